/*
 * Shows a statistics screen for one coin type, with two chart tabs, a summary block, an address
 * list and several help dialogs. initView builds two StatisticsFragment instances and puts them in
 * a pager. onViewBinding observes the view model's LiveData and pushes each value into the binding
 * or into the matching fragment. Loading, refresh and error feedback all come from one status
 * object. getData and pull-to-refresh both call mViewModel.getData with mCoinType. Listeners log
 * analytics events and then open dialogs, web pages or other routes, or post EventBus messages and
 * close the screen.
 */
package com.evrelin.antpool.feature.stutterer

import android.arch.lifecycle.Observer
import android.content.ClipboardManager
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityStuttererStatisticsBinding
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage
import com.evrelin.antpool.feature.stutterer.adapter.StuttererCoinAddressAdapter
import com.evrelin.antpool.feature.stutterer.fragment.StatisticsFragment
import com.evrelin.antpool.feature.stutterer.viewmodel.StatisticsViewModel
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener
import com.evrelin.antpool.utils.AntPoolStatistics
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus

class StatisticsActivity : BaseMvvmActivity<StatisticsViewModel, ActivityStuttererStatisticsBinding>() {


    /**
     * Tab labels in pager order. Index 0 is the hashrate tab and index 1 is the history tab,
     * matching the fragment list built in initView.
     */
    var mTabTitles: Array<String>? = null
    /**
     * Kept as fields so the observers in onViewBinding can reach the same fragment instances that
     * the pager shows.
     */
    var currentChart: Fragment? = null
    var historyChart: Fragment? = null

    /**
     * 当前币种 默认SHA256
     */
    var mCoinType: String = "SHA256"


    override fun initView() {

        chanageBarBlackTheme()

        // This order must match mFragmentList below, because the tab-select listener logs the
        // hashrate event for position 0 and the profit event for every other position.
        mTabTitles = arrayOf(getString(R.string.tab_coin_hashrate), getString(R.string.stutterer_statistics_tab_history))
        val mFragmentList = ArrayList<Fragment?>()
        // Each instance gets a different string argument, which StatisticsFragment reads. The
        // activity only decides which instance receives which data.
        currentChart = StatisticsFragment.initFragment("1")
        historyChart = StatisticsFragment.initFragment("2")
        mFragmentList.add(currentChart)
        mFragmentList.add(historyChart)
        mBindingView.coinVp.adapter = CoinFragmentPagerAdapter(supportFragmentManager, mFragmentList)
        mBindingView.tabLayout.setViewPager(mBindingView.coinVp, mTabTitles)

        mBindingView.refreshLayout.setEnableOverScrollDrag(true)
        mBindingView.refreshLayout.setEnableOverScrollBounce(true)


        // The dashboard shortcut only appears for a logged-in user, because its click handler
        // rewrites LoginManager's selected coin type.
        if (LoginManager.getInstance().isLogin) {
            mBindingView.backPanelTv.visibility = View.VISIBLE
        } else {
            mBindingView.backPanelTv.visibility = View.GONE
        }

        setPageName("\u673a\u67aa\u6c60\u7edf\u8ba1\u754c\u9762")


    }

    /**
     * Sets up the address list. setHasStableIds(true) makes RecyclerView rely on the adapter's
     * getItemId returning a fixed id per item. The adapter receives the system clipboard service.
     */
    override fun initViewConfig() {
        val linearLayoutManager = LinearLayoutManager(this)
        mBindingView.addressRv.layoutManager = linearLayoutManager
        mBindingView.addressRv.isNestedScrollingEnabled = false
        val stuttererCoinAddressAdapter = StuttererCoinAddressAdapter()
        stuttererCoinAddressAdapter.setHasStableIds(true)
        stuttererCoinAddressAdapter.setClipboardManager(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        mBindingView.addressRv.adapter = stuttererCoinAddressAdapter
    }

    override fun onViewBinding() {

        // Uses !!, so a null mBaseInfoBae throws here. The chart streams below use ?. and are
        // simply left unobserved when null.
        mViewModel.mBaseInfoBae!!.observe(this, Observer {
            mBindingView.setBaseInfoData(it)
        })

        mViewModel.currentChartData?.observe(this, Observer {
            // The casts only hold because initView stored StatisticsFragment instances in these
            // fields. A null value or a different fragment type would make the cast throw.
            if (it != null) {
                (currentChart as StatisticsFragment).setChartData(it)
            }
        })
        mViewModel.historyChartData?.observe(this, Observer {
            if (it != null) {
                (historyChart as StatisticsFragment).setHistoryChartData(it)
            }
        })
        mViewModel.mCurrentChartTitleData?.observe(this, Observer {
            if (it != null) {
                (currentChart as StatisticsFragment).setTitleData(it)
            }
        })
        mViewModel.mHistoryChartTitleData?.observe(this, Observer {
            if (it != null) {
                (historyChart as StatisticsFragment).setTitleData(it)
            }
        })



        // The four flags are checked independently, so one status can trigger several actions. The
        // dismiss check runs before the show check: a status with both isFinishLoading and
        // isInitLoading set ends with the loader showing.
        mViewModel.mLoadStatus!!.observe(this, Observer {
            // it!! throws if a null status is posted. After that point, it is treated as non-null
            // for the remaining checks.
            if (it!!.isFinishLoading) {
                dismissLoading()
            }

            if (!TextUtils.isEmpty(it.showErrorToast)) {
                ToastUtils.show(it.showErrorToast)
            }

            if (it.isInitLoading) {
                showLoading()
            }

            if (it.isFinishRefresh) {
                mBindingView.refreshLayout.finishRefresh()
            }
        })
    }

    override fun onViewListener() {
        // Refresh uses the same request as the initial load. The spinner stops only when a status
        // arrives with isFinishRefresh set.
        mBindingView.refreshLayout.setOnRefreshListener {
            mViewModel.getData(mCoinType, false)
        }

        mBindingView.backIv.setOnClickListener {
            finish()
        }

        // If mCoinType differs from the stored selection, for example "SHA256" against another
        // coin, the selection is updated and a coin-change message is posted with isChangeAccount
        // false. A matching coin skips that step. In both cases the handler posts a tab message
        // for position 1 and closes this screen.
        mBindingView.backPanelTv.setOnClickListener {

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaDashboard);

            if (mCoinType != LoginManager.getInstance().selectedCoinType) {
                LoginManager.getInstance().selectedCoinType = mCoinType
                LoginManager.getInstance().selectedCoinTypeCategory = "1"
                val changeCoinOrAccountMessage = ChangeCoinOrAccountMessage()
                changeCoinOrAccountMessage.isChangeAccount = false
                changeCoinOrAccountMessage.isChangeCoinType = true
                EventBus.getDefault().post(changeCoinOrAccountMessage)
            }
            val selectPoolTabBarMessage = SelectPoolTabBarMessage()
            selectPoolTabBarMessage.isStuttererGoUserpanel = true
            selectPoolTabBarMessage.position = 1
            EventBus.getDefault().post(selectPoolTabBarMessage)
            finish()
        }

        mBindingView.yesterdayIncomeTipTxtTv.setOnClickListener {
            showYesterdayIncomeTip();
        }

        mBindingView.yesterdayTipsIv.setOnClickListener {
            showYesterdayIncomeTip();
        }

        mBindingView.yesterdayIncomeTipPromoteTxtTv.setOnClickListener {
            showYesterdayImProveTip();
        }

        mBindingView.yesterdayTipsPromoteIv.setOnClickListener {
            showYesterdayImProveTip();
        }

        mBindingView.whatSha256Iv.setOnClickListener {

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaHelp);

            val sha256CourseUrl = LoginManager.getInstance().sha256CourseUrl

            // Opens the shared web route with web_type 2 and an explicit title. The rate-income
            // tip below uses web_type 0 and passes no title.
            ARouter.getInstance().build("/main/coin/web")
                    .withInt("web_type", 2)
                    .withString("web_input_title", resources.getString(R.string.stutterer_help))
                    .withString("web_url", sha256CourseUrl)
                    .navigation()
        }
        mBindingView.rateIncomeNameValueTv.setOnClickListener { showFPPSTip() }
        mBindingView.calculatorIv.setOnClickListener {
            // 收益计算器
            ARouter.getInstance().build("/home/incomeCounter")
                    .withString("coin_type", mCoinType)
                    .navigation()
        }

        mBindingView.rateIncomeTipIv.setOnClickListener {
            val antbrainProfitModelUrl = LoginManager.getInstance().antbrainProfitModelUrl

            ARouter.getInstance().build("/main/coin/web")
                    .withInt("web_type", 0)
                    .withString("web_url", antbrainProfitModelUrl)
                    .navigation()
        }

        mBindingView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position==0){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaTab_posHashrateGraph);
                }else{
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaTab_posProfitGraph);
                }
            }

            // Reselecting a tab does nothing, so no analytics event is logged.
            override fun onTabReselect(position: Int) {

            }


        })

    }

    /**
     * Builds a confirm dialog with an empty cancel label and an empty confirm callback, so tapping
     * the button only closes it. bindLayout replaces XPopup's default confirm layout with the
     * app's tips layout.
     */
    fun showYesterdayIncomeTip() {
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaSummary_posProfitEstimate);
        XPopup.Builder(this)
                .asConfirm(getString(R.string.stutterer_statistics_yesterday_income_txt), getString(R.string.stutterer_statistics_yesterday_income_content),
                        "",getString(R.string.pool_tip_known), {

                },null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
    }

    /**
     * Same dialog shape as showYesterdayIncomeTip, with the promote title and content strings and
     * its own analytics event.
     */
    fun showYesterdayImProveTip() {
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaSummary_posProfitIncrease);
        XPopup.Builder(this)
              .asConfirm(getString(R.string.stutterer_statistics_yesterday_income_promote_txt), getString(R.string.stutterer_statistics_yesterday_income_promote_content),
                      "",getString(R.string.pool_tip_known), {

                  },null, true)
              .bindLayout(R.layout.dialog_stutterer_tips_dialog)
              .show()
    }

    /**
     * Same dialog shape again, with the FPPS title and tip text. It logs the same event constant
     * as showYesterdayImProveTip.
     */
    fun showFPPSTip() {
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSmartPool_areaSummary_posProfitIncrease);
        XPopup.Builder(this)
                .asConfirm(getString(R.string.stutterer_sha256_fpps_title_tips), getString(R.string.stutterer_sha256_fpps_tips),
                        "",getString(R.string.pool_tip_known), {

                },null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
    }


    /**
     * Shows the loader before requesting data. The loader is hidden only when mLoadStatus reports
     * isFinishLoading.
     */
    override fun getData() {
        showLoading()
        mViewModel.getData(mCoinType, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Supplies activity_stutterer_statistics, the layout whose generated binding class is
     * ActivityStuttererStatisticsBinding, the second type argument of this class.
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_stutterer_statistics
    }
}
