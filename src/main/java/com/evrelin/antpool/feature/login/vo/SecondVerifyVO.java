/*
 * Bindable state for the second verification step: the ticket, the verification type (TypePhone 1
 * or TypeGoogle 2) and the entered code. Each setter fires only its own property.
 */
package com.evrelin.antpool.feature.login.vo;

import com.evrelin.antpool.BR;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SecondVerifyVO extends BaseObservable {

    public static final int TypePhone = 1;
    public static final int TypeGoogle = 2;

    private String ticket;
    private int twofaType;
    /**
     * Starts as an empty string rather than null, so bound text fields get a value before any
     * input.
     */
    private String captcha = "";

    @Bindable
    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
        notifyPropertyChanged(BR.ticket);
    }

    @Bindable
    public int getTwofaType() {
        return twofaType;
    }

    public void setTwofaType(int twofaType) {
        this.twofaType = twofaType;
        notifyPropertyChanged(BR.twofaType);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(BR.captcha);
    }
}
