/*
 * Binds an AccountInfoBinding to the account list row, writing its userId, hashRate and
 * hashRateUnit into three text views. setItem only stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings snapshots the flags and, when either bit is set, reads
 * all three values and writes all three views. The item is never observed, so changes inside it
 * show only after setItem or invalidateAll is called again.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;

public class AccountListInfoItemBindingImpl extends AccountListInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background layout has an id, and it takes slot 4; the root and the three text
        // views fill slots 0 to 3 through their tags.
        sViewsWithIds.put(R.id.account_bg_rl, 4);
    }

    // views
    private final LinearLayout mboundView0;

    public AccountListInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountListInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, which is why onFieldChange below
        // has no cases.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // initialize components
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout is kept only so its tag can be cleared here; nothing else reads
        // it.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.speedTv.setTag(null);
        this.speedUnitTv.setTag(null);

        setRootTag(root);
        // Bit 0x2 marks a full refresh. Both 0x1 and 0x2 fall inside the 0x3 mask used in
        // executeBindings, so either one triggers the update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 23: item
        if (BR.item == variableId) {
            setItem((AccountInfoBinding) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(AccountInfoBinding Item) {
        // Unlike a setter that registers its object, this one only stores the item and sets bit
        // 0x1.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHashRate = null;
        String itemHashRateUnit = null;
        AccountInfoBinding item = mItem;
        String itemUserId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and they are still handed to the text
                // setters.
                if (item != null) {
                    // read item.hashRate
                    itemHashRate = item.getHashRate();
                    // read item.hashRateUnit
                    itemHashRateUnit = item.getHashRateUnit();
                    // read item.userId
                    itemUserId = item.getUserId();
                }
        }
        // This uses the same 0x3 mask as the read above, so a view is only set after its value has
        // been read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, itemUserId);
            TextViewBindingAdapter.setText(this.speedTv, itemHashRate);
            TextViewBindingAdapter.setText(this.speedUnitTv, itemHashRateUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
