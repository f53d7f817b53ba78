/*
 * Builds the binding for activity_web from an inflated tree. mapBindings fills eight slots: the
 * LinearLayout root in 0, and the toolbar, its controls and the WebView in 1 to 7 by id. The
 * private constructor reorders these slots into the parent's alphabetical argument list, tags the
 * root and calls invalidateAll to queue one rebind. With no variables or observed fields, that
 * rebind only clears the dirty bit that hasPendingBindings reports.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.R;

/**
 * Static layout binding with no variables; every view is reached by its id.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index and must match a cast below; for example, action_iv in slot 5
        // is passed first, as actionIv.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.close_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.action_iv, 5);
        sViewsWithIds.put(R.id.share_iv, 6);
        sViewsWithIds.put(R.id.web, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven views, and it must cover the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, which is why the indexes here are out
        // of sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        // The layout root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; it means a full rebind is due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all a rebind does here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
