/*
 * Shows the detail screen for one miner. The router supplies the miner id, account type and
 * viewing mode, and the activity asks MinerDetailViewModel for detail and hash-rate chart data.
 * Whatever the view model's LiveData streams publish is rendered into the data-bound layout. User
 * actions call back into the view model, and the results return through those same observers.
 * These actions are switching between the hour and day ranges, moving or deleting the miner, and
 * opening the connection list. Chart taps are collected between touch down and touch up, so each
 * gesture logs one statistics event with the number of points inspected.
 */
package com.evrelin.antpool.feature.miner

import android.arch.lifecycle.Observer
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.constant.AntConstant
import com.evrelin.antpool.databinding.ActivityMinerDetailBinding
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.miner.bean.ConnectListDTO
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding
import com.evrelin.antpool.feature.miner.bean.MinerDetailsMoveAndDel
import com.evrelin.antpool.feature.miner.dialog.ConnectCountDialog
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog
import com.evrelin.antpool.feature.miner.viewmodel.MinerDetailViewModel
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean
import com.evrelin.antpool.jpush.PushMessageDTO
import com.evrelin.antpool.ui.widget.SelectDetailMineMoveGroupPopupView
import com.evrelin.antpool.ui.widget.marker.RoundMarker
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.AntVibrateUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.listener.OnDrawLineChartTouchListener
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own chart value listener, so selecting a point both highlights it and records its x
 * position for the gesture statistics.
 */
class MinerDetailActivity : BaseMvvmActivity<MinerDetailViewModel, ActivityMinerDetailBinding>(), OnChartValueSelectedListener {

    /**
     * Holds the most recent move-group popup; a new one is built on every tap of the move button.
     */
    var mSelectMinerMoveGroupPopupView: SelectDetailMineMoveGroupPopupView? = null

    /**
     * Worker id from the route; getData replaces it with its URL-encoded form, so every later view
     * model call receives the encoded value.
     */
    @JvmField
    @Autowired(name = "id")
    var mWorkId: String? = null

    /**
     * When this equals "1", initViewConfig hides the edit row.
     */
    @JvmField
    @Autowired(name = "account_type")
    var mAccountType: String? = null

    /**
     * Besides hiding editing for modes 2 and 3, this decides which user id and coin the connection
     * list is requested for.
     */
    @JvmField
    @Autowired(name = "model")
    var model: Int = 0// 2 -> 观察者，3 -> Demo

    var mTimes: Array<String>? = null

    /**
     * Distinct chart x values highlighted during the current touch gesture; cleared on ACTION_DOWN
     * and counted on ACTION_UP, e.g. tapping points at x=3, 5, 3 reports a count of 2.
     */
    var mPosLists: MutableList<Float>? = null


    override fun getContentLayoutId(): Int {
        return R.layout.activity_miner_detail
    }

    override fun initView() {
        mTimes = arrayOf(getString(R.string.one_hour), getString(R.string.one_day))
        mBindingView.timeStl.setTabData(mTimes)
        EventBus.getDefault().register(this)
        mPosLists = mutableListOf()
        // The move popup builder later uses this context.
        mContext = this
    }

    override fun initViewConfig() {
        super.initViewConfig()
        mViewModel.setModel(this.model)
        mViewModel.initBehaver()

        // && binds tighter than ||, so editing is hidden for mode 2, for mode 3, or when the
        // account type is exactly "1"; e.g. model 0 with account type "2" keeps the edit row.
        if (model == 2 || model == 3 || !TextUtils.isEmpty(mAccountType) && "1".equals(mAccountType)) {
            mBindingView.editLl.visibility = View.GONE
        }

        // These axis settings match the hour range that getData loads first; the radio listener
        // later switches between 7 and 5 x labels.
        mBindingView.chartView.setXlabelCount(7)
        mBindingView.chartView.setYtestSize(10f)
        mBindingView.chartView.setmExtraLeftOffset(13f)
        chanageBarTheme(R.color.color_F5F5F5)

        // Refresh and load-more are both off, which leaves only the over-scroll bounce effect.
        mBindingView.refreshLayout.setEnableLoadMore(false)
        mBindingView.refreshLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        mBindingView.refreshLayout.setEnableOverScrollDrag(true)//是否启用越界拖动（仿苹果效果）
        mBindingView.refreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
    }

    override fun onViewBinding() {

        // Each detail update rebinds the layout and keeps a copy in mMinerDetailDataBinding, which
        // the move and delete handlers read.
        mViewModel.mMinerDetailData!!.observe(this, object : Observer<MinerDetailDataBinding> {

            override fun onChanged(detailDataBinding: MinerDetailDataBinding?) {

                mBindingView.detailData = detailDataBinding

                mMinerDetailDataBinding = detailDataBinding
                // The status text is compared case-sensitively to the localized lose-efficacy
                // label; only in that case is the delete button made visible, while move is shown
                // either way.
                if (detailDataBinding!!.minerStatus.equals(AppApplication.getInstance().getString(R.string.tab_miner_lose_efficacy), false)) {
                    mBindingView.minerMoveTv.visibility = View.VISIBLE
                    mBindingView.minerDelTv.visibility = View.VISIBLE
                } else {
                    mBindingView.minerMoveTv.visibility = View.VISIBLE
                }
            }
        })

        mViewModel.mPoolHashChartData!!.observe(this, object : Observer<CoinHashChartListBean> {
            override fun onChanged(coinHashChartListBean: CoinHashChartListBean?) {
                // Clears any highlighted point before the new data set is drawn, so a marker from
                // the previous range is not kept.
                mBindingView.chartView.highlightValues(null)
                // The y axis top sits 20% above the largest value (e.g. maxY 50 gives 60), and the
                // bottom is minY unchanged.
                mBindingView.chartView.initCharViewConfig((coinHashChartListBean!!.maxY * 1.2).toFloat(),
                        coinHashChartListBean.minY)
                mBindingView.coinHashChartListBean = coinHashChartListBean
            }
        })

        mViewModel.mLoadStatus?.observe(this, object : Observer<LoadStatusVO> {
            override fun onChanged(result: LoadStatusVO?) {

                if (result!!.isFinishLoading) {
                    this@MinerDetailActivity.dismissLoading()
                }
            }
        })


        // Drives the loading overlay and the toasts; the error toast and the plain message are
        // checked independently, so both can appear for one update.
        mViewModel.getLoadStatusVO().observe(this, object : Observer<LoadStatusVO> {
            override fun onChanged(result: LoadStatusVO?) {

                if (result!!.isFinishLoading) {
                    this@MinerDetailActivity.dismissLoading()
                }

                if (result.isInitLoading) {
                    this@MinerDetailActivity.showLoading()
                }

                if (!TextUtils.isEmpty(result.showErrorToast)) {
                    ToastUtils.show(result.showErrorToast)
                }

                if (!TextUtils.isEmpty(result.toastMsg)) {
                    ToastUtils.show(result.toastMsg)
                }

                if (result.isFinishLoading) {
                    this@MinerDetailActivity.dismissLoading()
                }
            }
        })

        // Each result logs its item count, or 0 when the result or its list is null. It then opens
        // a draggable popup listing the items together with the count text currently on screen.
        mViewModel.mConnectData?.observe(this, object : Observer<ConnectListDTO> {
            override fun onChanged(result: ConnectListDTO?) {
                AntPoolStatistics.getInstance()
                        .onEventObject(AntPoolStatistics.event_pageWorkerDetail_areaConnection,
                                mutableMapOf(Pair(AntPoolStatistics.kCount, result?.items?.size ?: 0)))

                XPopup.Builder(this@MinerDetailActivity).moveUpToKeyboard(false).enableDrag(true)
                        .asCustom(ConnectCountDialog(this@MinerDetailActivity, result?.items, mBindingView.minerConnectValueTv.text.toString())).show()
            }
        })
    }

    override fun onViewListener() {
        mBindingView.backIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        mBindingView.chartView.setOnChartValueSelectedListener(this)
        // Checking a range shows the loader and reloads with "hour" or "day"; any button other
        // than one_hour_Rb is treated as day.
        mBindingView.incomeTopRg.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                this@MinerDetailActivity.showLoading()
                if (checkedId == R.id.one_hour_Rb) {
                    mViewModel.getData(mWorkId!!, "hour")
                    mBindingView.chartView.setXlabelCount(7)
                    mBindingView.chartView.setYtestSize(10f)


                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorkerDetail_areaLegend_posHour)
                } else {
                    mViewModel.getData(mWorkId!!, "day")
                    mBindingView.chartView.setXlabelCount(5)
                    mBindingView.chartView.setYtestSize(10f)
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorkerDetail_areaLegend_posDay)
                }
            }
        })

        // Returns the base listener's result, so the chart keeps its normal touch handling after
        // the statistics bookkeeping.
        mBindingView.chartView.setOnTouchListener(object : OnDrawLineChartTouchListener() {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    mPosLists?.clear()
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    // Only gestures that highlighted at least one point are reported.
                    if (mPosLists!!.size > 0) {
                        AntPoolStatistics.getInstance()
                                .onEventObject(AntPoolStatistics.event_pageWorkerDetail_areaGraph, mutableMapOf(Pair(AntPoolStatistics.kTIME, mPosLists!!.size)))
                    }
                }

                return super.onTouch(v, event)
            }
        })

        mBindingView.minerMoveTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new popup anchored at the move button is built on each click from the current
                // detail data and the view model.
                mSelectMinerMoveGroupPopupView = XPopup.Builder(mContext).atView(mBindingView.minerMoveTv)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mContext?.let { SelectDetailMineMoveGroupPopupView(it,
                                                                                     mMinerDetailDataBinding,
                                                                                     mViewModel) }) as SelectDetailMineMoveGroupPopupView?
                mSelectMinerMoveGroupPopupView!!.show()

            }
        })

        mBindingView.minerDelTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Builds the confirmation text with the miner name inserted and colours the first
                // occurrence of that name; e.g. a 4-character name starting at index 10 colours
                // indices 10 to 13.
                val string: CharSequence = resources.getString(R.string.miner_detail_del_group_dialog_content, mMinerDetailDataBinding!!.minerName)
                val spanneString: SpannableString = SpannableString(string)
                spanneString.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_5_F23838)), string.indexOf(mMinerDetailDataBinding!!.minerName.toString(), 0, false),
                                     string.indexOf(mMinerDetailDataBinding!!.minerName.toString(), 0, false) + mMinerDetailDataBinding!!.minerName!!.length,
                                     Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


                val dialog = MinerTipsDialog(this@MinerDetailActivity, 2,
                                             spanneString)

                dialog.setConfirmListener(object : OnConfirmListener {
                    override fun onConfirm() {
                        dialog.dismiss()
                        showLoading()
                        // The delete call takes a list of miner ids and a second list, which is
                        // left empty; only this miner's id is sent.
                        var list = mutableListOf<String>()
                        list.add(mMinerDetailDataBinding!!.minerId!!)
                        mViewModel.delMiner(list, mutableListOf())

                    }
                })
                XPopup.Builder(this@MinerDetailActivity).asCustom(dialog).show()
            }
        })

        mBindingView.connectCountRl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoading()

                // Cases are checked in order. Observer mode uses the observer uid, while demo mode
                // or a logged-out user gets the demo id with BTC, and everyone else the selected
                // user and coin. Mode 2 therefore wins even when logged out.
                when {
                    model == 2 -> {
                        mViewModel.getConnectList(mWorkId, LoginManager.getInstance().observerUid,
                                                  LoginManager.getInstance().selectedCoinType)
                    }

                    model == 3 -> {
                        mViewModel.getConnectList(mWorkId, AntConstant.DEMOUSERID, "BTC")
                    }

                    !LoginManager.getInstance().isLogin -> {
                        mViewModel.getConnectList(mWorkId, AntConstant.DEMOUSERID, "BTC")
                    }

                    else -> {
                        mViewModel.getConnectList(mWorkId, LoginManager.getInstance().selectedUserId, LoginManager.getInstance().selectedCoinType)
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Registers again after onStop has unregistered; the check skips registration when the
        // subscriber is already registered, e.g. by initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()

        // While stopped, neither push messages nor move/delete results reach this screen.
        EventBus.getDefault().unregister(this)
    }

    override fun getData() {
        showLoading()
        // The encoded id is stored back into mWorkId; e.g. "a b" becomes "a+b", and later requests
        // use that form.
        mWorkId = URLEncoder.encode(mWorkId!!, "UTF-8")
        mViewModel.getData(mWorkId!!, "hour")
    }


    override fun onValueSelected(e: Entry, h: Highlight) {
        mBindingView.chartView.setRoundMarker(RoundMarker(this))
        mBindingView.chartView.highlightValue(h)
        // Duplicate x values are skipped, so mPosLists counts distinct points rather than taps.
        if (mPosLists!!.contains(h.x).not()) {
            mPosLists!!.add(h.x)
        }
        AntVibrateUtils.getInstance().hashRateVibrate()
    }

    override fun onNothingSelected() {
    }

    var mMinerDetailDataBinding: MinerDetailDataBinding? = null

    var mContext: Context? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun pushMessage(msg: PushMessageDTO) {
        // Shown only while this screen is in the foreground, anchored to the root view.
        if (isInForeground) {
            msg.showTopNotifi(mBindingView.root)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun moveAndDel(msg: MinerDetailsMoveAndDel) {
        // A delete result closes the screen; a move result updates the group name only when it
        // carries a non-empty name.
        if (msg.isDel) {
            finish()
        } else {
            if (!TextUtils.isEmpty(msg.moveGroupName)) {
                mBindingView.minerGroupNameValueTv.setText(msg.moveGroupName)
            }
        }
    }
}
