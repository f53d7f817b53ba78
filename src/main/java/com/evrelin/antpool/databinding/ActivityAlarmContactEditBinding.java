/*
 * Exposes the views of the alarm contact edit layout, two of which are child bindings for included
 * layouts. It also holds five bindable values (email, isChinese, name, phoneNo, type), with
 * getters here and abstract setters left to a subclass. The constructor stores each view once and
 * registers both child bindings with setContainedBinding, which ties them to this binding. Static
 * inflate and bind factories resolve the layout by R.layout.activity_alarm_contact_edit and use
 * the default component when none is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class ActivityAlarmContactEditBinding extends ViewDataBinding {
  /**
   * This is a child binding for an included layout, not a plain View; its own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeAlarmEditBinding alarmNameLayout;

  @NonNull
  public final View alarmNameLayoutLine;

  @NonNull
  public final IncludeAlarmEditBinding alarmPhoneLayout;

  @NonNull
  public final View alarmPhoneLayoutLine;

  /**
   * Typed as FrameLayout, unlike the two plain View fields above it.
   */
  @NonNull
  public final FrameLayout alarmPhoneLayoutMiddleLine;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mEmail;

  /**
   * Boxed, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mIsChinese;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPhoneNo;

  @Bindable
  protected String mType;

  protected ActivityAlarmContactEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAlarmEditBinding alarmNameLayout, View alarmNameLayoutLine,
      IncludeAlarmEditBinding alarmPhoneLayout, View alarmPhoneLayoutLine,
      FrameLayout alarmPhoneLayoutMiddleLine, ImageView backIv, TextView saveTv, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNameLayout = alarmNameLayout;
    // Registers the child right after assigning it, which links the child's pending bindings to
    // this parent. The included binding passed in must be non-null here.
    setContainedBinding(this.alarmNameLayout);
    this.alarmNameLayoutLine = alarmNameLayoutLine;
    this.alarmPhoneLayout = alarmPhoneLayout;
    // The second included layout is registered the same way as the first.
    setContainedBinding(this.alarmPhoneLayout);
    this.alarmPhoneLayoutLine = alarmPhoneLayoutLine;
    this.alarmPhoneLayoutMiddleLine = alarmPhoneLayoutMiddleLine;
    this.backIv = backIv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mIsChinese so that
   * getIsChinese returns it.
   */
  public abstract void setIsChinese(@Nullable Boolean isChinese);

  @Nullable
  public Boolean getIsChinese() {
    return mIsChinese;
  }

  @Nullable
  public String getType() {
    // Returns the last stored type, or null.
    return mType;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getName() {
    // Returns the last stored name, or null.
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getPhoneNo() {
    // Returns the last stored phone number, or null.
    return mPhoneNo;
  }

  public abstract void setPhoneNo(@Nullable String phoneNo);

  @Nullable
  public String getEmail() {
    // Returns the last stored email, or null.
    return mEmail;
  }

  public abstract void setEmail(@Nullable String email);

  @NonNull
  public static ActivityAlarmContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_contact_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed edit layout, including both included layouts, and returns its binding.
    return ViewDataBinding.<ActivityAlarmContactEditBinding>inflateInternal(inflater, R.layout.activity_alarm_contact_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_contact_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmContactEditBinding>inflateInternal(inflater, R.layout.activity_alarm_contact_edit, null, false, component);
  }

  public static ActivityAlarmContactEditBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmContactEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_alarm_contact_edit.
    return (ActivityAlarmContactEditBinding)bind(component, view, R.layout.activity_alarm_contact_edit);
  }
}
