/*
 * Lists saved login accounts in a RecyclerView, with one data-bound row per LoginVO. setData
 * replaces the list and rebinds all rows. Each ViewHolder binds its LoginVO and routes two
 * gestures to the one shared listener: a tap on the row selects the account, and a tap on the
 * delete icon asks to remove it. The adapter changes nothing on delete itself, so the rows only
 * update when the caller calls setData or notifies the adapter.
 */
package com.evrelin.antpool.feature.login.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemLoginAccountSelectBinding;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class LoginAccountSelectAdapter extends BaseRecyclerViewAdapter<LoginAccountSelectAdapter.ViewHolder, LoginVO> {
    /**
     * Null until setData is called; getItemCount then returns zero.
     */
    private List<LoginVO> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void setData(List<LoginVO> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLoginAccountSelectBinding itemLoginAccountSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_login_account_select, parent, false);
        return new ViewHolder(itemLoginAccountSelectBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<ItemLoginAccountSelectBinding> {
        public ViewHolder(ItemLoginAccountSelectBinding bindingView) {
            super(bindingView);
        }

        public void setData(final LoginVO loginVO) {
            mBindingView.setData(loginVO);
            // Listeners are set anew on each bind so recycled rows report their current LoginVO;
            // with no listener set, taps are ignored.
            mBindingView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(loginVO);
                    }
                }
            });
            // The icon has its own click listener, so a tap on it is consumed by the icon and
            // calls onDelete, not the row's onClick.
            mBindingView.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDelete(loginVO);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(LoginVO bean);

        void onDelete(LoginVO bean);
    }
}
