/*
 * Loads one coin's details and turns them into a CoinDetailBinding posted to mCoinDetailData.
 * Separately, it refreshes the help list held in RepositoryManager. Callers must set the coin type
 * and hash rate first, because loadData reads mCoinType for the request and the title and copies
 * mHashRate into the binding. loadHelpData reports progress through mLoadStatus; loadData posts no
 * loading state.
 */
package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBean;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinMergeMiningInfos;
import com.evrelin.antpool.feature.pool.bean.CoinPayMethodsBean;
import com.evrelin.antpool.feature.pool.model.CoinDetailsApiModel;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NoMinerViewModel extends BaseViewModel {
    /**
     * Receives a fully built binding from handleCoinDetail, once per successful detail response.
     */
    private MutableLiveData<CoinDetailBinding> mCoinDetailData = new MutableLiveData<>();
    /**
     * Replaced on every loadData call, so it always reflects the current mCoinType.
     */
    private CoinDetailsApiModel coinDetailApi;
    private String mCoinType;
    private HomeApiModel mHomeApiModel = new HomeApiModel();
    private String mHashRate;
    /**
     * Tracks only the help request: initLoading, then finishLoading on completion or error.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();

    public NoMinerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a fresh API model from the current mCoinType and the fixed "0" argument, so
     * setCoinType must run before this call.
     */
    public void loadData() {
        coinDetailApi = new CoinDetailsApiModel(mCoinType, "0");
        coinDetailApi.getMainCoinDataDetail(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(Resource<?> resource) {
                // Only responses with business code 11011 are turned into a binding; any other
                // code is dropped.
                int businessCode = resource.getBusinessCode();
                if (businessCode == 11011) {
                    handleCoinDetail(resource);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the binding field by field. Each optional section gets a visibility flag next to its
     * value, so the view can hide sections the response leaves empty.
     */
    private void handleCoinDetail(Resource<?> resource) {
        if (resource.isSuccess()) {
            CoinDetailBinding coinDetailBinding = new CoinDetailBinding();
            // The title joins the coin type and the localized pool string, e.g. coin type "X"
            // gives "X" followed by that string.
            coinDetailBinding.setTitleName(mCoinType + AppApplication.getInstance().getString(R.string.pool));
            coinDetailBinding.setHashRateValue(mHashRate);
            CoinDetailBean coinDetailBean = (CoinDetailBean) resource.getData();
            List<CoinAddressBean> addressBeanList = new ArrayList<>();

            // Up to three mining URLs are added in the order url1, url2, url3, and empty ones are
            // skipped. When miningUrl is null, no URL is added and no mini-payment visibility is
            // set.
            if (coinDetailBean.miningUrl != null) {
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url1)) {
                    CoinAddressBean coinAddressBean1 = new CoinAddressBean();
                    coinAddressBean1.url = coinDetailBean.miningUrl.url1;
                    addressBeanList.add(coinAddressBean1);
                }
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url2)) {
                    CoinAddressBean coinAddressBean2 = new CoinAddressBean();
                    coinAddressBean2.url = coinDetailBean.miningUrl.url2;
                    addressBeanList.add(coinAddressBean2);
                }
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.url3)) {
                    CoinAddressBean coinAddressBean3 = new CoinAddressBean();
                    coinAddressBean3.url = coinDetailBean.miningUrl.url3;
                    addressBeanList.add(coinAddressBean3);
                }
                if (!TextUtils.isEmpty(coinDetailBean.miningUrl.miniPayment)) {
                    // The unit comes from LoginManager's selected coin type, not mCoinType, e.g.
                    // "0.01" with selected coin "X" shows "0.01 X".
                    coinDetailBinding.setMiniPayment(coinDetailBean.miningUrl.miniPayment + " " + LoginManager.getInstance().getSelectedCoinType());
                    coinDetailBinding.setMiniPaymentVisible(true);
                } else {
                    coinDetailBinding.setMiniPaymentVisible(false);
                }
            }

            // The address block is shown only if at least one URL survived the emptiness checks
            // above.
            if (addressBeanList.size() == 0) {
                coinDetailBinding.setMiningUrlVisible(false);
            } else {
                coinDetailBinding.setMiningUrlVisible(true);
            }

            coinDetailBinding.setMiningUrl(addressBeanList);
            if (TextUtils.isEmpty(coinDetailBean.algorithm)) {
                coinDetailBinding.setAlgorithmVisible(false);
            } else {
                coinDetailBinding.setAlgorithmVisible(true);
            }
            coinDetailBinding.setAlgorithm(coinDetailBean.algorithm);

            // Joins pay methods as method:percent, separated by "、". Entries with an empty method
            // are skipped, e.g. ("A", "2%") and ("B", "1%") give "A:2%、B:1%".
            StringBuffer sbPayBills = new StringBuffer();
            if (coinDetailBean.payMethods != null) {
                for (int pos = 0; pos < coinDetailBean.payMethods.size(); pos++) {
                    CoinPayMethodsBean methodsBean = coinDetailBean.payMethods.get(pos);
                    if (!TextUtils.isEmpty(methodsBean.payMethod)) {
                        sbPayBills.append(methodsBean.payMethod + ":" + methodsBean.percentStr);
                        if (pos != coinDetailBean.payMethods.size() - 1) {
                            sbPayBills.append("、");
                        }
                    }
                }

                // Shown whenever the list is non-null, even if every entry was skipped and the
                // text is empty.
                coinDetailBinding.setPercentValueVisible(true);
                coinDetailBinding.setPercentValue(sbPayBills.toString());
            } else {
                coinDetailBinding.setPercentValueVisible(false);
            }

            if (coinDetailBean.mergeMiningInfos == null || coinDetailBean.mergeMiningInfos.size() == 0) {
                coinDetailBinding.setMergeRateVisible(false);
            } else {
                coinDetailBinding.setMergeRateVisible(true);
                StringBuffer sbMerge = new StringBuffer();
                for (CoinMergeMiningInfos item : coinDetailBean.mergeMiningInfos) {
                    // Each merged coin adds one segment with a two-space lead, e.g. coin "X" with
                    // rate "0.5" for "Y" gives "  1X = 0.5Y"; segments are concatenated without
                    // other separators.
                    sbMerge.append("  1" + mCoinType + " = " + item.mergeRate + item.coinType);
                }
                coinDetailBinding.setMergeRate(sbMerge.toString());
            }
            mCoinDetailData.setValue(coinDetailBinding);

        }
    }

    /**
     * Posts initLoading, then fetches the help data; the result is stored in RepositoryManager
     * rather than in LiveData here.
     */
    public void loadHelpData() {
        LoadStatusVO loadStatus = new LoadStatusVO();
        loadStatus.setInitLoading(true);
        mLoadStatus.setValue(loadStatus);
        mHomeApiModel.getHelpData(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                // Only the 13004 help result is handled; other codes are ignored.
                if (resource.getBusinessCode() == 13004) {
                    handleHelpTool(resource);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error and completion both post finishLoading, so the loading state ends either
                // way.
                LoadStatusVO loadStatus = new LoadStatusVO();
                loadStatus.setFinishLoading(true);
                mLoadStatus.setValue(loadStatus);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatus = new LoadStatusVO();
                loadStatus.setFinishLoading(true);
                mLoadStatus.setValue(loadStatus);
            }
        });
    }

    /**
     * On success, the DTO is stored in the repository, replacing the previous help list; a failure
     * keeps the old one.
     */
    private void handleHelpTool(Resource<?> resource) {
        if (resource.isSuccess()) {
            HelpDTO help = (HelpDTO) resource.getData();
            RepositoryManager.getInstance().setHelpList(help);
        }
    }

    public MutableLiveData<CoinDetailBinding> getCoinDetailData() {
        return mCoinDetailData;
    }

    /**
     * Must be called before loadData; the value feeds the request, the title and the merge-rate
     * text.
     */
    public void setCoinType(String coinType) {
        this.mCoinType = coinType;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Copied unchanged into the binding's hash-rate value by handleCoinDetail.
     */
    public void setHashRate(String hashRate) {
        this.mHashRate = hashRate;
    }
}
