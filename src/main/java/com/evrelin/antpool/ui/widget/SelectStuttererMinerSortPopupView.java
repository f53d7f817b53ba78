/*
 * A sort popup for the StuttererMinerFragment screen, with a partial shadow and its own adapter
 * and layout. A tap packs the chosen option into a MinerSortMessage, hands it to the fragment's
 * getMinerSort and closes the popup. The fragment's sort arrow uses the stutterer icons, up while
 * the popup is open and down after it closes.
 */
package com.evrelin.antpool.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.adapter.StuttererSelectedMinerSortAdapter;
import com.evrelin.antpool.feature.home.bean.SortMenuBean;
import com.evrelin.antpool.feature.pool.eventbus.MinerSortMessage;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererMinerFragment;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * 矿机排序弹窗
 */
public class SelectStuttererMinerSortPopupView extends PartShadowPopupView {

    RecyclerView minerSortRv;

    StuttererSelectedMinerSortAdapter mAdapter;

    /**
     * Kept so that onShow and onDismiss can update the fragment's arrow.
     */
    StuttererMinerFragment mMinerFragment;

    /**
     * sortOptionPosition is passed to the adapter when it is built.
     */
    public SelectStuttererMinerSortPopupView(StuttererMinerFragment minerFragment, int sortOptionPosition) {
        super(minerFragment.getContext());
        mMinerFragment = minerFragment;

        // 构建 Adapter
        mAdapter = new StuttererSelectedMinerSortAdapter(sortOptionPosition);
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener(new StuttererSelectedMinerSortAdapter.OnItemClickListener() {
             @Override
            public void onClick(SortMenuBean bean, int listPosition) {
                // 将选择的排序方式交给 Fragment 处理
                MinerSortMessage minerSortMessage = new MinerSortMessage();
                // The message carries the option's own position, its menu text and the row index
                // that was tapped.
                minerSortMessage.postition = bean.position;
                minerSortMessage.sortTxt = bean.menu;
                minerSortMessage.listPosition = listPosition;
                minerFragment.getMinerSort(minerSortMessage);
                dismiss();
            }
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
        // This fragment's setSortArrowSrc takes only the icon, with no extra flag.
        mMinerFragment.setSortArrowSrc(R.mipmap.stutterer_arrow_up);
    }

    @Override
    protected void onDismiss() {
        // The arrow is reset before the base class finishes dismissing.
        mMinerFragment.setSortArrowSrc(R.mipmap.stutterer_arrow_down);
        super.onDismiss();
    }
    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        // This layout must contain miner_sort_rv, which onCreate looks up.
        return R.layout.stutterer_custom_miner_sort_popup;
    }

}
