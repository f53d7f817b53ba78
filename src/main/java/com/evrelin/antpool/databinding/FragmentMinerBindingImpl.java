/*
 * Concrete binding for the miner screen: it locates every view of the layout once, keeps a bit set
 * of pending changes, and copies four worker counts from the top data object into their TextViews
 * when the library runs the rebind. setTopData and the change callbacks from the registered top
 * data or the included bottom binding only set bits and request a rebind; executeBindings later
 * takes and clears the bits under the same lock and applies just the affected updates. The
 * included bottom binding is invalidated, asked for pending work, given the lifecycle owner and
 * executed together with this binding, so the two stay in step.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;

public class FragmentMinerBindingImpl extends FragmentMinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the number of slots in the bindings array: slot 0 is the root, 1 to 4 are the
        // count TextViews, 5 is the included layout and 6 to 39 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include sits inside the root (index 0), and its binding goes into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_float_layout"},
            new int[] {5},
            new int[] {com.evrelin.antpool.R.layout.include_bottom_float_layout});
        // Maps each view id to a fixed slot so the constructor can pick views by index; for
        // example the toolbar lands in slot 6 and is passed as the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrelin.antpool.R.id.toolbar, 6);
        sViewsWithIds.put(com.evrelin.antpool.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.evrelin.antpool.R.id.coordinator, 8);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_conditions_ll, 9);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_group_rl, 10);
        sViewsWithIds.put(com.evrelin.antpool.R.id.group_arrow_iv, 11);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_group_tv, 12);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_group_rl_line, 13);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_sort_rl, 14);
        sViewsWithIds.put(com.evrelin.antpool.R.id.sort_arrow_iv, 15);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_sort_tv, 16);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_edited_fl, 17);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_normal_status_ib, 18);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_edited_status_iv, 19);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_tab_ll, 20);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_tab_all_ll, 21);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_all_title_tv, 22);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_tab_online_ll, 23);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_online_title_tv, 24);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_tab_offline_ll, 25);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_offline_title_tv, 26);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_tab_lose_efficacy_ll, 27);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_lose_efficacy_title_tv, 28);
        sViewsWithIds.put(com.evrelin.antpool.R.id.account_tab_layout, 29);
        sViewsWithIds.put(com.evrelin.antpool.R.id.menu_all_layout, 30);
        sViewsWithIds.put(com.evrelin.antpool.R.id.menu_layout, 31);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_title_refuse_tv, 32);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line_menu, 33);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_viewpager, 34);
        sViewsWithIds.put(com.evrelin.antpool.R.id.edit_ll, 35);
        sViewsWithIds.put(com.evrelin.antpool.R.id.select_all_cb, 36);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_select_scope_tv, 37);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_move_tv, 38);
        sViewsWithIds.put(com.evrelin.antpool.R.id.miner_del_tv, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMinerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 40-slot array before the private
        // constructor distributes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMinerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for top data and 1 for the included binding,
        // matching the cases in onFieldChange. The count TextViews come from slots 1 to 4: all in
        // 1, online in 2, offline in 3, lose efficacy in 4.
        super(bindingComponent, root, 2
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[29]
            , (com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.support.v4.view.ViewPager) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (com.evrelin.antpool.ui.widget.AntToolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the four count TextViews have no entry in the id table, so they are the
        // views found by tag; their tags are reset to null once mapping is done.
        this.mboundView0.setTag(null);
        this.minerAllCountTv.setTag(null);
        this.minerLoseEfficacyCountTv.setTag(null);
        this.minerOfflineCountTv.setTag(null);
        this.minerOnlineCountTv.setTag(null);
        // Marks the root view with this binding, so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // The dirty flags start with every bit set; this replaces them with 0x4 and schedules the
        // first bind, so the counts are filled from whatever top data is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the full-refresh bit; executeBindings tests the mask 0x5, so a full refresh
        // rewrites the count texts even without new top data.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding too means a full refresh of this screen also redraws
        // the bottom area.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as part of this binding.
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the topData id is handled; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.topData == variableId) {
            setTopData((com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopData(@Nullable com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding TopData) {
        // Moves change tracking for local field 0 to the new object, so onChangeTopData hears from
        // this object from now on.
        updateRegistration(0, TopData);
        this.mTopData = TopData;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read all four counts again.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that topData changed right away, but the texts
        // themselves change only when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.topData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 from setTopData, 1 for the
        // included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopData((com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding) object, fieldId);
            case 1 :
                return onChangeBottomInclude((com.evrelin.antpool.databinding.IncludeBottomFloatLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopData(com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding TopData, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the counts dirty; a change to
        // a single property returns false and schedules nothing.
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
                    // 0x2 is recorded, yet executeBindings tests only 0x5, so this bit alone does
                    // not rewrite the counts; the bottom area updates through executeBindingsOn at
                    // the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running on another thread
        // during the update sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topDataOfflineWorkerNum = null;
        java.lang.String topDataDisableWorkerNum = null;
        com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding topData = mTopData;
        java.lang.String topDataTotalWorkerNum = null;
        java.lang.String topDataOnlineWorkerNum = null;

        // 0x5 covers new top data (0x1) and a full refresh (0x4). Example: after setTopData alone
        // dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so the counts are read; after only a bottom change
        // it is 0x2, and 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null top data the four strings stay null, and null is what each count
                // TextView receives.
                if (topData != null) {
                    // read topData.offlineWorkerNum
                    topDataOfflineWorkerNum = topData.getOfflineWorkerNum();
                    // read topData.disableWorkerNum
                    topDataDisableWorkerNum = topData.getDisableWorkerNum();
                    // read topData.totalWorkerNum
                    topDataTotalWorkerNum = topData.getTotalWorkerNum();
                    // read topData.onlineWorkerNum
                    topDataOnlineWorkerNum = topData.getOnlineWorkerNum();
                }
        }
        // Same mask as the read above, so the strings written here are always the ones just read.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerAllCountTv, topDataTotalWorkerNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerLoseEfficacyCountTv, topDataDisableWorkerNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerOfflineCountTv, topDataOfflineWorkerNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerOnlineCountTv, topDataOnlineWorkerNum);
        }
        // Runs the included binding's pending updates on every pass, whatever the flags.
        executeBindingsOn(bottomInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topData
        flag 1 (0x2L): bottomInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
