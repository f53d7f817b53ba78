/*
 * Backs an income screen by fetching a user's earnings summary and auxiliary-coin list from the
 * network and publishing them to the UI as LiveData. getTopData chooses its path from the account
 * mode. In innovate-watch mode it asks for a wallet-based summary and also fetches a coin-type
 * link. Otherwise it asks for the regular user summary and, outside watch mode, the auxiliary-coin
 * data. Each response passes through a handler that turns amount strings into display text, with
 * "--" for missing values and resetTopData as the fallback. Request outcomes are counted in a
 * shared list, and a finish-loading status is sent once four of them have gathered. setModel must
 * run before getTopData.
 */
package com.evrelin.antpool.feature.income.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.AuxCoinDTO;
import com.evrelin.antpool.feature.income.bean.AuxCoinItemBean;
import com.evrelin.antpool.feature.income.bean.IncomeCoinDataBinding;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.userpannl.bean.InnovateSummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.SummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IncomeViewModel extends BaseViewModel {

    private IncomeApiModel mIncomeApi;
    private ShowModel mModel;
    private HomeApiModel mHomeApi;
    /**
     * Set only when the view model is built in watch mode; otherwise both stay null and are passed
     * to the API parameters as null.
     */
    private String walletX = null;
    private String coinTypeX = null;
    private MutableLiveData<List<AuxCoinItemBean>> mAuxCoinList = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    /**
     * Collects one message per finished summary or auxiliary-coin request;
     * setIncomeLoadingMessageList counts these and clears them once four have gathered.
     */
    private List<IncomeLoadingMessage> minerLoadingMessageList = new ArrayList<>();
    private MutableLiveData<IncomeCoinDataBinding> mTopData = new MutableLiveData<>();

    public IncomeViewModel(Application application) {
        super(application);
        // The wallet address and coin type are read once here, so a wallet selected after
        // construction is not picked up by walletX and coinTypeX.
        if (isWatch()) {
            walletX = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }
        // Publishes "--" placeholders straight away, so observers have something to show before
        // any response arrives.
        resetTopData();
    }

    /**
     * Loads the top summary data into an IncomeCoinDataBinding:
     * historyIncomeNameTip - value of History income title tip value
     * historyIncomeValue - value of History income title value
     * yesterdayIncomeTip - value of Yesterday income title tip value
     * yesterdayIncomeValue - value of Yesterday income title value
     * accumulativeTotalNameTip - value of Accumulative total title tip value
     * accumulativeTotalValue - value of Accumulative total title value
     */
    public void getTopData() {
        UserPanelParams params = new UserPanelParams();
        params.coinTypeX = coinTypeX;
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        params.mWalletX = walletX;
        // mModel is passed here and dereferenced further down on the non-watch path, so setModel
        // must be called before getTopData.
        setObserverParams(mModel, params);

        // A fresh API model is built on every call, so each refresh uses the parameters just
        // assembled.
        mIncomeApi = new IncomeApiModel(params);
        // Innovate-watch requests go by the selected wallet's address and coin type, read again
        // from LoginManager rather than from params.
        if (isInnovateWatch()) {
            mIncomeApi.getInnovateUserSummary(LoginManager.getInstance().getSelectedWalletAddress().walletAddress,
                    LoginManager.getInstance().getSelectedWalletAddress().getCoinType(), new Observer<Resource<? extends Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Resource<? extends Object> objectResource) {
                            innovateHandleTopData(objectResource);
                        }

                        // This path never adds a loading message, so its failures only end the
                        // refresh and show the network-error toast.
                        @Override
                        public void onError(Throwable e) {
                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishRefresh(true);
                            loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                            mLoadStatusVO.setValue(loadStatusVO);
                        }

                        @Override
                        public void onComplete() {
                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishRefresh(true);
                            mLoadStatusVO.setValue(loadStatusVO);
                        }
                    });
            // The home API model is created on first use and reused by later refreshes.
            if (mHomeApi == null) {
                mHomeApi = new HomeApiModel();
            }
            // The link fetch runs alongside the summary; its errors are ignored, and only a
            // successful non-empty result is stored.
            mHomeApi.getAppCoinTypeLinkJson(new Observer<Resource<? extends Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<? extends Object> objectResource) {
                    handleHashLink(objectResource);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // One message object per request: onNext records whether the data failed, and the
            // message is added to the shared list once, from onComplete or onError.
            IncomeLoadingMessage incomeLoadingMessage = new IncomeLoadingMessage();
            mIncomeApi.getUserSummary(new Observer<Resource<? extends Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<? extends Object> objectResource) {
                    if (objectResource.isSuccess()) {
                        incomeLoadingMessage.isDataError = false;
                    } else {
                        incomeLoadingMessage.isDataError = true;
                    }
                    handleTopData(objectResource);
                }

                @Override
                public void onError(Throwable e) {
                    // A transport failure counts as a data error and ends both loading and
                    // refresh.
                    incomeLoadingMessage.isDataError = true;
                    setIncomeLoadingMessageList(incomeLoadingMessage);
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishLoading(true);
                    loadStatusVO.setFinishRefresh(true);
                    loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    mLoadStatusVO.setValue(loadStatusVO);
                }

                @Override
                public void onComplete() {
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishRefresh(true);
                    mLoadStatusVO.setValue(loadStatusVO);
                    setIncomeLoadingMessageList(incomeLoadingMessage);
                }
            });
        }
        // Auxiliary-coin data is requested only outside watch mode, including when the innovate
        // branch above was skipped.
        if (!isWatch()) {
            IncomeLoadingMessage coinDataMessage = new IncomeLoadingMessage();
            String coinTypeName = LoginManager.getInstance().getSelectedCoinType();
            String accessKey = null;
            String accountCoinTypeX = null;
            // Model value 2 uses the observer's access key and coin type, and value 3 uses the
            // shown account's. Any other value leaves the key and account coin type null and keeps
            // the selected coin type.
            if (mModel.getValue() == 2) {
                accessKey = LoginManager.getInstance().getObserverAccessKey();
                accountCoinTypeX = LoginManager.getInstance().getObserverCoinType();
                coinTypeName = LoginManager.getInstance().getObserverCoinType();
            } else if (mModel.getValue() == 3) {
                accessKey = LoginManager.getInstance().getShowAccessKey();
                accountCoinTypeX = LoginManager.getInstance().getShowAccountCoinType();
                coinTypeName = LoginManager.getInstance().getShowAccountCoinType();
            }

            mIncomeApi.getAuxCoinData(coinTypeName, accessKey, accountCoinTypeX, new Observer<Resource<? extends Object>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<? extends Object> objectResource) {
                    if (objectResource.isSuccess()) {
                        coinDataMessage.isDataError = false;
                    } else {
                        coinDataMessage.isDataError = true;
                    }
                    handleAuxCoinList(objectResource);
                }

                @Override
                public void onError(Throwable e) {
                    coinDataMessage.isDataError = true;
                    setIncomeLoadingMessageList(coinDataMessage);
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishLoading(true);
                    // Unlike the summary error, this error ends loading but leaves the refresh
                    // state untouched.
                    loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    mLoadStatusVO.setValue(loadStatusVO);
                }

                @Override
                public void onComplete() {
                    // Only the loading message is recorded on completion; the refresh status is
                    // left to the summary request.
                    setIncomeLoadingMessageList(coinDataMessage);
                }
            });
        }
    }

    /**
     * Always publishes a new, non-null list. A failed response, a null DTO or null items all give
     * an empty list, which clears any previous entries.
     */
    private void handleAuxCoinList(Resource<? extends Object> objectResource) {
        List<AuxCoinItemBean> auxCoinItemList = new ArrayList<>();
        if (objectResource.isSuccess()) {
            AuxCoinDTO auxCoinDTO = (AuxCoinDTO) objectResource.getData();

            if (auxCoinDTO != null && auxCoinDTO.items != null) {
                auxCoinItemList.addAll(auxCoinDTO.items);
            }
            mAuxCoinList.setValue(auxCoinItemList);
        } else {
            mAuxCoinList.setValue(auxCoinItemList);
        }
    }

    /**
     * Each title gets the coin unit appended after a space, and an empty amount string shows "--".
     * Amounts are shown through BigDecimal.toPlainString, so "1.5E-3" displays as "0.0015" rather
     * than in exponent form.
     */
    private void handleTopData(Resource<? extends Object> objectResource) {
        if (objectResource.isSuccess()) {
            SummaryDTO summaryDTO = (SummaryDTO) objectResource.getData();
            IncomeCoinDataBinding incomeCoinDataBinding = new IncomeCoinDataBinding();
            /*** build top data for history income */
            incomeCoinDataBinding.setHistoryIncomeNameTip(AppApplication.getInstance().getString(R.string.history_income) + " " + summaryDTO.userRecv.coin);
            /*** build top data for accumulative total pay */
            incomeCoinDataBinding.setAccumulativeTotalNameTip(AppApplication.getInstance().getString(R.string.accumulative_total) + " " + summaryDTO.userRecv.coin);
            if (!TextUtils.isEmpty(summaryDTO.userRecv.earningsTotal)) {
                BigDecimal earningsTotal = new BigDecimal(summaryDTO.userRecv.earningsTotal);
                incomeCoinDataBinding.setHistoryIncomeValue("" + earningsTotal.toPlainString());
            } else {
                incomeCoinDataBinding.setHistoryIncomeValue("--");
            }
            if (!TextUtils.isEmpty(summaryDTO.userRecv.earningsPay)) {
                BigDecimal earningsPay = new BigDecimal(summaryDTO.userRecv.earningsPay);
                incomeCoinDataBinding.setAccumulativeTotalValue("" + earningsPay.toPlainString());
            } else {
                incomeCoinDataBinding.setAccumulativeTotalValue("--");
            }
            /*** build top data for yesterday income */
            incomeCoinDataBinding.setYesterdayIncomeTip(AppApplication.getInstance().getString(R.string.yesterday_income) + " " + summaryDTO.userRecv.coin);
            // inComputing takes priority: while true, the "calculating" text is shown whatever
            // earningsYesterday holds. Only when it is false is the amount formatted, or "--"
            // shown if it is empty.
            String yesterdayIncome = !summaryDTO.userRecv.inComputing
                    ? !TextUtils.isEmpty(summaryDTO.userRecv.earningsYesterday)
                    ? new BigDecimal(summaryDTO.userRecv.earningsYesterday).toPlainString() : "--"
                    : AppApplication.getInstance().getString(R.string.income_calculate_txt);
            incomeCoinDataBinding.setYesterdayIncomeValue(yesterdayIncome);
            /** bind earnings no pay */
            if (!TextUtils.isEmpty(summaryDTO.userRecv.earningsNoPay)) {
                BigDecimal earningsNoPay = new BigDecimal(summaryDTO.userRecv.earningsNoPay);
                incomeCoinDataBinding.setEarningsNoPay(earningsNoPay.toPlainString());
            } else {
                incomeCoinDataBinding.setEarningsNoPay("--");
            }
            incomeCoinDataBinding.setEarningsNoPayTip(AppApplication.getInstance().getString(R.string.account_balance) + " " + summaryDTO.userRecv.coin);
            mTopData.setValue(incomeCoinDataBinding);
        } else {
            // A failed summary replaces earlier figures with placeholders rather than keeping
            // stale values.
            resetTopData();
        }
    }

    public MutableLiveData<IncomeCoinDataBinding> getSummaryData() {
        return mTopData;
    }

    public MutableLiveData<List<AuxCoinItemBean>> getAuxCoinList() {
        return mAuxCoinList;
    }

    /**
     * The coin unit comes from the selected wallet rather than from the response. The
     * accumulative-total fields are never set here, unlike in handleTopData.
     */
    private void innovateHandleTopData(Resource<? extends Object> objectResource) {
        if (objectResource.isSuccess()) {
            String coinType = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
            InnovateSummaryDTO innovateSummaryDTO = (InnovateSummaryDTO) objectResource.getData();
            IncomeCoinDataBinding incomeCoinDataBinding = new IncomeCoinDataBinding();
            /*** build top data for yesterday income */
            incomeCoinDataBinding.setYesterdayIncomeValue(!TextUtils.isEmpty(innovateSummaryDTO.dayRecvAmount) ?
                    new BigDecimal(innovateSummaryDTO.dayRecvAmount).toPlainString() : "--");
            incomeCoinDataBinding.setYesterdayIncomeTip(AppApplication.getInstance().getString(R.string.yesterday_income) + " " + coinType);
            /** bind earnings no pay */
            incomeCoinDataBinding.setEarningsNoPay(!TextUtils.isEmpty(innovateSummaryDTO.balance) ?
                    new BigDecimal(innovateSummaryDTO.balance).toPlainString() : "--");
            incomeCoinDataBinding.setEarningsNoPayTip(AppApplication.getInstance().getString(R.string.account_balance) + " " + coinType);
            /*** build top data for history income */
            incomeCoinDataBinding.setHistoryIncomeValue(!TextUtils.isEmpty(innovateSummaryDTO.earnAmount) ?
                    new BigDecimal(innovateSummaryDTO.earnAmount).toPlainString() : "--");
            incomeCoinDataBinding.setHistoryIncomeNameTip(AppApplication.getInstance().getString(R.string.history_income) + " " + coinType);
            // A new binding object is published on each success, so observers get a full
            // replacement rather than changes to a shared instance.
            mTopData.setValue(incomeCoinDataBinding);
        } else {
            resetTopData();
        }
    }

    /**
     * Tips carry no coin suffix here because no coin is known yet. The accumulative-total tip and
     * value are left unset, as in the innovate handler.
     */
    public void resetTopData() {
        IncomeCoinDataBinding incomeCoinDataBinding = new IncomeCoinDataBinding();
        /** create tip for history income */
        incomeCoinDataBinding.setHistoryIncomeNameTip(AppApplication.getInstance().getString(R.string.history_income));
        incomeCoinDataBinding.setHistoryIncomeValue("--");
        /** create tip for yesterday income */
        incomeCoinDataBinding.setYesterdayIncomeTip(AppApplication.getInstance().getString(R.string.yesterday_income));
        incomeCoinDataBinding.setYesterdayIncomeValue("--");
        /** create tip for account balance */
        incomeCoinDataBinding.setEarningsNoPayTip(AppApplication.getInstance().getString(R.string.account_balance));
        incomeCoinDataBinding.setEarningsNoPay("--");
        mTopData.setValue(incomeCoinDataBinding);
    }

    /**
     * Returns the shared list itself, so changes made by callers affect the count of four.
     */
    public List<IncomeLoadingMessage> getMinerLoadingMessageList() {
        return minerLoadingMessageList;
    }


    /**
     * Adds the message under the list's lock. When the fourth entry arrives, it publishes a
     * finish-loading status and empties the list so the next round counts from zero. getTopData
     * adds at most two entries per call, so reaching four also needs a further call or entries
     * added elsewhere through this public method.
     */
    public void setIncomeLoadingMessageList(IncomeLoadingMessage incomeLoadingMessage) {
        synchronized (minerLoadingMessageList) {
            minerLoadingMessageList.add(incomeLoadingMessage);
            if (minerLoadingMessageList.size() == 4) {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                // setValue is LiveData's main-thread setter, so this method must be called on the
                // main thread.
                mLoadStatusVO.setValue(loadStatusVO);
                minerLoadingMessageList.clear();
            }
        }
    }

    /**
     * Stores the link only if the response succeeded and the string is non-empty; otherwise the
     * link already in RepositoryManager is left unchanged.
     */
    private void handleHashLink(Resource<? extends Object> objectResource) {
        if (objectResource.isSuccess()) {
            String newCoinLink = (String) objectResource.getData();
            if (!TextUtils.isEmpty(newCoinLink)) {
                RepositoryManager.getInstance().setNewCoinLink(newCoinLink);
            }
        }
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    /**
     * Wraps the raw mode number; getTopData later reads it back through getValue to choose between
     * the observer and shown-account credentials.
     */
    public void setModel(int model) {
        this.mModel = new ShowModel(model);
    }

    public ShowModel getModel() {
        return mModel;
    }
}
