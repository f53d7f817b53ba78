/*
 * Implements the miner detail binding by mapping the layout's views into a 36-slot array and
 * tracking which variables changed in a bit mask of dirty flags. The setters for the detail and
 * chart variables store the value, set a flag and request a rebind. executeBindings then takes a
 * snapshot of the flags and writes only the view groups whose bits are set. The detail variable is
 * also observed through slot 0, so its property-change events set the same flag. The pool chart
 * and mining URL setters only store their values, and binding never reads them.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.lihang.ShadowLayout;

import java.util.List;

public class ActivityStuttererMinerDetailBindingImpl extends ActivityStuttererMinerDetailBinding {

    /**
     * A null value here means the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions and take array indices 14 to 35. Indices
        // 0 to 13 go to the root and the views that carry expressions, which the constructor later
        // clears of tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.back_iv, 15);
        sViewsWithIds.put(R.id.middle_line, 16);
        sViewsWithIds.put(R.id.chart_title_tv, 17);
        sViewsWithIds.put(R.id.time_Rg, 18);
        sViewsWithIds.put(R.id.one_hour_Rb, 19);
        sViewsWithIds.put(R.id.one_day_Rb, 20);
        sViewsWithIds.put(R.id.run_status_tv, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.arithmetic_name_tv, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.miner_name_tv, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.miner_refuse_tv, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.miner_status_tv, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.miner_submit_time_tv, 31);
        sViewsWithIds.put(R.id.line5, 32);
        sViewsWithIds.put(R.id.connect_count_rl, 33);
        sViewsWithIds.put(R.id.miner_connect_tv, 34);
        sViewsWithIds.put(R.id.watcher_scan_sl, 35);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The bits follow the flag mapping at the end of the class: 0x1 for the detail variable, 0x2
     * for the chart variable and 0x10 for a full invalidation. The starting value of -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityStuttererMinerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The number 36 is the array size, one slot for each index from 0 through 35 used in the
        // id table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityStuttererMinerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which setDetailData registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (ImageButton) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (AntLineChart) bindings[7]
                , (RelativeLayout) bindings[33]
                , (View) bindings[22]
                , (View) bindings[24]
                , (View) bindings[26]
                , (View) bindings[28]
                , (View) bindings[30]
                , (View) bindings[32]
                , (View) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[34]
                , (TextView) bindings[13]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[29]
                , (TextView) bindings[11]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[19]
                , (TextView) bindings[21]
                , (RadioGroup) bindings[18]
                , (TextView) bindings[1]
                , (Toolbar) bindings[14]
                , (ShadowLayout) bindings[35]
        );
        // Clears the tags that the framework used to find these expression views, so getTag
        // returns null on them afterwards.
        this.arithmeticNameValueTv.setTag(null);
        this.chartHashrateTv.setTag(null);
        this.chartView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.miner24hashRateUnitTv.setTag(null);
        this.miner24hashRateValueTv.setTag(null);
        this.minerConnectValueTv.setTag(null);
        this.minerNameValueTv.setTag(null);
        this.minerRefuseValueTv.setTag(null);
        this.minerRuntimeHashrateUnitTv.setTag(null);
        this.minerRuntimeHashrateValueTv.setTag(null);
        this.minerStatusValueTv.setTag(null);
        this.minerSubmitTimeValueTv.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so that the framework can later return the existing
        // binding for that view.
        setRootTag(root);
        // Forces the first binding pass, so the views are written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x10 matches both masks, 0x11 and 0x12 (0x10 & 0x11 = 0x10, which is not
            // 0), so a full invalidation rewrites the detail views and the chart views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written under this lock in every method that touches them, so a
        // check cannot see a half-finished update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generated BR id and returns false for ids this layout does not
        // declare. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.detailData == variableId) {
            setDetailData((MinerDetailDataBinding) variable);
        } else if (BR.chartData == variableId) {
            setChartData((CoinHashChartListBean) variable);
        } else if (BR.poolHashChartData == variableId) {
            setPoolHashChartData((List<PoolHashChartBinding>) variable);
        } else if (BR.miningUrl == variableId) {
            setMiningUrl((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailData(@Nullable MinerDetailDataBinding DetailData) {
        // Registers a listener on the new value in slot 0 and drops the one on any earlier value,
        // so that change events from the bean reach onFieldChange.
        updateRegistration(0, DetailData);
        this.mDetailData = DetailData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding first; requestRebind then schedules executeBindings
        // instead of running it right away.
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }

    @Override
    public void setChartData(@Nullable CoinHashChartListBean ChartData) {
        // The chart bean is not registered as an observable, so only a new call to this setter
        // refreshes the chart views, not changes inside the bean.
        this.mChartData = ChartData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chartData);
        super.requestRebind();
    }

    @Override
    public void setPoolHashChartData(@Nullable List<PoolHashChartBinding> PoolHashChartData) {
        // Only stores the reference; no dirty bit or rebind follows, and executeBindings does not
        // read this field.
        this.mPoolHashChartData = PoolHashChartData;
    }

    @Override
    public void setMiningUrl(@Nullable List MiningUrl) {
        this.mMiningUrl = MiningUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the detail variable, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDetailData((MinerDetailDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailData(MinerDetailDataBinding DetailData, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when the variable is null but
        // its group is dirty.
        java.lang.String detailDataMiner24HashrateValue = null;
        java.lang.String detailDataMinerStatus = null;
        java.lang.String detailDataMinerSubmitTime = null;
        com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding detailData = mDetailData;
        java.lang.String detailDataMinerRefuse = null;
        java.lang.String detailDataMiner24HashrateUnit = null;
        int detailDataStatusTitleResId = 0;
        java.lang.String detailDataStuttererCoinType = null;
        java.lang.String chartDataHashChartTxt = null;
        java.lang.String detailDataMinerName = null;
        java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> chartDataItems = null;
        com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean chartData = mChartData;
        java.lang.String detailDataMinerRuntimeHashRateUnit = null;
        java.lang.String detailDataMinerRuntimeHashRateValue = null;
        int detailDataStatusResId = 0;
        java.lang.String detailDataMinerConnectCount = null;

        // Mask 0x11 selects the detail bit or a full invalidation; the getters are skipped when
        // detailData is null.
        if ((dirtyFlags & 0x11L) != 0) {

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
                // read detailData.statusTitleResId
                detailDataStatusTitleResId = detailData.getStatusTitleResId();
                // read detailData.stuttererCoinType
                detailDataStuttererCoinType = detailData.getStuttererCoinType();
                // read detailData.minerName
                detailDataMinerName = detailData.getMinerName();
                // read detailData.minerRuntimeHashRateUnit
                detailDataMinerRuntimeHashRateUnit = detailData.getMinerRuntimeHashRateUnit();
                // read detailData.minerRuntimeHashRateValue
                detailDataMinerRuntimeHashRateValue = detailData.getMinerRuntimeHashRateValue();
                // read detailData.statusResId
                detailDataStatusResId = detailData.getStatusResId();
                // read detailData.minerConnectCount
                detailDataMinerConnectCount = detailData.getMinerConnectCount();
            }
        }
        // Mask 0x12 selects the chart bit or a full invalidation. The fields hashChartTxt and
        // items are read directly, not through getters.
        if ((dirtyFlags & 0x12L) != 0) {

            if (chartData != null) {
                // read chartData.hashChartTxt
                chartDataHashChartTxt = chartData.hashChartTxt;
                // read chartData.items
                chartDataItems = chartData.items;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.arithmeticNameValueTv, detailDataStuttererCoinType);
            TextViewBindingAdapter.setText(this.miner24hashRateUnitTv, detailDataMiner24HashrateUnit);
            TextViewBindingAdapter.setText(this.miner24hashRateValueTv, detailDataMiner24HashrateValue);
            TextViewBindingAdapter.setText(this.minerConnectValueTv, detailDataMinerConnectCount);
            TextViewBindingAdapter.setText(this.minerNameValueTv, detailDataMinerName);
            TextViewBindingAdapter.setText(this.minerRefuseValueTv, detailDataMinerRefuse);
            TextViewBindingAdapter.setText(this.minerRuntimeHashrateUnitTv, detailDataMinerRuntimeHashRateUnit);
            TextViewBindingAdapter.setText(this.minerRuntimeHashrateValueTv, detailDataMinerRuntimeHashRateValue);
            TextViewBindingAdapter.setText(this.minerStatusValueTv, detailDataMinerStatus);
            // The int is applied as an ARGB color value. When detailData is null it is 0, which is
            // a fully transparent color.
            this.minerStatusValueTv.setTextColor(detailDataStatusResId);
            TextViewBindingAdapter.setText(this.minerSubmitTimeValueTv, detailDataMinerSubmitTime);
            // The title shows the same miner name as the name value view, and its color comes from
            // the title status value.
            TextViewBindingAdapter.setText(this.titleTv, detailDataMinerName);
            this.titleTv.setTextColor(detailDataStatusTitleResId);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.chartHashrateTv, chartDataHashChartTxt);
            // Hands the chart items, which may be null, to the project's binding adapter, which
            // draws them on the line chart.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, chartDataItems);
        }
    }
    /*flag mapping
        flag 0 (0x1L): detailData
        flag 1 (0x2L): chartData
        flag 4 (0x10L): null
    flag mapping end*/
}
