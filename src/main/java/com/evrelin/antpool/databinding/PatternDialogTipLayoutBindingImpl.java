/*
 * Turns an inflated pattern_dialog_tip_layout tree into a binding. The id table gives each view a
 * slot, mapBindings fills those slots, and the private constructor casts them into the superclass
 * fields. mDirtyFlags is the only state: invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class PatternDialogTipLayoutBindingImpl extends PatternDialogTipLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so null is passed on.
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. For example, R.id.cancel_line gets slot 7, which
        // becomes the cancelLine field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_root_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.btn_layout, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.cancel_line, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    private final CardView mboundView0;

    public PatternDialogTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is one root slot plus eight id slots, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PatternDialogTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, so slot 5 (btn_layout) is first and slot 2
        // (tv_title) is last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The superclass has no field for the root CardView, so this class holds it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole effect. No views are set, and
        // hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
