/*
 * Bindable login form: credentials plus a type constant that decides which fields matter.
 * getIdentifier builds the identifier sent to the server for each type, and isEnable decides
 * whether the form is complete. Every bindable setter also fires the enable property, so the login
 * button's state is recomputed on any edit. service, ticket, captchaId and NECaptchaValidate are
 * plain fields whose setters notify nothing.
 */
package com.evrelin.antpool.feature.login.vo;

import com.evrelin.antpool.BR;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class LoginVO extends BaseObservable {

    /**
     * Both phone values count as phone modes in getIdentifier and isEnable, and email is the
     * default type in LoginViewModel.
     */
    public static final int Type_Phone_Captcha = 1;
    public static final int Type_Phone_Pwd = 2;
    public static final int Type_email = 3;
    public static final int Type_Web = 4;

    private String phoneCode;
    private String phone;
    private String email;
    private int type;
    private String password;
    private String captcha;
    private String imgToken;
    private String imgValue;
    private String imgUrl;
    private String service;
    private String ticket;

    private String captchaId;
    private String NECaptchaValidate;

    /**
     * Remembers the last phone mode across switches to email; it starts as password mode.
     */
    public int phoneLoginType = Type_Phone_Pwd;

    /**
     * For the two phone types, phoneCode must be non-null, and its "+" is dropped. For example,
     * "+86" with phone "12345678" gives "86-12345678". Web returns the ticket, and any other type
     * returns "".
     */
    public String getIdentifier() {
        switch (type) {
            case Type_Phone_Captcha:
            case Type_Phone_Pwd:
                return phoneCode.replace("+", "") + "-" + phone;
            case Type_email:
                return email;
            case Type_Web:
                return ticket;
        }
        return "";
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        notifyPropertyChanged(BR.phoneCode);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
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
    public String getImgToken() {
        return imgToken;
    }

    public void setImgToken(String imgToken) {
        this.imgToken = imgToken;
        notifyPropertyChanged(BR.imgToken);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getImgValue() {
        return imgValue;
    }

    public void setImgValue(String imgValue) {
        this.imgValue = imgValue;
        notifyPropertyChanged(BR.imgValue);
        notifyPropertyChanged(BR.enable);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
        notifyPropertyChanged(BR.enable);
    }

    /**
     * Not bindable; it is read only when login sends it.
     */
    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public String getNECaptchaValidate() {
        return NECaptchaValidate;
    }

    public void setNECaptchaValidate(String NECaptchaValidate) {
        this.NECaptchaValidate = NECaptchaValidate;
    }

    /**
     * Email needs an email and a password. Phone password needs a phone code, a phone of at least
     * 8 characters and a password. Phone captcha needs only the code and the phone, not the
     * captcha itself. Web and unknown types give false. For example, the phone "1234567" has 7
     * characters, so the result is false.
     */
    @Bindable
    public boolean isEnable() {
        if (type == LoginVO.Type_email) {
            return !TextUtils.isEmpty(email) && !TextUtils.isEmpty(password);
        } else if (type == LoginVO.Type_Phone_Pwd) {
            return !TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(phone) && phone.length() >= 8 && !TextUtils.isEmpty(password);
        } else if (type == LoginVO.Type_Phone_Captcha) {
            return !TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(phone) && phone.length() >= 8;
        }
        return false;
    }

    /**
     * Used as the identifier when the type is Web.
     */
    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
