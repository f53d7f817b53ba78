/*
 * Concrete binding for the toolbar layout: a table pairs fourteen view ids with slots, mapBindings
 * fills a fifteen-element array from the root, and the constructor casts each slot into the
 * parent's fields. The root FrameLayout is kept in a private field. No variables are declared, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit, and no view is ever updated by a binding pass.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.R;

public class IncludeAccountToolbarBindingImpl extends IncludeAccountToolbarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1; each cast in the constructor must
        // use the same slot number listed here, or a view of another type lands in the field and
        // the cast fails at runtime.
        sViewsWithIds.put(R.id.account_toolbar, 1);
        sViewsWithIds.put(R.id.nav_user_set, 2);
        sViewsWithIds.put(R.id.nav_account_name_tv, 3);
        sViewsWithIds.put(R.id.nav_coin_layout, 4);
        sViewsWithIds.put(R.id.nav_coin_iv, 5);
        sViewsWithIds.put(R.id.nav_down_iv, 6);
        sViewsWithIds.put(R.id.miner_search_iv, 7);
        sViewsWithIds.put(R.id.observer_account_toolbar, 8);
        sViewsWithIds.put(R.id.nav_watch_show_back_iv, 9);
        sViewsWithIds.put(R.id.layout_watch_show_account, 10);
        sViewsWithIds.put(R.id.nav_watch_show_account_name_tv, 11);
        sViewsWithIds.put(R.id.nav_watch_show_account_pps_tv, 12);
        sViewsWithIds.put(R.id.nav_watch_show_coin_iv, 13);
        sViewsWithIds.put(R.id.miner_watch_search_iv, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IncludeAccountToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen ids plus the root slot; adding an id to the table without raising
        // this count would leave its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeAccountToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // The FrameLayout root has no public field, so it is held here; its tag is cleared before
        // setRootTag records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full refresh; requestRebind schedules the
                // pass that consumes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags.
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
            // Swapping the flags to zero under the lock means an invalidateAll that runs after the
            // swap sets the bit again for the next pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing observable is bound, so every field-change callback returns false and causes
            // no rebind.
            switch (localFieldId) {
                default:
                    return false;
            }
        }

        /**
         * All bits are set at construction, so hasPendingBindings is true from the start;
         * invalidateAll then narrows the value to 0x1.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
