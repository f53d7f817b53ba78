/*
 * Builds the authorization dialog binding from an inflated tree. Nine ids are mapped to slots 1 to
 * 9, mapBindings collects the views into an array with the root at slot 0, and the private
 * constructor casts each slot into its superclass field. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class PoolDialogTipAuthorizationBindingImpl extends PoolDialogTipAuthorizationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.tv_content_scrollview gets slot 2, which the constructor casts to
        // ScrollView for tvContentScrollview.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content_scrollview, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.login_user_agreement, 4);
        sViewsWithIds.put(R.id.login_privacy_policy, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_layout, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    private final CardView mboundView0;

    public PoolDialogTipAuthorizationBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // 10 covers the root slot plus nine id slots. This count must match the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PoolDialogTipAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The order follows the superclass parameters rather than the slots, so loginPrivacyPolicy
        // takes bindings[5] before loginUserAgreement takes bindings[4].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (ScrollView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root CardView has no field in the superclass, so this class keeps it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x1 and schedules the first binding pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 under the lock and sets no views. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
