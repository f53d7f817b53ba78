/*
 * Request parameters for a paged, searchable and sortable worker list, filtered by worker status
 * and coin type, for an observer id and access key.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.base.BaseObserverParams;

public class StuttererMinerListParams extends BaseObserverParams{
    public String accessKey;
    public String observerCoinType;
    public String observerUid;
    public int pageNum = 1;
    public String search;
    public String workerStatus = "1";
    /**
     * Held as text, unlike pageNum, so pageStartPosition has to parse it.
     */
    public String pageSize = "10";
    public boolean isSingleRequest = false;
    public String type = "0";

    public String coinType;

    public String order;/**排序方式*/

    public String sortBy;

    public String workerId;

    /**
     * Returns pageNum times the parsed pageSize, so the defaults give 1 * 10 = 10. A pageSize that
     * is not numeric makes Integer.parseInt throw NumberFormatException.
     */
    public int pageStartPosition() {
        return pageNum * Integer.parseInt(pageSize);
    }

}
