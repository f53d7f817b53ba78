/*
 * Describes the alarm message list item: a swipe menu row with a delete button, an image, content
 * and time text, and one bindable AlarmMessageVO. The subclass must implement setMessage to store
 * the value and schedule a rebind, and getMessage returns the stored field. The static factories
 * inflate R.layout.adapter_alarm_message or wrap an existing root view. Overloads without a
 * component fall back to DataBindingUtil's default.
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
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;

public abstract class AdapterAlarmMessageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button delBt;
  @NonNull
  public final android.widget.ImageView imageView2;
  @NonNull
  public final android.support.constraint.ConstraintLayout itemContentLayout;
  /**
   * The root view of the item. The Impl takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout;
  @NonNull
  public final android.widget.TextView textView8;
  /**
   * Read during a binding pass to fill the time and message text and to set the image's
   * visibility.
   */
  @Bindable
  protected AlarmMessageVO mMessage;

  /**
   * The caller supplies every view reference already cast. The Impl passes 0 as the local field
   * count because nothing is observed.
   */
  protected AdapterAlarmMessageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.Button delBt,
      android.widget.ImageView imageView2, android.support.constraint.ConstraintLayout itemContentLayout,
      com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeMenuLayout, android.widget.TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delBt = delBt;
    this.imageView2 = imageView2;
    this.itemContentLayout = itemContentLayout;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textView8 = textView8;
  }
  public abstract void setMessage(@Nullable AlarmMessageVO message);
  @Nullable
  public AlarmMessageVO getMessage() {
    return mMessage;
  }
  @NonNull
  public static AdapterAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout; attachToRoot decides whether the view is also added to root.
    return (AdapterAlarmMessageBinding)ViewDataBinding.<AdapterAlarmMessageBinding>inflateInternal(inflater, R.layout.adapter_alarm_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attach return a view with no parent.
    return (AdapterAlarmMessageBinding)ViewDataBinding.<AdapterAlarmMessageBinding>inflateInternal(inflater, R.layout.adapter_alarm_message, null, false, bindingComponent);
  }
  @NonNull
  public static AdapterAlarmMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAlarmMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of adapter_alarm_message for the cast to hold.
    return (AdapterAlarmMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_alarm_message);
  }
}
