/*
 * Holds an hs threshold value and unit, plus a basic value and unit, all as strings. The unit
 * getters never return null.
 */
package com.evrelin.antpool.feature.alarm.bean;

public class HsThreshold {

    private String hsUnit;
    private String hsValue;
    private String hsBasicValue;
    private String hsBasicUnit;

    /**
     * Returns "" when unset, so callers can concatenate the unit directly. getHsValue and
     * getHsBasicValue can still return null.
     */
    public String getHsUnit() {
        return hsUnit == null ? "" : hsUnit;
    }

    public void setHsUnit(String hsUnit) {
        this.hsUnit = hsUnit;
    }

    public String getHsValue() {
        return hsValue;
    }

    public void setHsValue(String hsValue) {
        this.hsValue = hsValue;
    }

    public String getHsBasicValue() {
        return hsBasicValue;
    }

    public void setHsBasicValue(String hsBasicValue) {
        this.hsBasicValue = hsBasicValue;
    }

    public String getHsBasicUnit() {
        return hsBasicUnit == null ? "" : hsBasicUnit;
    }

    public void setHsBasicUnit(String hsBasicUnit) {
        this.hsBasicUnit = hsBasicUnit;
    }
}
