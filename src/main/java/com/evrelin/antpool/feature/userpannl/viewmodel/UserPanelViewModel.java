/*
 * Loads and prepares the data for a user panel screen: an account summary, a hashrate chart, a
 * coin detail card and a banner list, each published through LiveData for the screen to observe.
 * loadData chooses between an innovate-watch request and a regular request, builds a fresh
 * UserPanelApiModel, and sends every Resource it emits to a handler picked by business code. Each
 * handler turns a DTO into a display binding and posts it. On failure a handler posts placeholder
 * "--" values and sends an error toast through the shared load-status LiveData. The chart time
 * range in mQuerTime is shared by all requests, and both chart reload methods need an mApiModel
 * built by an earlier loadData call.
 */
package com.evrelin.antpool.feature.userpannl.viewmodel;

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
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.login.bean.BannerItem;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBean;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.CoinMergeMiningInfos;
import com.evrelin.antpool.feature.pool.bean.CoinPayMethodsBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.feature.pool.model.PoolApiModel;
import com.evrelin.antpool.feature.userpannl.bean.InnovateHashDTO;
import com.evrelin.antpool.feature.userpannl.bean.InnovateSummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.SummaryBingding;
import com.evrelin.antpool.feature.userpannl.bean.SummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.feature.userpannl.bean.UserRecvBean;
import com.evrelin.antpool.feature.userpannl.model.UserPanelApiModel;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UserPanelViewModel extends BaseViewModel {
    /**
     * Rebuilt on every loadData call from fresh params. loadHashChartView and
     * loadInnovateHashChartView reuse whatever instance the last loadData left, so loadData must
     * run at least once before either chart loader.
     */
    private UserPanelApiModel mApiModel;

    /**
     * Banner image URLs in server order, posted by handleBanner. mBannerDTO keeps the whole last
     * successful banner response for getBannerDTO.
     */
    protected MutableLiveData<List<String>> mBannersData = new MutableLiveData<>();
    protected BannerBean mBannerDTO = null;

    private ShowModel mModel;
    /**
     * Chart time range, sent with the loadData request and with both chart loaders. The chart
     * handlers stamp it onto every point, so each loader stores the new range before issuing its
     * request.
     */
    private String mQuerTime = "minute";

    private MutableLiveData<CoinDetailBinding> mCoinDetailData = new MutableLiveData<>();
    private MutableLiveData<CoinHashChartListBean> mPoolHashChartData = new MutableLiveData<>();
    private MutableLiveData<SummaryBingding> mSummaryData = new MutableLiveData<>();
    /**
     * Single channel for spinner, refresh-end and toast signals. Every posting is a new
     * LoadStatusVO, so any flag not set on it keeps LoadStatusVO's default instead of carrying
     * over from an earlier posting.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    /**
     * Receives the raw userRecv part of a successful regular summary response only. Nothing is
     * posted here on failure or in innovate-watch mode.
     */
    private MutableLiveData<UserRecvBean> mDialogData = new MutableLiveData<>();

    /**
     * Used only for the panel banner request at the end of loadData.
     */
    private PoolApiModel mPoolApiModle = new PoolApiModel();

    public UserPanelViewModel(Application application) {
        super(application);
        if (isInnovateWatch()) {
            // 创新观察者模式
            mQuerTime = "minute";
        }
        // Posting placeholder bindings here means observers that attach before the first response
        // already get "--" values instead of null.
        resetData();
    }

    public MutableLiveData<CoinDetailBinding> getCoinDetailData() {
        return mCoinDetailData;
    }

    public MutableLiveData<CoinHashChartListBean> getPoolHashChartData() {
        return mPoolHashChartData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    public MutableLiveData<SummaryBingding> getSummaryData() {
        return mSummaryData;
    }

    public MutableLiveData<UserRecvBean> getDialogData() {
        return mDialogData;
    }

    /**
     * Reloads only the chart for the selected wallet's address and coin type in innovate-watch
     * mode. Errors post a toast without ending the refresh state, and completion only clears the
     * loading flag.
     */
    public void loadInnovateHashChartView(String timeType) {
        mQuerTime = timeType;
        mApiModel.getInnovateHashQueryData(LoginManager.getInstance().getSelectedWalletAddress().walletAddress,
                LoginManager.getInstance().getSelectedWalletAddress().getCoinType(), mQuerTime, new Observer<Resource<? extends Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Resource<?> resource) {
                        handleInnovateCoinHashChart(resource);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadStatusVO loadStatusVO = new LoadStatusVO();
                        loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                        // LiveData.setValue must run on the main thread, so these callbacks rely
                        // on the API model delivering them there.
                        mLoadStatusVO.setValue(loadStatusVO);
                    }

                    @Override
                    public void onComplete() {
                        LoadStatusVO loadStatusVO = new LoadStatusVO();
                        loadStatusVO.setFinishLoading(true);
                        mLoadStatusVO.setValue(loadStatusVO);
                    }
                });
    }

    /**
     * Regular-account counterpart of the innovate chart loader: it passes only the range, and the
     * account params are those that the last loadData placed into mApiModel.
     */
    public void loadHashChartView(String timeType) {
        mQuerTime = timeType;
        mApiModel.getHashQueryData(timeType, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleCoinHashChart(resource);
            }

            @Override
            public void onError(Throwable e) {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });
    }

    /**
     * With isShowLoading true, initLoading is posted first and finishLoading is posted on
     * completion, so the first load shows a spinner. A call with false only ends the refresh. The
     * banner request is issued in both modes, after the panel request, and does not depend on it.
     */
    public void loadData(String coinType, boolean isShowLoading) {
        //第一次初始化加载的时候 需要转圈圈
        if (isShowLoading) {
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setInitLoading(true);
            mLoadStatusVO.setValue(loadStatusVO);
        }

        // isInnovateWatch and isWatch come from BaseViewModel. The innovate branch is tested
        // first, so it wins when both are true.
        if (isInnovateWatch()) {
            // 如果是创新观察者模式
            UserPanelParams params = new UserPanelParams();
            params.mCoinType = coinType;
            // Innovate requests identify the account by the selected wallet's address and coin
            // type. The coinType argument is only stored in params.
            mApiModel = new UserPanelApiModel(params);
            mApiModel.getInnovateCoinData(LoginManager.getInstance().getSelectedWalletAddress().walletAddress,
                    LoginManager.getInstance().getSelectedWalletAddress().getCoinType(), mQuerTime, new Observer<Resource<? extends Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Resource<?> resource) {
                            // One request can emit several Resources. 12003 goes to the summary
                            // handler and 12004 to the chart handler; any other code is dropped
                            // without a status change.
                            switch (resource.getBusinessCode()) {
                                case 12003:
                                    handleInnovateUserPanel(resource);
                                    break;
                                case 12004:
                                    handleInnovateCoinHashChart(resource);
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error path ends both refresh and loading and shows the generic
                            // network error, whatever isShowLoading was.
                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishRefresh(true);
                            loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                            loadStatusVO.setFinishLoading(true);
                            mLoadStatusVO.setValue(loadStatusVO);
                        }

                        @Override
                        public void onComplete() {
                            // The same LoadStatusVO is posted twice. The first post carries only
                            // finishRefresh. If this load started the spinner, a second post adds
                            // finishLoading, so observers see the refresh end before the spinner
                            // ends.
                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishRefresh(true);
                            mLoadStatusVO.setValue(loadStatusVO);
                            if (isShowLoading) {
                                loadStatusVO.setFinishLoading(true);
                                mLoadStatusVO.setValue(loadStatusVO);
                            }
                        }
                    });
        } else {
            // Outside watch mode walletX and coinTypeX stay null in the params.
            String walletX = null;
            String coinTypeX = null;
            //观察者模式下 使用所选钱包的地址和币种
            if (isWatch()) {
                walletX = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
                coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
            }
            UserPanelParams params = new UserPanelParams();
            params.mCoinType = coinType;
            params.mWalletX = walletX;
            params.coinTypeX = coinTypeX;

            // setObserverParams receives mModel as last set by setModel; before any setModel call
            // that argument is null.
            setObserverParams(mModel, params);
            mApiModel = new UserPanelApiModel(params);
            mApiModel.getData(mQuerTime, new Observer<Resource<? extends Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    // The regular path routes three codes: 12001 to the summary, 12002 to the
                    // chart and 11011 to the coin detail card. Only this branch handles the detail
                    // card, so in innovate mode the card keeps the placeholders from resetBottom.
                    switch (resource.getBusinessCode()) {
                        case 12001:
                            handleUserPanel(resource);
                            break;
                        case 12002:
                            handleCoinHashChart(resource);
                            break;
                        case 11011:
                            handleCoinDetail(resource);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // As in the innovate branch, this error path clears both the refresh and the
                    // loading state.
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishRefresh(true);
                    loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    loadStatusVO.setFinishLoading(true);
                    mLoadStatusVO.setValue(loadStatusVO);
                }

                @Override
                public void onComplete() {
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishRefresh(true);
                    mLoadStatusVO.setValue(loadStatusVO);
                    if (isShowLoading) {
                        loadStatusVO.setFinishLoading(true);
                        mLoadStatusVO.setValue(loadStatusVO);
                    }
                }
            });
        }
        // Banner errors and completion are ignored, so the load status never waits on the banner
        // or reports on it.
        mPoolApiModle.getPanelBanner(new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleBanner(resource);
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
     * Only a successful response replaces the banner, so a failed one leaves the previous list and
     * DTO. mBannerDTO is stored before the list is posted, so an observer calling getBannerDTO
     * gets the matching bean.
     */
    private void handleBanner(Resource<?> resource) {
        if (resource.isSuccess()) {
            mBannerDTO = (BannerBean) resource.getData();
            mBannersData.setValue(getBannerImageUrlList(mBannerDTO.items));
        }
    }

    public MutableLiveData<List<String>> getBannersData() {
        return mBannersData;
    }

    /**
     * A null list yields an empty list. Otherwise each item's url is copied in order, with null or
     * duplicate urls kept as they are; items with urls a and b give [a, b].
     */
    public List<String> getBannerImageUrlList(List<BannerItem> items) {
        List<String> imageUrls = new ArrayList<>();
        if (items == null) {
            return imageUrls;
        }

        for (BannerItem item : items) {
            imageUrls.add(item.url);
        }
        return imageUrls;
    }

    /**
     * 创新观察者模式 币种图表
     *
     * @param resource
     */
    private void handleInnovateCoinHashChart(Resource<?> resource) {
        // Converts innovate points into PoolHashChartBinding rows, so the chart observer receives
        // the same CoinHashChartListBean shape as on the regular path.
        if (resource.isSuccess()) {
            InnovateHashDTO hashChartDTO = (InnovateHashDTO) resource.getData();
            CoinHashChartListBean hashChartListBean = new CoinHashChartListBean();
            hashChartListBean.items = new ArrayList<>();
            // A null points list is treated as empty, which gives an empty items list with maxY
            // and minY both 0.
            int size = hashChartDTO.points != null ? hashChartDTO.points.size() : 0;
            // Both bounds start at 0, so the range always includes zero. Points 5, 3 and 8 give
            // maxY 8 and minY 0, and only negative rates can pull minY below zero.
            float maxY = 0;
            float minY = 0;
            String hashRateUnit = null;
            for (int index = 0; index < size; index++) {
                if (maxY < hashChartDTO.points.get(index).hashRate) {
                    maxY = hashChartDTO.points.get(index).hashRate;
                }

                if (minY > hashChartDTO.points.get(index).hashRate) {
                    minY = hashChartDTO.points.get(index).hashRate;
                }

                // The label unit comes from the first point with a non-empty unit. Later points
                // with other units keep their own unit in their row but do not change the label.
                if (TextUtils.isEmpty(hashRateUnit)) {
                    hashRateUnit = hashChartDTO.points.get(index).hashRateUnit;
                }

                PoolHashChartBinding item = new PoolHashChartBinding();
                item.setTimestamp(hashChartDTO.points.get(index).timestamp);
                item.setHashRate(hashChartDTO.points.get(index).hashRate);
                item.setHashRateUnit(hashChartDTO.points.get(index).hashRateUnit);
                item.setTimeType(mQuerTime);
                hashChartListBean.items.add(item);
            }

            hashChartListBean.maxY = maxY;
            hashChartListBean.minY = minY;
            // A unit of GH/s gives the hashrate string followed by "(GH/s)". When no point has a
            // unit, the bare string is used.
            if (!TextUtils.isEmpty(hashRateUnit)) {
                hashChartListBean.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate) +
                        "(" + hashRateUnit + ")";
            } else {
                hashChartListBean.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate);
            }
            mPoolHashChartData.setValue(hashChartListBean);
        } else {
            // On failure an empty bean replaces the chart so stale points are not shown, and the
            // message from getErrorMsg is shown as a toast.
            CoinHashChartListBean hashChartListBean = new CoinHashChartListBean();
            mPoolHashChartData.setValue(hashChartListBean);

            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
        }

    }

    /**
     * Builds the summary from the innovate DTO. Every numeric string goes through
     * BigDecimal.toPlainString, so "1.5E+3" is shown as "1500", and a non-numeric string makes the
     * BigDecimal constructor throw NumberFormatException. Missing values are shown as "--".
     */
    private void handleInnovateUserPanel(Resource<?> resource) {
        if (resource.isSuccess()) {
            SummaryBingding summaryBingding = new SummaryBingding();
            InnovateSummaryDTO userPanelDTO = (InnovateSummaryDTO) resource.getData();

            // The unit is set, with a leading space, only when present, so "12.5" and "TH/s"
            // render as "12.5 TH/s". Without a unit the unit setter is not called.
            if (!TextUtils.isEmpty(userPanelDTO.hsLast10mUnit)) {
                summaryBingding.setRuntimeHashrateValueUnit(" " + userPanelDTO.hsLast10mUnit);
            }
            summaryBingding.setRuntimeHashrateValue(!TextUtils.isEmpty(userPanelDTO.hsLast10m) ? new BigDecimal(userPanelDTO.hsLast10m).toPlainString() : "--");


            if (!TextUtils.isEmpty(userPanelDTO.hsLast1dUnit)) {
                summaryBingding.setHour24HashrateValueUnit(" " + userPanelDTO.hsLast1dUnit);
            }
            summaryBingding.setHour24HashrateValue(!TextUtils.isEmpty(userPanelDTO.hsLast1d) ? new BigDecimal(userPanelDTO.hsLast1d).toPlainString() : "--");


            //观察者模式 隐藏worker数字
            summaryBingding.setPoolStatusValue((!TextUtils.isEmpty(userPanelDTO.onlineWorker) ? userPanelDTO.onlineWorker : "--") +
                    " / " + (!TextUtils.isEmpty(userPanelDTO.offlineWorker) ? userPanelDTO.offlineWorker : "--"));
            // The status built just above, such as "3 / 1" or "-- / 1", is always two-part here,
            // so it is paired with the watch tip.
            summaryBingding.setPoolStatusValueTips(AppApplication.getInstance().getResources().getString(R.string.pool_watch_status));
            summaryBingding.setYesterdayIncomeValue(!TextUtils.isEmpty(userPanelDTO.dayRecvAmount) ?
                    new BigDecimal(userPanelDTO.dayRecvAmount).toPlainString() : "--");
            summaryBingding.setAccountBalanceValue(!TextUtils.isEmpty(userPanelDTO.balance) ?
                    new BigDecimal(userPanelDTO.balance).toPlainString() : "--");
            // Here too null and empty are checked before BigDecimal, so both are turned into
            // "--".
            summaryBingding.setHistoryIncomeValue(!TextUtils.isEmpty(userPanelDTO.earnAmount) ? new BigDecimal(userPanelDTO.earnAmount).toPlainString() : "--");

            // An empty paymentId or walletAddress shows "--" and hides that row, whereas
            // resetTopData leaves both rows visible.
            if (!TextUtils.isEmpty(userPanelDTO.paymentId)) {
                summaryBingding.setPaymentId(userPanelDTO.paymentId);
                summaryBingding.setPaymentIdVisible(true);
            } else {
                summaryBingding.setPaymentId("--");
                summaryBingding.setPaymentIdVisible(false);
            }


            if (!TextUtils.isEmpty(userPanelDTO.walletAddress)) {
                summaryBingding.setUserId(userPanelDTO.walletAddress);
                summaryBingding.setUserIdVisible(true);
            } else {
                summaryBingding.setUserId("--");
                summaryBingding.setUserIdVisible(false);
            }


            // All three income tips use the selected wallet's coin type, not any field of the
            // response.
            summaryBingding.setAccountBalanceValueTips(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
            summaryBingding.setHistoryIncomeValueTips(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
            summaryBingding.setYesterdayIncomeValueTips(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());

            mSummaryData.setValue(summaryBingding);
        } else {
            // Failure resets only the summary; the chart and detail card keep what they last held.
            resetTopData();

            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
        }

    }

    /**
     * 币种图表
     *
     * @param resource
     */
    private void handleCoinHashChart(Resource<?> resource) {
        if (resource.isSuccess()) {
            // Unlike the innovate handler, this edits the response bean in place: it stamps
            // mQuerTime on each item, fills maxY, minY and the label, and posts that same object.
            CoinHashChartListBean hashChartDTO = (CoinHashChartListBean) resource.getData();

            // Same rules as the innovate chart: null items count as empty, and the bounds are
            // anchored at zero, so rates 2 and 7 give maxY 7 and minY 0.
            int size = hashChartDTO.items != null ? hashChartDTO.items.size() : 0;
            float maxY = 0;
            float minY = 0;

            String hashRateUnit = null;
            for (int index = 0; index < size; index++) {
                if (maxY < hashChartDTO.items.get(index).getHashRate()) {
                    maxY = hashChartDTO.items.get(index).getHashRate();
                }

                if (minY > hashChartDTO.items.get(index).getHashRate()) {
                    minY = hashChartDTO.items.get(index).getHashRate();
                }


                // Each item gets the range last stored by loadHashChartView, or the one left by
                // earlier calls when loadData issued the request.
                hashChartDTO.items.get(index).setTimeType(mQuerTime);
                if (TextUtils.isEmpty(hashRateUnit)) {
                    hashRateUnit = hashChartDTO.items.get(index).getHashRateUnit();
                }
            }

            hashChartDTO.maxY = maxY;
            hashChartDTO.minY = minY;

            if (!TextUtils.isEmpty(hashRateUnit)) {
                hashChartDTO.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate) +
                        "(" + hashRateUnit + ")";
            } else {
                hashChartDTO.hashChartTxt = AppApplication.getInstance().getResources().getString(R.string.hashrate);
            }
            mPoolHashChartData.setValue(hashChartDTO);
        } else {
            CoinHashChartListBean hashChartListBean = new CoinHashChartListBean();
            mPoolHashChartData.setValue(hashChartListBean);

            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
        }
    }

    private void handleUserPanel(Resource<?> resource) {
        // hash, workerNum and userRecv are read without null checks, so a response missing any of
        // them throws here. Numbers pass through BigDecimal.toPlainString as in the innovate
        // handler.
        if (resource.isSuccess()) {
            SummaryBingding summaryBingding = new SummaryBingding();
            SummaryDTO userPanelDTO = (SummaryDTO) resource.getData();

            if (!TextUtils.isEmpty(userPanelDTO.hash.hsNowUnit)) {
                summaryBingding.setRuntimeHashrateValueUnit(" " + userPanelDTO.hash.hsNowUnit);
            }
            summaryBingding.setRuntimeHashrateValue(!TextUtils.isEmpty(userPanelDTO.hash.hsNow) ? new BigDecimal(userPanelDTO.hash.hsNow).toPlainString() : "--");


            if (!TextUtils.isEmpty(userPanelDTO.hash.hsLast1DUnit)) {
                summaryBingding.setHour24HashrateValueUnit(" " + userPanelDTO.hash.hsLast1DUnit);
            }
            summaryBingding.setHour24HashrateValue(!TextUtils.isEmpty(userPanelDTO.hash.hsLast1D) ? new BigDecimal(userPanelDTO.hash.hsLast1D).toPlainString() : "--");


            //观察者模式 隐藏worker数字
            String onlineWorkerNum = !TextUtils.isEmpty(userPanelDTO.workerNum.onlineWorkerNum) ? userPanelDTO.workerNum.onlineWorkerNum : "--";
            String offlineWorkerNum = !TextUtils.isEmpty(userPanelDTO.workerNum.offlineWorkerNum) ? userPanelDTO.workerNum.offlineWorkerNum : "--";
            String disableWorkerNum = !TextUtils.isEmpty(userPanelDTO.workerNum.disableWorkerNum) ? userPanelDTO.workerNum.disableWorkerNum : "--";
            // Watch mode shows online / offline with the watch tip. Otherwise the disabled count
            // is appended, so counts 5, 2 and 0 become "5 / 2 / 0" with the pool status tip, and
            // any missing count is shown as "--".
            if (isWatch()) {
                summaryBingding.setPoolStatusValue(onlineWorkerNum +
                        " / " + offlineWorkerNum);
                summaryBingding.setPoolStatusValueTips(AppApplication.getInstance().getResources().getString(R.string.pool_watch_status));
            } else {
                summaryBingding.setPoolStatusValue(onlineWorkerNum +
                        " / " + offlineWorkerNum + " / " + disableWorkerNum);
                summaryBingding.setPoolStatusValueTips(AppApplication.getInstance().getResources().getString(R.string.pool_status));
            }
            // inComputing takes precedence: while it is true the calculating text is shown even if
            // earningsYesterday has a value.
            summaryBingding.setYesterdayIncomeValue(userPanelDTO.userRecv.inComputing ? AppApplication.getInstance().getString(R.string.income_calculate_txt) : !TextUtils.isEmpty(userPanelDTO.userRecv.earningsYesterday) ?
                    new BigDecimal(userPanelDTO.userRecv.earningsYesterday).toPlainString() : "--");
            // Total earnings is checked with isEmpty, like the other fields, so an empty string
            // shows "--".
            summaryBingding.setHistoryIncomeValue(!TextUtils.isEmpty(userPanelDTO.userRecv.earningsTotal) ? new BigDecimal(userPanelDTO.userRecv.earningsTotal).toPlainString() : "--");
            summaryBingding.setAccountBalanceValue(!TextUtils.isEmpty(userPanelDTO.userRecv.earningsNoPay) ?
                    new BigDecimal(userPanelDTO.userRecv.earningsNoPay).toPlainString() : "--");

            // The coin code from the response labels all three income values. When it is absent,
            // the tips are set to empty strings.
            if (!TextUtils.isEmpty(userPanelDTO.userRecv.coin)) {
                summaryBingding.setAccountBalanceValueTips(userPanelDTO.userRecv.coin);
                summaryBingding.setHistoryIncomeValueTips(userPanelDTO.userRecv.coin);
                summaryBingding.setYesterdayIncomeValueTips(userPanelDTO.userRecv.coin);
            } else {
                summaryBingding.setAccountBalanceValueTips("");
                summaryBingding.setHistoryIncomeValueTips("");
                summaryBingding.setYesterdayIncomeValueTips("");
            }

            if (!TextUtils.isEmpty(userPanelDTO.paymentId)) {
                summaryBingding.setPaymentId(userPanelDTO.paymentId);
                summaryBingding.setPaymentIdVisible(true);
            } else {
                summaryBingding.setPaymentId("--");
                summaryBingding.setPaymentIdVisible(false);
            }


            if (!TextUtils.isEmpty(userPanelDTO.userId)) {
                summaryBingding.setUserId(userPanelDTO.userId);
                summaryBingding.setUserIdVisible(true);
            } else {
                summaryBingding.setUserId("--");
                summaryBingding.setUserIdVisible(false);
            }


            mSummaryData.setValue(summaryBingding);

            // userRecv is posted after the summary, so a dialog observer reacting to it finds the
            // matching summary already in mSummaryData.
            mDialogData.setValue(userPanelDTO.userRecv);
        } else {
            // On failure the summary is reset and a toast is shown, while mDialogData keeps its
            // last value.
            resetTopData();

            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
        }

    }

    /**
     * 币种详情
     *
     * @param resource
     */
    private void handleCoinDetail(Resource<?> resource) {
        // Builds the coin detail card from CoinDetailBean. The title is the selected coin type
        // followed by the pool string.
        if (resource.isSuccess()) {
            CoinDetailBinding detailBinding = new CoinDetailBinding();
            detailBinding.setTitleName(LoginManager.getInstance().getSelectedCoinType() + AppApplication.getInstance().getString(R.string.pool));
            CoinDetailBean binding = (CoinDetailBean) resource.getData();

            List<CoinAddressBean> miningUrlBeans = new ArrayList<>();
            // Adds up to three mining URLs in url1, url2, url3 order and skips empty ones. When
            // miningUrl is null none are added and the minimum-payment visibility is not touched.
            if (binding.miningUrl != null) {
                if (!TextUtils.isEmpty(binding.miningUrl.url1)) {
                    CoinAddressBean addressBean = new CoinAddressBean();
                    addressBean.url = binding.miningUrl.url1;
                    miningUrlBeans.add(addressBean);
                }

                if (!TextUtils.isEmpty(binding.miningUrl.url2)) {
                    CoinAddressBean addressBean = new CoinAddressBean();
                    addressBean.url = binding.miningUrl.url2;
                    miningUrlBeans.add(addressBean);
                }

                if (!TextUtils.isEmpty(binding.miningUrl.url3)) {
                    CoinAddressBean addressBean = new CoinAddressBean();
                    addressBean.url = binding.miningUrl.url3;
                    miningUrlBeans.add(addressBean);
                }

                if (!TextUtils.isEmpty(binding.miningUrl.miniPayment)) {
                    // The minimum-payment suffix depends on the mode: value 3 uses
                    // getShowAccountCoinType, 2 uses getObserverCoinType, and any other value, or
                    // no mode yet, uses the selected coin type. "0.01" with coin X becomes "0.01
                    // X".
                    if (mModel != null && mModel.getValue() == 3) {
                        detailBinding.setMiniPayment(binding.miningUrl.miniPayment + " " + LoginManager.getInstance().getShowAccountCoinType());
                    } else if (mModel != null && mModel.getValue() == 2) {
                        detailBinding.setMiniPayment(binding.miningUrl.miniPayment + " " + LoginManager.getInstance().getObserverCoinType());
                    } else {
                        detailBinding.setMiniPayment(binding.miningUrl.miniPayment + " " + LoginManager.getInstance().getSelectedCoinType());
                    }

                    detailBinding.setMiniPaymentVisible(true);
                } else {
                    detailBinding.setMiniPaymentVisible(false);
                }

            }

            //适配 没有上面任何一种Url的情况
            if (miningUrlBeans.size() == 0) {
                detailBinding.setMiningUrlVisible(false);
            } else {
                detailBinding.setMiningUrlVisible(true);
            }
            // An empty list is still set, which replaces the two "--" rows that resetBottom put
            // there.
            detailBinding.setMiningUrl(miningUrlBeans);

            // The algorithm row is visible only when the value is non-empty, but the value is set
            // either way.
            if (TextUtils.isEmpty(binding.algorithm)) {
                detailBinding.setAlgorithmVisible(false);
            } else {
                detailBinding.setAlgorithmVisible(true);
            }
            detailBinding.setAlgorithm(binding.algorithm);

            StringBuffer percentBuffer = new StringBuffer();
            // Each method with a non-empty name adds "name:percent", followed by "、" unless it
            // sits at the last index of the list; methods with empty names add nothing. Methods A
            // at 1% and B at 2% give "A:1%、B:2%". A non-null list makes the row visible even when
            // the text ends up empty.
            if (binding.payMethods != null) {
                for (int index = 0; index < binding.payMethods.size(); index++) {
                    CoinPayMethodsBean payMethodsBean = binding.payMethods.get(index);
                    if (TextUtils.isEmpty(payMethodsBean.payMethod)) {
                    } else {
                        percentBuffer.append(payMethodsBean.payMethod + ":" + payMethodsBean.percentStr);

                        if (index != binding.payMethods.size() - 1) {
                            percentBuffer.append("、");
                        }
                    }

                }
                detailBinding.setPercentValueVisible(true);
                detailBinding.setPercentValue(percentBuffer.toString());
            } else {
                detailBinding.setPercentValueVisible(false);
            }

            //合并挖矿
            if (binding.mergeMiningInfos == null || binding.mergeMiningInfos.size() == 0) {
                detailBinding.setMergeRateVisible(false);
            } else {
                detailBinding.setMergeRateVisible(true);

                // Each merged coin adds one segment prefixed with two spaces, and 1 is appended as
                // text. Selected coin X and an entry with rate 0.5 for coin Y give "  1X = 0.5Y".
                StringBuffer mergeBuffer = new StringBuffer();
                for (CoinMergeMiningInfos infos : binding.mergeMiningInfos) {
                    mergeBuffer.append("  " + 1 + LoginManager.getInstance().getSelectedCoinType() + " = " + infos.mergeRate + infos.coinType);
                }

                detailBinding.setMergeRate(mergeBuffer.toString());
            }

            mCoinDetailData.setValue(detailBinding);
        } else {
            // On failure the card is reset to placeholders and the message from getErrorMsg is
            // shown as a toast.
            resetBottom();

            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
        }
    }

    /**
     * Posts placeholders to both the detail card and the summary, bottom first. The constructor
     * calls it, and it is public so callers can clear the panel.
     */
    public void resetData() {
        resetBottom();
        resetTopData();
    }


    /**
     * A placeholder card with "--" text and exactly two "--" URL rows. No visibility setter is
     * called here, so the visibility flags keep CoinDetailBinding's defaults.
     */
    private void resetBottom() {
        CoinDetailBinding detailBinding = new CoinDetailBinding();
        detailBinding.setMiniPayment("--");
        detailBinding.setMergeRate("--");
        detailBinding.setPercentValue("--");

        List<CoinAddressBean> miningUrlBeans = new ArrayList<>();
        CoinAddressBean addressBean = new CoinAddressBean();
        addressBean.url = "--";
        CoinAddressBean addressBean2 = new CoinAddressBean();
        addressBean2.url = "--";
        miningUrlBeans.add(addressBean);
        miningUrlBeans.add(addressBean2);
        detailBinding.setMiningUrl(miningUrlBeans);
        mCoinDetailData.setValue(detailBinding);
    }


    /**
     * The worker status follows the same isWatch split as handleUserPanel: two parts in watch
     * mode, three otherwise. Unlike the success paths, the user and payment id rows stay visible
     * showing "--".
     */
    private void resetTopData() {
        SummaryBingding summaryBingding = new SummaryBingding();
        summaryBingding.setRuntimeHashrateValue("--");
        summaryBingding.setHour24HashrateValue("--");

        if (isWatch()) {
            summaryBingding.setPoolStatusValue("-- / --");
            summaryBingding.setPoolStatusValueTips(AppApplication.getInstance().getResources().getString(R.string.pool_watch_status));
        } else {
            summaryBingding.setPoolStatusValue("-- / -- / --");
            summaryBingding.setPoolStatusValueTips(AppApplication.getInstance().getResources().getString(R.string.pool_status));
        }

        summaryBingding.setHistoryIncomeValue("--");
        summaryBingding.setYesterdayIncomeValue("--");
        summaryBingding.setAccountBalanceValue("--");
        summaryBingding.setAccountBalanceValueTips("");
        summaryBingding.setHistoryIncomeValueTips("");
        summaryBingding.setYesterdayIncomeValueTips("");

        summaryBingding.setPaymentId("--");
        summaryBingding.setUserId("--");

        summaryBingding.setUserIdVisible(true);

        summaryBingding.setPaymentIdVisible(true);
        mSummaryData.setValue(summaryBingding);
    }


    /**
     * Returns null until setModel has been called.
     */
    public ShowModel getModel() {
        return mModel;
    }

    /**
     * Each call replaces the mode with a new ShowModel. The new mode affects the params of the
     * next loadData and the minimum-payment suffix of later detail responses.
     */
    public void setModel(int model) {
        mModel = new ShowModel(model);
    }

    public BannerBean getBannerDTO() {
        return mBannerDTO;
    }
}
