/*
 * Page of miner rows with the paging counters used to decide whether another page can be
 * requested.
 */
package com.evrelin.antpool.feature.miner.bean;

import android.text.TextUtils;

import java.util.List;

public class MinerListDataVo {
    public String pageTotal;
    public int pageNum;
    public List<MinerListDataBinding> list;

    public boolean hasMorePage(){
        if (TextUtils.isEmpty(pageTotal)){
            return false;
        }
        // A non-numeric pageTotal throws NumberFormatException. Example: pageNum 2 with total "3"
        // means there are more pages.
        int pageTotalInt = Integer.parseInt(pageTotal);
        if (pageNum < pageTotalInt){
            return true;
        }
        return false;
    }

}
