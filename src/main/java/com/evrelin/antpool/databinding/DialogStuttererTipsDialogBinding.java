/*
 * Declares the typed view fields of the tips dialog layout and the static entry points that create
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_stutterer_tips_dialog, and each bind overload ends in ViewDataBinding.bind with
 * the same layout. The short forms pass DataBindingUtil.getDefaultComponent() as the component.
 * The subclass constructor supplies the views, and they never change after construction.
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

public abstract class DialogStuttererTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated tree. Each is stored in its final field once, so
   * the fields stay set for the binding's whole life.
   */
  protected DialogStuttererTipsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout, View divider, TextView tvCancel,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogStuttererTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends its
    // layout parameters.
    return (DialogStuttererTipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stutterer_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStuttererTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned binding's root
    // view to a hierarchy itself.
    return (DialogStuttererTipsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stutterer_tips_dialog, null, false, component);
  }

  @NonNull
  public static DialogStuttererTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStuttererTipsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this class, so a binding of another layout would fail the
    // cast.
    return (DialogStuttererTipsDialogBinding)bind(component, view, R.layout.dialog_stutterer_tips_dialog);
  }
}
