/*
 * One miner entry in a user's miner list, with hash rates, reject ratio, last share time and a
 * nullable integer status.
 */
package com.evrelin.antpool.feature.miner.bean;

public class MinerUserItemBean {
    public String id;
    public String workerId;
    public String groupId;
    public String groupName;
    public String hsLast1D;
    public String hsLast1H;
    public String rejectRatio;
    public String createTime;
    public String updateTime;
    public String userWorkerId;
    public Integer workerStatus;
    public String shareLastTime;
    public String reconnectLast24h;
}
