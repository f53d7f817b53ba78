/*
 * Keeps a coin grid cell in step with a CoinInfoBinding. setCoinItem registers the item in local
 * field slot 0, stores it and marks bit 0x1. Later change callbacks arrive through onFieldChange
 * into onChangeCoinItem, which marks 0x1 for a whole-object change and 0x2 for an icon url change.
 * executeBindings maps the bits to views: mask 0x5, the item bit plus the full-invalidate bit,
 * rewrites the coin name, and mask 0x7 also includes 0x2 and reloads the icon with its error id.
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
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

/**
 * Binds a coin grid cell and listens to coinItem so edits to its icon url refresh only the icon.
 */
public class SelectCoinGridItemBindingImpl extends SelectCoinGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, icon and name are tagged at 0, 1 and 2; only the category view is reached by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_type_category_iv, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SelectCoinGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, icon, name and the category view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectCoinGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for observing coinItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags mapBindings used to find these views are cleared once the views are held in
        // fields.
        this.coinNameTv.setTag(null);
        this.itemBgRl.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so the
                // first pass sets both the name and the icon.
                mDirtyFlags = 0x4L;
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
        // 1: id of the coinItem variable
        if (BR.coinItem == variableId) {
            // A value that is not a CoinInfoBinding throws ClassCastException at this cast.
            setCoinItem((CoinInfoBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinItem(@Nullable CoinInfoBinding CoinItem) {
        // Done first so the binding stops listening to the previous item and listens to the new
        // one; a null item only unregisters.
        updateRegistration(0, CoinItem);
        this.mCoinItem = CoinItem;
        synchronized(this) {
            // ORed so that a pending 0x2 or 0x4 bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coinItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the one set in setCoinItem.
        switch (localFieldId) {
            case 0 :
                return onChangeCoinItem((CoinInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinItem(CoinInfoBinding CoinItem, int fieldId) {
        // 0 is the whole object, 81 its icon url
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property of the item returns false and causes no rebind, so a coinType change
        // shows only when the whole object is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String coinItemCoinType = null;
        // Stays 0 when coinItem is null.
        int coinItemErrorId = 0;
        CoinInfoBinding coinItem = mCoinItem;
        java.lang.String coinItemIconUrl = null;

        // Example: an icon url change sets only 0x2; 0x2 & 0x5 is 0, so coinType is not re-read,
        // while 0x2 & 0x7 is nonzero, so the icon is reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

                if (coinItem != null) {
                    // read coinItem.coinType
                    coinItemCoinType = coinItem.getCoinType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (coinItem != null) {
                    // read coinItem.iconUrl
                    coinItemIconUrl = coinItem.getIconUrl();
                    // read coinItem.errorId
                    coinItemErrorId = coinItem.getErrorId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null coinItem this receives a null url and error id 0.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.mboundView1, coinItemIconUrl, coinItemErrorId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.coinNameTv, coinItemCoinType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinItem
        flag 1 (0x2L): coinItem.iconUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
