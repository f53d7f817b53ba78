/*
 * Keeps the row's view references and its LoginVO, while a subclass implements setData and does
 * the binding. The static factories all pass R.layout.item_login_account_select to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.vo.LoginVO;

/**
 * Binding for item_login_account_select: one saved login account with its icon and delete icon.
 */
public abstract class ItemLoginAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView iconIv;

  @Bindable
  protected LoginVO mData;

  protected ItemLoginAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountName, ImageView deleteIcon, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.deleteIcon = deleteIcon;
    this.iconIv = iconIv;
  }

  public abstract void setData(@Nullable LoginVO data);

  @Nullable
  public LoginVO getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root is still used to
   * build the row's layout parameters.
   */
  @NonNull
  public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginAccountSelectBinding>inflateInternal(inflater, R.layout.item_login_account_select, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters on the row's root element are dropped.
   */
  @NonNull
  public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginAccountSelectBinding>inflateInternal(inflater, R.layout.item_login_account_select, null, false, component);
  }

  public static ItemLoginAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_login_account_select.
    return (ItemLoginAccountSelectBinding)bind(component, view, R.layout.item_login_account_select);
  }
}
