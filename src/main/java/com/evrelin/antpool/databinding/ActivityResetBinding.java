/*
 * Exposes the back icon, the reset TextView and the URL EditText from activity_reset as final
 * fields, with static factories that inflate that layout or bind to an existing view. Overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call into ViewDataBinding. The subclass supplies the found views through the
 * protected constructor.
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
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Binding for the base URL reset screen: the URL input and the button that applies it.
 */
public abstract class ActivityResetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView resetUrlTv;

  @NonNull
  public final EditText urlEt;

  /**
   * The views arrive already found; _localFieldCount is 0 from ActivityResetBindingImpl, so no
   * observable fields are tracked.
   */
  protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView resetUrlTv, EditText urlEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.resetUrlTv = resetUrlTv;
    this.urlEt = urlEt;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always uses the fixed activity_reset id, and the result is cast to this
    // type.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree is inflated detached.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, component);
  }

  public static ActivityResetBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_reset by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reset.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
