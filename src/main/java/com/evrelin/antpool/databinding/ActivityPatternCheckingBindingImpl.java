/*
 * Maps the pattern-check layout's views into slots by id and passes them to
 * ActivityPatternCheckingBinding. It has no variables or watched fields, so its binding pass only
 * clears a single dirty bit and leaves the views as inflated.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.R;

public class ActivityPatternCheckingBindingImpl extends ActivityPatternCheckingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are found by id. Slot 0, the RelativeLayout, comes from the layout's
        // binding tag and is held in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_iv, 1);
        sViewsWithIds.put(R.id.account_tv, 2);
        sViewsWithIds.put(R.id.error_tv, 3);
        sViewsWithIds.put(R.id.biometric_ll, 4);
        sViewsWithIds.put(R.id.biometric_iv, 5);
        sViewsWithIds.put(R.id.patternLockerView, 6);
        sViewsWithIds.put(R.id.other_type_login_tv, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPatternCheckingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the RelativeLayout in slot 0 plus nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPatternCheckingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched fields. The casts follow the parameter order of the parent constructor, not
        // slot order; for example, accountTv is slot 2 and backIv is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.evrelin.antpool.patternlocker.PatternLockerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 keeps its own field only so its binding tag can be cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag, so the first pass runs once and then leaves hasPendingBindings
        // false.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change notification can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No view here depends on a variable, so clearing the flag ends the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
