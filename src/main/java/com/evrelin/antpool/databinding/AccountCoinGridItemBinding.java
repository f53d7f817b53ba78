package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

/**
 * Typed view holder for account_coin_grid_item. The concrete Impl class does the actual binding;
 * this class only holds the views and the coinItem variable.
 */
public abstract class AccountCoinGridItemBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they stay valid for the whole life
   * of the binding.
   */
  public final ImageView coinIv;

  public final TextView coinNameTv;

  public final TextView coinTypeCategoryIv;

  public final LinearLayout itemBgRl;

  public final RelativeLayout itemRootView;

  public final View selectLineView;

  /**
   * Holds the bound item; it is written only through setCoinItem.
   */
  @Bindable
  protected CoinInfoBinding mCoinItem;

  /**
   * The Impl class must pass the views in this exact parameter order.
   */
  protected AccountCoinGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIv, TextView coinNameTv, TextView coinTypeCategoryIv, LinearLayout itemBgRl,
      RelativeLayout itemRootView, View selectLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIv = coinIv;
    this.coinNameTv = coinNameTv;
    this.coinTypeCategoryIv = coinTypeCategoryIv;
    this.itemBgRl = itemBgRl;
    this.itemRootView = itemRootView;
    this.selectLineView = selectLineView;
  }

  /**
   * Implemented in the Impl class, which also registers the item for change tracking.
   */
  public abstract void setCoinItem(CoinInfoBinding coinItem);

  /**
   * May return null until setCoinItem has been called.
   */
  public CoinInfoBinding getCoinItem() {
    return mCoinItem;
  }

  /**
   * Uses the app-wide default binding component.
   */
  public static AccountCoinGridItemBinding inflate(LayoutInflater inflater,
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
  public static AccountCoinGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast only works if the layout's generated binding is this type.
    return (AccountCoinGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_coin_grid_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the layout params of the root are not applied.
   */
  public static AccountCoinGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The DataBindingComponent to use with data binding
   */
  @Deprecated
  public static AccountCoinGridItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return (AccountCoinGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_coin_grid_item, null, false, bindingComponent);
  }

  /**
   * The view passed in must be the root of an already-inflated account_coin_grid_item.
   */
  public static AccountCoinGridItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AccountCoinGridItemBinding bind(View view,
      Object bindingComponent) {
    // Binds to a view that already exists, without inflating the layout again.
    return (AccountCoinGridItemBinding)bind(bindingComponent, view, R.layout.account_coin_grid_item);
  }
}
