/*
 * Declares the binding type for item_push_switch_layout. Its single bound view is a
 * SingleSwitchLayout, and it holds a nullable PushSwitchBean item variable. Callers inflate or
 * bind through the static overloads. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal or
 * bind with this layout id.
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

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.home.bean.PushSwitchBean;

public abstract class ItemPushSwitchLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.evrelin.widget.SingleSwitchLayout switchItem;
  /**
   * Bindable, so notifyPropertyChanged(BR.item) in setItem reaches listeners of item.
   */
  @Bindable
  protected PushSwitchBean mItem;
  /**
   * switchItem is stored here, before any setItem call, so subclass bindings can write to it.
   */
  protected ItemPushSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evrelin.widget.SingleSwitchLayout switchItem
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchItem = switchItem;
  }
  /**
   * Implementations store the item and request a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable PushSwitchBean Item);
  @Nullable
  public PushSwitchBean getItem() {
    // Null until setItem is first called.
    return mItem;
  }
  @NonNull
  public static ItemPushSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPushSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; attachToRoot decides whether the new view joins root.
    return (ItemPushSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.item_push_switch_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ItemPushSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPushSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return (ItemPushSwitchLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.item_push_switch_layout, null, false, component);
  }
  @NonNull
  public static ItemPushSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemPushSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_push_switch_layout.
    return (ItemPushSwitchLayoutBinding)bind(component, view, com.evrelin.antpool.R.layout.item_push_switch_layout);
  }
}
