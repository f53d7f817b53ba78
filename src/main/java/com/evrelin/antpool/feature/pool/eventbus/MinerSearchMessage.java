/*
 * The int status defaults to 0, matching neither SEARCH_OPEN (1) nor SEARCH_CLOSE (2), so an unset
 * message is in neither state.
 */
package com.evrelin.antpool.feature.pool.eventbus;

/**
 * 矿机搜索事件
 */
public class MinerSearchMessage {

    public int status;

    public String searchTxt;

    public interface SearchStatus {
        public static final int SEARCH_OPEN = 1;//事件开始搜索
        public static final int SEARCH_CLOSE = 2;//事件结束搜索
    }
}
