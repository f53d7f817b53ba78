/*
 * Holds the wrapper layout of the miner screen, whose one named view is a FrameLayout container,
 * and offers the same inflate and bind factories as the other bindings, all fixed to the
 * fragment_miner_wrapper layout. It declares no bindable variables, so the container field is
 * everything a caller gets from it.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrelin.antpool.R;

public abstract class FragmentMinerWrapperBinding extends ViewDataBinding {
  /**
   * Container view passed in by the subclass; it is final and stays the same for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout minerContent;

  protected FragmentMinerWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout minerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minerContent = minerContent;
  }

  @NonNull
  public static FragmentMinerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinerWrapperBinding>inflateInternal(inflater, R.layout.fragment_miner_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<FragmentMinerWrapperBinding>inflateInternal(inflater, R.layout.fragment_miner_wrapper, null, false, component);
  }

  public static FragmentMinerWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinerWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_miner_wrapper.
    return (FragmentMinerWrapperBinding)bind(component, view, R.layout.fragment_miner_wrapper);
  }
}
