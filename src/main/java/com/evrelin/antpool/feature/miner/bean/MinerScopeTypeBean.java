/*
 * One option in the list's selection-scope menu. Its type holds TYPE_SELECT_PAGE or
 * TYPE_SELECT_ALL.
 */
package com.evrelin.antpool.feature.miner.bean;

/***
 * 矿机列表选择范围
 */
public class MinerScopeTypeBean {
    /*选择当前页*/
    public static final int TYPE_SELECT_PAGE = 0;
    /*选择所有*/
    public static final int TYPE_SELECT_ALL = 1;

    public String name;
    public int type;
    public boolean isSelectedAll;


}
