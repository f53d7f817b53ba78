/*
 * Drives a miner detail screen by requesting a worker's detail, hashrate chart and connection list
 * through MinerApiModel and posting the results to LiveData fields the screen observes. When
 * mModel is 4, each request method first swaps in the observer identity and coin type from
 * LoginManager. In getData, a response with business code 14013 becomes a MinerDetailDataBinding
 * with a formatted reject ratio, status text and colours, while code 14014 goes through
 * handleCoinHashChart. Every loadHashChartView response also goes through handleCoinHashChart,
 * which computes the chart's Y bounds and label. Completion and error callbacks post a
 * LoadStatusVO with isFinishLoading set, so the screen can end its loading state.
 */
package com.evrelin.antpool.feature.stutterer.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils

import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.miner.bean.ConnectListDTO
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding
import com.evrelin.antpool.feature.miner.model.MinerApiModel
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerUserItemBean
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart
import com.evrelin.antpool.net.Resource
import com.evrelin.util.TimeUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

class StuttererMinerDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Overwritten by getData and loadHashChartView with the last requested time type; nothing in
     * this class reads it.
     */
    var mTimeType="hour"
    /**
     * The value 4 selects observer mode in all three request methods; null or any other value
     * keeps the caller's arguments.
     */
    var mModel:Int?=0
    /*矿工信息*/
    var mMinerDetailData:MutableLiveData<MinerDetailDataBinding>?= MutableLiveData<MinerDetailDataBinding>()
    /*页面加载状态*/
    var mLoadStatus:MutableLiveData<LoadStatusVO>?= MutableLiveData<LoadStatusVO>()
    /*矿池算力*/
    var mPoolHashChartData:MutableLiveData<CoinHashChartListBean>?= MutableLiveData<CoinHashChartListBean>()
    /*矿工api*/
    var mApi:MinerApiModel?=MinerApiModel()
    /*矿工链接记录*/
    var mConnectData:MutableLiveData<ConnectListDTO>?= MutableLiveData<ConnectListDTO>()

    //各币种身份信息
    var accessKey:String?=null
    var observerCoinType:String?=null
    var observerUid:String?=null
    /**
     * 获取算力详情
     * */
    fun getData(workId:String,timeType:String,coinType:String){
        mTimeType=timeType
        var type=coinType
        //观察者模式下使用观察者身份信息
        if(null!=mModel&&4==mModel) {
            // These fields are only written here and in loadHashChartView and are never reset.
            // Outside observer mode they are still passed to the API, as null before any observer
            // request or with the last observer values after one.
            accessKey = LoginManager.getInstance().observerAccessKey
            observerCoinType = LoginManager.getInstance().observerCoinType
            observerUid = LoginManager.getInstance().observerUid
            // In observer mode the coinType argument is ignored; type, which is also copied into
            // stuttererCoinType, becomes the observer coin type.
            type=LoginManager.getInstance().observerCoinType
        }

            // One Observer handles two kinds of payload, which onNext tells apart by businessCode.
            this.mApi?.getStuttererMinerDetail(workId,type,timeType,accessKey,observerCoinType,observerUid, object : Observer<Resource<*>> {
            override fun onComplete() {
                //加载结束
                var status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }

            // No Disposable is kept, so this request is not cancelled from the ViewModel.
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Resource<*>) {
                when (t.businessCode) {
                    // An unsuccessful 14013 result posts nothing to mMinerDetailData.
                    14013-> {
                        if (t.isSuccess){
                            var bean=t.data as StuttererMinerUserItemBean
                            var mBean=MinerDetailDataBinding()
                            mBean.miner24HashrateValue=bean.hsLast1d
                            mBean.miner24HashrateUnit=bean.hsLast1dUnit
                            mBean.minerRuntimeHashRateValue=bean.hsLast10m
                            mBean.minerRuntimeHashRateUnit=bean.hsLast10mUnit
                            mBean.minerName=bean.workerId
                            mBean.stuttererCoinType=type

                            var rejectRatio:String?="0"
                            if (!TextUtils.isEmpty(bean.rejectRatio1d)){
                                val percent = BigDecimal(100)
                                // Example: rejectRatio1d "0.012345" scales to 0.0123 at four
                                // places, and times 100 at two places gives 1.23, shown as
                                // "1.23%". A result of 0.00 becomes "0", so the label reads "0%".
                                // An empty or null ratio also leaves "0".
                                val refusePercent = BigDecimal(bean.rejectRatio1d).setScale(4, BigDecimal.ROUND_HALF_DOWN)
                                val result = refusePercent.multiply(percent).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                                rejectRatio = if (result.toDouble() != 0.0) result.toPlainString() else "0"
                            }
                            mBean.minerRefuse=rejectRatio+"%"

                            var status=""
                            // Status 1 maps to the online text in green, 0 to offline in red and 2
                            // to lose_efficacy with separate title and dot colours. Any other code
                            // leaves the text empty and the colour fields unset. The "ResId"
                            // fields receive resolved colour ints, not resource ids.
                            if (bean.status==1){
                                mBean.statusResId=AppApplication.getInstance().resources.getColor(R.color.color_46D92F)
                                status=AppApplication.getInstance().getString(R.string.tab_miner_online)
                                mBean.statusTitleResId=AppApplication.getInstance().resources.getColor(R.color.color_46D92F)
                            }else if (bean.status==0){
                                status=AppApplication.getInstance().getString(R.string.tab_miner_offline)
                                mBean.statusResId=AppApplication.getInstance().resources.getColor(R.color.color_E55D57)
                                mBean.statusTitleResId=AppApplication.getInstance().resources.getColor(R.color.color_E55D57)
                            }else if (bean.status==2){
                                status=AppApplication.getInstance().getString(R.string.tab_miner_lose_efficacy)
                                mBean.statusTitleResId=AppApplication.getInstance().resources.getColor(R.color.color_trans_50_white)
                                mBean.statusResId=AppApplication.getInstance().resources.getColor(R.color.color_5_5B6575)
                            }
                            mBean.minerId=bean.workerId
                            mBean.minerStatusCode=bean.status
                            mBean.minerStatus=status

                            // shareLastTime is parsed to a long and formatted with
                            // TimeUtil.DEFAULT_DATE_FORMAT; when it is null, the submit time stays
                            // unset.
                            if(bean.shareLastTime!=null){
                                mBean.minerSubmitTime=TimeUtil.getTime(bean.shareLastTime.toLong(), TimeUtil.DEFAULT_DATE_FORMAT)
                            }
                            mBean.minerConnectCount=bean.reconnectLast24h?:"0"

                            mMinerDetailData!!.value=mBean
                        }
                    }
                    // Chart data can arrive on the same stream as the detail, so getData may also
                    // refresh mPoolHashChartData.
                    14014->{
                        handleCoinHashChart(t)
                    }
                }
            }

            // Errors also post finishLoading so the loading state ends.
            override fun onError(e: Throwable) {
                var status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }
        })
    }
    /**
     * 连接列表
     * */
    fun getConnectList(workerId:String?,userId:String?,coin:String?){
        // Observer mode replaces both uid and coin, while workerId always passes through
        // unchanged; this request sends no access key.
        var uid=userId
        var type=coin
        //观察者模式下使用观察者身份信息
        if(null!=mModel&&4==mModel) {
            uid=LoginManager.getInstance().observerUid
            type=LoginManager.getInstance().observerCoinType
        }
        this.mApi?.getStuttererMinerConnectList(workerId,uid,type,object :Observer<Resource<*>>{
            override fun onError(e: Throwable) {
                // 加载结束
                val status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Resource<*>) {
                // A failed result leaves mConnectData unchanged, but the finish status is still
                // posted here and again in onComplete.
                if (t.isSuccess) {
                    this@StuttererMinerDetailViewModel.mConnectData?.value = t.data as ConnectListDTO
                }
                    // 加载结束
                    val status = LoadStatusVO()
                    status.isFinishLoading = true
                    mLoadStatus!!.value = status

            }

            override fun onComplete() {
                // 加载结束
                val status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }

        })
    }


    /**
     * 获取矿池算力
     * */
    fun loadHashChartView(workId: String?, timeType: String, coinType: String){
        // Resolves the identity the same way as getData, but every response goes to
        // handleCoinHashChart without a businessCode check.
        mTimeType=timeType
        var type=coinType
        if(null!=mModel&&4==mModel) {
            accessKey = LoginManager.getInstance().observerAccessKey
            observerCoinType = LoginManager.getInstance().observerCoinType
            observerUid = LoginManager.getInstance().observerUid
            //请求图表时，币种默认同详情币种
            type= LoginManager.getInstance().observerCoinType
        }
        this.mApi?.getStuttererMinerDetailChart(workId,type,timeType,accessKey,observerCoinType,observerUid, object : Observer<Resource<*>> {
            override fun onComplete() {
                //加载结束
                var status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Resource<*>) {
                handleCoinHashChart(t)
            }

            override fun onError(e: Throwable) {
                //加载结束
                var status = LoadStatusVO()
                status.isFinishLoading = true
                mLoadStatus!!.value = status
            }
        })
    }
    /**
     * Turns a chart response into a CoinHashChartListBean with the raw points, the Y-axis bounds
     * and a label, then posts it to mPoolHashChartData.
     */
    private fun   handleCoinHashChart(resource: Resource<*>){
        if (resource.isSuccess) {
            var chart=resource.data as StuttererUserPanelHashChart
            // Both bounds start at 0, so maxY never drops below 0 and minY never rises above 0.
            // For example, hash rates 3.5, 7.2 and 5.0 give maxY 7.2 and minY 0.
            var maxY=0f
            var minY=0f
            var unit:String?=null

            // A null points list gives zero iterations: items stays null, both bounds stay 0 and
            // no label is set.
            for (i in 0 until (chart.points?.size?:0)){
                if(maxY<chart.points[i].hashRate)
                    maxY=chart.points[i].hashRate
                if(minY>chart.points[i].hashRate)
                    minY=chart.points[i].hashRate
                // The unit comes from the first point with a non-empty unit; later points' units
                // are ignored even if they differ.
                if(TextUtils.isEmpty(unit))
                    unit=chart.points[i].hashRateUnit
            }

            var hashData=CoinHashChartListBean()
            hashData.items=chart.points
            if (!TextUtils.isEmpty(unit))
                // The label reads as the localized hashrate string followed by the unit in
                // parentheses; without a unit, hashChartTxt keeps its default.
                hashData.hashChartTxt="${getApplication<Application>().resources.getString(R.string.hashrate)}($unit)"
            hashData.maxY=maxY
            hashData.minY=minY
            mPoolHashChartData!!.value=hashData


        }else{
            // On failure an empty bean is still posted, replacing any earlier chart value that
            // observers hold.
            var hashData=CoinHashChartListBean()
            mPoolHashChartData!!.value=hashData
        }
    }
}
