/*
 * Holds one mining coin's alarm settings as display strings: switches for the offline, hashrate
 * and worker-count alarms, the two thresholds, the last-day hashrate, the online worker count, the
 * interval and the contact count. setData fills it from an AlarmStatusDTO, and resetData copies
 * another instance. The is... methods derive whether a threshold is breached and whether its tips
 * view should show. A switch counts as on only when it is exactly "1"; thresholds default to "0"
 * and are forced to "0" while their switch is off.
 */
package com.evrelin.antpool.feature.alarm.vo;

import android.text.TextUtils;

import com.evrelin.antpool.feature.alarm.dto.AlarmStatusDTO;
import com.evrelin.antpool.feature.pool.IncomeUtil;

import java.math.BigDecimal;

public class AlarmStatusVO {
    private String miningCoin = "";
    private String workerOfflineSwicher = "";
    private String hsSwicher = "";
    private String hsValue = "";
    private String hsUnit = "";
    private String hsBaseUnit = "";
    /**
     * Numeric part only; its scale comes from the prefix in hsUnit.
     */
    private String hsThreshold = "0";
    private String hsBasicValue = "";
    private String workerNumSwicher = "";
    private String workerOnlineNum = "";
    private String workerNumThreshold = "0";
    private String interval = "";
    private int contactNum;
    /**
     * Both are false after setData; only resetData or the setters make them true, and the tips
     * views show only while they are true.
     */
    private boolean hsEditable = false;
    private boolean workerNumEditable = false;

    public AlarmStatusVO() {
    }

    public String getMiningCoin() {
        return miningCoin;
    }

    public void setMiningCoin(String miningCoin) {
        this.miningCoin = miningCoin;
    }

    public String getHsValue() {
        return hsValue;
    }

    public void setHsValue(String hsValue) {
        this.hsValue = hsValue;
    }

    public String getHsUnit() {
        return hsUnit;
    }

    public void setHsUnit(String hsUnit) {
        this.hsUnit = hsUnit;
    }

    public String getHsThreshold() {
        return hsThreshold;
    }

    public void setHsThreshold(String hsThreshold) {
        this.hsThreshold = hsThreshold;
    }

    public String getWorkerOfflineSwicher() {
        return workerOfflineSwicher;
    }

    public void setWorkerOfflineSwicher(String workerOfflineSwicher) {
        this.workerOfflineSwicher = workerOfflineSwicher;
    }

    public String getHsSwicher() {
        return hsSwicher;
    }

    public void setHsSwicher(String hsSwicher) {
        this.hsSwicher = hsSwicher;
    }

    public String getWorkerNumSwicher() {
        return workerNumSwicher;
    }

    public void setWorkerNumSwicher(String workerNumSwicher) {
        this.workerNumSwicher = workerNumSwicher;
    }

    public String getWorkerOnlineNum() {
        return workerOnlineNum;
    }

    public void setWorkerOnlineNum(String workerOnlineNum) {
        this.workerOnlineNum = workerOnlineNum;
    }

    public String getWorkerNumThreshold() {
        return workerNumThreshold;
    }

    public void setWorkerNumThreshold(String workerNumThreshold) {
        this.workerNumThreshold = workerNumThreshold;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public int getContactNum() {
        return contactNum;
    }

    public void setContactNum(int contactNum) {
        this.contactNum = contactNum;
    }

    public String getHsBasicValue() {
        return hsBasicValue;
    }

    public void setHsBasicValue(String hsBasicValue) {
        this.hsBasicValue = hsBasicValue;
    }

    public String getHsBaseUnit() {
        return hsBaseUnit;
    }

    public void setHsBaseUnit(String hsBaseUnit) {
        this.hsBaseUnit = hsBaseUnit;
    }

    public boolean isHsEditable() {
        return hsEditable;
    }

    public void setHsEditable(boolean hsEditable) {
        this.hsEditable = hsEditable;
    }

    public boolean isWorkerNumEditable() {
        return workerNumEditable;
    }

    public void setWorkerNumEditable(boolean workerNumEditable) {
        this.workerNumEditable = workerNumEditable;
    }

    public void setData(AlarmStatusDTO data) {
        if (data != null) {
            this.miningCoin = data.getMiningCoin();
            this.workerOfflineSwicher = data.getWorkerOfflineSwicher();
            this.hsSwicher = data.getHsSwicher();
            // hsSwicher is assigned on the line above, so isHsOpen reads the new switch; moving
            // this line earlier would test the old value. workerNumThreshold below depends on
            // workerNumSwicher in the same way.
            this.hsThreshold = isHsOpen()? data.getHsThreshold().getHsValue() : "0";
            // getHsThreshold() and getHsLast1d() are dereferenced even when the hashrate switch is
            // off, so the DTO must always carry both objects.
            this.hsUnit = data.getHsThreshold().getHsUnit();
            this.hsBaseUnit = data.getHsLast1d().getHsBasicUnit();
            this.hsValue = data.getHsLast1d().getHsStr();
            this.hsBasicValue = data.getHsLast1d().getHsBasicValue();
            this.workerNumSwicher = data.getWorkerNumSwicher();
            this.workerOnlineNum = String.valueOf(data.getWorkerOnlineNum());
            this.workerNumThreshold = isWorkerNumOpen() ? String.valueOf(data.getWorkerNumThreshold()) : "0";
            this.interval = String.valueOf(data.getTimeInterval());
            this.contactNum = data.getAlarmContactsNum();
            this.hsEditable = false;
            this.workerNumEditable = false;
        }
    }

    public void resetData(AlarmStatusVO data) {
        if (data != null) {
            // Copies every field except miningCoin, which keeps this instance's coin.
            this.workerOfflineSwicher = data.workerOfflineSwicher;
            this.hsSwicher = data.getHsSwicher();
            this.hsThreshold = data.getHsThreshold();
            this.hsUnit = data.getHsUnit();
            this.hsBaseUnit = data.getHsBaseUnit();
            this.hsValue = data.getHsValue();
            this.hsBasicValue = data.getHsBasicValue();
            this.workerNumSwicher = data.getWorkerNumSwicher();
            this.workerOnlineNum = data.getWorkerOnlineNum();
            this.workerNumThreshold = data.getWorkerNumThreshold();
            this.interval = data.getInterval();
            this.contactNum = data.getContactNum();
            this.hsEditable = data.isHsEditable();
            this.workerNumEditable = data.isWorkerNumEditable();
        }
    }

    public boolean isBTC() {
        return "BTC".equals(getMiningCoin());
    }

    public boolean isWorkerOfflineOpen() {
        return "1".equals(getWorkerOfflineSwicher());
    }

    public boolean isHsOpen() {
        return "1".equals(getHsSwicher());
    }

    public boolean isWorkerNumOpen() {
        return "1".equals(getWorkerNumSwicher());
    }

    // 超过了算力阈值
    public boolean isExceedHsThreshold() {
        if (this.hsUnit == null) {
            return false;
        }
        // Removing the base unit leaves the scale prefix; e.g. hsUnit "TH/s" with hsBaseUnit "H/s"
        // leaves "T", and IncomeUtil.getCalculateFromUnit gives the factor that brings the
        // threshold into base units.
        String zoomHashrateUnitStr = this.hsUnit.replace(this.hsBaseUnit, "");
        BigDecimal hsBasicValue = new BigDecimal(TextUtils.isEmpty(this.hsBasicValue) ? "0" : this.hsBasicValue);
        BigDecimal hsThreshold = new BigDecimal(!TextUtils.isEmpty(this.hsThreshold) ? this.hsThreshold : "0");
        BigDecimal realThreshold = new BigDecimal(Double.toString(IncomeUtil.getCalculateFromUnit(zoomHashrateUnitStr)));
        BigDecimal real = hsThreshold.multiply(realThreshold);
        // True when no hashrate was recorded (empty counts as zero) or when the scaled threshold
        // is above it. E.g. threshold "5" with a factor of 1000 gives 5000, which exceeds a basic
        // value of 4000, so the result is true; an equal value gives false.
        if (hsBasicValue.compareTo(BigDecimal.ZERO) == 0 || real.compareTo(hsBasicValue) == 1) {
            return true;
        }
        return false;
    }

    // 低于工人数阈值
    public boolean isExceedWorkerNumThreshold() {
        BigDecimal workerThreshold = new BigDecimal(TextUtils.isEmpty(this.workerNumThreshold) ? "0" : this.workerNumThreshold);
        BigDecimal realWorkerOnline = new BigDecimal(!TextUtils.isEmpty(this.workerOnlineNum) ? this.workerOnlineNum : "0");
        // True when no worker is online or the threshold is above the online count; e.g. threshold
        // "10" gives true with 8 online and false with 10. Non-numeric text in either field throws
        // NumberFormatException.
        if (realWorkerOnline.compareTo(BigDecimal.ZERO) == 0 || workerThreshold.compareTo(realWorkerOnline) == 1) {
            return true;
        }
        return false;
    }

    public String getBasicHsValue() {
        // An empty hsUnit returns "" before any arithmetic.
        if (TextUtils.isEmpty(this.hsUnit)) return "";
        String zoomHashrateUnitStr = this.hsUnit.replace(this.hsBaseUnit, "");
        // Like isExceedHsThreshold, an empty threshold is treated as zero.
        BigDecimal hsThreshold = new BigDecimal(!TextUtils.isEmpty(this.hsThreshold) ? this.hsThreshold : "0");
        BigDecimal realThreshold = new BigDecimal(Double.toString(IncomeUtil.getCalculateFromUnit(zoomHashrateUnitStr)));
        BigDecimal real = hsThreshold.multiply(realThreshold);
        // The factor passes through Double.toString, so its form carries into the result:
        // threshold "2" with a factor of 1000 returns "2000.0", and with 1.0E12 returns "2.0E+12".
        return real.toString();
    }

    public boolean isShowHsTipsView() {
        // && short-circuits, so the BigDecimal work in isExceedHsThreshold runs only while the
        // value is editable.
        return isHsEditable() && isExceedHsThreshold() && isHsOpen();
    }

    public boolean isShowWorkerNumTipsView() {
        // The threshold check runs only while the worker count is editable, because && stops at
        // the first false.
        return isWorkerNumEditable() && isExceedWorkerNumThreshold() && isWorkerNumOpen();
    }
}
