/*
 * Declares the binding for the income_auxcoin_item layout. It exposes one TextView, bt, and a
 * single bindable AuxCoinItemBean item whose setter a subclass implements. The static inflate
 * overloads build R.layout.income_auxcoin_item through ViewDataBinding, and bind attaches to an
 * existing view of that layout. Overloads without a component pass DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.AuxCoinItemBean;

public abstract class IncomeAuxcoinItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bt;

  /**
   * Holds the item a subclass setter last stored; getItem returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected AuxCoinItemBean mItem;

  protected IncomeAuxcoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
  }

  public abstract void setItem(@Nullable AuxCoinItemBean item);

  @Nullable
  public AuxCoinItemBean getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters even when attachToRoot is false; the two-argument overloads
   * below pass a null root instead.
   */
  @NonNull
  public static IncomeAuxcoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeAuxcoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeAuxcoinItemBinding>inflateInternal(inflater, R.layout.income_auxcoin_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeAuxcoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeAuxcoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncomeAuxcoinItemBinding>inflateInternal(inflater, R.layout.income_auxcoin_item, null, false, component);
  }

  public static IncomeAuxcoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from income_auxcoin_item; the base bind result is cast to
   * this type.
   */
  @Deprecated
  public static IncomeAuxcoinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncomeAuxcoinItemBinding)bind(component, view, R.layout.income_auxcoin_item);
  }
}
