/*
 * Wraps a list of coin-type strings under one items field.
 */
package com.evrelin.antpool.feature.ranking.bean;

import java.util.List;

public class RankingCoinTypeListDTO {
    public List<String> items;

}
