/*
 * Declares the typed view fields of the stutterer yesterday income dialog and the static factories
 * that inflate or bind that layout. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each fill in DataBindingUtil.getDefaultComponent(). Each then forwards to its
 * overload that takes a component, which calls into ViewDataBinding with
 * R.layout.dialog_stutterer_yesterday_income_layout. The ten views come from the subclass
 * constructor and stay fixed.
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

public abstract class DialogStuttererYesterdayIncomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageAmountUnitTv;

  @NonNull
  public final TextView averageAmountValueTv;

  @NonNull
  public final TextView btcTv;

  @NonNull
  public final TextView btcValueTv;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final TextView dataValueTv;

  @NonNull
  public final LinearLayout ppsBtcLl;

  @NonNull
  public final TextView ppsBtcNameTv;

  @NonNull
  public final TextView ppsBtcValueTv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores ten views in the order given. The parameters are sorted by field name, so a caller must
   * pass them in that order rather than layout order, for example averageAmountUnitTv before
   * averageAmountValueTv.
   */
  protected DialogStuttererYesterdayIncomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageAmountUnitTv, TextView averageAmountValueTv,
      TextView btcTv, TextView btcValueTv, LinearLayout coinLl, TextView dataValueTv,
      LinearLayout ppsBtcLl, TextView ppsBtcNameTv, TextView ppsBtcValueTv, TextView tvConfirm) {
    // Passes the local field count through to ViewDataBinding. The subclass gives 0, so no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageAmountUnitTv = averageAmountUnitTv;
    this.averageAmountValueTv = averageAmountValueTv;
    this.btcTv = btcTv;
    this.btcValueTv = btcValueTv;
    this.coinLl = coinLl;
    this.dataValueTv = dataValueTv;
    this.ppsBtcLl = ppsBtcLl;
    this.ppsBtcNameTv = ppsBtcNameTv;
    this.ppsBtcValueTv = ppsBtcValueTv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogStuttererYesterdayIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererYesterdayIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. The cast assumes that
    // binding is this class.
    return (DialogStuttererYesterdayIncomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stutterer_yesterday_income_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStuttererYesterdayIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererYesterdayIncomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller has to add it to a
    // hierarchy.
    return (DialogStuttererYesterdayIncomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stutterer_yesterday_income_layout, null, false, component);
  }

  @NonNull
  public static DialogStuttererYesterdayIncomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererYesterdayIncomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an already inflated view. The cast fails if the resulting binding is of another
    // class.
    return (DialogStuttererYesterdayIncomeLayoutBinding)bind(component, view, R.layout.dialog_stutterer_yesterday_income_layout);
  }
}
