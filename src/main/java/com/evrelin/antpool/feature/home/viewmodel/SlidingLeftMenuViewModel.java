/*
 * Supplies the left sliding menu with its coin list, its account lists and the sort order of those
 * accounts. getUserList requests accounts for a coin in the current order, and handleAccountList
 * splits the reply into own and permission accounts; when the selected user is absent it
 * re-selects a user and posts EventBus messages. getClickSortUserList cycles the order, stores it
 * in the repository's behavior cache and reloads. getCoinList serves the main coin list cached in
 * LoginManager, or fetches and caches it, and changeCoinData merges it with the statistics coin
 * list. Loading state and the sort icon reach the view through LiveData.
 */
package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;
import com.evrelin.antpool.feature.home.bean.NormalUserItemBean;
import com.evrelin.antpool.feature.home.bean.PermissionUserItemBean;
import com.evrelin.antpool.feature.home.bean.UserListBean;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.MinerBehaviorCache;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.NoMinerMessage;
import com.evrelin.antpool.feature.pool.model.PoolApiModel;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SlidingLeftMenuViewModel extends BaseViewModel {

    private MutableLiveData<List<CoinInfoBinding>> mCoinTypeListDataBean = new MutableLiveData<>();
    private MutableLiveData<List<AccountInfoBinding>> mNormalUserList = new MutableLiveData<>();
    private MutableLiveData<List<AccountInfoBinding>> mPermissionUserList = new MutableLiveData<>();
    /**
     * Drawable resource id of the sort icon matching mOrderBy.
     */
    private MutableLiveData<Integer> mOrderByIvStatus=new MutableLiveData<>();
    /**
     * Shared by the user list and coin list loads, so either one can end the loading state.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    private HomeApiModel mHomeApi;
    /**
     * Current sort key sent with the user list request; restored from the behavior cache and never
     * empty after the constructor.
     */
    private String mOrderBy;
    /**
     * Titles of the two account tabs, own accounts first.
     */
    private String[] mAccountTabs;

    public SlidingLeftMenuViewModel(Application application) {
        super(application);
        mAccountTabs = new String[]{getApplication().getResources().getString(R.string.tab_self_account), getApplication().getResources().getString(R.string.tab_innovation_account)};
        mHomeApi = new HomeApiModel();
        // An empty stored sort falls back to creation-time order; a stored key other than the
        // three known ones gets the descending icon.
        mOrderBy= RepositoryManager.getInstance().getMinerBeharverCache().getAccountListSortIndex();
        if (TextUtils.isEmpty(mOrderBy)){
            mOrderBy="CTRATE_TIME_DESC";
        }
        if (mOrderBy.equals("CTRATE_TIME_DESC")){
            mOrderByIvStatus.setValue(R.mipmap.account_sort_normal);
        }else if (mOrderBy.equals("HASHRATE_ASC")){
            mOrderByIvStatus.setValue(R.mipmap.account_up);
        }else {
            mOrderByIvStatus.setValue(R.mipmap.account_down);
        }
    }

    /**
     * Signals the start of loading, then requests accounts in mOrderBy order. Loading finishes on
     * completion and on error alike, and an unsuccessful response publishes nothing else.
     */
    public void getUserList(String coinType) {
        LoadStatusVO vo=new LoadStatusVO();
        vo.setInitLoading(true);
        mLoadStatus.setValue(vo);
        Observer<Resource<?>> observer = new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleAccountList(resource);
            }

            @Override
            public void onError(Throwable e) {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoading(true);
                mLoadStatus.setValue(vo);
            }

            @Override
            public void onComplete() {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoading(true);
                mLoadStatus.setValue(vo);
            }
        };
        mHomeApi.getUserList(coinType, mOrderBy,observer);
    }

    /**
     * Cycles from creation time to hashrate ascending, then hashrate descending, then back; for
     * example, HASHRATE_ASC becomes HASHRATE_DESC with the down icon. Any key outside the three
     * stays unchanged. The key is saved to the cache before reloading, so the next constructor
     * restores it.
     */
    public void getClickSortUserList(String coinType){
        if (mOrderBy.equals("CTRATE_TIME_DESC")){
            mOrderBy="HASHRATE_ASC";
            mOrderByIvStatus.setValue(R.mipmap.account_up);
        }else if (mOrderBy.equals("HASHRATE_ASC")){
            mOrderBy="HASHRATE_DESC";
            mOrderByIvStatus.setValue(R.mipmap.account_down);
        }else if (mOrderBy.equals("HASHRATE_DESC")){
            mOrderBy="CTRATE_TIME_DESC";
            mOrderByIvStatus.setValue(R.mipmap.account_sort_normal);
        }
        MinerBehaviorCache minerBehaviorCache=RepositoryManager.getInstance().getMinerBeharverCache();
        minerBehaviorCache.setAccountListSortIndex(mOrderBy);
        RepositoryManager.getInstance().setMinerBeharverCache(minerBehaviorCache);
        getUserList(coinType);
    }
    /**
     * Only a successful reply is handled; both lists are built in full before either LiveData is
     * set.
     */
    private void handleAccountList(Resource<?> resource) {
        if (resource.isSuccess()) {
            UserListBean dataDto = (UserListBean) resource.getData();
            List<AccountInfoBinding> listBinding = new ArrayList<>();
            List<AccountInfoBinding> permissionList = new ArrayList<>();
            List<NormalUserItemBean> userIdList = dataDto.userIdList;
            List<PermissionUserItemBean> permissionUserModelList = dataDto.permissionUserModelList;
            // isFound records whether the user selected in LoginManager appears in either list.
            // matchModel is the entry for the user the server names, and the last match wins, so
            // the permission list overrides the own list.
            boolean isFound = false;
            AccountInfoBinding matchModel = null;
            for (NormalUserItemBean temp : userIdList) {
                AccountInfoBinding data = new AccountInfoBinding();
                data.setHashRate(temp.hashRate);
                data.setHashRateUnit(temp.hashRateUnit);
                data.setOwnWorkers(temp.ownWorkers);
                data.setUserId(temp.userId);
                if (!TextUtils.isEmpty(temp.userId) && temp.userId.equals(LoginManager.getInstance().getSelectedUserId())) {
                    isFound = true;
                }
                if (!TextUtils.isEmpty(dataDto.userId) && dataDto.userId.equals(temp.userId)) {
                    matchModel = data;
                }
                listBinding.add(data);
            }
            for (PermissionUserItemBean temp : permissionUserModelList) {
                AccountInfoBinding data = new AccountInfoBinding();
                data.setHashRate(temp.hashRate);
                data.setHashRateUnit(temp.hashRateUnit);
                // Permission entries also carry the permission value in ownWorkers, so a no-miner
                // check on such a match compares the permission with "0".
                data.setOwnWorkers(temp.permission);
                data.setUserId(temp.userId);
                data.setPermission(temp.permission);
                if (!TextUtils.isEmpty(temp.userId) && temp.userId.equals(LoginManager.getInstance().getSelectedUserId())) {
                    isFound = true;
                }
                if (!TextUtils.isEmpty(dataDto.userId) && dataDto.userId.equals(temp.userId)) {
                    matchModel = data;
                }
                permissionList.add(data);
            }
            if (!isFound) {
                //如果列表里不包含已选用户 则改用服务器返回的用户
                if (!TextUtils.isEmpty(dataDto.userId)) {
                    LoginManager.getInstance().setSelectedUserId(dataDto.userId);
                    ChangeCoinOrAccountMessage msg = new ChangeCoinOrAccountMessage();
                    EventBus.getDefault().post(msg);
                }
                // The no-miner message goes out only together with that fallback, and reports no
                // miners when the matched account's worker count is the string "0".
                if (matchModel != null) {
                    NoMinerMessage msg = new NoMinerMessage();
                    if (matchModel.getOwnWorkers().equals("0")) {
                        msg.isNoMiner = true;
                    } else {
                        msg.isNoMiner = false;
                    }
                    EventBus.getDefault().post(msg);
                }
            }
            // The permission list is published before the own list, and the whole reply is cached
            // in the repository.
            mPermissionUserList.setValue(permissionList);
            mNormalUserList.setValue(listBinding);
            RepositoryManager.getInstance().setUserListData(dataDto);
        }
    }

    /**
     * When LoginManager holds a main coin list, it is emitted at once without touching the load
     * status. Otherwise it is fetched, and handleCoinData caches it so later calls skip the
     * request.
     */
    public void getCoinList() {
        MainCoinListBean dataDto = LoginManager.getInstance().getMainCoinList();
        if (dataDto == null) {
            //如果这边是空的话,那么就去请求重新来拉去
            PoolApiModel model = new PoolApiModel();
            Observer<Resource<?>> observer = new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    handleCoinData(resource);
                }

                @Override
                public void onError(Throwable e) {
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setFinishLoading(true);
                    mLoadStatus.setValue(vo);
                }

                @Override
                public void onComplete() {
                    LoadStatusVO vo = new LoadStatusVO();
                    vo.setFinishLoading(true);
                    mLoadStatus.setValue(vo);
                }
            };
            model.getMainCoinList( observer);
        }else{
            mCoinTypeListDataBean.setValue(changeCoinData(dataDto));
        }
    }

    public String[] getAccountTabs(){
        return mAccountTabs;
    }
    /**
     * An unsuccessful response leaves both the cache and the coin list unchanged; only the
     * finished-loading state follows.
     */
    private void handleCoinData(Resource<?> resource) {
        if (resource.isSuccess()) {
            MainCoinListBean dataDto = (MainCoinListBean) resource.getData();
            LoginManager.getInstance().setMainCoinList(dataDto);
            mCoinTypeListDataBean.setValue(changeCoinData(dataDto));
        }
    }

    public MutableLiveData<List<CoinInfoBinding>> getCoinTypeListDataBean() {
        return mCoinTypeListDataBean;
    }

    public MutableLiveData<List<AccountInfoBinding>> getNormalUserList() {
        return mNormalUserList;
    }

    public MutableLiveData<List<AccountInfoBinding>> getPermissionUserList() {
        return mPermissionUserList;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }


    /**
     * Builds one list with the main coins first, in category "0", followed by the statistics
     * coins, in category "1". Each icon URL is the resource base plus the coin type and ".png", so
     * coin ABC gives POOL_RESOURCE_ICON_IMAGE_URL + "ABC.png".
     */
    private List<CoinInfoBinding> changeCoinData(MainCoinListBean dataDto){
        List<CoinInfoBinding> bindings = new ArrayList<>();
        List<CoinInfoBinding> stutterBindings = new ArrayList<>();
        //判断是否有统计的币种列表
        if (RepositoryManager.getInstance().getStuttererCoinList() != null && RepositoryManager.getInstance().getStuttererCoinList().items != null) {
            for (StatisticsBeseInfoItemBean temp : RepositoryManager.getInstance().getStuttererCoinList().items) {
                CoinInfoBinding binding = new CoinInfoBinding();
                binding.setCoinName(temp.getCoinType());
                binding.setCoinType(temp.getCoinType());
                binding.setHashRate(temp.getPoolHashrate());
                binding.setCoinTypeCategory("1");
                binding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL+temp.getCoinType()+".png");
                stutterBindings.add(binding);
            }
        }else {
            //拿不到时默认添加 SHA256
            CoinInfoBinding binding = new CoinInfoBinding();
            binding.setCoinName("SHA256");
            binding.setCoinType("SHA256");
            // The fallback entry has no pool hashrate to show, so an empty string is set.
            binding.setHashRate("");
            binding.setCoinTypeCategory("1");
            binding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL+"SHA256"+".png");
            stutterBindings.add(binding);
        }
        //主币种列表
        for (MainCoinItemBean temp : dataDto.items) {
            CoinInfoBinding binding = new CoinInfoBinding();
            binding.setCoinName(temp.coinType);
            binding.setCoinType(temp.coinType);
            binding.setHashRate(temp.poolHashrate);
            binding.setCoinTypeCategory("0");
            binding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL+temp.coinType+".png");
            bindings.add(binding);
        }
        bindings.addAll(stutterBindings);
        return bindings;
    }

    public MutableLiveData<Integer> getOrderByIvStatus() {
        return mOrderByIvStatus;
    }
}
