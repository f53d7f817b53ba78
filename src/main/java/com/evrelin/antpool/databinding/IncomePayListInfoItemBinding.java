/*
 * Declares the binding for income_pay_list_info_item. It holds five final view references (four
 * TextViews and the LinearLayout itemLayout) and one bindable PayListDataBingding item whose
 * setter is abstract. The static inflate overloads build R.layout.income_pay_list_info_item
 * through ViewDataBinding, and the bind overloads wrap an existing view of that layout. The
 * variants without a component fall back to DataBindingUtil's default component.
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
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;

public abstract class IncomePayListInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinTypeTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView speedTv;

  /**
   * Holds the item a subclass setter last stored; getItem reads it back unchanged, and it is null
   * until set.
   */
  @Bindable
  protected PayListDataBingding mItem;

  /**
   * Views arrive already resolved and are stored once; the parameter order here fixes the order in
   * which a subclass must pass them.
   */
  protected IncomePayListInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinTypeTv, LinearLayout itemLayout, TextView nameTv, TextView payStatusTv,
      TextView speedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeTv = coinTypeTv;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
    this.payStatusTv = payStatusTv;
    this.speedTv = speedTv;
  }

  public abstract void setItem(@Nullable PayListDataBingding item);

  @Nullable
  public PayListDataBingding getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the view gets layout parameters from root but is not added to it,
   * leaving the caller to add it.
   */
  @NonNull
  public static IncomePayListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomePayListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomePayListInfoItemBinding>inflateInternal(inflater, R.layout.income_pay_list_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncomePayListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
   * unattached.
   */
  @NonNull
  @Deprecated
  public static IncomePayListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncomePayListInfoItemBinding>inflateInternal(inflater, R.layout.income_pay_list_info_item, null, false, component);
  }

  public static IncomePayListInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from income_pay_list_info_item; the base bind result is cast to this
   * type.
   */
  @Deprecated
  public static IncomePayListInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomePayListInfoItemBinding)bind(component, view, R.layout.income_pay_list_info_item);
  }
}
