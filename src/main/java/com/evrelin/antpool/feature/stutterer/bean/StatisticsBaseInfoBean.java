/*
 * Serializable wrapper around the list of per-coin statistics items.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsBaseInfoBean implements Serializable{
        public List<StatisticsBeseInfoItemBean> items;
}
