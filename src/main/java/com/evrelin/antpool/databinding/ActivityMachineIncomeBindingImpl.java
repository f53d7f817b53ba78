/*
 * Builds the concrete binding for the machine income layout. A static table maps each view id to a
 * slot from 1 to 72, and the root ConstraintLayout takes slot 0. The public constructor has
 * mapBindings fill a 73-slot array from the view tree, then passes the cast entries to the
 * superclass. A single long of dirty bits, guarded by this object's monitor, tracks whether a
 * rebind is pending. There are no binding variables or observable fields, so a rebind only clears
 * those bits.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.evrelin.antpool.R;

/**
 * Holds no state beyond the root layout and the dirty bits; every other view reference lives in
 * the superclass fields.
 */
public class ActivityMachineIncomeBindingImpl extends ActivityMachineIncomeBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings does no include
     * handling for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Each index must be
     * unique and below the 73 slots requested in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.toolbar maps to slot 1, so bindings[1] is cast to Toolbar and becomes the
        // toolbar field of the superclass.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.share_ib, 4);
        sViewsWithIds.put(R.id.calculator_ib, 5);
        sViewsWithIds.put(R.id.search_ib, 6);
        sViewsWithIds.put(R.id.search_ll, 7);
        sViewsWithIds.put(R.id.search_back_iv, 8);
        sViewsWithIds.put(R.id.search_content_et, 9);
        sViewsWithIds.put(R.id.search_del_iv, 10);
        sViewsWithIds.put(R.id.search_cancel_tv, 11);
        sViewsWithIds.put(R.id.select_layout, 12);
        sViewsWithIds.put(R.id.select_coin_layout, 13);
        sViewsWithIds.put(R.id.select_coin_name_tv, 14);
        sViewsWithIds.put(R.id.select_coin_arrow_iv, 15);
        sViewsWithIds.put(R.id.select_power_layout, 16);
        sViewsWithIds.put(R.id.select_power_name_tv, 17);
        sViewsWithIds.put(R.id.select_power_value_tv, 18);
        sViewsWithIds.put(R.id.select_power_arrow_iv, 19);
        sViewsWithIds.put(R.id.select_sort_layout, 20);
        sViewsWithIds.put(R.id.select_sort_tv, 21);
        sViewsWithIds.put(R.id.select_sort_arrow_iv, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.coordinator, 24);
        sViewsWithIds.put(R.id.app_bar, 25);
        sViewsWithIds.put(R.id.input_ll, 26);
        sViewsWithIds.put(R.id.yesterday_hashrate_tv, 27);
        sViewsWithIds.put(R.id.coin_price_value_tv, 28);
        sViewsWithIds.put(R.id.coin_price_unit_tv, 29);
        sViewsWithIds.put(R.id.yesterday_income_tv, 30);
        sViewsWithIds.put(R.id.other_money_value_tv, 31);
        sViewsWithIds.put(R.id.other_money_unit_tv, 32);
        sViewsWithIds.put(R.id.t_income_tv, 33);
        sViewsWithIds.put(R.id.machin_profits_income_value_tv, 34);
        sViewsWithIds.put(R.id.t_coin_type_tv, 35);
        sViewsWithIds.put(R.id.select_machine_tv, 36);
        sViewsWithIds.put(R.id.hashrate_tv, 37);
        sViewsWithIds.put(R.id.output_pow_tv, 38);
        sViewsWithIds.put(R.id.income_notice_ll, 39);
        sViewsWithIds.put(R.id.on_off_tv, 40);
        sViewsWithIds.put(R.id.change_tv, 41);
        sViewsWithIds.put(R.id.machine_list, 42);
        sViewsWithIds.put(R.id.search_popo_fl, 43);
        sViewsWithIds.put(R.id.share_top, 44);
        sViewsWithIds.put(R.id.share_title_tv, 45);
        sViewsWithIds.put(R.id.time_tv, 46);
        sViewsWithIds.put(R.id.share_app_scan, 47);
        sViewsWithIds.put(R.id.qr_iv, 48);
        sViewsWithIds.put(R.id.share_logo, 49);
        sViewsWithIds.put(R.id.slogan1_tv, 50);
        sViewsWithIds.put(R.id.layout1, 51);
        sViewsWithIds.put(R.id.share_fees, 52);
        sViewsWithIds.put(R.id.share_sort_tv, 53);
        sViewsWithIds.put(R.id.share_price_tv, 54);
        sViewsWithIds.put(R.id.share_other_cost_tv, 55);
        sViewsWithIds.put(R.id.share_line_1, 56);
        sViewsWithIds.put(R.id.layout2, 57);
        sViewsWithIds.put(R.id.share_fees_value_tv, 58);
        sViewsWithIds.put(R.id.share_sort_value_tv, 59);
        sViewsWithIds.put(R.id.share_price_value_tv, 60);
        sViewsWithIds.put(R.id.share_other_cost_value_tv, 61);
        sViewsWithIds.put(R.id.layout3, 62);
        sViewsWithIds.put(R.id.share_line_2, 63);
        sViewsWithIds.put(R.id.share_coin_type_iv, 64);
        sViewsWithIds.put(R.id.share_coin_type_tv, 65);
        sViewsWithIds.put(R.id.share_select_machine_tv, 66);
        sViewsWithIds.put(R.id.share_hashrate_tv, 67);
        sViewsWithIds.put(R.id.share_output_pow_tv, 68);
        sViewsWithIds.put(R.id.share_income_notice_ll, 69);
        sViewsWithIds.put(R.id.share_on_off_tv, 70);
        sViewsWithIds.put(R.id.machine_list_share, 71);
        // 72 is the highest slot used; together with slot 0 for the root, that gives the array
        // size of 73 passed to mapBindings.
        sViewsWithIds.put(R.id.share_bottom, 72);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and places each view whose id appears in sViewsWithIds
     * into its slot of a 73-entry array.
     */
    public ActivityMachineIncomeBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. Each array slot
     * is cast to the type of the matching superclass parameter.
     */
    private ActivityMachineIncomeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[28]
            , (android.support.design.widget.CoordinatorLayout) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.EditText) bindings[34]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (android.support.v7.widget.RecyclerView) bindings[71]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[31]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.evrelin.antpool.ui.widget.AutoSplitTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.evrelin.antpool.ui.widget.AutoSplitTextView) bindings[17]
            , (com.evrelin.antpool.ui.widget.AutoSplitTextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.evrelin.antpool.ui.widget.AutoSplitTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[69]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[63]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[61]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping so that tag does not remain on the view.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so code that starts from that view can find
        // the binding again.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind is scheduled against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the read-and-clear in executeBindings, so a flag set here cannot
        // be lost between that read and its clear.
        synchronized(this) {
                // Only bit 0 is used, since this layout has no variables that need their own bits;
                // this replaces the initial -1L.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the superclass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after executeBindings resets the flags to 0
            // this stays false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The id is never checked and nothing is stored, so every call returns true whatever id or
        // value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so no field change
        // ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; once cleared, hasPendingBindings reports
        // false until something invalidates the binding again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
