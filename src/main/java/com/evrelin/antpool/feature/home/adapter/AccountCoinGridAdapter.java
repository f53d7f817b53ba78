/*
 * Shows coin entries either as a grid or as a horizontal strip, and highlights the entry whose
 * coin type equals mCoinType. A tap makes that entry the current coin, reports it to
 * OnItemClickListener and redraws the list. setCoinType changes the current coin from outside; in
 * horizontal mode it also asks the listener to scroll to the matching entry. In horizontal mode
 * each item is one fifth of the window width minus 10 pixels wide.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AccountCoinGridItemBinding;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

/**
 * 用户面板（觅币）的 币币切换适配器
 */
public class AccountCoinGridAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, CoinInfoBinding> {
    /**
     * Fixed at construction; it decides both the fixed item width and whether setCoinType sends
     * scroll callbacks.
     */
    private boolean isHorizontal;
    private String mCoinType;
    private List<CoinInfoBinding> mList;
    private OnItemClickListener mOnItemClickListener;
    //屏幕宽度：控制每个Item显示大小
    private int mWith;

    /**
     * mWith becomes a fifth of the window width. For example, 1080 px gives 216, so horizontal
     * items are 206 wide; a width of 0 stays 0.
     */
    public AccountCoinGridAdapter(boolean isHorizontal, Activity activity) {
        this.isHorizontal = isHorizontal;
        mWith = Utils.getWindowWidth(activity);
        if (mWith != 0) {
            mWith = mWith / 5;
        }
    }

    @Override
    public void setData(List<CoinInfoBinding> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * 传送当前界面绑定的数字货币类型
     *
     * @param coinType 数字货币类型
     */
    public void setCoinType(String coinType) {
        this.mCoinType = coinType;
        //横向时通知滚动到当前币种所在位置
        if (isHorizontal && mList != null && mList.size() > 0) {
            // Every index whose coin type equals coinType goes to onScrollItem, with no stop at
            // the first match. coinType must be non-null here because equals is called on it.
            for (int i = 0; i < mList.size(); i++) {
                if (coinType.equals(mList.get(i).getCoinType())) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onScrollItem(i);
                    }
                }
            }
        }
        // Redraws so the highlight moves even when no scroll callback fired.
        notifyDataSetChanged();
    }

    public String getmCoinType() {
        return mCoinType;
    }

    public List<CoinInfoBinding> getmList() {
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountCoinGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.account_coin_grid_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // mList is non-null whenever getItemCount reports items, so get is reached only with a
        // list.
        viewHolder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A list that was never set shows zero items.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        AccountCoinGridItemBinding mBindingItemView;

        public ViewHolder(AccountCoinGridItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(final CoinInfoBinding data, final int position) {
            // The width is set on every bind because holders are reused; in grid mode the item
            // keeps the width from its layout.
            if (isHorizontal) {
                //横向时每个Item宽度按屏幕五分之一计算
                mBindingItemView.itemRootView.getLayoutParams().width = mWith - 10;
            }
            //币种分类为"1"时，显示三角标志
            if (!TextUtils.isEmpty(data.getCoinTypeCategory()) && data.getCoinTypeCategory().equals("1")) {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.VISIBLE);
            } else {
                mBindingItemView.coinTypeCategoryIv.setVisibility(View.GONE);
            }
            //选中时显示
            if (data.getCoinType().equals(mCoinType)) {
                //设置标题的显示
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_0CC054));
                // The selected item gets 15 sp green text, a flat light background and a visible
                // underline; other items get 14 sp black text and a selector drawable.
                mBindingItemView.coinNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                mBindingItemView.itemBgRl.setBackgroundColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_5_F5F8FA));
                mBindingItemView.selectLineView.setVisibility(View.VISIBLE);
            } else {
                mBindingItemView.coinNameTv.setTextColor(mBindingItemView.coinNameTv.getResources().getColor(R.color.color_black));
                mBindingItemView.coinNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mBindingItemView.itemBgRl.setBackground(mBindingItemView.coinNameTv.getResources().getDrawable(R.drawable.user_coin_list_bg_selector));
                // INVISIBLE rather than GONE keeps the underline's space, so the item layout does
                // not shift when the selection changes.
                mBindingItemView.selectLineView.setVisibility(View.INVISIBLE);
            }
            mBindingItemView.setCoinItem(data);
            // The listener captures data and position at bind time. The selection changes only
            // when a listener is registered, and mCoinType is updated before onClick, so
            // getmCoinType already returns the new coin inside the callback.
            mBindingItemView.itemBgRl.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mCoinType = data.getCoinType();
                    mOnItemClickListener.onClick(data, position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(CoinInfoBinding data, int position);

        /**
         * Receives the list index of an entry whose coin type matched in setCoinType.
         */
        void onScrollItem(int wordIndex);
    }
}
