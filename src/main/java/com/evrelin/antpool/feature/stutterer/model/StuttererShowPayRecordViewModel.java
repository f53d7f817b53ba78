/*
 * Loads payment records page by page from IncomeApiModel and converts each entry into a
 * PayListDataBingding for display. One StuttererIncomeListParams object, created in the
 * constructor and also handed to IncomeApiModel, holds the coin type, observer credentials and
 * current page for every request. loadPayList restarts at page zero, publishes through getPayList
 * and reports completion with an IncomeLoadingMessage on EventBus. loadMorePayList advances a
 * page, publishes through getPayMoreList and reports through getLoadStatusVO, and both hand
 * responses to handlePayList.
 */
package com.evrelin.antpool.feature.stutterer.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;
import com.evrelin.antpool.feature.income.bean.PayListDataVo;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeListParams;
import com.evrelin.antpool.feature.stutterer.bean.StuttererPayDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererPayList;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StuttererShowPayRecordViewModel extends BaseViewModel {
    private MutableLiveData<PayListDataVo> mPayList = new  MutableLiveData<PayListDataVo>();
    private MutableLiveData<PayListDataVo> mPayMoreList = new MutableLiveData<PayListDataVo>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<LoadStatusVO>();
    /**
     * pageNum is zero-based; loadMorePayList increments it and both failure paths undo that.
     */
    private  StuttererIncomeListParams params;
    private IncomeApiModel mApi;
    private String selectCoinType;
    /**
     * Read by both loads, where a value of 4 switches params to observer credentials; while it is
     * null, requests keep the selected coin type.
     */
    private ShowModel mModel;



    public StuttererShowPayRecordViewModel(Application application) {
        super(application);
        params = new StuttererIncomeListParams();
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        // The API model receives the same params object that the load methods later edit.
        mApi = new IncomeApiModel(params);
        selectCoinType = LoginManager.getInstance().getSelectedCoinType();
    }

    /**
     * 加载更多支付记录
     */
    public void loadMorePayList() {
        // Advanced before the request; onError and an unsuccessful response each step it back so
        // the next attempt asks for the same page.
        params.pageNum++;
        // Observer fields copied here stay in params for later requests, since nothing in this
        // class clears them.
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.mCoinType = LoginManager.getInstance().getObserverCoinType();
        }

        mApi.getStuttererPayListData(params, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handlePayList(resource, true);
            }

            @Override
            public void onError(Throwable e) {
                // Only finishes load more; unlike an unsuccessful response, a transport error
                // shows no toast.
                params.pageNum--;
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoadMore(true);
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoadMore(true);
                mLoadStatusVO.setValue(vo);
            }
        });
    }

    /**
     * 加载第一页支付记录
     */
    public void loadPayList() {
        // One message per request: onNext records whether the response succeeded, and either
        // onError or onComplete posts it, so subscribers get one post per load.
        final IncomeLoadingMessage msg  = new IncomeLoadingMessage();
        // Restarts paging but does not re-read the coin type, so the last one set is kept.
        params.pageNum = 0;
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.mCoinType = LoginManager.getInstance().getObserverCoinType();
        }
        mApi.getStuttererPayListData(params, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                if(resource.isSuccess()){
                    msg.isDataError = false;
                }else {
                    msg.isDataError = true;
                }
                handlePayList(resource, false);
            }

            @Override
            public void onError(Throwable e) {
                msg.isDataError = true;
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onComplete() {
                EventBus.getDefault().post(msg);
            }
        });
    }

    /**
     * Builds a PayListDataVo for one response and posts it to mPayMoreList or mPayList by
     * isLoadMore. An unsuccessful response posts an empty list after the error toast, and a null
     * list on success posts an empty list with pageTotal still set.
     */
    private void handlePayList(Resource<?> response, boolean isLoadMore) {
        List<PayListDataBingding> list = new ArrayList<>();
        PayListDataVo vo = new PayListDataVo();
        if (response.isSuccess()) {
            StuttererPayDTO incomeDTO = (StuttererPayDTO) response.getData();
            List<StuttererPayList> itemBeans = incomeDTO.list;
            vo.pageTotal = incomeDTO.pages;
            if (incomeDTO.list != null) {
                for (StuttererPayList payListItemBean : itemBeans) {
                    PayListDataBingding binding = new PayListDataBingding();
                    binding.setCoinType(payListItemBean.coinType);
                    binding.setThirdPayType(payListItemBean.thirdPayType);
                    binding.setCoinValue(payListItemBean.amount);
                    if (!TextUtils.isEmpty(payListItemBean.accountTime)) {
                        // accountTime is parsed as a millisecond count and formatted with
                        // TimeUtil.DATE_FORMAT_DATE; non-numeric text makes parseLong throw.
                        binding.setTime(TimeUtil.DATE_FORMAT_DATE.format(Long.valueOf(Long.parseLong(payListItemBean.accountTime))));
                    } else {
                        binding.setTime("-");
                    }
                    // An empty hash shows as a dash, while txLink is passed through as received.
                    binding.setTransactionHash(TextUtils.isEmpty(payListItemBean.txHash) ? "-" : payListItemBean.txHash);
                    binding.setTransactionlink(payListItemBean.txLink);
                    binding.setIsInnvoateCoinType(false);
                    list.add(binding);
                }

            }
        } else {
            LoadStatusVO vo2 = new LoadStatusVO();
            vo2.setShowErrorToast(getErrorMsg(response));
            mLoadStatusVO.setValue(vo2);
            if (isLoadMore) {
                params.pageNum--;
            }
        }
        vo.list = list;
        // The reported page is one-based, so page zero is sent as 1.
        vo.pageNum = params.pageNum + 1;
        if (isLoadMore) {
            mPayMoreList.setValue(vo);
        } else {
            mPayList.setValue(vo);
        }
    }

    public MutableLiveData<PayListDataVo> getPayList() {
        return mPayList;
    }

    public MutableLiveData<PayListDataVo> getPayMoreList() {
        return mPayMoreList;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    public ShowModel getModel() {
        return mModel;
    }

    public void setModel(int value) {
        this.mModel = new ShowModel(value);
    }
}
