/*
 * Event whose type field holds one of the MINER_TYPE_ constants. The other public fields carry a
 * model, tab types, an innovate miner count, a watch flag, a network Resource payload and the
 * selected group.
 */
package com.evrelin.antpool.feature.miner.eventbus;

import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.net.Resource;

public class MinerMessage {

    public static final int MINER_TYPE_TOPDATA = 1;
    public static final int MINER_TYPE_FINSHREFRESH = 2;
    public static final int MINER_TYPE_INIT_GROUP = 3;
    public static final int MINER_TYPE_SELECTED_GROUP = 4;
    public static final int MINER_TYPE_UPDATE_GROUP = 5;

    /**
     * Set independently of type; no constants define its values.
     */
    public int model;
    public int type;
    public String mainCoinTabType;
    public String innovateTabType;
    public String innovateMinerCount;
    public boolean isInnovateWatch;
    public Resource<?> data;
    public MinerGroupItemBean selectGroup;
}
