/*
 * Binds the miner detail screen by mapping the layout's views onto the fields of
 * ActivityMinerDetailBinding, then copying two inputs into them: a MinerDetailDataBinding fills
 * the miner text views, and a CoinHashChartListBean fills the hashrate label and chart. Each
 * setter stores its value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the view group
 * whose input changed. The detail object is also registered as a watched field, so a whole-object
 * change notification from it marks it dirty again without a new set call.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;

public class ActivityMinerDetailBindingImpl extends ActivityMinerDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 15 to 39 are found by id. Slots 0 to
        // 14 have no entry here and are taken from the binding tags the layout puts on its views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.back_iv, 16);
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.middle_line, 18);
        sViewsWithIds.put(R.id.income_top_Rg, 19);
        sViewsWithIds.put(R.id.one_hour_Rb, 20);
        sViewsWithIds.put(R.id.one_day_Rb, 21);
        sViewsWithIds.put(R.id.time_stl, 22);
        sViewsWithIds.put(R.id.run_status_tv, 23);
        sViewsWithIds.put(R.id.miner_name_tv, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.miner_refuse_tv, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.miner_status_tv, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.miner_group_name_tv, 30);
        sViewsWithIds.put(R.id.line4, 31);
        sViewsWithIds.put(R.id.miner_submit_time_tv, 32);
        sViewsWithIds.put(R.id.line5, 33);
        sViewsWithIds.put(R.id.connect_count_rl, 34);
        sViewsWithIds.put(R.id.miner_connect_tv, 35);
        sViewsWithIds.put(R.id.watcher_scan_sl, 36);
        sViewsWithIds.put(R.id.edit_ll, 37);
        sViewsWithIds.put(R.id.miner_move_tv, 38);
        sViewsWithIds.put(R.id.miner_del_tv, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 2 have no public field in the parent class, so they are kept here only so their
     * tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMinerDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 40 is the highest slot used (39) plus one; mapBindings walks the view
        // tree once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMinerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched fields: slot 0, used by detailData. Each cast must match
        // both the view type in that slot and the position in the parent constructor, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.evrelin.antpool.ui.widget.AntLineChart) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioGroup) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (com.lihang.ShadowLayout) bindings[36]
            );
        // These are the views that executeBindings writes to; their binding tags are cleared once
        // the views have been found.
        this.chartHashrateTv.setTag(null);
        this.chartView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.miner24hashRateUnitTv.setTag(null);
        this.miner24hashRateValueTv.setTag(null);
        this.minerConnectValueTv.setTag(null);
        this.minerGroupNameValueTv.setTag(null);
        this.minerNameValueTv.setTag(null);
        this.minerRefuseValueTv.setTag(null);
        this.minerRuntimeHashrateUnitTv.setTag(null);
        this.minerRuntimeHashrateValueTv.setTag(null);
        this.minerStatusValueTv.setTag(null);
        this.minerSubmitTimeValueTv.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // Runs last so the first binding pass sees every field set and refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit: it falls inside both masks tested in executeBindings
                // (0x11 and 0x12), so one pass refreshes both view groups. Assigning it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // Only asks for a later binding pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a half-written flag is
        // never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's type, so a value of the wrong type throws
        // ClassCastException. An unknown id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.detailData == variableId) {
            setDetailData((MinerDetailDataBinding) variable);
        }
        else if (BR.coinHashChartListBean == variableId) {
            setCoinHashChartListBean((CoinHashChartListBean) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding>) variable);
        }
        else if (BR.miningUrl == variableId) {
            setMiningUrl((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable MinerDetailDataBinding DetailData) {
        // Moves the change listener in watched slot 0 from the old object to the new one, so
        // onFieldChange hears from the current detail object only.
        updateRegistration(0, DetailData);
        this.mDetailData = DetailData;
        synchronized(this) {
            // Bit 0x1 marks the detail group, which is every text view except the chart label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }
    @Override
    public void setCoinHashChartListBean(@Nullable CoinHashChartListBean CoinHashChartListBean) {
        this.mCoinHashChartListBean = CoinHashChartListBean;
        synchronized(this) {
            // Bit 0x2 marks the chart group: chartHashrateTv and chartView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinHashChartListBean);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> Items) {
        this.mItems = Items;
    }
    @Override
    public void setMiningUrl(@Nullable java.util.List MiningUrl) {
        this.mMiningUrl = MiningUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailData((MinerDetailDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailData(MinerDetailDataBinding DetailData, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            // Only BR._all marks the detail group dirty. A change to any single property returns
            // false without touching the flags, so the views keep their old values until a
            // whole-object notification or a new set call.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // raises fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDataMiner24HashrateValue = null;
        java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> coinHashChartListBeanItems = null;
        java.lang.String detailDataMinerStatus = null;
        java.lang.String detailDataMinerSubmitTime = null;
        // Stays 0 when detailData is null.
        int androidxDatabindingViewDataBindingSafeUnboxDetailDataStatusResId = 0;
        java.lang.String detailDataMinerRefuse = null;
        java.lang.String coinHashChartListBeanHashChartTxt = null;
        // Inputs are read once into locals, so a setter running in the middle of the pass cannot
        // mix old and new values.
        com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding detailData = mDetailData;
        java.lang.String detailDataMiner24HashrateUnit = null;
        java.lang.String detailDataMinerName = null;
        java.lang.String detailDataMinerRuntimeHashRateUnit = null;
        com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean coinHashChartListBean = mCoinHashChartListBean;
        java.lang.String detailDataMinerRuntimeHashRateValue = null;
        java.lang.String detailDataMinerConnectCount = null;
        java.lang.String detailDataGroupName = null;

        // 0x11 is the detail bit or the all bit. For example, after only setDetailData the flags
        // are 0x1: 0x1 & 0x11 is nonzero so this group runs, while 0x1 & 0x12 is 0, so the chart
        // is left alone.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null detail object every string stays null, so the text views below are
                // given null text.
                if (detailData != null) {
                    // read detailData.miner24HashrateValue
                    detailDataMiner24HashrateValue = detailData.getMiner24HashrateValue();
                    // read detailData.minerStatus
                    detailDataMinerStatus = detailData.getMinerStatus();
                    // read detailData.minerSubmitTime
                    detailDataMinerSubmitTime = detailData.getMinerSubmitTime();
                    // read detailData.minerRefuse
                    detailDataMinerRefuse = detailData.getMinerRefuse();
                    // read detailData.miner24HashrateUnit
                    detailDataMiner24HashrateUnit = detailData.getMiner24HashrateUnit();
                    // read detailData.minerName
                    detailDataMinerName = detailData.getMinerName();
                    // read detailData.minerRuntimeHashRateUnit
                    detailDataMinerRuntimeHashRateUnit = detailData.getMinerRuntimeHashRateUnit();
                    // read detailData.minerRuntimeHashRateValue
                    detailDataMinerRuntimeHashRateValue = detailData.getMinerRuntimeHashRateValue();
                    // read detailData.statusResId
                    androidxDatabindingViewDataBindingSafeUnboxDetailDataStatusResId = detailData.getStatusResId();
                    // read detailData.groupName
                    detailDataGroupName = detailData.getGroupName();
                    // read detailData.minerConnectCount
                    detailDataMinerConnectCount = detailData.getMinerConnectCount();
                }
        }
        // 0x12 is the chart bit or the all bit, so a new chart bean does not touch the detail
        // views.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null bean leaves both the chart text and the items null, and those nulls are
                // passed on to the views.
                if (coinHashChartListBean != null) {
                    // read coinHashChartListBean.items
                    coinHashChartListBeanItems = coinHashChartListBean.items;
                    // read coinHashChartListBean.hashChartTxt
                    coinHashChartListBeanHashChartTxt = coinHashChartListBean.hashChartTxt;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chartHashrateTv, coinHashChartListBeanHashChartTxt);
            // The items list goes to the app's own chart adapter, which draws the line data on the
            // AntLineChart.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, coinHashChartListBeanItems);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miner24hashRateUnitTv, detailDataMiner24HashrateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.miner24hashRateValueTv, detailDataMiner24HashrateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerConnectValueTv, detailDataMinerConnectCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerGroupNameValueTv, detailDataGroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerNameValueTv, detailDataMinerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerRefuseValueTv, detailDataMinerRefuse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerRuntimeHashrateUnitTv, detailDataMinerRuntimeHashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerRuntimeHashrateValueTv, detailDataMinerRuntimeHashRateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerStatusValueTv, detailDataMinerStatus);
            this.minerStatusValueTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDetailDataStatusResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerSubmitTimeValueTv, detailDataMinerSubmitTime);
            // The title shows the same miner name as minerNameValueTv.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, detailDataMinerName);
            this.titleTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxDetailDataStatusResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
