/*
 * Holds the state behind the miner screen as LiveData: worker totals, the worker group list and
 * its selected entry, sort and group choices, search text and scope, and the outcome of move and
 * delete requests. setModel must be called before initBehaver, which builds the behavior cache
 * from the stored one, or from defaults for watch wallets, logged-out users and model values 2 and
 * 3. getData then works out the account type that controls the edit button. Callers pass network
 * responses to handleTopData and handleGroupData, while moveMinerToGroup and delMiner send their
 * own requests, publish a LoadStatusVO and post events on the default EventBus. Sort, group and
 * account-type changes are written back to RepositoryManager only outside watch mode.
 */
package com.evrelin.antpool.feature.miner.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.PermissionUserItemBean;
import com.evrelin.antpool.feature.home.bean.UserListBean;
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

public class MinerViewModel extends BaseViewModel {
    private MinerApiModel mMinerApiModel;
    private HomeApiModel mHomeApi;
    /**
     * Per-screen copy of the sort, group and account-type choices. It stays null until initBehaver
     * runs, so every method that reads it needs initBehaver first.
     */
    private MinerBehaviorCache mMinerBehaviorCache;
    /**
     * Wraps the int passed to setModel and is null until then. initBehaver, getData,
     * setGroupIdCache and the move and delete success handlers all call getValue on it.
     */
    protected ShowModel mModel;
    //矿工页面展示的tab
    private String[] mMinerTabs;

    /**
     * Worker totals for the header. It holds "--" placeholders from construction until a
     * successful handleTopData.
     */
    private MutableLiveData<MinerTopDataBinding> mMinerTopData;

    private MutableLiveData<String> minerSortNameLiveData;
    private MutableLiveData<String> minerGroupNameLiveData;

    private String mSearchTxt;
    /**
     * Selection scope for batch actions. Move and delete send type "1" only when its type is 1 and
     * isSelectedAll is set, and "2" otherwise. A null bean set through setMinerScopeTypeBean also
     * yields "2".
     */
    private MinerScopeTypeBean mMinerScopeTypeBean;

    //用来保存矿工分组列表
    private List<MinerGroupItemBean> mGroupListData;
    /**
     * Set by getData or handleAccountList: true for account type "0", false for any other type.
     */
    private MutableLiveData<Boolean> mEditBtnVisible;
    // 保存选中的矿工分组
    private MutableLiveData<MinerGroupItemBean> mMinerSelectedGroupData;

    /**
     * Receives error toasts from handleTopData and the final status of move and delete requests.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatusVO;

    /**
     * Both are filled only for a watch wallet at construction and stay null otherwise.
     */
    private String walletX = null;
    String coinTypeX = null;

    public MinerViewModel(Application application) {
        super(application);
        mMinerApiModel = new MinerApiModel();
        mHomeApi = new HomeApiModel();
        mMinerTopData = new MutableLiveData<>();
        minerSortNameLiveData = new MutableLiveData<>();
        minerGroupNameLiveData = new MutableLiveData<>();
        mEditBtnVisible = new MutableLiveData<>();
        mMinerSelectedGroupData = new MutableLiveData<>();
        mLoadStatusVO = new MutableLiveData<>();
        mMinerScopeTypeBean = new MinerScopeTypeBean();
        // With scope type 0, neither move nor delete treats the request as select-all until a
        // type-1 bean with isSelectedAll is set.
        mMinerScopeTypeBean.type = 0;
        mMinerScopeTypeBean.name = AppApplication.getInstance().getString(R.string.miner_scope_1);
        if (isWatch()) { // 观察钱包
            walletX = LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
            coinTypeX = LoginManager.getInstance().getSelectedWalletAddress().getCoinType();
        }
        // Starts with "--" placeholders so the header has a value before any response arrives.
        resetTopData();
    }

    /**
     * Must run after setModel, because the condition reads mModel. Each call replaces any earlier
     * cache object.
     */
    public void initBehaver(){
        mMinerBehaviorCache = new MinerBehaviorCache();
        // Restores the stored fields only for a logged-in, non-watch session whose model value is
        // neither 3 nor 2.
        if(!isWatch()&&LoginManager.getInstance().isLogin()&&mModel.getValue()!=3 &&mModel.getValue()!=2){
            mMinerBehaviorCache.setAccountType(RepositoryManager.getInstance().getMinerBeharverCache().getAccountType());
            mMinerBehaviorCache.setGroupId(RepositoryManager.getInstance().getMinerBeharverCache().getGroupId());
            mMinerBehaviorCache.setSortIndex(RepositoryManager.getInstance().getMinerBeharverCache().getSortIndex());
            mMinerBehaviorCache.setStuttererSortIndex(RepositoryManager.getInstance().getMinerBeharverCache().getStuttererSortIndex());
            mMinerBehaviorCache.setUserId(RepositoryManager.getInstance().getMinerBeharverCache().getUserId());
            // A stored account type belongs to the user saved with it. If another user is now
            // selected, clearing the type makes getData fetch the user list again. An empty stored
            // user id keeps the type.
            if(!TextUtils.isEmpty(mMinerBehaviorCache.getUserId())&&!mMinerBehaviorCache.getUserId().equals(LoginManager.getInstance().getSelectedUserId())){
                mMinerBehaviorCache.setAccountType(null);
            }
        }else {
            // "-2" is the id of the all-groups entry that defaultGroupListData builds, so this
            // branch starts on all groups with sort index 0. Nothing is read from or written to
            // the stored cache.
            mMinerBehaviorCache.setSortIndex(0);
            mMinerBehaviorCache.setGroupId("-2");
        }
        // Runs on both branches so the sort label matches the cache just built. setValue needs the
        // main thread.
        minerSortNameLiveData.setValue(mMinerBehaviorCache.getSortTxt());

    }

    /**
     * Rebuilt from resources on every call: three tabs for a watch wallet, and four otherwise, the
     * fourth being the lose_efficacy string.
     */
    public String[] getMinerTabs() {
        if (isWatch()) {
            mMinerTabs = new String[]{
                    getApplication().getResources().getString(R.string.tab_miner_all),
                    getApplication().getResources().getString(R.string.tab_miner_online),
                    getApplication().getResources().getString(R.string.tab_miner_offline)
            };
        } else {
            mMinerTabs = new String[]{
                    getApplication().getResources().getString(R.string.tab_miner_all),
                    getApplication().getResources().getString(R.string.tab_miner_online),
                    getApplication().getResources().getString(R.string.tab_miner_offline),
                    getApplication().getResources().getString(R.string.tab_miner_lose_efficacy)
            };
        }


        return mMinerTabs;
    }

    public void getData(){
        // Watch wallets and model values 2 and 3 never resolve an account type, so the edit-button
        // LiveData keeps whatever value it had.
        if(isWatch()||mModel.getValue()==2||mModel.getValue()==3){
            return;
        }
        // With no known account type, the user list is fetched and handleAccountList decides the
        // type. Errors are ignored, so the type stays null and the edit button is not updated.
        if(mMinerBehaviorCache.getAccountType()==null){
            mHomeApi.getUserList(
                    LoginManager.getInstance().getSelectedCoinType(),
                    mMinerBehaviorCache.getAccountListSortIndex(),
                    new Observer<Resource<?>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(Resource<?> resource) {
                            handleAccountList(resource);
                        }
                        @Override
                        public void onError(Throwable e) {
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }else {
            // A cached type skips the network. Any type other than "0" hides the edit button.
            if(mMinerBehaviorCache.getAccountType().equals("0")){//主账号
                mEditBtnVisible.setValue(true);
            }else {
                mEditBtnVisible.setValue(false);
            }
        }
    }

    /**
     * Only reached while the account type is null, so the null check after the loop tells whether
     * any user entry matched.
     */
    private void handleAccountList(Resource<?> resource){
        if(resource.isSuccess()){
            List<PermissionUserItemBean> models = ((UserListBean) resource.getData()).permissionUserModelList;
            // A match on the selected user id gives type "1" and hides the edit button. For
            // example, if selected user "42" is in the list the type becomes "1"; if it is not,
            // the type becomes "0" and the button is shown.
            for (PermissionUserItemBean userModel : models) {
                if (!TextUtils.isEmpty(userModel.userId) && userModel.userId.equals(LoginManager.getInstance().getSelectedUserId())) {
                    mMinerBehaviorCache.setAccountType("1");
                    mEditBtnVisible.setValue(false);
                }
            }
            if(mMinerBehaviorCache.getAccountType()==null){
                mMinerBehaviorCache.setAccountType("0");
                mEditBtnVisible.setValue(true);
            }
            // Persists the resolved type. A failed response persists nothing and leaves the type
            // null, so the next getData tries again.
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
    }

    /**
     * On success with a null workerStatus, the previous totals stay in place.
     */
    public void handleTopData(Resource<?> resource) {
        if (resource.isSuccess()) {
            MinerWorkerStatusBean workerStatusBean = ((MinerUserListBean) resource.getData()).workerStatus;
            if (workerStatusBean != null) {
                MinerTopDataBinding minerTopDataBinding = new MinerTopDataBinding();
                minerTopDataBinding.setTotalWorkerNum(workerStatusBean.totalWorkerNum);
                minerTopDataBinding.setOnlineWorkerNum(workerStatusBean.onlineWorkerNum);
                minerTopDataBinding.setOfflineWorkerNum(workerStatusBean.offlineWorkerNum);
                minerTopDataBinding.setDisableWorkerNum(workerStatusBean.disableWorkerNum);
                mMinerTopData.setValue(minerTopDataBinding);
            }
        } else {
            // A failure raises an error toast and also puts the header back to "--" placeholders.
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(getErrorMsg(resource));
            mLoadStatusVO.setValue(loadStatusVO);
            resetTopData();
        }
    }

    /**
     * Chooses the group to show from the response and posts it. The first load selects by the
     * cached group id; later loads keep the previously selected group, matched by id.
     */
    public void handleGroupData(Resource<?> resource) {
        MinerGroupItemBean tempModel = null;
        if (resource.isSuccess()){
            MinerGroupListBean groupListData = (MinerGroupListBean) resource.getData();
            // First load: flags the entry whose id equals the cached group id and clears every
            // other flag. For example, a cached id of "-1" with ids "-2", "-1", "7" selects the
            // second entry.
            if (mGroupListData == null || mGroupListData.isEmpty()) {
                mGroupListData = groupListData.workerGroupList;
                for (int i = 0; i < mGroupListData.size(); i++) {
                    if(mGroupListData.get(i).id.equals(mMinerBehaviorCache.getGroupId())){
                        mGroupListData.get(i).isSelected = true;
                        tempModel = mGroupListData.get(i);
                    }else {
                        mGroupListData.get(i).isSelected = false;
                    }
                }
            } else {
                // Later load: remembers the selected entry of the old list before replacing it. If
                // several entries are flagged, the last one wins.
                for (MinerGroupItemBean groupItemBean : mGroupListData) {
                    if (groupItemBean.isSelected) {
                        tempModel = groupItemBean;
                    }
                }
                mGroupListData = groupListData.workerGroupList;
                if (tempModel != null) {
                    boolean hasSelectd = false;
                    // Only the matched entry's flag is set here; the other entries keep the flag
                    // they arrived with. For example, an old selection "7" with new ids "-2", "7"
                    // selects the new "7" object.
                    for (int i = 0; i < mGroupListData.size(); i++) {
                        if (tempModel.id.equals(mGroupListData.get(i).id)) {
                            mGroupListData.get(i).isSelected = true;
                            tempModel = mGroupListData.get(i);
                            hasSelectd = true;
                            break;
                        }
                    }
                    if (!hasSelectd) {
                        // Falls back to the first group; an empty workerGroupList leaves nothing
                        // selected for the empty check further down.
                        if (mGroupListData.isEmpty()) {
                            tempModel = null;
                        } else {
                            mGroupListData.get(0).isSelected = true;
                            tempModel = mGroupListData.get(0);
                        }
                    }
                } else if (!mGroupListData.isEmpty()) {
                    // Same fallback as above, taken when nothing in the previous list
                    // was marked selected.
                    mGroupListData.get(0).isSelected = true;
                    tempModel = mGroupListData.get(0);
                }
            }

            // Reached on first load when no group id matched the cache, or when a later list is
            // empty. The first group is
            // chosen and flagged for a retry request, so the caller can tell the selection was not
            // the cached one.
            if (tempModel == null) {
                if (mGroupListData != null && !mGroupListData.isEmpty()) {
                    tempModel = mGroupListData.get(0);
                    tempModel.isRetryRequest = true;
                } else {
                    // With no groups at all, falls back to the locally built all/default pair,
                    // which also replaces mGroupListData.
                    tempModel = defaultGroupListData();
                }
            }
        }else {
            // A failed response discards the list and shows the local all-groups entry.
            tempModel = defaultGroupListData();
        }
        // Unlike the setValue calls elsewhere, postValue may be called off the main thread;
        // observers receive the value later on the main thread.
        mMinerSelectedGroupData.postValue(tempModel);
    }

    /**
     * Builds a two-entry list: all groups "-2", marked selected, and default "-1", each with zero
     * workers and 0.0 H/s. It stores the list as mGroupListData and returns the all entry. Labels
     * follow the app language rather than string resources.
     */
    private MinerGroupItemBean defaultGroupListData() {
        mGroupListData = new ArrayList<>();

        MinerGroupItemBean userGroupModelListAll = new MinerGroupItemBean();
        MinerGroupItemBean userGroupModelList = new MinerGroupItemBean();
        if (LanguageSettings.getInstance().isChinese()) {
            userGroupModelListAll.groupName = "全部分组";
            userGroupModelList.groupName = "默认";
        } else {
            userGroupModelListAll.groupName = "All";
            userGroupModelList.groupName = "Default";
        }
        userGroupModelListAll.workerNum = "0";
        userGroupModelListAll.hashrate = "0.0";
        userGroupModelListAll.hashrateUnit = "H/s";
        userGroupModelList.workerNum = "0";
        userGroupModelList.hashrate = "0.0";
        userGroupModelList.hashrateUnit = "H/s";
        userGroupModelListAll.id = "-2";
        userGroupModelList.id = "-1";
        userGroupModelListAll.isSelected = true;


        mGroupListData.add(userGroupModelListAll);
        mGroupListData.add(userGroupModelList);

        return userGroupModelListAll;
    }


    public MutableLiveData<MinerTopDataBinding> getMinerTopData() {
        return mMinerTopData;
    }

    /**
     * 移动矿工到分组
     *
     * @param ids              要移动的ids
     * @param groupId          要移动到的分组id
     * @param moveMinerType    矿工状态
     * @param removeWorkerList 反选的矿工id列表
     * @param groupName        移动到的组名
     */
    public void moveMinerToGroup(List<String> ids, String groupId, String moveMinerType, List<String> removeWorkerList, String groupName) {
        // Each request gets its own status object. onNext sets its toast, and onComplete or
        // onError sets finishLoading and publishes it, so the toast reaches observers only with
        // the final callback.
        final LoadStatusVO loadStatusVO = new LoadStatusVO();
        MoveToGroupParams moveToGroupParams = new MoveToGroupParams();
        moveToGroupParams.groupId = groupId;
        moveToGroupParams.ids = ids;
        moveToGroupParams.inverseWorkerIds = removeWorkerList;
        // Sends the group currently shown as the source. Without a selection or an id, "-2" (all
        // groups) is used.
        if (mMinerSelectedGroupData.getValue() != null && !TextUtils.isEmpty(mMinerSelectedGroupData.getValue().id)) {
            moveToGroupParams.oldGroupId = mMinerSelectedGroupData.getValue().id;
        } else {
            moveToGroupParams.oldGroupId = "-2";
        }
        // The search field is left unset when the search text is null or empty.
        if (!TextUtils.isEmpty(mSearchTxt)) {
            moveToGroupParams.search = mSearchTxt;
        }
        if (mMinerScopeTypeBean != null && mMinerScopeTypeBean.type == 1 && mMinerScopeTypeBean.isSelectedAll) {
            moveToGroupParams.type = "1";
        } else {
            moveToGroupParams.type = "2";
        }

        moveToGroupParams.workerStatus = moveMinerType;

        mMinerApiModel.moveToGroup(moveToGroupParams, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMoveToGroupData(resource, loadStatusVO, groupName);
            }

            // The error path marks loading finished and publishes loadStatusVO with the error
            // message, so observers of getLoadStatusVO are updated on a transport error.
            @Override
            public void onError(Throwable e) {
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setToastMsg(e.getMessage());
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });
    }

    /**
     * Builds the same scope, search and source-group fields as moveMinerToGroup, plus the selected
     * coin type. It reports through a per-request LoadStatusVO in the same way.
     */
    public void delMiner(List<String> ids, List<String> removeWorkerList) {
        final LoadStatusVO loadStatusVO = new LoadStatusVO();
        DelDisableParams delDisableParams = new DelDisableParams();
        delDisableParams.ids = ids;
        delDisableParams.coinType = LoginManager.getInstance().getSelectedCoinType();

        delDisableParams.inverseWorkerIds = removeWorkerList;

        if (mMinerScopeTypeBean != null && mMinerScopeTypeBean.type == 1 && mMinerScopeTypeBean.isSelectedAll) {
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
            public void onNext(Resource<?> resource) {
                handleDelData(resource, loadStatusVO);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error publishes the exception message as the toast and marks loading
                // finished.
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setToastMsg(e.getMessage());
                mLoadStatusVO.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                loadStatusVO.setFinishLoading(true);
                mLoadStatusVO.setValue(loadStatusVO);
            }
        });
    }

    /**
     * On success, posts a MinerMessage with type 5 and the current model value. It also posts a
     * MinerDetailsMoveAndDel carrying the target group name, but only when groupName is non-empty.
     * On failure, the server message becomes the toast.
     */
    private void handleMoveToGroupData(Resource<?> resource, LoadStatusVO loadStatusVO, String groupName) {
        if (resource.isSuccess()) {
            loadStatusVO.setToastMsg(AppApplication.getInstance().getString(R.string.miner_move_miner_success));

            MinerMessage minerMessage = new MinerMessage();
            minerMessage.model = mModel.getValue();
            minerMessage.type = 5;
            EventBus.getDefault().post(minerMessage);
            if (!TextUtils.isEmpty(groupName)) {
                MinerDetailsMoveAndDel minerDetailsMoveAndDel = new MinerDetailsMoveAndDel();
                minerDetailsMoveAndDel.isDel = false;
                minerDetailsMoveAndDel.moveGroupName = groupName;
                EventBus.getDefault().post(minerDetailsMoveAndDel);
            }
        } else {
            loadStatusVO.setToastMsg(resource.getMessage());
        }
    }

    /**
     * Works like the move handler, except that the MinerDetailsMoveAndDel event is always posted,
     * with isDel true and no group name.
     */
    private void handleDelData(Resource<?> resource, LoadStatusVO loadStatusVO) {
        if (resource.isSuccess()) {
            loadStatusVO.setToastMsg(AppApplication.getInstance().getString(R.string.miner_del_miner_success));

            MinerMessage minerMessage = new MinerMessage();
            minerMessage.model = mModel.getValue();
            minerMessage.type = 5;
            EventBus.getDefault().post(minerMessage);
            MinerDetailsMoveAndDel minerDetailsMoveAndDel = new MinerDetailsMoveAndDel();
            minerDetailsMoveAndDel.isDel = true;
            EventBus.getDefault().post(minerDetailsMoveAndDel);
        } else {
            loadStatusVO.setToastMsg(resource.getMessage());
        }
    }

    /**
     * Called from the constructor and after a failed top-data response.
     */
    public void resetTopData() {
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

    /**
     * Builds the local two-entry list when nothing has been loaded yet. An empty loaded list is
     * returned unchanged.
     */
    public List<MinerGroupItemBean> getGoupListData() {
        if (mGroupListData == null) {
            defaultGroupListData();
        }
        return mGroupListData;
    }

    public MutableLiveData<MinerGroupItemBean> getMinerSelectedGroupData() {
        return mMinerSelectedGroupData;
    }

    /**
     * Flags the entry with the same id and clears the rest. mGroupListData must be non-null, so
     * getGoupListData or handleGroupData must run first. The passed bean is published even if no
     * entry matches.
     */
    public void setSelectedGroup(MinerGroupItemBean minerGroupItemBean) {

         for (int i = 0; i < mGroupListData.size(); i++) {
                        if (mGroupListData.get(i).id.equals(minerGroupItemBean.id)) {
                            mGroupListData.get(i).isSelected = true;
                        }else {
                            mGroupListData.get(i).isSelected = false;
                        }
                    }

        mMinerSelectedGroupData.setValue(minerGroupItemBean);
    }

    public MinerScopeTypeBean getMinerScopeTypeBean() {
        return mMinerScopeTypeBean;
    }

    public void setMinerScopeTypeBean(MinerScopeTypeBean mMinerScopeTypeBean) {
        this.mMinerScopeTypeBean = mMinerScopeTypeBean;
    }

    public String getSearchTxt() {
        return mSearchTxt;
    }

    public void setSearchTxt(String mSearchTxt) {
        this.mSearchTxt = mSearchTxt;
    }

    public MutableLiveData<Boolean> getEditBtnVisible() {
        return mEditBtnVisible;
    }

    /**
     * The in-memory index always changes, but it is persisted only outside watch mode. Unlike
     * setGroupIdCache, model values 2 and 3 do not stop the write.
     */
    public void setSortCache(int index,boolean isWatcher){
        mMinerBehaviorCache.setSortIndex(index);
        if(isWatch()||isWatcher){// 观察钱包不需要
            return;
        }
        RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
    }

    /**
     * Resets the in-memory group to "-2", sets the localized all-groups label and reflags the
     * list. mMinerSelectedGroupData is not changed here.
     */
    public void resetDefaultGroup(boolean isWatcher){
        mMinerBehaviorCache.setGroupId("-2");

        if(LanguageSettings.getInstance().isChinese()){
            minerGroupNameLiveData.setValue("全部分组");
        }else {
            minerGroupNameLiveData.setValue("All");
        }

        if(!isWatch()&&!isWatcher){// 观察钱包不需要
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
        if(mGroupListData!=null&&mGroupListData.size()>0){
            for (int i = 0; i < mGroupListData.size(); i++) {
                mGroupListData.get(i).isSelected = false;
                if(mGroupListData.get(i).id.equals("-2")){
                    mGroupListData.get(i).isSelected = true;
                }
            }
        }
    }

    /**
     * Persists the group id only for a non-watch session whose model value is neither 3 nor 2, the
     * same model condition initBehaver uses when restoring it.
     */
    public void setGroupIdCache(String id,boolean isWatcher){
        mMinerBehaviorCache.setGroupId(id);
        if(isWatcher||isWatch()||mModel.getValue()==3 || mModel.getValue()==2){
            return;
        }
        RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
    }

    /**
     * Reads from the cache that initBehaver creates, as do the getters below.
     */
    public int getSortCacheIndex(){
     return    mMinerBehaviorCache.getSortIndex();
    }


    public String getGroupId(){
        return mMinerBehaviorCache.getGroupId();
    }

    public String getAccountType(){
        return mMinerBehaviorCache.getAccountType();
    }

    /**
     * The new type is always kept in memory, and is persisted unless either watch check is true.
     */
    public void setAccountType(String accountType,boolean isWathcer){
        mMinerBehaviorCache.setAccountType(accountType);
        if(!isWatch()&&!isWathcer){
            RepositoryManager.getInstance().setMinerBeharverCache(mMinerBehaviorCache);
        }
    }

    public MutableLiveData<String> getMinerSortNameLiveData() {
        return minerSortNameLiveData;
    }

    /**
     * Replaces the LiveData object itself, so observers of the old one no longer see the value
     * initBehaver publishes.
     */
    public void setMinerSortNameLiveData(MutableLiveData<String> minerSortNameLiveData) {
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

    /**
     * Must be called before initBehaver and getData, which read the model value.
     */
    public void setModel(int model) {
        mModel = new ShowModel(model);
    }
}
