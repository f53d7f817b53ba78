/*
 * Gives callers three ways to get a binding for miner_stutterer_search_popup_inside: inflate it
 * under an optional parent, inflate it alone, or bind a view already inflated from it. Each short
 * form adds DataBindingUtil's default component and calls the matching long form. The long form
 * hands the layout id to the ViewDataBinding helpers. The class declares no fields, so a binding
 * exposes only what ViewDataBinding gives.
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
 * Binding for the smart-pool miner search bar layout. It has no variables and no views with ids.
 */
public abstract class MinerStuttererSearchPopupInsideBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass shown passes 0.
   */
  protected MinerStuttererSearchPopupInsideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MinerStuttererSearchPopupInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinerStuttererSearchPopupInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<MinerStuttererSearchPopupInsideBinding>inflateInternal(inflater, R.layout.miner_stutterer_search_popup_inside, root, attachToRoot, component);
  }

  @NonNull
  public static MinerStuttererSearchPopupInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinerStuttererSearchPopupInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is attached to nothing.
    return ViewDataBinding.<MinerStuttererSearchPopupInsideBinding>inflateInternal(inflater, R.layout.miner_stutterer_search_popup_inside, null, false, component);
  }

  public static MinerStuttererSearchPopupInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinerStuttererSearchPopupInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (MinerStuttererSearchPopupInsideBinding)bind(component, view, R.layout.miner_stutterer_search_popup_inside);
  }
}
