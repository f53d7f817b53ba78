/*
 * Declares the seven views of the pattern-setting layout as public fields: a back button, a
 * PatternIndicatorView, a PatternLockerView, a reset label, a message label, a title and a
 * Toolbar. It also declares static factories that inflate R.layout.activity_pattern_setting or
 * bind an existing view. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take a component. All fields are final and set once in the
 * constructor, so callers read the views directly after inflation.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.patternlocker.PatternIndicatorView;
import com.evrelin.antpool.patternlocker.PatternLockerView;

public abstract class ActivityPatternSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final PatternIndicatorView patternIndicatorView;
    @NonNull
    public final PatternLockerView patternLockerView;
    @NonNull
    public final TextView resetTv;
    @NonNull
    public final TextView textMsg;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stores each view the subclass passes in. The third argument counts the watched fields the
     * subclass will register.
     */
    protected ActivityPatternSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, PatternIndicatorView patternIndicatorView, PatternLockerView patternLockerView, TextView resetTv, TextView textMsg, TextView titleTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.patternIndicatorView = patternIndicatorView;
        this.patternLockerView = patternLockerView;
        this.resetTv = resetTv;
        this.textMsg = textMsg;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the result to this abstract type.
        return (ActivityPatternSettingBinding)ViewDataBinding.<ActivityPatternSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy.
        return (ActivityPatternSettingBinding)ViewDataBinding.<ActivityPatternSettingBinding>inflateInternal(inflater, R.layout.activity_pattern_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPatternSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityPatternSettingBinding)bind(bindingComponent, view, R.layout.activity_pattern_setting);
    }
}
