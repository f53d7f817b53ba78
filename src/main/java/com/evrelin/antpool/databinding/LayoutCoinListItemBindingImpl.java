/*
 * Maps the coin list row's views into the base class and keeps its included head binding in step
 * with it. The head is local field 0, and a change it reports with BR._all sets dirty bit 0x1.
 * invalidateAll sets 0x2 and also invalidates the head. executeBindings clears the bits under a
 * lock and runs only the head's pending bindings, because the row binds no expressions of its own.
 * Pending-binding checks and the lifecycle owner are passed on to the head.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

/**
 * No variables of its own; the included head is a direct child of the root (slot 0).
 */
public class LayoutCoinListItemBindingImpl extends LayoutCoinListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 equals the slot count, and the include's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"pool_list_coin_show_item_head"},
            new int[] {2},
            new int[] {R.layout.pool_list_coin_show_item_head});
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tab bar and slot 3 is the pager, both found by id. The super call casts by
        // these numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.coin_tab_layout, 1);
        sViewsWithIds.put(R.id.coin_vp, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutCoinListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCoinListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the head, which is the case onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding) bindings[2]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[1]
            , (com.evrelin.antpool.ui.widget.WrapContentHeightViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // This cascades the invalidate so the head rebinds too. hasPendingBindings below checks
        // both bindings for the same reason.
        coinListHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coinListHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coinListHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinListHead((com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinListHead(com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding CoinListHead, int fieldId) {
        // Only a whole-binding change marks the row dirty. Any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot is not used. executeBindingsOn runs only the head's pending bindings.
        executeBindingsOn(coinListHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinListHead
        flag 1 (0x2L): null
    flag mapping end*/
}
