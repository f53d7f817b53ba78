/*
 * Query parameters for an income list request: paging, time range, coin, wallet, sort and type.
 * The defaults are page 1, 10 per page and type "0".
 */
package com.evrelin.antpool.feature.income.bean;

import com.evrelin.antpool.base.BaseObserverParams;

public class IncomeListParams extends BaseObserverParams {

    public int pageNum = 1;

    public String pageSize = "10";

    public String startTime;

    public String endTime;

    public String coinTypeX;

    public String walletX;

    public String order;

    public String sortBy;

    public String type = "0";

    /**
     * Multiplies pageNum by the parsed pageSize, so the defaults give 1 × 10 = 10. A non-numeric
     * pageSize throws NumberFormatException.
     */
    public int pageStartPosition() {
        return pageNum * Integer.parseInt(pageSize);
    }

}
