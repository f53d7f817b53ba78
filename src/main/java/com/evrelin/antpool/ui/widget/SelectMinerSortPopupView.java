/*
 * A popup with a partial shadow that lists sort options for the miner list. A tap packs the chosen
 * option into a MinerSortMessage, hands it straight to the fragment's getMinerSort and closes the
 * popup. While the popup is open, the fragment's sort arrow points up.
 */
package com.evrelin.antpool.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.adapter.SelectedMinerSortAdapter;
import com.evrelin.antpool.feature.miner.MinerFragment;
import com.evrelin.antpool.feature.pool.eventbus.MinerSortMessage;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 矿机排序弹窗
 */
public class SelectMinerSortPopupView extends PartShadowPopupView {

    RecyclerView minerSortRv;

    SelectedMinerSortAdapter mAdapter;
    /**
     * Kept so that onShow and onDismiss can update the fragment's arrow.
     */
    MinerFragment mMinerFragment;

    /**
     * sortOptionPosition is passed to the adapter when it is built.
     */
    public SelectMinerSortPopupView(MinerFragment minerFragment, int sortOptionPosition) {
        super(minerFragment.getContext());
        mMinerFragment = minerFragment;

        // 构建 Adapter
        mAdapter = new SelectedMinerSortAdapter(sortOptionPosition);
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener((bean, listPosition) -> {
            // 将选择的排序方式交给 Fragment 处理
            MinerSortMessage minerSortMessage = new MinerSortMessage();
            // The message carries the option's own position, its menu text and the row index that
            // was tapped.
            minerSortMessage.postition = bean.position;
            minerSortMessage.sortTxt = bean.menu;
            minerSortMessage.listPosition = listPosition;
            minerFragment.getMinerSort(minerSortMessage);
            dismiss();
        }
        );

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        minerSortRv = (RecyclerView)findViewById(R.id.miner_sort_rv);

        // 设置 recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        minerSortRv.setLayoutManager(layoutManager);
        minerSortRv.setNestedScrollingEnabled(false);
        minerSortRv.setLayoutManager(layoutManager);
        minerSortRv.setNestedScrollingEnabled(false);
        minerSortRv.setAdapter(mAdapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The true flag goes with the up arrow here and false with the down arrow on dismiss.
        mMinerFragment.setSortArrowSrc(R.mipmap.arrow_up, true);
    }

    @Override
    protected void onDismiss() {
        // The arrow is reset before the base class finishes dismissing.
        mMinerFragment.setSortArrowSrc(R.mipmap.arrow_down, false);
        super.onDismiss();
    }
    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_miner_sort_popup;
    }

}
