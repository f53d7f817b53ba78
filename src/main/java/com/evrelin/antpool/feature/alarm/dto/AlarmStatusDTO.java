/*
 * Holds the alarm settings of one mining coin: on/off switches, thresholds, contact count,
 * interval, alarm periods, alarm coins and flags that say which alarm sections to show. The
 * getters for hsLast1d and alarmTimes create and store an empty object when the field is null.
 * getHsThreshold also never returns null, but it does not store what it creates. synchronizedData
 * copies the values from an AlarmSettingsReq into this object and sets the flag that isSync
 * reports.
 */
package com.evrelin.antpool.feature.alarm.dto;

import com.evrelin.antpool.feature.alarm.bean.AlarmCoins;
import com.evrelin.antpool.feature.alarm.bean.AlarmSettingsReq;
import com.evrelin.antpool.feature.alarm.bean.AlarmTimes;
import com.evrelin.antpool.feature.alarm.bean.HsLast1d;
import com.evrelin.antpool.feature.alarm.bean.HsThreshold;

import java.util.ArrayList;
import java.util.List;

public class AlarmStatusDTO {

    /**
     * 币种
     */
    private String miningCoin;
    /**
     * 报警联系人数量
     */
    private int alarmContactsNum;
    /**
     * 报警时间间隔
     */
    private int timeInterval;
    /**
     * 是否显示算力报警
     */
    private boolean hsAlarmIsShow;
    /**
     * 当前矿币的总算力
     */
    private HsLast1d hsLast1d;
    /**
     * 算力阈值
     */
    private HsThreshold hsThreshold;
    /**
     * 报警币种
     */
    private List<AlarmCoins> alarmCoins;
    /**
     * 报警时段
     */
    private List<AlarmTimes> alarmTimes;
    /**
     * 当前矿工的在线数量
     */
    private int workerOnlineNum;
    /**
     * 机器数量报警阈值
     */
    private int workerNumThreshold;
    /**
     * 机器数量报警开关
     */
    private String workerNumSwicher;
    /**
     * 是否显示
     */
    private boolean workerNumIsShow;

    /**
     * 算力报警开关
     */
    private String hsSwicher;
    /**
     * 掉机报警
     */
    private String workerOfflineSwicher;
    /**
     * 是否显示掉机报警
     */
    private boolean workerOfflineIsShow;

    /**
     * Starts false and turns true only through synchronizedData with a non-null request; nothing
     * sets it back to false.
     */
    private boolean isSync = false;

    public String getWorkerOfflineSwicher() {
        return workerOfflineSwicher;
    }

    public void setWorkerOfflineSwicher(String workerOfflineSwicher) {
        this.workerOfflineSwicher = workerOfflineSwicher;
    }

    public boolean isWorkerOfflineIsShow() {
        return workerOfflineIsShow;
    }

    public void setWorkerOfflineIsShow(boolean workerOfflineIsShow) {
        this.workerOfflineIsShow = workerOfflineIsShow;
    }

    public String getWorkerNumSwicher() {
        return workerNumSwicher;
    }

    public void setWorkerNumSwicher(String workerNumSwicher) {
        this.workerNumSwicher = workerNumSwicher;
    }

    public int getWorkerNumThreshold() {
        return workerNumThreshold;
    }

    public void setWorkerNumThreshold(int workerNumThreshold) {
        this.workerNumThreshold = workerNumThreshold;
    }

    public int getWorkerOnlineNum() {
        return workerOnlineNum;
    }

    public void setWorkerOnlineNum(int workerOnlineNum) {
        this.workerOnlineNum = workerOnlineNum;
    }

    public boolean isWorkerNumIsShow() {
        return workerNumIsShow;
    }

    public void setWorkerNumIsShow(boolean workerNumIsShow) {
        this.workerNumIsShow = workerNumIsShow;
    }

    public String getHsSwicher() {
        return hsSwicher;
    }

    public void setHsSwicher(String hsSwicher) {
        this.hsSwicher = hsSwicher;
    }

    public HsThreshold getHsThreshold() {
        // When the field is null this returns a new HsThreshold each call without storing it, so
        // changes made to the returned object are lost; getHsLast1d stores its new object instead.
        return hsThreshold == null ? new HsThreshold() : hsThreshold;
    }

    public void setHsThreshold(HsThreshold hsThreshold) {
        this.hsThreshold = hsThreshold;
    }

    public boolean isHsAlarmIsShow() {
        return hsAlarmIsShow;
    }

    public void setHsAlarmIsShow(boolean hsAlarmIsShow) {
        this.hsAlarmIsShow = hsAlarmIsShow;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getAlarmContactsNum() {
        return alarmContactsNum;
    }

    public void setAlarmContactsNum(int alarmContactsNum) {
        this.alarmContactsNum = alarmContactsNum;
    }

    public String getMiningCoin() {
        return miningCoin;
    }

    public void setMiningCoin(String miningCoin) {
        this.miningCoin = miningCoin;
    }

    public HsLast1d getHsLast1d() {
        // Created once and kept, so later calls and callers share the same instance.
        if (hsLast1d == null) {
            hsLast1d = new HsLast1d();
        }
        return hsLast1d;
    }

    public void setHsLast1d(HsLast1d hsLast1d) {
        this.hsLast1d = hsLast1d;
    }

    public List<AlarmCoins> getAlarmCoins() {
        // Unlike getAlarmTimes, this can return null when nothing was set.
        return alarmCoins;
    }

    public void setAlarmCoins(List<AlarmCoins> alarmCoins) {
        this.alarmCoins = alarmCoins;
    }

    public List<AlarmTimes> getAlarmTimes() {
        // An empty list is stored here, so callers can add to the returned list and the items stay
        // in this object.
        if (alarmTimes == null) {
            alarmTimes = new ArrayList<>();
        }
        return alarmTimes;
    }

    public void setAlarmTimes(List<AlarmTimes> alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    public boolean isSync() {
        return isSync;
    }

    /**
     * A null request changes nothing, isSync included. isSync is set before the conversions below,
     * so it is already true if one of them throws and leaves the object only partly updated.
     */
    public void synchronizedData(AlarmSettingsReq req) {
        if (req != null) {
            isSync = true;
            workerOfflineSwicher = req.getWorkerOfflineSwicher();
            hsSwicher = req.getHsSwicher();
            workerNumSwicher = req.getWorkerNumSwicher();
            // Integer.valueOf's result is unboxed into the int field. The request's threshold must
            // convert to an integer here, or the exception ends the copy before the hs threshold
            // and timeInterval are set.
            workerNumThreshold = Integer.valueOf(req.getWorkerNumThreshold());
            if (hsThreshold == null) {
                // Created and stored here, unlike in getHsThreshold, so the value set on the next
                // line stays on this object.
                hsThreshold = new HsThreshold();
            }
            hsThreshold.setHsValue(req.getHsThreshold());
            timeInterval = Integer.valueOf(req.getTimeInterval());
        }
    }
}
