/*
 * Hashrate series for a wallet between a start and an end time, as a list of points.
 */
package com.evrelin.antpool.feature.userpannl.bean;

import java.util.List;

public class InnovateHashDTO {

    public String walletAddress;
    public String startTime;
    public String endTime;
    public List<InnovateHashItemBean> points;

}
