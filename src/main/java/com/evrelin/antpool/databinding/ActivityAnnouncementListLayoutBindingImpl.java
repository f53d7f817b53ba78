/*
 * Pushes two announcement lists into the screen's RecyclerView through BingdingAdapter. Each
 * setter stores its list, sets its own dirty bit (0x1 for the more list, 0x2 for the main list)
 * and requests a rebind. invalidateAll sets 0x4, which selects both lists. executeBindings then
 * calls setListData and setListMoreData only for the lists whose own bit or the full-invalidation
 * bit is set. No field is observed, so onFieldChange never reports a change.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;

public class ActivityAnnouncementListLayoutBindingImpl extends ActivityAnnouncementListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 5 hold views found by id, slot 0 is the root
        // LinearLayout and slot 1 is the RecyclerView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.announcement_iv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAnnouncementListLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAnnouncementListLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.announcementListRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, so a full invalidation
                // rebinds both lists.
                mDirtyFlags = 0x4L;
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
        if (BR.announcementMoreList == variableId) {
            setAnnouncementMoreList((java.util.List) variable);
        }
        else if (BR.announcementList == variableId) {
            setAnnouncementList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementMoreList(@Nullable java.util.List AnnouncementMoreList) {
        this.mAnnouncementMoreList = AnnouncementMoreList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcementMoreList);
        super.requestRebind();
    }
    @Override
    public void setAnnouncementList(@Nullable java.util.List AnnouncementList) {
        this.mAnnouncementList = AnnouncementList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.announcementList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, and a null list is passed to the adapter
        // unchanged.
        java.util.List AnnouncementMoreList = mAnnouncementMoreList;
        java.util.List AnnouncementList = mAnnouncementList;
        // 0x6 is the main-list bit 0x2 or the full-invalidation bit 0x4. For example, after
        // setAnnouncementList alone the flags are 0x2, so setListData runs and setListMoreData is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                BingdingAdapter.setListData(this.announcementListRv, AnnouncementList);
        }
        // 0x5 is the more-list bit 0x1 or full invalidation. When both lists are dirty, the main
        // list is set first and the more list second.
        if ((dirtyFlags & 0x5L) != 0) {
                BingdingAdapter.setListMoreData(this.announcementListRv, AnnouncementMoreList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
