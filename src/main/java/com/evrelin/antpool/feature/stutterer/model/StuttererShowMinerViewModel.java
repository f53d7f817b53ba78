/*
 * Loads pages of miners for one status tab from MinerApiModel and turns each row into a
 * MinerListDataBinding for the list screen. All request settings live in one
 * StuttererMinerListParams object. The constructor, selectListMenu, setSearchParams and the two
 * load methods keep editing it, so each request sends whatever was last set.
 * loadMinerFirstPageList resets paging and publishes to getMinerListList, while loadMoreList
 * advances one page and publishes to getMinerListLoadMore. Both pass responses to
 * handleStuttererMinerList and report loading and error state through mLoadStatusVO, while tab
 * counts and refresh completion go out as MinerMessage events on the default EventBus.
 */
package com.evrelin.antpool.feature.stutterer.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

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
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.miner.model.MinerApiModel;
import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerListParams;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StuttererShowMinerViewModel extends BaseViewModel {
    /**
     * Receives the result of each first-page load, including the empty list posted after an
     * unsuccessful response.
     */
    private MutableLiveData<MinerListDataVo> mMinerList = new MutableLiveData<MinerListDataVo>();
    /**
     * Receives each extra page from loadMoreList, kept apart from mMinerList so a later page never
     * arrives on the first-page stream.
     */
    private MutableLiveData<MinerListDataVo> mMinerListLoadMore = new MutableLiveData<MinerListDataVo>();
    /**
     * Carries the toast text and the finish-loading and finish-load-more flags for every request,
     * success or failure.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<LoadStatusVO>();
    private MinerApiModel mMinerApiModel = new MinerApiModel();
    // type， 是根据MinerType类来定义的
    private String mType = MinerType.MINER_ONLINE;
    /**
     * Shared request state; its pageNum is the zero-based page last requested and is stepped back
     * when a later page fails.
     */
    private StuttererMinerListParams params;

    /**
     * Set through setModel; when its value is 4 both loads switch the request to observer
     * credentials, and the completion paths call getValue on it, so setModel must be called before
     * a load finishes.
     */
    private ShowModel mModel;

    //当前币种交易对下的矿机个数total
    private int mMinerTotal;

    public StuttererShowMinerViewModel(Application application) {
        super(application);
        // params must exist before selectListMenu, because that call writes the order and
        // direction into it; the sort index saved in the miner cache restores the last chosen
        // order.
        params = new StuttererMinerListParams();
        params.coinType = LoginManager.getInstance().getSelectedCoinType();
        selectListMenu(RepositoryManager.getInstance().getMinerBeharverCache().getStuttererSortIndex());
        resetListData();
    }

    /**
     * Takes effect only on the next load, where the tab is mapped to a workerStatus code.
     */
    public void setType(String type) {
        mType = type;
    }

    public void isSingleRequest(boolean isSingleRequest) {
        params.isSingleRequest = isSingleRequest;
    }

    /**
     * 加载更多数据
     */
    public void loadMoreList() {
        // Maps the tab to the server status code: online "1" sends "2", offline "2" sends "0",
        // lose efficacy "3" sends "3", and anything else, including MINER_ALL "0", sends "1".
        if (MinerType.MINER_ONLINE.equals(mType)) {
            params.workerStatus = "2";
        } else if (MinerType.MINER_OFFLINE.equals(mType)) {
            params.workerStatus = "0";
        } else if (MinerType.MINER_LOSE_EFFICACY.equals(mType)) {
            params.workerStatus = "3";
        } else {
            params.workerStatus = "1";
        }
        // Advanced before the request so the call asks for the next page; both failure paths step
        // it back so a retry asks for the same page again.
        params.pageNum++;
        // When the model value is 4 the observer access key, uid and coin type are copied into
        // params and replace coinType; nothing in this class clears them, so they stay for later
        // requests.
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.coinType = LoginManager.getInstance().getObserverCoinType();
        }
        // coinType is not re-read here, so extra pages use the coin type left by the last
        // first-page load or observer override.
        mMinerApiModel.getAllWorkerInfo(params, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleStuttererMinerList(resource, true);
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment above; a delivered but unsuccessful response is rolled back
                // in handleStuttererMinerList instead.
                params.pageNum--;
                LoadStatusVO vo = new LoadStatusVO();
                vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                vo.setFinishLoadMore(true);
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                // Only ends load more; no EventBus message is sent for extra pages, unlike the
                // first-page load.
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoadMore(true);
                mLoadStatusVO.setValue(vo);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void loadMinerFirstPageList(final boolean isShowLoading) {
        // Restarts at page zero and re-reads the selected coin type, so a refresh drops an earlier
        // observer coin type unless the model value is still 4 below.
        params.pageNum = 0;
        params.coinType = LoginManager.getInstance().getSelectedCoinType();
        if (MinerType.MINER_ONLINE.equals(mType)) {
            params.workerStatus = "2";
        } else if (MinerType.MINER_OFFLINE.equals(mType)) {
            params.workerStatus = "0";
        } else if (MinerType.MINER_LOSE_EFFICACY.equals(mType)) {
            params.workerStatus = "3";
        } else {
            params.workerStatus = "1";
        }
        if (mModel != null && 4 == mModel.getValue()) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
            params.observerUid = LoginManager.getInstance().getObserverUid();
            params.coinType = LoginManager.getInstance().getObserverCoinType();
        }
        final MinerMessage minerMessage = new MinerMessage();
        mMinerApiModel.getAllWorkerInfo(params, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleStuttererMinerList(resource, false);
            }

            @Override
            public void onError(Throwable e) {
                // There is no page to roll back here, and no refresh MinerMessage is posted,
                // because only onComplete sends it.
                LoadStatusVO vo = new LoadStatusVO();
                vo.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                vo.setFinishLoadMore(true);
                mLoadStatusVO.setValue(vo);
            }

            @Override
            public void onComplete() {
                // Type 2 tells EventBus subscribers the refresh finished, tagged with the current
                // model value; both finish flags are then set.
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
     * Converts one response into a MinerListDataVo and posts it to the first-page or load-more
     * LiveData chosen by isLoadMore. A failed response still posts an empty list after the error
     * toast, but a successful one whose list is null posts nothing and only updates the count.
     */
    private void handleStuttererMinerList(Resource<?> response, boolean isLoadMore) {
        MinerListDataVo vo = new MinerListDataVo();
        List<MinerListDataBinding> list = new ArrayList<>();
        if (response.isSuccess()) {
            // The cast expects getAllWorkerInfo to deliver an InnovateMinerListDTO on success.
            InnovateMinerListDTO innovateMinerListDTO = (InnovateMinerListDTO) response.getData();
            List<InnovateMinerListItemBean> itemBeans = innovateMinerListDTO.list;
            vo.pageTotal = innovateMinerListDTO.pages;
            // 没有列表数据时只更新矿机个数
            if (itemBeans == null) {
                updateMinerCount(innovateMinerListDTO);
                return;
            }
            for (InnovateMinerListItemBean minerListItemBean : itemBeans) {
                MinerListDataBinding binding = new MinerListDataBinding();

                // An empty hsLast1d puts a dash in both the value and the unit; the unit field is
                // not checked on its own.
                if (!TextUtils.isEmpty(minerListItemBean.hsLast1d)) {
                    binding.setMiner24HashRate(minerListItemBean.hsLast1d);
                    binding.setMiner24HashRateUnit(minerListItemBean.hsLast1dUnit);
                } else {
                    binding.setMiner24HashRate("-");
                    binding.setMiner24HashRateUnit("-");
                }

                // Same dash fallback for hsLast10m.
                if (!TextUtils.isEmpty(minerListItemBean.hsLast10m)) {
                    binding.setMinerHashRate(minerListItemBean.hsLast10m);
                    binding.setMinerHashRateUnit(minerListItemBean.hsLast10mUnit);
                } else {
                    binding.setMinerHashRate("-");
                    binding.setMinerHashRateUnit("-");
                }
                // workerId serves as both the shown name and the id.
                binding.setMinerName(minerListItemBean.workerId);
                binding.setUserWorkerId(minerListItemBean.workerId);
                String tempHashRateRefuse;
                // The ratio is rounded to 4 places, multiplied by 100 and rounded to 2, both
                // half-down: 0.012345 becomes 0.0123, then 1.2300, then 1.23. A value such as
                // 0.00004 rounds to 0.00 and shows as plain "0". Text that is not a number makes
                // the BigDecimal constructor throw.
                if (!TextUtils.isEmpty(minerListItemBean.rejectRatio1d)) {
                    BigDecimal currancyTotal = new BigDecimal(100);
                    BigDecimal bd = new BigDecimal(minerListItemBean.rejectRatio1d).setScale(4, BigDecimal.ROUND_HALF_DOWN).multiply(currancyTotal).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    if (bd.doubleValue() == 0) {
                        tempHashRateRefuse = "0";
                    } else {
                        tempHashRateRefuse = bd.toPlainString();
                    }
                } else {
                    tempHashRateRefuse = "0";
                }
                binding.setMiner24HashRateRefuse(tempHashRateRefuse);
                // Server status 0 becomes display status 2, 1 stays 1, and every other value
                // becomes 3.
                if (minerListItemBean.status == 0) {
                    binding.setMinerStatus(2);
                } else if (minerListItemBean.status == 1) {
                    binding.setMinerStatus(1);
                } else {
                    binding.setMinerStatus(3);
                }
                if (!TextUtils.isEmpty(minerListItemBean.shareLastTime)) {
                    // shareLastTime is parsed as a millisecond epoch value for java.util.Date,
                    // formatted with TimeUtil and prefixed with the miner_submit_time string;
                    // non-numeric text makes Long.parseLong throw.
                    binding.setMinerSubmitTime(AppApplication.getInstance().getString(R.string.miner_submit_time) + TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(new Date(Long.parseLong(minerListItemBean.shareLastTime))));
                } else {
                    binding.setMinerSubmitTime("-");
                }
                list.add(binding);
            }
            // Extra pages leave the tab count alone; only a first page with rows refreshes it
            // here.
            if (!isLoadMore) {
                updateMinerCount(innovateMinerListDTO);
            }
        } else {
            // Only load more had advanced the page, so only it steps back.
            if (isLoadMore) {
                params.pageNum--;
            }
            LoadStatusVO vo2 = new LoadStatusVO();
            vo2.setShowErrorToast(getErrorMsg(response));
            mLoadStatusVO.setValue(vo2);
        }
        vo.list = list;
        // The reported page is one-based: the first load gives 1 and the next successful load more
        // gives 2.
        vo.pageNum = params.pageNum + 1;
        if (!isLoadMore) {
            mMinerList.setValue(vo);
        } else {
            mMinerListLoadMore.setValue(vo);
        }
    }

    /**
     * Posts a type 1 MinerMessage with the tab type and the server total, sending "0" when the
     * total is empty.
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

    /**
     * 矿机列表排序
     */
    public void selectListMenu(int index) {
        // Each index picks a field and direction: 0/1 HASH_RATE_10M desc/asc, 2/3 HASH_RATE_1D
        // desc/asc, 4/5 WORKER_ID asc/desc, 6/7 REJECT_RATIO_1D desc/asc, 8/9 SHARE_LAST_TIME
        // desc/asc. Any other index keeps the previous order, and a change applies on the next
        // load.
        switch (index) {
            case 0:
                params.order = "HASH_RATE_10M";
                params.sortBy = "DESC";
                break;
            case 1:
                params.order = "HASH_RATE_10M";
                params.sortBy = "ASC";
                break;
            case 2:
                params.order = "HASH_RATE_1D";
                params.sortBy = "DESC";
                break;
            case 3:
                params.order = "HASH_RATE_1D";
                params.sortBy = "ASC";
                break;
            case 4:
                params.order = "WORKER_ID";
                params.sortBy = "ASC";
                break;
            case 5:
                params.order = "WORKER_ID";
                params.sortBy = "DESC";
                break;
            case 6:
                params.order = "REJECT_RATIO_1D";
                params.sortBy = "DESC";
                break;
            case 7:
                params.order = "REJECT_RATIO_1D";
                params.sortBy = "ASC";
                break;
            case 8:
                params.order = "SHARE_LAST_TIME";
                params.sortBy = "DESC";
                break;
            case 9:
                params.order = "SHARE_LAST_TIME";
                params.sortBy = "ASC";
                break;
            default:
                break;
        }

    }


    public MutableLiveData<MinerListDataVo> getMinerListList() {
        return mMinerList;
    }

    public MutableLiveData<MinerListDataVo> getMinerListLoadMore() {
        return mMinerListLoadMore;
    }

    public MutableLiveData<LoadStatusVO> getmLoadStatusVO() {
        return mLoadStatusVO;
    }

    public void resetListData() {

    }

    public void setGroupIdParams(String groupId) {

    }


    public void setSearchParams(String searchStr) {
       // The same text goes to both search and workerId and applies on the next load.
       params.search = searchStr;
       params.workerId = searchStr;
    }

    public int getMinerTotal() {
        return mMinerTotal;
    }

    public ShowModel getModel() {
        return mModel;
    }

    public void setModel(int value) {
        // Loads read the model when building params, so call this before loading.
        this.mModel = new ShowModel(value);
    }

    /**
     * Tab types accepted by setType; the load methods map each one to a different workerStatus
     * code.
     */
    public interface MinerType {
        String MINER_ALL = "0";
        String MINER_ONLINE = "1";
        String MINER_OFFLINE = "2";
        String MINER_LOSE_EFFICACY = "3";
    }

}
