/*
 * Resolves the login-type dialog's views by id into a bindings array and hands them to the base
 * class, keeping the root ConstraintLayout privately. It binds no data, so the dirty-flag cycle
 * only schedules and then clears a single empty pass.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogChangeLoginTypeBindingImpl extends DialogChangeLoginTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five public views are matched by id into slots 1 to 5. This mapping must agree with
        // the casts in the constructor below.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.login_biometric_tv, 2);
        sViewsWithIds.put(R.id.login_for_pwd_tv, 3);
        sViewsWithIds.put(R.id.forget_pwd_tv, 4);
        sViewsWithIds.put(R.id.cancel_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogChangeLoginTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 and the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChangeLoginTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects cancelLayout, cardView, forgetPwdTv, loginBiometricTv and loginForPwdTv
        // in that order, which is why the slots are read as 5, 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (CardView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist here; true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to write; clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
