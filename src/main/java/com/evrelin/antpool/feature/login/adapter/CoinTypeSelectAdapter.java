/*
 * Lists coin types in a RecyclerView for selection, with one data-bound row per CoinTypeBean.
 * setData replaces the list and rebinds every row. Each ViewHolder hands its bean to the layout
 * binding and reports a tap anywhere on the row to the shared listener.
 */
package com.evrelin.antpool.feature.login.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemCointypeSelectBinding;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class CoinTypeSelectAdapter extends BaseRecyclerViewAdapter<CoinTypeSelectAdapter.ViewHolder, CoinTypeBean> {
    /**
     * Null before the first setData; getItemCount then returns zero, so onBindViewHolder never
     * reads it.
     */
    private List<CoinTypeBean> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void setData(List<CoinTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCointypeSelectBinding itemCointypeSelectBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cointype_select, parent, false);
        return new ViewHolder(itemCointypeSelectBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which is the size of
        // mList.
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<ItemCointypeSelectBinding> {
        public ViewHolder(ItemCointypeSelectBinding bindingView) {
            super(bindingView);
        }

        public void setData(final CoinTypeBean coinTypeBean) {
            mBindingView.setData(coinTypeBean);
            // Set afresh on every bind so a recycled row reports the bean it now shows; taps are
            // ignored while no listener is set.
            mBindingView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(coinTypeBean);
                    }
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onClick(CoinTypeBean bean);
    }
}
