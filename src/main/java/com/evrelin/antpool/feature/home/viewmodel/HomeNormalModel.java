/*
 * Loads home-screen data through HomeApiModel and PoolApiModel. Results are either cached in the
 * RepositoryManager and LoginManager singletons or posted to LiveData that the screen observes.
 * getUserListData prefers the cached user list and goes to the network only when the cache is
 * empty and a user is logged in; both paths end in checkPermission. getCommonData sends a
 * logged-in or an anonymous request and routes each emitted Resource to a handler chosen by its
 * business code. Values are posted with setValue, which LiveData requires to run on the main
 * thread, so the observers must deliver there.
 */
package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.APPConfigDTO;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.PermissionUserItemBean;
import com.evrelin.antpool.feature.home.bean.UserListBean;
import com.evrelin.antpool.feature.home.listener.SelectCoinListener;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.model.PoolApiModel;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HomeNormalModel extends BaseViewModel {
    /**
     * Only exposed through getTabLiveDataEntities; no method in this class assigns it a value.
     */
    private MutableLiveData<ArrayList<CustomTabEntity>> mTabLiveDataEntities = new MutableLiveData<>();
    /**
     * Carries loading state for the coin-list request: initLoading before the request,
     * finishLoading on completion or error, and a toast message when the response is not a
     * success. Each update is a fresh LoadStatusVO, so only the flag set on it is meant to be
     * read.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    /**
     * Set from getRemindNetData and, for logged-in users, from the 13003 result of getCommonData;
     * both go through handleRemind.
     */
    private MutableLiveData<Boolean> mRemindData = new MutableLiveData<>();
    /**
     * Permission string of the selected user, written by checkPermission or directly by
     * setPermissionStr.
     */
    private MutableLiveData<String> mUserPermission = new MutableLiveData<>();
    /**
     * One API instance is shared by every request this view model makes.
     */
    private HomeApiModel mHomeApiModel = new HomeApiModel();

    public HomeNormalModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<CustomTabEntity>> getTabLiveDataEntities() {
        return mTabLiveDataEntities;
    }


    /**
     * Resolves the selected user's permission. The cached user list is used when present, so the
     * network is hit at most until one successful response has been cached. When the cache is
     * empty and no one is logged in, nothing happens.
     */
    public void getUserListData() {
        // A non-null value here means an earlier handleAccountList call succeeded, or another
        // component filled the repository.
        UserListBean userListBean = RepositoryManager.getInstance().getUserListData();
        if (userListBean == null) {
            if (LoginManager.getInstance().isLogin()) {
                // Requests the list for the coin type currently selected in LoginManager; the
                // order string is passed as is and each emitted resource goes to
                // handleAccountList.
                mHomeApiModel.getUserList(LoginManager.getInstance().getSelectedCoinType(), "CTRATE_TIME_DESC",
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
            }
        } else {
            // Even with a cached list, permission is checked only while logged in, so a stale
            // cache after logout does not update mUserPermission.
            if (LoginManager.getInstance().isLogin()) {
                checkPermission(userListBean);
            }
        }
    }

    /**
     * Caches the list before checking it, so the next getUserListData call takes the cache branch.
     * A failed resource leaves both the cache and mUserPermission unchanged.
     */
    private void handleAccountList(Resource<?> resource) {
        if (resource.isSuccess()) {
            UserListBean userListBean = (UserListBean) resource.getData();
            RepositoryManager.getInstance().setUserListData(userListBean);
            checkPermission(userListBean);
        }
    }

    /**
     * Scans the list in order and stops at the first entry whose userId equals the selected user
     * id, so a later duplicate of that id is never read. Example: selected id "7", entries with
     * ids "3" then "7" then "7" give the permission of the second entry. A null or empty list, a
     * null selected id or no match leaves the LiveData as it was.
     */
    private void checkPermission(UserListBean userListBean) {
        if (userListBean != null && userListBean.permissionUserModelList != null && !userListBean.permissionUserModelList.isEmpty()) {
            for (PermissionUserItemBean item : userListBean.permissionUserModelList) {
                if (LoginManager.getInstance().getSelectedUserId() != null && LoginManager.getInstance().getSelectedUserId().equals(item.userId)) {
                    mUserPermission.setValue(item.permission);
                    return;
                }
            }
        }
    }

    /**
     * Lets the screen push a permission string it already has, bypassing the user-list lookup.
     */
    public void setPermissionStr(String permissionStr) {
        mUserPermission.setValue(permissionStr);
    }

    /**
     * Requests only while logged in; each result goes to handleRemind.
     */
    public void getRemindNetData() {
        if (LoginManager.getInstance().isLogin()) {
            mHomeApiModel.getRemindData(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleRemind(resource);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public void setData(){

    }

    /**
     * One call can emit several Resources, each tagged with a business code, and each is
     * dispatched to its own handler. The logged-in request also handles the remind result 13003;
     * the anonymous request handles 14001 instead. Codes not listed fall to default and are
     * dropped.
     */
    public void getCommonData() {
        if (LoginManager.getInstance().isLogin()) {
            mHomeApiModel.getLoginCommonData(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    // The remind flag (13003) is only reachable on this logged-in path; all other
                    // cases match the anonymous switch below.
                    switch (resource.getBusinessCode()) {
                        case 13003:
                            handleRemind(resource);
                            break;
                        case 13005:
                            handleHashLink(resource);
                            break;
                        case 13004:
                            handleHelpTool(resource);
                            break;
                        case 14000:
                            handleShowAccountData(resource);
                            break;
                        case 16003:
                            handleStuttererPoolCoins(resource);
                            break;
                        case 13016:
                            handleAppConfig(resource);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Anonymous request for users who are not logged in; it shares the same handlers for
            // 13005, 13004, 14000, 16003 and 13016.
            mHomeApiModel.getCommonData(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Resource<?> resource) {
                    switch (resource.getBusinessCode()) {
                        case 14001:
                            handleAppCache(resource);
                            break;
                        case 13005:
                            handleHashLink(resource);
                            break;
                        case 13004:
                            handleHelpTool(resource);
                            break;
                        case 14000:
                            handleShowAccountData(resource);
                            break;
                        case 16003:
                            handleStuttererPoolCoins(resource);
                            break;
                        case 13016:
                            handleAppConfig(resource);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Stores the config in the singletons. The FPPS flag, register URL and reset-password URL are
     * taken regardless of language; the help, SHA256 course and profit-model URLs are picked by
     * language. A null DTO or a failed resource changes nothing.
     */
    private void handleAppConfig(Resource<?> resource) {
        if (resource.isSuccess()) {
            APPConfigDTO appConfigDTO = (APPConfigDTO) resource.getData();
            if (appConfigDTO != null) {

                RepositoryManager.getInstance().setSupportFpps(appConfigDTO.supportFpps);

                LoginManager.getInstance().setRegisterUrl(appConfigDTO.registerUrl);
                LoginManager.getInstance().setBaseForgetUrl(appConfigDTO.resetPasswordUrl);
                // Chinese uses the plain fields; any other language gets the matching En fields,
                // e.g. helpEnUrl instead of helpUrl.
                if (LanguageSettings.getInstance().isChinese()) {
                    LoginManager.getInstance().setBaseHelpUrl(appConfigDTO.helpUrl);
                    LoginManager.getInstance().setSha256CourseUrl(appConfigDTO.sha256CourseUrl);
                    LoginManager.getInstance().setAntbrainProfitModelUrl(appConfigDTO.antbrainProfitModelUrl);
                } else {
                    LoginManager.getInstance().setBaseHelpUrl(appConfigDTO.helpEnUrl);
                    LoginManager.getInstance().setSha256CourseUrl(appConfigDTO.sha256CourseEnUrl);
                    LoginManager.getInstance().setAntbrainProfitModelUrl(appConfigDTO.antbrainProfitModelEnUrl);
                }
            }

        }
    }

    /**
     * Updates the show (demo) account kept by LoginManager. Nothing happens unless all three of
     * access key, coin type and pay method are non-empty, and at least one of them differs from
     * the stored values.
     */
    private void handleShowAccountData(Resource<?> resource) {
        if (resource.isSuccess()) {
            WatcherInfoDTO watcherInfoDTO = (WatcherInfoDTO) resource.getData();
            if (watcherInfoDTO != null && !TextUtils.isEmpty(watcherInfoDTO.getAccessKey()) && !TextUtils.isEmpty(watcherInfoDTO.getCoinType()) && !TextUtils.isEmpty(watcherInfoDTO.getPayMethod())) {
                // Example: same access key and pay method but a different coin type passes this
                // test, and all three fields are rewritten from the response.
                if (!watcherInfoDTO.getAccessKey().equals(LoginManager.getInstance().getShowAccountData().getWatcherInfoDTO().getAccessKey())
                        || !watcherInfoDTO.getCoinType().equals(LoginManager.getInstance().getShowAccountData().getWatcherInfoDTO().getCoinType())
                        || !watcherInfoDTO.getPayMethod().equals(LoginManager.getInstance().getShowAccountData().getWatcherInfoDTO().getPayMethod())) {
                    // The stored object is mutated in place and then set back, so LoginManager's
                    // setter runs with the updated values.
                    WatcherModeVO watcherModeVO = LoginManager.getInstance().getShowAccountData();
                    watcherModeVO.getWatcherInfoDTO().setPayMethod(watcherInfoDTO.getPayMethod());
                    watcherModeVO.getWatcherInfoDTO().setCoinType(watcherInfoDTO.getCoinType());
                    watcherModeVO.getWatcherInfoDTO().setAccessKey(watcherInfoDTO.getAccessKey());
                    // The remark is reset to the localized demo-account string on every update,
                    // replacing any earlier remark.
                    watcherModeVO.setRemark(AppApplication.getInstance().getString(R.string.demoAccount));
                    LoginManager.getInstance().setShowAccountData(watcherModeVO);
                }
            }
        }
    }

    private void handleAppCache(Resource<?> resource) {
        if (resource.isSuccess()) {

        }
    }


    /**
     * Stores the returned link string; a null or empty string keeps the previous link.
     */
    private void handleHashLink(Resource<?> resource) {
        if (resource.isSuccess()) {
            String data = (String) resource.getData();
            if (!TextUtils.isEmpty(data)) {
                RepositoryManager.getInstance().setNewCoinLink(data);
            }
        }
    }

    /**
     * Passes the data to the repository as is; null data on a successful response is not filtered
     * out here.
     */
    private void handleStuttererPoolCoins(Resource<?> resource) {
        if (resource.isSuccess()) {
            StatisticsBaseInfoBean baseInfo = (StatisticsBaseInfoBean) resource.getData();
            //所有卡顿监测币种
            RepositoryManager.getInstance().setStuttererCoinList(baseInfo);

        }
    }

    /**
     * Stores the help DTO in the repository for other screens. A failed resource keeps the
     * previous list.
     */
    private void handleHelpTool(Resource<?> resource) {
        if (resource.isSuccess()) {
            HelpDTO help = (HelpDTO) resource.getData();
            RepositoryManager.getInstance().setHelpList(help);
        }
    }


    /**
     * Only a value of exactly 1 means true. A null value counts as false.
     */
    private void handleRemind(Resource<?> resource) {
        // A failed resource leaves the previous remind value in place rather than setting false.
        if (resource.isSuccess()) {
            Integer data = (Integer) resource.getData();
            if (data != null && data == 1) {
                mRemindData.setValue(true);
            } else {
                mRemindData.setValue(false);
            }
        }
    }


    /*
     * 获取币种列表信息  用于币种选择器
     * */
    public void getCoinData(SelectCoinListener callback) {
        // When LoginManager already holds the coin list, the callback gets it synchronously and no
        // loading status is posted. Otherwise initLoading is posted and the list is fetched.
        if (LoginManager.getInstance().getMainCoinList() == null) {
            LoadStatusVO loadStatus = new LoadStatusVO();
            loadStatus.setInitLoading(true);
            mLoadStatus.setValue(loadStatus);
            PoolApiModel poolApiModel = new PoolApiModel();
            // A new PoolApiModel is created for each fetch; it is not kept as a field.
            poolApiModel.getMainCoinList(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    // The callback is captured here and used only if the response succeeds.
                    handleCoinData(resource, callback);

                }

                @Override
                public void onError(Throwable e) {
                    // An error and a normal completion both post finishLoading, so the screen's
                    // loading indicator ends on either path.
                    LoadStatusVO loadStatus = new LoadStatusVO();
                    loadStatus.setFinishLoading(true);
                    mLoadStatus.setValue(loadStatus);
                }

                @Override
                public void onComplete() {
                    LoadStatusVO loadStatus = new LoadStatusVO();
                    loadStatus.setFinishLoading(true);
                    mLoadStatus.setValue(loadStatus);
                }
            });
        } else {
            if (callback != null) {
                callback.callBackData(LoginManager.getInstance().getMainCoinList());
            }
        }
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Success caches the list in LoginManager, so later getCoinData calls skip the network, then
     * passes it to the optional callback. Failure posts only a toast message and never calls the
     * callback; the finishLoading from onComplete or onError follows separately.
     */
    private void handleCoinData(Resource<?> resource, SelectCoinListener callback) {
        if (resource.isSuccess()) {
            MainCoinListBean data = (MainCoinListBean) resource.getData();
            LoginManager.getInstance().setMainCoinList(data);
            if (callback != null) {
                callback.callBackData(data);
            }
        } else {
            LoadStatusVO loadStatus = new LoadStatusVO();
            loadStatus.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error_no_maincoin));
            mLoadStatus.setValue(loadStatus);
        }
    }

    public MutableLiveData<Boolean> getRemindData() {
        return mRemindData;
    }

    public MutableLiveData<String> getUserPermission() {
        return mUserPermission;
    }

}
