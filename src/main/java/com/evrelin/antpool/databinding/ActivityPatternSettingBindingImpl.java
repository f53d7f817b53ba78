/*
 * Looks up the root LinearLayout and seven views by id in activity_pattern_setting, including the
 * pattern indicator and the pattern locker widget, and passes them to
 * ActivityPatternSettingBinding. Nothing is bound from data. invalidateAll only sets flag 0 and
 * requests a rebind, and executeBindings only clears it. The constructor runs that cycle once when
 * the views are ready.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.R;

/**
 * No variables here; the class only looks up views. Slot 0 is the root LinearLayout and slots 1 to 7
 * are found by id.
 */
public class ActivityPatternSettingBindingImpl extends ActivityPatternSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads back from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.patternIndicatorView, 4);
        sViewsWithIds.put(R.id.text_msg, 5);
        sViewsWithIds.put(R.id.patternLockerView, 6);
        sViewsWithIds.put(R.id.reset_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatternSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus slots 1 to 7, and it must grow whenever a new id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPatternSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, the PatternLockerView comes from slot 6 because patternLockerView was put at 6,
        // and the reset TextView from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.evrelin.antpool.patternlocker.PatternIndicatorView) bindings[4]
            , (com.evrelin.antpool.patternlocker.PatternLockerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root, which mapBindings used to recognise it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all the view fields are set, so a rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, because the layout has no variables and no observed fields.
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
        // No local fields are registered, so the switch has no cases and every change is reported
        // as false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll that runs later raises the
            // flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
