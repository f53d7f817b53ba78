/*
 * A sort string plus three int fields, all 0 until set, recording scroll offsets and a list
 * position.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class MinerSortMessage {

    public MinerSortMessage() {

    }

    public String sortTxt;

    /**
     * 用于排序滚动后的位置加成
     */
    public int model;
    /**
     * 滚动的距离
     */
    public int postition;

    /**
     * listView的位置，用于复原左侧布局
     */
    public int listPosition;
}
