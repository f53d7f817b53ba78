/*
 * Lists payout records through data binding, with setData replacing the list and setMordData
 * appending a page, each followed by a full refresh. A row whose transaction hash is empty or "-"
 * is covered by a mask view and takes no clicks, while any other row hides the mask and forwards
 * taps to the listener set through setOnItemClickListener.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.StuttererIncomePayListInfoItemBinding;
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StuttererIncomePayListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, PayListDataBingding> {

    /**
     * Holds the caller's list after setData, so a later setMordData appends into that same list
     * object.
     */
    private List<PayListDataBingding> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setData(List<PayListDataBingding> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void setMordData(List<PayListDataBingding> list) {
        if (mList == null) {
            // A page appended before any setData starts a new list here instead of failing on a
            // null field.
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StuttererIncomePayListInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.stutterer_income_pay_list_info_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends BaseViewHolder {
        StuttererIncomePayListInfoItemBinding mBindingItemView;

        public ViewHolder(StuttererIncomePayListInfoItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }


        public void setData(PayListDataBingding data, int position) {
            mBindingItemView.setItem(data);
            // Example: a hash of "-" or an empty hash makes the mask visible and removes the click
            // handler; any other hash hides the mask and attaches one. Both branches set the mask
            // and the handler, because a recycled row would otherwise keep the previous item's
            // state.
            if (TextUtils.isEmpty(data.getTransactionHash()) || "-".equals(data.getTransactionHash())) {
                mBindingItemView.maskingView.setVisibility(View.VISIBLE);
                // Passing null drops any click handler that the recycled row still carried from an
                // earlier item.
                mBindingItemView.itemLayout.setOnClickListener(null);
            } else {
                mBindingItemView.maskingView.setVisibility(View.GONE);
                mBindingItemView.itemLayout.setOnClickListener(v -> {
                    // The listener is read at tap time, so with none set a tap on an unmasked row
                    // does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(data);
                    }
                });
            }

        }
    }

    public interface OnItemClickListener {
        public void onClick(PayListDataBingding DataBinding);
    }
}
