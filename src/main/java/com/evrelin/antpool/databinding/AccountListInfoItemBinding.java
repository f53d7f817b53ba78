package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;

/**
 * View holder for account_list_info_item: one account's name and its hash rate with the unit.
 */
public abstract class AccountListInfoItemBinding extends ViewDataBinding {
  public final RelativeLayout accountBgRl;

  public final TextView nameTv;

  public final TextView speedTv;

  public final TextView speedUnitTv;

  /**
   * Written only through setItem. The item is not observed, so its field changes do not rebind the
   * views.
   */
  @Bindable
  protected AccountInfoBinding mItem;

  /**
   * The Impl class passes these views from fixed binding slots, so the order must not change.
   */
  protected AccountListInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountBgRl, TextView nameTv, TextView speedTv, TextView speedUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBgRl = accountBgRl;
    this.nameTv = nameTv;
    this.speedTv = speedTv;
    this.speedUnitTv = speedUnitTv;
  }

  public abstract void setItem(AccountInfoBinding item);

  /**
   * Returns null until setItem has been called.
   */
  public AccountInfoBinding getItem() {
    return mItem;
  }

  public static AccountListInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root view to be used as the parent of the inflated View
   * @param attachToRoot true to attach the inflated View to the root view
   * @param bindingComponent The DataBindingComponent to use with data binding
   */
  @Deprecated
  public static AccountListInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only for account_list_info_item's generated binding.
    return (AccountListInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_list_info_item, root, attachToRoot, bindingComponent);
  }

  public static AccountListInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The DataBindingComponent to use with data binding
   */
  @Deprecated
  public static AccountListInfoItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The root view is returned unattached.
    return (AccountListInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_list_info_item, null, false, bindingComponent);
  }

  public static AccountListInfoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AccountListInfoItemBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of this layout.
    return (AccountListInfoItemBinding)bind(bindingComponent, view, R.layout.account_list_info_item);
  }
}
