/*
 * Binds a list to the RecyclerView of the mining machine income layout and resolves that layout's
 * other views into fields. setMachineIncomeList or setVariable stores the list in the inherited
 * mMachineIncomeList field, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * a copy of the dirty bits and clears them under the object lock, then passes the list to
 * BingdingAdapter.setListData when bit 0x1 or 0x2 is set. No observable fields are registered, so
 * only a fresh call to the setter refreshes the list.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

import java.util.List;

public class FragmentMiningMachineIncomeBindingImpl extends FragmentMiningMachineIncomeBinding  {

    /**
     * There are no included layouts here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–8 of the bindings array; slots 0 and 1, the root frame and the
     * RecyclerView, are found by tag rather than id, which is why 9 slots are requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.child_refreshLayout, 2);
        sViewsWithIds.put(R.id.select_layout, 3);
        sViewsWithIds.put(R.id.select_name_tv, 4);
        sViewsWithIds.put(R.id.select_value_tv, 5);
        sViewsWithIds.put(R.id.select_arrow_iv, 6);
        sViewsWithIds.put(R.id.power_num_et, 7);
        sViewsWithIds.put(R.id.power_unit, 8);
    }
    // dirty flags: 0x1L machineIncomeList, 0x2L full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry used when the layout is inflated; mapBindings walks the view tree once and
     * fills the 9-slot array that the private constructor reads.
     */
    public FragmentMiningMachineIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass constructor in the order of its parameters; a mismatch
     * between slot and type would fail the casts at inflation time.
     */
    private FragmentMiningMachineIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not linger
        // on the views.
        this.listRv.setTag(null);
        this.machineRootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pushes the list to the RecyclerView even if
        // no list was ever set, in which case null is passed.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-rebind bit and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any variable id other than machineIncomeList, letting callers tell whether
     * this layout accepts the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.machineIncomeList == variableId) {
            setMachineIncomeList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachineIncomeList(@Nullable List MachineIncomeList) {
        this.mMachineIncomeList = MachineIncomeList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.machineIncomeList);
        super.requestRebind();
    }

    /**
     * Always false, since this binding registers no observable fields (the local field count
     * passed to super is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Mask 0x3 covers both a list change (0x1) and a full rebind (0x2); with mDirtyFlags at 0
     * nothing is pushed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List machineIncomeList = mMachineIncomeList;

        if ((dirtyFlags & 0x3L) != 0) {
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.listRv, machineIncomeList);
        }
    }
}
