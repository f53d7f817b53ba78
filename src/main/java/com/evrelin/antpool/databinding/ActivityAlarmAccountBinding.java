/*
 * Holds typed references to the eight views of the alarm account layout and offers static
 * factories to inflate or bind that layout. A subclass constructor sets every view field once
 * through the protected constructor. Each factory that takes no component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-typed twin. That
 * twin does the work through inflateInternal, or through the three-argument bind, using
 * R.layout.activity_alarm_account.
 */
package com.evrelin.antpool.databinding;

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

public abstract class ActivityAlarmAccountBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read views directly from the binding and can never
   * reassign them.
   */
  @NonNull
  public final RecyclerView alarmAccountRv;

  @NonNull
  public final TextView alarmAccountTips;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View oneLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View twoLine;

  /**
   * _localFieldCount goes straight to the parent and fixes how many observable slots a subclass
   * may use. The view arguments are stored unchanged, in declaration order.
   */
  protected ActivityAlarmAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alarmAccountRv, TextView alarmAccountTips, ImageView backIv, View oneLine,
      SmartRefreshLayout refreshLayout, TextView titleTv, Toolbar toolbar, View twoLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAccountRv = alarmAccountRv;
    this.alarmAccountTips = alarmAccountTips;
    this.backIv = backIv;
    this.oneLine = oneLine;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.twoLine = twoLine;
  }

  @NonNull
  public static ActivityAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for it. The type
    // argument only types the result.
    return ViewDataBinding.<ActivityAlarmAccountBinding>inflateInternal(inflater, R.layout.activity_alarm_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmAccountBinding>inflateInternal(inflater, R.layout.activity_alarm_account, null, false, component);
  }

  public static ActivityAlarmAccountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_alarm_account, the layout id that bind is given
    // here.
    return (ActivityAlarmAccountBinding)bind(component, view, R.layout.activity_alarm_account);
  }
}
