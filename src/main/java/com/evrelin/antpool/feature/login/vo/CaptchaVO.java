/*
 * Bindable holder for the SMS button's label and its sent flag. Each setter fires its own binding
 * property, so bound views refresh as the countdown in SendCaptchaViewModel rewrites them.
 */
package com.evrelin.antpool.feature.login.vo;

import com.evrelin.antpool.BR;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CaptchaVO extends BaseObservable {

    private String captchaTxt;

    /**
     * True while a code counts as sent and a new request is refused.
     */
    private boolean isCaptchaSent;

    public CaptchaVO() {
        isCaptchaSent = false;
    }

    @Bindable
    public boolean isCaptchaSent() {
        return isCaptchaSent;
    }

    public void setCaptchaSent(boolean captchaSent) {
        isCaptchaSent = captchaSent;
        notifyPropertyChanged(BR.captchaSent);
    }

    @Bindable
    public String getCaptchaTxt() {
        return captchaTxt;
    }

    public void setCaptchaTxt(String captchaTxt) {
        this.captchaTxt = captchaTxt;
        notifyPropertyChanged(BR.captchaTxt);
    }
}
