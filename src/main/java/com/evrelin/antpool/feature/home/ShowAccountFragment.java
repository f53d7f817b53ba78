/*
 * A sidebar list of accounts of one type: tapping an account makes it and the coin given by
 * setSelectCoinType the current selection in LoginManager, then tells the rest of the app over
 * EventBus. The type goes from initFragment into the arguments, is read in onCreate, and is passed
 * to the view model, to every posted ChangeCoinOrAccountMessage and to the MinerBehaviorCache. The
 * account list comes from the owner through setData, which may run before or after the view
 * exists; both paths share one adapter that initViewConfig attaches. setSelectCoinType should be
 * called before any tap, because both click branches store mSelectCoinType as the selected coin.
 */
package com.evrelin.antpool.feature.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.FragmentShowAccountBinding;
import com.evrelin.antpool.feature.home.adapter.AccountListAdapter;
import com.evrelin.antpool.feature.home.bean.AccountInfoBinding;
import com.evrelin.antpool.feature.home.viewmodel.ShowAccountViewModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.MinerBehaviorCache;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.LeftMenuMessage;
import com.evrelin.antpool.feature.pool.eventbus.NoMinerMessage;
import com.evrelin.antpool.utils.AntPoolStatistics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 侧边栏选主账号/子账号
 */
public class ShowAccountFragment extends BaseMvvmFragment<ShowAccountViewModel, FragmentShowAccountBinding> {
    /**
     * Account type read once from the arguments, then copied into the view model, each change
     * message and the miner behaviour cache.
     */
    private String mType;
    public static final String INTENT_KEY_TYPE = "type";

    AccountListAdapter mAdapter;
    /**
     * Coin chosen by the owning screen; each tap writes it to LoginManager as the selected coin,
     * whether or not the account changes.
     */
    private String mSelectCoinType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString(INTENT_KEY_TYPE);
        setPageName("侧边栏");
    }

    public void setSelectCoinType(String selectCoinType) {
        mSelectCoinType = selectCoinType;
    }

    /**
     * Keeping the type in the arguments Bundle rather than a field lets Android restore it when it
     * recreates the fragment.
     */
    public static ShowAccountFragment initFragment(String type) {
        ShowAccountFragment fragment = new ShowAccountFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_account;
    }

    @Override
    protected void onViewBinding() {
        // The list is delivered through setData instead
        mViewModel.getAccountList().observe(this, new Observer<List<AccountInfoBinding>>() {
            @Override
            public void onChanged(@Nullable List<AccountInfoBinding> list) {
            }
        });
    }

    @Override
    protected void initViewConfig() {
        mViewModel.setType(mType);
        // setData may already have created and filled the adapter before the view was built;
        // reusing it keeps that list.
        if (mAdapter == null) {
            mAdapter = new AccountListAdapter();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(manager);
        // With nested scrolling off, the list does not pass scroll gestures on to an enclosing
        // scrolling parent.
        mBindingView.listRv.setNestedScrollingEnabled(false);
        mBindingView.listRv.setAdapter(mAdapter);
    }

    @Override
    protected void onViewListener() {
        mAdapter.setOnItemClickListener(binding -> {

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDrawer_areaSubaccount);

            // Tapping the account that is already selected, with the same coin, refreshes only the
            // coin and its category and posts isChangeAccount false; it posts no NoMinerMessage.
            if (LoginManager.getInstance().getSelectedUserId().equals(binding.getUserId()) &&
                    LoginManager.getInstance().getSelectedCoinType().equals(mSelectCoinType)) {

                // Category is "0" when LoginManager returns no entry for this coin and "1" when it
                // returns one; the other branch uses the same rule.
                if (LoginManager.getInstance().
                        getStuttererCoinByCoinType(mSelectCoinType) == null) {
                    LoginManager.getInstance().setSelectedCoinType(mSelectCoinType);
                    LoginManager.getInstance().setSelectedCoinTypeCategory("0");
                } else {
                    LoginManager.getInstance().setSelectedCoinType(mSelectCoinType);
                    LoginManager.getInstance().setSelectedCoinTypeCategory("1");
                }

                ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
                message.accountType = mType;
                message.isChangeAccount = false;
                message.userPermissionStr = binding.getPermission();
                EventBus.getDefault().post(message);

                LeftMenuMessage leftMenuMessage = new LeftMenuMessage();
                EventBus.getDefault().post(leftMenuMessage);
                // Read, change, write back, so the cache keeps its other fields and only the
                // account type is replaced.
                MinerBehaviorCache minerBehaviorCache = RepositoryManager.getInstance().getMinerBeharverCache();
                minerBehaviorCache.setAccountType(mType);
                RepositoryManager.getInstance().setMinerBeharverCache(minerBehaviorCache);

            } else {
                // The new user id is stored before any message is posted, so subscribers that read
                // LoginManager already see the new account.
                LoginManager.getInstance().setSelectedUserId(binding.getUserId());

                if (LoginManager.getInstance().
                        getStuttererCoinByCoinType(mSelectCoinType) == null) {
                    LoginManager.getInstance().setSelectedCoinType(mSelectCoinType);
                    LoginManager.getInstance().setSelectedCoinTypeCategory("0");
                } else {
                    LoginManager.getInstance().setSelectedCoinType(mSelectCoinType);
                    LoginManager.getInstance().setSelectedCoinTypeCategory("1");
                }

                LeftMenuMessage leftMenuMessage = new LeftMenuMessage();
                EventBus.getDefault().post(leftMenuMessage);

                ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
                message.accountType = mType;
                message.isChangeAccount = true;
                message.userPermissionStr = binding.getPermission();
                EventBus.getDefault().post(message);

                NoMinerMessage noMinerMessage = new NoMinerMessage();
                // Exact string match: "0" gives isNoMiner true, while "3" gives false.
                if (binding.getOwnWorkers().equals("0")) {
                    noMinerMessage.isNoMiner = true;
                } else {
                    noMinerMessage.isNoMiner = false;
                }
                EventBus.getDefault().post(noMinerMessage);

                MinerBehaviorCache minerBehaviorCache = RepositoryManager.getInstance().getMinerBeharverCache();
                minerBehaviorCache.setAccountType(mType);
                RepositoryManager.getInstance().setMinerBeharverCache(minerBehaviorCache);

            }
        });

        // The adapter asks for a scroll position, and the RecyclerView jumps there without
        // animation.
        mAdapter.setmOnScrollToListener(position -> mBindingView.listRv.scrollToPosition(position));
    }

    /**
     * If this runs before the view exists, the data waits in the adapter and initViewConfig
     * attaches it later. Setting the adapter again on a live view makes the list rebind all items.
     */
    public void setData(List<AccountInfoBinding> list) {
        if (mAdapter == null) {
            mAdapter = new AccountListAdapter();
        }
        mAdapter.setData(list);
        if (mBindingView == null) {
            return;
        }
        mBindingView.listRv.setAdapter(mAdapter);
    }
}
