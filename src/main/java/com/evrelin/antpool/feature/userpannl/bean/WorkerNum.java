/*
 * Worker counts by state, kept as strings: total, online, offline and disabled.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class WorkerNum{

    public String totalWorkerNum;
    public String onlineWorkerNum;
    public String offlineWorkerNum;
    public String disableWorkerNum;

}
