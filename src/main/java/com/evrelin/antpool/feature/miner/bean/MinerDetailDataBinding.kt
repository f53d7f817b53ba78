/*
 * Holds the display values for one miner's detail view: group and miner identity, hashrate figures
 * with their units kept separately, connection and rejected counts, status text and code, status
 * resource ids, and last share time. Every field starts as null or 0 until it is filled.
 */
package com.evrelin.antpool.feature.miner.bean

import com.evrelin.antpool.base.BaseMvvmBean

class MinerDetailDataBinding:BaseMvvmBean(){
    //组ID
    var groupId:String?=null
    //组名
    var groupName:String?=null
    //获取图表文字
    var hashChartTxt:String?=null
    //昨日平均算力单位
    var miner24HashrateUnit:String?=null
    //昨日平均算力
    var miner24HashrateValue:String?=null
    //连接数
    var minerConnectCount:String?=null
    //矿机id
    var minerId:String?=null
    //矿机名
    var minerName:String?=null
    //拒绝份数
    var minerRefuse:String?=null
    //实时算力单位
    var minerRuntimeHashRateUnit:String?=null
    //实时算力
    var minerRuntimeHashRateValue:String?=null
    //矿机状态
    var minerStatus:String?=null
    //矿机状态
    var minerStatusCode:Int=0
    //最后提交份数时间
    var minerSubmitTime:String?=null
    var stuttererCoinType:String?=null
    //状态资源Id
    var statusResId:Int=0
    //状态标题资源Id
    var statusTitleResId:Int=0
}
