/*
 * One loaded page of income rows, with the total page count as text.
 */
package com.evrelin.antpool.feature.income.bean;

import android.text.TextUtils;

import java.util.List;

public class IncomeListDataVo {
    public List<IncomeListDataBinding> list;
    public String pageTotal;
    public int pageNum;

    /**
     * A null or empty total means no more pages. Otherwise, for example, pageNum 2 with "5" is
     * true. A non-numeric total throws NumberFormatException.
     */
    public boolean hasMorePage() {
        if (TextUtils.isEmpty(pageTotal)) {
            return false;
        }
        return pageNum < Integer.parseInt(pageTotal);
    }
}
