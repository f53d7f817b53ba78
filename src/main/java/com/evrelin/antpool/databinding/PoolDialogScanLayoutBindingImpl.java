/*
 * Creates the scan dialog binding from an inflated tree. Six ids get slots 1 to 6 and the root
 * gets slot 0. mapBindings fills those slots, and the private constructor casts them into the
 * superclass fields. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class PoolDialogScanLayoutBindingImpl extends PoolDialogScanLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so null is passed on.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_title gets slot 1, which is passed last to the superclass as
        // tvTitle.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btn_layout, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }
    private final CardView mboundView0;

    public PoolDialogScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus six id slots. Adding an id to the table without raising this
        // count would leave the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoolDialogScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[4] (btn_layout) comes
        // first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root CardView is held here because the superclass has no field for it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags from their all-ones initial value to 0x1 and asks for the first pass.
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
        // Only clears the flags under the lock. It writes no view, so hasPendingBindings changes
        // from true to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
