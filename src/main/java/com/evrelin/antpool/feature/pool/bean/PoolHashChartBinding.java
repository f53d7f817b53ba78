/*
 * Chart-point model for pool hashrate, holding a rate, its unit, a timestamp and a time type. The
 * rate, unit and timestamp getters are @Bindable, so data-binding layouts can refer to them;
 * timeType has no such annotation. Each setter only assigns its field.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.databinding.Bindable;

import com.evrelin.antpool.base.BaseMvvmBean;

public class PoolHashChartBinding extends BaseMvvmBean {

    private String timeType;
    private float hashRate;
    private String hashRateUnit;
    private String timestamp;

    @Bindable
    public float getHashRate() {
        return hashRate;
    }

    public void setHashRate(float hashRate) {
        this.hashRate = hashRate;
    }

    @Bindable
    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
    }

    @Bindable
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
