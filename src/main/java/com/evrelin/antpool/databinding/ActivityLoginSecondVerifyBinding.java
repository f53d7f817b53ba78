/*
 * Declares the second-verification login screen's binding: seven view references plus two bindable
 * variables, a SecondVerifyVO as data and a CaptchaVO as captcha. The concrete subclass implements
 * the abstract setters, registering observers and scheduling view updates. The getters here just
 * return the current fields. The static factories inflate or bind
 * R.layout.activity_login_second_verify, and the deprecated overloads accept an explicit binding
 * component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.SecondVerifyVO;

public abstract class ActivityLoginSecondVerifyBinding extends ViewDataBinding {
    @Bindable
    protected SecondVerifyVO mData;
    @Bindable
    protected CaptchaVO mCaptcha;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final EditText captchaEt;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final TextView sendVerifyBtn;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Each view argument is stored once in a final field. _localFieldCount is how many observable
     * slots the subclass uses.
     */
    protected ActivityLoginSecondVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , EditText captchaEt
        , TextView descTv
        , TextView loginBtn
        , TextView sendVerifyBtn
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.captchaEt = captchaEt;
        this.descTv = descTv;
        this.loginBtn = loginBtn;
        this.sendVerifyBtn = sendVerifyBtn;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the object and mark the dependent views for rebinding, so callers
     * change the variable through this rather than the field.
     */
    public abstract void setData(@Nullable SecondVerifyVO Data);
    public SecondVerifyVO getData() {
        return mData;
    }
    public abstract void setCaptcha(@Nullable CaptchaVO Captcha);
    public CaptchaVO getCaptcha() {
        return mCaptcha;
    }

    /**
     * Uses the default component and delegates to the overload that calls inflateInternal.
     */
    public static ActivityLoginSecondVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginSecondVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginSecondVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_second_verify, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginSecondVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginSecondVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (ActivityLoginSecondVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_second_verify, null, false, bindingComponent);
    }
    public static ActivityLoginSecondVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginSecondVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityLoginSecondVerifyBinding)bind(bindingComponent, view, R.layout.activity_login_second_verify);
    }
}
