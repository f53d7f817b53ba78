/*
 * Concrete binding for the watch-address layout: a table pairs six view ids with slots,
 * mapBindings fills an array from the root view, and the constructor casts each slot into the
 * matching field of the parent class. The layout declares no variables, so the dirty flags only
 * ever hold an invalidate-all bit. executeBindings just reads and clears that bit without touching
 * any view.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.R;

public class FragmentWatchAddressBindingImpl extends FragmentWatchAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watch_tips, 1);
        sViewsWithIds.put(R.id.address_et, 2);
        sViewsWithIds.put(R.id.go_check_btn_sl, 3);
        sViewsWithIds.put(R.id.go_check_btn, 4);
        sViewsWithIds.put(R.id.address_history_rv_fl, 5);
        sViewsWithIds.put(R.id.address_history_rv, 6);
    }

    public FragmentWatchAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six ids plus the root slot and must be at least the highest slot
        // index plus one, or the casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWatchAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag removes the layout marker from it, and setRootTag then records
        // this binding on the root view.
        this.watchRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means refresh everything; requestRebind schedules
                // one pass to consume it.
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
        protected void executeBindings() {
            // Taking and zeroing the flags under the lock makes hasPendingBindings report false
            // afterwards; there is nothing to apply to the views.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        /**
         * No observable fields are bound, so every field-change callback is ignored and triggers
         * no rebind.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                default:
                    return false;
            }
        }

        /**
         * Starts with every bit set, so the binding counts as pending even before the
         * constructor's invalidateAll narrows the value to 0x1.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
