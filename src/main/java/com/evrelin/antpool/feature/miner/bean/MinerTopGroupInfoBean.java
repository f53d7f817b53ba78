/*
 * Response shape for one group's totals: summed hash rate with its unit, miner counts by state,
 * and the group's ids and times, all held as strings.
 */
package com.evrelin.antpool.feature.miner.bean;

public class MinerTopGroupInfoBean {
//    {{"totalHash": "63.0000", "offlineWorkerNum": 2, "groupId": 22344, "createTime": "2019-12-01 21:16",
//            "updateTime": "2019-12-01 21:16", "unit": "PH", "id": 27088, "onlineWorkerNum": 0,
//            "disableWorkerNum": 0, "totalWorkerNum": 2}}}

    public String totalHash;
    public String offlineWorkerNum;
    public String groupId;
    public String createTime;
    public String updateTime;
    public String unit;
    public String id;
    public String onlineWorkerNum;
    public String disableWorkerNum;
    public String totalWorkerNum;
}
