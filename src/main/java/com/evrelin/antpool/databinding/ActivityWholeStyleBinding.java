/*
 * Exposes the binding type of activity_whole_style, which carries no view handles and no
 * variables. Each inflate overload ends in inflateInternal with R.layout.activity_whole_style, and
 * the shorter ones fill in DataBindingUtil's default component. bind wraps a view tree that
 * already exists. The only thing the binding gives its caller is the root view held by
 * ViewDataBinding.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Binding for activity_whole_style: no views are read and no variables are set.
 */
public abstract class ActivityWholeStyleBinding extends ViewDataBinding {
  /**
   * Passes straight through; with no fields, there is nothing else to set.
   */
  protected ActivityWholeStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWholeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached, with only root's layout
    // params.
    return ViewDataBinding.<ActivityWholeStyleBinding>inflateInternal(inflater, R.layout.activity_whole_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree returns detached.
    return ViewDataBinding.<ActivityWholeStyleBinding>inflateInternal(inflater, R.layout.activity_whole_style, null, false, component);
  }

  public static ActivityWholeStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholeStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_whole_style.
    return (ActivityWholeStyleBinding)bind(component, view, R.layout.activity_whole_style);
  }
}
