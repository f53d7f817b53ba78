/*
 * One page of income records. The pages field is text, while total, pageSize and pageNum are ints.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.util.List;

public class StuttererIncomeDTO{
    public int total;
     public String walletAddress;
     public List<StuttererIncomeList> list;
     public int pageSize;
     public String pages;
     public int pageNum;
}
