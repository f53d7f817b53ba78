/*
 * One connection record for a miner: its ids, connection URL, and open and close times, both raw
 * and formatted.
 */
package com.evrelin.antpool.feature.miner.bean;

public class ConnectItemDTO {
    public String id;
    public String workerId;
    public String userWorkerId;
    public String createTime;
    public String connectionUrl;
    public String openTime;
    public String closeTime;
    public String openTimeStr;
    public String closeTimeStr;
}
