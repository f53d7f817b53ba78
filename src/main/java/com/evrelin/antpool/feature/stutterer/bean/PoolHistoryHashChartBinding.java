/*
 * One chart point, made of a timestamp string and a float improvement value.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class PoolHistoryHashChartBinding extends BaseMvvmBean{
        public String timestamp;
        public float improveIncome;
}
