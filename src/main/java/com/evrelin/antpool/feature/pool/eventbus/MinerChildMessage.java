/*
 * Public searchTxt and groupId strings, both null until a caller assigns them.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class MinerChildMessage {

    public MinerChildMessage() {

    }
    public String searchTxt;
    public String groupId;

}
