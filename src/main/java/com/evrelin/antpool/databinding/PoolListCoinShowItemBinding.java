/*
 * Declares the views and the bindable CoinInfoBinding item of the coin list row, and provides
 * static factories that inflate that row's layout or wrap an already inflated view. The concrete
 * subclass implements setCoinItem, so the usual order is to get an instance from inflate or bind
 * and then assign the item.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public abstract class PoolListCoinShowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView algorithmTv;

  @NonNull
  public final TextView coinAndMoneyTv;

  @NonNull
  public final TextView coinHashRateTv;

  @NonNull
  public final TextView coinHashRateUnitTv;

  @NonNull
  public final TextView coinIncomeTv;

  @NonNull
  public final TextView coinIncomeUnitTv;

  @NonNull
  public final TextView coinMoneyTv;

  @NonNull
  public final TextView coinNameTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconItemLayout;

  /**
   * Kept here so getCoinItem can return it. It is written by the subclass's setCoinItem, which
   * also schedules the rebind.
   */
  @Bindable
  protected CoinInfoBinding mCoinItem;

  /**
   * Each view reference is fixed once here. The local field count tells the base class how many
   * observable slots to track.
   */
  protected PoolListCoinShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView algorithmTv, TextView coinAndMoneyTv, TextView coinHashRateTv,
      TextView coinHashRateUnitTv, TextView coinIncomeTv, TextView coinIncomeUnitTv,
      TextView coinMoneyTv, TextView coinNameTv, ImageView icon, LinearLayout iconItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.algorithmTv = algorithmTv;
    this.coinAndMoneyTv = coinAndMoneyTv;
    this.coinHashRateTv = coinHashRateTv;
    this.coinHashRateUnitTv = coinHashRateUnitTv;
    this.coinIncomeTv = coinIncomeTv;
    this.coinIncomeUnitTv = coinIncomeUnitTv;
    this.coinMoneyTv = coinMoneyTv;
    this.coinNameTv = coinNameTv;
    this.icon = icon;
    this.iconItemLayout = iconItemLayout;
  }

  @Nullable
  public CoinInfoBinding getCoinItem() {
    return mCoinItem;
  }

  public abstract void setCoinItem(@Nullable CoinInfoBinding coinItem);

  /**
   * The overloads without a component pass DataBindingUtil's default component, so globally set
   * binding adapters apply without the caller supplying one.
   */
  @NonNull
  public static PoolListCoinShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListCoinShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters. The cast holds because
    // this layout resource produces this binding type.
    return (PoolListCoinShowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_coin_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static PoolListCoinShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListCoinShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root comes back detached and without parent layout parameters.
    return (PoolListCoinShowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_coin_show_item, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PoolListCoinShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolListCoinShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoolListCoinShowItemBinding)bind(component, view, R.layout.pool_list_coin_show_item);
  }
}
