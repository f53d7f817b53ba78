/*
 * Typed holder for select_coin_grid_item. It keeps the name TextView, the category TextView and
 * the RelativeLayout background as final fields, and keeps the CoinInfoBinding shown in the cell
 * as the bindable mCoinItem. The static inflate and bind factories go through ViewDataBinding with
 * DataBindingUtil's default component unless one is passed. The layout's subclass implements
 * setCoinItem, which also subscribes the binding to the item's changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

/**
 * Binding for select_coin_grid_item: one coin cell with its name, category mark and background.
 */
public abstract class SelectCoinGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinNameTv;

  /**
   * Comes from bindings slot 3, found by its id; executeBindings never writes to it.
   */
  @NonNull
  public final TextView coinTypeCategoryIv;

  /**
   * The layout's root view, bindings slot 0.
   */
  @NonNull
  public final RelativeLayout itemBgRl;

  /**
   * May be null; the subclass then binds null text, a null icon url and error id 0.
   */
  @Bindable
  protected CoinInfoBinding mCoinItem;

  protected SelectCoinGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinNameTv, TextView coinTypeCategoryIv, RelativeLayout itemBgRl) {
    // _localFieldCount sets how many observable objects the subclass can register; the subclass
    // passes 1 for coinItem.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNameTv = coinNameTv;
    this.coinTypeCategoryIv = coinTypeCategoryIv;
    this.itemBgRl = itemBgRl;
  }

  public abstract void setCoinItem(@Nullable CoinInfoBinding coinItem);

  @Nullable
  public CoinInfoBinding getCoinItem() {
    return mCoinItem;
  }

  @NonNull
  public static SelectCoinGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCoinGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new cell is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<SelectCoinGridItemBinding>inflateInternal(inflater, R.layout.select_coin_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCoinGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCoinGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the XML layout params of the root are not applied until the
    // cell is added.
    return ViewDataBinding.<SelectCoinGridItemBinding>inflateInternal(inflater, R.layout.select_coin_grid_item, null, false, component);
  }

  public static SelectCoinGridItemBinding bind(@NonNull View view) {
    // Falls back to the default component set through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCoinGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from select_coin_grid_item.
    return (SelectCoinGridItemBinding)bind(component, view, R.layout.select_coin_grid_item);
  }
}
