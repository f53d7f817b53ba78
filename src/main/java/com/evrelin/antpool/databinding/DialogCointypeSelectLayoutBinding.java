/*
 * Exposes the coin-type selection dialog's RecyclerView and title TextView as public final fields,
 * with static inflate and bind factories for dialog_cointype_select_layout. No data variables are
 * declared, so the binding holds no list data of its own.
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
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogCointypeSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coinTypeSelectRv;

  @NonNull
  public final TextView tvTitle;

  protected DialogCointypeSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coinTypeSelectRv, TextView tvTitle) {
    // The count of observed fields is passed through to the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTypeSelectRv = coinTypeSelectRv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCointypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCointypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCointypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_cointype_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCointypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCointypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogCointypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_cointype_select_layout, null, false, component);
  }

  public static DialogCointypeSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCointypeSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view is the root of this layout.
    return (DialogCointypeSelectLayoutBinding)bind(component, view, R.layout.dialog_cointype_select_layout);
  }
}
