/*
 * Pages through stutterer income records for the selected coin, turns each record into a list-row
 * binding, and publishes the results through three LiveData channels: the first page, appended
 * pages, and load or error status. loadIncomeList restarts from page zero and posts an
 * IncomeLoadingMessage on the EventBus when the request ends. loadMoreData advances the shared
 * page counter before requesting, and handleIncomeList steps it back when the response reports
 * failure. One params object is shared with the API model, so observer credentials written while
 * the show model value is 4 stay in it for later requests. Calling setModel before loading is what
 * makes observer mode apply.
 */
package com.evrelin.antpool.feature.stutterer.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.IncomeDetailsDataBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataVo;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeList;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeListParams;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StuttererShowIncomeRecordViewModel extends BaseViewModel {

    private MutableLiveData<IncomeListDataVo> mIncomeList = new MutableLiveData<>();
    private MutableLiveData<IncomeListDataVo> mIncomeMoreList = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    /**
     * Request state shared by both loaders and handed to the API model at construction; its
     * pageNum is the zero-based page that the next published page number is derived from.
     */
    private StuttererIncomeListParams params = new StuttererIncomeListParams();
    private IncomeApiModel mApi;
    private ShowModel mModel;


    /**
     * resetData runs here so observers of the first-page list see an empty page numbered 1 before
     * any request is made.
     */
    public StuttererShowIncomeRecordViewModel(Application application) {
        super(application);
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        mApi = new IncomeApiModel(params);
        resetData();
    }

    /**
     * The page counter is incremented before the request goes out; handleIncomeList decrements it
     * again when the response is not a success, so a retry asks for the same page.
     */
    public void loadMoreData() {
        params.pageNum++;
        // model value 4: observer mode, request with the observer's credentials
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.mCoinType = LoginManager.getInstance().getObserverCoinType();
        }
        // onComplete and onError both publish finishLoadMore, so the load-more indicator stops
        // whether the request ends normally or with an error.
        mApi.getStuttererIncomeListData(params, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Resource<? extends Object> resource) {
                handleIncomeList(resource, true);
            }

            @Override
            public void onError(Throwable throwable) {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoadMore(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoadMore(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });

    }


    /**
     * The message object is shared by the callbacks: onNext records whether the data failed, and
     * the message is posted from either onComplete or onError.
     */
    public void loadIncomeList() {
        IncomeLoadingMessage msg = new IncomeLoadingMessage();
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        // Page zero is the first page; it is published as page 1 because handleIncomeList adds
        // one, which matches the value resetData sets.
        params.pageNum = 0;
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.mCoinType = LoginManager.getInstance().getObserverCoinType();
        }
        mApi.getStuttererIncomeListData(params, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Resource<? extends Object> resource) {
                if (resource.isSuccess()) {
                    msg.isDataError = false;
                } else {
                    msg.isDataError = true;
                }
                handleIncomeList(resource, false);
            }

            @Override
            public void onError(Throwable throwable) {
                msg.isDataError = true;
                EventBus.getDefault().post(msg);
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(msg);
            }
        });

    }

    /**
     * Builds one binding per record and routes the page to the more-list or the first-page list
     * depending on isLoadMore. The result of a successful response is cast to StuttererIncomeDTO.
     */
    private void handleIncomeList(Resource<? extends Object> resource, boolean isLoadMore) {
        List<IncomeListDataBinding> incomeList = new ArrayList<>();
        IncomeListDataVo incomeListDataVo = new IncomeListDataVo();
        if (resource.isSuccess()) {
            StuttererIncomeDTO dto = (StuttererIncomeDTO) resource.getData();
            List<StuttererIncomeList> list = dto.list;
            // A null record list returns before anything is published or the page counter is
            // touched, so observers get no update for that response.
            if (list == null) {
                return;
            }

            incomeListDataVo.pageTotal = dto.pages;
            // An empty record list still reaches the publishing step, which sends an empty page
            // that carries the server's pageTotal.
            if (list.size() != 0) {
                for (StuttererIncomeList data : list) {
                    IncomeDetailsDataBinding details = new IncomeDetailsDataBinding();
                    IncomeListDataBinding apiIncomeData = new IncomeListDataBinding();
                    apiIncomeData.setStuttererIncomeDetailList(data.dayrecvResultList);
                    // The row's coin type is fixed to this literal, while the detail unit below
                    // comes from the currently selected coin type.
                    apiIncomeData.setCoinType("BTC");
                    String incomeTotal = "";
                    details.incomeTotalValueUnit = LoginManager.getInstance().getSelectedCoinType();
                    details.hashRateUnit = data.hashrateUnit;
                    details.hashRateValue = data.hashrate;
                    apiIncomeData.setOriginalHashRate(data.hashrate);
                    // Produces the localized label, a space, and the hashrate immediately followed
                    // by its unit, for example label plus " 12.5TH/s".
                    apiIncomeData.setHashRate(AppApplication.getInstance().getString(R.string.income_details_hashrate) + " " + data.hashrate + data.hashrateUnit);
                    apiIncomeData.setHashRateUnit(data.hashrateUnit);
                    apiIncomeData.setCoinTypeValue(data.btcAmount);
                    apiIncomeData.setType(data.type);
                    // The FPPS flag is set only when the type equals "FPPS" exactly; any other
                    // value, including null or empty, clears it.
                    if (!TextUtils.isEmpty(data.type) && "FPPS".equals(data.type)) {
                        apiIncomeData.setFPPS(true);
                    } else {
                        apiIncomeData.setFPPS(false);
                    }
                    details.incomeTotalValue = data.btcAmount;
                    String improveIncomeFormat = "";
                    // The ratio is rounded to four decimals, multiplied by 100 and rounded to two.
                    // For example, "0.123456" becomes 0.1235, then 12.3500, then 12.35, which is
                    // shown as "+12.35%". "-0.05" becomes "-5.00%", and any value that rounds to
                    // zero is shown as "0%".
                    if (!TextUtils.isEmpty(data.improveIncome)) {
                        BigDecimal value = new BigDecimal(100);
                        BigDecimal estimateAndRealDifference = new BigDecimal(data.improveIncome);
                        BigDecimal improveIncome = estimateAndRealDifference.setScale(4, BigDecimal.ROUND_HALF_DOWN).multiply(value).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        if(improveIncome.doubleValue() == 0){
                            improveIncomeFormat = "0%";
                        }else if(improveIncome.doubleValue() < 0){
                            improveIncomeFormat = improveIncome.toPlainString() + "%";
                        } else {
                            improveIncomeFormat = "+" + improveIncome.toPlainString() + "%";
                        }
                    }
                    apiIncomeData.setImproveIncome(improveIncomeFormat);
                    apiIncomeData.setBtcAmount(data.btcAmount);
                    apiIncomeData.setTheoreticalIncome(data.theoreticalIncome);
                    if (!TextUtils.isEmpty(data.accountTime)) {
                        // accountTime is parsed as a millisecond timestamp and formatted as a
                        // date. The single expression stores the same text in both
                        // details.dataValue and the row time.
                        apiIncomeData.setTime(details.dataValue = TimeUtil.DATE_FORMAT_DATE.format(Long.valueOf(Long.parseLong(data.accountTime))));
                    } else {
                        apiIncomeData.setTime("-");
                        details.dataValue = "-";
                    }
                    // The status text uses the raw, unscaled improveIncome string with a "%"
                    // appended, for example "0.0123%", unlike the percentage formatted above.
                    if (!TextUtils.isEmpty(data.improveIncome)) {
                        incomeTotal = data.improveIncome + "%";
                    }
                    details.incomeStatusValue = incomeTotal;
                    apiIncomeData.setDetails(details);
                    incomeList.add(apiIncomeData);
                }
            }
        } else {
            // On failure the error message comes from getErrorMsg, and an empty list is still
            // published below.
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
            if (isLoadMore) {
                params.pageNum--;
            }
        }

        incomeListDataVo.list = incomeList;
        // Published page numbers are one-based. After a first load pageNum is 0 and 1 is
        // published; after a successful load-more it is 1 and 2 is published.
        incomeListDataVo.pageNum = params.pageNum + 1;
        if (isLoadMore) {
            mIncomeMoreList.setValue(incomeListDataVo);
        } else {
            mIncomeList.setValue(incomeListDataVo);
        }
    }

    public MutableLiveData<IncomeListDataVo> getIncomeList() {
        return mIncomeList;
    }

    public MutableLiveData<IncomeListDataVo> getIncomeMoreList() {
        return mIncomeMoreList;
    }

    /**
     * Only the first-page channel is reset. The more-list and status channels keep whatever they
     * last held.
     */
    public void resetData() {
        List<IncomeListDataBinding> incomeList = new ArrayList<>();
        IncomeListDataVo incomeListDataVo = new IncomeListDataVo();
        incomeListDataVo.list = incomeList;
        incomeListDataVo.pageNum = 1;
        mIncomeList.setValue(incomeListDataVo);
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }


    public ShowModel getModel() {
        return mModel;
    }

    /**
     * The int is wrapped in a new ShowModel. A value of 4 makes both loaders copy the observer
     * access key, uid and coin type into params.
     */
    public void setModel(int model) {
        mModel = new ShowModel(model);
    }
}
