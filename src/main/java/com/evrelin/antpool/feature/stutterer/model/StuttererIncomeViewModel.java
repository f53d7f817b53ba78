/*
 * Loads user-panel base info for the income screen through UserPanelApiModel and reports loading
 * state through LiveData. It chooses observer credentials when the show model value is 4 and
 * normal ones otherwise. getTopData forwards each Resource to the inherited handleUserPanel and
 * records one IncomeLoadingMessage when the request ends. setIncomeLoadingMessageList gathers
 * these messages and posts a finished-loading status once three have arrived, then resets. If
 * setModel has not been called, getTopData takes the non-observer path.
 */
package com.evrelin.antpool.feature.stutterer.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.AuxCoinItemBean;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.stutterer.viewmodel.StuttererUserPanelViewModel;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.feature.userpannl.model.UserPanelApiModel;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StuttererIncomeViewModel extends StuttererUserPanelViewModel {
    private IncomeApiModel mIncomeApi;
    private ShowModel mModel;
    private MutableLiveData<List<AuxCoinItemBean>> mAuxCoinList = new MutableLiveData<>();

    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();

    /**
     * Shared across requests and returned by the getter; additions go through
     * setIncomeLoadingMessageList under this list's monitor.
     */
    private List<IncomeLoadingMessage> minerLoadingMessageList = new ArrayList<>();
    private UserPanelApiModel mUserPanelApiModel;
    private String coinType;
    private String accessKey;
    private String observerCoinType;
    private String observerUid;

    /**
     * The params object gets the selected coin type once, here; getTopData passes the coin type
     * explicitly on each call.
     */
    public StuttererIncomeViewModel(Application application) {
        super(application);
        UserPanelParams userPanelParams = new UserPanelParams();
        userPanelParams.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        mUserPanelApiModel = new UserPanelApiModel(userPanelParams);
    }

    @Override public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    @Override public ShowModel getModel() {
        return mModel;
    }

    /**
     * Each call replaces the ShowModel, and getTopData reads it on its next run.
     */
    @Override public void setModel(int model) {
        mModel = new ShowModel(model);
    }

    /**
     * In observer mode (ShowModel value 4), the observer access key, coin type and uid are sent,
     * and the observer coin type overrides the selected coin type. Otherwise those fields are
     * cleared before the request.
     */
    public void getTopData() {
        IncomeLoadingMessage incomeLoadingMessage = new IncomeLoadingMessage();
        // Reset from the selected coin on every call, then overridden in observer mode.
        coinType = LoginManager.getInstance().getSelectedCoinType();
        if (mModel != null && 4 == mModel.getValue()) {
            accessKey = LoginManager.getInstance().getObserverAccessKey();
            observerCoinType = LoginManager.getInstance().getObserverCoinType();
            observerUid = LoginManager.getInstance().getObserverUid();
            coinType = LoginManager.getInstance().getObserverCoinType();
        } else {
            // Clearing stops observer credentials left by an earlier observer-mode call from being
            // sent in normal mode.
            accessKey = null;
            observerCoinType = null;
            observerUid = null;
        }

        mUserPanelApiModel.getStuttererUserBaseInfoData(coinType, accessKey, observerCoinType, observerUid, new Observer<Resource<?>>() {
            @Override public void onSubscribe(Disposable d) {

            }

            // isDataError reflects the last Resource received, so a later success clears an
            // earlier failure.
            @Override public void onNext(Resource<?> resource) {
                if (resource.isSuccess()) {
                    incomeLoadingMessage.isDataError = false;
                } else {
                    incomeLoadingMessage.isDataError = true;
                }
                handleUserPanel(resource);
            }

            // Records the failure, counts it toward the three-message total and posts a status
            // that ends both loading and refresh with the network error toast.
            @Override public void onError(Throwable e) {
                incomeLoadingMessage.isDataError = true;
                setIncomeLoadingMessageList(incomeLoadingMessage);
                LoadStatusVO statusVO = new LoadStatusVO();
                statusVO.setFinishLoading(true);
                statusVO.setFinishRefresh(true);
                statusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                mLoadStatusVO.setValue(statusVO);

            }

            // The refresh status is posted before the message is added; if this is the third
            // message, setIncomeLoadingMessageList then posts a finishLoading status that replaces
            // it.
            @Override public void onComplete() {
                LoadStatusVO statusVO = new LoadStatusVO();
                statusVO.setFinishRefresh(true);
                mLoadStatusVO.setValue(statusVO);
                setIncomeLoadingMessageList(incomeLoadingMessage);
            }
        });

    }

    public MutableLiveData<List<AuxCoinItemBean>> getAuxCoinList() {
        return mAuxCoinList;
    }

    /**
     * 存储加载信息
     */
    public List<IncomeLoadingMessage> getMinerLoadingMessageList() {
        return minerLoadingMessageList;
    }

    /**
     * Rx ends a stream with either onError or onComplete, never both, so each getTopData run adds
     * one message. For example, three finished runs bring the size to 3, post finishLoading and
     * clear the list, and the fourth starts a new count.
     */
    public void setIncomeLoadingMessageList(IncomeLoadingMessage incomeLoadingMessage) {
        // Locking makes add, size check and clear one step for concurrent callers, so no count of
        // three is missed or doubled.
        synchronized (minerLoadingMessageList) {
            minerLoadingMessageList.add(incomeLoadingMessage);
            if (minerLoadingMessageList.size() == 3) {
                LoadStatusVO statusVO = new LoadStatusVO();
                statusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(statusVO);
                minerLoadingMessageList.clear();
            }
        }

    }
}
