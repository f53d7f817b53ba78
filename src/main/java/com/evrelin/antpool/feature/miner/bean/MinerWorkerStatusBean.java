/*
 * Per-state miner counts nested inside a user list page. The counts arrive as JSON numbers but are
 * held as strings.
 */
package com.evrelin.antpool.feature.miner.bean;

public class MinerWorkerStatusBean {
//    "workerStatus": {
//        totalWorkerNum:20,
//                onlineWorkerNum:10,
//                offlineWorkerNum:10,
//                disableWorkerNum:10
//    }
    public String totalWorkerNum;
    public String onlineWorkerNum;
    public String offlineWorkerNum;
    public String disableWorkerNum;
}
