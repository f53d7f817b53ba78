/*
 * Fills a machine income row by copying the hash rate, its unit and the miner type title from
 * public fields of a MachineIncomeItemBean into three TextViews. The bean is not observed: there
 * are zero observable slots and onFieldChange always returns false. The texts therefore change
 * only when setData or invalidateAll runs; both set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under lock and writes all three texts together. The
 * icon and currency views are found by id but get no values here.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ItemMachineIncomeBindingImpl extends ItemMachineIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 7. Slots 1 to 3 hold the title, hash rate and unit
        // TextViews, matched by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.icon_iv, 4);
        sViewsWithIds.put(R.id.machine_income_currency_fl, 5);
        sViewsWithIds.put(R.id.machine_income_currency_tv, 6);
        sViewsWithIds.put(R.id.machine_income_cybermoney_tv, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMachineIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMachineIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, and setData registers nothing, so edits to the bean's fields
        // after setData are not seen.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.machineHashrateTv.setTag(null);
        this.machineHashrateUnitTv.setTag(null);
        this.machineTitleTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask, so the
                // constructor's call writes all three texts once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: id of the data variable
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.pool.bean.MachineIncomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evrelin.antpool.feature.pool.bean.MachineIncomeItemBean Data) {
        // Each call sets bit 0x1 even when the same bean is passed again. Calling setData again
        // after changing the bean's fields therefore refreshes the texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed slot, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear the flags under the lock, so changes made during binding leave bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMinerTypeText = null;
        com.evrelin.antpool.feature.pool.bean.MachineIncomeItemBean data = mData;
        java.lang.String dataHashrateUnit = null;
        java.lang.String dataHashrate = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all three strings null, which clears the three TextViews.
                if (data != null) {
                    // read data.minerTypeText
                    dataMinerTypeText = data.minerTypeText;
                    // read data.hashrateUnit
                    dataHashrateUnit = data.hashrateUnit;
                    // read data.hashrate
                    dataHashrate = data.hashrate;
                }
        }
        // All three texts share one mask, so any change rewrites all of them. For example, a new
        // bean that differs only in hashrate still rewrites the unit and the title.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateTv, dataHashrate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateUnitTv, dataHashrateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitleTv, dataMinerTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
