/*
 * Carries whether a miner was deleted and the group name it moved to.
 */
package com.evrelin.antpool.feature.miner.bean;

public class MinerDetailsMoveAndDel {
    public boolean isDel;
    public String moveGroupName;
}
