/*
 * Fills in the watcher-list binding. It locates fifteen views once and then keeps the toolbar
 * title in step with the watcherCount string. setWatcherCount and invalidateAll raise bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings clears the bits; when
 * either low bit is set, it formats R.string.watcher_list_title with the count and writes the
 * result into titleTv. Only the title depends on the variable; every other view is just located
 * and exposed.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityWatcherListBindingImpl extends ActivityWatcherListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.watcher_tips, 4);
        sViewsWithIds.put(R.id.watcher_recycler_top_line, 5);
        sViewsWithIds.put(R.id.watcher_recycler, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.watcher_scan_sl, 9);
        sViewsWithIds.put(R.id.watcher_scan_ll, 10);
        sViewsWithIds.put(R.id.watcher_scan, 11);
        sViewsWithIds.put(R.id.watcher_input_sl, 12);
        sViewsWithIds.put(R.id.watcher_input_ll, 13);
        sViewsWithIds.put(R.id.watcher_input, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityWatcherListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, matching the highest index cast below, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWatcherListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the title's tag, then setRootTag records this binding on the root view.
        this.titleTv.setTag(null);
        setRootTag(root);
        // The first pass sees a null count, so the title is formatted with an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because the pass checks both low bits together.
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
        if (BR.watcherCount == variableId) {
            setWatcherCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the pass that clears the bit reads the new value.
     */
    public void setWatcherCount(@Nullable java.lang.String WatcherCount) {
        this.mWatcherCount = WatcherCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.watcherCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local count is 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watcherCount = mWatcherCount;
        boolean watcherCountNullJavaLangStringEmpty = false;
        java.lang.String stringFormatTitleTvAndroidStringWatcher_list_titleWatcherCount = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Only null is tested. An empty string takes the else branch, but because it is passed
            // as is, it gives the same title as null.
            watcherCountNullJavaLangStringEmpty = (watcherCount) == (null);
            if (watcherCountNullJavaLangStringEmpty) {
                    // Bits 0x8 and 0x4 record which branch was taken, as in the flag mapping
                    // below. They are set on the local copy only.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
                if (watcherCountNullJavaLangStringEmpty) {
                        // getString with arguments fills the resource's format placeholders. For
                        // example, a count of "5" is passed as the single argument, while null is
                        // replaced by "".
                        stringFormatTitleTvAndroidStringWatcher_list_titleWatcherCount = titleTv.getResources().getString(R.string.watcher_list_title, "");
                }
                else {
                        stringFormatTitleTvAndroidStringWatcher_list_titleWatcherCount = titleTv.getResources().getString(R.string.watcher_list_title, watcherCount);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either low bit was set, so invalidateAll rewrites the title even if
            // the count is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, stringFormatTitleTvAndroidStringWatcher_list_titleWatcherCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watcherCount
        flag 1 (0x2L): null
        flag 2 (0x4L): watcherCount != null
        flag 3 (0x8L): watcherCount == null
    flag mapping end*/
}
