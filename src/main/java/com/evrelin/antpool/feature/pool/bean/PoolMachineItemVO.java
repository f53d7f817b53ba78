/*
 * View object pairing a list of PoolMinerModelListDTO with a display update time derived from it.
 * Setting the list also sets updateTime, so a later setUpdateTime call overrides the derived
 * value.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.text.TextUtils;

import com.evrelin.util.TimeUtil;

import java.util.List;

public class PoolMachineItemVO {
    private List<PoolMinerModelListDTO> etainedPriceList;
    private String updateTime;

    public List<PoolMinerModelListDTO> getEtainedPriceList() {
        return etainedPriceList;
    }

    /**
     * Formats the first element's updateTime, read as epoch millis, with TimeUtil. If that value
     * is empty, or any exception occurs, for example on a non-numeric string, it uses the current
     * time. A null or empty list, or a null first element, leaves updateTime unchanged.
     */
    public void setEtainedPriceList(List<PoolMinerModelListDTO> etainedPriceList) {
        this.etainedPriceList = etainedPriceList;


        try {
            if (etainedPriceList != null && etainedPriceList.size() > 0 && etainedPriceList.get(0) != null) {
                PoolMinerModelListDTO etainedPrice = etainedPriceList.get(0);
                if (!TextUtils.isEmpty(etainedPrice.getUpdateTime())) {
                    this.updateTime = TimeUtil.getTime(Long.parseLong(etainedPrice.getUpdateTime()), TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS);
                } else {
                    this.updateTime = TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS);
                }
            }
        } catch (Exception e) {
            updateTime = TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS);
        }


    }


    public String getUpdateTime() {


        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
