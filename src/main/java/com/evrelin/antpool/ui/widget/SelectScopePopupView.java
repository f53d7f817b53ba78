/*
 * A popup with a partial shadow that lets the user pick which range of miners to show. Its options
 * come from the scope bean held by the fragment's miner view model. A tap logs an analytics event,
 * passes the chosen bean to the fragment and closes the popup. The fragment's scope arrow switches
 * icon when the popup opens and closes.
 */
package com.evrelin.antpool.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.MinerFragment;
import com.evrelin.antpool.feature.miner.adapter.SelectedMinerScopeAdapter;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择矿机范围弹窗
 */
public class SelectScopePopupView extends PartShadowPopupView {
    RecyclerView minerGroupRv;

    SelectedMinerScopeAdapter mAdapter;
    MinerFragment mMinerFragment;

    public SelectScopePopupView(MinerFragment minerFragment) {
        super(minerFragment.getContext());

        mMinerFragment = minerFragment;

        // 构建 Adapter
        mAdapter = new SelectedMinerScopeAdapter(minerFragment.getMinerViewModel().getMinerScopeTypeBean());
        mAdapter.setHasStableIds(true);

        mAdapter.setOnItemClickListener(bean -> {
            // 埋点
            Map selectEventMap = new HashMap<>();
            // The event map has a single entry, the chosen type as a string under the kSEL key.
            selectEventMap.put(AntPoolStatistics.kSEL, bean.type + "");
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaSelect, selectEventMap);

            // 将选择的范围交给 Fragment 处理
            if (minerFragment != null) {
                minerFragment.setSelectScopePopuClick(bean);
            }
            dismiss();
        });

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        minerGroupRv = (RecyclerView)findViewById(R.id.miner_group_rv);

        // 设置 recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        minerGroupRv.setLayoutManager(layoutManager);
        minerGroupRv.setNestedScrollingEnabled(false);
        minerGroupRv.setAdapter(mAdapter);

    }

    /**
     * Changes the adapter's default selection without rebuilding it, and does nothing if there is
     * no adapter.
     */
    public void setSelectData(MinerScopeTypeBean minerScopeTypeBean) {
        if (mAdapter != null)
        mAdapter.setDefaultSelect(minerScopeTypeBean);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The down-arrow icon is shown while the popup is open, and the up-arrow icon comes back
        // on dismiss.
        mMinerFragment.setscopeArrowSrc(R.mipmap.icon_miner_scope_arrow_down);
    }

    @Override
    protected void onDismiss() {
        // The arrow is reset before the base class finishes dismissing.
        mMinerFragment.setscopeArrowSrc(R.mipmap.icon_miner_scope_arrow_up);
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_miner_scope_popup;
    }

}
