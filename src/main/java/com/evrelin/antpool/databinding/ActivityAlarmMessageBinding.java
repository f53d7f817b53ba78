/*
 * Declares the binding for the alarm message layout: final references to seven of its views, plus
 * one bindable Boolean, visible, whose setter a subclass supplies. The static inflate and bind
 * methods either inflate that layout or attach to views already inflated from it, and return the
 * binding. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityAlarmMessageBinding extends ViewDataBinding {

        /**
         * Holds the last value passed to setVisible and is read back by getVisible; it stays null
         * until set.
         */
        @Bindable
        protected Boolean mVisible;
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.support.v7.widget.RecyclerView listRv;
    @NonNull
    public final android.widget.TextView readTv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.view.View refreshLayoutLine;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The subclass fills these from the views found in the layout; _localFieldCount tells the
     * parent how many observable fields the subclass tracks.
     */
    protected ActivityAlarmMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.support.v7.widget.RecyclerView listRv
        , android.widget.TextView readTv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View refreshLayoutLine
        , android.widget.TextView titleTv
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.listRv = listRv;
        this.readTv = readTv;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutLine = refreshLayoutLine;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass, which also schedules the rebind that applies the value.
     */
    public abstract void setVisible(@Nullable Boolean Visible);
    /**
     * May return null, either before any set or when null was passed.
     */
    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
     * binding for the new views.
     */
    @NonNull
    public static ActivityAlarmMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component typed as Object; the non-deprecated overloads delegate here with
     * the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityAlarmMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlarmMessageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.activity_alarm_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the views are not attached and the caller must place getRoot()
     * itself.
     */
    @NonNull
    public static ActivityAlarmMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAlarmMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAlarmMessageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.activity_alarm_message, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from activity_alarm_message, using the
     * default component.
     */
    @NonNull
    public static ActivityAlarmMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id argument selects which binding bind creates, and the result is cast to this
     * type.
     */
    @Deprecated
    @NonNull
    public static ActivityAlarmMessageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAlarmMessageBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.activity_alarm_message);
    }
}
