/*
 * Wrapper for a list of PoolFeatureVo feature entries.
 */
package com.evrelin.antpool.feature.home.bean;

import java.util.List;

public class PoolKingKongDTO {
    public List<PoolFeatureVo> items;
}
