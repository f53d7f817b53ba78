/*
 * Declares the binding for the include_input_unit layout. It holds final references to four views
 * (editText, icon, textView7 and unitLayout) and three bindable values: a value string, a unit
 * text string and a show-icon flag. Their setters are abstract, so a subclass must store each
 * value and apply it to the views. Callers get an instance from the static inflate or bind
 * factories, all of which go through ViewDataBinding against R.layout.include_input_unit. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class IncludeInputUnitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout unitLayout;

  /**
   * Backing fields for the bindable values. Each getter returns its field directly, so it reports
   * whatever a subclass setter last stored, and null before any setter stores a value.
   */
  @Bindable
  protected String mValue;

  @Bindable
  protected String mUnitText;

  /**
   * Boxed, so the flag can be null; the subclass decides what null means for the icon.
   */
  @Bindable
  protected Boolean mIsShowIcon;

  /**
   * Views arrive already resolved, so the final fields are set once here and never reassigned;
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected IncludeInputUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, ImageView icon, TextView textView7,
      ConstraintLayout unitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.icon = icon;
    this.textView7 = textView7;
    this.unitLayout = unitLayout;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setUnitText(@Nullable String unitText);

  @Nullable
  public String getUnitText() {
    return mUnitText;
  }

  public abstract void setIsShowIcon(@Nullable Boolean isShowIcon);

  @Nullable
  public Boolean getIsShowIcon() {
    return mIsShowIcon;
  }

  /**
   * Inflates a new view tree and returns its binding; with attachToRoot true the new root is also
   * added to root.
   */
  @NonNull
  public static IncludeInputUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeInputUnitBinding>inflateInternal(inflater, R.layout.include_input_unit, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from one and is returned
   * unattached.
   */
  @NonNull
  public static IncludeInputUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeInputUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeInputUnitBinding>inflateInternal(inflater, R.layout.include_input_unit, null, false, component);
  }

  /**
   * Expects a view inflated from include_input_unit; the base bind result is cast to this type.
   */
  public static IncludeInputUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeInputUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeInputUnitBinding)bind(component, view, R.layout.include_input_unit);
  }
}
