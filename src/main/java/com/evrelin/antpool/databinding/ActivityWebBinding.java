/*
 * Holds the seven view handles of the activity_web layout and the static ways to create the
 * binding. The inflate calls without a component forward to their deprecated overloads with
 * DataBindingUtil's default component. Those overloads call inflateInternal with
 * R.layout.activity_web. bind instead wraps a view that was already inflated. The fields are final
 * and set once in the constructor from views the concrete subclass has already located and cast.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Binding for the web page screen: the toolbar with back, close, title, action and share, and the WebView.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * Arguments follow field names in alphabetical order, not layout order. Subclasses must pass
   * each view in the matching position, or a view lands in the wrong field or the cast fails.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIv, ImageView backIv, TextView closeTv, ImageView shareIv, TextView titleTv,
      Toolbar toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIv = actionIv;
    this.backIv = backIv;
    this.closeTv = closeTv;
    this.shareIv = shareIv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.web = web;
  }

  /**
   * Returns the binding; its root is reached through getRoot, not through these fields.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
