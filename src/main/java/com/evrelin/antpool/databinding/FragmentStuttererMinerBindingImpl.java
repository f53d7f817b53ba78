/*
 * Binds the miner fragment layout. It maps 34 tagged views, holds a nullable MinerTopDataBinding
 * and copies its total, online, offline and disabled worker counts into four TextViews, and it
 * nests the bottom float include binding. setTopData, onFieldChange and invalidateAll only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * writes the views whose bits are set, and then runs the include's own pass. Each later change to
 * mDirtyFlags is made under the instance lock.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentStuttererMinerBindingImpl extends FragmentStuttererMinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 34 is the total number of binding slots. The entry for slot 0, the root, says that
        // its include tagged include_bottom_float_layout is stored at slot 5 and is inflated from
        // include_bottom_float_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_bottom_float_layout"},
            new int[] {5},
            new int[] {R.layout.include_bottom_float_layout});
        // Views that carry only an id get slots 6 to 33. Lower slots go to the root (0), the four
        // count TextViews (1 to 4) and the include (5). The constructor casts bindings[] by these
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.miner_conditions_ll, 9);
        sViewsWithIds.put(R.id.miner_sort_rl, 10);
        sViewsWithIds.put(R.id.sort_arrow_iv, 11);
        sViewsWithIds.put(R.id.miner_sort_tv, 12);
        sViewsWithIds.put(R.id.line0, 13);
        sViewsWithIds.put(R.id.miner_tab_ll, 14);
        sViewsWithIds.put(R.id.miner_tab_all_ll, 15);
        sViewsWithIds.put(R.id.miner_all_title_tv, 16);
        sViewsWithIds.put(R.id.miner_tab_online_ll, 17);
        sViewsWithIds.put(R.id.miner_online_title_tv, 18);
        sViewsWithIds.put(R.id.miner_tab_offline_ll, 19);
        sViewsWithIds.put(R.id.miner_offline_title_tv, 20);
        sViewsWithIds.put(R.id.miner_tab_lose_efficacy_ll, 21);
        sViewsWithIds.put(R.id.miner_lose_efficacy_title_tv, 22);
        sViewsWithIds.put(R.id.account_tab_layout, 23);
        sViewsWithIds.put(R.id.menu_all_layout, 24);
        sViewsWithIds.put(R.id.menu_layout, 25);
        sViewsWithIds.put(R.id.miner_title_refuse_tv, 26);
        sViewsWithIds.put(R.id.line_menu, 27);
        sViewsWithIds.put(R.id.miner_viewpager, 28);
        sViewsWithIds.put(R.id.edit_ll, 29);
        sViewsWithIds.put(R.id.select_all_cb, 30);
        sViewsWithIds.put(R.id.miner_select_scope_tv, 31);
        sViewsWithIds.put(R.id.miner_move_tv, 32);
        sViewsWithIds.put(R.id.miner_del_tv, 33);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): topData
        flag 1 (0x2L): bottomInclude
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 34-slot array with the tagged views, the include
     * binding and the id-only views, which the private constructor then hands on.
     */
    public FragmentStuttererMinerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, one for topData and one for bottomInclude, matching the
     * two cases in onFieldChange.
     */
    private FragmentStuttererMinerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SlidingTabLayout) bindings[23]
            , (IncludeBottomFloatLayoutBinding) bindings[5]
            , (CoordinatorLayout) bindings[8]
            , (LinearLayout) bindings[29]
            , (View) bindings[13]
            , (View) bindings[27]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[26]
            , (ViewPager) bindings[28]
            , (SmartRefreshLayout) bindings[7]
            , (CheckBox) bindings[30]
            , (ImageView) bindings[11]
            , (AntToolbar) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the four count TextViews carry binding tags from the layout; clearing them
        // returns each view's tag to null, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        this.minerAllCountTv.setTag(null);
        this.minerLoseEfficacyCountTv.setTag(null);
        this.minerOfflineCountTv.setTag(null);
        this.minerOnlineCountTv.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass writes all four counts even
        // while topData is null.
        invalidateAll();
    }

    /**
     * Replaces every flag with 0x4 rather than OR-ing it in, since that bit alone passes the 0x5
     * test in executeBindings. The include is invalidated too, so its views are redone in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own flag is set or if the nested include still has bindings to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.topData is accepted; any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topData == variableId) {
            setTopData((MinerTopDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new object at local field 0, which drops the listener on a previous object,
     * then marks bit 0x1 so the next pass reads the four counts from it. Null is allowed and gives
     * null counts on that pass.
     */
    @Override
    public void setTopData(@Nullable MinerTopDataBinding TopData) {
        updateRegistration(0, TopData);
        this.mTopData = TopData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topData);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by local field id: 0 is topData and 1 is bottomInclude. Any other id
     * returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopData((MinerTopDataBinding) object, fieldId);
            case 1 :
                return onChangeBottomInclude((IncludeBottomFloatLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks 0x1 and returns true. A notification for
     * one named property returns false, so the counts are not rewritten for it.
     */
    private boolean onChangeTopData(MinerTopDataBinding TopData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 on a whole-object change of the include. That bit is outside the 0x5 mask, so it
     * refreshes no count and only the include's own pass runs.
     */
    private boolean onChangeBottomInclude(IncludeBottomFloatLayoutBinding BottomInclude, int fieldId) {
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
        // Copies the flags and zeroes them under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topDataOfflineWorkerNum = null;
        String topDataDisableWorkerNum = null;
        String topDataTotalWorkerNum = null;
        MinerTopDataBinding topData = mTopData;
        String topDataOnlineWorkerNum = null;

        // 0x5 means topData or invalidate all. After setTopData the flags are 0x1, and 0x1 & 0x5 =
        // 1, so the counts are read. After only an include change the flags are 0x2, and 0x2 & 0x5
        // = 0, so this block and the next are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With topData null the four strings stay null and the TextViews are given null.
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
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.minerAllCountTv, topDataTotalWorkerNum);
            TextViewBindingAdapter.setText(this.minerLoseEfficacyCountTv, topDataDisableWorkerNum);
            TextViewBindingAdapter.setText(this.minerOfflineCountTv, topDataOfflineWorkerNum);
            TextViewBindingAdapter.setText(this.minerOnlineCountTv, topDataOnlineWorkerNum);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(bottomInclude);
    }
}
