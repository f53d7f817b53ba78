/*
 * Shows an IncomeListDataBinding in six text views and, unlike the plain setters elsewhere,
 * observes the item so its own change notifications trigger a rebind. setItem registers the item
 * in local field slot 0 and marks bit 0x1. When the item reports a change to all properties
 * (BR._all), onChangeItem marks 0x1 again so the next pass refreshes. executeBindings copies and
 * clears the mask under a lock; if 0x1 or the full-refresh bit 0x2 is set, it reads six getters
 * and writes each result to a TextView. A change to a single named property returns false from
 * onChangeItem and sets no bit.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class IncomeListInfoItemBindingImpl extends IncomeListInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups; mapBindings fills all seven slots from the layout, with slot 0
        // holding the root, itemLayout.
        sViewsWithIds = null;
    }

    public IncomeListInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncomeListInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, where setItem registers the observed item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.coinTypeTv.setTag(null);
        this.hashRateTv.setTag(null);
        this.itemLayout.setTag(null);
        this.nameTv.setTag(null);
        this.payStatusTv.setTag(null);
        this.ppsTv.setTag(null);
        this.speedTv.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so the views start from the current item; with no item yet, all
        // six receive null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evrelin.antpool.feature.income.bean.IncomeListDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evrelin.antpool.feature.income.bean.IncomeListDataBinding Item) {
        // Called before the field assignment, this moves the slot-0 listener to the new item, so
        // only the current item can mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; callbacks from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evrelin.antpool.feature.income.bean.IncomeListDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evrelin.antpool.feature.income.bean.IncomeListDataBinding Item, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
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
        java.lang.String hashRateValue = null;
        java.lang.String itemIncomeStatus = null;
        com.evrelin.antpool.feature.income.bean.IncomeListDataBinding item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemCoinTypeValue = null;
        java.lang.String itemIncomeType = null;
        java.lang.String itemCoinType = null;

        // When item is null every local stays null, and all six views receive null text. Example:
        // a setItem call sets 0x1; 0x1 & 0x3 is nonzero, so each of the six getters runs once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.hashRate
                    hashRateValue = item.getHashRate();
                    // read item.incomeStatus
                    itemIncomeStatus = item.getIncomeStatus();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.coinTypeValue
                    itemCoinTypeValue = item.getCoinTypeValue();
                    // read item.incomeType
                    itemIncomeType = item.getIncomeType();
                    // read item.coinType
                    itemCoinType = item.getCoinType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values map by getter, not by view name: time goes to nameTv, coinTypeValue to
            // speedTv, incomeType to ppsTv and incomeStatus to payStatusTv.
            TextViewBindingAdapter.setText(this.coinTypeTv, itemCoinType);
            TextViewBindingAdapter.setText(this.hashRateTv, hashRateValue);
            TextViewBindingAdapter.setText(this.nameTv, itemTime);
            TextViewBindingAdapter.setText(this.payStatusTv, itemIncomeStatus);
            TextViewBindingAdapter.setText(this.ppsTv, itemIncomeType);
            TextViewBindingAdapter.setText(this.speedTv, itemCoinTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
