/*
 * Public-field record of a miner's level for one coin type, with current hashrate, timestamp,
 * percent and next-level target.
 */
package com.evrelin.antpool.feature.ranking.bean;

public class MinerLevelDTO {
    public String coinType;
    public String level;
    public String levelName;
    public String icon;
    public String hashrate;
    public String hashrateUnit;
    public long timestamp;
    public String percent;
    public String nextLevelHash;
    public String nextLevelHashUnit;
    public String nextlevelName;
}
