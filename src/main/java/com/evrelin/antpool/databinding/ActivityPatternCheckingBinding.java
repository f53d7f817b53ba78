/*
 * Declares the nine views of the pattern-check layout as public fields: an account label, back
 * button, biometric icon and its row, an error label, a logo, an other-login label, a
 * PatternLockerView and a title. It also declares static factories that inflate
 * R.layout.activity_pattern_checking or bind an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component. Callers
 * reach the pattern and biometric views through these fields and wire behavior themselves, since
 * the layout sets no variables.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.patternlocker.PatternLockerView;

public abstract class ActivityPatternCheckingBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView biometricIv;
    @NonNull
    public final LinearLayout biometricLl;
    @NonNull
    public final TextView errorTv;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final TextView otherTypeLoginTv;
    @NonNull
    public final PatternLockerView patternLockerView;
    @NonNull
    public final TextView titleTv;
    /**
     * Stores each view the subclass passes in. The order of the parameters must match the order
     * the subclass uses when it casts its slots.
     */
    protected ActivityPatternCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountTv, ImageView backIv, ImageView biometricIv, LinearLayout biometricLl, TextView errorTv, ImageView logoIv, TextView otherTypeLoginTv, PatternLockerView patternLockerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.backIv = backIv;
        this.biometricIv = biometricIv;
        this.biometricLl = biometricLl;
        this.errorTv = errorTv;
        this.logoIv = logoIv;
        this.otherTypeLoginTv = otherTypeLoginTv;
        this.patternLockerView = patternLockerView;
        this.titleTv = titleTv;
    }
    @NonNull
    public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the result, which is built by the library for this layout
        // id.
        return (ActivityPatternCheckingBinding)ViewDataBinding.<ActivityPatternCheckingBinding>inflateInternal(inflater, R.layout.activity_pattern_checking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must place the root view itself.
        return (ActivityPatternCheckingBinding)ViewDataBinding.<ActivityPatternCheckingBinding>inflateInternal(inflater, R.layout.activity_pattern_checking, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPatternCheckingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPatternCheckingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityPatternCheckingBinding)bind(bindingComponent, view, R.layout.activity_pattern_checking);
    }
}
