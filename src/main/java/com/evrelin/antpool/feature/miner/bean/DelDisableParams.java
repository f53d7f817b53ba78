/*
 * Request fields that select miners by explicit ids or by select-all, filtered by group, coin and
 * search.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class DelDisableParams {
    public List<String> ids;//矿机id合集
    public List<String> inverseWorkerIds;
    public String type;//是否全选
    public String oldGroupId;//所属组id
    public String coinType;//币种
    public String search;//搜索关键字
}
