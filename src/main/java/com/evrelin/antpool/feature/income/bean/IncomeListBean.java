/*
 * One page of income records, with total received and the paging counters kept as strings.
 */
package com.evrelin.antpool.feature.income.bean;

import java.util.List;

public class IncomeListBean {

    public String totalRecv;

    public String pageSize;

    public String totalPage;

    public String pageNum;

    public String totalRecord;

    public List<IncomeItemBean> items;

}
