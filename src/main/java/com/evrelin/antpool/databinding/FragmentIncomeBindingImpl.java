/*
 * Connects the income fragment layout to two variables, a summary object and an auxiliary list,
 * using Android data binding. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and writes values only into
 * views whose bits are set. The bits are 0x1 for summary data, 0x2 for the included bottom layout,
 * 0x4 for the aux list and 0x8 for full invalidation. The summary object is observed as local
 * field 0 and the bottom include as field 1, so their change notifications come back through
 * onFieldChange and re-mark the matching bits.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeCoinDataBinding;

import java.util.List;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots match the array size passed to mapBindings. Slot 0 is the root, slots 1 to
        // 10 are the views that get binding expressions, slot 11 is the include binding, and slots
        // 12 to 22 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_float_layout"},
            new int[] {11},
            new int[] {R.layout.include_bottom_float_layout});
        // Maps each id-only view to a fixed slot so mapBindings can place it. No binding
        // expression writes to these views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.coordinator, 14);
        sViewsWithIds.put(R.id.income_appbar, 15);
        sViewsWithIds.put(R.id.income_tab_layout, 16);
        sViewsWithIds.put(R.id.auxCoin_fl, 17);
        sViewsWithIds.put(R.id.btc_nmc_line, 18);
        sViewsWithIds.put(R.id.title_tips_ll, 19);
        sViewsWithIds.put(R.id.head_left_tv, 20);
        sViewsWithIds.put(R.id.line_menu, 21);
        sViewsWithIds.put(R.id.income_viewpager, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public FragmentIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 23-slot array of views and include
        // bindings, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: summaryData uses id 0 and bottomInclude
        // uses id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) bindings[11]
            , (android.view.View) bindings[18]
            , (android.support.design.widget.CoordinatorLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.support.design.widget.AppBarLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[16]
            , (android.support.v4.view.ViewPager) bindings[22]
            , (android.view.View) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.evrelin.antpool.ui.widget.AntToolbar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings read from the layout to find
        // these bound views.
        this.accountBalanceTv.setTag(null);
        this.accountBalanceValueTv.setTag(null);
        this.auxCoinList.setTag(null);
        this.incomeFragmentLayout.setTag(null);
        // Views without ids are reachable only through these fields. Slots 1 to 4 get yesterday's
        // income, its tip, the unpaid earnings and its tip, and slot 7 only has its visibility
        // set.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.totalIncomeNameTv.setTag(null);
        this.totalIncomeTv.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone covers every expression: both
                // masks tested in executeBindings, 0x9 and 0xc, include it.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        bottomInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the include also counts as pending for this layout.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than summaryData and auxList, so callers can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.summaryData == variableId) {
            setSummaryData((IncomeCoinDataBinding) variable);
        }
        else if (BR.auxList == variableId) {
            setAuxList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummaryData(@Nullable IncomeCoinDataBinding SummaryData) {
        // Moves the change listener to the new summary object as observed field 0, so its later
        // notifications reach onFieldChange.
        updateRegistration(0, SummaryData);
        this.mSummaryData = SummaryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryData);
        super.requestRebind();
    }
    @Override
    public void setAuxList(@Nullable List AuxList) {
        // The list is not registered for observation. Changing its contents in place marks nothing
        // dirty, and only passing a list through this setter rebinds auxCoinList.
        this.mAuxList = AuxList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.auxList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include binding uses the same lifecycle owner as this one.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for summaryData and 1 for
        // bottomInclude. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryData((IncomeCoinDataBinding) object, fieldId);
            case 1 :
                return onChangeBottomInclude((com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryData(IncomeCoinDataBinding SummaryData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the summary dirty. A notification about
        // a single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomInclude(IncludeBottomFloatLayoutBinding BottomInclude, int fieldId) {
        // Bit 0x2 is outside both the 0x9 and 0xc masks, so it rebinds none of this layout's own
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // sets fresh bits and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryDataAccumulativeTotalNameTip = null;
        android.text.SpannableString summaryDataYesterdayIncomeValue = null;
        java.lang.String summaryDataYesterdayIncomeTip = null;
        com.evrelin.antpool.feature.income.bean.IncomeCoinDataBinding summaryData = mSummaryData;
        java.lang.String summaryDataAccumulativeTotalValue = null;
        java.lang.String summaryDataHistoryIncomeNameTip = null;
        int summaryDataAccumulativeTotalValueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String summaryDataHistoryIncomeValue = null;
        java.lang.String summaryDataEarningsNoPayTip = null;
        java.util.List auxList = mAuxList;
        java.lang.String summaryDataEarningsNoPay = null;

        // 0x9 combines summaryData (0x1) and full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null summary every text stays null, so the bound text views are cleared
                // instead of keeping stale values.
                if (summaryData != null) {
                    // read summaryData.earningsNoPayTip
                    summaryDataEarningsNoPayTip = summaryData.getEarningsNoPayTip();
                    // read summaryData.accumulativeTotalValue
                    summaryDataAccumulativeTotalValue = summaryData.getAccumulativeTotalValue();
                    // read summaryData.historyIncomeNameTip
                    summaryDataHistoryIncomeNameTip = summaryData.getHistoryIncomeNameTip();
                    // read summaryData.accumulativeTotalNameTip
                    summaryDataAccumulativeTotalNameTip = summaryData.getAccumulativeTotalNameTip();
                    // read summaryData.yesterdayIncomeValue
                    summaryDataYesterdayIncomeValue = summaryData.getYesterdayIncomeValue();
                    // read summaryData.yesterdayIncomeTip
                    summaryDataYesterdayIncomeTip = summaryData.getYesterdayIncomeTip();
                    // read summaryData.earningsNoPay
                    summaryDataEarningsNoPay = summaryData.getEarningsNoPay();
                    // read summaryData.historyIncomeValue
                    summaryDataHistoryIncomeValue = summaryData.getHistoryIncomeValue();
                }


                // read summaryData.accumulativeTotalValue.isEmpty()
                boolean summaryDataAccumulativeTotalValueIsEmpty = false;
                // A null total counts as not empty, so the row stays visible and only an empty
                // string hides it. For example, "" gives GONE, while null or "12.5" gives VISIBLE.
                if (summaryDataAccumulativeTotalValue != null) {
                    summaryDataAccumulativeTotalValueIsEmpty = summaryDataAccumulativeTotalValue.isEmpty();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(summaryDataAccumulativeTotalValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read summaryData.accumulativeTotalValue.isEmpty() ? View.GONE : View.VISIBLE
                    summaryDataAccumulativeTotalValueIsEmptyViewGONEViewVISIBLE = ((summaryDataAccumulativeTotalValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalanceTv, summaryDataAccumulativeTotalNameTip);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.accountBalanceValueTv, summaryDataAccumulativeTotalValue);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, summaryDataYesterdayIncomeValue);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, summaryDataYesterdayIncomeTip);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, summaryDataEarningsNoPay);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, summaryDataEarningsNoPayTip);
                // mboundView7's visibility depends only on whether the accumulative total string
                // is empty.
                this.mboundView7.setVisibility(summaryDataAccumulativeTotalValueIsEmptyViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeNameTv, summaryDataHistoryIncomeNameTip);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeTv, summaryDataHistoryIncomeValue);
            }
            // 0xc combines auxList (0x4) and full invalidation (0x8), so a summary change alone
            // leaves the list untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                // auxList may be null here, since it is passed as stored.
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.auxCoinList, auxList);
            }
        // Runs the include's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
