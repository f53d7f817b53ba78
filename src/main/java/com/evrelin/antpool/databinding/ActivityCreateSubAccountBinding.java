/*
 * Exposes the four views with ids in activity_create_sub_account as final fields and offers static
 * ways to inflate that layout or to attach to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which does the work. The concrete subclass finds the views and passes them in through the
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
 * Binding for the create sub-account screen: the name input, the submit button and the link to the address lookup.
 */
public abstract class ActivityCreateSubAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLinkTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText subAccountEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * The views arrive already found and cast, and _localFieldCount is the number of observable
   * fields the subclass tracks; ActivityCreateSubAccountBindingImpl passes 0.
   */
  protected ActivityCreateSubAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLinkTv, ImageView backIv, EditText subAccountEt,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLinkTv = addressLinkTv;
    this.backIv = backIv;
    this.subAccountEt = subAccountEt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // the layout parameters and the new tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates this fixed layout id, whatever the caller wants, and returns
    // its binding cast to this type.
    return ViewDataBinding.<ActivityCreateSubAccountBinding>inflateInternal(inflater, R.layout.activity_create_sub_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateSubAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the tree is inflated detached and with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityCreateSubAccountBinding>inflateInternal(inflater, R.layout.activity_create_sub_account, null, false, component);
  }

  public static ActivityCreateSubAccountBinding bind(@NonNull View view) {
    // Used when the view was inflated without data binding, for example by an activity's own
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_create_sub_account.
    return (ActivityCreateSubAccountBinding)bind(component, view, R.layout.activity_create_sub_account);
  }
}
