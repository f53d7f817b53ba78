/*
 * Loads a wallet's payout records page by page and publishes them as view rows through LiveData.
 * loadPayList fetches the first page and loadMorePayList fetches the next one. Both go through
 * IncomeApiModel with one shared PayListParams, whose pageNum they advance or roll back.
 * handlePayList and handleInnovatePayList turn each response into PayListDataBingding rows, set
 * mPayList for a first page or mPayMoreList for later ones, and report failures on mLoadStatusVO.
 * Innovation-watch mode uses its own request and row mapping, with explorer links built from the
 * cached coin-link JSON. setModel should run before loadPayList because the model's value picks
 * which stored coin type labels the rows, unless loadAuxCoin has chosen a merged coin.
 */
package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.InnovatePayItemBean;
import com.evrelin.antpool.feature.income.bean.InnovatePayListDTO;
import com.evrelin.antpool.feature.income.bean.PayItemBean;
import com.evrelin.antpool.feature.income.bean.PayListBean;
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;
import com.evrelin.antpool.feature.income.bean.PayListDataVo;
import com.evrelin.antpool.feature.income.bean.PayListParams;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ShowPayRecordViewModel extends BaseViewModel {

    /**
     * Rows of the first page; each reload replaces them, and an unsuccessful response sets an
     * empty list.
     */
    private MutableLiveData<PayListDataVo> mPayList = new MutableLiveData<>();
    /**
     * Rows of a page past the first, for the view to append; an unsuccessful page also sets an
     * empty list so the view can finish.
     */
    private MutableLiveData<PayListDataVo> mPayMoreList = new MutableLiveData<>();
    /**
     * Carries load-more finish flags and error toasts to the view.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    /**
     * Request state shared by every call: pageNum is the page last requested and coinType is the
     * coin asked for.
     */
    private PayListParams params;
    private String selectCoinType;
    // the coin last chosen from the merged-mining chips; it labels the payouts from then on
    private String auxCoinType;
    private IncomeApiModel mApi;
    private ShowModel mModel;
    /**
     * walletX and coinTypeX are set only in watch mode and stay null otherwise; both the API model
     * and the request params receive them.
     */
    private String walletX;
    private String coinTypeX;

    /**
     * Builds the API model and the request params from the login state once; after this only
     * loadAuxCoin changes params.coinType.
     */
    public ShowPayRecordViewModel(Application application) {
        super(application);
        if (isWatch()) {
            walletX = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }

        UserPanelParams params = new UserPanelParams();
        params.coinTypeX = coinTypeX;
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        params.mWalletX = walletX;
        mApi = new IncomeApiModel(params);
        // mModel is still null while the constructor runs, since setModel can only be called
        // afterwards, so selectCoinType here always comes from the selected coin type.
        if (mModel != null && mModel.getValue() == 2) {
            selectCoinType = LoginManager.getInstance().getObserverCoinType();
        } else if (mModel != null && mModel.getValue() == 3) {
            selectCoinType = LoginManager.getInstance().getShowAccountCoinType();
        } else {
            selectCoinType = LoginManager.getInstance().getSelectedCoinType();
        }

        this.params = new PayListParams();
        this.params.walletX = walletX;
        this.params.coinTypeX = coinTypeX;
        this.params.coinType = selectCoinType;
    }

    /**
     * Asks for the page after params.pageNum. The increment comes first so the request carries the
     * new number, and each failure path takes it back so a retry asks for the same page again; for
     * example, pageNum 1 becomes 2 for the call and returns to 1 on an error.
     */
    public void loadMorePayList() {
        params.pageNum += 1;
        if (isInnovateWatch()) {
            mApi.getInnovatePayListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleInnovatePayList(resource, true);
                }

                @Override
                public void onError(Throwable e) {
                    // On a network failure the page number is rolled back, the view stops its
                    // load-more spinner and a network error toast is shown.
                    LoadStatusVO vo = new LoadStatusVO();
                    params.pageNum -= 1;
                    vo.setFinishLoadMore(true);
                    vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    mLoadStatusVO.setValue(vo);
                }

                // Runs after the response has been handled, so load-more finishes whether or not
                // the page had rows.
                @Override
                public void onComplete() {
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setFinishLoadMore(true);
                    mLoadStatusVO.setValue(vo);
                }
            });
        } else {
            setObserverParams(mModel, params);
            mApi.getPayMoreListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handlePayList(resource, true);
                }

                @Override
                public void onError(Throwable e) {
                    // Unlike the innovation path, a network error here only rolls back the page
                    // and stops load-more, without a toast.
                    params.pageNum -= 1;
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
    }

    /**
     * Switches the request to a merged-mining coin and reloads from the first page; auxCoinType
     * then takes precedence over the login state in every later loadPayList.
     */
    public void loadAuxCoin(String coinType) {
        params.coinType = coinType;
        auxCoinType = coinType;
        loadPayList();
    }

    /**
     * Reloads the first page. selectCoinType is recomputed here for the row labels, but
     * params.coinType is not touched, so the requested coin stays whatever the constructor or
     * loadAuxCoin set.
     */
    public void loadPayList() {
        if (auxCoinType != null) {
            selectCoinType = auxCoinType;
        } else if (mModel != null && mModel.getValue() == 2) {
            selectCoinType = LoginManager.getInstance().getObserverCoinType();
        } else if (mModel != null && mModel.getValue() == 3) {
            selectCoinType = LoginManager.getInstance().getShowAccountCoinType();
        } else {
            selectCoinType = LoginManager.getInstance().getSelectedCoinType();
        }
        if (isInnovateWatch()) {
            // Innovation pages are counted from 0 and regular ones from 1, so the two paths reset
            // pageNum to different values.
            params.pageNum = 0;
            mApi.getInnovatePayListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleInnovatePayList(resource, false);
                }

                @Override
                public void onError(Throwable e) {
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    mLoadStatusVO.setValue(vo);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // One message collects the outcome and is posted once, either on completion or on a
            // network error, telling listeners whether the load failed.
            IncomeLoadingMessage msg=new IncomeLoadingMessage();
            params.pageNum = 1;
            setObserverParams(mModel, params);
            mApi.getPayListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    if (resource.isSuccess()) {
                        msg.isDataError = false;
                    } else {
                        msg.isDataError = true;
                    }
                    // Rows are published only when the business code is 15003; for any other code
                    // mPayList and mLoadStatusVO stay unchanged and only the message reports the
                    // outcome.
                    if (resource.getBusinessCode()==15003){
                        handlePayList(resource, false);
                    }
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
    }


    /**
     * Maps an innovation payout response to rows. On success the page count comes from pages, and
     * each item gets its amount, date, hash and an explorer link. On failure an error toast is
     * posted and a load-more rolls back the page number, yet an empty list is still published.
     */
    private void handleInnovatePayList(Resource<?> resource, boolean isLoadMore) {
        List<PayListDataBingding> list = new ArrayList<>();
        PayListDataVo vo = new PayListDataVo();
        if (resource.isSuccess()) {
            InnovatePayListDTO  dataDTO = (InnovatePayListDTO) resource.getData();
            List<InnovatePayItemBean> bean = dataDTO.list;
            vo.pageTotal = dataDTO.pages;
            if (bean != null) {
                // Read once per response rather than once per row; it holds JSON keyed by coin
                // type.
                String innerCoinLink = RepositoryManager.getInstance().getNewCoinLink();
                for (InnovatePayItemBean temp : bean) {
                    PayListDataBingding data = new PayListDataBingding();
                    // The coin type shown is always the selected wallet's coin type, never the one
                    // in params, and empty once no wallet is selected.
                    data.setCoinType(LoginManager.getInstance().getSelectedWalletAddress() == null ? "" : LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
                    data.setCoinValue(temp.amount);
                    // accountTime goes through Long.parseLong before formatting, which throws
                    // NumberFormatException on a non-numeric value; an empty time shows "-".
                    if (!TextUtils.isEmpty(temp.accountTime))
                        data.setTime(TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(temp.accountTime)));
                    else
                        data.setTime("-");
                    String link = null;
                    // The link prefix is the explorerLink of the selected wallet's coin entry; a
                    // parse error or a missing entry leaves it null.
                    if (!TextUtils.isEmpty(innerCoinLink)) {
                        try {
                            JSONObject object = new JSONObject(innerCoinLink).optJSONObject(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
                            if (object != null)
                                link = object.optString("explorerLink");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The hash is appended to the explorer prefix, so prefix P and hash H give PH.
                    // Without a prefix the link is set as it stands, null or empty, because
                    // optString returns an empty string for an absent key.
                    if (!TextUtils.isEmpty(link)) {
                        data.setTransactionlink(link + temp.txHash);
                    } else
                        data.setTransactionlink(link);
                    data.setTransactionHash(temp.txHash);
                    data.setIsInnvoateCoinType(true);
                    list.add(data);
                }
            }
        } else {
            LoadStatusVO errorVo = new LoadStatusVO();
            errorVo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(errorVo);
            if (isLoadMore)
                params.pageNum -= 1;
        }
        vo.list = list;
        // pageNum is read after any rollback, so it names the page the view actually holds.
        vo.pageNum=params.pageNum;
        if (isLoadMore)
            mPayMoreList.setValue(vo);
        else
            mPayList.setValue(vo);
    }

    /**
     * Maps a regular payout response to rows in the same way, reading totalPage and items, and
     * labels unpaid items with the in-progress status text.
     */
    private void handlePayList(Resource<?> resource, boolean isLoadMore) {
        List<PayListDataBingding> list = new ArrayList<>();
        PayListDataVo vo = new PayListDataVo();
        if (resource.isSuccess()) {
            PayListBean dataDto =(PayListBean )resource.getData();
            List<PayItemBean> bean = dataDto.items;
            vo.pageTotal = dataDto.totalPage;
            if (dataDto.items != null) {
                for (PayItemBean temp : bean) {
                    PayListDataBingding data = new PayListDataBingding();
                    // Watch mode labels rows with the watched wallet's coin. Otherwise rows use
                    // selectCoinType, which loadPayList last set (the chosen merged coin first).
                    if (isWatch())
                        data.setCoinType(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
                    else
                        data.setCoinType(selectCoinType);
                    data.setCoinValue(temp.amount);
                    // creatDate gets the same treatment as accountTime: parsed as a long and
                    // formatted, or "-" when empty.
                    if (!TextUtils.isEmpty(temp.creatDate))
                        data.setTime(TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(temp.creatDate)));
                    else
                        data.setTime("-");
                    data.setTransactionHash(temp.transactionHash);
                    data.setTransactionlink(temp.transactionlink);
                    // Only the status NOT_PAID gets a label; any other value, or null, shows an
                    // empty status.
                    if (temp.status!=null&&temp.status.equals("NOT_PAID")){
                        data.setStatus(AppApplication.getInstance().getResources().getString(R.string.income_play_list_status_in_hand));
                    }else{
                        data.setStatus("");
                    }
                    data.setIsInnvoateCoinType(false);
                    list.add(data);
                }
            }
        } else {
            LoadStatusVO errorVo = new LoadStatusVO();
            errorVo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(errorVo);
            if (isLoadMore)
                params.pageNum -= 1;
        }
        vo.list = list;
        vo.pageNum=params.pageNum;
        if (isLoadMore)
            mPayMoreList.setValue(vo);
        else
            mPayList.setValue(vo);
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

    /**
     * Wraps the mode number. In loadPayList, 2 selects the observer coin type, 3 the show-account
     * coin type, and anything else the selected coin type.
     */
    public void setModel(int mModel) {
        this.mModel= new ShowModel(mModel);
    }
}
