/*
 * Declares the views of the adapter_watcher_mode layout as public final fields, plus one bindable
 * WatcherModeVO. Static inflate and bind factories create the binding, either by inflating a new
 * view tree or by wrapping one that is already inflated. A subclass supplies setData and the logic
 * that copies the item into the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;

public abstract class AdapterWatcherModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemAccount;

  @NonNull
  public final AppCompatTextView itemCoin;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView itemNext;

  @NonNull
  public final AppCompatTextView itemRemark;

  @NonNull
  public final ImageView loseIv;

  @NonNull
  public final View maskingView;

  /**
   * Holds the current item. Only a subclass's setData writes it, and getData returns it as it is,
   * possibly null.
   */
  @Bindable
  protected WatcherModeVO mData;

  protected AdapterWatcherModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemAccount, AppCompatTextView itemCoin, AppCompatImageView itemIcon,
      ConstraintLayout itemLayout, AppCompatImageView itemNext, AppCompatTextView itemRemark,
      ImageView loseIv, View maskingView) {
    // _localFieldCount tells the base how many observed objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccount = itemAccount;
    this.itemCoin = itemCoin;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemNext = itemNext;
    this.itemRemark = itemRemark;
    this.loseIv = loseIv;
    this.maskingView = maskingView;
  }

  public abstract void setData(@Nullable WatcherModeVO data);

  @Nullable
  public WatcherModeVO getData() {
    return mData;
  }

  @NonNull
  public static AdapterWatcherModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWatcherModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWatcherModeBinding>inflateInternal(inflater, R.layout.adapter_watcher_mode, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWatcherModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWatcherModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWatcherModeBinding>inflateInternal(inflater, R.layout.adapter_watcher_mode, null, false, component);
  }

  public static AdapterWatcherModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWatcherModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_watcher_mode layout; the result is cast to this
    // type.
    return (AdapterWatcherModeBinding)bind(component, view, R.layout.adapter_watcher_mode);
  }
}
