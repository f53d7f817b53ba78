/*
 * Binds the pay list fragment, whose root FrameLayout holds a RecyclerView, a SmartRefreshLayout
 * and an included loading_layout_empty binding. setPayList and setPayMoreList store a list, OR a
 * flag bit and request a rebind, and invalidateAll resets the flags to a full-refresh bit.
 * executeBindings snapshots and clears the flags under the lock and calls BingdingAdapter for each
 * list whose bit or the refresh bit is set. The included binding is invalidated, given the
 * lifecycle owner and executed with this one, and reports changes as local field 0.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentShowPayRecvListBindingImpl extends FragmentShowPayRecvListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root in 0 (hosting the include bound to slot 2) and the RecyclerView in 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout_empty"},
            new int[] {2},
            new int[] {com.evrelin.antpool.R.layout.loading_layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by id into slot 3.
        sViewsWithIds.put(com.evrelin.antpool.R.id.child_refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * 0x1 is the included layout, 0x2 payMoreList, 0x4 payList and 0x8 a full refresh. -1 holds
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

        public FragmentShowPayRecvListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowPayRecvListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included empty binding.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.listRv.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // The first pass therefore always pushes both lists, even while they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 drops any individual bits, because 0x8 alone selects both list
                // updates.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes the child's pending work, since this binding's pass executes it.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.payMoreList == variableId) {
            setPayMoreList((java.util.List) variable);
        }
        else if (BR.payList == variableId) {
            setPayList((java.util.List) variable);
        }
        else {
            // An unmatched id reports false. A value of the wrong type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayMoreList(@Nullable java.util.List PayMoreList) {
        this.mPayMoreList = PayMoreList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payMoreList);
        super.requestRebind();
    }
    @Override
    public void setPayList(@Nullable java.util.List PayList) {
        this.mPayList = PayList;
        synchronized(this) {
            // A later setPayMoreList ORs in 0x2, giving 0x6, so both lists are pushed in the same
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payList);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the included empty layout dirty when any of its fields changed.
     */
    private boolean onChangeEmpty(com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding Empty, int fieldId) {
        // Only the all-fields notice marks 0x1 and is reported as handled.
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
            // The flags are cleared inside the lock, so a concurrent setter's bit is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.util.List payMoreList = mPayMoreList;
        java.util.List payList = mPayList;
        // With flags 0x2 from setPayMoreList alone, 0x2&0xc is 0, so setListData is skipped and
        // only setListMoreData runs below.
        if ((dirtyFlags & 0xcL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.listRv, payList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListMoreData(this.listRv, payMoreList);
        }
        // Runs every pass, whether or not bit 0x1 was set.
        executeBindingsOn(empty);
    }
}
