/*
 * Serializable wrapper for the body of the batch watcher-info request, exposing the fetched
 * watcher info items as one list.
 */
package com.evrelin.antpool.feature.watcher.dto;

import java.io.Serializable;
import java.util.List;

public class WatcherInfoList implements Serializable {


    private List<WatcherInfoDTO> items;

    public List<WatcherInfoDTO> getItems() {
        return items;
    }

    public void setItems(List<WatcherInfoDTO> items) {
        this.items = items;
    }
}
