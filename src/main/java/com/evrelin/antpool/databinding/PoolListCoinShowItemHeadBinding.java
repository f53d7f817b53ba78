/*
 * Declares the three views of the coin list header row, and provides static factories that inflate
 * its layout resource or wrap an already inflated view. It has no bindable variables, so code that
 * uses it works through hashrateTv, incomeNoticeLl and incomeNoticeTv directly after inflate or
 * bind.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class PoolListCoinShowItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView hashrateTv;

  @NonNull
  public final LinearLayout incomeNoticeLl;

  @NonNull
  public final TextView incomeNoticeTv;

  /**
   * The references are assigned once here and never change. The local field count passed up is the
   * number of observable slots the base class tracks.
   */
  protected PoolListCoinShowItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hashrateTv, LinearLayout incomeNoticeLl,
      TextView incomeNoticeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashrateTv = hashrateTv;
    this.incomeNoticeLl = incomeNoticeLl;
    this.incomeNoticeTv = incomeNoticeTv;
  }

  @NonNull
  public static PoolListCoinShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component, so the caller does not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListCoinShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. The cast holds because the layout
    // resource named here produces this binding type.
    return (PoolListCoinShowItemHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_coin_show_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static PoolListCoinShowItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolListCoinShowItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return (PoolListCoinShowItemHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pool_list_coin_show_item_head, null, false, component);
  }

  public static PoolListCoinShowItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolListCoinShowItemHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view already inflated from this layout.
    return (PoolListCoinShowItemHeadBinding)bind(component, view, R.layout.pool_list_coin_show_item_head);
  }
}
