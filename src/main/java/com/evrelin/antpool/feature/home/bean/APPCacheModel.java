package com.evrelin.antpool.feature.home.bean;

/**
 * 缓存实体类
 */
public class APPCacheModel {

    /**
     * 缓存大小
     */
    public String clearCache;

}
