/*
 * Describes the alarm account list item: it holds the views of R.layout.adapter_alarm_account and
 * two bindable strings, a user id and a coin value. Subclasses supply the setters, which must
 * store the value and schedule a rebind. The getters here only return the stored fields. Each
 * factory without a component argument passes DataBindingUtil's default component to the
 * deprecated overload. That overload either inflates the layout through inflateInternal or wraps
 * an existing root view through ViewDataBinding.bind, then casts the result to this type.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

public abstract class AdapterAlarmAccountBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView alarmAccountName;
  @NonNull
  public final android.widget.TextView alarmAccountStatus;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.support.constraint.ConstraintLayout itemLayout;
  /**
   * Set by the subclass setter and read during a binding pass, which writes it into
   * alarmAccountName.
   */
  @Bindable
  protected String mUserId;
  /**
   * Read during a binding pass to build the status text: empty or null gives one string, anything
   * else gives a formatted one.
   */
  @Bindable
  protected String mCoins;

  /**
   * The caller resolves the view references from the inflated layout. The Impl passes 0 for
   * _localFieldCount because this binding observes no fields.
   */
  protected AdapterAlarmAccountBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.TextView alarmAccountName,
      android.widget.TextView alarmAccountStatus, android.widget.ImageView imageView,
      android.support.constraint.ConstraintLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAccountName = alarmAccountName;
    this.alarmAccountStatus = alarmAccountStatus;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
  }
  public abstract void setUserId(@Nullable String userId);
  @Nullable
  public String getUserId() {
    return mUserId;
  }
  public abstract void setCoins(@Nullable String coins);
  @Nullable
  public String getCoins() {
    return mCoins;
  }
  @NonNull
  public static AdapterAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (AdapterAlarmAccountBinding)ViewDataBinding.<AdapterAlarmAccountBinding>inflateInternal(inflater, R.layout.adapter_alarm_account, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach false returns a detached view that has no parent-derived layout
    // params.
    return (AdapterAlarmAccountBinding)ViewDataBinding.<AdapterAlarmAccountBinding>inflateInternal(inflater, R.layout.adapter_alarm_account, null, false, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of adapter_alarm_account, so the cast matches that
    // layout's binding.
    return (AdapterAlarmAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_alarm_account);
  }
}
