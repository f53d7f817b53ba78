/*
 * Fills in the watcher-add binding: it locates the layout's views once, then keeps the URL
 * EditText in step with the WatcherLink variable. Each setter or invalidateAll call raises a bit
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits. When either of the two bits is set, it recomputes whether the link is empty
 * and applies enabled, focusable and text state to the URL field. No observable fields are
 * tracked, so onFieldChange has nothing to handle.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityWatcherAddBindingImpl extends ActivityWatcherAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.save_tv, 5);
        sViewsWithIds.put(R.id.watcher_add_url_tv, 6);
        sViewsWithIds.put(R.id.watcher_add_remark_tv, 7);
        sViewsWithIds.put(R.id.watcher_add_remark, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityWatcherAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the URL field at 1, and the seven mapped ids at 2 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWatcherAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Resets the tags on the two bound views. setRootTag then records this binding on the
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.watcherAddUrl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass applies the initial null link and leaves the
        // URL field enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because executeBindings treats bit
                // 0x1 and bit 0x2 alike under the 0x3 mask.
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
        if (BR.WatcherLink == variableId) {
            setWatcherLink((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so whichever pass sees the bit also sees the
     * new value.
     */
    public void setWatcherLink(@Nullable java.lang.String WatcherLink) {
        this.mWatcherLink = WatcherLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.WatcherLink);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watcherLink = mWatcherLink;
        boolean watcherLinkEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: null or "" gives true, while "abc" gives false.
            watcherLinkEmpty = TextUtils.isEmpty(watcherLink);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // the URL field stays editable only while no link was given
            this.watcherAddUrl.setEnabled(watcherLinkEmpty);
            this.watcherAddUrl.setFocusable(watcherLinkEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.watcherAddUrl, watcherLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watcherLink
        flag 1 (0x2L): null
    flag mapping end*/
}
