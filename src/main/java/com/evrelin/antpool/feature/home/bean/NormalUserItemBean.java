/*
 * One user row: user ID, owned worker count, and hash rate with its unit, all as strings.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class NormalUserItemBean implements Serializable {
    /**
     * ownWorkers : 1207
     * Th/s : 0.0
     * userId : sampleuser01
     */
    public String ownWorkers;
    public String hashRate;
    public String hashRateUnit;
    public String userId;
}
