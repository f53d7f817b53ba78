/*
 * Binds the miner list layout. setMinerList and setMinerMoreList store a raw List and set a dirty
 * bit, and executeBindings passes each marked list to BingdingAdapter for the RecyclerView, then
 * runs the nested empty-state include. The include is the one observed field (local field 0); its
 * changes mark a bit that touches no list. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach into the include as well.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentStuttererShowMinerBindingImpl extends FragmentStuttererShowMinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. Slot 0, the root, holds the include tagged loading_layout_empty at
        // slot 2, inflated from loading_layout_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout_empty"},
            new int[] {2},
            new int[] {R.layout.loading_layout_empty});
        // child_refreshLayout is the only id-only view, at slot 3; listRv takes slot 1 through its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_refreshLayout, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): minerMoreList
        flag 2 (0x4L): minerList
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStuttererShowMinerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStuttererShowMinerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the include, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[3]
            , (LoadingLayoutEmptyBinding) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.listRv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit (0x8), so the first pass sends both lists and binds the
        // include.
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
        // A pending pass in the include alone is enough to report pending work.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The include is not a variable. Only BR.minerMoreList and BR.minerList are accepted, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.minerMoreList == variableId) {
            setMinerMoreList((List) variable);
        }
        else if (BR.minerList == variableId) {
            setMinerList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Lists are not observed, so no registration is made. The bit, the property notice and
     * requestRebind are all this needs.
     */
    @Override
    public void setMinerMoreList(@Nullable List MinerMoreList) {
        this.mMinerMoreList = MinerMoreList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.minerMoreList);
        super.requestRebind();
    }
    @Override
    public void setMinerList(@Nullable List MinerList) {
        this.mMinerList = MinerList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.minerList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((LoadingLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the include marks 0x1 and returns true; other field
     * ids are ignored.
     */
    private boolean onChangeEmpty(LoadingLayoutEmptyBinding Empty, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a setter running mid-pass marks bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List minerMoreList = mMinerMoreList;
        List minerList = mMinerList;

        // 0xc means minerList or invalidate all, and 0xa means minerMoreList or invalidate all.
        // setMinerMoreList alone leaves 0x2: 0x2 & 0xc = 0 skips the full list, and 0x2 & 0xa = 2
        // sends the extra list. An include change (0x1) matches neither mask.
        if ((dirtyFlags & 0xcL) != 0) {

            BingdingAdapter.setListData(this.listRv, minerList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BingdingAdapter.setListMoreData(this.listRv, minerMoreList);
        }
        // Runs the include's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(empty);
    }
}
