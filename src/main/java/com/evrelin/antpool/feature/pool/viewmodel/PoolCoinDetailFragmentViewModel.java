/*
 * Builds display bindings for a single coin's pool detail screen: summary fields, the hash-rate
 * chart, the calculator seed and the loading state. Callers set the coin type, comeFrom flag and
 * hash rate first, because loadData reads the first two and handleCoinDetail reads all three.
 * loadData subscribes to a CoinDetailsApiModel stream and sends each emitted Resource, by its
 * business code, to handleCoinDetail or handleCoinHashChart, which each post to their own
 * LiveData. Error or completion posts a status marking both loading and refresh finished. The two
 * coin-info setters publish calculator data on their own, separately from loadData.
 */
package com.evrelin.antpool.feature.pool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.CalculatorDataBinging;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBean;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.CoinMergeMiningInfos;
import com.evrelin.antpool.feature.pool.bean.CoinPayMethodsBean;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.feature.pool.model.CoinDetailsApiModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 供矿币种详情
 */

public class PoolCoinDetailFragmentViewModel extends BaseViewModel {

    private CoinDetailsApiModel coinDetailApi;
    private MainCoinItemBean coinInfo;
    private InnovationCoinItemBean innovationCoinInfo;
    /**
     * Coin symbol used in the title, icon URL and merge-mining text; it is also passed to the API
     * model.
     */
    private String mCoinType;
    /**
     * "0" picks the main-coin wording in handleCoinDetail; any other value, including null, picks
     * the innovation-coin wording.
     */
    private String mComeFrom;
    /**
     * Shown as-is in the detail binding; this class never computes it.
     */
    private String mHashRate;
    private MutableLiveData<CoinDetailBinding> mCoinDetailData = new MutableLiveData<>();
    private MutableLiveData<CoinHashChartListBean> mPoolHashChartData = new MutableLiveData<>();
    private MutableLiveData<CalculatorDataBinging> mCalculatorData = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    private HomeApiModel mHomeApiModel = new HomeApiModel();

    public PoolCoinDetailFragmentViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CoinDetailBinding> getCoinDetailData() {
        return mCoinDetailData;
    }

    public MutableLiveData<CoinHashChartListBean> getPoolHashChartData() {
        return mPoolHashChartData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    public MutableLiveData<CalculatorDataBinging> getCalculatorData() {
        return mCalculatorData;
    }

    /**
     * A new API model is built on every call, so changing the coin type or comeFrom and calling
     * again fetches for the new values.
     */
    public void loadData() {
        coinDetailApi = new CoinDetailsApiModel(mCoinType, mComeFrom);
        coinDetailApi.getData(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> resource) {
                // Codes 11011 and 11013 both produce the detail binding and 11012 and 11014 both
                // produce the chart, so each pair shares one handler. Any other code is ignored.
                switch (resource.getBusinessCode()) {
                    case 11011:
                        handleCoinDetail(resource);
                        break;
                    case 11012:
                        handleCoinHashChart(resource);
                        break;
                    case 11013:
                        handleCoinDetail(resource);
                        break;
                    case 11014:
                        handleCoinHashChart(resource);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // A fresh status object is posted with both flags set, so observers can stop both
                // the loading spinner and pull-to-refresh whether the stream failed or finished.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setFinishRefresh(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setFinishRefresh(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    /**
     * On success, the chart bean gets its Y range and axis label; on failure, an empty bean is
     * posted so the chart still gets a value.
     */
    private void handleCoinHashChart(Resource<?> resource) {
        if (resource.isSuccess()) {
            CoinHashChartListBean coinHashChartListBean = (CoinHashChartListBean) resource.getData();
            // Both bounds start at 0, so maxY is at least 0. minY stays 0 unless some rate is
            // negative. For rates 3, 7 and 5, maxY is 7 and minY is 0.
            float maxHash = 0;
            String unit = null;
            float minHash = 0;
            for (PoolHashChartBinding bean : coinHashChartListBean.items) {
                if (maxHash < bean.getHashRate()) {
                    maxHash = bean.getHashRate();
                }
                if (minHash > bean.getHashRate()) {
                    minHash = bean.getHashRate();
                }
                // The unit comes from the first item that has a non-empty one; later items' units
                // are not checked.
                if (TextUtils.isEmpty(unit)) {
                    unit = bean.getHashRateUnit();
                }
            }
            coinHashChartListBean.maxY = maxHash;
            coinHashChartListBean.minY = minHash;
            // The label is the localized hashrate text with the unit appended directly, or the
            // text alone when no item supplied a unit.
            if (!TextUtils.isEmpty(unit)) {
                coinHashChartListBean.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate) + unit;
            } else {
                coinHashChartListBean.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate);
            }
            mPoolHashChartData.setValue(coinHashChartListBean);

        } else {
            CoinHashChartListBean coinHashChartListBean = new CoinHashChartListBean();
            mPoolHashChartData.setValue(coinHashChartListBean);
        }
    }

    /**
     * Posts nothing when the resource is not a success. Each field pairs a visibility flag with
     * its value, so the view can hide empty rows.
     */
    private void handleCoinDetail(Resource<?> resource) {
        if (resource.isSuccess()) {
            CoinDetailBinding coinDetailBinding = new CoinDetailBinding();
            coinDetailBinding.setTitleName(mCoinType + AppApplication.getInstance().getString(R.string.pool));
            coinDetailBinding.setCoinUrl(ResourceUtil.getImageUrl(mCoinType));
            coinDetailBinding.setHashRateValue(mHashRate);
            CoinDetailBean coinDetailBean = (CoinDetailBean) resource.getData();
            if ("0".equals(mComeFrom)) {
                coinDetailBinding.setPayTimeStr(AppApplication.getInstance().getString(R.string.main_coin_pay_time_str));
            } else {
                coinDetailBinding.setPayTimeStr(AppApplication.getInstance().getString(R.string.innovation_coin_pay_time_str));
            }

            coinDetailBinding.setPayTimeVisible(true);
            List<CoinAddressBean> miningUrlList = new ArrayList<>();
            // Up to three pool URLs are collected in url1, url2, url3 order, and empty ones are
            // skipped, so the list holds zero to three entries.
            if (coinDetailBean.miningUrl != null) {
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url1)) {
                    CoinAddressBean coinAddressBean = new CoinAddressBean();
                    coinAddressBean.url = coinDetailBean.miningUrl.url1;
                    miningUrlList.add(coinAddressBean);
                }
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url2)) {
                    CoinAddressBean coinAddressBean = new CoinAddressBean();
                    coinAddressBean.url = coinDetailBean.miningUrl.url2;
                    miningUrlList.add(coinAddressBean);
                }
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url3)) {
                    CoinAddressBean coinAddressBean = new CoinAddressBean();
                    coinAddressBean.url = coinDetailBean.miningUrl.url3;
                    miningUrlList.add(coinAddressBean);
                }
            }
            // The URL row is hidden only when all three addresses were missing or empty.
            if (miningUrlList.size() == 0) {
                coinDetailBinding.setMiningUrlVisible(false);
            } else {
                coinDetailBinding.setMiningUrlVisible(true);
            }
            coinDetailBinding.setMiningUrl(miningUrlList);

            if (TextUtils.isEmpty(coinDetailBean.algorithm)) {
                coinDetailBinding.setAlgorithmVisible(false);
            } else {
                coinDetailBinding.setAlgorithmVisible(true);
            }
            coinDetailBinding.setAlgorithm(coinDetailBean.algorithm);

            // Pay methods are joined as "method：percent" pairs. For entries A/50 and B/50 the
            // result is "A：50、B：50". The separator is added after each non-empty entry whose index
            // is not the last.
            StringBuffer payMethodSb = new StringBuffer();
            if (coinDetailBean.payMethods != null) {
                for (int i = 0; i < coinDetailBean.payMethods.size(); i++) {
                    CoinPayMethodsBean coinPayMethodsBean = coinDetailBean.payMethods.get(i);
                    if (!TextUtils.isEmpty(coinPayMethodsBean.payMethod)) {
                        if (mComeFrom != null && mComeFrom.equals("0")) {
                            payMethodSb.append(coinPayMethodsBean.payMethod + "：" + coinPayMethodsBean.percentStr);
                        } else {
                            payMethodSb.append(coinPayMethodsBean.payMethod + "：" + coinPayMethodsBean.percentStr);
                        }

                        if (i != coinDetailBean.payMethods.size() - 1) {
                            payMethodSb.append("、");
                        }
                    }
                }

                // A non-null list always shows the row, even if every entry was empty and the text
                // is "".
                coinDetailBinding.setPercentValueVisible(true);
                coinDetailBinding.setPercentValue(payMethodSb.toString());
            } else {
                coinDetailBinding.setPercentValueVisible(false);
            }
            // The first entry gets the full sentence; Chinese word order puts the reward after
            // "present", other languages append "present" at the end. Each later entry adds only
            // ",rate coin".
            if (coinDetailBean.mergeMiningInfos != null && coinDetailBean.mergeMiningInfos.size() != 0) {
                coinDetailBinding.setMergeRateVisible(true);
                StringBuffer mergeMiningInfosSb = new StringBuffer();
                for (CoinMergeMiningInfos coinMergeMiningInfos : coinDetailBean.mergeMiningInfos) {
                    if (mergeMiningInfosSb.length() == 0) {
                        if (LanguageSettings.getInstance().isChinese()) {
                            mergeMiningInfosSb.append(AppApplication.getInstance().getString(R.string.scoop) + mCoinType +
                                    AppApplication.getInstance().getString(R.string.present) + " " + coinMergeMiningInfos.mergeRate + " " + coinMergeMiningInfos.coinType);
                        } else {
                            mergeMiningInfosSb.append(AppApplication.getInstance().getString(R.string.scoop) + mCoinType + " get " + coinMergeMiningInfos.mergeRate + " " + coinMergeMiningInfos.coinType + " " + AppApplication.getInstance().getString(R.string.present));
                        }
                    } else {
                        mergeMiningInfosSb.append("," + coinMergeMiningInfos.mergeRate + " " + coinMergeMiningInfos.coinType);
                    }

                }
                coinDetailBinding.setMergeRate(mergeMiningInfosSb.toString());
            } else {
                coinDetailBinding.setMergeRateVisible(false);
            }

            // A value of "0" is treated like a missing one: the row is hidden and the text
            // cleared.
            if (TextUtils.isEmpty(coinDetailBean.networkDiffStr) || coinDetailBean.networkDiffStr.equals("0")) {
                coinDetailBinding.setNetworkDiffStrVisible(false);
                coinDetailBinding.setNetworkDiffStr("");
            } else {
                coinDetailBinding.setNetworkDiffStr(coinDetailBean.networkDiffStr);
                coinDetailBinding.setNetworkDiffStrVisible(true);
            }

            if (TextUtils.isEmpty(coinDetailBean.nextDiffAdjustTime) || coinDetailBean.nextDiffAdjustTime.equals("0")) {
                coinDetailBinding.setNextDiffAdjustTimeVisible(false);
                coinDetailBinding.setNextDiffAdjustTime("");
            } else {
                // "-" remains the shown text if parsing throws, so the row stays visible with a
                // placeholder.
                String nextDiffAdjustTimeStr = "-";
                try {
                    Long times = Long.parseLong(coinDetailBean.nextDiffAdjustTime);
                    // The millisecond count splits into whole days plus leftover hours. For
                    // 90,000,000 ms, toDays gives 1 and toHours gives 25, so 25 - 1*24 = 1 and the
                    // text is "1 day 1 hour".
                    nextDiffAdjustTimeStr = TimeUnit.MILLISECONDS.toDays(times) + AppApplication.getInstance().getString(R.string.pool_day) + " " +
                            (TimeUnit.MILLISECONDS.toHours(times) - TimeUnit.MILLISECONDS.toDays(times) * 24) + AppApplication.getInstance().getString(R.string.pool_hour);
                    if (coinDetailBean.blockHeight > 0) {
                        // position within the 2016-block difficulty period, as a percentage
                        int temp = ((int) (coinDetailBean.blockHeight % 2016));
                        // For height 4100, 4100 % 2016 = 68, and 68/2016*100 ≈ 3.37, which
                        // truncates to 3. Progress is set only when the time parses and the height
                        // is positive.
                        coinDetailBinding.setProgress((int) (((float) temp / (float) 2016) * 100));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                coinDetailBinding.setNextDiffAdjustTime(nextDiffAdjustTimeStr);
                coinDetailBinding.setNextDiffAdjustTimeVisible(true);
            }

            if (TextUtils.isEmpty(coinDetailBean.nextDiffStr) || coinDetailBean.nextDiffStr.equals("0")) {
                coinDetailBinding.setNextDiffVisible(false);
                coinDetailBinding.setNextDiffStr("");
            } else {
                coinDetailBinding.setNextDiffStr(coinDetailBean.nextDiffStr);
                coinDetailBinding.setNextDiffVisible(true);
            }

            // The minimum payment is shown with the coin type appended directly, such as
            // "0.001BTC". When it is empty, the row is hidden and "-" is stored.
            if (!TextUtils.isEmpty(coinDetailBean.minimumPayment)) {
                coinDetailBinding.setMiniPayment(coinDetailBean.minimumPayment + coinDetailBean.coinType);
                coinDetailBinding.setMinPayVisible(true);
            } else {
                coinDetailBinding.setMiniPayment("-");
                coinDetailBinding.setMinPayVisible(false);
            }

            mCoinDetailData.setValue(coinDetailBinding);
        }

    }

    public void setCoinType(String coinType) {
        mCoinType = coinType;
    }

    public void setComeFrom(String comeFrom) {
        mComeFrom = comeFrom;
    }

    public void setHashRate(String hashRate) {
        mHashRate = hashRate;
    }

    /**
     * A non-null coin seeds the calculator with hash rate "1" and the main-coin info. Null stores
     * the field but posts nothing.
     */
    public void setMainCoinInfo(MainCoinItemBean coinInfo) {
        this.coinInfo = coinInfo;
        if (coinInfo != null) {
            CalculatorDataBinging calculatorDataBinging = new CalculatorDataBinging();
            calculatorDataBinging.coinInfo = coinInfo;
            calculatorDataBinging.setCalculatorHashRate("1");
            mCalculatorData.setValue(calculatorDataBinging);
        }
    }


    public InnovationCoinItemBean getInnovationCoinInfo() {
        return innovationCoinInfo;
    }

    /**
     * Same as the main-coin setter, but the calculator binding carries the innovation-coin info
     * instead.
     */
    public void setInnovationCoinInfo(InnovationCoinItemBean innovationCoinInfo) {
        this.innovationCoinInfo = innovationCoinInfo;
        if (innovationCoinInfo != null) {
            CalculatorDataBinging calculatorDataBinging = new CalculatorDataBinging();
            calculatorDataBinging.innovationCoinInfo = innovationCoinInfo;
            calculatorDataBinging.setCalculatorHashRate("1");
            mCalculatorData.setValue(calculatorDataBinging);
        }
    }


    /**
     * On success, stores the help data in the shared RepositoryManager instead of any LiveData
     * here.
     */
    private void handleHelpTool(Resource<?> resource) {
        if (resource.isSuccess()) {
            HelpDTO helpTool = (HelpDTO) resource.getData();
            RepositoryManager.getInstance().setHelpList(helpTool);
        }
    }
}
