/*
 * Request parameters for a paged income list, adding observer id, coin type, access key and paging
 * to UserPanelParams.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;

public class StuttererIncomeListParams extends UserPanelParams{
    public String type = "0";
    public String observerUid;
    public String observerCoinType;
    public String accessKey;

    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Returns pageNum times pageSize; with the defaults 1 and 10, the result is 10.
     */
    public int pageStartPosition(){
        return pageNum * pageSize;
    }

}
