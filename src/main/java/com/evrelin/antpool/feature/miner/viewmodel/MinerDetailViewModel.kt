/*
 * Loads one miner's detail and hashrate chart and its connection list through MinerApiModel, and
 * turns the responses into LiveData values for the UI to observe. getData picks credentials from
 * the inherited mModel and stores the time type. It then sends each Resource to a handler chosen
 * by its business code. handleCoinHashChart reads mTimeType, so getData must store the type before
 * the request goes out. Both requests post a finished LoadStatusVO to mLoadStatus when the stream
 * completes or fails.
 */
package com.evrelin.antpool.feature.miner.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.miner.bean.ConnectListDTO
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding
import com.evrelin.antpool.feature.miner.model.MinerApiModel
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.feature.pool.eventbus.MinerDetailBean
import com.evrelin.antpool.net.Resource
import com.evrelin.util.TimeUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * mModel is not declared here; it comes from MinerViewModel and decides which account's
 * credentials getData sends.
 */
class MinerDetailViewModel constructor(application: Application) : MinerViewModel(application) {

    /**
     * Defaults to "hour" until the first getData call, which overwrites it; handleCoinHashChart
     * stamps this value onto every chart item.
     */
    var mTimeType: String = "hour"
    var mApi: MinerApiModel? = null
    /**
     * These LiveData fields are nullable but start filled, and the handlers write to most of them
     * with !!, so setting one to null would throw on the next response.
     */
    var mMinerDetailData: MutableLiveData<MinerDetailDataBinding>? = MutableLiveData()
    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData()
    var mConnectData: MutableLiveData<ConnectListDTO>? = MutableLiveData()
    var mPoolHashChartData: MutableLiveData<CoinHashChartListBean>? = MutableLiveData()


    init {
        mApi = MinerApiModel()
    }

    /**
     * When mModel is null or holds any value other than 2 or 3, accessKey and coin stay null and
     * are passed to the API as null.
     */
    fun getData(workId: String, type: String) {
        var accessKey: String? = null
        var coin: String? = null
        // Model value 2 uses the observer account, 3 the shown account
        if (mModel != null && mModel?.value == 2) {
            accessKey = LoginManager.getInstance().observerAccessKey
            coin = LoginManager.getInstance().observerCoinType
        } else if (mModel != null && mModel?.value == 3) {
            accessKey = LoginManager.getInstance().showAccessKey
            coin = LoginManager.getInstance().showAccountCoinType
        }
        // Stored before the request so that chart responses handled later are labelled with this
        // call's type.
        mTimeType = type
        // A business code not listed in the when below falls through and the Resource is ignored.
        mApi?.getMinerDetail(workId, type, accessKey, coin, object : Observer<Resource<*>> {
            override fun onComplete() {
                val loadStatusVO = LoadStatusVO()
                loadStatusVO.setFinishLoading(true)
                mLoadStatus!!.value = loadStatusVO
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Resource<*>) {
                // Responses are told apart by their business code
                when (t.businessCode) {
                    // handleGroupData is not declared in this class and is inherited.
                    14007 -> {
                        handleGroupData(t)
                    }
                    14014 -> {
                        handleCoinHashChart(t)
                    }
                    14013 -> {

                        // A failed 14013 response posts nothing, so mMinerDetailData keeps its
                        // previous value.
                        if (t.isSuccess) {
                            var minerDetailBean = t.data as MinerDetailBean
                            var minerDetail = MinerDetailDataBinding()
                            // Hashrate strings come as "<value> <unit>"
                            val hsLast1D = minerDetailBean.worker.hsLast1D.split(" ")
                            val hsLast1H = minerDetailBean.worker.hsLast1H.split(" ")
                            if (hsLast1D.size > 1) {
                                minerDetail.miner24HashrateValue = hsLast1D[0]
                                minerDetail.miner24HashrateUnit = hsLast1D[1]
                            } else {
                                minerDetail.miner24HashrateValue = minerDetailBean.worker?.hsLast1D
                                minerDetail.miner24HashrateUnit = ""
                            }
                            if (hsLast1H.size > 1) {
                                minerDetail.minerRuntimeHashRateValue = hsLast1H[0]
                                minerDetail.minerRuntimeHashRateUnit = hsLast1H[1]
                            } else {
                                minerDetail.minerRuntimeHashRateValue = minerDetailBean.worker?.hsLast1H
                                minerDetail.minerRuntimeHashRateUnit = ""
                            }
                            minerDetail.minerName = minerDetailBean?.worker?.workerId
                            minerDetail.minerRefuse = minerDetailBean.worker?.rejectRatio
                            minerDetail.groupId = minerDetailBean.worker?.groupId
                            minerDetail.groupName = minerDetailBean.worker?.groupName
                            // If workerStatus is null or not 1, 2 or 3, status stays "" and
                            // statusResId keeps its default. statusResId is filled with a color
                            // int from getColor, not with a resource id.
                            var status = ""
                            if (minerDetailBean.worker?.workerStatus != null && minerDetailBean.worker?.workerStatus == 1) {
                                minerDetail.statusResId = AppApplication.getInstance().resources.getColor(R.color.color_5_0BC053)
                                status = AppApplication.getInstance().getString(R.string.tab_miner_online)
                            } else if (minerDetailBean.worker?.workerStatus != null && minerDetailBean.worker?.workerStatus == 2) {
                                status = AppApplication.getInstance().getString(R.string.tab_miner_offline)
                                minerDetail.statusResId = AppApplication.getInstance().resources.getColor(R.color.color_5_F23838)
                            } else if (minerDetailBean.worker?.workerStatus != null && minerDetailBean.worker?.workerStatus == 3) {
                                status = AppApplication.getInstance().getString(R.string.tab_miner_lose_efficacy)
                                minerDetail.statusResId = AppApplication.getInstance().resources.getColor(R.color.color_5_5B6575)
                            }
                            minerDetail.minerId = minerDetailBean.worker?.id
                            minerDetail.minerStatusCode = minerDetailBean.worker.workerStatus
                            minerDetail.minerStatus = status
                            // minerSubmitTime is set only when shareLastTime is non-empty. The
                            // text is read as a Long and formatted by TimeUtil.getTime with
                            // DEFAULT_DATE_FORMAT.
                            if (minerDetailBean?.worker != null && !TextUtils.isEmpty(minerDetailBean.worker?.shareLastTime)) {
                                minerDetail.minerSubmitTime = TimeUtil.getTime(minerDetailBean.worker.shareLastTime.toLong(), TimeUtil.DEFAULT_DATE_FORMAT)
                            }
                            // A missing or empty reconnect count is shown as "0" rather than left
                            // blank.
                            if (minerDetailBean?.worker != null && !TextUtils.isEmpty(minerDetailBean.worker?.reconnectLast24h)) {
                                minerDetail.minerConnectCount = minerDetailBean.worker?.reconnectLast24h
                            } else {
                                minerDetail.minerConnectCount = "0"
                            }
                            mMinerDetailData!!.value = minerDetail

                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                val loadStatusVO = LoadStatusVO()
                loadStatusVO.setFinishLoading(true)
                mLoadStatus!!.value = loadStatusVO
            }
        })
    }

    /**
     * Unlike getData, this passes the caller's ids straight through and does not read mModel for
     * credentials.
     */
    fun getConnectList(workerId: String?, userId: String?, coin: String?) {
        mApi?.getConnectList(workerId, userId, coin, object : Observer<Resource<*>> {
            override fun onComplete() {
                var loadStatusVO = LoadStatusVO()
                loadStatusVO.setFinishLoading(true)
                mLoadStatus!!.value = loadStatusVO
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Resource<*>) {
                // A failed response leaves mConnectData unchanged. The finished status is still
                // posted, so a response followed by completion posts it twice.
                if (t.isSuccess) {
                    mConnectData?.value = t.data as ConnectListDTO
                }
                var loadStatusVO = LoadStatusVO()
                loadStatusVO.setFinishLoading(true)
                mLoadStatus!!.value = loadStatusVO
            }

            // Errors also post the finished status, so observers of mLoadStatus stop loading on
            // failure.
            override fun onError(e: Throwable) {
                var loadStatusVO = LoadStatusVO()
                loadStatusVO.setFinishLoading(true)
                mLoadStatus!!.value = loadStatusVO
            }

        })
    }


    /**
     * Scans the chart items once to find the largest and smallest hashRate and the first non-empty
     * unit, and stamps mTimeType on each item. It then posts the bean to mPoolHashChartData.
     */
    private fun handleCoinHashChart(resource: Resource<*>) {
        if (resource.isSuccess) {
            val hashRateChartBean = resource.data as CoinHashChartListBean
            val length = hashRateChartBean.items?.size
            var hashRateUnit: String? = null
            // Both bounds start at 0, so maxY is never below 0 and minY never above 0. For
            // example, items 3, 5, 4 give maxY 5 and minY 0.
            var maxY = 0f
            var minY = 0f
            // A null items list gives a null length, which is read as 0. The loop is then skipped,
            // both bounds stay 0 and no unit is found.
            for (i in 0 until (length ?: 0)) {
                if (maxY < hashRateChartBean.items?.get(i)!!.hashRate) {
                    maxY = hashRateChartBean.items?.get(i)!!.hashRate
                }
                if (minY > hashRateChartBean.items?.get(i)!!.hashRate) {
                    minY = hashRateChartBean.items?.get(i)!!.hashRate
                }
                // Only the first non-empty unit is kept; a different unit on a later item is
                // ignored.
                if (TextUtils.isEmpty(hashRateUnit)) {
                    hashRateUnit = hashRateChartBean.items?.get(i)!!.hashRateUnit
                }
                hashRateChartBean.items?.get(i)!!.setTimeType(mTimeType)
            }
            hashRateChartBean.maxY = maxY
            hashRateChartBean.minY = minY
            // With unit "TH/s" the label becomes the hashrate string followed by "(TH/s)"; without
            // a unit it is the bare hashrate string.
            if (!TextUtils.isEmpty(hashRateUnit)) {
                hashRateChartBean.hashChartTxt = AppApplication.getInstance().resources.getString(R.string.hashrate) + "(" + hashRateUnit!! + ")"
            } else {
                hashRateChartBean.hashChartTxt = AppApplication.getInstance().resources.getString(R.string.hashrate)
            }
            mPoolHashChartData!!.value = hashRateChartBean
        } else {
            // On failure an empty bean is posted, so observers still get an update and can clear
            // the chart.
            var hashRateChartBean = CoinHashChartListBean()
            mPoolHashChartData!!.value = hashRateChartBean
        }
    }

}
