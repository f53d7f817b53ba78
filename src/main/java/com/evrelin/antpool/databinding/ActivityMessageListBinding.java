/*
 * Exposes the views of the activity_message_list layout as final fields, plus one bindable
 * nullable Boolean, visible, and offers static inflate and bind factories that create the binding.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those hand the layout id to ViewDataBinding, which builds the concrete subclass and
 * casts it to this type. The subclass implements setVisible and stores into mVisible, which
 * getVisible reads back unchanged.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the concrete binding supplies setVisible and the rebind logic, while callers hold
 * this type.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button clearAll;

  /**
   * This is the binding of the included empty-state layout, not a plain view, so it carries its
   * own views and rebind cycle.
   */
  @NonNull
  public final LoadingLayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View refreshLayoutLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setVisible is called, so getVisible can return null and callers must handle
   * it.
   */
  @Bindable
  protected Boolean mVisible;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backIv, Button clearAll,
                                       LoadingLayoutEmptyBinding emptyLayout, RecyclerView messageRv,
                                       TextView readTv, SmartRefreshLayout refreshLayout,
                                       View refreshLayoutLine, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.clearAll = clearAll;
    this.emptyLayout = emptyLayout;
    // Registering the include as a contained binding lets this binding drive the include's pending
    // bindings. It runs after the field is assigned, so the registered object is the stored one.
    setContainedBinding(this.emptyLayout);
    this.messageRv = messageRv;
    this.readTv = readTv;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutLine = refreshLayoutLine;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract: the concrete binding stores the value and schedules the rebind that shows
   * or hides views.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_message_list and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_message_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_message_list, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view came from
    // this layout.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
