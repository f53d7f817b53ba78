/*
 * Exposes the dialogRootView and iconIv views of dialog_bind_mail_layout as public final fields,
 * with static inflate and bind factories for that layout. The layout binds no variables, so the
 * binding only serves to reach these two views from code.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrelin.antpool.R;

public abstract class DialogBindMailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogRootView;

  @NonNull
  public final ImageView iconIv;

  protected DialogBindMailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogRootView, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRootView = dialogRootView;
    this.iconIv = iconIv;
  }

  @NonNull
  public static DialogBindMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component lets the caller supply its own binding component instead of the default
    // one.
    return ViewDataBinding.<DialogBindMailLayoutBinding>inflateInternal(inflater, R.layout.dialog_bind_mail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogBindMailLayoutBinding>inflateInternal(inflater, R.layout.dialog_bind_mail_layout, null, false, component);
  }

  public static DialogBindMailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindMailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, because the result is cast.
    return (DialogBindMailLayoutBinding)bind(component, view, R.layout.dialog_bind_mail_layout);
  }
}
