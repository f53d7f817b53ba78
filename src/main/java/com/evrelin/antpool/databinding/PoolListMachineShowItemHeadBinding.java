/*
 * Declares the five views of the machine list header row, one of them an AutoFitTextView, and
 * provides static factories that inflate its layout or wrap an already inflated view. It has no
 * bindable variable, so code that uses it works directly through changeTv, hashrateTv,
 * incomeNoticeLl, onOffTv and outputPowTv.
 */
package com.evrelin.antpool.databinding;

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
import com.evrelin.antpool.ui.widget.AutoFitTextView;

public abstract class PoolListMachineShowItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView hashrateTv;

  @NonNull
  public final LinearLayout incomeNoticeLl;

  @NonNull
  public final TextView onOffTv;

  @NonNull
  public final AutoFitTextView outputPowTv;

  /**
   * The fields are final and set once here, in the order the constructor's arguments supply the
   * views.
   */
  protected PoolListMachineShowItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeTv, TextView hashrateTv, LinearLayout incomeNoticeLl,
      TextView onOffTv, AutoFitTextView outputPowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTv = changeTv;
    this.hashrateTv = hashrateTv;
    this.incomeNoticeLl = incomeNoticeLl;
    this.onOffTv = onOffTv;
    this.outputPowTv = outputPowTv;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component.
   */
  @NonNull
  public static PoolListMachineShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListMachineShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root. The cast relies on this layout
    // resource producing this binding type.
    return (PoolListMachineShowItemHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_machine_show_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static PoolListMachineShowItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListMachineShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout
    // parameters.
    return (PoolListMachineShowItemHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_machine_show_item_head, null, false, component);
  }

  public static PoolListMachineShowItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolListMachineShowItemHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view already inflated from this layout instead of inflating a
    // new one.
    return (PoolListMachineShowItemHeadBinding)bind(component, view, R.layout.pool_list_machine_show_item_head);
  }
}
