/*
 * Gives typed handles to one wallet address history row and holds its data variable. The delete
 * icon, content area and divider line are final fields set by the concrete subclass. The bean is
 * kept in mData, which only that subclass's setData writes and getData returns. The static inflate
 * overloads pass R.layout.adapter_address_history_item to inflateInternal, filling in
 * DataBindingUtil's default component when none is given. bind wraps a row that is already
 * inflated.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;

/**
 * Binding for adapter_address_history_item: one saved wallet address with its delete icon and divider.
 */
public abstract class AdapterAddressHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressDelIv;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View line;

  @Bindable
  protected WalletAddressBean mData;

  /**
   * Only the three id-mapped views come in here; the two bound texts stay private to the subclass.
   */
  protected AdapterAddressHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressDelIv, RelativeLayout contentLayout, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDelIv = addressDelIv;
    this.contentLayout = contentLayout;
    this.line = line;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the texts change on the next
   * executeBindings, not at once.
   */
  public abstract void setData(@Nullable WalletAddressBean data);

  @Nullable
  public WalletAddressBean getData() {
    // Returns the last value passed to setData, or null if none was.
    return mData;
  }

  @NonNull
  public static AdapterAddressHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddressHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<AdapterAddressHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_address_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddressHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddressHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<AdapterAddressHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_address_history_item, null, false, component);
  }

  public static AdapterAddressHistoryItemBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddressHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_address_history_item.
    return (AdapterAddressHistoryItemBinding)bind(component, view, R.layout.adapter_address_history_item);
  }
}
