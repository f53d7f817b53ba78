/*
 * Holds the views of the activity_miner_add_group layout as final fields: a name field with its
 * tip label, back icon, save label, title and toolbar. It also offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those ask ViewDataBinding to inflate or bind the layout id and cast the
 * result to this type. There are no bindable variables, so the binding only gives typed access to
 * views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Abstract base that callers hold; the concrete subclass locates the views and passes them to the
 * constructor.
 */
public abstract class ActivityMinerAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText addNameEt;

  @NonNull
  public final TextView addTipsTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every view must arrive already located; the fields are final, so they cannot be replaced after
   * construction.
   */
  protected ActivityMinerAddGroupBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, EditText addNameEt, TextView addTipsTv, ImageView backIv,
                                         TextView saveTv, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNameEt = addNameEt;
    this.addTipsTv = addTipsTv;
    this.backIv = backIv;
    this.saveTv = saveTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMinerAddGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_miner_add_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinerAddGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout as requested and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityMinerAddGroupBinding>inflateInternal(inflater, R.layout.activity_miner_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinerAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_miner_add_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinerAddGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    return ViewDataBinding.<ActivityMinerAddGroupBinding>inflateInternal(inflater, R.layout.activity_miner_add_group, null, false, component);
  }

  public static ActivityMinerAddGroupBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_miner_add_group, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMinerAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view belongs to
    // this layout.
    return (ActivityMinerAddGroupBinding)bind(component, view, R.layout.activity_miner_add_group);
  }
}
