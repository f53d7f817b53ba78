/*
 * Shows one coin type row. setData stores a CoinTypeBean, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies the bean's name into coinTypeName. invalidateAll sets
 * bit 0x2 instead, and either bit refreshes the text. The bits are read and cleared under a lock.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

/**
 * Shows data.coinTypeFppsName. CoinTypeBean is not observable, so only setData rebinds.
 */
public class ItemIncomeCointypeSelectBindingImpl extends ItemIncomeCointypeSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_iv, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ItemIncomeCointypeSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root layout, 1 is the name text found by its binding
        // tag, and 2 is select_iv found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIncomeCointypeSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.coinTypeName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data returns true, and any other id returns false. A value of the wrong type
        // under BR.data fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.bean.CoinTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.evrelin.antpool.feature.login.bean.CoinTypeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings rather than binding now, so the text changes on
        // a later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a bit set during binding waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.login.bean.CoinTypeBean data = mData;
        java.lang.String dataCoinTypeFppsName = null;

        // Mask 0x3 covers both bits. For example, the constructor leaves 0x2 and setData ORs in
        // 0x1 to give 0x3. Since 0x3 & 0x3 is non-zero, the name is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the name stays null, and the text view receives null.
                if (data != null) {
                    // read data.coinTypeFppsName
                    dataCoinTypeFppsName = data.getCoinTypeFppsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinTypeName, dataCoinTypeFppsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
