/*
 * Copies a WalletAddressBean onto one history row: its coin type text and its wallet address text.
 * setData stores the bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2
 * instead. When the rebind runs, executeBindings reads and clears the flags. If either bit is set,
 * it reads coinType through its getter and walletAddress straight from the field, then writes both
 * texts. Slots 3 to 5 go up as the parent's view fields, while slots 1 and 2 stay private because
 * only the bindings write them.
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
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;

/**
 * Shows the coin type and the wallet address of the row's bean; the bean is not observed, so only
 * setData refreshes the texts.
 */
public class AdapterAddressHistoryItemBindingImpl extends AdapterAddressHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the bound texts, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 3, after the two tagged texts, and must match the casts below; for
        // example, address_del_iv at 4 becomes addressDelIv.
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.address_del_iv, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterAddressHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two texts and the three views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAddressHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; on its own it still passes the 0x3 test, so
                // the texts are rewritten from the current bean.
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
            // An object that is not a WalletAddressBean throws ClassCastException here. Null
            // passes, and both texts are cleared on the next rebind.
            setData((WalletAddressBean) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WalletAddressBean Data) {
        // Setting the same bean again still marks it dirty, so the texts are reread even without a
        // new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data property, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: changes made inside the bean show only after setData or
        // invalidateAll.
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
        java.lang.String dataWalletAddress = null;
        WalletAddressBean data = mData;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the bean is
        // read. With no flags set, the texts are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, both strings stay null, so both TextViews get null text.
                if (data != null) {
                    // read data.coinType
                    dataCoinType = data.getCoinType();
                    // read data.walletAddress
                    dataWalletAddress = data.walletAddress;
                }
        }
        // The same mask test is repeated, so the views are touched only when the values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataCoinType);
            TextViewBindingAdapter.setText(this.mboundView2, dataWalletAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
