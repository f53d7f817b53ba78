/*
 * Declares the five views of the dialog_change_login_type layout as public final fields: two
 * CardViews and three TextViews. Static inflate and bind factories create the binding, either by
 * inflating that layout or by wrapping a root view that is already inflated. No variables are
 * declared, so callers work with the views directly.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogChangeLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancelLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final TextView loginBiometricTv;

  @NonNull
  public final TextView loginForPwdTv;

  protected DialogChangeLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelLayout, CardView cardView, TextView forgetPwdTv, TextView loginBiometricTv,
      TextView loginForPwdTv) {
    // The count of observed fields is passed straight through for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cardView = cardView;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBiometricTv = loginBiometricTv;
    this.loginForPwdTv = loginForPwdTv;
  }

  @NonNull
  public static DialogChangeLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeLoginTypeBinding>inflateInternal(inflater, R.layout.dialog_change_login_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChangeLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view tree that is not attached to any parent.
    return ViewDataBinding.<DialogChangeLoginTypeBinding>inflateInternal(inflater, R.layout.dialog_change_login_type, null, false, component);
  }

  public static DialogChangeLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of this layout, because the result is cast.
    return (DialogChangeLoginTypeBinding)bind(component, view, R.layout.dialog_change_login_type);
  }
}
