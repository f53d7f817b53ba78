/*
 * Gives typed handles to the three views of the activity_watcher_scan layout, along with the
 * static entry points that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_watcher_scan. The shorter overloads first
 * fill in DataBindingUtil's default component and forward. bind wraps a view tree that is already
 * inflated instead of creating one. The concrete subclass sets the final view fields once in its
 * constructor, so each handle stays tied to a single inflation.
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
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.evrelin.antpool.R;

/**
 * Binding for the watcher QR scan screen: the camera view, the back button and the album entry.
 */
public abstract class ActivityWatcherScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView photosTv;

  @NonNull
  public final ZXingView zxingview;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is how many observable fields
   * that subclass tracks, which is zero for this layout.
   */
  protected ActivityWatcherScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView photosTv, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.photosTv = photosTv;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityWatcherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<ActivityWatcherScanBinding>inflateInternal(inflater, R.layout.activity_watcher_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatcherScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityWatcherScanBinding>inflateInternal(inflater, R.layout.activity_watcher_scan, null, false, component);
  }

  public static ActivityWatcherScanBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatcherScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from activity_watcher_scan.
    return (ActivityWatcherScanBinding)bind(component, view, R.layout.activity_watcher_scan);
  }
}
