/*
 * Stores the empty-state row's three views, passed in by a subclass, and offers static factories
 * for R.layout.loading_layout_empty. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). With nothing bindable, the binding only gives typed
 * access to the views.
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

/**
 * Binding for loading_layout_empty: the empty-state image and text, no variables.
 */
public abstract class LoadingLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyText;

  /**
   * _localFieldCount and the component go straight to ViewDataBinding, and the views are stored as
   * given.
   */
  protected LoadingLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout emptyLl, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLl = emptyLl;
    this.emptyText = emptyText;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutEmptyBinding>inflateInternal(inflater, R.layout.loading_layout_empty, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters on the layout's root element are dropped.
   */
  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutEmptyBinding>inflateInternal(inflater, R.layout.loading_layout_empty, null, false, component);
  }

  public static LoadingLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from loading_layout_empty.
    return (LoadingLayoutEmptyBinding)bind(component, view, R.layout.loading_layout_empty);
  }
}
