/*
 * Concrete binding for dialog_common_layout that finds the layout's views once, during
 * construction, and exposes them through the parent's final fields. A static table maps six view
 * ids to slots 1 to 6, and mapBindings fills a seven-slot array whose slot 0 is the root CardView.
 * The layout declares no variables or observed fields, so the dirty-flag cycle only records that a
 * rebind was asked for: invalidateAll sets the flag and executeBindings clears it without changing
 * any view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogCommonLayoutBindingImpl extends DialogCommonLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Pending-work bits, where nonzero means a rebind is outstanding; every read and write holds
     * this object's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btn_layout, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public DialogCommonLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnLayout comes from
        // slot 4 and tvTitle from slot 1. The zero means no observed fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (View) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, though nothing is stored, because the layout defines
        // no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
