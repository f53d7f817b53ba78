/*
 * Typed holder for the stutterer_income_list_info_item row. The constructor receives the row's
 * views from the layout's subclass and keeps each one as a public final field. mItem holds the
 * IncomeListDataBinding that the subclass binds into them. The static factories inflate the layout
 * or wrap an existing view through ViewDataBinding, and fill in DataBindingUtil's default
 * component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;

/**
 * A LinearLayout row of five TextViews fed from one IncomeListDataBinding: nameTv time, speedTv
 * coinTypeValue, coinTypeTv coinType, hashRateTv hashRate; payStatusTv is set by the adapter.
 */
public abstract class StuttererIncomeListInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinTypeTv;

  @NonNull
  public final TextView hashRateTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView speedTv;

  /**
   * May be null; getItem returns whatever setItem last stored.
   */
  @Bindable
  protected IncomeListDataBinding mItem;

  protected StuttererIncomeListInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView coinTypeTv, TextView hashRateTv, LinearLayout itemLayout,
      TextView nameTv, TextView payStatusTv, TextView speedTv) {
    // _localFieldCount sets how many observable fields the subclass may register; the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeTv = coinTypeTv;
    this.hashRateTv = hashRateTv;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.payStatusTv = payStatusTv;
    this.speedTv = speedTv;
  }

  public abstract void setItem(@Nullable IncomeListDataBinding item);

  @Nullable
  public IncomeListDataBinding getItem() {
    return mItem;
  }

  @NonNull
  public static StuttererIncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuttererIncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<StuttererIncomeListInfoItemBinding>inflateInternal(inflater, R.layout.stutterer_income_list_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static StuttererIncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StuttererIncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout params are not applied until the row is
    // added.
    return ViewDataBinding.<StuttererIncomeListInfoItemBinding>inflateInternal(inflater, R.layout.stutterer_income_list_info_item, null, false, component);
  }

  public static StuttererIncomeListInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StuttererIncomeListInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a stutterer_income_list_info_item layout.
    return (StuttererIncomeListInfoItemBinding)bind(component, view, R.layout.stutterer_income_list_info_item);
  }
}
