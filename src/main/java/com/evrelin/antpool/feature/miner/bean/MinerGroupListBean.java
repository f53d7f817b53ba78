/*
 * Wraps the list of miner groups returned in one response.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class MinerGroupListBean {
    public List<MinerGroupItemBean> workerGroupList;
}
