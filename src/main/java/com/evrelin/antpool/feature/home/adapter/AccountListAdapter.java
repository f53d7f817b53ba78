/*
 * Shows the wallet accounts and highlights the one whose user id equals LoginManager's selected
 * user id, which is read again on every bind rather than stored in the adapter. setData also asks
 * OnScrollToListener to scroll to that account's position. A tap only notifies OnItemClickListener
 * and redraws; the adapter itself never changes the selection in LoginManager.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AccountListInfoItemBinding;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

/**
 * 用户面板（觅币）的钱包列表适配器
 */
public class AccountListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, AccountInfoBinding> {
    private List<AccountInfoBinding> mList;
    private OnItemClickListener mOnItemClickListener;
    private OnScrollToListener mOnScrollToListener;

    @Override
    public void setData(List<AccountInfoBinding> data) {
        this.mList = data;
        notifyDataSetChanged();
        // Finds the first entry with a non-null user id equal to the selected id, passes its index
        // to scrollTo and stops. For example, a match in the third entry calls scrollTo(2); with
        // no match, no scroll happens. list must be non-null here because size() is called.
        for (int jj = 0; jj < mList.size(); jj++) {
            if (mList.get(jj) != null && mList.get(jj).getUserId() != null) {
                if (LoginManager.getInstance().getSelectedUserId() != null &&
                        LoginManager.getInstance().getSelectedUserId().equals(mList.get(jj).getUserId())) {
                    //判断当前钱包处于第几个，并滑动到该位置
                    if (mOnScrollToListener != null) {
                        mOnScrollToListener.scrollTo(jj);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountListInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.account_list_info_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only reached when getItemCount reports items, so mList is non-null.
        viewHolder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows zero items.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public OnScrollToListener getmOnScrollToListener() {
        return mOnScrollToListener;
    }

    public void setmOnScrollToListener(OnScrollToListener mOnScrollToListener) {
        this.mOnScrollToListener = mOnScrollToListener;
    }

    class ViewHolder extends BaseViewHolder {
        AccountListInfoItemBinding mBindingItemView;

        public ViewHolder(AccountListInfoItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(final AccountInfoBinding data, int position) {
            // Binds the data first; the colors below then override the row's text and background
            // depending on the selection.
            mBindingItemView.setItem(data);
            //选中时显示
            if (LoginManager.getInstance().getSelectedUserId() != null &&
                    LoginManager.getInstance().getSelectedUserId().equals(data.getUserId())) {
                // The selected row gets white text on a green background; other rows get dark
                // text, a grey speed unit and a selector background.
                mBindingItemView.nameTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_FFFFFF));
                mBindingItemView.speedTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_FFFFFF));
                mBindingItemView.speedUnitTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_FFFFFF));
                mBindingItemView.accountBgRl.setBackgroundColor(mBindingItemView.accountBgRl.getResources().getColor(R.color.color_5_0CC054));
            } else {
                mBindingItemView.nameTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_5_01122B));
                mBindingItemView.speedTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_5_01122B));
                mBindingItemView.speedUnitTv.setTextColor(mBindingItemView.nameTv.getResources().getColor(R.color.color_5_9198A3));
                // Both branches set every color and the background because holders are recycled
                // and would otherwise keep the previous row's look.
                mBindingItemView.accountBgRl.setBackground(mBindingItemView.accountBgRl.getResources().getDrawable(R.drawable.user_list_bg_selector));
            }
            mBindingItemView.accountBgRl.setOnClickListener(v -> {
                // The redraw after onClick lets the rebind pick up a selection that the listener
                // may have changed in LoginManager.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(data);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(AccountInfoBinding data);
    }

    public interface OnScrollToListener {
        /**
         * Receives the list index of the account whose user id matches the selected one.
         */
        void scrollTo(int position);
    }
}
