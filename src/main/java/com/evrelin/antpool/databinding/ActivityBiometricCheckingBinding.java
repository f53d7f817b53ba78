/*
 * Declares the binding for the biometric check screen, with no bindable variables. It holds final
 * references to an account text view, a biometric image and a text view for another login type.
 * The static helpers either inflate R.layout.activity_biometric_checking, optionally into a
 * parent, or bind a view that is already inflated. They use DataBindingUtil's default component
 * unless a component is passed in.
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

import com.evrelin.antpool.R;

public abstract class ActivityBiometricCheckingBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountTv;
    @NonNull
    public final ImageView biometricIv;
    @NonNull
    public final TextView otherTypeLoginTv;

    protected ActivityBiometricCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountTv
        , ImageView biometricIv
        , TextView otherTypeLoginTv
        ) {
        // Only stores the three view references; the local field count goes to ViewDataBinding
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.biometricIv = biometricIv;
        this.otherTypeLoginTv = otherTypeLoginTv;
    }
    @NonNull
    public static ActivityBiometricCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBiometricCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBiometricCheckingBinding)ViewDataBinding.<ActivityBiometricCheckingBinding>inflateInternal(inflater, R.layout.activity_biometric_checking, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityBiometricCheckingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBiometricCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBiometricCheckingBinding)ViewDataBinding.<ActivityBiometricCheckingBinding>inflateInternal(inflater, R.layout.activity_biometric_checking, null, false, bindingComponent);
    }
    /**
     * The view must come from activity_biometric_checking, because the result is cast to this
     * type.
     */
    @NonNull
    public static ActivityBiometricCheckingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBiometricCheckingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBiometricCheckingBinding)bind(bindingComponent, view, R.layout.activity_biometric_checking);
    }
}
