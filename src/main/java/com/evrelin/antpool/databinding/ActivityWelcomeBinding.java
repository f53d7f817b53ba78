/*
 * Gives typed handles to the guide screen's pager, indicator row and start button, plus the static
 * ways to get the binding. The inflate overloads without a component add DataBindingUtil's default
 * one and forward. They end in inflateInternal with R.layout.activity_welcome. bind wraps a view
 * tree that is already inflated. The concrete subclass fills the final fields once from its mapped
 * slots, so each handle belongs to a single inflation.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Binding for the first-launch guide: the page pager, the indicator dots row and the start button.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorLl;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final ViewPager welcomeVp;

  /**
   * Arguments follow field name order (indicatorLl, startButton, welcomeVp), not layout order. The
   * subclass passes slots 2, 3 and 1 to match.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorLl, TextView startButton, ViewPager welcomeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorLl = indicatorLl;
    this.startButton = startButton;
    this.welcomeVp = welcomeVp;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the tree stays detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
