/*
 * One page of payment entries for a wallet address, with the paging numbers kept as strings.
 */
package com.evrelin.antpool.feature.income.bean;

import java.util.List;

public class InnovatePayListDTO {

    public String walletAddress;
    public String pageNum;
    public String pageSize;
    public String total;
    public String pages;
    public List<InnovatePayItemBean> list;
}
