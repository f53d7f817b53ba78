/*
 * Binds a pay list row to a PayListDataBingding item by copying its coin type, coin value and time
 * strings into four text views, with the coin type shown twice. The constructor maps six views and
 * invalidates. setItem or a whole-item change notice sets bit 0 of mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags out under the lock before writing texts. The
 * masking view is only located, never written.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class StuttererIncomePayListInfoItemBindingImpl extends StuttererIncomePayListInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * masking_view has an id but no expression, so mapBindings finds it by id and puts it in slot
     * 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.masking_view, 5);
    }

    public StuttererIncomePayListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StuttererIncomePayListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root FrameLayout, 1 nameTv, 2 middleCoinTypeTv, 3 speedTv, 4 coinTypeTv, 5
        // maskingView; the 1 before them is the single observed field, the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // maskingView is left out because it was found by id rather than by a binding tag.
        this.coinTypeTv.setTag(null);
        this.itemLayout.setTag(null);
        this.middleCoinTypeTv.setTag(null);
        this.nameTv.setTag(null);
        this.speedTv.setTag(null);
        setRootTag(root);
        // Ensures a first pass that writes the texts, as nulls, before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 the item bit; the 0x3 mask in executeBindings
                // treats either one as a full refresh.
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
        // Only BR.item is handled; other ids return false, and a value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evrelin.antpool.feature.income.bean.PayListDataBingding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.evrelin.antpool.feature.income.bean.PayListDataBingding Item) {
        // Re-points the local field 0 listener before storing mItem, so notices come only from the
        // new item; null leaves nothing observed.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evrelin.antpool.feature.income.bean.PayListDataBingding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evrelin.antpool.feature.income.bean.PayListDataBingding Item, int fieldId) {
        // A notice for a single property id returns false and the row keeps its old texts until
        // the next whole-item change or setItem.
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
            // Swapping the flags to zero under the lock lets a concurrent setItem set a new bit
            // that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.income.bean.PayListDataBingding item = mItem;
        java.lang.String itemCoinValue = null;
        java.lang.String itemTime = null;
        java.lang.String itemCoinType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, so every bound text view is
                // cleared.
                if (item != null) {
                    // read item.coinType
                    itemCoinType = item.getCoinType();
                    // read item.coinValue
                    itemCoinValue = item.getCoinValue();
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // coinType fills both coinTypeTv and middleCoinTypeTv, time goes to nameTv and
            // coinValue to speedTv.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinTypeTv, itemCoinType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleCoinTypeTv, itemCoinType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedTv, itemCoinValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
