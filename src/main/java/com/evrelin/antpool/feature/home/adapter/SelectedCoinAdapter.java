/*
 * Shows coins as grid items and highlights the one whose coin type matches the type LoginManager
 * reports as selected. A tap passes the coin to the registered listener and then rebinds every
 * item, so the highlight follows whatever selected type LoginManager reports after the listener
 * runs.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.SelectCoinGridItemBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class SelectedCoinAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, CoinInfoBinding> {

    private List<CoinInfoBinding> mList;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(CoinInfoBinding itemData);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Keeps the given list as is; a null list yields zero items.
     */
    public SelectedCoinAdapter(List<CoinInfoBinding> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SelectCoinGridItemBinding itemView = DataBindingUtil.inflate(layoutInflater, R.layout.select_coin_grid_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Replaces the list and rebinds everything.
     */
    @Override
    public void setData(List<CoinInfoBinding> set) {
        this.mList = set;
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {

        private SelectCoinGridItemBinding mBindingItemView;

        public ViewHolder(SelectCoinGridItemBinding itemView) {
            super(itemView.getRoot());
            mBindingItemView = itemView;
        }

        public void setData(CoinInfoBinding coinInfo) {
            // The category badge shows only for category "1"; the empty check also covers a null
            // category.
            if (!TextUtils.isEmpty(coinInfo.getCoinTypeCategory()) && coinInfo.getCoinTypeCategory().equals("1")) {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.VISIBLE);
            } else {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.GONE);
            }
            // getCoinType must be non-null. The selected coin gets green text on white, and the
            // others get dark text on a selector background. Both branches set 14sp, so a recycled
            // view ends with the same text size either way.
            if (coinInfo.getCoinType().equals(LoginManager.getInstance().getSelectedCoinType())) {
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_0CC054));
                mBindingItemView.coinNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBindingItemView.itemBgRl.setBackgroundColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_FFFFFF));
            }else {
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_02132C));
                mBindingItemView.coinNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBindingItemView.itemBgRl.setBackground(mBindingItemView.coinNameTv.getResources().getDrawable(R.drawable.list_bg_selector));
            }
            mBindingItemView.setCoinItem(coinInfo);
            mBindingItemView.itemBgRl.setOnClickListener(v -> {
                // Without a listener the tap does nothing, including the refresh.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(coinInfo);
                    SelectedCoinAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
