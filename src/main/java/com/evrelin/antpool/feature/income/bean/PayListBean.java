/*
 * One page of payment records, with page size, number and totals kept as strings.
 */
package com.evrelin.antpool.feature.income.bean;

import java.util.List;

public class PayListBean {

    public String pageSize;

    public String totalPage;

    public String pageNum;

    public String totalRecord;

    public List<PayItemBean> items;

}
