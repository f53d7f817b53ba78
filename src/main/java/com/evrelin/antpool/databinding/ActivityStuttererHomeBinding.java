/*
 * Gives typed inflate and bind entry points for activity_stutterer_home, a layout with no views
 * exposed by id. Overloads without a component add DataBindingUtil's default component and forward
 * to the deprecated overloads, which call into ViewDataBinding.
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
 * Binding for the smart-pool home layout. It has no variables and no views with ids.
 */
public abstract class ActivityStuttererHomeBinding extends ViewDataBinding {
  /**
   * With no view fields, only the root view and the observable-field count reach ViewDataBinding;
   * the subclass passes 0.
   */
  protected ActivityStuttererHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStuttererHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStuttererHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means the cast to this type always matches.
    return ViewDataBinding.<ActivityStuttererHomeBinding>inflateInternal(inflater, R.layout.activity_stutterer_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStuttererHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStuttererHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityStuttererHomeBinding>inflateInternal(inflater, R.layout.activity_stutterer_home, null, false, component);
  }

  public static ActivityStuttererHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStuttererHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_stutterer_home.
    return (ActivityStuttererHomeBinding)bind(component, view, R.layout.activity_stutterer_home);
  }
}
