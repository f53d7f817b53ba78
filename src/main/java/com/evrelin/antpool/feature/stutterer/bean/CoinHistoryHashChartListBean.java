/*
 * Chart points, the Y-axis maximum, and the 7-day and 30-day average income-improvement
 * percentages as text.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.util.List;

public class CoinHistoryHashChartListBean {
        public List<PoolHistoryHashChartBinding> points;
        public float maxY;
        //7日收益增加百分比</br>
        public String improveIncome7dAvg;
        //30日收益增加百分比</br>
        public String improveIncome30dAvg;
}
