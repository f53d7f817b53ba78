/*
 * Finds the root LinearLayout and the six views with ids in activity_coin_detail in one pass and
 * hands the six to ActivityCoinDetailBinding through its constructor. With no variables and no
 * observed fields, the dirty flags are the only state that changes. The constructor calls
 * invalidateAll, which sets flag 0 and requests a rebind. executeBindings later clears the flags
 * and writes nothing to any view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.R;

/**
 * activity_coin_detail has no variables; every view is found by its id.
 */
public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is kept
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.coin_detail_tab_layout, 4);
        sViewsWithIds.put(R.id.help_iv, 5);
        sViewsWithIds.put(R.id.coin_vp, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoinDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 7 is the root in slot 0 plus the six ids in slots 1 to 6, so adding an id
        // needs both a new put above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCoinDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // index must match the slot its id was given above; backIv comes from slot 2 because
        // back_iv was put at 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout) bindings[4]
            , (com.evrelin.antpool.ui.widget.NoScrollViewPager) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flags drop from all ones to flag 0 alone,
        // and hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write and the read-and-clear in executeBindings atomic
                // against each other.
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
            // The flags are copied and zeroed under the lock, so an invalidateAll arriving after
            // this point sets them again rather than being lost.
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
