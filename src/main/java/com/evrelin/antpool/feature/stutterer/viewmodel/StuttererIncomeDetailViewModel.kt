/*
 * Holds the LiveData a miner income detail screen observes and turns a chart response into the
 * bean it shows. On success the largest hashRate becomes maxY and each item is stamped with
 * mTimeType; on failure an empty bean is published instead.
 */
package com.evrelin.antpool.feature.stutterer.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding
import com.evrelin.antpool.feature.miner.model.MinerApiModel
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.net.Resource

class StuttererIncomeDetailViewModel : BaseViewModel {
    var mMinerDetailData: MutableLiveData<MinerDetailDataBinding>? = MutableLiveData()
    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData()
    var mPoolHashChartData: MutableLiveData<CoinHashChartListBean>? = MutableLiveData()
    /**
     * Copied onto each chart item when a successful response is handled, so it must be set
     * beforehand.
     */
    var mTimeType: String = "hour" //时间刻度
    var mApi: MinerApiModel? = MinerApiModel()

    constructor(application: Application):super(application)

    fun getData(workId: String, type: String) {

    }

    /**
     * 处理返回的收益chart数据
     */
    private fun handleCoinHashChart(resource: Resource<*>) {
        if (resource.isSuccess) {
            val data: CoinHashChartListBean = resource.data as CoinHashChartListBean

            // Starts at zero, so rates 2.5, 7.0, 4.1 give 7.0, while an empty list leaves 0.
            var maxY = 0.0f
            // A null item list counts as empty.
            val size = if (data.items != null) data.items.size else 0
            for (i in 0 until size) {
                if (maxY < data.items[i].hashRate) {
                    maxY = data.items[i].hashRate
                }
                data.items[i].setTimeType(mTimeType)
            }
            data.maxY = maxY

            // setValue must run on the main thread.
            mPoolHashChartData!!.setValue(data)
        } else {
            // Observers still get a value on failure, replacing any previous chart data.
            val data = CoinHashChartListBean()
            mPoolHashChartData!!.setValue(data)
        }
    }
}
