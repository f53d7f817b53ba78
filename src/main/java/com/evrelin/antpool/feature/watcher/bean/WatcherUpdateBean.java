/*
 * Pairs the stored watcher entries with freshly fetched watcher info, so both reach the repository
 * merge as one LiveData value.
 */
package com.evrelin.antpool.feature.watcher.bean;

import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;

import java.util.List;

public class WatcherUpdateBean {

    private List<WatcherModeVO> voList;
    private List<WatcherInfoDTO> dtoList;

    public WatcherUpdateBean(List<WatcherModeVO> voList, List<WatcherInfoDTO> list) {
        this.voList = voList;
        this.dtoList = list;
    }

    /**
     * True only when both lists are non-null and hold at least one element; the view model runs
     * the merge only in that case.
     */
    public boolean isNotEmpty() {
        if (voList != null && voList.size() > 0) {
            if (dtoList != null && dtoList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public List<WatcherModeVO> getVoList() {
        return voList;
    }

    public List<WatcherInfoDTO> getDtoList() {
        return dtoList;
    }
}
