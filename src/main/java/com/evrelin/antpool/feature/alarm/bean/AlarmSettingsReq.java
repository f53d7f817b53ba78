/*
 * Holds one user's alarm settings for one coin, with every value kept as a string. Each ifXExists
 * guard checks its required fields with TextUtils.isEmpty, which treats null and "" alike. If any
 * field fails, the guard returns a new MutableLiveData that is never given a value here. Otherwise
 * it passes this request to the IAlarmSettings callback and returns whatever LiveData the callback
 * produces.
 */
package com.evrelin.antpool.feature.alarm.bean;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

public class AlarmSettingsReq {

    private String userId;
    private String coinType;
    private String workerOfflineSwicher;
    private String workerNumSwicher;
    private String workerNumThreshold;
    private String hsSwicher;
    private String hsThreshold;
    private String timeInterval;

    /**
     * Leaves the switch and threshold fields null. ifOffLineExists therefore returns empty
     * LiveData until setWorkerOfflineSwicher stores a non-empty value.
     */
    public AlarmSettingsReq(String userId, String coinType, String timeInterval) {
        this.userId = userId;
        this.coinType = coinType;
        this.timeInterval = timeInterval;
    }

    public AlarmSettingsReq() {
    }

    /**
     * Requires workerOfflineSwicher instead of timeInterval; the other three guards require
     * timeInterval.
     */
    public <T> LiveData<T> ifOffLineExists(IAlarmSettings<T> alarmSettings) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(coinType)
                || TextUtils.isEmpty(workerOfflineSwicher)) {
            return new MutableLiveData<>();
        } else {
            return alarmSettings.callBack(this);
        }
    }

    /**
     * Checks userId, coinType and timeInterval only; hsSwicher and hsThreshold may be empty here.
     */
    public <T> LiveData<T> ifHsExists(IAlarmSettings<T> alarmSettings) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(coinType)
                || TextUtils.isEmpty(timeInterval)) {
            // Observers of this fresh LiveData receive nothing, so the caller's UI simply sees no
            // result.
            return new MutableLiveData<>();
        } else {
            return alarmSettings.callBack(this);
        }
    }

    /**
     * Same three checks as ifHsExists; workerNumSwicher and workerNumThreshold are not checked.
     */
    public <T> LiveData<T> ifWorkerNumExists(IAlarmSettings<T> alarmSettings) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(coinType)
                || TextUtils.isEmpty(timeInterval)) {
            return new MutableLiveData<>();
        } else {
            return alarmSettings.callBack(this);
        }
    }

    public <T> LiveData<T> ifIntervalExists(IAlarmSettings<T> alarmSettings) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(coinType)
                || TextUtils.isEmpty(timeInterval)) {
            return new MutableLiveData<>();
        } else {
            return alarmSettings.callBack(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getWorkerOfflineSwicher() {
        return workerOfflineSwicher;
    }

    public void setWorkerOfflineSwicher(String workerOfflineSwicher) {
        this.workerOfflineSwicher = workerOfflineSwicher;
    }

    public String getWorkerNumSwicher() {
        return workerNumSwicher;
    }

    public void setWorkerNumSwicher(String workerNumSwicher) {
        this.workerNumSwicher = workerNumSwicher;
    }

    public String getWorkerNumThreshold() {
        return workerNumThreshold;
    }

    public void setWorkerNumThreshold(String workerNumThreshold) {
        this.workerNumThreshold = workerNumThreshold;
    }

    public String getHsSwicher() {
        return hsSwicher;
    }

    public void setHsSwicher(String hsSwicher) {
        this.hsSwicher = hsSwicher;
    }

    public String getHsThreshold() {
        return hsThreshold;
    }

    public void setHsThreshold(String hsThreshold) {
        this.hsThreshold = hsThreshold;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * The callback builds the actual request and returns its LiveData. It runs only when the
     * calling guard's checks pass.
     */
    public interface IAlarmSettings<T> {
        public LiveData<T> callBack(AlarmSettingsReq req);
    }
}
