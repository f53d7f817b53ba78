/*
 * Exposes the three ImageViews of page_3 as public final fields and provides its inflate and bind
 * entry points. The overloads without a component pass DataBindingUtil's default one to the
 * overloads that give R.layout.page_3 to inflateInternal. bind wraps a view already inflated. The
 * constructor is reachable only from a subclass and sets each field once, so the views stay fixed
 * for a binding's life.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrelin.antpool.R;

/**
 * Binding for guide page 3: the 3 icons that the page animates.
 */
public abstract class Page3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  /**
   * The subclass passes the icons in this order; the fields are final and non-null by annotation,
   * so all three must exist.
   */
  protected Page3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<Page3Binding>inflateInternal(inflater, R.layout.page_3, root, attachToRoot, component);
  }

  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a view that belongs to no parent.
    return ViewDataBinding.<Page3Binding>inflateInternal(inflater, R.layout.page_3, null, false, component);
  }

  public static Page3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Page3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from page_3.
    return (Page3Binding)bind(component, view, R.layout.page_3);
  }
}
