/*
 * Declares the binding type for the item_machine_income layout. It exposes seven views as final
 * fields, set once by the constructor, and a nullable MachineIncomeItemBean variable that
 * subclasses apply in setData. The static inflate and bind overloads are the entry points. Each
 * form without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * form, which calls inflateInternal or bind with this layout id and casts the result.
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

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.pool.bean.MachineIncomeItemBean;

public abstract class ItemMachineIncomeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconIv;
  @NonNull
  public final android.widget.TextView machineHashrateTv;
  @NonNull
  public final android.widget.TextView machineHashrateUnitTv;
  @NonNull
  public final android.widget.FrameLayout machineIncomeCurrencyFl;
  @NonNull
  public final android.widget.TextView machineIncomeCurrencyTv;
  @NonNull
  public final android.widget.TextView machineIncomeCybermoneyTv;
  @NonNull
  public final android.widget.TextView machineTitleTv;
  /**
   * Bindable, so notifyPropertyChanged(BR.data) in setData reaches listeners of the data variable.
   */
  @Bindable
  protected MachineIncomeItemBean mData;
  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable slots the
   * subclass uses. The views arrive already cast from the mapped array.
   */
  protected ItemMachineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iconIv
      , android.widget.TextView machineHashrateTv
      , android.widget.TextView machineHashrateUnitTv
      , android.widget.FrameLayout machineIncomeCurrencyFl
      , android.widget.TextView machineIncomeCurrencyTv
      , android.widget.TextView machineIncomeCybermoneyTv
      , android.widget.TextView machineTitleTv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.machineHashrateTv = machineHashrateTv;
    this.machineHashrateUnitTv = machineHashrateUnitTv;
    this.machineIncomeCurrencyFl = machineIncomeCurrencyFl;
    this.machineIncomeCurrencyTv = machineIncomeCurrencyTv;
    this.machineIncomeCybermoneyTv = machineIncomeCybermoneyTv;
    this.machineTitleTv = machineTitleTv;
  }
  /**
   * Implementations store the value in mData and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable MachineIncomeItemBean Data);
  @Nullable
  public MachineIncomeItemBean getData() {
    // Returns the last value given to setData, or null before the first call.
    return mData;
  }
  @NonNull
  public static ItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters and the caller attaches the view.
    return (ItemMachineIncomeBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.item_machine_income, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it somewhere.
    return (ItemMachineIncomeBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.item_machine_income, null, false, component);
  }
  @NonNull
  public static ItemMachineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMachineIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_machine_income layout; the layout id tells bind which
    // binding to build.
    return (ItemMachineIncomeBinding)bind(component, view, com.evrelin.antpool.R.layout.item_machine_income);
  }
}
