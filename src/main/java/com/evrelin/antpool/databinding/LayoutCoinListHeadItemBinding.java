/*
 * Declares the binding type for layout_coin_list_head_item. It holds a sliding tab bar, a divider
 * view, a LinearLayout, a height-wrapping ViewPager and, as coinListHead, the binding of an
 * included layout. The layout has no variables, so the class offers only the views and the inflate
 * and bind overloads. Forms without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.ui.widget.WrapContentHeightViewPager;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;

public abstract class LayoutCoinListHeadItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final PoolListCoinShowItemHeadBinding coinListHead;
  @NonNull
  public final SlidingTabLayout coinTabLayout;
  @NonNull
  public final android.view.View coinTabLine;
  @NonNull
  public final android.widget.LinearLayout coinTabRl;
  @NonNull
  public final WrapContentHeightViewPager coinVp;
  protected LayoutCoinListHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , PoolListCoinShowItemHeadBinding coinListHead
      , SlidingTabLayout coinTabLayout
      , android.view.View coinTabLine
      , android.widget.LinearLayout coinTabRl
      , WrapContentHeightViewPager coinVp
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinListHead = coinListHead;
    // Marks this binding as the container of the included binding, right after the field is
    // assigned. The subclass relies on coinListHead being set in invalidateAll, hasPendingBindings
    // and executeBindings.
    setContainedBinding(this.coinListHead);
    this.coinTabLayout = coinTabLayout;
    this.coinTabLine = coinTabLine;
    this.coinTabRl = coinTabRl;
    this.coinVp = coinVp;
  }
  @NonNull
  public static LayoutCoinListHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutCoinListHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; attachToRoot controls whether the
    // view is added to root.
    return (LayoutCoinListHeadItemBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.layout_coin_list_head_item, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutCoinListHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutCoinListHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return (LayoutCoinListHeadItemBinding) ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.layout_coin_list_head_item, null, false, component);
  }
  @NonNull
  public static LayoutCoinListHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutCoinListHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_coin_list_head_item.
    return (LayoutCoinListHeadItemBinding)bind(component, view, com.evrelin.antpool.R.layout.layout_coin_list_head_item);
  }
}
