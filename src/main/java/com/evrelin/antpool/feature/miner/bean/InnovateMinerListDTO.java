/*
 * One page of miners for a wallet address, with its paging fields kept as strings.
 */
package com.evrelin.antpool.feature.miner.bean;

import java.util.List;

public class InnovateMinerListDTO {
    public String pageNum;
    public String pageSize;
    public String walletAddress;
    public String pages;
    public String total;
    public List<InnovateMinerListItemBean> list;
}
