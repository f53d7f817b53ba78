/*
 * Carries one alarm contact to create or edit. type selects the channel: "1" stores contactValue
 * as phone and "0" stores it as email. ifExists validates the fields and only then hands this
 * request to the IContactEdit callback. On failure it logs and returns a LiveData that never
 * receives a value here.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.Log;

public class ContactEditReq {

    private String alarmUserId;
    private String alarmCoinType;
    private String registerId;
    private String name;
    private String type;
    private String countryCode;
    private String phone;
    private String email;
    private String language;


    /**
     * Always sets countryCode to "86"; use the longer constructor to supply another code.
     */
    public ContactEditReq(String alarmUserId, String alarmCoinType, String registerId, String name, String type, String contactValue, String language) {
        this.alarmUserId = alarmUserId;
        this.alarmCoinType = alarmCoinType;
        this.registerId = registerId;
        this.name = name;
        this.type = type;
        this.countryCode = "86";
        // Example: type "1" with contactValue "x" gives phone "x" and email null. Any type other
        // than "1" or "0" leaves both null.
        this.phone = "1".equals(type) ? contactValue : null;
        this.email = "0".equals(type) ? contactValue : null;
        this.language = language;
    }

    public ContactEditReq(String alarmUserId, String alarmCoinType, String registerId, String name, String type, String countryCode, String contactValue, String language) {
        this.alarmUserId = alarmUserId;
        this.alarmCoinType = alarmCoinType;
        this.registerId = registerId;
        this.name = name;
        this.type = type;
        // Only the empty string falls back to "86"; a null countryCode is kept as null.
        if ("".equals(countryCode)) {
            this.countryCode = "86";
        } else {
            this.countryCode = countryCode;
        }
        this.phone = "1".equals(type) ? contactValue : null;
        this.email = "0".equals(type) ? contactValue : null;
        this.language = language;
    }

    public ContactEditReq() {
    }

    public String getAlarmUserId() {
        return alarmUserId;
    }

    public void setAlarmUserId(String alarmUserId) {
        this.alarmUserId = alarmUserId;
    }

    public String getAlarmCoinType() {
        return alarmCoinType;
    }

    public void setAlarmCoinType(String alarmCoinType) {
        this.alarmCoinType = alarmCoinType;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public <T> LiveData<T> ifExists(IContactEdit<T> contactEdit) {
        // Requires alarmUserId, alarmCoinType, name and language, plus the channel value chosen by
        // type. registerId and countryCode are not checked. Example: type "0" with an empty email
        // fails, while type "2" passes the channel checks even with both phone and email null.
        if (TextUtils.isEmpty(alarmUserId) || TextUtils.isEmpty(alarmCoinType)
                || TextUtils.isEmpty(name) || isEmailEmpty()
                || isPhoneEmpty() || TextUtils.isEmpty(language)) {
            Log.d("ContactEditReq", "数据校验失败，不发送请求");
            return new MutableLiveData<>();
        } else {
            return contactEdit.callBack(this);
        }
    }

    /**
     * The phone is only required when type is "1"; for every other type this returns false.
     */
    private boolean isPhoneEmpty() {
        if ("1".equals(type)) {
            return TextUtils.isEmpty(phone);
        } else {
            return false;
        }
    }

    /**
     * The email is only required when type is "0"; for every other type this returns false.
     */
    private boolean isEmailEmpty() {
        if ("0".equals(type)) {
            return TextUtils.isEmpty(email);
        } else {
            return false;
        }
    }

    /**
     * The callback builds the edit request from this object and returns its LiveData.
     */
    public interface IContactEdit<T> {
        public LiveData<T> callBack(ContactEditReq req);
    }
}
