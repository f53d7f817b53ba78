/*
 * Concrete binding for the bottom float layout: it locates the nine views in the inflated tree and
 * stores them, but it has no variables or expressions. The public constructor walks the tree once
 * through mapBindings, and the private one casts the array entries into the parent's fields. It
 * then tags the root and schedules a first rebind, which only clears the dirty flag.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AntPoolBubbleView;
import com.lihang.ShadowLayout;

public class IncludeBottomFloatLayoutBindingImpl extends IncludeBottomFloatLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is missing because the root is found by
     * its binding tag, which gives 9 slots, 0 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble1, 1);
        sViewsWithIds.put(R.id.bubble2, 2);
        sViewsWithIds.put(R.id.watch_address_btn_sl, 3);
        sViewsWithIds.put(R.id.watch_address_btn_layout, 4);
        sViewsWithIds.put(R.id.watch_address_btn, 5);
        sViewsWithIds.put(R.id.login_btn_layout_sl, 6);
        sViewsWithIds.put(R.id.login_btn_layout, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
    }

    public IncludeBottomFloatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 here must cover the highest slot index used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeBottomFloatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object gets a listener, so onFieldChange
        // has nothing to route.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AntPoolBubbleView) bindings[1]
            , (AntPoolBubbleView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (ShadowLayout) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ShadowLayout) bindings[3]
            );
        // Removes the binding tag mapBindings used to find the root, which frees the view's tag.
        // setRootTag then records this binding on the root so it can be looked up from the view
        // later.
        this.bottomFloatLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flag under the lock. With no expressions there is nothing
            // further to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
