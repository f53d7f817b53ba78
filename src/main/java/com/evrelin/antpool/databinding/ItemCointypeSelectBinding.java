/*
 * Typed binding for item_cointype_select that holds one CoinTypeBean variable. Callers hand the
 * bean to setData, and the generated subclass stores it in mData and schedules a rebind. The short
 * inflate and bind overloads supply the default component and delegate to the deprecated
 * overloads, which resolve this layout through ViewDataBinding.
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
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;

/**
 * Binding for item_cointype_select: one coin type cell of the picker grid.
 */
public abstract class ItemCointypeSelectBinding extends ViewDataBinding {
  @Bindable
  protected CoinTypeBean mData;

  /**
   * The subclass passes zero observed fields because the bean is stored without being observed.
   */
  protected ItemCointypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, sets its dirty flag and requests a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable CoinTypeBean data);

  @Nullable
  public CoinTypeBean getData() {
    // Returns the last bean given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ItemCointypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCointypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell and wraps its root in the generated binding. When attachToRoot is false,
    // root only gives layout params.
    return ViewDataBinding.<ItemCointypeSelectBinding>inflateInternal(inflater, R.layout.item_cointype_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCointypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCointypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached cell that the caller must add to its parent.
    return ViewDataBinding.<ItemCointypeSelectBinding>inflateInternal(inflater, R.layout.item_cointype_select, null, false, component);
  }

  public static ItemCointypeSelectBinding bind(@NonNull View view) {
    // Shorthand for the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCointypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cointype_select.
    return (ItemCointypeSelectBinding)bind(component, view, R.layout.item_cointype_select);
  }
}
