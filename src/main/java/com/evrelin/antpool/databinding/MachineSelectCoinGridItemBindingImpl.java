/*
 * Binds a CoinInfoBinding to a grid cell, showing its coin type as the name and loading its icon
 * url together with its error id. setCoinItem registers the item as observed field 0, so the
 * item's own property notifications reach onFieldChange and set dirty bits without the setter
 * being called again. executeBindings copies and clears the bits under the lock, then refreshes
 * the image and the name separately by mask.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public class MachineSelectCoinGridItemBindingImpl extends MachineSelectCoinGridItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the category text is located by id; mapBindings places the image, name and
        // background in slots 1, 2 and 0 without this table.
        sViewsWithIds.put(R.id.coin_type_category_iv, 3);
    }

    public MachineSelectCoinGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MachineSelectCoinGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the slot that setCoinItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.coinIv.setTag(null);
        this.coinNameTv.setTag(null);
        this.itemBgRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x5 and 0x7 masks, so the first pass sets both the name
                // and the image.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.coinItem == variableId) {
            setCoinItem((CoinInfoBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinItem(CoinInfoBinding CoinItem) {
        // Registering before storing moves the listener off any previous item onto the new one;
        // passing null leaves the slot unobserved.
        updateRegistration(0, CoinItem);
        this.mCoinItem = CoinItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coinItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    // A whole-object notification sets the same bit as setCoinItem, so both views
                    // are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    // An icon url change sets 0x2, which only the 0x7 mask covers, so the image
                    // reloads and the name text is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returning false for any other property tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String coinItemCoinType = null;
        int coinItemErrorId = 0;
        com.evrelin.antpool.feature.pool.bean.CoinInfoBinding coinItem = mCoinItem;
        java.lang.String coinItemIconUrl = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (coinItem != null) {
                    // read coinItem.coinType
                    coinItemCoinType = coinItem.getCoinType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // When the item is null the error id stays 0 and the url stays null, and both are
                // still passed to the adapter.
                if (coinItem != null) {
                    // read coinItem.iconUrl
                    coinItemIconUrl = coinItem.getIconUrl();
                    // read coinItem.errorId
                    coinItemErrorId = coinItem.getErrorId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.coinIv, coinItemIconUrl, coinItemErrorId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.coinNameTv, coinItemCoinType);
        }
    }
    /**
     * Starts fully set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
