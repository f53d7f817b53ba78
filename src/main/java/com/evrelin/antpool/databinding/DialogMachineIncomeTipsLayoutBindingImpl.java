/*
 * Concrete binding for the income tips dialog: mapBindings fills a 15-slot array from the root,
 * and the constructor casts slots 1 to 14 into the parent's typed fields. It keeps slot 0, a
 * FrameLayout, as the root. With no variables or expressions, the only binding work is tracking
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object lock.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogMachineIncomeTipsLayoutBindingImpl extends DialogMachineIncomeTipsLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because 0 is the root; 14 ids plus the root give the 15 passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrelin.antpool.R.id.blur_view, 1);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dialog_root_view, 2);
        sViewsWithIds.put(com.evrelin.antpool.R.id.coin_type_iv, 3);
        sViewsWithIds.put(com.evrelin.antpool.R.id.time_title, 4);
        sViewsWithIds.put(com.evrelin.antpool.R.id.yesterday_hashrate_tv, 5);
        sViewsWithIds.put(com.evrelin.antpool.R.id.machine_income_value_tv, 6);
        sViewsWithIds.put(com.evrelin.antpool.R.id.machine_income_unit_tv, 7);
        sViewsWithIds.put(com.evrelin.antpool.R.id.yesterday_income_tv, 8);
        sViewsWithIds.put(com.evrelin.antpool.R.id.power_value_tv, 9);
        sViewsWithIds.put(com.evrelin.antpool.R.id.power_coin_type_tv, 10);
        sViewsWithIds.put(com.evrelin.antpool.R.id.t_income_tv, 11);
        sViewsWithIds.put(com.evrelin.antpool.R.id.machin_profits_income_value_tv, 12);
        sViewsWithIds.put(com.evrelin.antpool.R.id.earn_coin_type_tv, 13);
        sViewsWithIds.put(com.evrelin.antpool.R.id.confirm_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMachineIncomeTipsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id appears above into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogMachineIncomeTipsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, confirmTv comes from slot 14,
        // where confirm_tv was mapped. A view of a different class there would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.verzqli.blurview.blur.QQBlurView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root is a FrameLayout, not one of the typed fields; its tag is reset before
        // setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole of this pass; no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
