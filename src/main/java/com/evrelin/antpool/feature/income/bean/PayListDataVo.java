/*
 * One loaded page of payment rows, with the total page count as text.
 */
package com.evrelin.antpool.feature.income.bean;

import android.text.TextUtils;

import java.util.List;

public class PayListDataVo {
    public List<PayListDataBingding> list;
    public String pageTotal;
    public int pageNum;

    /**
     * Same rule as the income list: an empty total means false. For example, pageNum 3 with "3" is
     * false, and an unparsable total throws.
     */
    public boolean hasMorePage() {
        if (TextUtils.isEmpty(pageTotal)) {
            return false;
        }
        return pageNum < Integer.parseInt(pageTotal);
    }
}
