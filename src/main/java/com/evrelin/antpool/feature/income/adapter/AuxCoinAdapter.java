/*
 * Shows a horizontal set of aux coin cells in a RecyclerView and keeps one of them selected.
 * setData stores the list and redraws. onCreateViewHolder gives each cell a fixed share of the
 * screen width. Binding reads each item's isSelect flag to set the button state. A click moves the
 * flag to the clicked item, redraws everything and then tells the listener. The inner ViewHolder
 * is non-static, so it reads and writes the adapter's mList and mSelectPosition directly.
 */
package com.evrelin.antpool.feature.income.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.IncomeAuxcoinItemBinding;
import com.evrelin.antpool.feature.income.bean.AuxCoinItemBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class AuxCoinAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, AuxCoinItemBean> {
    private List<AuxCoinItemBean> mList;
    /**
     * Index of the last bound item whose isSelect was true. It starts at 0, so before any flagged
     * item is bound, a click clears item 0's flag.
     */
    private int mSelectPosition;
    /**
     * Usable row width in pixels: the screen width minus the dp_22 offset. For example, 1080 px
     * minus 66 px gives 1014.
     */
    private int mWidth;
    public AuxCoinAdapter() {
        mWidth = AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels - AppApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_22);
    }

    @Override
    public void setData(List<AuxCoinItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncomeAuxcoinItemBinding incomCenterItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.income_auxcoin_item, parent, false);
        // Three cells share the width unless the list holds exactly four, in which case four share
        // it. With 1014 px, that is 338 or 253 px per cell, because integer division drops the
        // fraction.
        int size = 3;
        if (mList.size() == 4) {
            size = mList.size();
        }
        incomCenterItemBinding.getRoot().getLayoutParams().width = mWidth / size;
        return new AuxCoinAdapter.ViewHolder(incomCenterItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AuxCoinAdapter.ViewHolder viewHolder = (AuxCoinAdapter.ViewHolder) holder;
        viewHolder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no holders are created or bound before setData supplies
        // data.
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends BaseViewHolder {
        IncomeAuxcoinItemBinding mBindingItemView;

        public ViewHolder(IncomeAuxcoinItemBinding binding) {
            super(binding.getRoot());
             mBindingItemView = binding;
        }

        /**
         * Sets the bound item, mirrors its isSelect flag on the button, and records its position
         * when it is the selected one.
         */
        public void setData(AuxCoinItemBean item, int position){
             mBindingItemView.setItem(item);
             if (item.isSelect){
                 mSelectPosition = position;
                 mBindingItemView.bt.setSelected(true);
             } else {
                 mBindingItemView.bt.setSelected(false);
             }

            mBindingItemView.bt.setOnClickListener(v -> {
                // The previously selected item is unflagged through the shared index before the
                // clicked one is flagged, so only one item stays selected.
                mList.get(mSelectPosition).isSelect = false;
                item.isSelect = true;
                // Rebinds every row, so both the old and the new button refresh their selected
                // state before the listener runs.
                notifyDataSetChanged();
                if (OnItemClickListener != null) OnItemClickListener.onClick(item, position);
            });
        }


    }

    public interface OnItemClickListener {
        void onClick(AuxCoinItemBean itemBean, int position);
    }


    /**
     * Optional callback; a click with none set still changes the selection.
     */
    private OnItemClickListener OnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
}
