/*
 * One page of a user's miners, with boxed paging counts and per-state worker totals.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class MinerUserListBean {
    public List<MinerUserItemBean> items;
    public Integer pageNum;
    public Integer pageSize;
    public Integer totalRecord;
    public Integer totalPage;
    public MinerWorkerStatusBean workerStatus;
}
