/*
 * Concrete binding for the logout screen that copies the email and phone of the current LoginBean
 * into emailTv and phoneTv. setData sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags
 * under the object lock, and each then requests a rebind. executeBindings takes and clears the
 * bits and, if either is set, reads both bean fields and writes both views. Nothing is observed,
 * so edits to the bean's fields after setData stay off screen until setData or invalidateAll runs
 * again.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityLogoutBindingImpl extends ActivityLogoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the views without bound expressions to bindings indices 3 to 12; indices 1 and 2
        // are the bound email and phone text views, found through their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.email_label_tv, 7);
        sViewsWithIds.put(R.id.email_bottom_line, 8);
        sViewsWithIds.put(R.id.phone_layout, 9);
        sViewsWithIds.put(R.id.phone_label_tv, 10);
        sViewsWithIds.put(R.id.phone_bottom_line, 11);
        sViewsWithIds.put(R.id.logout_btn, 12);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange never receives a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        // Bound views have their binding tags cleared once they are mapped.
        this.emailTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask in executeBindings, so a full refresh
                // writes both views.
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
        // Any id other than BR.data is reported as not set and the value is dropped; a value that
        // is not a LoginBean throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.bean.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evrelin.antpool.feature.login.bean.LoginBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change ever applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setData during this pass schedules
        // another pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.login.bean.LoginBean data = mData;
        java.lang.String dataEmail = null;
        java.lang.String dataPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and null is then written to both text
                // views.
                if (data != null) {
                    // read data.phone
                    dataPhone = data.phone;
                    // read data.email
                    dataEmail = data.email;
                }
        }
        // The bean is the only input, so both views are rewritten together; for example, setData
        // sets 0x1, which matches 0x3, and the next pass updates emailTv and phoneTv.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.emailTv, dataEmail);
            TextViewBindingAdapter.setText(this.phoneTv, dataPhone);
        }
    }
}
