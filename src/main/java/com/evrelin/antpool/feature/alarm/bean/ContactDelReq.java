/*
 * Carries the user id, coin type and register id needed to delete one alarm contact. ifExists
 * calls the IContactDel callback with this request only when all three are non-empty, treating
 * null and "" alike. Otherwise it returns a LiveData that never receives a value here.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

public class ContactDelReq {

    private String alarmUserId;
    private String alarmCoinType;
    private String alarmRegisterId;

    public ContactDelReq(String alarmUserId, String alarmCoinType, String alarmRegisterId) {
        this.alarmUserId = alarmUserId;
        this.alarmCoinType = alarmCoinType;
        this.alarmRegisterId = alarmRegisterId;
    }

    /**
     * A missing field yields a fresh empty LiveData rather than an error, so observers just see
     * nothing.
     */
    public <T> LiveData<T> ifExists(IContactDel<T> contactDel) {
        if (TextUtils.isEmpty(alarmUserId) || TextUtils.isEmpty(alarmCoinType)
                || TextUtils.isEmpty(alarmRegisterId)) {
            return new MutableLiveData<>();
        } else {
            return contactDel.callBack(this);
        }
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

    public String getAlarmRegisterId() {
        return alarmRegisterId;
    }

    public void setAlarmRegisterId(String alarmRegisterId) {
        this.alarmRegisterId = alarmRegisterId;
    }

    /**
     * The callback builds the delete request from the passed object and returns its LiveData.
     */
    public interface IContactDel<T> {
        public LiveData<T> callBack(ContactDelReq req);
    }
}
