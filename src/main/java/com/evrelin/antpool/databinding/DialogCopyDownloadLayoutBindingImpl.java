/*
 * Concrete binding for dialog_copy_download_layout that finds its four text views once, while
 * constructing, and stores them in the parent's fields. The static table maps four ids to slots 1
 * to 4, and mapBindings fills a five-slot array whose slot 0 is the root CardView. The layout has
 * no variables or observed fields, so the dirty flag only marks a requested rebind, and
 * executeBindings resets it without changing any view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogCopyDownloadLayoutBindingImpl extends DialogCopyDownloadLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    /**
     * Nonzero means a rebind is pending; access holds this object's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public DialogCopyDownloadLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCopyDownloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In parent-constructor order, tvCancel is slot 3, tvConfirm slot 4, tvContent slot 2 and
        // tvTitle slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass is scheduled.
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
        // Reports every id as handled but stores nothing, because the layout declares no
        // variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag makes hasPendingBindings false; no view changes.
            this.mDirtyFlags = 0;
        }
    }
}
