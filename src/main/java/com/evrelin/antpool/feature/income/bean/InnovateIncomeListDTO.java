/*
 * One page of income entries for a wallet address, with the paging numbers kept as strings.
 */
package com.evrelin.antpool.feature.income.bean;

import java.util.List;

public class InnovateIncomeListDTO {

    public String walletAddress;
    public String pageNum;
    public String pageSize;
    public String total;
    public String pages;
    public List<InnovateIncomeItemBean> list;

}
