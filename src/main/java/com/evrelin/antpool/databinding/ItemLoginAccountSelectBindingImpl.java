/*
 * Binds one row of a login account list. The row's TextView shows the identifier of a LoginVO, and
 * two image views are found by id but given no values. setData or setVariable stores the object,
 * watches it in observation slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the object's lock and writes the text. Bit 0x2 is the
 * invalidate-all bit; the constructor sets it through invalidateAll, so the first pass always
 * writes the text.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ItemLoginAccountSelectBindingImpl extends ItemLoginAccountSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry no binding expression. Their numbers are slots in the array that
        // mapBindings fills: icon_iv goes to slot 2 and delete_icon to slot 3, and the private
        // constructor casts both to ImageView. Slot 0 is the root and slot 1 is the account name
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 2);
        sViewsWithIds.put(R.id.delete_icon, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemLoginAccountSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the account name and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLoginAccountSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; setData uses slot 0 to watch the LoginVO.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Expression-bound views have their binding tags cleared once mapBindings has found them.
        this.accountName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x2 alone falls inside the 0x3
                // mask in executeBindings, so the text is rewritten even if data never changed.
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
        // 63: id of the data variable
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.vo.LoginVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evrelin.antpool.feature.login.vo.LoginVO Data) {
        // Moves the observation in slot 0 to the new object, so notifications from the old object
        // no longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.login.vo.LoginVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.evrelin.antpool.feature.login.vo.LoginVO Data, int fieldId) {
        // 0: the whole object changed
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
            // Flags are copied and cleared in one locked step. A setter that runs during binding
            // therefore sets fresh bits, and its rebind request is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIdentifier = null;
        com.evrelin.antpool.feature.login.vo.LoginVO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the identifier stays null, and setText receives null.
                if (data != null) {
                    // read data.getIdentifier()
                    dataIdentifier = data.getIdentifier();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, dataIdentifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
