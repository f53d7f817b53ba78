/*
 * Binds a push-notification setting row. The SingleSwitchLayout shows the item's pushTypeDesc as
 * its title and is checked when pushSwitch is non-zero. The PushSwitchBean is observed in slot 0,
 * and onChangeItem turns its notifications into separate dirty bits: 0x1 for the whole item, 0x2
 * for BR.pushSwitch and 0x4 for BR.pushTypeDesc, with 0x8 as the invalidate-all bit.
 * executeBindings then redoes only the part that changed. Flags are taken and cleared under the
 * object's lock before any view is touched.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemPushSwitchLayoutBindingImpl extends ItemPushSwitchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: both mapped slots, root 0 and switch 1, are found through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPushSwitchLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPushSwitchLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setItem uses to watch the bean.
        super(bindingComponent, root, 1
            , (com.evrelin.widget.SingleSwitchLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xb and 0xd masks, so the first pass sets both the
                // checked state and the title.
                mDirtyFlags = 0x8L;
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
        // 23: id of the item variable
        if (BR.item == variableId) {
            setItem((com.evrelin.antpool.feature.home.bean.PushSwitchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evrelin.antpool.feature.home.bean.PushSwitchBean Item) {
        // Moves slot 0's observation to the new item, so the old item's notifications stop
        // reaching onFieldChange.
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
                return onChangeItem((com.evrelin.antpool.feature.home.bean.PushSwitchBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.evrelin.antpool.feature.home.bean.PushSwitchBean Item, int fieldId) {
        // 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 77: pushTypeDesc changed
        else if (fieldId == BR.pushSwitch) {
            // In the code, BR.pushSwitch sets 0x2, which is in mask 0xb, so only the checked state
            // is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 85: pushSwitch changed
        else if (fieldId == BR.pushTypeDesc) {
            // BR.pushTypeDesc sets 0x4, which is in mask 0xd, so only the title is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other field ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean flagBoolean = false;
        int itemPushSwitch = 0;
        com.evrelin.antpool.feature.home.bean.PushSwitchBean item = mItem;
        boolean continueTmpItemPushSwitch01 = false;
        java.lang.String itemPushTypeDesc = null;

        // 0xf is the union of every input bit. 0xb is item, pushSwitch and invalidate-all; 0xd is
        // item, pushTypeDesc and invalidate-all.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    // A null item leaves pushSwitch at 0, so the switch shows unchecked.
                    if (item != null) {
                        // read item.pushSwitch
                        itemPushSwitch = item.getPushSwitch();
                    }

                    // read ((item.pushSwitch) == (0))
                    continueTmpItemPushSwitch01 = (itemPushSwitch) == (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(continueTmpItemPushSwitch01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read ((item.pushSwitch) == (0)) ? false : true
                    flagBoolean = continueTmpItemPushSwitch01 ? false : true;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null item gives a null title.
                    if (item != null) {
                        // read item.pushTypeDesc
                        itemPushTypeDesc = item.getPushTypeDesc();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // flagBoolean equals pushSwitch != 0. A value of 1 or 2 gives checked; 0 or a null
            // item gives unchecked.
            com.evrelin.widget.SingleSwitchLayout.setLayoutSwitchChecked(this.switchItem, flagBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.evrelin.widget.SingleSwitchLayout.setLayoutTitleValue(this.switchItem, itemPushTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.pushTypeDesc
        flag 2 (0x4L): item.pushSwitch
        flag 3 (0x8L): null
        flag 4 (0x10L): true
        flag 5 (0x20L): false
    flag mapping end*/
}
