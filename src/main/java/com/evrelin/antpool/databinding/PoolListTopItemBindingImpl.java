/*
 * Binds the top item of the pool list. mapBindings walks the inflated layout and collects the root
 * LinearLayout at index 0 and the banner, notice image, marquee and feature list at indices 1 to
 * 4. The constructor hands those four views to the PoolListTopItemBinding base as typed fields.
 * setVariable stores nothing and onFieldChange observes nothing, so the dirty-flag cycle only
 * carries the 0x1 bit that invalidateAll sets, and executeBindings clears it without writing to
 * any view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.R;

/**
 * No variables; PoolTopViewHolder fills the views.
 */
public class PoolListTopItemBindingImpl extends PoolListTopItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.notice_iv, 2);
        sViewsWithIds.put(R.id.marquee_view, 3);
        sViewsWithIds.put(R.id.feature_rv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public PoolListTopItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PoolListTopItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evrelin.widget.banner.Banner) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil can find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x1 is the only flag this binding has.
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
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset under the lock, so a rebind request that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
