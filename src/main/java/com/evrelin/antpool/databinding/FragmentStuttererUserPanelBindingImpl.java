/*
 * Binds a stuttering-user panel layout to a summary bean and a hash-chart bean using one bitmask
 * of dirty flags. Setters and observable callbacks set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes a snapshot of those bits, reads from the beans only
 * what the bits call for, and pushes the values into text views, list adapters, a chart and one
 * visibility. The constructor resolves every view once from the inflated hierarchy and ends with
 * invalidateAll, so the first pass binds everything.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentStuttererUserPanelBindingImpl extends FragmentStuttererUserPanelBinding  {

    /**
     * There are no included layouts here, so mapBindings resolves no nested bindings for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array: slots 11–31 are views found by id, and
     * slots 0–10 are the views that carry binding tags. The size of 32 passed to mapBindings must
     * stay above the highest slot, 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.scroll_layout, 13);
        sViewsWithIds.put(R.id.miner_name_tv, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.half_parent_width, 16);
        sViewsWithIds.put(R.id.runtime_hashrate_rl, 17);
        sViewsWithIds.put(R.id.miner_24hashRate_tips, 18);
        sViewsWithIds.put(R.id.hour24_hashrate_Rl, 19);
        sViewsWithIds.put(R.id.yesterday_income_tip_promote_txt_tv, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.time_Rg, 22);
        sViewsWithIds.put(R.id.one_minutes_Rb, 23);
        sViewsWithIds.put(R.id.one_hour_Rb, 24);
        sViewsWithIds.put(R.id.one_day_Rb, 25);
        sViewsWithIds.put(R.id.line4, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.address_title_tv, 28);
        sViewsWithIds.put(R.id.line5, 29);
        sViewsWithIds.put(R.id.min_pay_tv, 30);
        sViewsWithIds.put(R.id.minpay_rv, 31);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView workerStatusTv;
    @NonNull
    private final android.widget.TextView hashChartTxtTv;
    /**
     * Bit meanings: 0x1 coinDetailsData change, 0x2 summaryData set or changed, 0x40 hashChartData
     * set, 0x80 a summaryData change with field id 120, 0x100 invalidateAll. It starts at -1 (all
     * bits set), so hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout addressLayout;

    public FragmentStuttererUserPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once and fills a 32-slot array of views, which the private constructor casts
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStuttererUserPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange;
        // the casts must agree with the view types at those slots or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.evrelin.antpool.ui.widget.AntLineChart) bindings[7]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evrelin.antpool.ui.widget.VerticalScrollView) bindings[13]
            , (android.widget.RadioGroup) bindings[22]
            , (com.evrelin.antpool.ui.widget.AntToolbar) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the expression-bound views once they have been looked up, so the tags
        // no longer hold binding markers.
        this.addressRv.setTag(null);
        this.chartView.setTag(null);
        this.hour24HashrateUnitTv.setTag(null);
        this.hour24HashrateValueTv.setTag(null);
        this.incomeRv.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.workerStatusTv = (android.widget.TextView) bindings[1];
        this.workerStatusTv.setTag(null);
        this.hashChartTxtTv = (android.widget.TextView) bindings[6];
        this.hashChartTxtTv.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[9];
        this.addressLayout.setTag(null);
        this.runtimeHashrateUnitTv.setTag(null);
        this.runtimeHashrateValueTv.setTag(null);
        // setRootTag ties this binding to the root view, so it can be found from that view later.
        setRootTag(root);
        // Forces a full first bind; without it no value would reach the views until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is part of each mask that executeBindings tests (0x182, 0x102, 0x140), so the next
        // pass refreshes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding>) variable);
        }
        else if (BR.coinDetailsData == variableId) {
            setCoinDetailsData((com.evrelin.antpool.feature.pool.bean.CoinDetailBinding) variable);
        }
        else if (BR.minPayItemList == variableId) {
            setMinPayItemList((java.util.List) variable);
        }
        else if (BR.address == variableId) {
            setAddress((java.util.List) variable);
        }
        else if (BR.incomeList == variableId) {
            setIncomeList((java.util.List) variable);
        }
        else if (BR.summaryData == variableId) {
            setSummaryData((com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding) variable);
        }
        else if (BR.hashChartData == variableId) {
            setHashChartData((com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> Item) {
        this.mItem = Item;
    }
    @Override
    public void setCoinDetailsData(@Nullable com.evrelin.antpool.feature.pool.bean.CoinDetailBinding CoinDetailsData) {
        this.mCoinDetailsData = CoinDetailsData;
    }
    @Override
    public void setMinPayItemList(@Nullable java.util.List MinPayItemList) {
        this.mMinPayItemList = MinPayItemList;
    }
    @Override
    public void setAddress(@Nullable java.util.List Address) {
        this.mAddress = Address;
    }
    @Override
    public void setIncomeList(@Nullable java.util.List IncomeList) {
        this.mIncomeList = IncomeList;
    }
    @Override
    public void setSummaryData(@Nullable com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding SummaryData) {
        // Registers the bean in observable slot 1, so its later property notifications reach
        // onFieldChange case 1. Example: setSummaryData(s) leaves bits 0x2, so the next pass runs
        // the 0x182 and 0x102 blocks but skips the chart block at 0x140.
        updateRegistration(1, SummaryData);
        this.mSummaryData = SummaryData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryData);
        super.requestRebind();
    }
    @Override
    public void setHashChartData(@Nullable com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean HashChartData) {
        // The bean is not registered as an observable, so only another call to this setter sets
        // 0x40; changing fields inside the same bean doesn't rebind the chart.
        this.mHashChartData = HashChartData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hashChartData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinDetailsData((com.evrelin.antpool.feature.pool.bean.CoinDetailBinding) object, fieldId);
            case 1 :
                return onChangeSummaryData((com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinDetailsData(com.evrelin.antpool.feature.pool.bean.CoinDetailBinding CoinDetailsData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSummaryData(com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding SummaryData, int fieldId) {
        // Field id 0 is the data binding id for "all properties" and marks the full summary
        // refresh (0x2). Field id 120 marks only 0x80, so just the worker-status text rebinds and
        // the list and hashrate views are left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass and isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int summaryDataAddressVisibility = 0;
        com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding summaryData = mSummaryData;
        java.lang.String summaryDataHsLast10m = null;
        java.lang.String hashChartDataHashChartTxt = null;
        java.lang.String summaryDataHsLast1d = null;
        android.text.SpannableString summaryDataWorkerStatusSS = null;
        java.util.List<com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemBean> summaryDataIncomeList = null;
        com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean hashChartData = mHashChartData;
        java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> hashChartDataItems = null;
        java.lang.String summaryDataHsLast1dUnit = null;
        java.util.List<com.evrelin.antpool.feature.home.bean.CoinAddressBean> summaryDataAddress = null;
        java.lang.String summaryDataHsLast10mUnit = null;

        // 0x182 covers invalidateAll, a new summaryData and a field-120 change; each of these
        // needs the worker-status string.
        if ((dirtyFlags & 0x182L) != 0) {

                // 0x102 excludes 0x80, so a field-120 change alone skips the reads and writes of
                // the lists, hashrates and address visibility.
                if((dirtyFlags & 0x102L) != 0) {
                    boolean summaryDataAddressVisible = false;
                    // With a null summaryData the strings and lists stay null and addressVisible
                    // stays false, so the address layout ends up GONE.
                    if (summaryData != null) {
                        // read summaryData.incomeList
                        summaryDataIncomeList = summaryData.getIncomeList();
                        // read summaryData.hsLast1d
                        summaryDataHsLast1d = summaryData.getHsLast1d();
                        // read summaryData.hsLast1dUnit
                        summaryDataHsLast1dUnit = summaryData.getHsLast1dUnit();
                        // read summaryData.hsLast10mUnit
                        summaryDataHsLast10mUnit = summaryData.getHsLast10mUnit();
                        // read summaryData.address
                        summaryDataAddress = summaryData.getAddress();
                        // read summaryData.hsLast10m
                        summaryDataHsLast10m = summaryData.getHsLast10m();
                        // read summaryData.addressVisible
                        summaryDataAddressVisible = summaryData.isAddressVisible();
                    }
                    if (summaryDataAddressVisible) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                    // read summaryData.addressVisible ? View.VISIBLE : View.GONE
                    summaryDataAddressVisibility = ((summaryDataAddressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (summaryData != null) {
                    // read summaryData.getWorkerStatusSS()
                    summaryDataWorkerStatusSS = summaryData.getWorkerStatusSS();
                }
        }
        // 0x140 is invalidateAll or setHashChartData. With a null bean both chart values stay null
        // and are still passed on below.
        if ((dirtyFlags & 0x140L) != 0) {

                if (hashChartData != null) {
                    // read hashChartData.hashChartTxt
                    hashChartDataHashChartTxt = hashChartData.hashChartTxt;
                    // read hashChartData.items
                    hashChartDataItems = hashChartData.items;
                }
        }
        // Reuses the values read under the same 0x102 test above, so nothing here reads a value
        // that was skipped.
        if ((dirtyFlags & 0x102L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.addressRv, summaryDataAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hour24HashrateUnitTv, summaryDataHsLast1dUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hour24HashrateValueTv, summaryDataHsLast1d);
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.incomeRv, summaryDataIncomeList);

            this.addressLayout.setVisibility(summaryDataAddressVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.runtimeHashrateUnitTv, summaryDataHsLast10mUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.runtimeHashrateValueTv, summaryDataHsLast10m);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Pushes the hash-chart items into the chart and its caption together, so they always
            // come from the same bean.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, hashChartDataItems);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashChartTxtTv, hashChartDataHashChartTxt);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs after a field-120 change as well as on a full summary refresh; the
            // SpannableString keeps its styling spans when it is set as text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workerStatusTv, summaryDataWorkerStatusSS);
        }
    }
}
