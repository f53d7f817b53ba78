/*
 * Shows the signed-in user's email and phone by copying two public fields of a LoginBean into two
 * TextViews. setData stores the bean, sets a dirty bit and requests a rebind. executeBindings then
 * writes both texts. Because no observable slots are registered, later changes to fields inside
 * the bean are not seen. Only a new setData call or invalidateAll refreshes the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentLoginedBindingImpl extends FragmentLoginedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the labels, divider lines and logout button slots 3 to 7. They have ids but no bound
     * values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_label_tv, 3);
        sViewsWithIds.put(R.id.email_bottom_line, 4);
        sViewsWithIds.put(R.id.phone_label_tv, 5);
        sViewsWithIds.put(R.id.phone_bottom_line, 6);
        sViewsWithIds.put(R.id.logout_btn, 7);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public FragmentLoginedBindingImpl(
            @Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills eight slots: slot 0 for the root, slots 1 and 2 for the email and
        // phone TextViews, and slots 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginedBindingImpl(
            android.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 registers no observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Only the two text views and the root take bound values, so only their tags are cleared.
        this.emailTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        // invalidateAll comes after every field is assigned, because it schedules the first bind
        // that writes into them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with 0x1 from setData it forms the 0x3
            // mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63: data
        if (BR.data == variableId) {
            // A value of another type fails the cast here with ClassCastException.
            setData((com.evrelin.antpool.feature.login.bean.LoginBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evrelin.antpool.feature.login.bean.LoginBean Data) {
        // No updateRegistration call is made, so the bean is not observed. Changing its fields
        // later needs another setData call to show up.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no property change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setData that arrives during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String dataPhone = null;
        java.lang.String dataEmail = null;
        // A null bean leaves both strings null, and both TextViews are then set to null text,
        // which clears them.
        com.evrelin.antpool.feature.login.bean.LoginBean data = mData;

        // Either bit, a new bean (0x1) or full invalidation (0x2), triggers the reads. Both fields
        // are read together because they share this one mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.phone
                dataPhone = data.phone;
                // read data.email
                dataEmail = data.email;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailTv, dataEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, dataPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
