/*
 * Summary response grouping hashrate, earnings and worker counts with the user and payment ids.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class SummaryDTO {

    public HashBean hash;
    public String userId;
    public UserRecvBean userRecv;
    public WorkerNum workerNum;
    public String paymentId;

}
