/*
 * Describes the message center list item. It holds an arrow button, an icon, an indicator image,
 * and title, content and time text views, with one bindable MessageCenterVO. The subclass must
 * implement setMessage to store the value and schedule a rebind, and getMessage returns the stored
 * field. The static factories inflate R.layout.adapter_message_center or wrap an existing root
 * view. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload that does the work.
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
import com.evrelin.antpool.feature.alarm.vo.MessageCenterVO;

public abstract class AdapterMessageCenterBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton arrowIb;
  @NonNull
  public final android.widget.TextView contentTv;
  @NonNull
  public final android.widget.ImageView iconIv;
  @NonNull
  public final android.widget.ImageView messageTipIv;
  @NonNull
  public final android.widget.TextView timeTv;
  @NonNull
  public final android.widget.TextView titleTv;
  /**
   * Set only through the subclass setter. The getter returns it unchanged.
   */
  @Bindable
  protected MessageCenterVO mMessage;

  /**
   * Stores the six view references the caller resolved from the layout. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected AdapterMessageCenterBinding(Object _bindingComponent,
      View _root, int _localFieldCount, android.widget.ImageButton arrowIb,
      android.widget.TextView contentTv, android.widget.ImageView iconIv,
      android.widget.ImageView messageTipIv, android.widget.TextView timeTv,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIb = arrowIb;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.messageTipIv = messageTipIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }
  public abstract void setMessage(@Nullable MessageCenterVO message);
  @Nullable
  public MessageCenterVO getMessage() {
    return mMessage;
  }
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal producing this binding type for adapter_message_center.
    return (AdapterMessageCenterBinding)ViewDataBinding.<AdapterMessageCenterBinding>inflateInternal(inflater, R.layout.adapter_message_center, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the view comes back detached.
    return (AdapterMessageCenterBinding)ViewDataBinding.<AdapterMessageCenterBinding>inflateInternal(inflater, R.layout.adapter_message_center, null, false, bindingComponent);
  }
  @NonNull
  public static AdapterMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterMessageCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of adapter_message_center.
    return (AdapterMessageCenterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_message_center);
  }
}
