/*
 * Query parameters for a payment list request, the same as the income ones plus coinType. The
 * defaults are page 1, 10 per page and type "0".
 */
package com.evrelin.antpool.feature.income.bean;

import com.evrelin.antpool.base.BaseObserverParams;

public class PayListParams extends BaseObserverParams {

    public int pageNum = 1;

    public String pageSize = "10";

    public String startTime;

    public String endTime;

    public String coinTypeX;

    public String walletX;

    public String order;

    public String sortBy;

    public String type = "0";

    public String coinType;

    /**
     * Returns pageNum times the parsed pageSize. For example, page 2 at "10" gives 20.
     */
    public int pageStartPosition() {
        return pageNum * Integer.parseInt(pageSize);
    }

}
