/*
 * Displays payout records in income_pay_list_info_item and decides for each row whether a tap
 * opens details. A row is pending when getIsInnvoateCoinType is true and it has no transaction
 * hash, or, for other records, when its status equals the localized in-hand text. Pending rows
 * show payStatusTv and ignore taps. All other rows hide payStatusTv and pass taps to the optional
 * listener. setData replaces the list and setMordData appends to it.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.IncomePayListInfoItemBinding;
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IncomePayListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, PayListDataBingding> {
    private List<PayListDataBingding> mList;
    private OnItemClickListener onItemClickListener;

    //修改
    @Override
    public void setData(List<PayListDataBingding> data) {
        mList = data;
        notifyDataSetChanged();
    }

    //新增
    @Override
    public void setMordData(List<PayListDataBingding> data) {
        // When no list exists, a new ArrayList is started. Otherwise the items are added into the
        // list last passed to setData.
        if(mList == null){
            mList = new ArrayList<>();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncomePayListInfoItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.income_pay_list_info_item, parent, false);
        return new ViewHolder(itemBinding);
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
        IncomePayListInfoItemBinding mBindingItemView;

        public ViewHolder(IncomePayListInfoItemBinding bindingView) {
            super(bindingView.getRoot());
            this.mBindingItemView = bindingView;
        }

        public void setData(PayListDataBingding data, int position) {
            mBindingItemView.setItem(data);
            // There are two tests for completion. Records flagged by getIsInnvoateCoinType use the
            // presence of a transaction hash, and all others use the status text.
            if(data.getIsInnvoateCoinType()){
                // An empty hash means the payout is still in progress. The label is shown, and an
                // empty listener replaces the one a recycled row may still hold, so the tap does
                // nothing.
                if(TextUtils.isEmpty(data.getTransactionHash())){
                    //进行中
                    mBindingItemView.payStatusTv.setVisibility(View.VISIBLE);
                    //itemView添加点击事件
                    mBindingItemView.itemLayout.setOnClickListener(view -> {

                    });
                } else {
                    //有交易哈希值的话设置成跳转模式
                    mBindingItemView.payStatusTv.setVisibility(View.GONE);
                    //itemView添加点击事件
                    mBindingItemView.itemLayout.setOnClickListener(view -> {
                        // The listener is looked up at click time, so taps made before
                        // setOnItemClickListener is called are dropped.
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(data);
                        }
                    });
                }
            } else {
                // The localized constant is the receiver of equals, so a null status counts as not
                // in progress and the row becomes clickable.
                if( AppApplication.getInstance().getString(R.string.income_play_list_status_in_hand).equals(data.getStatus())){
                    //进行中
                    mBindingItemView.payStatusTv.setVisibility(View.VISIBLE);
                    //itemView添加点击事件
                    mBindingItemView.itemLayout.setOnClickListener(view -> {

                    });
                } else {
                    //其他状态设置成跳转模式
                    mBindingItemView.payStatusTv.setVisibility(View.GONE);
                    //itemView添加点击事件
                    mBindingItemView.itemLayout.setOnClickListener(view -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(data);
                        }
                    });
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(PayListDataBingding obj);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
