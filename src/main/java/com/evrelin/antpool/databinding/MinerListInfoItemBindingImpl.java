/*
 * Connects a MinerListDataBinding item to the list row views: setItem, or a whole-object change
 * reported by the item, marks the binding dirty and schedules a rebind. executeBindings later
 * copies the item's name, hash rates with units, the refuse value and the status image id into the
 * views. Dirty state lives in mDirtyFlags and is only read or written inside synchronized blocks
 * on this instance. Bit 0x1 means the item changed and bit 0x2 means a full rebind requested by
 * invalidateAll. Either bit makes all seven bound views be rewritten.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class MinerListInfoItemBindingImpl extends MinerListInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag: checkbox_ll goes to slot 8 and
     * checkbox_iv to slot 9, while slots 0 to 7 are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_ll, 8);
        sViewsWithIds.put(R.id.checkbox_iv, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MinerListInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 10 slots, one per
        // view, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MinerListInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, with slot 0 for the item. Slots are passed in
        // the base constructor's parameter order, not slot order: slot 9 becomes checkboxIv, and
        // slot 0, the root LinearLayout, becomes minerItemLl.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the marker tags by which mapBindings found slots 0 to 7; the two checkbox views
        // were found by id, so they are not touched here.
        this.miner24hashRateRefuseTv.setTag(null);
        this.miner24hashRateTv.setTag(null);
        this.miner24hashRateUnitTv.setTag(null);
        this.minerHashRateTv.setTag(null);
        this.minerHashRateUnitTv.setTag(null);
        this.minerItemLl.setTag(null);
        this.minerNameTv.setTag(null);
        this.minerStatusIv1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Forces a first bind pass even though no item has been set yet.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, dropping any pending 0x1, because 0x2 alone already makes
     * executeBindings rewrite every view.
     */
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
            // True while a bit set by invalidateAll, setItem or onChangeItem has not yet been
            // consumed by executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes the generic variable id to setItem; any other id returns false and changes nothing. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evrelin.antpool.feature.miner.bean.MinerListDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evrelin.antpool.feature.miner.bean.MinerListDataBinding Item) {
        // Moves the change listener for local field 0 from the old item to the new one, so later
        // notifications from the item reach onFieldChange; with null only the old registration is
        // removed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the item property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.evrelin.antpool.feature.miner.bean.MinerListDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evrelin.antpool.feature.miner.bean.MinerListDataBinding Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a notification for a
        // single property returns false and causes no rebind here.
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
        // Reads and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.miner.bean.MinerListDataBinding item = mItem;
        java.lang.String itemMiner24HashRate = null;
        java.lang.String itemMinerHashRateUnit = null;
        int statusResId = 0;
        java.lang.String itemMiner24HashRateRefuse = null;
        java.lang.String itemMinerHashRate = null;
        java.lang.String itemMiner24HashRateUnit = null;
        java.lang.String itemMinerName = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the values are
        // read. After setItem bit 0x1 is set. With a null item every text stays null and
        // statusResId stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.miner24HashRate
                    itemMiner24HashRate = item.getMiner24HashRate();
                    // read item.minerHashRateUnit
                    itemMinerHashRateUnit = item.getMinerHashRateUnit();
                    // read item.miner24HashRateRefuse
                    itemMiner24HashRateRefuse = item.getMiner24HashRateRefuse();
                    // read item.minerHashRate
                    itemMinerHashRate = item.getMinerHashRate();
                    // read item.miner24HashRateUnit
                    itemMiner24HashRateUnit = item.getMiner24HashRateUnit();
                    // read item.statusResId
                    statusResId = item.getStatusResId();
                    // read item.minerName
                    itemMinerName = item.getMinerName();
                }
        }
        // No per-property flags exist, so any dirty bit rewrites all seven views together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miner24hashRateRefuseTv, itemMiner24HashRateRefuse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.miner24hashRateTv, itemMiner24HashRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.miner24hashRateUnitTv, itemMiner24HashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerHashRateTv, itemMinerHashRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerHashRateUnitTv, itemMinerHashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerNameTv, itemMinerName);
            // The status image is set through the app's own binding adapter from a resource id;
            // handling of 0 is left to that adapter.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageSrcId(this.minerStatusIv1, statusResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
