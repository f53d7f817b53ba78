/*
 * Gives typed access to the views of the miner_search_popup layout (backIv, searchCancelTv,
 * searchContentEt, searchDelIv and searchLl) and provides static factories that inflate that
 * layout or wrap an existing view of it. No data variable is declared, so callers work with these
 * view fields directly. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

@SuppressWarnings("unchecked")
public abstract class MinerSearchPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;
  @NonNull
  public final TextView searchCancelTv;
  @NonNull
  public final EditText searchContentEt;
  @NonNull
  public final ImageView searchDelIv;
  @NonNull
  public final LinearLayout searchLl;

  /**
   * Keeps the views located by the subclass; _localFieldCount is 0 in the Impl because nothing is
   * observed.
   */
  protected MinerSearchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView searchCancelTv, EditText searchContentEt, ImageView searchDelIv,
      LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.searchCancelTv = searchCancelTv;
    this.searchContentEt = searchContentEt;
    this.searchDelIv = searchDelIv;
    this.searchLl = searchLl;
  }

  /**
   * root supplies layout params and, only when attachToRoot is true, also receives the inflated
   * popup as a child.
   */
  @NonNull
  public static MinerSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MinerSearchPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_search_popup, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the view goes.
   */
  @NonNull
  public static MinerSearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerSearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (MinerSearchPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_search_popup, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from miner_search_popup instead of inflating a new one.
   */
  @NonNull
  public static MinerSearchPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MinerSearchPopupBinding bind(@NonNull View view, Object bindingComponent) {
    return (MinerSearchPopupBinding)bind(bindingComponent, view, R.layout.miner_search_popup);
  }
}
