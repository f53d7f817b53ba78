/*
 * Declares the typed handle for the watcher-add screen layout. It holds eight non-null view
 * references, set once through the constructor, and one bindable String link. Static factories
 * either inflate R.layout.activity_watcher_add or attach to a view that is already inflated. The
 * concrete subclass implements setWatcherLink and the rebinding that copies the link into the URL
 * field. Callers get an instance only through inflate or bind, then push the link in through the
 * setter.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class ActivityWatcherAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText watcherAddRemark;

  @NonNull
  public final TextView watcherAddRemarkTv;

  @NonNull
  public final EditText watcherAddUrl;

  @NonNull
  public final TextView watcherAddUrlTv;

  /**
   * Holds the last value given to setWatcherLink and stays null until then. The getter returns
   * this same reference, and the subclass reads it when rebinding.
   */
  @Bindable
  protected String mWatcherLink;

  /**
   * Protected, so only a subclass that has already located every view can build the handle.
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields.
   */
  protected ActivityWatcherAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView saveTv, TextView titleTv, Toolbar toolbar,
      EditText watcherAddRemark, TextView watcherAddRemarkTv, EditText watcherAddUrl,
      TextView watcherAddUrlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.watcherAddRemark = watcherAddRemark;
    this.watcherAddRemarkTv = watcherAddRemarkTv;
    this.watcherAddUrl = watcherAddUrl;
    this.watcherAddUrlTv = watcherAddUrlTv;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the next rebind refreshes the
   * URL field.
   */
  public abstract void setWatcherLink(@Nullable String watcherLink);

  @Nullable
  public String getWatcherLink() {
    return mWatcherLink;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityWatcherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatcherAddBinding>inflateInternal(inflater, R.layout.activity_watcher_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatcherAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatcherAddBinding>inflateInternal(inflater, R.layout.activity_watcher_add, null, false, component);
  }

  /**
   * Expects a view inflated from activity_watcher_add, because the result of the generic bind is
   * cast to this class.
   */
  public static ActivityWatcherAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatcherAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatcherAddBinding)bind(component, view, R.layout.activity_watcher_add);
  }
}
