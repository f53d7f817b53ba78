/*
 * One miner group with its hash rate, miner count and UI selection state. isAllGroup recognises
 * the built-in all-miners entry only by the exact id "-2".
 */
package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class MinerGroupItemBean extends BaseMvvmBean {
    public String id;
    public String userId;
    public String groupName;
    public String hashrate;
    public String hashrateUnit;
    public String workerNum;
    public String createTime;
    public String updateTime;
    public boolean isSelected = false;

    /**
     *  用于标识当前分组是否是默认全部分组
     */
    public boolean isAllGroup(){
        return "-2".equals(id);
    }
    public boolean isRetryRequest; //用于标识列表数据是请求失败之后的重新刷新
}
