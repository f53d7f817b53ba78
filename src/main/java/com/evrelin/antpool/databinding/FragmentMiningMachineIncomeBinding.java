/*
 * Exposes the views of the mining machine income layout, a refreshable list with a power input
 * field and a selection row, and carries one bindable value, a list of income entries whose setter
 * a subclass supplies. The static inflate and bind factories all resolve to the
 * fragment_mining_machine_income layout, using the default binding component unless one is passed.
 * The constructor stores each view once, so the fields stay fixed for the life of the binding.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentMiningMachineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout childRefreshLayout;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final FrameLayout machineRootView;

  @NonNull
  public final EditText powerNumEt;

  @NonNull
  public final TextView powerUnit;

  @NonNull
  public final ImageView selectArrowIv;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final TextView selectValueTv;

  /**
   * Raw List with no element type; it is null until set, and getMachineIncomeList returns exactly
   * what the subclass stored here.
   */
  @Bindable
  protected List mMachineIncomeList;

  protected FragmentMiningMachineIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout childRefreshLayout, RecyclerView listRv,
      FrameLayout machineRootView, EditText powerNumEt, TextView powerUnit, ImageView selectArrowIv,
      ConstraintLayout selectLayout, TextView selectNameTv, TextView selectValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRefreshLayout = childRefreshLayout;
    this.listRv = listRv;
    this.machineRootView = machineRootView;
    this.powerNumEt = powerNumEt;
    this.powerUnit = powerUnit;
    this.selectArrowIv = selectArrowIv;
    this.selectLayout = selectLayout;
    this.selectNameTv = selectNameTv;
    this.selectValueTv = selectValueTv;
  }

  /**
   * Abstract so the concrete binding decides how a new list is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setMachineIncomeList(@Nullable List machineIncomeList);

  /**
   * Returns the stored field without copying it, so changes a caller makes to the list are seen by
   * the binding.
   */
  @Nullable
  public List getMachineIncomeList() {
    return mMachineIncomeList;
  }

  /**
   * Uses the default component; per LayoutInflater rules, root supplies layout parameters and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static FragmentMiningMachineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiningMachineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMiningMachineIncomeBinding>inflateInternal(inflater, R.layout.fragment_mining_machine_income, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiningMachineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiningMachineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout parameters are not resolved against a container and the view
    // is returned detached.
    return ViewDataBinding.<FragmentMiningMachineIncomeBinding>inflateInternal(inflater, R.layout.fragment_mining_machine_income, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMiningMachineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiningMachineIncomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mining_machine_income.
    return (FragmentMiningMachineIncomeBinding)bind(component, view, R.layout.fragment_mining_machine_income);
  }
}
