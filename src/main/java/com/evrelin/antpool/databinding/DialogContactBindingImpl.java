/*
 * Concrete binding for dialog_contact that finds its views once, in the constructor, and hands
 * them to the parent's final fields. The static table gives five ids slots 1 to 5, and mapBindings
 * fills a six-slot array whose slot 0 is the root ConstraintLayout. There are no variables or
 * observed fields, so invalidateAll only sets a dirty flag and schedules a rebind, and
 * executeBindings only clears that flag.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogContactBindingImpl extends DialogContactBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; guarded by this object's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.cancel_layout, 5);
    }

    public DialogContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: cancelLayout is slot 5, cardView slot 1, email slot
        // 3, phone slot 4 and tips slot 2.
        super(bindingComponent, root, 0, (CardView) bindings[5], (CardView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass pending as soon as the binding exists.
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
        // Reports any id as handled without storing a value, because the layout has no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state so hasPendingBindings returns false; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
