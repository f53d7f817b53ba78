/*
 * One page of payment records, with the same paging fields as StuttererIncomeDTO, including pages
 * held as text.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.util.List;

public class StuttererPayDTO{
    public int total;
     public String walletAddress;
     public List<StuttererPayList> list;
     public int pageSize;
     public String pages;
     public int pageNum;
}
