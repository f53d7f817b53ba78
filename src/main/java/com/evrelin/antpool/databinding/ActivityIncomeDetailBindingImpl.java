/*
 * Concrete binding for the income detail layout. It maps the inflated views into 24 slots and
 * observes the details bean. It turns changes into dirty bits that executeBindings consumes. Bit
 * 0x1 marks a detailsData change and 0x4 marks a full invalidation, and either one rewrites every
 * bound view from the bean in a single pass. The RecyclerView's items are read from
 * detailsData.getStuttererIncomeDetailList, not from the separate list variable.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.feature.stutterer.bean.StuttererDayrecvResultList;

import java.util.List;

public class ActivityIncomeDetailBindingImpl extends ActivityIncomeDetailBinding  {

    /**
     * There are no included layouts. sViewsWithIds sends views that only carry an ID to slots 13
     * to 23. mapBindings fills slots 0 to 12 from tagged views that have binding expressions,
     * which gives 24 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.scroll_layout, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.income_promote_value_tv, 18);
        sViewsWithIds.put(R.id.income_promote_tv, 19);
        sViewsWithIds.put(R.id.pool_status_tv, 20);
        sViewsWithIds.put(R.id.yesterday_income_tv, 21);
        sViewsWithIds.put(R.id.fpps_yesterday_income_tv, 22);
        sViewsWithIds.put(R.id.line4, 23);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Containers whose visibility follows isFPPS. Views 2 and 5 show when FPPS is false, and view
     * 8 shows when it is true.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView8;

    public ActivityIncomeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns an array of 24 views indexed
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable variable, detailsData, which sits in local field slot 0. Each
        // cast index must match its parent constructor parameter, or a view ends up in the wrong
        // field or the cast throws.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (com.evrelin.antpool.ui.widget.VerticalScrollView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then links
        // this binding to the root view, and invalidateAll schedules the first full bind.
        this.coinIncomeRv.setTag(null);
        this.fppsIncomeAverageDailyUnitTv.setTag(null);
        this.fppsIncomeAverageDailyValueTv.setTag(null);
        this.fppsYesterdayIncomeValueTv.setTag(null);
        this.incomeAverageDailyUnitTv.setTag(null);
        this.incomeAverageDailyValueTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.poolStatusValueTv.setTag(null);
        this.titleTv.setTag(null);
        this.yesterdayIncomeValueTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR'd, which replaces the all-ones initial value.
                // Bit 0x4 falls inside the 0x5 mask tested in executeBindings, so every view is
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the binding pass. Views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any setter or invalidation sets a bit until executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.stuttererIncomeDetailList == variableId) {
            setStuttererIncomeDetailList((List) variable);
        }
        else if (BR.detailsData == variableId) {
            setDetailsData((IncomeListDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so calling it changes no
     * view by itself.
     */
    public void setStuttererIncomeDetailList(List StuttererIncomeDetailList) {
        this.mStuttererIncomeDetailList = StuttererIncomeDetailList;
    }
    public void setDetailsData(IncomeListDataBinding DetailsData) {
        // Starts observing the new bean in local slot 0 and stops observing the previous one. It
        // then marks bit 0x1, notifies listeners of detailsData and schedules a rebind.
        updateRegistration(0, DetailsData);
        this.mDetailsData = DetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsData((IncomeListDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsData(IncomeListDataBinding DetailsData, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding. A notification for a single
        // property returns false and triggers no rebind. Returning true lets the base class
        // schedule executeBindings.
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock. Changes that arrive during this pass then
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsDataStringHashRateUnit = null;
        java.lang.String detailsDataStringOriginalHashRate = null;
        java.lang.String detailsDataStringTheoreticalIncome = null;
        java.lang.String detailsDataStringBtcAmount = null;
        java.lang.String detailsDataStringTime = null;
        boolean detailsDataStringIsFPPS = false;
        java.util.List<StuttererDayrecvResultList> stuttererIncomeDetailList = null;
        com.evrelin.antpool.feature.income.bean.IncomeListDataBinding detailsData = mDetailsData;
        int detailsDataStringIsFPPSViewVISIBLEViewGONE = 0;
        int detailsDataStringIsFPPSViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // When detailsData is null, the strings and the list stay null and isFPPS stays
                // false. The texts are then cleared, containers 2 and 5 show, and container 8
                // hides.
                if (detailsData != null) {
                    // read detailsData.hashRateUnit
                    detailsDataStringHashRateUnit = detailsData.getHashRateUnit();
                    // read detailsData.originalHashRate
                    detailsDataStringOriginalHashRate = detailsData.getOriginalHashRate();
                    // read detailsData.theoreticalIncome
                    detailsDataStringTheoreticalIncome = detailsData.getTheoreticalIncome();
                    // read detailsData.btcAmount
                    detailsDataStringBtcAmount = detailsData.getBtcAmount();
                    // read detailsData.time
                    detailsDataStringTime = detailsData.getTime();
                    // read detailsData.fPPS
                    detailsDataStringIsFPPS = detailsData.isFPPS();
                    // read detailsData.stuttererIncomeDetailList
                    stuttererIncomeDetailList = detailsData.getStuttererIncomeDetailList();
                }
            // These bits record which branch the two visibility ternaries took, in the local copy
            // only. For example, isFPPS true sets 0x10 and 0x40.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailsDataStringIsFPPS) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read detailsData.isFPPS() ? View.VISIBLE : View.GONE
                detailsDataStringIsFPPSViewVISIBLEViewGONE = ((detailsDataStringIsFPPS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detailsData.isFPPS() ? View.GONE : View.VISIBLE
                detailsDataStringIsFPPSViewGONEViewVISIBLE = ((detailsDataStringIsFPPS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The unit, hash-rate and btcAmount strings go to both the FPPS and the non-FPPS rows, and
        // only the row whose container is visible shows them. For example, with isFPPS false,
        // views 2 and 5 become VISIBLE and view 8 becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.coinIncomeRv, stuttererIncomeDetailList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fppsIncomeAverageDailyUnitTv, detailsDataStringHashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fppsIncomeAverageDailyValueTv, detailsDataStringOriginalHashRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fppsYesterdayIncomeValueTv, detailsDataStringBtcAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAverageDailyUnitTv, detailsDataStringHashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAverageDailyValueTv, detailsDataStringOriginalHashRate);
            this.mboundView2.setVisibility(detailsDataStringIsFPPSViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(detailsDataStringIsFPPSViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(detailsDataStringIsFPPSViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poolStatusValueTv, detailsDataStringTheoreticalIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, detailsDataStringTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeValueTv, detailsDataStringBtcAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
