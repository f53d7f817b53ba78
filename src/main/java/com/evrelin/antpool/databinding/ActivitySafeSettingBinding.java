/*
 * Exposes nine views from activity_safe_setting as final fields: the toolbar with its back icon
 * and title, three SwitchCompat controls, and the LinearLayout rows around them. It also offers
 * static factories that inflate that layout or attach to an existing view. Overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which call into
 * ViewDataBinding. The concrete subclass finds the views and passes them through the protected
 * constructor.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Binding for the security settings screen: the pattern lock switch, the track switch and the change
 * row that belong to it, and the fingerprint row with its switch. The screen sets them from SafeViewVo.
 */
public abstract class ActivitySafeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * A plain LinearLayout row, separate from the biometricSwitch inside it, so callers can change
   * the whole row and not just the switch.
   */
  @NonNull
  public final LinearLayout biometricLayout;

  @NonNull
  public final SwitchCompat biometricSwitch;

  @NonNull
  public final LinearLayout patternChangeLayout;

  @NonNull
  public final SwitchCompat patternSwitch;

  /**
   * The pattern track and change rows are separate fields from patternSwitch, so callers can
   * change those rows on their own.
   */
  @NonNull
  public final LinearLayout patternTrackLayout;

  @NonNull
  public final SwitchCompat patternTrackSwitch;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All nine views must arrive already cast to these types; _localFieldCount is 0 from
   * ActivitySafeSettingBindingImpl.
   */
  protected ActivitySafeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, LinearLayout biometricLayout, SwitchCompat biometricSwitch, LinearLayout patternChangeLayout, SwitchCompat patternSwitch, LinearLayout patternTrackLayout, SwitchCompat patternTrackSwitch, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.biometricLayout = biometricLayout;
    this.biometricSwitch = biometricSwitch;
    this.patternChangeLayout = patternChangeLayout;
    this.patternSwitch = patternSwitch;
    this.patternTrackLayout = patternTrackLayout;
    this.patternTrackSwitch = patternTrackSwitch;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the cast to this type always matches.
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<ActivitySafeSettingBinding>inflateInternal(inflater, R.layout.activity_safe_setting, null, false, component);
  }

  public static ActivitySafeSettingBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from activity_safe_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_safe_setting.
    return (ActivitySafeSettingBinding)bind(component, view, R.layout.activity_safe_setting);
  }
}
