/*
 * One miner row: integer status, one-day and ten-minute hash rates with their units, reject ratio
 * and last share time.
 */
package com.evrelin.antpool.feature.miner.bean;

public class InnovateMinerListItemBean {
    public String id;
    public int status;
    public String hsLast1d;
    public String hsLast1dUnit;
    public String rejectRatio1d;
    public String hsLast10m;
    public String hsLast10mUnit;
    public String shareLastTime;
    public String workerId;
}
