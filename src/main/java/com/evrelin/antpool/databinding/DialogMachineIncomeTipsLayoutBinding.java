/*
 * Holds typed references to the views of the machine income tips dialog layout, plus static
 * inflate and bind factories that route through ViewDataBinding to the concrete subclass. That
 * subclass extracts each view from the mapped tree and passes it to the protected constructor. The
 * constructor stores each view in a public final field for callers to fill; the fields include a
 * QQBlurView, a coin image and a set of value text views.
 */
package com.evrelin.antpool.databinding;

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
import com.verzqli.blurview.blur.QQBlurView;

/**
 * The protected constructor leaves construction to subclasses and this package; callers go through
 * inflate or bind.
 */
public abstract class DialogMachineIncomeTipsLayoutBinding extends ViewDataBinding {
  /**
   * The blur view and dialogRootView occupy slots 1 and 2 of the subclass's id map, ahead of all
   * content views.
   */
  @NonNull
  public final QQBlurView blurView;

  @NonNull
  public final ImageView coinTypeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogRootView;

  @NonNull
  public final TextView earnCoinTypeTv;

  @NonNull
  public final TextView machinProfitsIncomeValueTv;

  @NonNull
  public final TextView machineIncomeUnitTv;

  @NonNull
  public final TextView machineIncomeValueTv;

  @NonNull
  public final TextView powerCoinTypeTv;

  @NonNull
  public final TextView powerValueTv;

  @NonNull
  public final TextView tIncomeTv;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView yesterdayHashrateTv;

  @NonNull
  public final TextView yesterdayIncomeTv;

  /**
   * Parameters follow field-name order, and eleven of them are TextView, so passing two of those
   * swapped would compile and silently wire the wrong views.
   */
  protected DialogMachineIncomeTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QQBlurView blurView, ImageView coinTypeIv, TextView confirmTv,
      LinearLayout dialogRootView, TextView earnCoinTypeTv, TextView machinProfitsIncomeValueTv,
      TextView machineIncomeUnitTv, TextView machineIncomeValueTv, TextView powerCoinTypeTv,
      TextView powerValueTv, TextView tIncomeTv, TextView timeTitle,
      TextView yesterdayHashrateTv, TextView yesterdayIncomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.coinTypeIv = coinTypeIv;
    this.confirmTv = confirmTv;
    this.dialogRootView = dialogRootView;
    this.earnCoinTypeTv = earnCoinTypeTv;
    this.machinProfitsIncomeValueTv = machinProfitsIncomeValueTv;
    this.machineIncomeUnitTv = machineIncomeUnitTv;
    this.machineIncomeValueTv = machineIncomeValueTv;
    this.powerCoinTypeTv = powerCoinTypeTv;
    this.powerValueTv = powerValueTv;
    this.tIncomeTv = tIncomeTv;
    this.timeTitle = timeTitle;
    this.yesterdayHashrateTv = yesterdayHashrateTv;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static DialogMachineIncomeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding created for it, typed by
   * the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static DialogMachineIncomeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMachineIncomeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_income_tips_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into its
   * dialog.
   */
  @NonNull
  public static DialogMachineIncomeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMachineIncomeTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMachineIncomeTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_machine_income_tips_layout, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout, using the default component; the overload
   * below casts the base result to this type.
   */
  public static DialogMachineIncomeTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMachineIncomeTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogMachineIncomeTipsLayoutBinding)bind(component, view, R.layout.dialog_machine_income_tips_layout);
  }
}
