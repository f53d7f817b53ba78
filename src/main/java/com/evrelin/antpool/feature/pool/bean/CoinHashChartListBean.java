/*
 * Data for a coin hashrate chart: the chart points, a caption, and Y-axis bounds where minY starts
 * at 0.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

public class CoinHashChartListBean {

    public float maxY;
    public float minY = 0;
    public String hashChartTxt;
    public List<PoolHashChartBinding> items;
}
