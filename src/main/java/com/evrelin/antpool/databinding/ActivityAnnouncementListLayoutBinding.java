/*
 * Declares the binding for the announcement list screen. It holds final references to its toolbar,
 * back icon, announcement text view, refresh layout and RecyclerView, plus two bindable lists
 * whose setters a subclass implements. The static inflate helpers inflate
 * R.layout.activity_announcement_list_layout, the bind helpers attach to an existing view, and
 * both cast the result to this type.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class ActivityAnnouncementListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView announcementIv;
    @NonNull
    public final RecyclerView announcementListRv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written only through the subclass's setter. The getter returns the stored reference as is,
     * which may be null.
     */
    @Nullable
    @Bindable
    protected List mAnnouncementMoreList;
    @Nullable
    @Bindable
    protected List mAnnouncementList;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityAnnouncementListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView announcementIv
        , RecyclerView announcementListRv
        , ImageView backIv
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        ) {
        // The local field count is passed straight to ViewDataBinding, and the views are only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementIv = announcementIv;
        this.announcementListRv = announcementListRv;
        this.backIv = backIv;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setAnnouncementMoreList(@Nullable List AnnouncementMoreList);
    @Nullable
    public List getAnnouncementMoreList() {
        return mAnnouncementMoreList;
    }
    public abstract void setAnnouncementList(@Nullable List AnnouncementList);
    @Nullable
    public List getAnnouncementList() {
        return mAnnouncementList;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAnnouncementListLayoutBinding)ViewDataBinding.<ActivityAnnouncementListLayoutBinding>inflateInternal(inflater, R.layout.activity_announcement_list_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no layout parameters from a parent are
     * applied to the root view.
     */
    @NonNull
    public static ActivityAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAnnouncementListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAnnouncementListLayoutBinding)ViewDataBinding.<ActivityAnnouncementListLayoutBinding>inflateInternal(inflater, R.layout.activity_announcement_list_layout, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one. The cast
     * relies on the view coming from activity_announcement_list_layout.
     */
    @NonNull
    public static ActivityAnnouncementListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAnnouncementListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAnnouncementListLayoutBinding)bind(bindingComponent, view, R.layout.activity_announcement_list_layout);
    }
}
