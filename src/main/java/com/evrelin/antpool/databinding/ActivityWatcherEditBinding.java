/*
 * Declares the typed handle for the watcher-edit screen layout. It holds fourteen non-null view
 * references, set once by the constructor, and a bindable WatcherModeVO. Static factories inflate
 * R.layout.activity_watcher_edit or bind to an existing view. The subclass implements setWatcherVo
 * and copies the object's coin type, account and remark into coinIv, textView5 and remarkEt.
 * Callers get an instance through inflate or bind, then supply the object through the setter.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;

public abstract class ActivityWatcherEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ConstraintLayout remarkCl;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last object passed to setWatcherVo, null until then. The getter hands back the same reference.
   */
  @Bindable
  protected WatcherModeVO mWatcherVo;

  /**
   * Parameters follow the field order exactly. The subclass passes each view cast from its slot in
   * the bindings array, so reordering here without reordering there would assign the wrong views.
   */
  protected ActivityWatcherEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView coinIv, TextView deleteTv, View line1, View line2, View line3,
      ConstraintLayout relativeLayout, ConstraintLayout remarkCl, EditText remarkEt, TextView saveTv,
      TextView textView4, TextView textView5, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.coinIv = coinIv;
    this.deleteTv = deleteTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.relativeLayout = relativeLayout;
    this.remarkCl = remarkCl;
    this.remarkEt = remarkEt;
    this.saveTv = saveTv;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the object and flags it dirty. The three displayed values are read from it
   * only during the next rebind.
   */
  public abstract void setWatcherVo(@Nullable WatcherModeVO watcherVo);

  @Nullable
  public WatcherModeVO getWatcherVo() {
    return mWatcherVo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWatcherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both happen inside inflateInternal, so the returned handle already
    // has every field set.
    return ViewDataBinding.<ActivityWatcherEditBinding>inflateInternal(inflater, R.layout.activity_watcher_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatcherEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatcherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatcherEditBinding>inflateInternal(inflater, R.layout.activity_watcher_edit, null, false, component);
  }

  /**
   * Expects a view inflated from activity_watcher_edit, because the result of the generic bind is
   * cast to this class.
   */
  public static ActivityWatcherEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatcherEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatcherEditBinding)bind(component, view, R.layout.activity_watcher_edit);
  }
}
