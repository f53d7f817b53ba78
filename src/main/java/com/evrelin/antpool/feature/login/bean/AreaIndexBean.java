/*
 * Pairs an index letter, shown by AreaIndexAdapter, with an int index.
 */
package com.evrelin.antpool.feature.login.bean;

/**
 * 国家区域索引bean
 */
public class AreaIndexBean {
    public String letter;
    public int index;
}
