/*
 * Shows a grid of coins and highlights one selected coin type, which defaults to BTC. Each bind
 * shows or hides a category marker, then styles the cell as selected or unselected by comparing
 * its coin type with the selection. Tapping a cell changes the selection, tells the listener and
 * redraws all cells, but only when a listener has been set. setSelectCoinType changes the
 * selection without redrawing, so the caller has to refresh afterwards.
 */
package com.evrelin.antpool.feature.machine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.MachineSelectCoinGridItemBinding;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class SelectedMachineCoinAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, CoinInfoBinding> {

    private List<CoinInfoBinding> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Compared with each item's coin type on every bind. It is read when a cell is bound, not
     * stored per cell.
     */
    private String selectCoinType;   //点击当前的币种

    public SelectedMachineCoinAdapter(List<CoinInfoBinding> list) {

        mList = list;
        // BTC starts highlighted before any tap or setSelectCoinType call.
        selectCoinType = "BTC";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        MachineSelectCoinGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                viewGroup.getContext()), R.layout.machine_select_coin_grid_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void setData(List<CoinInfoBinding> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(CoinInfoBinding vo);
    }

    class ViewHolder extends BaseViewHolder {
        MachineSelectCoinGridItemBinding mBindingItemView;

        public ViewHolder(MachineSelectCoinGridItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBindingItemView = viewDataBinding;
        }

        public void setData(CoinInfoBinding info) {

            // The marker is shown only when the category is exactly "1". An empty value, null, or
            // any other value hides it.
            if (!TextUtils.isEmpty(info.getCoinTypeCategory()) && info.getCoinTypeCategory().equals("1")) {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.VISIBLE);
            } else {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.GONE);
            }

            // The item's coin type must be non-null, or this call throws NullPointerException.
            if (info.getCoinType().equals(selectCoinType)) {
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_0CC054));
                // Both branches set the same text size. Only the text colour and the background
                // differ: a plain white colour here, and a selector drawable in the else branch.
                mBindingItemView.coinNameTv.setTextSize((float) 14);
                mBindingItemView.itemBgRl.setBackgroundColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_FFFFFF));
            } else {
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_02132C));
                mBindingItemView.coinNameTv.setTextSize((float) 14);
                mBindingItemView.itemBgRl.setBackground((mBindingItemView.coinNameTv.getResources().getDrawable(R.drawable.list_machine_bg_selector)));
            }

            mBindingItemView.setCoinItem(info);
            /*
             *  点击事件
             */
            mBindingItemView.itemBgRl.setOnClickListener(view -> {
                // With no listener set, a tap does nothing, and the highlight does not move
                // either.
                if (mOnItemClickListener != null) {
                    // The selection is updated before the callback, so a listener that reads
                    // getSelectCoinType already sees the tapped coin.
                    selectCoinType = info.getCoinType();
                    mOnItemClickListener.onClick(info);
                    // A full refresh is needed because both the previously highlighted cell and
                    // the tapped cell must restyle.
                    notifyDataSetChanged();

                }
            });

        }
    }


    // 点击
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public String getSelectCoinType() {
        return selectCoinType;
    }

    public void setSelectCoinType(String selectCoinType) {
        // No refresh happens here. The highlight changes only when the cells are next bound.
        this.selectCoinType = selectCoinType;
    }
}
