/*
 * A drop-down popup that shows coins in a four-column grid with grid lines, built on the XPopup
 * part-shadow popup. onCreate creates the adapter over mList, and setData rebuilds that same list
 * in place. Because of this, data set before or after creation is shown either way. The click
 * listener, however, only reaches the adapter if it is set before onCreate runs. Main-pool coins
 * come first, tagged category "0", followed by entries tagged "1" from the repository's stutterer
 * coin list.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.adapter.SelectedCoinAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;
import com.evrelin.antpool.net.Env;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectCoinPopupView extends PartShadowPopupView {

    RecyclerView coinRv;
    SelectedCoinAdapter mAdapter;
    List<CoinInfoBinding> mList = new ArrayList<>();
    /**
     * Held until onCreate hands it to the adapter; it is not forwarded if it changes afterwards.
     */
    SelectedCoinAdapter.OnItemClickListener onItemClickListener;

    public SelectCoinPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinRv = (RecyclerView) findViewById(R.id.coin_rv);
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(getContext(), 4);
        coinRv.setLayoutManager(gridLayoutManager);
        coinRv.setNestedScrollingEnabled(false);
        // The adapter wraps mList itself, so later clear and add calls in setData change what it
        // shows.
        mAdapter = new SelectedCoinAdapter(mList);
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener(onItemClickListener);
        coinRv.setAdapter(mAdapter);
        // Two dividers from the same drawable, one per orientation, draw the lines between grid
        // cells.
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(
                getResources().getDrawable(R.drawable.recyclerview_grid_line_e5e5e5));
        DividerItemDecoration dividerItemDecoration2 =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration2.setDrawable(
                getResources().getDrawable(R.drawable.recyclerview_grid_line_e5e5e5));
        coinRv.addItemDecoration(dividerItemDecoration);
        coinRv.addItemDecoration(dividerItemDecoration2);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_select_coin_popup;
    }

    /**
     * Builds the repository-based entries first but inserts them after the main coins. For
     * example, beans [BTC, LTC] with repository items [SHA256, ETH] give BTC(0), LTC(0),
     * SHA256(1), ETH(1).
     */
    public void setData(List<MainCoinItemBean> beans) {
        List<CoinInfoBinding> coinInfoBindingList2 = new ArrayList<>();
        // If the repository list or its items are null, a single SHA256 entry with an empty hash
        // rate is used instead.
        if (RepositoryManager.getInstance().getStuttererCoinList() != null &&
                RepositoryManager.getInstance().getStuttererCoinList().items != null) {
            for (StatisticsBeseInfoItemBean item : RepositoryManager.getInstance().getStuttererCoinList().items) {
                CoinInfoBinding coinInfoBinding = new CoinInfoBinding();
                coinInfoBinding.setCoinName(item.getCoinType());
                coinInfoBinding.setCoinType(item.getCoinType());
                coinInfoBinding.setHashRate(item.getPoolHashrate());
                coinInfoBinding.setCoinTypeCategory("1");
                coinInfoBinding.setIconUrl(
                        Env.POOL_RESOURCE_ICON_IMAGE_URL + item.getCoinType() + ".png");
                coinInfoBindingList2.add(coinInfoBinding);
            }
        } else {
            CoinInfoBinding coinInfoBinding = new CoinInfoBinding();
            coinInfoBinding.setCoinName("SHA256");
            coinInfoBinding.setCoinType("SHA256");
            coinInfoBinding.setHashRate("");
            coinInfoBinding.setCoinTypeCategory("1");
            coinInfoBinding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + "SHA256.png");
            coinInfoBindingList2.add(coinInfoBinding);
        }
        // mList is cleared rather than replaced, because the adapter keeps a reference to this
        // exact list.
        mList.clear();
        for (MainCoinItemBean mainCoinItemBean : beans) {
            CoinInfoBinding coinInfoBinding = new CoinInfoBinding();
            coinInfoBinding.setCoinName(mainCoinItemBean.coinType);
            coinInfoBinding.setCoinType(mainCoinItemBean.coinType);
            coinInfoBinding.setHashRate(mainCoinItemBean.poolHashrate);
            coinInfoBinding.setCoinTypeCategory("0");
            coinInfoBinding.setIconUrl(
                    Env.POOL_RESOURCE_ICON_IMAGE_URL + mainCoinItemBean.coinType + ".png");
            mList.add(coinInfoBinding);
        }
        mList.addAll(coinInfoBindingList2);
        // Before onCreate the adapter is still null, and the filled list is picked up when it is
        // created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setItemOnClickListener(SelectedCoinAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Refreshes on every show so data set while hidden is drawn. This needs onCreate to have
        // created mAdapter.
        mAdapter.notifyDataSetChanged();
    }
}
