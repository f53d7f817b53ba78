/*
 * Shows machine types as single-choice rows and keeps the chosen machine name in one adapter field
 * that every row reads. A row is highlighted when its machine name equals that stored name.
 * Tapping a row replaces the stored name, reports it to the registered listener and rebinds all
 * rows, so the old highlight clears. setMachineType sets the choice from outside and setData swaps
 * the list; both redraw the whole list.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemElectricityfeesSelectBinding;
import com.evrelin.antpool.feature.machine.bean.MachineTypeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectMachineTypeAdapter extends BaseRecyclerViewAdapter<SelectMachineTypeAdapter.ViewHolder, MachineTypeBean> {

    /**
     * Backing list, stored by reference; null until setData is called, and getItemCount treats
     * null as empty.
     */
    private List<MachineTypeBean> mList;

    /**
     * Machine name of the current choice, shared by all rows; null means no row is highlighted,
     * because equals(null) is false.
     */
    private String mSelectedMachineType;

    private OnItemClickListener onItemClickListener;

    /**
     * Pass the machine name rather than any other id, since rows compare this value with
     * getMachineName().
     */
    public void setMachineType(String machineType) {
        mSelectedMachineType = machineType;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; a previously chosen name stays
     * highlighted if the new list contains it.
     */
    @Override
    public void setData(List<MachineTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemElectricityfeesSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_electricityfees_select, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so mList is non-null here.
        holder.setData(mList.get(position));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inner, non-static class so each row can read and change the adapter's shared selection and
     * reach its listener.
     */
    public class ViewHolder extends BaseMvvmViewHolder<ItemElectricityfeesSelectBinding> {
        public ViewHolder(ItemElectricityfeesSelectBinding dataBinding) {
            super(dataBinding);
        }

        public void setData(final MachineTypeBean machineType) {
            mBindingView.coinTypeName.setText(machineType.getMachineName());
            // Both branches set every styled property so a recycled view never keeps bold text or
            // the tick from the item it showed before.
            if (machineType.getMachineName().equals(mSelectedMachineType)) {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.selectIv.setVisibility(View.VISIBLE);
                mBindingView.itemLayout.setBackgroundResource(R.color.color_FFFFFF);
            } else {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBindingView.selectIv.setVisibility(View.GONE);
                mBindingView.itemLayout.setBackgroundResource(R.color.color_FFFFFF);
            }
            // The click listener is set again on every bind so a recycled row reports the item it
            // now shows, not the one it showed before.
            mBindingView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectedMachineType = machineType.getMachineName();
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(mSelectedMachineType);
                    }
                    // A full refresh, not a single-item update, so the row that was chosen before
                    // is also rebound and loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Callback for row taps; onClick receives the chosen machine name even though the parameter is
     * called coinType.
     */
    public interface OnItemClickListener {
        void onClick(String coinType);
        void onShow();
        void onHide();
    }
}
