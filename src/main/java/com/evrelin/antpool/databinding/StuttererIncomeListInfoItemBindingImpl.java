/*
 * Binds one income list row to an IncomeListDataBinding item by copying four of its string getters
 * into text views. The constructor maps the row's six views, clears their binding tags and calls
 * invalidateAll, so the first executeBindings pass always runs. Later, setItem or a whole-item
 * change notice sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then takes the
 * flags out under the lock and writes the texts. The lock guards only mDirtyFlags, which the
 * setter and the change callback may touch from any thread.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class StuttererIncomeListInfoItemBindingImpl extends StuttererIncomeListInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pay_status_tv has an id but no expression, so it is found by id and stored in slot 5 of the
     * six-slot array that mapBindings fills; slots 0 to 4 come from the layout's binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_status_tv, 5);
    }

    public StuttererIncomeListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StuttererIncomeListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the item, under local index 0. Slots are paired
        // with views by the base constructor's parameter order, so reordering either side breaks
        // the casts.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views that take expressions; the slot-5 view, found by
        // id, is left alone.
        this.coinTypeTv.setTag(null);
        this.hashRateTv.setTag(null);
        this.itemLayout.setTag(null);
        this.nameTv.setTag(null);
        this.speedTv.setTag(null);
        // Stores this binding on the root view, so the library's lookup of a binding from its view
        // finds this object.
        setRootTag(root);
        // Forces a first pass that writes all four texts, null ones if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; executeBindings tests the mask 0x3, so this bit or
                // the item bit alone causes a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidate until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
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
    public void setItem(com.evrelin.antpool.feature.income.bean.IncomeListDataBinding Item) {
        // Moves the change listener for local field 0 to the new item, so its notices reach
        // onFieldChange; passing null leaves nothing observed.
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
                return onChangeItem((com.evrelin.antpool.feature.income.bean.IncomeListDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the row dirty; a notice for any single property
     * id returns false and leaves the texts unchanged.
     */
    private boolean onChangeItem(com.evrelin.antpool.feature.income.bean.IncomeListDataBinding Item, int fieldId) {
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
            // Reading and zeroing in one locked step means a setItem arriving during the writes
            // below sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHashRate = null;
        java.lang.String itemCoinType = null;
        com.evrelin.antpool.feature.income.bean.IncomeListDataBinding item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemCoinTypeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, so setItem(null) blanks each bound
                // text view.
                if (item != null) {
                    // read item.hashRate
                    itemHashRate = item.getHashRate();
                    // read item.coinType
                    itemCoinType = item.getCoinType();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.coinTypeValue
                    itemCoinTypeValue = item.getCoinTypeValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // coinType goes to coinTypeTv, hashRate to hashRateTv, time to nameTv and
            // coinTypeValue to speedTv.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinTypeTv, itemCoinType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateTv, itemHashRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.speedTv, itemCoinTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
