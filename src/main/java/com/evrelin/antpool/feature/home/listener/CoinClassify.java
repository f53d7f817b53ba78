package com.evrelin.antpool.feature.home.listener;

/**
 * 币种分类 主币or瞟币
 */
public interface CoinClassify {


    /**
     * 主币
     */
    public static final String COIN_MAIN = "0";


    /**
     * 瞟币
     */
    public static final String COIN_STUTTERER = "1";

}
