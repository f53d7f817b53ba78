/*
 * Links the coin list header layout with its included pool_list_coin_show_item_head binding. This
 * layout binds no values of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to coinListHead, so the header is refreshed, queried and
 * tied to a lifecycle together with its parent. A whole-object notification on local slot 0 sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears both and then runs the
 * included binding's pending work.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class LayoutCoinListHeadItemBindingImpl extends LayoutCoinListHeadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, the LinearLayout coinTabRl, and its binding
        // goes into slot 2 of the six-slot array that mapBindings fills. The tab layout, line and
        // pager are id-only views in slots 3 to 5.
        sIncludes.setIncludes(1, 
            new String[] {"pool_list_coin_show_item_head"},
            new int[] {2},
            new int[] {com.evrelin.antpool.R.layout.pool_list_coin_show_item_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_tab_layout, 3);
        sViewsWithIds.put(R.id.coin_tab_line, 4);
        sViewsWithIds.put(R.id.coin_vp, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutCoinListHeadItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCoinListHeadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, dispatched in onFieldChange to onChangeCoinListHead.
        super(bindingComponent, root, 1
            , (com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding) bindings[2]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evrelin.antpool.ui.widget.WrapContentHeightViewPager) bindings[5]
            );
        this.coinTabRl.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the header.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (coinListHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        coinListHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared but drive no view here; only the included binding's
        // pending bindings are executed.
        executeBindingsOn(coinListHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinListHead
        flag 1 (0x2L): null
    flag mapping end*/
}
