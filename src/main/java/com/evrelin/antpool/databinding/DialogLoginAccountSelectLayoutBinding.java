/*
 * Typed binding for dialog_login_account_select_layout. Its only view reference is the account
 * RecyclerView, which callers fill. The inflate and bind overloads without a component supply the
 * default component and delegate to the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal or bind an existing root with this layout's id.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Binding for the saved login accounts dropdown: one RecyclerView list, no variables.
 */
public abstract class DialogLoginAccountSelectLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the array the subclass builds, which is the view
   * with id login_account_select_rv.
   */
  @NonNull
  public final RecyclerView loginAccountSelectRv;

  /**
   * The subclass passes zero observed fields and the RecyclerView it found by id.
   */
  protected DialogLoginAccountSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView loginAccountSelectRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAccountSelectRv = loginAccountSelectRv;
  }

  @NonNull
  public static DialogLoginAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for its root. With attachToRoot
    // false, root only gives layout params.
    return ViewDataBinding.<DialogLoginAccountSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_account_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment give back a root the caller must place itself.
    return ViewDataBinding.<DialogLoginAccountSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_login_account_select_layout, null, false, component);
  }

  public static DialogLoginAccountSelectLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so it resolves the same binding as the deprecated overload
    // called with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginAccountSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_login_account_select_layout.
    return (DialogLoginAccountSelectLayoutBinding)bind(component, view, R.layout.dialog_login_account_select_layout);
  }
}
