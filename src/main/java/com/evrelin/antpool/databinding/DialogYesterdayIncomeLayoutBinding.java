/*
 * Declares the fifteen typed view fields of the yesterday income dialog, among them a QQBlurView
 * and the dialogRootView LinearLayout, plus static factories for that layout. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.dialog_yesterday_income_layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, after which the fields
 * are fixed.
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

public abstract class DialogYesterdayIncomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QQBlurView blurView;

  @NonNull
  public final ImageView coinTypeIv;

  @NonNull
  public final TextView coinTypeTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout dialogRootView;

  @NonNull
  public final TextView incomeTypeValueTv;

  @NonNull
  public final TextView tCoinTypeTv;

  @NonNull
  public final TextView tIncomeTv;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView yesterdayHashrateTv;

  @NonNull
  public final TextView yesterdayHashrateUnitTv;

  @NonNull
  public final TextView yesterdayHashrateValueTv;

  @NonNull
  public final TextView yesterdayIncomeTv;

  @NonNull
  public final TextView yesterdayIncomeValueTv;

  /**
   * Fifteen views arrive in alphabetical field order, from blurView to yesterdayIncomeValueTv. The
   * subclass supplies each from its layout slot, so a swap of two TextView arguments would compile
   * but put views in the wrong fields.
   */
  protected DialogYesterdayIncomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QQBlurView blurView, ImageView coinTypeIv, TextView coinTypeTv,
      TextView confirmTv, LinearLayout dialogRootView, TextView incomeTypeValueTv,
      TextView tCoinTypeTv, TextView tIncomeTv, TextView timeTitle, TextView tipsTv,
      TextView yesterdayHashrateTv, TextView yesterdayHashrateUnitTv,
      TextView yesterdayHashrateValueTv, TextView yesterdayIncomeTv,
      TextView yesterdayIncomeValueTv) {
    // The count of observable local fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.coinTypeIv = coinTypeIv;
    this.coinTypeTv = coinTypeTv;
    this.confirmTv = confirmTv;
    this.dialogRootView = dialogRootView;
    this.incomeTypeValueTv = incomeTypeValueTv;
    this.tCoinTypeTv = tCoinTypeTv;
    this.tIncomeTv = tIncomeTv;
    this.timeTitle = timeTitle;
    this.tipsTv = tipsTv;
    this.yesterdayHashrateTv = yesterdayHashrateTv;
    this.yesterdayHashrateUnitTv = yesterdayHashrateUnitTv;
    this.yesterdayHashrateValueTv = yesterdayHashrateValueTv;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
    this.yesterdayIncomeValueTv = yesterdayIncomeValueTv;
  }

  @NonNull
  public static DialogYesterdayIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held statically by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogYesterdayIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the dialog view is added to root. Either way, root supplies its
    // layout parameters if it is not null.
    return (DialogYesterdayIncomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yesterday_income_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesterdayIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogYesterdayIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the layout's root element are not applied
    // against a parent and the view is returned unattached.
    return (DialogYesterdayIncomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yesterday_income_layout, null, false, component);
  }

  @NonNull
  public static DialogYesterdayIncomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogYesterdayIncomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view. The cast fails if that binding is of another class.
    return (DialogYesterdayIncomeLayoutBinding)bind(component, view, R.layout.dialog_yesterday_income_layout);
  }
}
