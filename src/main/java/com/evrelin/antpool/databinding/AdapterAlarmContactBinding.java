/*
 * Describes the alarm contact list item: it holds its name and number text views and one bindable
 * Contact. The subclass must implement setContact to store the value and schedule a rebind, and
 * getContact returns the stored field. The static factories inflate R.layout.adapter_alarm_contact
 * or wrap an existing root view. Overloads without a component use DataBindingUtil's default
 * component.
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
import com.evrelin.antpool.feature.alarm.bean.Contact;

public abstract class AdapterAlarmContactBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView alarmContactName;
  @NonNull
  public final android.widget.TextView alarmContactNo;
  /**
   * Read during a binding pass. A null value leaves both text views with null text.
   */
  @Bindable
  protected Contact mContact;

  /**
   * The caller has already resolved both text views from the layout. The Impl passes 0 as the
   * local field count.
   */
  protected AdapterAlarmContactBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.TextView alarmContactName,
      android.widget.TextView alarmContactNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmContactName = alarmContactName;
    this.alarmContactNo = alarmContactNo;
  }
  public abstract void setContact(@Nullable Contact contact);
  @Nullable
  public Contact getContact() {
    return mContact;
  }
  @NonNull
  public static AdapterAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates through inflateInternal. When attachToRoot is true, the view is also added to root.
    return (AdapterAlarmContactBinding)ViewDataBinding.<AdapterAlarmContactBinding>inflateInternal(inflater, R.layout.adapter_alarm_contact, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view comes back detached.
    return (AdapterAlarmContactBinding)ViewDataBinding.<AdapterAlarmContactBinding>inflateInternal(inflater, R.layout.adapter_alarm_contact, null, false, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmContactBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of adapter_alarm_contact.
    return (AdapterAlarmContactBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_alarm_contact);
  }
}
