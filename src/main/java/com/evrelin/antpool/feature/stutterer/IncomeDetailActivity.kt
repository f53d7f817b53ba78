/*
 * Shows the detail page for one pool income record that arrives in the launching intent's extras
 * under "data". initView reads the record and sets isPPS, which onViewListener then uses to choose
 * the tip texts, so the flag must be set before the listeners are wired. onViewBinding ties the
 * view model's load-status streams to the loading indicator and toasts, and getData hands the
 * record to the layout binding. Each tip label logs an analytics event and then opens a confirm
 * dialog with the same custom layout.
 */
package com.evrelin.antpool.feature.stutterer

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityIncomeDetailBinding
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding
import com.evrelin.antpool.feature.miner.viewmodel.MinerDetailViewModel
import com.evrelin.antpool.feature.stutterer.adapter.StuttererIncomeDetailAdapter
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.ResourceUtil
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup

class IncomeDetailActivity : BaseMvvmActivity<MinerDetailViewModel, ActivityIncomeDetailBinding>() {
    var mDetailDTO: IncomeListDataBinding? = null
    /**
     * Stays false unless type is exactly "PPS+" or "PPS_PLUS"; a type of "PPS" or an empty type
     * keeps it false and selects the FPPS texts.
     */
    var isPPS = false
    override fun getContentLayoutId(): Int = R.layout.activity_income_detail

    override fun initView() {
        val bundle = intent.extras
        // bundle!! throws when the intent has no extras, and the cast to a non-null type throws
        // when "data" is missing or of another type.
        mDetailDTO = bundle!!.getSerializable("data") as IncomeListDataBinding
        if (mDetailDTO != null) {
            // "PPS+" and "PPS_PLUS" both count as PPS; anything else uses the FPPS texts
            if (!TextUtils.isEmpty(mDetailDTO!!.type) &&
                (mDetailDTO!!.type == "PPS+" || mDetailDTO!!.type == "PPS_PLUS")
            ) {
                isPPS = true
            }
        }
        chanageBarBlackTheme()
        setPageName("机枪池收益详情")
    }

    override fun initViewConfig() {
        super.initViewConfig()
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBindingView.coinIncomeRv.layoutManager = manager
        // The list takes no part in nested scrolling, so scrolling is left to its parent.
        mBindingView.coinIncomeRv.isNestedScrollingEnabled = false
        val adapter = StuttererIncomeDetailAdapter()
        mBindingView.coinIncomeRv.adapter = adapter
    }

    override fun onViewBinding() {
        // mLoadStatus may be null, so it is observed only when present, and this observer only
        // ever hides the loading indicator.
        mViewModel.mLoadStatus?.let {
            it.observe(
                this,
                Observer<LoadStatusVO> {
                    if (it!!.isFinishLoading) {
                        dismissLoading()
                    }
                }
            )
        }
        // Steps run in a fixed order: hide, show, toasts, then hide again. A status with both
        // isInitLoading and isFinishLoading true therefore ends with the indicator hidden.
        mViewModel.loadStatusVO.observe(this, Observer<LoadStatusVO> {
            if (it!!.isFinishLoading) {
                dismissLoading()
            }
            if (it.isInitLoading) {
                showLoading()
            }
            if (!TextUtils.isEmpty(it.showErrorToast)) {
                ToastUtils.show(it.showErrorToast)
            }
            if (!TextUtils.isEmpty(it.toastMsg)) {
                ToastUtils.show(it.toastMsg)
            }
            if (it.isFinishLoading) {
                dismissLoading()
            }
        })
    }

    /**
     * These three texts stay null until onViewListener fills them from isPPS. The click handlers
     * read them when a dialog opens.
     */
    var payModelTipsContent: String? = null
    var incomePayModelTips: String? = null
    var incomePromoteContent: String? = null
    override fun onViewListener() {
        mBindingView.backIv.setOnClickListener {
            finish()
        }
        // Refresh and load-more are off, while over-scroll drag and bounce stay on, so the page
        // still stretches when pulled but fetches nothing.
        mBindingView.refreshLayout.isEnableRefresh = false
        mBindingView.refreshLayout.isEnableLoadMore = false
        mBindingView.refreshLayout.setEnableOverScrollDrag(true)
        mBindingView.refreshLayout.setEnableOverScrollBounce(true)
        if (isPPS) {
            payModelTipsContent = getString(R.string.income_pay_model_tips_content)
            incomePayModelTips = getString(R.string.income_pay_model_tips)
            incomePromoteContent = getString(R.string.income_promote_dialog_content)

        } else {
            // Only the FPPS branch replaces the poolStatusTv label; the PPS branch keeps the text
            // from the layout.
            mBindingView.poolStatusTv.setText(getString(R.string.income_pay_model_tips_fpps))
            payModelTipsContent = getString(R.string.income_pay_model_tips_content_fpps)
            incomePayModelTips = getString(R.string.income_pay_model_tips_fpps)
            incomePromoteContent = getString(R.string.income_promote_dialog_content_fpps)
        }
        mBindingView.incomePromoteTv.setOnClickListener {
            AntPoolStatistics.getInstance()
                .onEvent(AntPoolStatistics.event_pageEarningDetail_areaSummary_posTipProfitIncrease)
            // The empty cancel text, the no-op confirm action and true as the last argument leave
            // only the acknowledgment button.
            XPopup.Builder(this)
                .asConfirm(getString(R.string.income_promote), incomePromoteContent, "", getString(R.string.pool_tip_known), {

                }, null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
        }
        mBindingView.poolStatusTv.setOnClickListener {
            AntPoolStatistics.getInstance()
                .onEvent(AntPoolStatistics.event_pageEarningDetail_areaSummary_posTipTheoricalEarning)
            XPopup.Builder(this)
                .asConfirm(incomePayModelTips, payModelTipsContent, "", getString(R.string.pool_tip_known), {

                }, null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
        }
        mBindingView.yesterdayIncomeTv.setOnClickListener {
            AntPoolStatistics.getInstance()
                .onEvent(AntPoolStatistics.event_pageEarningDetail_areaSummary_posTipEarninginBTC)
            XPopup.Builder(this)
                .asConfirm(getString(R.string.income_equivalent_tips),getString(R.string.income_equivalent_tips_dialog_content), "", getString(R.string.pool_tip_known), {

                }, null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
        }
        // Logs the same event and opens the same dialog as yesterdayIncomeTv, so both labels give
        // identical help.
        mBindingView.fppsYesterdayIncomeTv.setOnClickListener {
            AntPoolStatistics.getInstance()
                .onEvent(AntPoolStatistics.event_pageEarningDetail_areaSummary_posTipEarninginBTC)
            XPopup.Builder(this)
                .asConfirm(getString(R.string.income_equivalent_tips),getString(R.string.income_equivalent_tips_dialog_content), "", getString(R.string.pool_tip_known), {

                }, null, true)
                .bindLayout(R.layout.dialog_stutterer_tips_dialog)
                .show()
        }
    }

    override fun getData() {
        // mDetailDTO!! relies on initView having stored the record. Only improveIncome is
        // formatted here, and the layout binding fills the other fields from detailsData.
        mBindingView.incomePromoteValueTv.text =
            ResourceUtil.getImproveIncomeSS(mDetailDTO!!.improveIncome)
        mBindingView.detailsData = mDetailDTO
    }

}
