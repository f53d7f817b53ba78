/*
 * Holds an hs value with its unit, plus a basic value and unit, all as strings. getHsStr joins the
 * value and unit into one display string.
 */
package com.evrelin.antpool.feature.alarm.bean;

public class HsLast1d {

    private String hsUnit;
    private String hsValue;
    private String hsBasicValue;
    private String hsBasicUnit;

    public String getHsUnit() {
        return hsUnit;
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
        return hsBasicUnit;
    }

    public void setHsBasicUnit(String hsBasicUnit) {
        this.hsBasicUnit = hsBasicUnit;
    }

    /**
     * Example: hsValue "12.5" and hsUnit "TH/s" give "12.5 TH/s". A null field appears as "null",
     * because Java string concatenation renders null that way.
     */
    public String getHsStr() {
        return hsValue + " "+ hsUnit;
    }
}
