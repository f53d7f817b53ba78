/*
 * Exposes the eight views of the alarm contact layout plus one bindable Integer, mMaxRegister. A
 * subclass stores that value through the abstract setMaxRegister, and callers read it back with
 * getMaxRegister. The constructor fills the final view fields once. Static inflate and bind
 * factories supply the default binding component when none is given and resolve the layout by
 * R.layout.activity_alarm_contact.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAlarmContactBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView alarmContactRv;

  @NonNull
  public final TextView alarmContactTips;

  @NonNull
  public final View alarmContactTipsBottom;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout contactAddLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Integer mMaxRegister;

  /**
   * The view arguments are stored as given; _localFieldCount goes to the parent to size its
   * observer slots.
   */
  protected ActivityAlarmContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView alarmContactRv, TextView alarmContactTips, View alarmContactTipsBottom,
      ImageView backIv, LinearLayout contactAddLayout, SmartRefreshLayout refreshLayout,
      TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmContactRv = alarmContactRv;
    this.alarmContactTips = alarmContactTips;
    this.alarmContactTipsBottom = alarmContactTipsBottom;
    this.backIv = backIv;
    this.contactAddLayout = contactAddLayout;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * In ActivityAlarmContactBindingImpl this stores the value, sets dirty bit 0x1, notifies
   * BR.maxRegister and requests a rebind, so the tips text is refreshed.
   */
  public abstract void setMaxRegister(@Nullable Integer maxRegister);

  @Nullable
  public Integer getMaxRegister() {
    // Returns the last stored value, or null if none was set.
    return mMaxRegister;
  }

  @NonNull
  public static ActivityAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_contact, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed contact layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<ActivityAlarmContactBinding>inflateInternal(inflater, R.layout.activity_alarm_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_contact, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmContactBinding>inflateInternal(inflater, R.layout.activity_alarm_contact, null, false, component);
  }

  public static ActivityAlarmContactBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_alarm_contact.
    return (ActivityAlarmContactBinding)bind(component, view, R.layout.activity_alarm_contact);
  }
}
