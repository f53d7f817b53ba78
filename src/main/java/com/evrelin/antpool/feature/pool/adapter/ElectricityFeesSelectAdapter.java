/*
 * Lists electricity-fee strings as single-choice rows and reports a tapped value to an optional
 * click listener. The adapter holds the selected value. setSelectedElectricityFees and row clicks
 * write it, then rebind every row, and each row compares its own string against it to choose its
 * look. When the selected row is bound, an optional scroll listener gets its position so the host
 * can bring it into view.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmViewHolder;
import com.evrelin.antpool.databinding.ItemElectricityfeesSelectBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.adapter.AccountListAdapter;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class ElectricityFeesSelectAdapter extends BaseRecyclerViewAdapter<ElectricityFeesSelectAdapter.ViewHolder, String> {
    private List<String> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared with equals against each row string; null or a value absent from the list leaves
     * every row unselected.
     */
    private String mSelectedElectricityFees;

    /**
     * Called with the selected row's position each time that row is bound, including the rebind
     * after a click.
     */
    public AccountListAdapter.OnScrollToListener mOnScrollToListener;
    /**
     * A full refresh is needed because both the old and the new selected rows must redraw.
     */
    public void setSelectedElectricityFees(String selectedElectricityFees) {
        this.mSelectedElectricityFees = selectedElectricityFees;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String s);

        void onShow();

        void onHide();
    }

    @Override
    public void setData(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setmOnScrollToListener(AccountListAdapter.OnScrollToListener mOnScrollToListener) {
        this.mOnScrollToListener = mOnScrollToListener;
    }

    @Override
    public ElectricityFeesSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemElectricityfeesSelectBinding itemElectricityfeesSelectBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_electricityfees_select,
                viewGroup,
                false);
        return new ElectricityFeesSelectAdapter.ViewHolder(itemElectricityfeesSelectBinding);
    }

    @Override
    public void onBindViewHolder(ElectricityFeesSelectAdapter.ViewHolder viewHolder, int i) {
        // The position is passed so the selected row can report where it sits.
        viewHolder.setData(mList.get(i), i);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends BaseMvvmViewHolder<ItemElectricityfeesSelectBinding> {

        public ViewHolder(ItemElectricityfeesSelectBinding mView) {
            super(mView);
        }

        /**
         * Rebuilds the whole row on each bind, because recycled views still carry the previous
         * row's typeface, visibility and background.
         */
        public void setData(String s, int position) {
            //禁止删除代码，不同货币会有不同的单位
            switch (CurrencySetting.getInstance().getCurrency()) {
                // The same fee string gets a unit resource that depends on the currency; only Usd
                // and CNY set the label here.
                case Usd:
                    mBindingView.coinTypeName.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit,s));
                    break;
                case CNY:
                    mBindingView.coinTypeName.setText(AppApplication.getInstance().getString(R.string.electricity_unit,s));
                    break;
            }
            // Selected rows are shown bold with the check icon and color_FFFFFF, and other rows
            // are shown normal with no icon and color_F5F5F5.
            if (s.equals(mSelectedElectricityFees)) {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.selectIv.setVisibility(View.VISIBLE);
                mBindingView.itemLayout.setBackgroundResource(R.color.color_FFFFFF);
                if (mOnScrollToListener != null) {
                    mOnScrollToListener.scrollTo(position);
                    Log.e("abc", "position=" + position);
                }
            } else {
                mBindingView.coinTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBindingView.selectIv.setVisibility(View.GONE);
                mBindingView.itemLayout.setBackgroundResource(R.color.color_F5F5F5);


            }

            mBindingView.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writes to the adapter field that every holder reads, so the rebind below
                    // moves the highlight to this row before the next frame.
                    mSelectedElectricityFees = s;
                    if (onItemClickListener != null) {

                        onItemClickListener.onClick(s);
                    }
                    notifyDataSetChanged();

                }
            });
        }
    }
}
