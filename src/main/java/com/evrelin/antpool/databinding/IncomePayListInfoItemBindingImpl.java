/*
 * Fills one payout row of the income pay list from a PayListDataBingding bean. setItem stores the
 * bean, registers it as observed field 0 and sets flag 0x1. A whole-bean change notice sets the
 * same flag, and invalidateAll sets flag 0x2. executeBindings takes and clears both flags under
 * the lock. If either bit was set, it reads time, coin value and coin type from the bean and
 * writes them into three text views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

/**
 * Binds one PayListDataBingding row: time, amount and coin type. The in-progress label
 * is shown or hidden by IncomePayListAdapter.
 */
public class IncomePayListInfoItemBindingImpl extends IncomePayListInfoItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pay_status_tv is found by id. The root and the three bound text views are found
        // through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        // pay_status_tv shows a fixed text; the adapter only switches its visibility.
        sViewsWithIds.put(R.id.pay_status_tv, 4);
    }

    public IncomePayListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root itemLayout, 1 to 3 are the tagged text views and 4 is
        // pay_status_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncomePayListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed field, the item. The array is reordered into the parent's
        // parameter order, so bindings[3] goes in first, as coinTypeTv.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.coinTypeTv.setTag(null);
        this.itemLayout.setTag(null);
        this.nameTv.setTag(null);
        this.speedTv.setTag(null);
        // Runs after all four tags are cleared, so the root's binding link is stored last.
        setRootTag(root);
        // Sets the invalidate flag and requests the first pass. It runs before any item exists, so
        // that pass writes null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only. executeBindings tests the mask 0x3, so this alone still makes
                // it rewrite every text from whatever mItem holds.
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
        // BR.item is the only id accepted. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the value is not a PayListDataBingding.
            setItem((com.evrelin.antpool.feature.income.bean.PayListDataBingding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.evrelin.antpool.feature.income.bean.PayListDataBingding Item) {
        // Moves the observer from the previous bean to this one under local field 0, so the bean's
        // later change notices reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2: for example 0x2 | 0x1 = 0x3, and the next pass sees both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item property changed.
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so several setItem calls before the next pass collapse
        // into one rewrite.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item registered by setItem; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evrelin.antpool.feature.income.bean.PayListDataBingding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evrelin.antpool.feature.income.bean.PayListDataBingding Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. Notices for single properties
        // return false and cause no rebind.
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
        // mItem is read once, so all three texts in this pass come from the same bean.
        com.evrelin.antpool.feature.income.bean.PayListDataBingding item = mItem;
        java.lang.String itemCoinValue = null;
        java.lang.String itemTime = null;
        java.lang.String itemCoinType = null;

        // Example: a new row has flags 0x2 from construction, and setItem makes them 0x3. 0x3 &
        // 0x3 is non-zero, so the three getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all strings null, which clears the three texts.
                if (item != null) {
                    // read item.coinType
                    itemCoinType = item.getCoinType();
                    // read item.coinValue
                    itemCoinValue = item.getCoinValue();
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        // Uses the same mask as the reads, so the texts are written only in a pass that has just
        // recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinTypeTv, itemCoinType);
            // nameTv receives item.getTime() and speedTv receives item.getCoinValue().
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
