/*
 * One worker row: id, int status, last-10-minute and 1-day hashrates with their units, last share
 * time, 24-hour reconnects and online time, and the reject ratio.
 */
package com.evrelin.antpool.feature.stutterer.bean;

public class StuttererMinerUserItemBean{
    public String workerId;
    public int status;/**
     * 10分钟算力单位</br>
     */public String hsLast10mUnit;
    public String shareLastTime;
    public String reconnectLast24h;

/**
     * 份额拒绝率</br>
     */
    public String rejectRatio1d;
    public String hsLast10m;
    public String onlineTimeLast24h;
    public String hsLast1d;
    public String hsLast1dUnit;

}
