package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.base.BaseObserverParams;

public class MinerListParams extends BaseObserverParams {
    public String workerId;//string		123	否	userWorkerId。当加载单个用户矿机时传这个参数
    /**
     * Default "-2" loads all miners and matches MinerGroupItemBean.isAllGroup.
     */
    public String groupId = "-2";//	string		-1	是	分组id，参数为-2，显示全部矿机
    public String search;//	string		string	否	workerName搜索  //验证：输入限制数字、大小写字母、“_”半角下划线及“|”半角竖线，13个字符。
    public String order;//	string		desc	否	排序规则，desc或asc，默认是降序
    public String sortBy;//	string		hhsLast1d	否	排序方式，默认按算力降序
    public int pageNum = 1;//	string		1	否	页码
    public String pageSize = "10";//	string		50	否	页面大小
    public String workerStatus = "1";//	integer		0：全部 1：在线 2：掉线 3：禁用
    public String workType;//	integer		0:sha矿机	是	币种矿机类型 0：sha矿机；1：X系列矿机；2：四代币矿机，默认0
    public String coinTypeX; //Int	否	查询X矿机时，该参数区分不同币种；0：BTC币种；1：BCH币种；2：BSV币种；3：DCR币种；4：LTC币种
    public String walletX;
    /**
     * Must agree with the selection scope: "0" for paged or current-page choice, "1" for single
     * page or select all.
     */
    public String type = "0";//String	是	默认值：“0”；分页或选中页时为“0”；单页或者全选时为“1”
    public boolean isSingleRequest = false; //标识是否是单次查询矿机

    /**
     * Multiplies the current page by the page size, so page 1 with size "10" gives 10, the end of
     * that page rather than its start. Throws if pageSize is not numeric.
     */
    public int pageStartPosition(){
        return pageNum * Integer.parseInt(pageSize);
    }
}
