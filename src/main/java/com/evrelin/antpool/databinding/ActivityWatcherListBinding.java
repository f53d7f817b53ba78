/*
 * Declares the typed handle for the watcher-list screen layout. It holds fourteen non-null view
 * references, including a SwipeRecyclerView and two ShadowLayout containers, plus a bindable
 * String count. Static factories inflate R.layout.activity_watcher_list or attach to an already
 * inflated view. The subclass implements setWatcherCount and formats the count into the title
 * text. Callers create the handle through inflate or bind, then update the count through the
 * setter whenever the list changes size.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.lihang.ShadowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityWatcherListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The scan and input entries each expose a ShadowLayout, a LinearLayout and a TextView, so
   * callers can attach handlers to whichever of the three they need.
   */
  @NonNull
  public final TextView watcherInput;

  @NonNull
  public final LinearLayout watcherInputLl;

  @NonNull
  public final ShadowLayout watcherInputSl;

  /**
   * Typed as SwipeRecyclerView instead of a plain RecyclerView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final SwipeRecyclerView watcherRecycler;

  @NonNull
  public final View watcherRecyclerTopLine;

  @NonNull
  public final TextView watcherScan;

  @NonNull
  public final LinearLayout watcherScanLl;

  @NonNull
  public final ShadowLayout watcherScanSl;

  @NonNull
  public final TextView watcherTips;

  /**
   * Kept as a String, not a number. The subclass passes it unchanged as the argument of the title
   * format string.
   */
  @Bindable
  protected String mWatcherCount;

  /**
   * The view parameters follow the field order. The subclass supplies each one cast from a fixed
   * slot index, so both lists must change together.
   */
  protected ActivityWatcherListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ConstraintLayout bottomLayout, TextView textView3, TextView titleTv,
      Toolbar toolbar, TextView watcherInput, LinearLayout watcherInputLl,
      ShadowLayout watcherInputSl, SwipeRecyclerView watcherRecycler, View watcherRecyclerTopLine,
      TextView watcherScan, LinearLayout watcherScanLl, ShadowLayout watcherScanSl,
      TextView watcherTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.textView3 = textView3;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.watcherInput = watcherInput;
    this.watcherInputLl = watcherInputLl;
    this.watcherInputSl = watcherInputSl;
    this.watcherRecycler = watcherRecycler;
    this.watcherRecyclerTopLine = watcherRecyclerTopLine;
    this.watcherScan = watcherScan;
    this.watcherScanLl = watcherScanLl;
    this.watcherScanSl = watcherScanSl;
    this.watcherTips = watcherTips;
  }

  /**
   * The subclass stores the text and requests a rebind, after which titleTv shows the formatted
   * title.
   */
  public abstract void setWatcherCount(@Nullable String watcherCount);

  @Nullable
  public String getWatcherCount() {
    return mWatcherCount;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWatcherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the subclass instance, so every view
    // field is filled on return.
    return ViewDataBinding.<ActivityWatcherListBinding>inflateInternal(inflater, R.layout.activity_watcher_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatcherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatcherListBinding>inflateInternal(inflater, R.layout.activity_watcher_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_watcher_list, because the result of the generic bind is
   * cast to this class.
   */
  public static ActivityWatcherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatcherListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatcherListBinding)bind(component, view, R.layout.activity_watcher_list);
  }
}
