/*
 * Fetches a mining user's summary and hashrate chart through UserPanelApiModel and turns each
 * response into display beans published on LiveData for the view. loadData builds the API model
 * and requests the panel data. That one stream can deliver both a summary response and a chart
 * response, which are routed by business code. loadHashChartView reuses the same API model to
 * refetch only the chart for a new time range. When setModel was given 4, both requests swap in
 * the observer credentials and coin type from LoginManager. Loading, refresh and error state reach
 * the view through mLoadStatusVO.
 */
package com.evrelin.antpool.feature.stutterer.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererCoinTypeInfoDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererSummaryDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemChildBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeMinPayItem;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelYesterDayDialogData;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.feature.userpannl.model.UserPanelApiModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StuttererUserPanelViewModel extends BaseViewModel {

    /**
     * Coin the requests are made for; set by loadData and, in observer mode, replaced by the
     * observer's coin type before each request.
     */
    private String mCoinType;
    /**
     * Created anew by each loadData call; loadHashChartView depends on it, so loadData must have
     * run first.
     */
    private UserPanelApiModel mApiModel;
    /**
     * Time range of the chart query; loadHashChartView overwrites it, and later loadData calls
     * send the last range chosen.
     */
    private String mQuerTime = "minute";
    private MutableLiveData<CoinHashChartListBean> mPoolHashChartData = new MutableLiveData<>();
    protected MutableLiveData<StuttererUserPanelSummaryBingding> mSummaryData = new MutableLiveData<>();
    /**
     * Carries one-shot flags (initial loading, finish loading, finish refresh, error toast) that
     * the view reacts to; each post is a fresh LoadStatusVO unless noted otherwise.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();

    private MutableLiveData<StuttererUserPanelYesterDayDialogData> mDialogData = new MutableLiveData<>();

    private ShowModel mModel;
    /**
     * These three stay null unless observer mode is active; they are passed to the API as they are
     * either way.
     */
    private String accessKey;
    private String observerUid;
    private String observerCoinType;

    public StuttererUserPanelViewModel(Application application) {
        super(application);
        // Posts the placeholder summary at once, so observers see "--" values before any response
        // arrives.
        resetData();
    }

    public MutableLiveData<CoinHashChartListBean> getPoolHashChartData() {
        return mPoolHashChartData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    public MutableLiveData<StuttererUserPanelSummaryBingding> getSummaryData() {
        return mSummaryData;
    }

    public MutableLiveData<StuttererUserPanelYesterDayDialogData> getDialogData() {
        return mDialogData;
    }


    /**
     * user panel hchart
     */
    public void loadHashChartView(String timeType) {

        // Falls back to the coin selected at login when loadData has not set one yet.
        if (TextUtils.isEmpty(mCoinType)) {
            mCoinType = LoginManager.getInstance().getSelectedCoinType();
        }
        mQuerTime = timeType;

        // 4: observer mode
        if (mModel != null && 4 == mModel.getValue()) {
            accessKey = LoginManager.getInstance().getObserverAccessKey();
            observerCoinType = LoginManager.getInstance().getObserverCoinType();
            observerUid = LoginManager.getInstance().getObserverUid();
            mCoinType = LoginManager.getInstance().getObserverCoinType();
        }

        // The callbacks call LiveData.setValue, which must run on the main thread, so the API
        // model has to deliver them there.
        mApiModel.getStuttererUserPannelHashChartData(mCoinType, mQuerTime, accessKey, observerCoinType, observerUid, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> resource) {
                handleCoinHashChart(resource);
            }

            @Override
            public void onError(Throwable e) {
                // Only an error toast is posted here, so the view is not told to stop its loading
                // state on failure.
                LoadStatusVO vo = new LoadStatusVO();
                vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoading(true);
                mLoadStatusVO.setValue(vo);
            }
        });
    }

    /**
     * 设置用戶资产
     *
     * @param coinType
     */
    public void loadData(String coinType, final boolean showLoading) {

        // With showLoading the view first gets an initial-loading flag; onComplete later clears it
        // with finishLoading.
        if (showLoading) {
            LoadStatusVO vo = new LoadStatusVO();
            vo.setInitLoading(true);
            mLoadStatusVO.setValue(vo);
        }
        mCoinType = coinType;

        UserPanelParams params = new UserPanelParams();
        params.mCoinType = mCoinType;
        // A new params object and API model are built on every call, so the coin type they carry
        // always matches the latest request.
        mApiModel = new UserPanelApiModel(params);

        // 4: observer mode
        if (mModel != null && 4 == mModel.getValue()) {
            accessKey = LoginManager.getInstance().getObserverAccessKey();
            observerCoinType = LoginManager.getInstance().getObserverCoinType();
            observerUid = LoginManager.getInstance().getObserverUid();
            mCoinType = LoginManager.getInstance().getObserverCoinType();
        }
        mApiModel.getStuttererUserPannelData(mCoinType, mQuerTime, accessKey, observerCoinType, observerUid, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> resource) {

                // Each response is routed by its business code: 12005 goes to the summary handler
                // and 12006 to the chart handler; any other code is ignored.
                switch (resource.getBusinessCode()) {

                    case 12005:
                        handleUserPanel(resource);
                        break;

                    case 12006:
                        handleCoinHashChart(resource);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure always ends a pull-to-refresh and shows the network error, but it does
                // not set finishLoading, even when showLoading was set.
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishRefresh(true);
                vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishRefresh(true);
                mLoadStatusVO.setValue(vo);

                if (showLoading) {
                    // The same object is posted again with both flags set, so the second post
                    // tells the view to end the refresh and the initial loading together.
                    vo.setFinishLoading(true);
                    mLoadStatusVO.setValue(vo);
                }
            }
        });
    }

    /**
     * Builds the chart bean from a successful response; on failure it posts an empty chart bean,
     * which clears the chart, and shows the server's error message.
     */
    private void handleCoinHashChart(Resource<?> resource) {

        //hchart
        if (resource.isSuccess()) {

            // The cast assumes every successful chart response carries a
            // StuttererUserPanelHashChart; any other data type throws ClassCastException.
            StuttererUserPanelHashChart bean = (StuttererUserPanelHashChart) resource.getData();
            // A null point list counts as zero points, so the chart is posted with a null item
            // list, a y range of 0 to 0 and no hashrate label.
            int count = 0;
            if (bean.points != null) {
                count = bean.points.size();
            }
            // Both bounds start at 0, so the y range always includes zero. For example, rates 3.2,
            // 5.1 and 4.0 give maxY 5.1 and minY 0.
            float max = 0;
            float min = 0;
            String unit = "";
            for (int i = 0; i < count; i++) {
                if (max < bean.points.get(i).getHashRate()) {
                    max = bean.points.get(i).getHashRate();
                }
                if (min > bean.points.get(i).getHashRate()) {
                    min = bean.points.get(i).getHashRate();
                }
                // The unit is taken from the first point that has a non-empty one; the units of
                // later points are not checked.
                if (TextUtils.isEmpty(unit)) {
                    unit = bean.points.get(i).getHashRateUnit();
                }
            }

            // 绑定
            CoinHashChartListBean hchartBinding = new CoinHashChartListBean();
            hchartBinding.items = bean.points;
            // Without a unit the label text is left unset, rather than showing empty parentheses.
            if (!TextUtils.isEmpty(unit)) {
                //hashrate txt
                String hashText = getApplication().getResources()
                        .getString(R.string.hashrate)
                        + "(" + unit + ")";
                hchartBinding.hashChartTxt = hashText;
            }
            hchartBinding.maxY = max;

            hchartBinding.minY = min;

            mPoolHashChartData.setValue(hchartBinding);
        } else {
            CoinHashChartListBean hchartBinding = new CoinHashChartListBean();
            mPoolHashChartData.setValue(hchartBinding);

            LoadStatusVO vo = new LoadStatusVO();
            vo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(vo);
        }
    }

    /**
     * Turns a successful summary response into the summary binding and the yesterday dialog data,
     * and posts both. A failed response resets the summary to placeholders and shows the server's
     * error message.
     */
    protected void handleUserPanel(Resource<?> resource) {
        if (resource.isSuccess()) {
            StuttererSummaryDTO bean = (StuttererSummaryDTO) resource.getData();

            // 绑定
            StuttererUserPanelSummaryBingding binding = new StuttererUserPanelSummaryBingding();


            // 数据
            if (!TextUtils.isEmpty(bean.hsLast10mUnit)) {
                binding.setHsLast10mUnit(bean.hsLast10mUnit);
            }

            // BigDecimal prints scientific notation as plain digits, so "1.5E+3" is shown as
            // "1500". Text that is not a number makes the constructor throw NumberFormatException.
            binding.setHsLast10m(!TextUtils.isEmpty(bean.hsLast10m) ? new BigDecimal(bean.hsLast10m).toPlainString() : "--");

            // 1d
            if (!TextUtils.isEmpty(bean.hsLast1dUnit)) {
                binding.setHsLast1dUnit(bean.hsLast1dUnit);
            }

            binding.setHsLast1d(!TextUtils.isEmpty(bean.hsLast1d) ? new BigDecimal(bean.hsLast1d).toPlainString() : "--");

            //worker
            String onWorker = TextUtils.isEmpty(bean.onlineWorker) ? "-" : bean.onlineWorker;
            String downWorker = TextUtils.isEmpty(bean.offlineWorker) ? "-" : bean.offlineWorker;
            String allWorker = TextUtils.isEmpty(bean.totalWorker) ? "-" : bean.totalWorker;
            binding.setOnlineWorkerNum(onWorker);
            binding.setOfflineWorkerNum(downWorker);
            binding.setTotalWorkerNum(allWorker);
            binding.setWorkerStatusSS(allWorker + " / " + onWorker + " / " + downWorker);

            //url
            List<CoinAddressBean> urls = new ArrayList<>();
            // Only non-empty URLs are kept, in the order url1, url2, url3. When miningUrl is null,
            // neither the address list nor its visibility is set, so the binding keeps its
            // defaults.
            if (bean.miningUrl != null) {
                if (!TextUtils.isEmpty(bean.miningUrl.url1)) {
                    CoinAddressBean itemBean = new CoinAddressBean();
                    itemBean.url = bean.miningUrl.url1;
                    urls.add(itemBean);
                }
                if (!TextUtils.isEmpty(bean.miningUrl.url2)) {
                    CoinAddressBean itemBean = new CoinAddressBean();
                    itemBean.url = bean.miningUrl.url2;
                    urls.add(itemBean);
                }
                if (!TextUtils.isEmpty(bean.miningUrl.url3)) {
                    CoinAddressBean itemBean = new CoinAddressBean();
                    itemBean.url = bean.miningUrl.url3;
                    urls.add(itemBean);
                }
                binding.setAddress(urls);
                if (urls.isEmpty()) {
                    binding.setAddressVisible(false);
                } else {
                    binding.setAddressVisible(true);
                }
            }


            StuttererUserPanelYesterDayDialogData dialogData = new StuttererUserPanelYesterDayDialogData();
            if (!TextUtils.isEmpty(bean.accountTime)) {
                // accountTime is parsed as a long and formatted with TimeUtil.DATE_FORMAT_DATE
                // behind a "UTC " prefix; a non-numeric value makes parseLong throw
                // NumberFormatException.
                dialogData.accountTime = "UTC " + TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(bean.accountTime));
            } else {
                dialogData.accountTime = "-";
            }

            dialogData.averageAmount = bean.averageAmount;
            dialogData.convertAmount = bean.convertAmount;
            dialogData.payMethod = bean.payMethod;
            dialogData.containFPPS = bean.containFPPS;

            // The change ratio is rounded to 4 places, multiplied by 100 and then rounded to 2
            // places, both with HALF_DOWN. For example, "0.12345" gives 0.1234, then 12.34, shown
            // as "+12.34%". A missing ratio, or one that rounds to zero, leaves "0", shown as
            // "+0%".
            String profit = "0";
            if (!TextUtils.isEmpty(bean.improvePercent)) {
                BigDecimal b = new BigDecimal(100);
                BigDecimal multiply = new BigDecimal(bean.improvePercent).setScale(4, BigDecimal.ROUND_HALF_DOWN).multiply(b).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                if (multiply.doubleValue() != 0) {
                    profit = multiply.toPlainString();
                }
            }
            // 比昨天收益多/ 少
            // 负数
            if (profit.contains("-")) { //负数内部已经带了负号
                dialogData.improvePercent = ResourceUtil.getImproveIncomeSS(profit + "%");
            } else { //正数
                dialogData.improvePercent = ResourceUtil.getImproveIncomeSS("+" + profit + "%");
            }
            //Currency and payment
            if (bean.items != null && !bean.items.isEmpty()) {
                List<StuttererUserPanelIncomeItemBean> incomeItemBeans = new ArrayList<>();
                List<StuttererUserPanelIncomeMinPayItem> minPayItems = new ArrayList<>();
                // Builds three rows in a fixed order: index 0 is yesterday's income, 1 the account
                // balance and 2 the total income. The loop below relies on those indexes.
                for (int i = 0; i < 3; i++) {
                    StuttererUserPanelIncomeItemBean itemBean = new StuttererUserPanelIncomeItemBean();
                    itemBean.setChildBeanList(new ArrayList<>());
                    incomeItemBeans.add(itemBean);

                    if (i == 0) {
                        incomeItemBeans.get(i).setLeftNameTv(AppApplication.getInstance().getResources().getString(R.string.yesterday_income));
                    } else if (i == 1) {
                        incomeItemBeans.get(i).setLeftNameTv(AppApplication.getInstance().getResources().getString(R.string.account_balance));
                    } else if (i == 2) {
                        incomeItemBeans.get(i).setLeftNameTv(AppApplication.getInstance().getResources().getString(R.string.stutterer_userpanel_total_income_zh));
                    }
                }
                // Each coin adds one child to every row, with its icon, name and the matching
                // amount, plus one minimum payout entry. For example, two coins give each row two
                // children and two minimum payout entries.
                for (StuttererCoinTypeInfoDTO payBean : bean.items) {
                    StuttererUserPanelIncomeItemChildBean userPanelIncomeItemChildBean = new StuttererUserPanelIncomeItemChildBean();
                    userPanelIncomeItemChildBean.setCoinIvUrl(ResourceUtil.getImageUrl(payBean.coinType));
                    userPanelIncomeItemChildBean.setCoinTypeTv(payBean.coinType);
                    userPanelIncomeItemChildBean.setCoinValueTv(payBean.dayRecvAmount);
                    incomeItemBeans.get(0).getChildBeanList().add(userPanelIncomeItemChildBean);


                    StuttererUserPanelIncomeItemChildBean childBean1 = new StuttererUserPanelIncomeItemChildBean();
                    childBean1.setCoinIvUrl(ResourceUtil.getImageUrl(payBean.coinType));
                    childBean1.setCoinTypeTv(payBean.coinType);
                    childBean1.setCoinValueTv(payBean.balance);
                    incomeItemBeans.get(1).getChildBeanList().add(childBean1);


                    StuttererUserPanelIncomeItemChildBean childBean2 = new StuttererUserPanelIncomeItemChildBean();
                    childBean2.setCoinIvUrl(ResourceUtil.getImageUrl(payBean.coinType));
                    childBean2.setCoinTypeTv(payBean.coinType);
                    childBean2.setCoinValueTv(payBean.earnAmount);
                    incomeItemBeans.get(2).getChildBeanList().add(childBean2);

                    // 最小支付
                    StuttererUserPanelIncomeMinPayItem item = new StuttererUserPanelIncomeMinPayItem();
                    item.setCoinTypeName(payBean.coinType);
                    item.setCoinMinePayValue(payBean.minPayAmount);
                    minPayItems.add(item);
                }

                binding.setIncomeList(incomeItemBeans);

                binding.setMinPayItemList(minPayItems);

                // The dialog shares the very same row list as the summary binding, so a change
                // made through one is seen by the other.
                dialogData.incomeList = incomeItemBeans;
            }

            // The summary is posted before the dialog data. Both are posted only on success; on
            // failure only the summary placeholder is posted.
            mSummaryData.setValue(binding);
            mDialogData.setValue(dialogData);
        } else {
            resetTopData();

            LoadStatusVO vo = new LoadStatusVO();
            vo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(vo);
        }

    }

    /**
     * Only the summary is reset; the chart and the dialog data keep their last posted values.
     */
    public void resetData() {
        resetTopData();
    }

    private void resetBottom() {
        CoinDetailBinding binding = new CoinDetailBinding();
        binding.setMiniPayment("--");
        binding.setMergeRate("--");
        binding.setPercentValue("--");

        List<CoinAddressBean> coinAddressBeans = new ArrayList<>();
        CoinAddressBean bean = new CoinAddressBean();
        bean.url = "--";
        CoinAddressBean bean1 = new CoinAddressBean();
        bean1.url = "--";
        coinAddressBeans.add(bean);
        coinAddressBeans.add(bean1);
        binding.setMiningUrl(coinAddressBeans);


    }

    /**
     * Posts a summary with "--" for both hashrates, placeholder worker counts and the address
     * block hidden. The income and minimum payout lists are left unset.
     */
    private void resetTopData() {

        StuttererUserPanelSummaryBingding binding = new StuttererUserPanelSummaryBingding();
        binding.setHsLast10m("--");
        binding.setHsLast1d("--");
        binding.setWorkerStatusSS("-- / -- / --");
        binding.setAddressVisible(false);

        mSummaryData.setValue(binding);
    }

    public ShowModel getModel() {
        return mModel;
    }

    /**
     * Type 4 switches the next requests to observer mode; it takes effect on the following
     * loadData or loadHashChartView call.
     */
    public void setModel(int type) {
        mModel = new ShowModel(type);
    }
}
