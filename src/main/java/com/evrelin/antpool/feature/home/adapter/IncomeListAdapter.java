/*
 * Displays income records in the income_list_info_item layout and colours each status by comparing
 * it with a localized string. Taps are forwarded to an optional listener. setData replaces the
 * list and setMordData appends to it, and both redraw the whole list.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.IncomeListInfoItemBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IncomeListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, IncomeListDataBinding> {
    /**
     * This stays null until setData or setMordData is called, and getItemCount treats null as
     * empty.
     */
    private List<IncomeListDataBinding> mList;
    private OnItemClickListener onItemClickListener;

    //修改
    @Override
    public void setData(List<IncomeListDataBinding> data) {
        mList = data;
        notifyDataSetChanged();
    }

    //新增
    @Override
    public void setMordData(List<IncomeListDataBinding> data) {
        // Appending when no list was ever set starts a new ArrayList. Otherwise the items go into
        // the list last passed to setData, so the caller's list grows too.
        if(mList == null){
            mList = new ArrayList<>();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncomeListInfoItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.income_list_info_item, parent, false);
        return new IncomeListAdapter.ViewHolder(itemBinding);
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
        IncomeListInfoItemBinding mBindingItemView;

        public ViewHolder(IncomeListInfoItemBinding bindingView) {
            super(bindingView.getRoot());
            this.mBindingItemView = bindingView;
        }

        public void setData(IncomeListDataBinding data) {
            // The whole record reaches the layout through setItem, and only the status colour is
            // set by hand.
            mBindingItemView.setItem(data);
            // The status is compared with the localized income_pay text. A paid record gets
            // color_5_0CC054 and any other status gets color_5_F8741D.
            if(data.getIncomeStatus().equals(AppApplication.getInstance().getString(R.string.income_pay))){
                mBindingItemView.payStatusTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_0CC054));
            } else {
                mBindingItemView.payStatusTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_F8741D));
            }
            //itemView添加点击事件
            mBindingItemView.itemLayout.setOnClickListener(view -> {
                // The listener is read when the tap happens, so one set after binding still
                // receives taps. With no listener set, the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(data);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(IncomeListDataBinding obj);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
