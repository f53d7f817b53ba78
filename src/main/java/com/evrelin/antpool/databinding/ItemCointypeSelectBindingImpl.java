/*
 * Writes the coin type of the cell's CoinTypeBean into its only TextView. setData stores the bean
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits under the
 * lock and, if either was set, reads getCoinType from the current bean. A null bean gives null
 * text. Nothing registers the bean for observation, so onFieldChange has no case to handle.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;

/**
 * Shows the coin type of the cell's bean; the bean is not observed, so only setData refreshes it.
 */
public class ItemCointypeSelectBindingImpl extends ItemCointypeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The TextView is found through its binding tag, not by id, which is why this table is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCointypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCointypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both tags are cleared before setRootTag stores the binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies outside setData's bit but inside the 0x3 mask. The first pass therefore
                // still runs and writes the text from mData, null before any setData call.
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
            // Throws ClassCastException if the value is not a CoinTypeBean.
            setData((CoinTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CoinTypeBean Data) {
        // Unlike bindings that register their variable, there is no updateRegistration call here,
        // so later field changes inside the bean never trigger a rebind.
        this.mData = Data;
        synchronized(this) {
            // ORed, so a pending invalidate bit 0x2 is kept alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Only schedules the pass; several setData calls before it lead to one text write with the
        // last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so the result is always false.
        switch (localFieldId) {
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
        java.lang.String dataCoinType = null;
        // The bean is read once, so the check for null and getCoinType see the same object.
        CoinTypeBean data = mData;

        // Example: after construction and one setData, the flags are 0x3. 0x3 & 0x3 != 0, so the
        // coin type is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.coinType
                    dataCoinType = data.getCoinType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view write, and it follows the same mask as the read above.
            TextViewBindingAdapter.setText(this.mboundView1, dataCoinType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
