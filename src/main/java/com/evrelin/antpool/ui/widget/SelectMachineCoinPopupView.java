/*
 * Drop-down coin picker that shows coins in a four-column grid with dividers in both directions.
 * The caller supplies the list at construction or later through setData, marks the current coin
 * with setSelectCoins and sets the click listener. Each time the popup shows, it refreshes the
 * adapter so those changes appear.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.machine.adapter.SelectedMachineCoinAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectMachineCoinPopupView extends PartShadowPopupView {

    List<CoinInfoBinding> mList = new ArrayList<>();
    RecyclerView coinRv;
    SelectedMachineCoinAdapter mAdapter;
    /**
     * This field is read only once, in onCreate, so setItemOnClickListener must be called before
     * the popup is first created for clicks to reach the listener.
     */
    SelectedMachineCoinAdapter.OnItemClickListener onItemClickListener;




    public SelectMachineCoinPopupView(Context context,List<CoinInfoBinding> list) {
        super(context);
        this.mList = list;
        mAdapter = new SelectedMachineCoinAdapter(mList);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinRv = findViewById(R.id.coin_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        coinRv.setLayoutManager(gridLayoutManager);
        coinRv.setNestedScrollingEnabled(false);
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener(onItemClickListener);
        coinRv.setAdapter(mAdapter);
        // The horizontal and vertical dividers together draw the grid lines between cells.
        DividerItemDecoration hor = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        hor.setDrawable(getResources().getDrawable(R.drawable.recyclerview_grid_line_e5e5e5));
        DividerItemDecoration vert = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        vert.setDrawable(getResources().getDrawable(R.drawable.recyclerview_grid_line_e5e5e5));
        coinRv.addItemDecoration(hor);
        coinRv.addItemDecoration(vert);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_select_coin_popup;
    }

    /**
     * Replaces both the kept list and the adapter's data.
     */
    public void setData(List<CoinInfoBinding> list){
        this.mList = list;
        mAdapter.setData(list);
    }

    public void setSelectCoins(String coinType) {
        mAdapter.setSelectCoinType(coinType);
    }

    public void setItemOnClickListener(SelectedMachineCoinAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refreshes the whole grid each time the popup appears, so data or a selected coin set
        // while it was hidden is drawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
