/*
 * Lists machine models as single-choice rows and reuses the electricity-fee item layout. The
 * adapter holds the selected model name. setMachineType and row clicks set it and rebind every
 * row, and each row checks its own name against it. A click also passes the new name to an
 * optional listener.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemElectricityfeesSelectBinding;
import com.evrelin.antpool.feature.machine.bean.MachineModeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectMachineModeAdapter extends BaseRecyclerViewAdapter<SelectMachineModeAdapter.ViewHolder, MachineModeBean> {
    private List<MachineModeBean> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Matched by name; null or an unknown name leaves every row unselected.
     */
    private String mSelectedMachineType;

    public void setMachineType(String type) {
        this.mSelectedMachineType = type;
        // A full refresh redraws both the previously and the newly selected rows.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String machinetype);

        void onShow();

        void onHide();
    }

    @Override
    public void setData(List<MachineModeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemElectricityfeesSelectBinding itemElectricityfeesSelectBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_electricityfees_select,
                viewGroup,
                false);
        return new ViewHolder(itemElectricityfeesSelectBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Binding reads the list directly, so setData must have supplied a non-null list before
        // rows exist.
        viewHolder.setData(mList.get(i));

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<ItemElectricityfeesSelectBinding> {

        public ViewHolder(ItemElectricityfeesSelectBinding mView) {
            super(mView);
        }

        public void setData(MachineModeBean bean) {
            // A row with an empty or null name gets no text, styling or click handler here, so a
            // recycled view keeps what it last showed.
            if (!TextUtils.isEmpty(bean.machineModeName)) {
                mBindingView.coinTypeName.setText(bean.machineModeName);
                // Both branches set color_FFFFFF, so selection shows only through the bold
                // typeface and the check icon.
                if (bean.machineModeName.equals(mSelectedMachineType)) {
                    mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mBindingView.selectIv.setVisibility(View.VISIBLE);
                    mBindingView.itemLayout.setBackgroundResource(R.color.color_FFFFFF);

                } else {
                    mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBindingView.selectIv.setVisibility(View.GONE);
                    mBindingView.itemLayout.setBackgroundResource(R.color.color_FFFFFF);


                }

                mBindingView.getRoot().setOnClickListener((v) -> {
                    // Writes to the shared adapter field before notifying, so the listener and the
                    // rebind both see the new selection.
                    mSelectedMachineType = bean.machineModeName;
                    if (onItemClickListener != null) {

                        onItemClickListener.onClick(mSelectedMachineType);
                    }
                    notifyDataSetChanged();

                });
            }
        }
    }
}
