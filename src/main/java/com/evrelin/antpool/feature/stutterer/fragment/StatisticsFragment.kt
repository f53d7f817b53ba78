/*
 * Shows one line chart whose styling depends on a type string passed in the fragment arguments:
 * type "1" gets six x labels and a coloured unit, and any other type gets date formats, five
 * labels and a zero line. The host pushes data in through setChartData, setHistoryChartData and
 * setTitleData; each derives y-axis bounds and then binds the bean to the layout. During one touch
 * gesture, onValueSelected collects the distinct highlighted x positions, and on release the touch
 * listener reports their count as a statistics event. mPosLists is created only in initViewConfig,
 * so that must run before touches arrive, because ACTION_UP dereferences it with !!.
 */
package com.evrelin.antpool.feature.stutterer.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmFragment
import com.evrelin.antpool.base.NoViewModel
import com.evrelin.antpool.databinding.FragmentStuttererStatisticsBinding
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding
import com.evrelin.antpool.ui.widget.marker.RoundMarker
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.AntVibrateUtils
import com.evrelin.util.TimeUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.listener.OnDrawLineChartTouchListener

/**
 *
 * 卡顿用户页数据统计图表
 */
class StatisticsFragment : BaseMvvmFragment<NoViewModel, FragmentStuttererStatisticsBinding>(), OnChartValueSelectedListener {

    /**
     * Overwritten from the arguments; a missing key yields null, which fails the "1" check and
     * takes the other branch.
     */
    var mType: String? = "1"
    /**
     * Must equal the literal "type" written by initFragment.
     */
    val INTENT_KEY_TYPE = "type"
    /**
     * Distinct x values highlighted in the current gesture; its size is what gets reported.
     */
    var mPosLists: MutableList<Float>? = null

    override fun getContentLayoutId(): Int = R.layout.fragment_stutterer_statistics

    override fun initViewConfig() {
        mPosLists = ArrayList<Float>()
        // Throws if the fragment was built without a Bundle; initFragment always supplies one.
        mType = arguments!!.getString(INTENT_KEY_TYPE)
        if(mType.equals("1")) {
            mBindingView.rightValue1Tv.setTextColor(resources.getColor(R.color.color_06DFB4))
            mBindingView.rightValue1UnitTv.setVisibility(View.VISIBLE)
            mBindingView.chartView.setXlabelCount(6)
        } else {
            mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_DATE)
            mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMM)
            mBindingView.chartView.setXlabelCount(5)
            mBindingView.chartView.setDrawableZeroLine(true)
        }

        mBindingView.chartView.setYlabelCount(3)
        mBindingView.chartView.setLineMode(LineDataSet.Mode.CUBIC_BEZIER)
        mBindingView.chartView.setLineWidth(0.6f)
        mBindingView.chartView.setGridColor(R.color.color_115c5c5c)
        mBindingView.chartView.setMarkerViewlayout(R.layout.custom_stutterer_marker_view)
        mBindingView.chartView.setFillDrawable(R.drawable.bg_fade_black)
        mBindingView.chartView.setLineGradient(true)
        mBindingView.chartView.setJQC(true)
    }

    /**
     * 图表数据处理
     */
    fun setChartData(chartData: CoinHashChartListBean) {
        // The top bound is padded 15% above the data, e.g. maxY 100 gives 115, while minY is used
        // unchanged.
        mBindingView.chartView.initCharViewConfig((chartData.maxY * 1.15).toFloat(), chartData.minY)
        mBindingView.coinHashChartListBean = chartData
    }

    /**
     * 历史数据处理
     */
    fun setHistoryChartData(chartData: CoinHashChartListBean) {
        // The sign and size of maxY + minY tell whether the negative side outweighs the positive
        // side.
        var mSum = chartData.maxY + chartData.minY

        // Negative values dominate, e.g. maxY 10 and minY -40 give a sum of -30, and 30 > 20, so
        // the bounds become 18 and -52.
        if(mSum!=0f && chartData.minY < 0 && mSum < 0 && Math.abs(mSum) > chartData.maxY * 2){
            mBindingView.chartView.initCharViewConfig((chartData.maxY * 1.8).toFloat(), (chartData.minY * 1.3).toFloat())
            mBindingView.coinHashChartListBean = chartData

            return
        }

        // Positive values dominate, e.g. maxY 100 and minY -20 give a sum of 80 < 200, so the
        // bounds become 115 and -34.
        if(mSum!=0f && chartData.minY < 0 && mSum > 0 && Math.abs(mSum) < chartData.maxY * 2) {
            mBindingView.chartView.initCharViewConfig((chartData.maxY * 1.15).toFloat(), (chartData.minY * 1.7).toFloat())
            mBindingView.coinHashChartListBean = chartData

            return
        }

        // Any other case, including a zero sum, e.g. maxY 5 and minY -5 give 5.75 and -6.5.
        mBindingView.chartView.initCharViewConfig((chartData.maxY * 1.15).toFloat(), (chartData.minY * 1.3).toFloat())
        mBindingView.coinHashChartListBean = chartData
    }

    /**
     * 卡顿用户页折线图监听
     */
    override fun onViewListener() {
        mBindingView.chartView.setOnChartValueSelectedListener(this)
        mBindingView.chartView.setOnTouchListener(object : OnDrawLineChartTouchListener() {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if(event.action == MotionEvent.ACTION_DOWN) {
                    // A new gesture starts with an empty position list.
                    mPosLists?.clear()
                }

                if(event.action == MotionEvent.ACTION_UP) {
                    // Reports only if at least one point was highlighted; kTIME carries the number
                    // of distinct positions.
                    if(mPosLists!!.size > 0) {
                        var params: MutableMap<String, String> = HashMap<String, String>()
                        params.put(AntPoolStatistics.kTIME, (mPosLists!!.size.toString()+""))
                        if("1".equals(mType)) {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageSmartPool_areaHasrateGraph, params)
                        } else {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageSmartPool_areaProfitGraph, params)
                        }
                    }
                }

                // Delegates so the chart still performs its own drag and highlight handling.
                return super.onTouch(v, event)
            }
        })
    }

    /**
     * 折线图Marker监听
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // A fresh RoundMarker is attached on every selection.
        var roundMarker: RoundMarker = RoundMarker(context)
        mBindingView.chartView.setRoundMarker(roundMarker)
        mBindingView.chartView.highlightValue(h)
        // The contains check makes repeated highlights of the same x count once; a null highlight
        // is not recorded.
        if(h!=null && !mPosLists!!.contains(h.x)) {
            mPosLists?.add(h.x)
        }

        // Vibrates on every selection, even for an x already recorded.
        AntVibrateUtils.getInstance().hashRateVibrate()
    }

    override fun onNothingSelected() {
    }

    /**
     * 图表标题数据显示
     */
    fun setTitleData(titleData: StatisticsChartTitleBinding) {
        mBindingView.chartTitleData = titleData
    }

    companion object {

        /**
         * Puts the type under "type" so initViewConfig can read it.
         */
        fun initFragment(type: String): StatisticsFragment {
            val statisticsFragment = StatisticsFragment()
            val fragmentArgs = Bundle()
            fragmentArgs.putString("type", type)
            statisticsFragment.arguments = fragmentArgs
            return statisticsFragment
        }
    }

}
