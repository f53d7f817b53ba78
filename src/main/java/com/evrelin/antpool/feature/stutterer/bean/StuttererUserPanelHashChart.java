/*
 * Public-field holder pairing a list of hash chart points with their start time, end time and
 * wallet address.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;

import java.util.List;

public class StuttererUserPanelHashChart {

    public String startTime;
    public String endTime;
    public List<PoolHashChartBinding> points;
    public String walletAddress;
}
