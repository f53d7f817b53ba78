/*
 * Request body for moving miners into groupId, chosen either by listed ids or by select-all
 * filters.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class MoveToGroupParams {
    public String groupId;
    public String search;//搜索关键词
    public String type;//0:单页选项，1:全部选项
    public String oldGroupId;
    public List<String> ids;
    public List<String> inverseWorkerIds; //矿机id集合
    public String workerStatus; //展示那类型矿机移动
}
