/*
 * Abstract data-binding type for the SMS verification login screen. It holds non-null references
 * to the views of the activity_login_sms_verify layout and two bindable values: a phone string and
 * a captcha object. Every static inflate and bind method goes through the data-binding library
 * with this layout id and casts the result, so the object returned is whatever the library maps to
 * that layout. setPhone and setCaptcha are left to that subclass, which pushes the values into the
 * views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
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
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.ui.widget.verificationcode.VerificationCodeInputView;

public abstract class ActivityLoginSmsVerifyBinding extends android.databinding.ViewDataBinding {

    /**
     * Read back by getPhone; only the subclass setter writes it.
     */
    @Bindable
    protected String mPhone;
    /**
     * The subclass setter also registers this object as observable slot 0, so changes to its
     * properties can trigger a rebind.
     */
    @Bindable
    protected CaptchaVO mCaptcha;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView lookSmsTip;
    @NonNull
    public final TextView sendSmsPhone;
    @NonNull
    public final TextView sendSmsTip;
    @NonNull
    public final LinearLayout sendSmsTipLl;
    @NonNull
    public final VerificationCodeInputView smsCodeEt;
    @NonNull
    public final TextView smsTimeTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView topTipTv;

    /**
     * The views arrive already resolved from the layout by the subclass; _localFieldCount is the
     * number of observable slots the binding watches.
     */
    protected ActivityLoginSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView lookSmsTip, TextView sendSmsPhone, TextView sendSmsTip, LinearLayout sendSmsTipLl, VerificationCodeInputView smsCodeEt, TextView smsTimeTv, TextView titleTv, android.support.v7.widget.Toolbar toolbar, TextView topTipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.lookSmsTip = lookSmsTip;
        this.sendSmsPhone = sendSmsPhone;
        this.sendSmsTip = sendSmsTip;
        this.sendSmsTipLl = sendSmsTipLl;
        this.smsCodeEt = smsCodeEt;
        this.smsTimeTv = smsTimeTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.topTipTv = topTipTv;
    }


    /**
     * Implementations store the value, set its dirty bit and schedule a rebind; the views change
     * on the next binding pass, not inside this call.
     */
    public abstract void setPhone(@Nullable String Phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public abstract void setCaptcha(@Nullable CaptchaVO Captcha);

    @Nullable
    public CaptchaVO getCaptcha() {
        return mCaptcha;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters for the inflated view.
     */
    @NonNull
    public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sms_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginSmsVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sms_verify, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoginSmsVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated, which is expected to come from
     * activity_login_sms_verify, using an explicit component.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginSmsVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginSmsVerifyBinding) bind(bindingComponent, view, R.layout.activity_login_sms_verify);
    }
}
