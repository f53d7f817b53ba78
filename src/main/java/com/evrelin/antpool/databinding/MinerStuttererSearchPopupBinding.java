/*
 * Gives typed access to the views of the miner_stutterer_search_popup layout (clearAllIb, an
 * ImageButton, plus searchCancelTv, searchContentEt and searchLl) and provides static factories
 * that inflate that layout or wrap an existing view of it. No data variable is declared, so
 * callers use these view fields directly. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and each result is cast to this
 * type.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

@SuppressWarnings("unchecked")
public abstract class MinerStuttererSearchPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearAllIb;
  @NonNull
  public final TextView searchCancelTv;
  @NonNull
  public final EditText searchContentEt;
  @NonNull
  public final LinearLayout searchLl;

  /**
   * Keeps the four views located by a subclass; _localFieldCount tells the base class how many
   * objects are observed.
   */
  protected MinerStuttererSearchPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton clearAllIb, TextView searchCancelTv,
      EditText searchContentEt, LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAllIb = clearAllIb;
    this.searchCancelTv = searchCancelTv;
    this.searchContentEt = searchContentEt;
    this.searchLl = searchLl;
  }

  /**
   * root supplies layout params and, only when attachToRoot is true, also receives the inflated
   * popup as a child.
   */
  @NonNull
  public static MinerStuttererSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerStuttererSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MinerStuttererSearchPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_stutterer_search_popup, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static MinerStuttererSearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerStuttererSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (MinerStuttererSearchPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_stutterer_search_popup, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from miner_stutterer_search_popup instead of inflating a new
   * one.
   */
  @NonNull
  public static MinerStuttererSearchPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerStuttererSearchPopupBinding bind(@NonNull View view, Object bindingComponent) {
    return (MinerStuttererSearchPopupBinding)bind(bindingComponent, view, R.layout.miner_stutterer_search_popup);
  }
}
