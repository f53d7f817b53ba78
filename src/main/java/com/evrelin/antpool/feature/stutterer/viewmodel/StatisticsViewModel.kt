/*
 * Loads the statistics screen for one coin type and turns the raw responses into display bindings
 * posted through LiveData. getData starts a single request through StatisticsApiModel and, for
 * each Resource it emits, dispatches on businessCode to one of three handlers. The base-info
 * handler fills the summary and the current-chart title, the current-chart handler derives axis
 * bounds and a unit label, and the history handler converts income-improvement ratios into
 * percentage points. All results reach observers only through the MutableLiveData fields, and the
 * load-status field is replaced on start, completion and error so the view can stop its refresh
 * indicators.
 */
package com.evrelin.antpool.feature.stutterer.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.CurrencySetting
import com.evrelin.antpool.feature.home.bean.CoinAddressBean
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding
import com.evrelin.antpool.feature.stutterer.bean.CoinHistoryHashChartListBean
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBinding
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean
import com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding
import com.evrelin.antpool.feature.stutterer.model.StatisticsApiModel
import com.evrelin.antpool.net.Resource
import com.evrelin.antpool.utils.ResourceUtil
import com.evrelin.util.language.LanguageSettings

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

class StatisticsViewModel(application: Application) :BaseViewModel(application){

    /**
     * Every method dereferences this with !!, so it must stay non-null for as long as getData can
     * be called.
     */
    var mApi: StatisticsApiModel? = StatisticsApiModel()

    /**
     * A new LoadStatusVO is posted on each change rather than mutating the old one, so observers
     * see a separate state object each time.
     */
    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData<LoadStatusVO>()
    /**
     * Receives the summary binding; nothing is posted when the response is unsuccessful or has no
     * items.
     */
    var mBaseInfoBae: MutableLiveData<StatisticsBaseInfoBinding>? = MutableLiveData<StatisticsBaseInfoBinding>()
    /**
     * Holds the current-hashrate chart; an unsuccessful response posts an empty
     * CoinHashChartListBean.
     */
    var currentChartData: MutableLiveData<CoinHashChartListBean>? = MutableLiveData<CoinHashChartListBean>()
    /**
     * Holds the history chart built from percentage points; nothing is posted when the response is
     * unsuccessful.
     */
    var historyChartData: MutableLiveData<CoinHashChartListBean>? = MutableLiveData<CoinHashChartListBean>()
    /**
     * Filled by handleBaseInfoData, not by handleCurrentChartData, so the current chart and its
     * title come from different responses.
     */
    var mCurrentChartTitleData: MutableLiveData<StatisticsChartTitleBinding>? = MutableLiveData<StatisticsChartTitleBinding>()
    var mHistoryChartTitleData: MutableLiveData<StatisticsChartTitleBinding>? = MutableLiveData<StatisticsChartTitleBinding>()


    /**
     * coinType is passed straight to the API model; isLoading only controls whether an
     * initial-loading state is posted before the request starts.
     */
    fun getData(coinType: String,isLoading:Boolean){
        if (isLoading){
            var loadVO = LoadStatusVO()
            loadVO.isInitLoading = true
            mLoadStatus!!.value = loadVO
        }
        // One observer serves all three result kinds, so onNext may run several times before
        // onComplete. Values are assigned with the LiveData value setter, which must run on the
        // main thread.
        mApi!!.getData(coinType,object :Observer<Resource<*>>{
            // Both finish flags are set together, so one posted state ends a pull-to-refresh and
            // an initial load alike.
            override fun onComplete() {
                var loadVO = LoadStatusVO()
                loadVO.isFinishRefresh = true
                loadVO.isFinishLoading = true
                mLoadStatus!!.value = loadVO
            }

            override fun onSubscribe(d: Disposable) {

            }

            // A businessCode outside the three cases is ignored without any status change.
            override fun onNext(t: Resource<*>) {
                when(t.businessCode){
                    2102 -> {
                        // 历史数据
                        handleHistoryChartData(t)
                    }
                    2100 -> {
                        // 基本信息数据
                        handleBaseInfoData(t)
                    }
                    2101 -> {
                        // 当前数据
                        handleCurrentChartData(t)

                    }
                }
            }

            // An error posts the same finish state as completion and discards the Throwable, so
            // partial results posted earlier stay visible.
            override fun onError(e: Throwable) {
                var loadVO = LoadStatusVO()
                loadVO.isFinishRefresh = true
                loadVO.isFinishLoading = true
                mLoadStatus!!.value = loadVO
            }

        })
    }

    /**
     * 处理历史图表数据
     */
    fun handleHistoryChartData(t: Resource<*>) {
        // Unsuccessful responses post neither the chart nor its title.
        if (t.isSuccess()) {
            val mCoinHashChartListBean = t.getData() as CoinHistoryHashChartListBean
            val coinHashChartListBean = CoinHashChartListBean()
            // max and min start at 0, so the axis always includes zero: all-positive points leave
            // minY at 0 and all-negative points leave maxY at 0.
            var max = 0f
            var min = 0f
            var list = ArrayList<PoolHashChartBinding>()
            if (mCoinHashChartListBean != null) {
                for (point in mCoinHashChartListBean!!.points) {
                    if (point == null) {
                        continue
                    }
                    val bean = PoolHashChartBinding()
                    bean.timestamp = point.timestamp
                    var hashrate: String = "0"
                    // A null improveIncome keeps "0"; otherwise its text form must be non-empty
                    // before it reaches the BigDecimal constructor.
                    if (point.improveIncome != null && !TextUtils.isEmpty(point.improveIncome.toString())) {
                        val one = BigDecimal("100")
                        // The ratio is truncated to 4 decimals before scaling. For example,
                        // 0.012345 becomes 0.0123, then 1.2300 after multiplying by 100, then 1.23
                        // at scale 2.
                        val utilZero = BigDecimal("" + point.improveIncome).setScale(4, BigDecimal.ROUND_DOWN)
                        val incomeImprovePercent = utilZero.multiply(one)
                        val setTwo = incomeImprovePercent.setScale(2, BigDecimal.ROUND_DOWN)
                        // A result that rounds to zero (such as -0.00) is written as plain "0"
                        // instead of keeping its scale or sign.
                        if (setTwo.toDouble() == 0.0) {
                            hashrate =  "0"
                        } else {
                            hashrate = setTwo.toPlainString()
                        }
                    }
                    // The same string is parsed three times; it always holds either "0" or a plain
                    // decimal, so toFloat does not see exponent notation.
                    if (max < hashrate.toFloat()) {
                        max = hashrate.toFloat()
                    }

                    if (min > hashrate.toFloat()) {
                        min = hashrate.toFloat()
                    }
                    bean.hashRate = hashrate.toFloat()
                    bean.hashRateUnit = "%"
                    list.add(bean)
                }
                coinHashChartListBean.maxY = max
                coinHashChartListBean.minY = min
                coinHashChartListBean.items = list
                // History charts have no axis label, unlike the current chart, which gets
                // "hashrate(unit)".
                coinHashChartListBean.hashChartTxt = ""
                historyChartData?.value = coinHashChartListBean
            }
            //图表标题
            val statisticsChartTitleBinding = StatisticsChartTitleBinding()
            // The left label is blank here; the two right-hand slots show the 30-day and 7-day
            // averages.
            statisticsChartTitleBinding.leftTxtName = ""
            statisticsChartTitleBinding.rightName1Tv = AppApplication.getInstance().getString(R.string.stutterer_near_30)
            statisticsChartTitleBinding.rightName2Tv = AppApplication.getInstance().getString(R.string.stutterer_near_7)
            // "-" is the placeholder shown when an average is empty.
            var incomeImprove30: String = "-"
            var incomeImprove7: String = "-"
            if (!TextUtils.isEmpty(mCoinHashChartListBean!!.improveIncome30dAvg)) {
                val one = BigDecimal("100")
                // Unlike the per-point values above, the averages use ROUND_HALF_DOWN. For
                // example, 0.12345 keeps 0.1234 because the dropped digit is exactly 5, which
                // becomes 12.34 after scaling.
                val utilZero = BigDecimal("" + mCoinHashChartListBean!!.improveIncome30dAvg).setScale(4, BigDecimal.ROUND_HALF_DOWN)
                val incomeImprovePercent = utilZero.multiply(one)
                val setTwo = incomeImprovePercent.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                if (setTwo.toDouble() == 0.0) {
                    incomeImprove30 = "0"
                } else {
                    incomeImprove30 = setTwo.toPlainString()
                }
            }
            if (!TextUtils.isEmpty(mCoinHashChartListBean!!.improveIncome7dAvg)) {
                val one = BigDecimal("100")
                val utilZero = BigDecimal("" + mCoinHashChartListBean!!.improveIncome7dAvg).setScale(4, BigDecimal.ROUND_HALF_DOWN)
                val incomeImprovePercent = utilZero.multiply(one)
                val setTwo = incomeImprovePercent.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                if (setTwo.toDouble() == 0.0) {
                    incomeImprove7 = "0"
                } else {
                    incomeImprove7 = setTwo.toPlainString()
                }
            }
            // The sign is taken from the raw average string rather than the formatted value: a raw
            // string with a minus keeps its own sign, and any other value gets "+", so zero shows
            // as "+0%".
            if (mCoinHashChartListBean!!.improveIncome30dAvg.contains("-")) {
                statisticsChartTitleBinding.rightValue1Tv = ResourceUtil.getImproveIncomeSS(incomeImprove30 + "%")
            } else {
                statisticsChartTitleBinding.rightValue1Tv = ResourceUtil.getImproveIncomeSS("+" + incomeImprove30 + "%")
            }
            if (mCoinHashChartListBean!!.improveIncome7dAvg.contains("-")) {
                statisticsChartTitleBinding.rightValue2Tv = ResourceUtil.getImproveIncomeSS(incomeImprove7 + "%")
            } else {
                statisticsChartTitleBinding.rightValue2Tv = ResourceUtil.getImproveIncomeSS("+" + incomeImprove7 + "%")
            }
            mHistoryChartTitleData?.value = statisticsChartTitleBinding
        }
    }

    /**
     * 处理当前图表数据
     */
    fun handleCurrentChartData(t: Resource<*>) {
        if (t.isSuccess()) {
            // The incoming bean is modified in place and posted again, not copied.
            val mCurrentHashChartList = t.getData() as CoinHashChartListBean
            // As in the history chart, the bounds start at 0, so the range always spans zero.
            var max = 0f
            var min = 0f
            var hashRateUnit: String? = null
            val mList = mCurrentHashChartList!!.items
            for (bean in mList) {
                if (bean == null) {
                    continue
                }
                if (max < bean.hashRate) {
                    max = bean.hashRate
                }

                if (min > bean.hashRate) {
                    min = bean.hashRate
                }
                // Only the first non-empty unit is kept; the code assumes every point shares that
                // unit and does not check it.
                if (TextUtils.isEmpty(hashRateUnit)) {
                    hashRateUnit = bean.hashRateUnit
                }

            }
            mCurrentHashChartList!!.maxY = max
            mCurrentHashChartList!!.minY = min
            // With a unit of "TH/s", for example, the label becomes the hashrate string followed
            // by "(TH/s)".
            if (!TextUtils.isEmpty(hashRateUnit)) {
                mCurrentHashChartList!!.hashChartTxt = AppApplication.getInstance().resources.getString(R.string.hashrate).toString() + "(" + hashRateUnit + ")"
            } else {
                mCurrentHashChartList!!.hashChartTxt = AppApplication.getInstance().resources.getString(R.string.hashrate)
            }
            currentChartData?.value = mCurrentHashChartList
        } else {
            // An empty bean is posted on failure so observers replace any chart shown earlier.
            currentChartData?.value = CoinHashChartListBean()
        }
    }

    /**
     * 处理基本信息数据
     */
    fun handleBaseInfoData(t: Resource<*>) {
        if (t.isSuccess()) {
            val mData = t.getData() as StatisticsBaseInfoBean
            // Both LiveData outputs below are set only inside this branch, so an empty item list
            // leaves the previous summary and title in place.
            if (mData != null && mData!!.items != null && mData!!.items!!.size > 0) {
                // Only the first item of the list is shown.
                var bean: StatisticsBeseInfoItemBean? = mData!!.items!!.get(0)

                var baseInfo = StatisticsBaseInfoBinding()
                var chartTitle = StatisticsChartTitleBinding()
                baseInfo!!.algorithm = bean!!.algorithm
                baseInfo!!.poolHashrateUnit = bean!!.poolHashrateUnit
                baseInfo!!.poolHashrate = bean!!.poolHashrate

                //支付信息
                if (LanguageSettings.getInstance().isChinese) {
                    //中文
                    if (bean!!.amountTips != null && !TextUtils.isEmpty(bean!!.amountTips!!.zhTime)) {
                        // The pay-time text is chosen by UI language; if the matching text is
                        // empty, payTimeStr keeps its default.
                        baseInfo!!.payTimeStr = bean!!.amountTips!!.zhTime
                    }
                } else {
                    //英文
                    if (bean!!.amountTips != null && !TextUtils.isEmpty(bean!!.amountTips!!.enTime)) {
                        baseInfo!!.payTimeStr = (bean!!.amountTips!!.enTime)
                    }
                }

                //理论收益
                if (LanguageSettings.getInstance().isChinese) {
                    // In Chinese the CNY field carries the yuan figure and the USD field carries
                    // the dollar figure.
                    baseInfo!!.theoreticalIncomeCny =
                        "" + CurrencySetting.Currency.CNY.mark + " " + (bean!!.theoreticalIncomeCny)
                    baseInfo!!.theoreticalIncomeUsd =
                        "" + "\$" + " " + (bean!!.theoreticalIncomeUsd)
                } else {
                    // In other languages the two fields are swapped: the field named CNY holds the
                    // dollar text and the field named USD holds the yuan text.
                    baseInfo!!.theoreticalIncomeCny =
                        "" + "\$" + " " + (bean!!.theoreticalIncomeUsd)
                    baseInfo!!.theoreticalIncomeUsd =
                        "" + CurrencySetting.Currency.CNY.mark + " " + (bean!!.theoreticalIncomeCny)
                }
                // When the list is non-empty, the sub-coin names are joined, counted and coloured;
                // otherwise a fixed three-coin text is used.
                if (bean!!.subCoinTypes != null && bean!!.subCoinTypes!!.size != 0) {
                    var subCoinTypes = ""
                    // The first name gets a trailing space and later names a leading "/".
                    // ["BTC","BCH","BSV"] gives "BTC /BCH /BSV", and a single name ["BTC"] gives
                    // "BTC " because index 0 takes the first branch.
                    for (i in bean!!.subCoinTypes!!.indices) {
                        if (i == 0) {
                            subCoinTypes = subCoinTypes + bean!!.subCoinTypes!![i] + " "
                        } else if (i == bean!!.subCoinTypes!!.size - 1) {
                            subCoinTypes = subCoinTypes + "/" + bean!!.subCoinTypes!![i]
                        } else {
                            subCoinTypes = subCoinTypes + "/" + bean!!.subCoinTypes!![i] + " "
                        }
                    }
                    // The joined names are wrapped in parentheses here, but are passed unwrapped
                    // into the bottom-tips format string.
                    baseInfo!!.algorithmCoinStr = "($subCoinTypes)"

                    //中文时在币种后显示币种数量
                    var result: String? = ""
                    // result stays empty outside Chinese, so no count is appended. Counts 1 to 6
                    // become Chinese numerals and larger counts use digits.
                    if (LanguageSettings.getInstance().isChinese) {
                        if (bean!!.subCoinTypes!!.size == 1) {
                            result = "一"
                        } else if (bean!!.subCoinTypes!!.size == 2) {
                            result = "二"
                        } else if (bean!!.subCoinTypes!!.size == 3) {
                            result = "三"
                        } else if (bean!!.subCoinTypes!!.size == 4) {
                            result = "四"
                        } else if (bean!!.subCoinTypes!!.size == 5) {
                            result = "五"
                        } else if (bean!!.subCoinTypes!!.size == 6) {
                            result = "六"
                        } else {
                            result = "" + bean!!.subCoinTypes!!.size
                        }
                    }
                    // The format argument is the joined names followed directly by the count, and
                    // the formatted string becomes both the span target and the search text.
                    result = AppApplication.getInstance().resources.getString(R.string.stutterer_statistics_page_bottom_tips, subCoinTypes + result)
                    var stringBuilder = SpannableString(result)
                    // Each name is coloured at its first occurrence in the formatted text, found
                    // with indexOf.
                    for (index in bean!!.subCoinTypes!!.indices) {
                        // Colours cycle every three names: orange-coded, green-coded, then
                        // yellow-coded, then back to the first.
                        val i = index % 3
                        when (i) {
                            0 -> stringBuilder.setSpan(
                                ForegroundColorSpan(
                                    AppApplication.getInstance().resources.getColor(R.color.color_FF8400)
                                ),
                                result.indexOf(bean!!.subCoinTypes!![index]),
                                result.indexOf(bean!!.subCoinTypes!![index]) + bean!!.subCoinTypes!![index].length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            1 -> stringBuilder.setSpan(
                                ForegroundColorSpan(
                                    AppApplication.getInstance().resources.getColor(R.color.color_2DB617)
                                ),
                                result.indexOf(bean!!.subCoinTypes!![index]),
                                result.indexOf(bean!!.subCoinTypes!![index]) + bean!!.subCoinTypes!![index].length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            2 -> stringBuilder.setSpan(
                                ForegroundColorSpan(
                                    AppApplication.getInstance().resources.getColor(R.color.color_FFC600)
                                ),
                                result.indexOf(bean!!.subCoinTypes!![index]),
                                result.indexOf(bean!!.subCoinTypes!![index]) + bean!!.subCoinTypes!![index].length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            else -> {
                            }
                        }
                    }
                    baseInfo!!.bottomTips = stringBuilder
                } else {
                    // The fallback sets fixed names and tips text without colour spans and without
                    // going through the count logic.
                    baseInfo!!.algorithmCoinStr = "(BTC/BCH/BSV)"
                    var result =
                        AppApplication.getInstance().resources.getString(R.string.stutterer_statistics_page_bottom_tips, "(BTC /BCH /BSV)三")
                    baseInfo!!.bottomTips = SpannableString(result)
                }

                //收益提升
                var incomeImprove: String? = null
                // This uses the same HALF_DOWN percent conversion as the history averages, and
                // falls back to "-" when the field is empty.
                if (!TextUtils.isEmpty(bean!!.incomeImprovePercent)) {
                    val one = BigDecimal("100")
                    val utilZero = BigDecimal("" + bean!!.incomeImprovePercent).setScale(4, BigDecimal.ROUND_HALF_DOWN)
                    val incomeImprovePercent = utilZero.multiply(one)
                    val setTwo = incomeImprovePercent.setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    if (setTwo.toDouble() == 0.0) {
                        incomeImprove = "0"
                    } else {
                        incomeImprove = setTwo.toPlainString()
                    }
                } else {
                    incomeImprove = "-"
                }
                // Here the sign test uses the formatted string. So "-" becomes "-%", a negative
                // value keeps its own minus, and anything else gets a leading "+". For example,
                // 0.0512 becomes "+5.12%".
                if (incomeImprove!!.contains("-")) {
                    baseInfo!!.incomeImprovePercent = ResourceUtil.getImproveIncomeSS(incomeImprove + "%")
                } else {
                    baseInfo!!.incomeImprovePercent = ResourceUtil.getImproveIncomeSS("+" + incomeImprove + "%")
                }

                //理论值
                baseInfo!!.theoreticalIncome = bean!!.theoreticalIncome

                //****************标题******************//
                chartTitle!!.setLeftTxtName(AppApplication.getInstance().resources.getString(R.string.hashrate) + "(" + bean!!.poolHashrateUnit + ")")
                // The current-chart title shows the pool hashrate and its unit on the right, with
                // the same unit in the left label.
                chartTitle!!.rightName1Tv = AppApplication.getInstance().resources.getString(R.string.tab_coin_hashrate)

                chartTitle!!.rightValue1Tv = SpannableString(bean!!.poolHashrate)
                chartTitle!!.rightValutUnit1Tv = bean!!.poolHashrateUnit

                var showCalUnit: String? = null
                // An explicit calculateUnit takes priority; otherwise the unit is derived by
                // splitCoinUnit on the same item.
                if (!TextUtils.isEmpty(bean!!.calculateUnit)) {
                    showCalUnit = bean!!.getCalculateUnitStr()
                } else {
                    showCalUnit = bean!!.splitCoinUnit()
                }
                // With an income coin of "BTC" and a unit of "T", this produces "BTC/T" for the
                // coin line and "/T" for the fiat lines.
                baseInfo!!.theoreticalIncomeCoinUnit =
                    bean!!.incomeCoinType + "/" + showCalUnit
                baseInfo!!.theoreticalIncomeUnit = "/$showCalUnit"

                //支付方式
                var buf = StringBuffer()
                // FPPS and FPPS_ORIGIN both write the FPPS slot, and every other method writes the
                // PPS slot. When several entries map to one slot, the last one wins.
                if (bean!!.payMethods != null) {
                    for (i in bean!!.payMethods!!.indices) {
                        val coinPayMethodsBean = bean!!.payMethods!![i]
                        if (!TextUtils.isEmpty(coinPayMethodsBean.payMethod)) {
                            if ("FPPS" == coinPayMethodsBean.payMethod) {
                                baseInfo!!.payFPPSMethodStr =
                                    "" + AppApplication.getInstance().getString(R.string.stutterer_fpps) + ": " + coinPayMethodsBean.percentStr
                            } else if ("FPPS_ORIGIN" == coinPayMethodsBean.payMethod) {
                                baseInfo!!.payFPPSMethodStr =
                                    "" + AppApplication.getInstance().getString(R.string.stutterer_fpps) + ": " + coinPayMethodsBean.percentStr
                            } else {
                                // Any non-empty method name that is not one of the two FPPS names
                                // is labelled with the PPS string.
                                baseInfo!!.payMethodStr =
                                    "" + AppApplication.getInstance().getString(R.string.stutterer_pps) + ": " + coinPayMethodsBean.percentStr
                            }
                        }
                    }
                }

                //挖矿地址
                var mMiningUrlList = ArrayList<CoinAddressBean>()

                // Up to three addresses are added in url1, url2, url3 order, skipping empty ones,
                // so the list holds zero to three entries.
                if (bean!!.miningUrl != null) {
                    if (!TextUtils.isEmpty(bean!!.miningUrl!!.url1)) {
                        var bean1 = CoinAddressBean()
                        bean1!!.url = bean!!.miningUrl!!.url1
                        mMiningUrlList.add(bean1)
                    }

                    if (!TextUtils.isEmpty(bean!!.miningUrl!!.url2)) {
                        var bean1 = CoinAddressBean()
                        bean1!!.url = bean!!.miningUrl!!.url2
                        mMiningUrlList.add(bean1)
                    }

                    if (!TextUtils.isEmpty(bean!!.miningUrl!!.url3)) {
                        var bean1 = CoinAddressBean()
                        bean1!!.url = bean!!.miningUrl!!.url3
                        mMiningUrlList.add(bean1)
                    }
                }
                // An empty list is still assigned when miningUrl is null, so observers always
                // receive a list.
                baseInfo?.miningUrl = mMiningUrlList


                //***********设置****************//
                mBaseInfoBae?.value = baseInfo
                // The title is posted after the summary, so an observer of both sees the summary
                // change first.
                mCurrentChartTitleData?.value = chartTitle
            }

        }
    }

}
