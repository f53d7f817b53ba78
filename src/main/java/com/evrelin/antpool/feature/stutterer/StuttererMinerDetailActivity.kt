/*
 * Shows one miner's details and hashrate chart. initView passes the injected page model to the
 * view model, and initViewConfig sets up the chart. onViewBinding observes the view model's
 * LiveData for details, chart data, loading and toast state, and the connection list. getData then
 * requests the hourly chart. During each touch gesture, the activity collects the distinct chart
 * points the user selects and reports how many there were as a statistics event. EventBus
 * registration follows start and stop, so push messages can appear as a top notification.
 */
package com.evrelin.antpool.feature.stutterer

import android.arch.lifecycle.Observer
import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityStuttererMinerDetailBinding
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.miner.dialog.ConnectCountDialog
import com.evrelin.antpool.feature.stutterer.viewmodel.StuttererMinerDetailViewModel
import com.evrelin.antpool.jpush.PushMessageDTO
import com.evrelin.antpool.ui.widget.marker.RoundMarker
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.AntVibrateUtils
import com.evrelin.util.TimeUtil
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.listener.OnDrawLineChartTouchListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 机枪池 矿工详情页
 */
class StuttererMinerDetailActivity : BaseMvvmActivity<StuttererMinerDetailViewModel, ActivityStuttererMinerDetailBinding>(),
    OnChartValueSelectedListener {

    @JvmField
    var mWorkId: String? = null //矿工ID;

    /**
     * Filled from extra "model". The initializer value 0 is the fallback when the extra is
     * missing.
     */
    @JvmField
    var mPageModel: Int? = 0

    var mContext: Context? = null
    /**
     * X values of the chart points selected during the current touch gesture, with no duplicates.
     * It is cleared on ACTION_DOWN and reported on ACTION_UP.
     */
    var mPosLists: MutableList<Float>? = null

    override fun initView() {
        EventBus.getDefault().register(this)
        mPosLists = ArrayList()
        mContext = this
        chanageBarBlackTheme()
        pageName = "机枪池矿工详情"
        // This runs after injection, so the view model receives the model from the launch intent.
        mViewModel.mModel = mPageModel
    }

    override fun initViewConfig() {
        super.initViewConfig()
        mBindingView.chartView.setXlabelCount(5)
        mBindingView.chartView.setYlabelCount(3)

        mBindingView.chartView.setGridColor(R.color.color_115c5c5c)
        mBindingView.chartView.setFillDrawable(R.drawable.bg_fade_black)
        mBindingView.chartView.setLineGradient(true)
        mBindingView.chartView.setJQC(true)
    }

    override fun onViewBinding() {
        mViewModel.mMinerDetailData!!.observe(this, Observer {
            mBindingView.detailData = it
        })
        mViewModel.mPoolHashChartData!!.observe(this, Observer {
            // Clears any highlight left over from the previous data set before the new data is
            // drawn.
            mBindingView.chartView.highlightValues(null)

            // The Y axis top sits 15% above the highest value, so a maxY of 200 gives 230, leaving
            // room above the peak.
            mBindingView.chartView.initCharViewConfig((it!!.maxY * 1.15).toFloat(), it.minY)
            mBindingView.chartData = it
        })
        mViewModel.mLoadStatus?.observe(this, Observer {
            // Each flag is checked on its own, so one state can dismiss the loader and also show
            // toasts.
            if (it!!.isFinishLoading) {
                this.dismissLoading()
            }

            if (it.isInitLoading) {
                this.showLoading()
            }

            if (!TextUtils.isEmpty(it.showErrorToast)) {
                ToastUtils.show(it.showErrorToast)
            }

            if (!TextUtils.isEmpty(it.toastMsg)) {
                ToastUtils.show(it.toastMsg)
            }
        })
        mViewModel.mConnectData?.observe(this, Observer {
            // Every emission opens a new ConnectCountDialog with the items and the text currently
            // shown in the connection count view.
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .asCustom(
                    ConnectCountDialog(
                        this@StuttererMinerDetailActivity,
                        it?.items,
                        mBindingView.minerConnectValueTv.text.toString()
                    )
                )
                .show()
        })

    }

    override fun onViewListener() {
        mBindingView.backIv.setOnClickListener {
            finish()
        }
        //折线图选中事件
        mBindingView.chartView.setOnChartValueSelectedListener(this)
        //折线图 1h 24h
        mBindingView.timeRg.setOnCheckedChangeListener { group, checkedId ->
            showLoading()
            // Only the hour button selects "hour" with hour:minute labels. Any other checked id
            // loads "day" with month and date formats.
            if (checkedId == R.id.one_hour_Rb) {
                mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_HOUR_MIN)
                mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DATE_FORMAT_MONTH_HOUR)
                mViewModel.loadHashChartView(mWorkId, "hour", LoginManager.getInstance().selectedCoinType)
            } else {
                mViewModel.loadHashChartView(mWorkId, "day", LoginManager.getInstance().selectedCoinType)
                mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_MONTH)
                mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DATE_FORMAT_DATE)
            }

        }

        mBindingView.chartView.setOnTouchListener(object : OnDrawLineChartTouchListener() {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    mPosLists?.clear()
                }
                // On ACTION_UP, the gesture is logged only if at least one point was selected,
                // with kTIME set to the count of distinct points.
                if (event.action == MotionEvent.ACTION_UP && mPosLists!!.size > 0) {
                    val map = mutableMapOf<Any?, Any?>().apply {
                        this[AntPoolStatistics.kTIME] = mPosLists!!.size
                    }
                    AntPoolStatistics.getInstance()
                        .onEventObject(AntPoolStatistics.event_pageWorkerDetail_areaGraph, map)
                }
                // Delegating keeps the chart's own touch handling for dragging and highlighting.
                return super.onTouch(v, event)
            }
        })
        mBindingView.connectCountRl.setOnClickListener {
            // The loader shown here is dismissed through mLoadStatus once the view model reports
            // the request has finished.
            showLoading()
            mViewModel.getConnectList(mWorkId, LoginManager.getInstance().selectedUserId,LoginManager.getInstance().selectedCoinType)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Registered in initView and again in onStart, and unregistered in onStop, so push
        // messages arrive only while the activity is started.
        EventBus.getDefault().unregister(this)
    }

    override fun getData() {
        showLoading()
        // The first load always uses the "hour" period, which matches the hour button's request.
        mViewModel.getData(mWorkId!!, "hour", LoginManager.getInstance().selectedCoinType)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        mBindingView.chartView.setRoundMarker(RoundMarker(this))
        mBindingView.chartView.highlightValue(h)

        // The contains check keeps the list distinct, so selecting the same point repeatedly
        // counts it once.
        if (!mPosLists!!.contains(h.x)) {
            mPosLists!!.add(h.x)
        }
        AntVibrateUtils.getInstance().hashRateVibrate()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushMessage(msg: PushMessageDTO) {
        // Delivered on the main thread. The notification is shown only while isInForeground is
        // true.
        if (isInForeground) {
            msg.showTopNotifi(mBindingView.root)

        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_stutterer_miner_detail

    /**
     * Deselection leaves mPosLists and the current marker unchanged.
     */
    override fun onNothingSelected() {

    }
}
