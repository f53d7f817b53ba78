/*
 * Displays wallet address entries in a RecyclerView, with one data-bound row per
 * WalletAddressBean. setData replaces the backing list and forces a full rebind. onBindViewHolder
 * passes each entry and its position to ViewHolder.setData, which binds the bean and routes taps
 * on the row body and on the delete icon to the single shared listener. The inner ViewHolder reads
 * mList directly to decide whether its row is the last one, so the adapter and every holder share
 * both the list and the listener.
 */
package com.evrelin.antpool.feature.login.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.AdapterAddressHistoryItemBinding;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AddressHistoryAdapter extends BaseRecyclerViewAdapter<AddressHistoryAdapter.ViewHolder, WalletAddressBean> {
    /**
     * Stays null until setData is called; getItemCount then reports zero, so no bind reads it.
     */
    private List<WalletAddressBean> mList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public void setData(List<WalletAddressBean> list) {
        mList = list;
        // Every row is rebound, which also recomputes which row is last and hides its divider.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAddressHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_address_history_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<AdapterAddressHistoryItemBinding> {

        public ViewHolder(AdapterAddressHistoryItemBinding bindingView) {
            super(bindingView);
        }

        public void setData(final WalletAddressBean watchBean, int position) {
            mBindingView.setData(watchBean);
            // Listeners are replaced on each bind so a recycled row reports the bean it now shows;
            // while no listener is set, taps do nothing.
            mBindingView.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(watchBean);
                    }
                }
            });

            mBindingView.addressDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDelete(watchBean);
                    }
                }
            });
            // 最后一项隐藏分割线
            if (position == mList.size() - 1) {
                mBindingView.line.setVisibility(View.INVISIBLE);
            } else {
                // Needed because a recycled holder that was last may now show a middle row, e.g.
                // after setData adds entries.
                mBindingView.line.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(WalletAddressBean bean);

        void onDelete(WalletAddressBean bean);
    }
}
