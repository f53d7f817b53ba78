/*
 * Lists income entries through data binding, with paging: setData replaces the list and
 * setMordData appends a further page, each followed by a full refresh. Each row binds its item to
 * the layout, fills the status text from the item's improve-income value, and reports taps on the
 * row to the listener set through setOnItemClickListener.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.StuttererIncomeListInfoItemBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StuttererIncomeListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, IncomeListDataBinding> {

    /**
     * After setData this is the caller's own list, so setMordData appends into that same list
     * object.
     */
    private List<IncomeListDataBinding> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setData(List<IncomeListDataBinding> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void setMordData(List<IncomeListDataBinding> list) {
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
        StuttererIncomeListInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.stutterer_income_list_info_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends BaseViewHolder {
        StuttererIncomeListInfoItemBinding mBindingItemView;

        public ViewHolder(StuttererIncomeListInfoItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }


        public void setData(IncomeListDataBinding data) {
            mBindingItemView.setItem(data);
            // The status text is set by hand from getImproveIncome through ResourceUtil rather
            // than taken from the bound item.
            mBindingItemView.payStatusTv.setText(ResourceUtil.getImproveIncomeSS(data.getImproveIncome()));
            mBindingItemView.itemLayout.setOnClickListener(v -> {
                // The listener is read when the tap happens, so one set after binding still
                // receives clicks; with none set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(data);
                }
            });
        }
    }

    public interface OnItemClickListener {
        public void onClick(IncomeListDataBinding DataBinding);
    }

}
