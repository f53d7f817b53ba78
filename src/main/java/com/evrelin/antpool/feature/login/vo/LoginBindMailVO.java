/*
 * Bindable form state for the bind-mail page. The email and captcha setters notify their own
 * property and also enable, so the button state from isEnable is recomputed whenever either field
 * changes. validateCode has no @Bindable and never notifies, so the layout sees it only when the
 * whole object is rebound.
 */
package com.evrelin.antpool.feature.login.vo;

import com.evrelin.antpool.BR;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Bindable state for binding a mail to the account: the mail, the code sent to it, whether the
 * mail is already registered, and the validate code of the login that asked for the binding.
 */
public class LoginBindMailVO extends BaseObservable {

    private String email;
    private String captcha;
    private boolean register;
    private String validateCode;
    private int type;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // Id 13 makes bindings on isEnable recompute.
        notifyPropertyChanged(BR.email);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(BR.captcha);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
        // Notifies only register, because register has no effect on isEnable.
        notifyPropertyChanged(BR.register);
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    /**
     * Login type passed on to the login page; see LoginVO's type constants.
     */
    public int getType() {
        return type;
    }

    /**
     * Decides if the bind button is active: both the mail and its code are filled in.
     */
    @Bindable
    public boolean isEnable() {
        // TextUtils.isEmpty counts null as empty, so a new object with neither field set gives
        // false. Filling only the email still gives false, and it becomes true once both fields
        // are filled.
        return !TextUtils.isEmpty(email) && !TextUtils.isEmpty(captcha);
    }
}
