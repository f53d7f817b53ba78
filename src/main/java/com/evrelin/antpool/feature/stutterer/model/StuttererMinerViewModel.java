/*
 * Backs a miner-list screen: it holds LiveData for worker counts, the selected worker group, sort
 * and group labels and load/toast status, and it sends move-to-group and delete requests for
 * workers. Group lists passed to handleGroupData are reconciled with the previous selection or the
 * cached group id, and a two-entry placeholder list is used when the request fails. The user's
 * sort, group and account-type choices live in a MinerBehaviorCache copied from RepositoryManager
 * by initBehaver, and are written back only when neither isWatch() nor the caller's isClear flag
 * holds. initBehaver must run before the cache accessors or the cache-based branch of
 * handleGroupData, and setModel must run before setGroupIdCache or a successful move or delete,
 * because these read those fields without null checks.
 */
package com.evrelin.antpool.feature.stutterer.model;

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
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.DelDisableParams;
import com.evrelin.antpool.feature.miner.bean.MinerBehaviorCache;
import com.evrelin.antpool.feature.miner.bean.MinerDetailsMoveAndDel;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.bean.MinerGroupListBean;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding;
import com.evrelin.antpool.feature.miner.bean.MinerUserListBean;
import com.evrelin.antpool.feature.miner.bean.MinerWorkerStatusBean;
import com.evrelin.antpool.feature.miner.bean.MoveToGroupParams;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.miner.model.MinerApiModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StuttererMinerViewModel extends BaseViewModel {

    /**
     * Created only by setModel; its value is copied into every MinerMessage posted after a
     * successful move or delete, and it gates persistence in setGroupIdCache.
     */
    protected ShowModel mModel;

    /**
     * Filled only in the constructor and only when isWatch() is true; otherwise it and coinTypeX
     * stay null.
     */
    private String walletAddress = null;
    String coinTypeX = null;

    public StuttererMinerViewModel(Application application) {
        super(application);
        // Field initializers run before the constructor body in Java, so mMinerScopeTypeBean
        // already exists here even though it is declared further down; scope type 0 makes the move
        // and delete requests use type "2" until the scope bean is replaced.
        mMinerScopeTypeBean.type = 0;
        mMinerScopeTypeBean.name = AppApplication.getInstance().getString(R.string.miner_scope_1);

        if (isWatch()) {
            walletAddress = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }
    }

    private MinerApiModel mMinerApiModel = new MinerApiModel();
    private HomeApiModel mHomeApi = new HomeApiModel();

    private MutableLiveData<MinerTopDataBinding> mMinerTopData = new MutableLiveData<>();
    private MutableLiveData<String> minerSortNameLiveData = new MutableLiveData<>();
    private MutableLiveData<String> minerGroupNameLiveData = new MutableLiveData<>();
    private String[] mMinerTabs;

    /**
     * Null until the first group response or the placeholder list is built; the isSelected flag on
     * each item marks the current group for the list UI.
     */
    private List<MinerGroupItemBean> mGroupListData;
    private MutableLiveData<MinerGroupItemBean> mMinerSelectedGroupData = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    private String mSearchTxt;
    private MutableLiveData<Boolean> mEditBtnVisible = new MutableLiveData<>();

    private MinerScopeTypeBean mMinerScopeTypeBean = new MinerScopeTypeBean();

    private MinerBehaviorCache mMinerBehaviorCache;

    public void initBehaver() {
        // A fresh object is filled field by field from the repository cache, so later setters
        // change only this copy until setMinerBeharverCache writes it back.
        mMinerBehaviorCache = new MinerBehaviorCache();
        mMinerBehaviorCache.setAccountType(RepositoryManager.getInstance().getMinerBeharverCache().getAccountType());
        mMinerBehaviorCache.setGroupId(RepositoryManager.getInstance().getMinerBeharverCache().getGroupId());
        mMinerBehaviorCache.setStuttererSortIndex(RepositoryManager.getInstance().getMinerBeharverCache().getStuttererSortIndex());
        mMinerBehaviorCache.setSortIndex(RepositoryManager.getInstance().getMinerBeharverCache().getSortIndex());
        mMinerBehaviorCache.setUserId(RepositoryManager.getInstance().getMinerBeharverCache().getUserId());

        // A cached account type belongs to the user it was saved for: with a stored user id "a"
        // and selected user "b" the account type is cleared, while an empty stored user id keeps
        // it.
        if (!TextUtils.isEmpty(mMinerBehaviorCache.getUserId()) && !mMinerBehaviorCache.getUserId().equals(LoginManager.getInstance().getSelectedUserId())) {
            mMinerBehaviorCache.setAccountType(null);
        }
        minerSortNameLiveData.setValue(mMinerBehaviorCache.getStuttererSortTxt());
    }

    public String[] getMinerTabs() {
        // The array is rebuilt from resources on every call, so the tab titles follow the current
        // locale.
        mMinerTabs = new String[]{
                getApplication().getResources().getString(R.string.tab_miner_all),
                getApplication().getResources().getString(R.string.tab_miner_online),
                getApplication().getResources().getString(R.string.tab_miner_offline),
                getApplication().getResources().getString(R.string.tab_miner_lose_efficacy)};
        return mMinerTabs;
    }

    public void getData() {
    }

    public void handleTopData(Resource<?> response) {
        if (response.isSuccess()) {
            // The response payload is assumed to be a MinerUserListBean; a missing workerStatus
            // returns early and leaves the previous top data unchanged.
            MinerUserListBean userListBean = (MinerUserListBean) response.getData();
            MinerWorkerStatusBean workerStatusBean = userListBean.workerStatus;

            if (workerStatusBean == null) {
                return;
            }

            MinerTopDataBinding minerTopDataBinding = new MinerTopDataBinding();
            minerTopDataBinding.setTotalWorkerNum(workerStatusBean.totalWorkerNum);
            minerTopDataBinding.setOnlineWorkerNum(workerStatusBean.onlineWorkerNum);
            minerTopDataBinding.setOfflineWorkerNum(workerStatusBean.offlineWorkerNum);
            minerTopDataBinding.setDisableWorkerNum(workerStatusBean.disableWorkerNum);

            mMinerTopData.setValue(minerTopDataBinding);
        } else {
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            // The error toast goes out through mLoadStatusVO before the counts are replaced with
            // the "--" placeholders.
            String msg = getErrorMsg(response);
            loadStatusVO.setShowErrorToast(msg);
            mLoadStatusVO.setValue(loadStatusVO);
            // 接口错误直接显示默认值
            resetTopData();
        }
    }

    public void handleGroupData(Resource<?> response) {
        MinerGroupItemBean defaultGroupItemBean = null;
        if (response.isSuccess()) {
            MinerGroupListBean listBean = (MinerGroupListBean) response.getData();
            // This branch runs on refreshes, when an earlier list exists, and tries to keep the
            // user's current selection.
            if (mGroupListData != null && !mGroupListData.isEmpty()) {
                //判断选中数据
                for (MinerGroupItemBean minerSelectedGroupData : mGroupListData) {
                    if (minerSelectedGroupData.isSelected) {
                        defaultGroupItemBean = minerSelectedGroupData;
                    }
                }
                // The old list is replaced by the response's list; items are matched by id below,
                // not by object identity.
                mGroupListData = listBean.workerGroupList;
                if (mGroupListData.isEmpty()) {
                    defaultGroupItemBean = null;
                } else if (defaultGroupItemBean != null) {
                    //判断选中数据是否在接口数据中
                    boolean isSelected = false;
                    for (int i = 0; i < mGroupListData.size(); i++) {
                        if (defaultGroupItemBean.id.equals(mGroupListData.get(i).id)) {
                            mGroupListData.get(i).isSelected = true;
                            isSelected = true;
                            break;
                        }
                    }
                    //不在，判断为删除后，默认选中从接口解析的数据第一个
                    if (!isSelected) {
                        // The previous selection has vanished from the response, so the first
                        // group becomes the selection.
                        mGroupListData.get(0).isSelected = true;
                        defaultGroupItemBean = mGroupListData.get(0);
                    }
                } else {
                    mGroupListData.get(0).isSelected = true;
                    defaultGroupItemBean = mGroupListData.get(0);
                }
            } else {
                // First load: the selection comes from the cached group id, which requires
                // initBehaver to have run; every other item is explicitly unselected.
                mGroupListData = listBean.workerGroupList;
                //根据缓存默认选中
                for (int i = 0; i < mGroupListData.size(); i++) {
                    if (mGroupListData.get(i).id.equals(mMinerBehaviorCache.getGroupId())) {
                        mGroupListData.get(i).isSelected = true;
                        defaultGroupItemBean = mGroupListData.get(i);
                    } else {
                        mGroupListData.get(i).isSelected = false;
                    }
                }
            }
            //接口数据中，缓存和默认选中都不存在时，取第一个数据
            if (defaultGroupItemBean == null && (mGroupListData != null && !mGroupListData.isEmpty())) {
                defaultGroupItemBean = mGroupListData.get(0);
                defaultGroupItemBean.isRetryRequest = true;
            } else if (defaultGroupItemBean == null) {
                defaultGroupItemBean = defaultGroupListData();
            }
        } else {
            defaultGroupItemBean = defaultGroupListData();
        }
        // postValue, unlike the setValue calls elsewhere, may be called from a background thread;
        // the value is delivered to observers on the main thread.
        mMinerSelectedGroupData.postValue(defaultGroupItemBean);
    }

    /**
     * Replaces mGroupListData with an "All" and a "Default" entry in Chinese or English, zero
     * workers and zero hashrate, and returns the selected "All" entry so callers have a non-null
     * group.
     */
    private MinerGroupItemBean defaultGroupListData() {
        mGroupListData = new ArrayList<>();
        MinerGroupItemBean minerGroupItemBeanOne = new MinerGroupItemBean();
        MinerGroupItemBean minerGroupItemBeanTwo = new MinerGroupItemBean();
        if (LanguageSettings.getInstance().isChinese()) {
            minerGroupItemBeanOne.groupName = "全部分组";
            minerGroupItemBeanTwo.groupName = "默认";
        } else {
            minerGroupItemBeanOne.groupName = "All";
            minerGroupItemBeanTwo.groupName = "Default";
        }
        minerGroupItemBeanOne.workerNum = "0";
        minerGroupItemBeanOne.hashrate = "0.0";
        minerGroupItemBeanOne.hashrateUnit = "H/s";
        minerGroupItemBeanTwo.workerNum = "0";
        minerGroupItemBeanTwo.hashrate = "0.0";
        minerGroupItemBeanTwo.hashrateUnit = "H/s";

        // "-2" is the "all groups" entry, "-1" the default group
        minerGroupItemBeanOne.id = "-2";
        minerGroupItemBeanTwo.id = "-1";

        minerGroupItemBeanOne.isSelected = true;
        mGroupListData.add(minerGroupItemBeanOne);
        mGroupListData.add(minerGroupItemBeanTwo);

        return minerGroupItemBeanOne;
    }

    public MutableLiveData<MinerTopDataBinding> getMinerTopData() {
        return mMinerTopData;
    }

    public void moveMinerToGroup(List<String> ids, String groupId, String status, List<String> inverseWorkerIds, String groupName) {
        LoadStatusVO loadStatusVO = new LoadStatusVO();
        MoveToGroupParams moveToGroupParams = new MoveToGroupParams();

        moveToGroupParams.groupId = groupId;
        moveToGroupParams.ids = ids;
        moveToGroupParams.inverseWorkerIds = inverseWorkerIds;

        // Without a selected group id the request falls back to the "all groups" id.
        if (mMinerSelectedGroupData.getValue() != null && !TextUtils.isEmpty(mMinerSelectedGroupData.getValue().id)) {
            moveToGroupParams.oldGroupId = mMinerSelectedGroupData.getValue().id;
        } else {
            moveToGroupParams.oldGroupId = "-2";
        }
        if (!TextUtils.isEmpty(mSearchTxt)) {
            moveToGroupParams.search = mSearchTxt;
        }
        // The request is typed "1" only when the scope type is 1 and isSelectedAll is true; with
        // the constructor default of type 0, or type 1 without select-all, it is "2". delMiner
        // applies the same rule.
        if ((mMinerScopeTypeBean != null && 1 == mMinerScopeTypeBean.type) && mMinerScopeTypeBean.isSelectedAll) {
            moveToGroupParams.type = "1";
        } else {
            moveToGroupParams.type = "2";
        }
        moveToGroupParams.workerStatus = status;
        // The same loadStatusVO travels through every callback: onNext sets its toast text, then
        // onError or onComplete marks it finished and publishes it, so observers get the message
        // together with the finish flag. setValue requires these callbacks to be delivered on the
        // main thread.
        mMinerApiModel.moveToGroup(moveToGroupParams, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> response) {
                handleMoveToGroupData(response, loadStatusVO, groupName);
            }

            @Override
            public void onError(Throwable e) {
                // On error the status is marked finished and posted to mLoadStatusVO.
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                // Completion and failure publish the same finished status, so a loading indicator
                // ends either way.
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });

    }

    public void delMiner(List<String> ids, List<String> inverseWorkerIds) {
        final LoadStatusVO loadStatusVO = new LoadStatusVO();
        DelDisableParams delDisableParams = new DelDisableParams();
        delDisableParams.ids = ids;
        // Unlike the move request, the delete request carries the selected coin type and no
        // worker-status filter.
        delDisableParams.coinType = LoginManager.getInstance().getSelectedCoinType();
        delDisableParams.inverseWorkerIds = inverseWorkerIds;
        if ((mMinerScopeTypeBean != null && 1 == mMinerScopeTypeBean.type) && mMinerScopeTypeBean.isSelectedAll) {
            delDisableParams.type = "1";
        } else {
            delDisableParams.type = "2";
        }
        if (!TextUtils.isEmpty(mSearchTxt)) {
            delDisableParams.search = mSearchTxt;
        }
        if (mMinerSelectedGroupData.getValue() != null && !TextUtils.isEmpty(mMinerSelectedGroupData.getValue().id)) {
            delDisableParams.oldGroupId = mMinerSelectedGroupData.getValue().id;
        } else {
            delDisableParams.oldGroupId = "-2";
        }
        mMinerApiModel.delMiner(delDisableParams, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> response) {
                handleDelData(response, loadStatusVO);
            }

            @Override
            public void onError(Throwable e) {
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });
    }

    private void handleMoveToGroupData(Resource<?> response, LoadStatusVO
            loadStatusVO, String moveGroupName) {
        if (response.isSuccess()) {
            // On success a type-5 MinerMessage carrying the current model value is broadcast on
            // EventBus, the same type that delete success sends.
            loadStatusVO.setToastMsg(AppApplication.getInstance().getString(R.string.miner_move_miner_success));
            MinerMessage minerMessage = new MinerMessage();
            minerMessage.model = mModel.getValue();
            minerMessage.type = 5;
            EventBus.getDefault().post(minerMessage);
            // The move event for detail screens is sent only when a target group name was given;
            // on failure the server message becomes the toast instead.
            if (!TextUtils.isEmpty(moveGroupName)) {
                MinerDetailsMoveAndDel minerDetailsMoveAndDel = new MinerDetailsMoveAndDel();
                minerDetailsMoveAndDel.isDel = false;
                minerDetailsMoveAndDel.moveGroupName = moveGroupName;
                EventBus.getDefault().post(minerDetailsMoveAndDel);
            }
        } else {
            loadStatusVO.setToastMsg(response.getMessage());
        }
    }

    private void handleDelData(Resource<?> response, LoadStatusVO
            loadStatusVO) {
        if (response.isSuccess()) {
            loadStatusVO.setToastMsg(AppApplication.getInstance().getString(R.string.miner_del_miner_success));
            MinerMessage minerMessage = new MinerMessage();
            minerMessage.model = mModel.getValue();
            minerMessage.type = 5;
            EventBus.getDefault().post(minerMessage);
            // Delete always posts the details event with isDel true and no group name.
            MinerDetailsMoveAndDel minerDetailsMoveAndDel = new MinerDetailsMoveAndDel();
            minerDetailsMoveAndDel.isDel = true;
            EventBus.getDefault().post(minerDetailsMoveAndDel);
        } else {
            loadStatusVO.setToastMsg(response.getMessage());
        }
    }

    public void resetTopData() {
        // "--" replaces every count so the header shows placeholders instead of stale or empty
        // numbers.
        MinerTopDataBinding minerTopDataBinding = new MinerTopDataBinding();
        minerTopDataBinding.setTotalWorkerNum("--");
        minerTopDataBinding.setOnlineWorkerNum("--");
        minerTopDataBinding.setOfflineWorkerNum("--");
        minerTopDataBinding.setDisableWorkerNum("--");

        mMinerTopData.setValue(minerTopDataBinding);
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    public List<MinerGroupItemBean> getGoupListData() {
        // Lazily builds the placeholder list, so callers never receive null even before any group
        // response.
        if (mGroupListData == null) {
            defaultGroupListData();
        }
        return mGroupListData;
    }

    public MutableLiveData<MinerGroupItemBean> getMinerSelectedGroupData() {
        return mMinerSelectedGroupData;
    }

    public void setSelectedGroup(MinerGroupItemBean param) {
        // Expects mGroupListData to be non-null; it fails with a NullPointerException if called
        // before handleGroupData or getGoupListData has filled it. Exactly the items whose id
        // equals param.id end up selected.
        for (int i = 0; i < mGroupListData.size(); i++) {
            if (mGroupListData.get(i).id.equals(param.id)) {
                mGroupListData.get(i).isSelected = true;
            } else {
                mGroupListData.get(i).isSelected = false;
            }
        }
        mMinerSelectedGroupData.setValue(param);
    }


    public MinerScopeTypeBean getMinerScopeTypeBean() {
        return mMinerScopeTypeBean;
    }

    public void setMinerScopeTypeBean(MinerScopeTypeBean minerScopeTypeBean) {
        this.mMinerScopeTypeBean = minerScopeTypeBean;
    }

    public String getSearchTxt() {
        return mSearchTxt;
    }

    public void setSearchTxt(String searchTxt) {
        this.mSearchTxt = searchTxt;
    }

    public MutableLiveData<Boolean> getEditBtnVisible() {
        return mEditBtnVisible;
    }

    public void setSortCache(int sortIndex, boolean isClear) {
        // The index is always kept in this instance's cache, but it is persisted only when
        // isWatch() is false and isClear is false.
        mMinerBehaviorCache.setStuttererSortIndex(sortIndex);
        if (!isWatch() && !isClear) {
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
    }

    public void resetDefaultGroup(boolean isClear) {
        // Resets to the "all groups" id and updates the group label in the current language before
        // optionally persisting it.
        mMinerBehaviorCache.setGroupId("-2");
        if (LanguageSettings.getInstance().isChinese()) {
            minerGroupNameLiveData.setValue("全部分组");
        } else {
            minerGroupNameLiveData.setValue("All");
        }
        if (!isWatch() && !isClear) {
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
        if (mGroupListData != null && mGroupListData.size() > 0) {
            // Every item is unselected first so only the "-2" entry remains selected; with no "-2"
            // entry nothing stays selected.
            for (int i = 0; i < mGroupListData.size(); i++) {
                mGroupListData.get(i).isSelected = false;
                if (mGroupListData.get(i).id.equals("-2")) {
                    mGroupListData.get(i).isSelected = true;
                }
            }
        }
    }

    public void setGroupIdCache(String groupId, boolean isClear) {
        mMinerBehaviorCache.setGroupId(groupId);
        // Besides the isWatch() and isClear checks, nothing is persisted while the model value is
        // 2 or 3; mModel must already be set, or this line throws a NullPointerException.
        if (!isWatch() && !isClear && mModel.getValue() != 3 && mModel.getValue() != 2) {
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
    }

    public int getSortCacheIndex() {
        return mMinerBehaviorCache.getStuttererSortIndex();
    }

    public String getGroupId() {
        return mMinerBehaviorCache.getGroupId();
    }

    public String getAccountType() {
        return mMinerBehaviorCache.getAccountType();
    }

    public void setAccountType(String accountType, boolean isClear) {
        // Same persistence rule as setSortCache: kept in memory always, saved only when isWatch()
        // and isClear are both false.
        mMinerBehaviorCache.setAccountType(accountType);
        if (!isWatch() && !isClear) {
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
    }

    public MutableLiveData<String> getMinerSortNameLiveData() {
        return minerSortNameLiveData;
    }

    public void setMinerSortNameLiveData(MutableLiveData<String> minerSortNameLiveData) {
        // Swapping the LiveData object leaves observers attached to the old instance without
        // further updates, so observers must subscribe after this call.
        this.minerSortNameLiveData = minerSortNameLiveData;
    }

    public MutableLiveData<String> getMinerGroupNameLiveData() {
        return minerGroupNameLiveData;
    }

    public void setMinerGroupNameLiveData(MutableLiveData<String> minerGroupNameLiveData) {
        this.minerGroupNameLiveData = minerGroupNameLiveData;
    }

    public ShowModel getModel() {
        return mModel;
    }

    public void setModel(int type) {
        // Each call creates a new ShowModel, so anyone holding the previous instance from getModel
        // no longer sees the current type.
        mModel = new ShowModel(type);
    }
}
