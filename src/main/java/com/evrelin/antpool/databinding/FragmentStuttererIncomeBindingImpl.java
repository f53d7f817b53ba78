/*
 * Generated implementation for the stutterer income layout. The constructor maps 21 slots,
 * including the included bottom layout's binding at slot 2, into typed fields, then invalidates
 * everything. Only setSummaryData drives updates: it observes the summary object as field 0, sets
 * bit 0x1 and requests a rebind. onFieldChange sets the same bit when that object reports a change
 * to all its properties. executeBindings then passes summaryData.getIncomeList() to topListView
 * through BingdingAdapter.setListData, and afterwards runs the included binding's pending work.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentStuttererIncomeBindingImpl extends FragmentStuttererIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total. The included bottom float layout sits under the root at slot 0, and
        // its own binding object goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_float_layout"},
            new int[] {2},
            new int[] {com.evrelin.antpool.R.layout.include_bottom_float_layout});
        // Slots 3 to 20 are views found by id. Slot 0 is the root and slot 1 is topListView, and
        // neither has an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_line_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.income_top_Rg, 7);
        sViewsWithIds.put(R.id.yesterday_income_Rb, 8);
        sViewsWithIds.put(R.id.account_balance_Rb, 9);
        sViewsWithIds.put(R.id.total_income_Rb, 10);
        sViewsWithIds.put(R.id.income_tab_layout, 11);
        sViewsWithIds.put(R.id.btc_nmc_line, 12);
        sViewsWithIds.put(R.id.head_left_tv, 13);
        sViewsWithIds.put(R.id.head_left_bottom_tv, 14);
        sViewsWithIds.put(R.id.head_middle_layout, 15);
        sViewsWithIds.put(R.id.head_middle_txt, 16);
        sViewsWithIds.put(R.id.head_right_txt, 17);
        sViewsWithIds.put(R.id.head_right_bottom_txt, 18);
        sViewsWithIds.put(R.id.line_menu, 19);
        sViewsWithIds.put(R.id.income_viewpager, 20);
    }

    public FragmentStuttererIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStuttererIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, matching the switch in onFieldChange: index 0 is summaryData and
        // index 1 is bottomInclude.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[9]
            , (com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) bindings[2]
            , (android.view.View) bindings[12]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[20]
            , (android.view.View) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.evrelin.antpool.ui.widget.AntToolbar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            );
        // Clears the tags that were used to find these two views during mapping.
        this.incomeFragmentLayout.setTag(null);
        this.topListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the unnamed flag. Since executeBindings tests 0x11, the first pass
                // updates topListView even when no summary has been set. The included binding is
                // invalidated too, so it also binds fully.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included binding counts as pending work for this binding.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The three known ids are sent to their setters; any other id returns false.
        if (BR.incomeList == variableId) {
            setIncomeList((java.util.List) variable);
        }
        else if (BR.summaryData == variableId) {
            setSummaryData((com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding) variable);
        }
        else if (BR.minPayItemList == variableId) {
            setMinPayItemList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeList(@Nullable java.util.List IncomeList) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mIncomeList.
        this.mIncomeList = IncomeList;
    }

    @Override
    public void setSummaryData(@Nullable com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding SummaryData) {
        // Runs before the field is replaced. It moves observation at slot 0 from the old summary
        // object to this one, so later changes to it reach onFieldChange.
        updateRegistration(0, SummaryData);
        this.mSummaryData = SummaryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryData);
        super.requestRebind();
    }

    @Override
    public void setMinPayItemList(@Nullable java.util.List MinPayItemList) {
        // Like setIncomeList, this only stores the value and triggers no rebind.
        this.mMinPayItemList = MinPayItemList;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryData((com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding) object, fieldId);
            case 1 :
                return onChangeBottomInclude((com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryData(com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding SummaryData, int fieldId) {
        // Only a change to all properties marks summaryData dirty. A single field id returns false
        // and leaves the list untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomInclude(com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding BottomInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is recorded, but executeBindings does not test it; the included
                    // binding runs on every pass anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding summaryData = mSummaryData;
        java.util.List<com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemBean> summaryDataIncomeList = null;

        // Mask 0x11 covers a new or changed summaryData and the initial full invalidation. If
        // summaryData is null, the list stays null and is still passed on.
        if ((dirtyFlags & 0x11L) != 0) {
                if (summaryData != null) {
                    // read summaryData.incomeList
                    summaryDataIncomeList = summaryData.getIncomeList();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.topListView, summaryDataIncomeList);
        }
        // Runs after this layout's own views on every pass, whichever bits were set.
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryData
        flag 1 (0x2L): bottomInclude
        flag 4 (0x10L): null
    flag mapping end*/
}
