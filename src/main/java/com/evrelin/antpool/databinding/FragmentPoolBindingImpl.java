/*
 * Connects the pool fragment's layout to its binding. The static tables tell the base class which
 * view ids and which two included header layouts fill which slots of a 20-entry array. The
 * constructor passes those slots to the superclass as typed view fields. Changes in either
 * header's binding set a bit in mDirtyFlags under a lock. The next executeBindings pass clears the
 * bits and runs both headers' bindings.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentPoolBindingImpl extends FragmentPoolBinding  {

    /**
     * Shared by every instance and built once in the static block, so both tables must be complete
     * before the first constructor call reads them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array, whose slots 0 to 19 are all used by the
        // constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 is the coin tab bar container. The included coin header layout is bound into
        // bindings[3], which the constructor passes on as coinListHeadBar.
        sIncludes.setIncludes(1, 
            new String[] {"pool_list_coin_show_item_head"},
            new int[] {3},
            new int[] {R.layout.pool_list_coin_show_item_head});
        sIncludes.setIncludes(2, 
            new String[] {"pool_list_machine_show_item_head"},
            new int[] {4},
            new int[] {R.layout.pool_list_machine_show_item_head});
        // Each id-to-index pair tells the mapper where to store a found view; for example
        // R.id.vp_bar lands in bindings[11], which is cast to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search_iv, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.coin_parent_rv, 8);
        sViewsWithIds.put(R.id.coin_tab_layout_bar, 9);
        sViewsWithIds.put(R.id.coin_tab_line_bar, 10);
        sViewsWithIds.put(R.id.vp_bar, 11);
        sViewsWithIds.put(R.id.machine_more_tv, 12);
        sViewsWithIds.put(R.id.select_layout, 13);
        sViewsWithIds.put(R.id.select_name_tv, 14);
        sViewsWithIds.put(R.id.select_value_tv, 15);
        sViewsWithIds.put(R.id.select_arrow_iv, 16);
        sViewsWithIds.put(R.id.machine_calculator_tv, 17);
        sViewsWithIds.put(R.id.coin_tab_line, 18);
        sViewsWithIds.put(R.id.scroll_top_ib, 19);
    }

    /**
     * mapBindings walks the root view tree once and fills the slot array before the private
     * constructor runs, since Java needs the array as an argument to this().
     */
    public FragmentPoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the coin header binding and
        // index 1 is the machine header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding) bindings[3]
            , (com.evrelin.antpool.ui.widget.recycelview.ParentRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        // These three views were located by tag rather than id (slots 1, 2 and 0), so their tags
        // are cleared once mapping no longer needs them.
        this.coinTabBar.setTag(null);
        this.machineTabBar.setTag(null);
        this.poolRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included headers bind even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit rather than OR-ing, so any pending per-header bits
                // are dropped in favour of this single nonzero value.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated on its own.
        coinListHeadBar.invalidateAll();
        listHead.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either header has work pending; the lock guards only this object's
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coinListHeadBar.hasPendingBindings()) {
            return true;
        }
        if (listHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the items id is accepted; any other id leaves state unchanged and returns false,
     * letting the caller know the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: "items" variable id
        if (BR.items == variableId) {
            setItems((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the list; it sets no dirty bit and requests no rebind, and executeBindings does
     * not read mItems.
     */
    @Override
    public void setItems(@Nullable java.util.List Items) {
        this.mItems = Items;
    }

    /**
     * Headers need the same owner so that any LiveData they observe follows this fragment's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        coinListHeadBar.setLifecycleOwner(lifecycleOwner);
        listHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unknown local field ids return false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinListHeadBar((com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding) object, fieldId);
            case 1 :
                return onChangeListHead((com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1; a change to one property of the header returns
     * false and is left to the header's own binding.
     */
    private boolean onChangeCoinListHeadBar(com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding ViewModel, int fieldId) {
        // 0: whole-object change
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHead(com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding ViewModel, int fieldId) {
        // 0: whole-object change
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass; each pass executes both headers whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a flag set by another thread during the
        // rest of the pass remains for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(coinListHeadBar);
        executeBindingsOn(listHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinListHeadBar
        flag 1 (0x2L): listHead
    flag mapping end*/
}
