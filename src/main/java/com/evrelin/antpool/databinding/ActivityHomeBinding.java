/*
 * Holds typed references to the views of the activity_home layout, with static ways to get them by
 * inflating that layout or by binding a view already inflated from it. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to its
 * component variant, and those hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. The view fields are final and set once by the protected constructor, so they stay
 * fixed for the life of the binding.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;
import com.verzqli.blurview.blur.QQBlurView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final QQBlurView blurView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CommonTabLayout navigation;

  @NonNull
  public final FrameLayout navigationLayout;

  /**
   * The subclass passes views taken from its mapped view array, and the arguments must stay in
   * this order: both FrameLayout parameters share a type, so swapping them would still compile but
   * wire the wrong views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QQBlurView blurView, RelativeLayout container, FrameLayout contentFl, DrawerLayout drawerLayout,
      CommonTabLayout navigation, FrameLayout navigationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.container = container;
    this.contentFl = contentFl;
    this.drawerLayout = drawerLayout;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached, and
    // LayoutInflater ignores the layout parameters declared on the XML root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
