/*
 * Concrete binding for dialog_electricity_select_layout that finds its views once, during
 * construction, and stores them in the parent's final fields. The static table maps two ids to
 * slots 1 and 2, and mapBindings fills a three-slot array whose slot 0 is the root LinearLayout.
 * The root is passed up as dialogRootView, so no separate root field is kept. With no variables or
 * observed fields, invalidateAll only sets a dirty flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrelin.antpool.R;

public class DialogElectricitySelectLayoutBindingImpl extends DialogElectricitySelectLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_scroll, 1);
        sViewsWithIds.put(R.id.coin_type_select_rv, 2);
    }

    public DialogElectricitySelectLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the scroll view at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogElectricitySelectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes dialogRootView, while the list comes from slot 2 and the
        // scroll view from slot 1.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (LinearLayout) bindings[0], (NestedScrollView) bindings[1]);
        this.mDirtyFlags = -1;
        // The root is reached through the parent field here, because this class has no root field
        // of its own.
        this.dialogRootView.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending.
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
        // Reports any id as handled and stores nothing, since the layout has no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings returns false; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
