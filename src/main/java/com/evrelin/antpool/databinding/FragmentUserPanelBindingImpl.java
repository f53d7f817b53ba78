/*
 * Connects the user panel layout to three data objects: a coin detail bean, a summary bean and a
 * hash chart bean, plus an included bottom float layout. Setters and observed property callbacks
 * each OR a bit into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits, reads only the bean values whose masks match, and pushes them
 * into text views, view visibility and the custom list and chart adapters. Flag 0x2000, set by
 * invalidateAll, is part of every mask tested there, so a full invalidation rewrites every bound
 * view. The included layout is invalidated, checked for pending work and executed together with
 * this one.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Fills the views held by FragmentUserPanelBinding from the bound beans and keeps private
 * references to seven more containers. Six of those have their visibility driven by the beans, and
 * the root has only its tag cleared.
 */
public class FragmentUserPanelBindingImpl extends FragmentUserPanelBinding  {

    /**
     * Describes one included layout. Under the root at slot 0, include_bottom_float_layout is
     * bound into slot 23 of the binding array, and the constructor hands that slot to the
     * superclass as bottomInclude.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no bound value to slots 24 through 46, so mapBindings
     * can place them in the array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 is the size of the binding array (slots 0 to 46). It must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_float_layout"},
            new int[] {23},
            new int[] {com.evrelin.antpool.R.layout.include_bottom_float_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs an id with an array slot, and the private constructor casts that slot
        // to a fixed view type. Moving a slot here without moving the matching cast makes
        // construction fail with a ClassCastException.
        sViewsWithIds.put(com.evrelin.antpool.R.id.toolbar, 24);
        sViewsWithIds.put(com.evrelin.antpool.R.id.refreshLayout, 25);
        sViewsWithIds.put(com.evrelin.antpool.R.id.scroll_layout, 26);
        sViewsWithIds.put(com.evrelin.antpool.R.id.income_top_Rg, 27);
        sViewsWithIds.put(com.evrelin.antpool.R.id.one_minutes_Rb, 28);
        sViewsWithIds.put(com.evrelin.antpool.R.id.one_hour_Rb, 29);
        sViewsWithIds.put(com.evrelin.antpool.R.id.one_day_Rb, 30);
        sViewsWithIds.put(com.evrelin.antpool.R.id.time_stl, 31);
        sViewsWithIds.put(com.evrelin.antpool.R.id.banner, 32);
        sViewsWithIds.put(com.evrelin.antpool.R.id.banner_line, 33);
        sViewsWithIds.put(com.evrelin.antpool.R.id.address_title_tv, 34);
        sViewsWithIds.put(com.evrelin.antpool.R.id.payment_ll, 35);
        sViewsWithIds.put(com.evrelin.antpool.R.id.copy_wallet, 36);
        sViewsWithIds.put(com.evrelin.antpool.R.id.copy_paymentId, 37);
        sViewsWithIds.put(com.evrelin.antpool.R.id.coin_type_info_Ll, 38);
        sViewsWithIds.put(com.evrelin.antpool.R.id.percent_name_mode_tv, 39);
        sViewsWithIds.put(com.evrelin.antpool.R.id.percent_tv, 40);
        sViewsWithIds.put(com.evrelin.antpool.R.id.mergeRate_head_tv, 41);
        sViewsWithIds.put(com.evrelin.antpool.R.id.mergeRate_tv, 42);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line5, 43);
        sViewsWithIds.put(com.evrelin.antpool.R.id.bottom_observer_layout, 44);
        sViewsWithIds.put(com.evrelin.antpool.R.id.observer_btn, 45);
        sViewsWithIds.put(com.evrelin.antpool.R.id.view_61, 46);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;

    /**
     * mapBindings walks root once and returns the 47-slot array that the private constructor
     * unpacks into fields.
     */
    public FragmentUserPanelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentUserPanelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: slot 0 is coinDetailsData, 1 is summaryData
        // and 2 is bottomInclude, matching the cases in onFieldChange. The casted array slots must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (com.evrelin.widget.banner.Banner) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) bindings[23]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (com.evrelin.antpool.ui.widget.AntLineChart) bindings[12]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[27]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
            , (com.evrelin.antpool.ui.widget.VerticalScrollView) bindings[26]
            , (com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout) bindings[31]
            , (com.evrelin.antpool.ui.widget.AntToolbar) bindings[24]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the views this binding writes to, once mapBindings has used the
        // array to locate them.
        this.accountBalanceTv.setTag(null);
        this.accountBalanceValueTv.setTag(null);
        this.addressRv.setTag(null);
        this.algorithmTv.setTag(null);
        this.chartTitleTv.setTag(null);
        this.chartView.setTag(null);
        this.historyIncomeTv.setTag(null);
        this.historyIncomeValueTv.setTag(null);
        this.hour24HashrateValueTv.setTag(null);
        // Slots 0, 13, 15, 16, 18, 19 and 21 have no field in the superclass call, so they are
        // kept here. executeBindings sets the visibility of all of them except the root.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.panelCoinTopValueText26.setTag(null);
        this.paymentIdTv.setTag(null);
        this.poolStatusTv.setTag(null);
        this.poolStatusValueTv.setTag(null);
        this.walletAddressTv.setTag(null);
        this.yesterdayIncomeTv.setTag(null);
        this.yesterdayIncomeValueTv.setTag(null);
        // Associates root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x2000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2000 appears in every mask tested in
                // executeBindings. This one bit alone forces every value to be reread and every
                // view rewritten, so any earlier partial bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or its
        // views would keep stale values.
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any bit of this binding is set. Otherwise it falls through to
            // whether the included layout still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.coinDetailsData == variableId) {
            setCoinDetailsData((com.evrelin.antpool.feature.pool.bean.CoinDetailBinding) variable);
        }
        else if (BR.coinHashChartListBean == variableId) {
            setCoinHashChartListBean((com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean) variable);
        }
        else if (BR.summaryData == variableId) {
            setSummaryData((com.evrelin.antpool.feature.userpannl.bean.SummaryBingding) variable);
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

    public void setCoinDetailsData(@Nullable com.evrelin.antpool.feature.pool.bean.CoinDetailBinding CoinDetailsData) {
        // Moves the property listener from the previous coinDetailsData to this one under local
        // field 0, so its changes reach onChangeCoinDetailsData.
        updateRegistration(0, CoinDetailsData);
        this.mCoinDetailsData = CoinDetailsData;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread every coinDetailsData value, including
            // miningUrl through the 0x2041 mask.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding itself, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.coinDetailsData);
        super.requestRebind();
    }
    public void setCoinHashChartListBean(@Nullable com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean CoinHashChartListBean) {
        // There is no updateRegistration here, so this bean is not observed. Changes inside it
        // show only after this setter or invalidateAll runs again, which sets 0x8 (or 0x2000) and
        // rereads hashChartTxt and items.
        this.mCoinHashChartListBean = CoinHashChartListBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coinHashChartListBean);
        super.requestRebind();
    }
    public void setSummaryData(@Nullable com.evrelin.antpool.feature.userpannl.bean.SummaryBingding SummaryData) {
        // Registers summaryData as local field 1. Bit 0x2 rereads all of its values, because every
        // summaryData mask in executeBindings includes 0x2.
        updateRegistration(1, SummaryData);
        this.mSummaryData = SummaryData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryData);
        super.requestRebind();
    }
    public void setItems(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> items) {
        this.mItems = items;
    }
    public void setMiningUrl(@Nullable java.util.List miningUrl) {
        this.mMiningUrl = miningUrl;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this binding.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives property changes from the objects registered in local fields 0 to 2. Returning
        // true asks the base class to rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeCoinDetailsData((com.evrelin.antpool.feature.pool.bean.CoinDetailBinding) object, fieldId);
            case 1 :
                return onChangeSummaryData((com.evrelin.antpool.feature.userpannl.bean.SummaryBingding) object, fieldId);
            case 2 :
                return onChangeBottomInclude((com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinDetailsData(com.evrelin.antpool.feature.pool.bean.CoinDetailBinding CoinDetailsData, int fieldId) {
        // BR._all means the whole object changed, so the same bit as the setter is raised.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // coinDetailsData.miningUrl
        else if (fieldId == BR.miningUrl) {
            synchronized(this) {
                    // Only bit 0x40 is set. executeBindings then enters the 0x2041 block but skips
                    // its 0x2001 part, so only the miningUrl list in addressRv is refreshed.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other properties of coinDetailsData are not bound here, so returning false leaves them
        // without a rebind.
        return false;
    }
    private boolean onChangeSummaryData(com.evrelin.antpool.feature.userpannl.bean.SummaryBingding SummaryData, int fieldId) {
        // Each tracked summaryData property has its own bit, from 0x80 to 0x1000. A change to one
        // of them rereads only that value and writes only its text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // summaryData.runtimeHashrateValue
        else if (fieldId == BR.runtimeHashrateValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // summaryData.hour24HashrateValue
        else if (fieldId == BR.hour24HashrateValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // summaryData.poolStatusValue
        else if (fieldId == BR.poolStatusValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // summaryData.yesterdayIncomeValue
        else if (fieldId == BR.yesterdayIncomeValue) {
            synchronized(this) {
                    // Example: yesterdayIncomeValue changes and bit 0x400 is set. In
                    // executeBindings, 0x3f82 & 0x400 is nonzero, the 0x2002 block is skipped, and
                    // 0x2402 matches. So only getYesterdayIncomeValue is read and only
                    // yesterdayIncomeValueTv is written.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // summaryData.historyIncomeValue
        else if (fieldId == BR.historyIncomeValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // summaryData.accountBalanceValue
        else if (fieldId == BR.accountBalanceValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Tips, paymentId, userId and the two visibility flags have no bit of their own. They are
        // reread only on 0x2 or 0x2000.
        return false;
    }
    private boolean onChangeBottomInclude(com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding BottomInclude, int fieldId) {
        // Only a whole-object change of the include is recorded here. The included views
        // themselves are refreshed by executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bean references are copied into locals once, so the whole pass works from one set of
        // objects even if a setter replaces a field meanwhile.
        com.evrelin.antpool.feature.pool.bean.CoinDetailBinding coinDetailsData = mCoinDetailsData;
        com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean coinHashChartListBean = mCoinHashChartListBean;
        // These defaults are what the views receive when a bean is null. Text becomes null, and
        // because the visibility booleans stay false, the affected containers become GONE or
        // INVISIBLE.
        java.lang.String miniPaymentCoinDetailsData = null;
        java.lang.String coinHashChartListBeanHashChartTxt = null;
        boolean coinDetailsDataIsMiningUrlVisible = false;
        java.util.List coinDetailsDataGetMiningUrl = null;
        boolean coinDetailsDataIsMiniPaymentVisible = false;
        int coinDetailsDataIsMiningUrlVisibleViewVISIBLEViewGONE = 0;
        int coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE = 0;
        java.util.List coinHashChartListBeanItems = null;
        com.evrelin.antpool.feature.userpannl.bean.SummaryBingding summaryData = mSummaryData;
        java.lang.CharSequence summaryDataPoolStatusValue = null;
        java.lang.CharSequence summaryDataYesterdayIncomeValue = null;
        java.lang.CharSequence summaryDataAccountBalanceValue = null;
        java.lang.CharSequence summaryDataHour24HashrateValue = null;
        java.lang.CharSequence summaryDataRuntimeHashrateValue = null;
        java.lang.CharSequence summaryDataHistoryIncomeValue = null;
        boolean summaryDataIsUserIdVisible = false;
        boolean summaryDataIsPaymentIdVisible = false;
        int summaryDataPaymentIdVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String summaryDataPaymentId = null;
        java.lang.String summaryDataHistoryIncomeValueTips = null;
        java.lang.String summaryDataUserId = null;
        int summaryDataUserIdVisibleViewVISIBLEViewGONE = 0;
        java.lang.String summaryDataAccountBalanceValueTips = null;
        java.lang.String summaryDataPoolStatusValueTips = null;
        java.lang.String summaryDataYesterdayIncomeValueTips = null;

        // 0x2041 is invalidateAll, coinDetailsData.miningUrl and coinDetailsData combined. This
        // outer test covers every read of coinDetailsData.
        if ((dirtyFlags & 0x2041L) != 0) {


                // Reached only on 0x1 or 0x2000, so miniPayment and both visibility values are
                // reread for a new bean but not for a change to miningUrl alone.
                if ((dirtyFlags & 0x2001L) != 0) {
                        if (coinDetailsData != null) {
                            // read coinDetailsData.isMiningUrlVisible()
                            coinDetailsDataIsMiningUrlVisible = coinDetailsData.isMiningUrlVisible();
                            // read coinDetailsData.miniPayment
                            miniPaymentCoinDetailsData = coinDetailsData.getMiniPayment();
                            // read coinDetailsData.isMiniPaymentVisible()
                            coinDetailsDataIsMiniPaymentVisible = coinDetailsData.isMiniPaymentVisible();
                        }
                    if((dirtyFlags & 0x2001L) != 0) {
                        if(coinDetailsDataIsMiningUrlVisible) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x2001L) != 0) {
                        if(coinDetailsDataIsMiniPaymentVisible) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read coinDetailsData.isMiningUrlVisible() ? View.VISIBLE : View.GONE
                    coinDetailsDataIsMiningUrlVisibleViewVISIBLEViewGONE = ((coinDetailsDataIsMiningUrlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read coinDetailsData.isMiniPaymentVisible() ? View.VISIBLE : View.GONE
                    coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE = ((coinDetailsDataIsMiniPaymentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // getMiningUrl is read in the outer block, so both a new bean and a miningUrl
                // change (0x40) refresh the address list.
                if (coinDetailsData != null) {
                    // read coinDetailsData.miningUrl
                    coinDetailsDataGetMiningUrl = coinDetailsData.getMiningUrl();
                }
        }
        // 0x2008 is invalidateAll combined with coinHashChartListBean. The title and items are
        // read straight from the bean's fields, and a null bean leaves both null.
        if ((dirtyFlags & 0x2008L) != 0) {



                if (coinHashChartListBean != null) {
                    // read coinHashChartListBean.hashChartTxt
                    coinHashChartListBeanHashChartTxt = coinHashChartListBean.hashChartTxt;
                    // read coinHashChartListBean.items
                    coinHashChartListBeanItems = coinHashChartListBean.items;
                }
        }
        // 0x3f82 is 0x2000, 0x1000, 0x800, 0x400, 0x200, 0x100, 0x80 and 0x2 combined. Any
        // summaryData bit enters this block, and the inner masks decide which getters run.
        if ((dirtyFlags & 0x3f82L) != 0) {


                // Tips, ids and visibility flags are read only for a whole new summaryData or a
                // full invalidation.
                if ((dirtyFlags & 0x2002L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.isUserIdVisible()
                            summaryDataIsUserIdVisible = summaryData.isUserIdVisible();
                            // read summaryData.isPaymentIdVisible()
                            summaryDataIsPaymentIdVisible = summaryData.isPaymentIdVisible();
                            // read summaryData.getPaymentId()
                            summaryDataPaymentId = summaryData.getPaymentId();
                            // read summaryData.getHistoryIncomeValueTips()
                            summaryDataHistoryIncomeValueTips = summaryData.getHistoryIncomeValueTips();
                            // read summaryData.getUserId()
                            summaryDataUserId = summaryData.getUserId();
                            // read summaryData.getAccountBalanceValueTips()
                            summaryDataAccountBalanceValueTips = summaryData.getAccountBalanceValueTips();
                            // read summaryData.getPoolStatusValueTips()
                            summaryDataPoolStatusValueTips = summaryData.getPoolStatusValueTips();
                            // read summaryData.getYesterdayIncomeValueTips()
                            summaryDataYesterdayIncomeValueTips = summaryData.getYesterdayIncomeValueTips();
                        }
                    // Payment ID visibility maps false to INVISIBLE, which keeps its space in the
                    // layout. User ID visibility maps false to GONE, which removes it.
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(summaryDataIsUserIdVisible) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x2002L) != 0) {
                        if(summaryDataIsPaymentIdVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read summaryData.isUserIdVisible() ? View.VISIBLE : View.GONE
                    summaryDataUserIdVisibleViewVISIBLEViewGONE = ((summaryDataIsUserIdVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read summaryData.isPaymentIdVisible() ? View.VISIBLE : View.INVISIBLE
                    summaryDataPaymentIdVisibleViewVISIBLEViewINVISIBLE = ((summaryDataIsPaymentIdVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Each value getter pairs its own bit with 0x2002, for example 0x2202 for
                // poolStatusValue. It runs for its own property change, a new summaryData or
                // invalidateAll.
                if ((dirtyFlags & 0x2202L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.poolStatusValue
                            summaryDataPoolStatusValue = summaryData.getPoolStatusValue();
                        }
                }
                if ((dirtyFlags & 0x2402L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.yesterdayIncomeValue
                            summaryDataYesterdayIncomeValue = summaryData.getYesterdayIncomeValue();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.accountBalanceValue
                            summaryDataAccountBalanceValue = summaryData.getAccountBalanceValue();
                        }
                }
                if ((dirtyFlags & 0x2102L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.hour24HashrateValue
                            summaryDataHour24HashrateValue = summaryData.getHour24HashrateValue();
                        }
                }
                if ((dirtyFlags & 0x2082L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.runtimeHashrateValue
                            summaryDataRuntimeHashrateValue = summaryData.getRuntimeHashrateValue();
                        }
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                        if (summaryData != null) {
                            // read summaryData.historyIncomeValue
                            summaryDataHistoryIncomeValue = summaryData.getHistoryIncomeValue();
                        }
                }
        }
        // Each write mask repeats the mask used to read its value, so a view is touched only when
        // that value was just read. mboundView15 and 16 follow user ID visibility, and
        // mboundView18 and 19 follow payment ID visibility.
        if ((dirtyFlags & 0x2002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalanceTv, summaryDataAccountBalanceValueTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.historyIncomeTv, summaryDataHistoryIncomeValueTips);
            this.mboundView15.setVisibility(summaryDataUserIdVisibleViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(summaryDataUserIdVisibleViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(summaryDataPaymentIdVisibleViewVISIBLEViewINVISIBLE);
            this.mboundView19.setVisibility(summaryDataPaymentIdVisibleViewVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentIdTv, summaryDataPaymentId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poolStatusTv, summaryDataPoolStatusValueTips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.walletAddressTv, summaryDataUserId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeTv, summaryDataYesterdayIncomeValueTips);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalanceValueTv, summaryDataAccountBalanceValue);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // Hands the miningUrl list, which is null when coinDetailsData is null, to the custom
            // adapter that fills addressRv.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.addressRv, coinDetailsDataGetMiningUrl);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.algorithmTv, miniPaymentCoinDetailsData);
            // mboundView13 is shown only when mining URLs are visible, and mboundView21 only when
            // the mini payment is visible. algorithmTv receives the miniPayment string.
            this.mboundView13.setVisibility(coinDetailsDataIsMiningUrlVisibleViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chartTitleTv, coinHashChartListBeanHashChartTxt);
            // Chart items go to the custom adapter on chartView in the same pass that sets the
            // chart title.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, coinHashChartListBeanItems);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.historyIncomeValueTv, summaryDataHistoryIncomeValue);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hour24HashrateValueTv, summaryDataHour24HashrateValue);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.panelCoinTopValueText26, summaryDataRuntimeHashrateValue);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poolStatusValueTv, summaryDataPoolStatusValue);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeValueTv, summaryDataYesterdayIncomeValue);
        }
        // Runs the included layout's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinDetailsData
        flag 1 (0x2L): summaryData
        flag 2 (0x4L): bottomInclude
        flag 3 (0x8L): coinHashChartListBean
        flag 6 (0x40L): coinDetailsData.miningUrl
        flag 7 (0x80L): summaryData.runtimeHashrateValue
        flag 8 (0x100L): summaryData.hour24HashrateValue
        flag 9 (0x200L): summaryData.poolStatusValue
        flag 10 (0x400L): summaryData.yesterdayIncomeValue
        flag 11 (0x800L): summaryData.historyIncomeValue
        flag 12 (0x1000L): summaryData.accountBalanceValue
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): coinDetailsData.isMiniPaymentVisible() false
        flag 15 (0x8000L): coinDetailsData.isMiniPaymentVisible() true
        flag 16 (0x10000L): summaryData.isPaymentIdVisible() false
        flag 17 (0x20000L): summaryData.isPaymentIdVisible() true
        flag 18 (0x40000L): coinDetailsData.isMiningUrlVisible() false
        flag 19 (0x80000L): coinDetailsData.isMiningUrlVisible() true
        flag 20 (0x100000L): summaryData.isUserIdVisible() false
        flag 21 (0x200000L): summaryData.isUserIdVisible() true
    flag mapping end*/
}
