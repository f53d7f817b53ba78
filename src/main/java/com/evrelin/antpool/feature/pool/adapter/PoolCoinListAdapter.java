/*
 * Binds coin entries to grid items through data binding and forwards a tap on an item to an
 * optional listener. setData replaces the list reference, and each bind pushes one entry into the
 * item layout. The click handler is installed at bind time, so the listener should be set before
 * rows are bound.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.PoolListCoinShowItemBinding;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

import java.util.List;

public class PoolCoinListAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, CoinInfoBinding> {

    private List<CoinInfoBinding> mList;
    /**
     * Read at bind time, not at click time, to decide whether a handler is attached.
     */
    private OnItemClickListener mOnItemClickListener = null;
    @Override
    public void setData(List<CoinInfoBinding> coinInfos) {
        mList = coinInfos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PoolListCoinShowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.pool_list_coin_show_item,
                parent,
                false);
        return new PoolCoinListAdapter.ViewHolder(binding);
    }

    /**
     * The cast holds because onCreateViewHolder creates only this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PoolCoinListAdapter.ViewHolder) holder).setData(mList.get(position));
    }
    @Override
    public int getItemCount() {
        // A null list shows nothing, so the adapter can be attached before data arrives.
        return mList == null ? 0 : mList.size();
    }
    class ViewHolder extends BaseViewHolderX {
        PoolListCoinShowItemBinding mBindingItemView;

        public ViewHolder(PoolListCoinShowItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(CoinInfoBinding binding) {
            mBindingItemView.setCoinItem(binding);
            // Rows bound while no listener is set get no handler; they respond only after a later
            // rebind.
            if(mOnItemClickListener != null) {
                mBindingItemView.iconItemLayout.setOnClickListener((v) -> {
                    // The lambda captures this row's entry, so the callback gets the coin that was
                    // bound here.
                    mOnItemClickListener.onClick(binding);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(CoinInfoBinding coinInfo);
    }
}
