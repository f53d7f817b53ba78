/*
 * Provides typed references to the views of the income pay detail dialog layout: two ImageViews
 * and five TextViews, held in public final fields set by the protected constructor. The inflate
 * and bind methods hand the layout resource to ViewDataBinding, which builds the concrete binding
 * and returns it cast to this type. Nothing here sets view content.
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
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogStuttererIncomePayDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIconIv;

  @NonNull
  public final TextView coinTypeTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field-name order, and five share the type TextView, so swapping like-typed
   * arguments compiles but routes views to the wrong fields.
   */
  protected DialogStuttererIncomePayDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coinIconIv, TextView coinTypeTv, TextView confirmTv,
      TextView contentTv, ImageView copyIv, TextView timeTv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIconIv = coinIconIv;
    this.coinTypeTv = coinTypeTv;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.copyIv = copyIv;
    this.timeTv = timeTv;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static DialogStuttererIncomePayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStuttererIncomePayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStuttererIncomePayDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_stutterer_income_pay_detail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogStuttererIncomePayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStuttererIncomePayDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStuttererIncomePayDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_stutterer_income_pay_detail_layout, null, false, component);
  }

  /**
   * Binds an existing tree of this layout using the default component.
   */
  public static DialogStuttererIncomePayDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStuttererIncomePayDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's type.
    return (DialogStuttererIncomePayDetailLayoutBinding)bind(component, view, R.layout.dialog_stutterer_income_pay_detail_layout);
  }
}
