/*
 * Gathers the links of a list of watcher entries into one request, with notEmpty telling whether
 * there is anything to send. convert appends, so calling it twice with the same list adds each
 * link twice.
 */
package com.evrelin.antpool.feature.watcher.bean;

import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The watcher links to check at once; sent as a JSON body, one field per declared field.
 */
public class WatcherUrlReq {

    /**
     * Starts empty rather than null, so notEmpty and getUrls work before convert is called.
     */
    private List<String> urls = new ArrayList<>();

    /**
     * Collects the link of each entry; entries without a link are skipped.
     */
    public void convert(List<WatcherModeVO> list) {
        if (list == null) return;
        for (WatcherModeVO vo : list) {
            if (vo != null && vo.getWatcherInfoDTO() != null && vo.getWatcherInfoDTO().getUrl() != null) {
                urls.add(vo.getWatcherInfoDTO().getUrl());
            }
        }
    }

    public boolean notEmpty() {
        return !urls.isEmpty();
    }

    public List<String> getUrls() {
        return urls;
    }
}
