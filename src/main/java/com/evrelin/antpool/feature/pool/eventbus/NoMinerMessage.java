/*
 * One boolean flag, false unless the sender sets it.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class NoMinerMessage {

    public NoMinerMessage() {
    }
    /**
     * 是否没有矿机
     */
    public boolean isNoMiner;
}
