/*
 * Declares the binding for income_list_info_item. It holds seven final view references (six
 * TextViews and the LinearLayout itemLayout) and one bindable IncomeListDataBinding item with an
 * abstract setter. Static inflate overloads build R.layout.income_list_info_item through
 * ViewDataBinding, and bind wraps an existing view of that layout. Overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class IncomeListInfoItemBinding extends ViewDataBinding {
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
  public final TextView ppsTv;

  @NonNull
  public final TextView speedTv;

  /**
   * Holds the item a subclass setter last stored; getItem returns it as is, and it is null before
   * any set.
   */
  @Bindable
  protected IncomeListDataBinding mItem;

  /**
   * Parameters are ordered alphabetically by field name, which differs from the bindings-array
   * slots the subclass reads them from. Callers must therefore pass the views in exactly this
   * sequence.
   */
  protected IncomeListInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinTypeTv, TextView hashRateTv, LinearLayout itemLayout, TextView nameTv,
      TextView payStatusTv, TextView ppsTv, TextView speedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeTv = coinTypeTv;
    this.hashRateTv = hashRateTv;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.payStatusTv = payStatusTv;
    this.ppsTv = ppsTv;
    this.speedTv = speedTv;
  }

  public abstract void setItem(@Nullable IncomeListDataBinding item);

  @Nullable
  public IncomeListDataBinding getItem() {
    return mItem;
  }

  @NonNull
  public static IncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeListInfoItemBinding>inflateInternal(inflater, R.layout.income_list_info_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from one and is returned
   * unattached.
   */
  @NonNull
  public static IncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncomeListInfoItemBinding>inflateInternal(inflater, R.layout.income_list_info_item, null, false, component);
  }

  public static IncomeListInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from income_list_info_item; the base bind result is cast to this type.
   */
  @Deprecated
  public static IncomeListInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomeListInfoItemBinding)bind(component, view, R.layout.income_list_info_item);
  }
}
