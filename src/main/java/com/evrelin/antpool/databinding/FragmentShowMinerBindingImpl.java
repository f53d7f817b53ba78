/*
 * Binds the miner list fragment, which has a LinearLayout root, a FrameLayout container hosting an
 * included loading_layout_empty binding, a RecyclerView, a SmartRefreshLayout and a bottom spacer
 * view. setMinerList and setMinerMoreList store a list and OR a bit into mDirtyFlags, and
 * invalidateAll replaces the flags with a full-refresh bit. The next executeBindings snapshots and
 * clears the flags under the instance lock and calls BingdingAdapter once per list whose bit or
 * the full-refresh bit is set. The included binding shares invalidation, the lifecycle owner and
 * execution with this one, and reports back as local field 0.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentShowMinerBindingImpl extends FragmentShowMinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Slot 0 is the root and slot 1 is the container that hosts the
        // include, whose binding goes to slot 3. The RecyclerView takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout_empty"},
            new int[] {3},
            new int[] {com.evrelin.antpool.R.layout.loading_layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are located by id: the refresh layout in slot 4 and
        // bottom_61_view in slot 5.
        sViewsWithIds.put(com.evrelin.antpool.R.id.child_refreshLayout, 4);
        sViewsWithIds.put(com.evrelin.antpool.R.id.bottom_61_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerFrameLayout;
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * The bits are 0x1 for the included layout, 0x2 for minerMoreList, 0x4 for minerList and 0x8
     * for a full refresh. -1 marks everything dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

        public FragmentShowMinerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShowMinerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the base constructor's order (spacer, refresh layout,
        // include, list), which differs from the slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // The tagged views have their lookup tags cleared once they are captured in fields.
        this.listRv.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.containerFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.containerFrameLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass push both lists and run the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true while only the included layout still has work, since that work runs inside
        // this binding's pass.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.minerMoreList == variableId) {
            setMinerMoreList((java.util.List) variable);
        }
        else if (BR.minerList == variableId) {
            setMinerList((java.util.List) variable);
        }
        else {
            // Ids belonging to other bindings fall through to false. A non-List value for a
            // matching id fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinerMoreList(@Nullable java.util.List MinerMoreList) {
        this.mMinerMoreList = MinerMoreList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minerMoreList);
        // If more setters are called before the pass runs, their ORed bits are all handled by the
        // next executeBindings.
        super.requestRebind();
    }
    @Override
    public void setMinerList(@Nullable java.util.List MinerList) {
        this.mMinerList = MinerList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minerList);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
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
        // Handles only the all-fields notice, setting bit 0x1 and returning true. Other field ids
        // are ignored.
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
            // Reading and zeroing under the lock means a setter racing with this pass loses no
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List minerMoreList = mMinerMoreList;
        java.util.List minerList = mMinerList;
        // After invalidateAll the flags are 0x8, which gives 0x8 against both 0xc and 0xa.
        // setListData then runs before setListMoreData, even if the lists are null.
        if ((dirtyFlags & 0xcL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.listRv, minerList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListMoreData(this.listRv, minerMoreList);
        }
        // This runs unconditionally, so the included layout refreshes on every pass.
        executeBindingsOn(empty);
    }
}
