package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.IncomeDetailsDataBinding;
import com.evrelin.antpool.feature.income.bean.IncomeItemBean;
import com.evrelin.antpool.feature.income.bean.IncomeListBean;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataVo;
import com.evrelin.antpool.feature.income.bean.IncomeListParams;
import com.evrelin.antpool.feature.income.bean.InnovateIncomeItemBean;
import com.evrelin.antpool.feature.income.bean.InnovateIncomeListDTO;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.model.IncomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;
import com.evrelin.util.language.Language;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads income records page by page. Two paths exist: innovate watch mode uses
 * getInnovateIncomeListData, and every other case uses getIncomeListData with the observer
 * parameters. A first load publishes to mIncomeList and a load more publishes to mIncomeMoreList.
 */
public class ShowIncomeRecordViewModel extends BaseViewModel {

    private MutableLiveData<IncomeListDataVo> mIncomeList = new MutableLiveData<>();
    private MutableLiveData<IncomeListDataVo> mIncomeMoreList = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    private ShowModel mModel;

    private IncomeApiModel mApi;
    private String walletX;
    private String coinTypeX;

    private IncomeListParams params = new IncomeListParams();

    public ShowIncomeRecordViewModel(Application application) {
        super(application);

        // Only watch mode fills walletX and coinTypeX; otherwise both stay null and reach the
        // request parameters as null.
        if (isWatch()) {
            walletX = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }

        // This local params shadows the field; the field is filled only through this.params below.
        UserPanelParams params = new UserPanelParams();
        params.coinTypeX = coinTypeX;
        params.mCoinType = LoginManager.getInstance().getSelectedCoinType();
        params.mWalletX = walletX;
        mApi = new IncomeApiModel(params);

        this.params.coinTypeX = coinTypeX;
        this.params.walletX = walletX;
    }

    public void loadMoreData() {
        // The page is moved forward before the request; a failed response moves it back in the
        // handler, and onError moves it back after a network error.
        params.pageNum++;
        if (isInnovateWatch()) {
            mApi.getInnovateIncomeListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleInnovateIncomeList(resource, true);
                }

                @Override
                public void onError(Throwable e) {
                    params.pageNum--;
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    loadStatusVO.setFinishLoadMore(true);
                    mLoadStatusVO.setValue(loadStatusVO);
                }

                // Both the error and complete paths end the load-more spinner; a successful load
                // calls both onNext and onComplete.
                @Override
                public void onComplete() {
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishLoadMore(true);
                    mLoadStatusVO.setValue(loadStatusVO);

                }
            });
        } else {
            setObserverParams(mModel, params);
            mApi.getIncomeListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleIncomeList(resource, true);
                }

                @Override
                public void onError(Throwable e) {
                    params.pageNum--;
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

    }

    public void loadIncomeList() {
        if (isInnovateWatch()) {
            // The innovate list starts at page 0 and the other list at page 1; loadMoreData
            // increments from whichever base was last set.
            params.pageNum = 0;
            mApi.getInnovateIncomeListData(params, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleInnovateIncomeList(resource, false);
                }

                @Override
                public void onError(Throwable e) {
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    mLoadStatusVO.setValue(loadStatusVO);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // 发event事件，无论请求数据成功与否，都需要将其加载取消。
            final IncomeLoadingMessage msg = new IncomeLoadingMessage();

            params.pageNum = 1;
            setObserverParams(mModel, params);
            mApi.getIncomeListData(params, new Observer<Resource<?>>() {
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
                    handleIncomeList(resource, false);
                }

                @Override
                public void onError(Throwable e) {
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

    }

    /**
     * A null list returns early without publishing anything, so the page stays loading and, on
     * load more, pageNum keeps its increment.
     */
    private void handleInnovateIncomeList(Resource<?> resource, boolean isMoreLoad) {
        List<IncomeListDataBinding> incomeListDatas = new ArrayList<>();
        IncomeListDataVo incomeListDataVo = new IncomeListDataVo();
        if (resource.isSuccess()) {
            InnovateIncomeListDTO dto = (InnovateIncomeListDTO) resource.getData();
            List<InnovateIncomeItemBean> items = dto.list;
            incomeListDataVo.pageTotal = dto.pages;
            if (items == null) {
                return;
            }
            for (InnovateIncomeItemBean itemBean : items) {

                IncomeDetailsDataBinding detailsDataBinding = new IncomeDetailsDataBinding();
                IncomeListDataBinding incomeListDataBinding = new IncomeListDataBinding();

                // The coin type here is guarded for a missing wallet, and the details unit below
                // reuses it.
                if (LoginManager.getInstance().getSelectedWalletAddress() == null) {
                    incomeListDataBinding.setCoinType("");
                } else {
                    incomeListDataBinding.setCoinType(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
                }

                // 详情的hash值、汇报时间、币的总量、币种（这里是上面的币种）、hash值单位
                detailsDataBinding.hashRateUnit = itemBean.hashrateUnit;
                detailsDataBinding.hashRateValue = itemBean.hashrate;
                incomeListDataBinding.setHashRate(AppApplication.getInstance().getString(R.string.income_details_hashrate) + " " + itemBean.hashrate + itemBean.hashrateUnit); // 算力
                incomeListDataBinding.setHashRateUnit(itemBean.hashrateUnit);
                incomeListDataBinding.setCoinTypeValue(itemBean.amount);
                detailsDataBinding.incomeTotalValue = itemBean.amount; // 该时间段的总收益 Value
                detailsDataBinding.incomeTotalValueUnit = incomeListDataBinding.getCoinType();

                // 创新site，下面的布局需要隐藏
                detailsDataBinding.ppaPplnsAmountVisible = false;
                detailsDataBinding.ppaPpsAmountVisible = false;

                detailsDataBinding.coinType = incomeListDataBinding.getCoinType(); // 为了xml中数据的展示

                // 时间
                if(!TextUtils.isEmpty(itemBean.accountTime)) {
                    // accountTime holds epoch milliseconds as a string; an empty value shows "-".
                    detailsDataBinding.dataValue = TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(itemBean.accountTime));
                    incomeListDataBinding.setTime(TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(itemBean.accountTime)));
                } else {
                    incomeListDataBinding.setTime("-");
                    detailsDataBinding.dataValue = "-";
                }

                // The type is changed on the item itself, so the mapped label replaces the raw
                // value.
                if (itemBean.type.equals("PPS_PLUS")) {
                    itemBean.type = "PPS+";
                }

                // REFUND gets a translated label only when the app language is ZH_CN; other
                // languages show the raw value.
                if (itemBean.type.equals("REFUND") && LanguageSettings.getInstance().language.equals(Language.ZH_CN)) {
                    itemBean.type = AppApplication.getInstance().getString(R.string.user_income_refund);
                }

                incomeListDataBinding.setIncomeType(itemBean.type);
                detailsDataBinding.incomeTypeValue = itemBean.type; // 为了xml中数据的展示

                // PAID and INIT have their own labels; any other value, including an unknown one,
                // shows as not paid.
                if (itemBean.paid.equals("PAID")) {
                    incomeListDataBinding.setIncomeStatus(AppApplication.getInstance().getString(R.string.income_pay));
                    detailsDataBinding.incomeStatusValue = AppApplication.getInstance().getString(R.string.income_pay); // 为了xml中数据的展示
                } else if (itemBean.paid.equals("INIT")) {
                    incomeListDataBinding.setIncomeStatus(AppApplication.getInstance().getString(R.string.income_init));
                    detailsDataBinding.incomeStatusValue = AppApplication.getInstance().getString(R.string.income_init); // 为了xml中数据的展示
                } else {
                    incomeListDataBinding.setIncomeStatus(AppApplication.getInstance().getString(R.string.income_not_pay));
                    detailsDataBinding.incomeStatusValue = AppApplication.getInstance().getString(R.string.income_not_pay); // 为了xml中数据的展示
                }

                incomeListDataBinding.setDetails(detailsDataBinding);

                incomeListDatas.add(incomeListDataBinding);
            }
        } else {
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);

            if (isMoreLoad) {
                // Undoes the increment from loadMoreData so a retry asks for the same page.
                params.pageNum--;
            }
        }

        incomeListDataVo.list = incomeListDatas;
        // The published pageNum is the page after any rollback, so the UI can tell whether the
        // load moved forward.
        incomeListDataVo.pageNum = params.pageNum;

        if (isMoreLoad) {
            mIncomeMoreList.setValue(incomeListDataVo);
        } else {
            mIncomeList.setValue(incomeListDataVo);
        }
    }

    /**
     * Unlike the innovate path, pageTotal is set only after the null check, so an early return
     * publishes nothing here either.
     */
    private void handleIncomeList(Resource<?> resource, boolean isMoreLoad) {
        List<IncomeListDataBinding> incomeListDatas = new ArrayList<>();
        IncomeListDataVo incomeListDataVo = new IncomeListDataVo();
        if (resource.isSuccess()) {
            IncomeListBean incomeListBean = (IncomeListBean) resource.getData();
            List<IncomeItemBean> items = incomeListBean.items;
            if (items == null) {
                return;
            }
            incomeListDataVo.pageTotal = incomeListBean.totalPage;

            for (IncomeItemBean itemBean : items) {
                IncomeDetailsDataBinding detailsDataBinding = new IncomeDetailsDataBinding();
                IncomeListDataBinding incomeListDataBinding = new IncomeListDataBinding();

                if (isWatch()) {
                    incomeListDataBinding.setCoinType(LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
                    detailsDataBinding.incomeTotalValueUnit = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
                } else {
                    // Model value 2 uses the observer coin type, 3 uses the show-account coin
                    // type, and anything else, including a null model, uses the selected coin
                    // type.
                    if (mModel != null && mModel.getValue() == 2) {
                        incomeListDataBinding.setCoinType(LoginManager.getInstance().getObserverCoinType());
                        detailsDataBinding.incomeTotalValueUnit = LoginManager.getInstance().getObserverCoinType();
                    } else if (mModel != null && mModel.getValue() == 3) {
                        incomeListDataBinding.setCoinType(LoginManager.getInstance().getShowAccountCoinType());
                        detailsDataBinding.incomeTotalValueUnit = LoginManager.getInstance().getShowAccountCoinType();
                    } else {
                        incomeListDataBinding.setCoinType(LoginManager.getInstance().getSelectedCoinType());
                        detailsDataBinding.incomeTotalValueUnit = LoginManager.getInstance().getSelectedCoinType();
                    }
                }

                // 详情的hash值、汇报时间、币的总量、币种（这里是上面的币种）、算力单位
                detailsDataBinding.hashRateUnit = itemBean.dayHashRateUnit;
                detailsDataBinding.hashRateValue = itemBean.dayHashRate;
                detailsDataBinding.coinType = incomeListDataBinding.getCoinType(); // 为了xml中数据的展示
                incomeListDataBinding.setHashRate(AppApplication.getInstance().getString(R.string.income_details_hashrate) + " " + itemBean.dayHashRate + itemBean.dayHashRateUnit); // 算力
                incomeListDataBinding.setHashRateUnit(itemBean.dayHashRateUnit);
                incomeListDataBinding.setCoinTypeValue(itemBean.dayRecv);
                detailsDataBinding.incomeTotalValue = itemBean.dayRecv; // 该时间段的总收益 Value

                // 收入详情的奖励细节数据
                if (TextUtils.isEmpty(itemBean.ppaPplnsAmount) || itemBean.ppaPplnsAmount.equals("null")) {
                    itemBean.ppaPplnsAmount = "0";
                }

                if (TextUtils.isEmpty(itemBean.ppaPpsAmount) || itemBean.ppaPpsAmount.equals("null")) {
                    itemBean.ppaPpsAmount = "0";
                }

                // When ppaPpsAmount is the exact text "0", both bonus rows are hidden. This is a
                // string compare, so "0.0" falls through to the float checks.
                if (itemBean.ppaPpsAmount.equals("0")) {
                    detailsDataBinding.ppaPplnsAmountVisible = false;
                    detailsDataBinding.ppaPpsAmountVisible = false;
                } else if (Float.parseFloat(itemBean.ppaPplnsAmount) == 0) {
                    detailsDataBinding.ppaPplnsAmountVisible = false;
                } else if (!TextUtils.isEmpty(itemBean.plusPercent) && !TextUtils.isEmpty(itemBean.plusPercent)) {
                    // 小数点保留2位 * 100
                    BigDecimal b  = new BigDecimal(100);
                    // plusPercent is a fraction scaled to a percentage with two decimals, e.g.
                    // "0.0125" becomes "1.25". If plusPercent is not a number, this throws.
                    itemBean.plusPercent = new BigDecimal(itemBean.plusPercent).multiply(b).setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString();
                }

                detailsDataBinding.ppaPplnsAmount = "+ " + itemBean.ppaPplnsAmount;
                // A null plusPercent is joined in as the text "null".
                detailsDataBinding.ppaPplnsAmountTips = " (" + AppApplication.getInstance().getResources().getString(R.string.income_award) + itemBean.plusPercent + "%)";
                detailsDataBinding.ppaPpsAmount = "= " + itemBean.ppaPpsAmount;
                detailsDataBinding.ppaPpsAmountTips = " (" + AppApplication.getInstance().getResources().getString(R.string.income_chunk_award) + ")";

                // 时间
                if(!TextUtils.isEmpty(itemBean.creatDate)) {
                    detailsDataBinding.dataValue = TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(itemBean.creatDate));
                    incomeListDataBinding.setTime(TimeUtil.DATE_FORMAT_DATE.format(Long.parseLong(itemBean.creatDate)));
                } else {
                    incomeListDataBinding.setTime("-");
                    detailsDataBinding.dataValue = "-";
                }

                if (itemBean.type.equals("PPS_PLUS")) {
                    itemBean.type = "PPS+";
                }

                if (itemBean.type.equals("REFUND") && LanguageSettings.getInstance().language.equals(Language.ZH_CN)) {
                    itemBean.type = AppApplication.getInstance().getString(R.string.user_income_refund);
                }

                incomeListDataBinding.setIncomeType(itemBean.type);
                detailsDataBinding.incomeTypeValue = itemBean.type; // 为了xml中数据的展示

                // Only NOT_PAID counts as unpaid; every other status shows as paid.
                if (itemBean.payStatus.equals("NOT_PAID")) {
                    incomeListDataBinding.setIncomeStatus(AppApplication.getInstance().getString(R.string.income_not_paid));
                    detailsDataBinding.incomeStatusValue = AppApplication.getInstance().getString(R.string.income_not_paid); // 为了xml中数据的展示
                } else {
                    incomeListDataBinding.setIncomeStatus(AppApplication.getInstance().getString(R.string.income_pay));
                    detailsDataBinding.incomeStatusValue = AppApplication.getInstance().getString(R.string.income_pay); // 为了xml中数据的展示
                }

                incomeListDataBinding.setDetails(detailsDataBinding);

                incomeListDatas.add(incomeListDataBinding);
            }
        } else {
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);

            if (isMoreLoad) {
                params.pageNum--;
            }
        }

        incomeListDataVo.list = incomeListDatas;
        incomeListDataVo.pageNum = params.pageNum;

        if (isMoreLoad) {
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
     * Publishes an empty first page on mIncomeList so the list clears; params.pageNum itself is
     * left unchanged.
     */
    public void resetData() {
        List<IncomeListDataBinding> incomeListDatas = new ArrayList<>();
        IncomeListDataVo incomeListDataVo = new IncomeListDataVo();
        incomeListDataVo.list = incomeListDatas;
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
     * Type 2 selects observer mode and type 3 selects show-account mode, both in handleIncomeList.
     * This must be set before loading, because the model is read when each response is handled.
     */
    public void setModel(int type) {
        mModel = new ShowModel(type);
    }

}
