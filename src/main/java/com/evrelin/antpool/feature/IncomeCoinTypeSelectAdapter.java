/*
 * Shows a list of coin types and marks the row that matches the selected coin type in bold, with a
 * visible check icon. A row matches when its coin type equals the selected value or that value
 * followed by " (FPPS)". The owner supplies rows through setData and the selection through
 * setSelectedCoinType, and each of these rebinds every row. A tap on a row passes its bean to the
 * registered listener.
 */
package com.evrelin.antpool.feature;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemIncomeCointypeSelectBinding;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class IncomeCoinTypeSelectAdapter extends BaseRecyclerViewAdapter<IncomeCoinTypeSelectAdapter.ViewHolder, CoinTypeBean> {

    /**
     * Value compared with each row's coin type in ViewHolder.setData; setting it repaints all
     * rows.
     */
    private String selectedCoinType;
    private OnItemClickListener onItemClickListener;
    /**
     * Stays null until setData is called, and getItemCount then reports zero rows.
     */
    private List<CoinTypeBean> mList;

    public void setSelectedCoinType(String selectedCoinType) {
        this.selectedCoinType = selectedCoinType;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void setData(List<CoinTypeBean> data) {
        // Stores the caller's list reference itself, so a change made to that list later shows
        // only after another notify.
        mList = data;
        this.notifyDataSetChanged();
    }

    @Override
    public IncomeCoinTypeSelectAdapter.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemIncomeCointypeSelectBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_income_cointype_select,
                        parent,
                        false);
        // ViewHolder is an inner class, so it is built on this adapter and reads its
        // selectedCoinType and listener.
        ViewHolder viewHolder = this.new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IncomeCoinTypeSelectAdapter.ViewHolder holder, int position) {
        CoinTypeBean bean = mList.get(position);
        holder.setData(bean);
    }

    @Override
    public int getItemCount() {
        // Treating a null list as empty keeps onBindViewHolder from being called before setData.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<ItemIncomeCointypeSelectBinding> {

        public ViewHolder(ItemIncomeCointypeSelectBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Runs on every bind, so each style set here is also set back in the other branch;
         * otherwise a recycled row would keep another row's bold text or icon.
         */
        public void setData(final CoinTypeBean bean) {
            mBindingView.setData(bean);

            // With "BTC" selected, both "BTC" and "BTC (FPPS)" rows are marked.
            if (bean.getCoinType().equals(selectedCoinType) || bean.getCoinType().equals(selectedCoinType + " (FPPS)")) {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.selectIv.setVisibility(View.VISIBLE);
            } else {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBindingView.selectIv.setVisibility(View.GONE);
            }

            mBindingView.getRoot().setBackgroundColor(ContextCompat.getColor(mBindingView.getRoot().getContext(), R.color.color_FFFFFF));

            // The listener is read at tap time, so a listener set after binding still receives
            // clicks.
            mBindingView.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(bean);
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onClick(CoinTypeBean bean);
    }
}
