/*
 * Loads paged lists of mining workers and turns each response into MinerListDataBinding rows
 * published through LiveData. A single MinerListParams object carries status, page, sort, search,
 * group and wallet values between calls. The constructor and setters fill it, and
 * loadMinerFirstPageList or loadMoreList read it when a request is sent. When isInnovateWatch() is
 * true the innovate list is requested, starting at page 0 with a workType filter; otherwise the
 * normal miner list is requested, starting at page 1. First pages go to mMinerList, appended pages
 * to mMinerListLoadMore, loading and error state to mLoadStatusVO, and counts or status signals go
 * out as MinerMessage events on the default EventBus.
 */
package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.util.Log;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.InnovateMinerListDTO;
import com.evrelin.antpool.feature.miner.bean.InnovateMinerListItemBean;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.miner.bean.MinerListDataVo;
import com.evrelin.antpool.feature.miner.bean.MinerListParams;
import com.evrelin.antpool.feature.miner.bean.MinerUserItemBean;
import com.evrelin.antpool.feature.miner.bean.MinerUserListBean;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.miner.model.MinerApiModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The first-page, group and innovate callbacks call mModel.getValue(), so setModel must run before
 * those loads or the callbacks throw NullPointerException.
 */
public class ShowMinerViewModel extends BaseViewModel {
    /**
     * Null until setModel is called; each setModel call replaces it with a new ShowModel.
     */
    private ShowModel mModel;
    /**
     * Holds totalRecord from the latest successful normal-list response, first page or load more.
     * Innovate responses never change it, and it stays 0 until a normal response succeeds.
     */
    private int mMinerTotal;

    /**
     * Status codes copied into params.workerStatus for the normal list; getInnovateList maps them
     * to a separate workType value instead.
     */
    public interface MinerType {
        String MINER_ALL = "0";
        String MINER_ONLINE = "1";
        String MINER_OFFLINE = "2";
        String MINER_LOSE_EFFICACY = "3";
    }

    /**
     * mMinerList receives whole replacement lists, from first-page loads and resetListData, while
     * mMinerListLoadMore receives only the rows of one extra page to append.
     */
    private MutableLiveData<MinerListDataVo> mMinerList = new MutableLiveData<>();
    private MutableLiveData<MinerListDataVo> mMinerListLoadMore = new MutableLiveData<>();

    public MutableLiveData<MinerListDataVo> getMinerListList() {
        return mMinerList;
    }

    public MutableLiveData<MinerListDataVo> getMinerListLoadMore() {
        return mMinerListLoadMore;
    }

    /**
     * Each emitted LoadStatusVO is a new object carrying only the flags set by the callback that
     * emitted it.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();

    public MutableLiveData<LoadStatusVO> getmLoadStatusVO() {
        return mLoadStatusVO;
    }


    private MinerApiModel mMinerApiModel = new MinerApiModel();
    /**
     * Defaults to online workers; a new value only reaches the request on the next load.
     */
    private String mType = MinerType.MINER_ONLINE;

    /**
     * Shared and mutated by every request method, so sort, search and group choices persist across
     * loads until overwritten.
     */
    private MinerListParams params = new MinerListParams();

    public ShowMinerViewModel(Application application) {
        super(application);

        //设置排序方式
        if (isWatch()) {
            selectListMenu(0);
        } else {
            // Outside watch mode the last sort index saved in the cache is restored, so the list
            // reopens in its previous order.
            int index = RepositoryManager.getInstance().getMinerBeharverCache().getSortIndex();
            selectListMenu(index);
        }

        if (!isWatch()) {
            // Watch mode skips the cached group id, leaving groupId unset.
            params.groupId = RepositoryManager.getInstance().getMinerBeharverCache().getGroupId();
        }
        String walletAddress = null;
        String coinType = null;
        if (isWatch()) {
            // Only watch mode fills the wallet fields; otherwise walletX and coinTypeX are set to
            // null below.
            walletAddress = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinType = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }
        params.walletX = walletAddress;
        params.coinTypeX = coinType;
    }

    /**
     * Stored only; loadMinerFirstPageList and loadMoreList copy it into workerStatus, and
     * getInnovateList maps it to workType.
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * In watch mode loadMinerFirstPageList forces this back to false, overriding any value set
     * here.
     */
    public void isSingleRequest(boolean isSingleRequest) {
        params.isSingleRequest = isSingleRequest;
    }

    public void loadMoreList() {
        // Sort, search and group values are not reset here; the next page reuses whatever params
        // held for the previous load.
        params.workerStatus = mType;
        // pageNum is raised before the request is sent. If the response is not a success,
        // handleMinerList or handleInnovateMinerList lowers it again so the next load more retries
        // the same page. A thrown error in the normal list's onError lowers it too.
        params.pageNum++;

        // The innovate path uses the same raised pageNum; its own onError does not lower it.
        if (isInnovateWatch()) {
            getInnovateList(true);
        } else {
            // The current model and params are handed to the base class before each normal-list
            // request.
            setObserverParams(mModel, params);
            mMinerApiModel.getMinerList(params, new Observer<Resource<?>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    // isLoadMore true sends the rows to mMinerListLoadMore; a non-success response
                    // lowers pageNum inside handleMinerList.
                    handleMinerList(resource, true);
                }

                @Override
                public void onError(Throwable e) {
                    // Example: a request for page 3 that throws sets pageNum back to 2, so the
                    // next load more asks for page 3 again.
                    params.pageNum--;
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    vo.setFinishLoadMore(true);
                    mLoadStatusVO.setValue(vo);
                }

                // Both onError and onComplete set finishLoadMore, so the load-more indicator stops
                // whichever way the request ends.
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
     * 获取矿机列表
     */
    public void loadMinerFirstPageList(boolean isShowLoading) {
        // Page numbering differs by back end: the innovate list starts at 0 and the normal list at
        // 1, matching the start page resetListData publishes.
        if (isInnovateWatch()) {
            params.pageNum = 0;
            getInnovateList(false);
        } else {
            params.pageNum = 1;
            // workerStatus is refreshed from mType on every first-page load, so a setType call
            // takes effect here.
            params.workerStatus = mType;
            setObserverParams(mModel, params);
            //观察模式下，需要将isSingleRequest置为false
            if (isWatch()) {
                params.isSingleRequest = false;
            }
            // Created before the request and shared by onError and onComplete, which each set type
            // 2 on it before posting.
            MinerMessage minerMessage = new MinerMessage();
            mMinerApiModel.getMinerList(params, new Observer<Resource<?>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> data) {
                    // Only two business codes are handled; any other code updates no LiveData and
                    // posts no message from onNext, though onComplete still runs.
                    int code = data.getBusinessCode();
                    switch (code) {
                        // This code refreshes the list and also posts a type-1 message carrying
                        // the raw resource, the model and the current status tab.
                        case 14003:
                            handleMinerList(data, false);
                            MinerMessage listMessage = new MinerMessage();
                            listMessage.type = 1;
                            listMessage.data = data;
                            listMessage.model = mModel.getValue();
                            listMessage.mainCoinTabType = mType;
                            EventBus.getDefault().post(listMessage);
                            break;
                        // This code posts a type-3 message with the raw resource but leaves the
                        // list LiveData untouched.
                        case 14007:
                            MinerMessage minerMessage2 = new MinerMessage();
                            minerMessage2.type = 3;
                            minerMessage2.data = data;
                            minerMessage2.model = mModel.getValue();
                            EventBus.getDefault().post(minerMessage2);
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("rxpool", "onError");
                    // A type-2 message goes out on error only when isSingleRequest is true, and in
                    // watch mode it was forced false above, so watch mode posts none here.
                    if (params.isSingleRequest) {
                        minerMessage.type = 2;
                        minerMessage.model = mModel.getValue();
                        EventBus.getDefault().post(minerMessage);
                    }
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                    // finishLoading is set only when the caller showed a loading indicator; the
                    // error toast is sent in every case.
                    if (isShowLoading) {
                        vo.setFinishLoading(true);
                    }
                    mLoadStatusVO.setValue(vo);
                }

                @Override
                public void onComplete() {
                    Log.e("rxpool", "onComplete");
                    if (isShowLoading) {
                        LoadStatusVO vo = new LoadStatusVO();
                        vo.setFinishLoading(true);
                        mLoadStatusVO.setValue(vo);
                    }

                    // On success a type-2 message is posted in single-request mode and always in
                    // watch mode.
                    if (params.isSingleRequest || isWatch()) {
                        minerMessage.type = 2;
                        EventBus.getDefault().post(minerMessage);
                    }
                }
            });
        }
    }

    /**
     * Posts the raw response as a type-3 message whether or not the response succeeded. onError
     * and onComplete do nothing, so a failed group request produces no message and no status
     * change.
     */
    public void getGroupList() {
        setObserverParams(mModel, params);
        mMinerApiModel.getGrouplist(params, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> data) {
                MinerMessage minerMessage2 = new MinerMessage();
                minerMessage2.model = mModel.getValue();
                minerMessage2.type = 3;
                minerMessage2.data = data;
                EventBus.getDefault().post(minerMessage2);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getInnovateList(boolean isloadMore) {
        // Maps the status tab to workType: online gives "2", offline gives "0", and every other
        // tab, including all and lose efficacy, gives "1". pageNum is not set here; callers set it
        // first.
        if (mType == MinerType.MINER_ONLINE) {
            params.workType = "2";
        } else if (mType == MinerType.MINER_OFFLINE) {
            params.workType = "0";
        } else {
            params.workType = "1";
        }
        MinerMessage minerMessage = new MinerMessage();
        mMinerApiModel.getInnovateList(params, new Observer<Resource<?>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleInnovateMinerList(resource, isloadMore);
            }

            @Override
            public void onError(Throwable e) {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                vo.setFinishLoadMore(true);
                vo.setFinishLoading(true);
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                // After every completed innovate request, first page or load more, a type-2
                // message is posted and both indicators are stopped.
                minerMessage.type = 2;
                minerMessage.model = mModel.getValue();
                EventBus.getDefault().post(minerMessage);
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoadMore(true);
                vo.setFinishLoading(true);
                mLoadStatusVO.setValue(vo);
            }
        });
    }

    /**
     * Innovate items carry each hash rate and its unit in separate fields, so no string splitting
     * is needed, unlike handleMinerList.
     */
    private void handleInnovateMinerList(Resource<?> resource, boolean isLoadMore) {
        MinerListDataVo listVo = new MinerListDataVo();
        List<MinerListDataBinding> list = new ArrayList<>();
        if (resource.isSuccess()) {
            InnovateMinerListDTO innovateMinerListDTO = (InnovateMinerListDTO) resource.getData();
            List<InnovateMinerListItemBean> items = innovateMinerListDTO.list;
            listVo.pageTotal = innovateMinerListDTO.pages;
            // With a null item list, the count is still posted but nothing is published to either
            // list LiveData, even though pageTotal was set above.
            if (items == null) {
                updateMinerCount(innovateMinerListDTO);
                return;
            }

            for (InnovateMinerListItemBean item : items) {
                MinerListDataBinding dataBinding = new MinerListDataBinding();

                //hs1D
                if (!TextUtils.isEmpty(item.hsLast1d)) {
                    // The two-element array only pairs value and unit; the binding receives them
                    // separately.
                    String[] hs1D = new String[2];
                    hs1D[0] = item.hsLast1d;
                    hs1D[1] = item.hsLast1dUnit;
                    dataBinding.setMiner24HashRate(hs1D[0]);
                    dataBinding.setMiner24HashRateUnit(hs1D[1]);
                } else {
                    dataBinding.setMiner24HashRate("-");
                    dataBinding.setMiner24HashRateUnit("-");
                }

                //hs10M
                if (!TextUtils.isEmpty(item.hsLast10m)) {
                    String[] hs10M = new String[2];
                    hs10M[0] = item.hsLast10m;
                    hs10M[1] = item.hsLast10mUnit;
                    dataBinding.setMinerHashRate(hs10M[0]);
                    dataBinding.setMinerHashRateUnit(hs10M[1]);
                } else {
                    dataBinding.setMinerHashRate("-");
                    dataBinding.setMinerHashRateUnit("-");
                }

                //workerId
                dataBinding.setMinerName(item.workerId);

                //拒绝率
                String refuse = "0";
                // Converts a fractional ratio to a percent string. Example: "0.012345" rounds
                // half-down to 0.0123, times 100 gives 1.2300, and rescaling gives "1.23". A
                // result such as "0.00004" becomes 0.0000, so refuse stays "0" instead of "0.00".
                // A non-numeric string makes BigDecimal throw NumberFormatException.
                if (!TextUtils.isEmpty(item.rejectRatio1d)) {
                    BigDecimal b = new BigDecimal(100);
                    BigDecimal refuseDecimal = new BigDecimal(item.rejectRatio1d).setScale(4, BigDecimal.ROUND_HALF_DOWN).multiply(b).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    if (refuseDecimal.doubleValue() != 0) {
                        refuse = refuseDecimal.toPlainString();
                    }
                }
                dataBinding.setMiner24HashRateRefuse(refuse);

                //minerStatus
                dataBinding.setMinerStatus(item.status);

                //minerSubmitTime
                if (!TextUtils.isEmpty(item.shareLastTime)) {
                    // shareLastTime is parsed as epoch milliseconds for Date and prefixed with the
                    // miner_submit_time string; a non-numeric value makes Long.parseLong throw.
                    dataBinding.setMinerSubmitTime(AppApplication.getInstance().getString(R.string.miner_submit_time) + TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(new Date(Long.parseLong(item.shareLastTime))));
                } else {
                    dataBinding.setMinerSubmitTime("-");
                }
                list.add(dataBinding);
            }
            // The worker count is posted only for first pages, so load more never changes the
            // displayed total.
            if (!isLoadMore) {
                updateMinerCount(innovateMinerListDTO);
            }

        } else {
            //加载更多失败，那么当前加载的页面就是无效页，需要-1
            if (isLoadMore) {
                params.pageNum--;
            } else {
                // resetListData publishes an empty first page, and the empty listVo built below is
                // then published to mMinerList again.
                resetListData();
            }

            LoadStatusVO vo = new LoadStatusVO();
            vo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(vo);
        }

        listVo.list = list;
        // Reports pageNum after any rollback, so a failed load more of page 3 reports page 2.
        listVo.pageNum = params.pageNum;
        if (!isLoadMore) {
            mMinerList.setValue(listVo);
        } else {
            mMinerListLoadMore.setValue(listVo);
        }
    }

    /**
     * Posts a type-1 message flagged as innovate with the status tab and total count; an empty or
     * null total is sent as "0".
     */
    private void updateMinerCount(InnovateMinerListDTO innovateMinerListDTO) {
        MinerMessage minerMessage = new MinerMessage();
        minerMessage.model = mModel.getValue();
        minerMessage.isInnovateWatch = true;
        minerMessage.type = 1;
        minerMessage.innovateTabType = mType;
        if (TextUtils.isEmpty(innovateMinerListDTO.total)) {
            minerMessage.innovateMinerCount = "0";
        } else {
            minerMessage.innovateMinerCount = innovateMinerListDTO.total;
        }
        EventBus.getDefault().post(minerMessage);
    }

    private void handleMinerList(Resource<?> resource, boolean isLoadMore) {
        MinerListDataVo listVo = new MinerListDataVo();
        List<MinerListDataBinding> list = new ArrayList<>();
        if (resource.isSuccess()) {

            MinerUserListBean minerUserListBean = (MinerUserListBean) resource.getData();
            // Updated on load-more responses as well as first pages.
            mMinerTotal = minerUserListBean.totalRecord;

            if (minerUserListBean.totalPage != null) {
                // totalPage is turned into a string by concatenation; when it is null, pageTotal
                // is left unset.
                listVo.pageTotal = minerUserListBean.totalPage + "";
            }
            List<MinerUserItemBean> items = minerUserListBean.items;
            // A null item list returns without publishing to either LiveData.
            if (minerUserListBean.items == null) {
                return;
            }
            for (MinerUserItemBean item : items) {
                MinerListDataBinding dataBinding = new MinerListDataBinding();
                //userWorkerId
                dataBinding.setUserWorkerId(item.userWorkerId);
                //id
                dataBinding.setId(item.id);
                //hs1D
                if (!TextUtils.isEmpty(item.hsLast1D)) {
                    // Splits on a single space, so "12.5 TH/s" gives value "12.5" and unit "TH/s".
                    // A string without a space sets neither value nor unit, leaving the binding's
                    // defaults in place.
                    String[] hs1D = item.hsLast1D.split(" ");
                    if (hs1D.length > 1) {
                        dataBinding.setMiner24HashRate(hs1D[0]);
                        dataBinding.setMiner24HashRateUnit(hs1D[1]);
                    }
                } else {
                    dataBinding.setMiner24HashRate("-");
                    dataBinding.setMiner24HashRateUnit("-");
                }

                //hs1H
                if (!TextUtils.isEmpty(item.hsLast1H)) {
                    String[] hs10M = item.hsLast1H.split(" ");
                    if (hs10M.length > 1) {
                        dataBinding.setMinerHashRate(hs10M[0]);
                        dataBinding.setMinerHashRateUnit(hs10M[1]);
                    }
                } else {
                    dataBinding.setMinerHashRate("-");
                    dataBinding.setMinerHashRateUnit("-");
                }

                //workerId
                dataBinding.setMinerName(item.workerId);

                //拒绝率
                dataBinding.setMiner24HashRateRefuse(item.rejectRatio.replace("%", ""));

                //minerStatus
                dataBinding.setMinerStatus(item.workerStatus);

                //minerSubmitTime
                if (!TextUtils.isEmpty(item.shareLastTime)) {
                    dataBinding.setMinerSubmitTime(AppApplication.getInstance().getString(R.string.miner_submit_time) + TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(new Date(Long.parseLong(item.shareLastTime))));
                } else {
                    dataBinding.setMinerSubmitTime("-");
                }
                list.add(dataBinding);
            }
        } else {
            //加载更多失败，那么当前加载的页面就是无效页，需要-1
            if (isLoadMore) {
                params.pageNum--;
            } else {
                resetListData();
            }

            LoadStatusVO vo = new LoadStatusVO();
            vo.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(vo);
        }

        listVo.list = list;
        listVo.pageNum = params.pageNum;
        if (!isLoadMore) {
            mMinerList.setValue(listVo);
        } else {
            mMinerListLoadMore.setValue(listVo);
        }
    }

    /**
     * 筛选排序方式
     *
     * @param itemPosition 排序菜单位置（0-9）
     */
    public void selectListMenu(int itemPosition) {
        switch (itemPosition) {
            case 0://实时算力 从高到低
                if (isInnovateWatch()) {
                    params.order = "HASH_RATE_10M";
                    params.sortBy = "DESC";
                } else {
                    params.sortBy = "hash1h";
                    params.order = "desc";
                }
                break;
            case 1://实时算力 从低到高
                if (isInnovateWatch()) {
                    params.order = "HASH_RATE_10M";
                    params.sortBy = "ASC";
                } else {
                    params.sortBy = "hash1h";
                    params.order = "asc";
                }
                break;
            case 2://24H 从高到低
                if (isInnovateWatch()) {
                    params.order = "HASH_RATE_1D";
                    params.sortBy = "DESC";
                } else {
                    params.sortBy = "hash1d";
                    params.order = "desc";
                }
                break;
            case 3://24H 从低到高
                if (isInnovateWatch()) {
                    params.order = "HASH_RATE_1D";
                    params.sortBy = "ASC";
                } else {
                    params.sortBy = "hash1d";
                    params.order = "asc";
                }
                break;
            // The name pair is reversed compared with the others: position 4 is ascending and 5 is
            // descending.
            case 4://机器名 升序
                if (isInnovateWatch()) {
                    params.order = "WORKER_ID";
                    params.sortBy = "ASC";
                } else {
                    params.sortBy = "workerName";
                    params.order = "asc";
                }
                break;
            case 5://机器名 降序
                if (isInnovateWatch()) {
                    params.order = "WORKER_ID";
                    params.sortBy = "DESC";
                } else {
                    params.sortBy = "workerName";
                    params.order = "desc";
                }
                break;
            case 6://24H拒绝率 从高到低
                if (isInnovateWatch()) {
                    params.order = "REJECT_RATIO_1D";
                    params.sortBy = "DESC";
                } else {
                    params.sortBy = "rejectRatio";
                    params.order = "desc";
                }
                break;
            case 7://24H拒绝率 从低到高
                if (isInnovateWatch()) {
                    params.order = "REJECT_RATIO_1D";
                    params.sortBy = "ASC";
                } else {
                    params.sortBy = "rejectRatio";
                    params.order = "asc";
                }
                break;
            case 8://上次提交时间 从高到低
                if (isInnovateWatch()) {
                    params.order = "SHARE_LAST_TIME";
                    params.sortBy = "DESC";
                } else {
                    params.sortBy = "submitLastTime";
                    params.order = "desc";
                }
                break;
            case 9://上次提交时间 从低到高
                if (isInnovateWatch()) {
                    params.order = "SHARE_LAST_TIME";
                    params.sortBy = "ASC";
                } else {
                    params.sortBy = "submitLastTime";
                    params.order = "asc";
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重置列表数据
     */
    public void resetListData() {
        ArrayList<MinerListDataBinding> list = new ArrayList<>();
        MinerListDataVo vo = new MinerListDataVo();
        if (isInnovateWatch()) {
            vo.pageNum = 0;
        } else {
            vo.pageNum = 1;
        }
        vo.list = list;
        mMinerList.setValue(vo);
    }

    /**
     * 设置搜索参数
     *
     * @param minerName 搜索矿机名称
     */
    public void setSearchParams(String minerName) {
        // The same text goes into both search and workerId, and is applied on the next load.
        params.search = minerName;
        params.workerId = minerName;
    }

    /**
     * Overrides the group id restored from the cache in the constructor; it is used from the next
     * request on.
     */
    public void setGroupIdParams(String groupId) {
        params.groupId = groupId;
    }


    public int getMinerTotal() {
        return mMinerTotal;
    }

    public ShowModel getModel() {
        return mModel;
    }

    public void setModel(int model) {
        this.mModel = new ShowModel(model);
    }

}
