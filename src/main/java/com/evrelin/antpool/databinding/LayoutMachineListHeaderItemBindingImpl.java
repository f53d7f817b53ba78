/*
 * Maps the machine list head's views into the base class and drives its included column head. The
 * head is local field 0, and only a BR._all change from it sets dirty bit 0x1. invalidateAll sets
 * 0x2 and also invalidates the head. executeBindings clears the bits under a lock and then runs
 * only the head's pending bindings, since this layout binds no expressions. hasPendingBindings and
 * setLifecycleOwner also reach the head.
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
public class LayoutMachineListHeaderItemBindingImpl extends LayoutMachineListHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 equals the slot count, and the include's binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"pool_list_machine_show_item_head"},
            new int[] {5},
            new int[] {R.layout.pool_list_machine_show_item_head});
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 4. Slot 0 is the root and slot 5 is the included head.
        sViewsWithIds.put(R.id.machine_more_tv, 1);
        sViewsWithIds.put(R.id.calculator_tv, 2);
        sViewsWithIds.put(R.id.select_layout, 3);
        sViewsWithIds.put(R.id.select_value_tv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutMachineListHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMachineListHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super parameters are in name order, so the slots are passed out of order:
        // calculatorTv is 2, listHead is 5, machineMoreTv is 1, selectLayout is 3 and
        // selectValueTv is 4. Changing a slot number above means changing its cast here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        // This cascades the full invalidate into the head, so both rebind on the next pass.
        listHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending head counts as pending here, even when this binding's own bits are clear.
        if (listHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listHead.setLifecycleOwner(lifecycleOwner);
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
                return onChangeListHead((com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListHead(com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding ListHead, int fieldId) {
        // Only BR._all marks the row dirty, and other field ids return false.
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
        // The snapshot is not read, and only the head's pending bindings run.
        executeBindingsOn(listHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listHead
        flag 1 (0x2L): null
    flag mapping end*/
}
