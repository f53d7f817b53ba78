/*
 * Hosts three bottom-tab fragments (a user panel, a miner page and an income page) in one
 * container, each built with the model value from the launching intent. initView builds the tab
 * bar from three parallel resource arrays, then restores or creates the fragments through
 * setDefaultFragment and shows the first tab. Tab taps go through switchFragment, which hides
 * every visible fragment and adds or shows the chosen one; each switch logs a bottom-nav analytics
 * event. On creation it also fetches a new-coin link into RepositoryManager. It clears
 * LoginManager's selected wallet address on back press and on destroy.
 */
package com.evrelin.antpool.feature.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.ActivityObserverHomeBinding;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.income.IncomeFragment;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.MinerWrapperFragment;
import com.evrelin.antpool.feature.pool.bean.TabEntity;
import com.evrelin.antpool.feature.userpannl.UserPanelFragment;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.verzqli.blurview.blur.QQBlurView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObserverMainActivity extends BaseMvvmActivity<NoViewModel, ActivityObserverHomeBinding> {

    private TextView mTextMessage;
    private QQBlurView blurView;
    private FrameLayout contentFl;
    private ArrayList<CustomTabEntity> mCustomTabEntity;
    /**
     * The three arrays are read by the same index, so they must keep equal length and order: 0
     * dashboard, 1 miner, 2 earnings, matching the cases in switchFragment.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_icon_dashboard_default,
            R.mipmap.tab_icon_miner_default,
            R.mipmap.tab_icon_earnings_default};
    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_dashboard_selected,
            R.mipmap.tab_icon_miner_selected,
            R.mipmap.tab_icon_earnings_selected};
    private int[] mTitles = {R.string.title_user_panel,
            R.string.title_miner, R.string.title_income};

    private IncomeFragment mIncomeObserverFragment;
    private UserPanelFragment mUserPanelObserverFragment;
    private MinerWrapperFragment mMinerObserverFragment;

    /**
     * Created lazily by getNewCoinCommonData.
     */
    HomeApiModel mHomeApiModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNewCoinCommonData();
        setPageName("观察者地址和地址查看主界面");
    }



    /**
     * Index of the tab last reported selected; switchFragment compares it with the requested
     * position to choose the analytics op.
     */
    private int currentPosition;

    /**
     * Filled from the intent's "model" int extra by ARouter injection. setDefaultFragment passes
     * it to each fragment factory, and switchFragment checks it for 3.
     */
    @Autowired
    public int model;
    @BindView(R.id.navigation)
    CommonTabLayout navigationCtl;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTextMessage = (TextView) findViewById(R.id.message);
        blurView = (QQBlurView)findViewById(R.id.blur_view);
        contentFl = (FrameLayout)findViewById(R.id.content_fl);
        mCustomTabEntity = new ArrayList<>();
        // Each tab entry pairs title i with selected icon i and unselected icon i.
        for (int i = 0; i < mTitles.length; i++) {
            mCustomTabEntity.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        navigationCtl.setTabData(mCustomTabEntity);
        navigationCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // currentPosition is set before switchFragment runs, so the position comparison
                // inside sees the two as equal.
                currentPosition = position;
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        setDefaultFragment();

        // The blur view is given the fragment container as its target and a white erase color. Its
        // own onCreate and onAttached are then called by hand to start it.
        blurView.setEnableBlur(true);
        blurView.setBlurView(blurView);
        blurView.setTargetView(contentFl);
        blurView.setBlurRadius(1);
        blurView.setEraseColor(Color.WHITE);
        blurView.onCreate();
        blurView.onAttached();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_observer_home;
    }

    /**
     * After a configuration change or process restore, the FragmentManager already holds these
     * fragments, and reusing them avoids adding a second copy of each to content_fl. Restored ones
     * are hidden, and only missing ones are created, so all three fields are non-null before
     * switchFragment dereferences them.
     */
    public void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction restoreTransaction = fm.beginTransaction();
        List<Fragment> restoredList = fm.getFragments();
        if (restoredList != null) {
            for (Fragment fragment : restoredList) {
                if (fragment instanceof IncomeFragment) {
                    mIncomeObserverFragment = (IncomeFragment) fragment;
                } else if (fragment instanceof UserPanelFragment) {
                    mUserPanelObserverFragment = (UserPanelFragment) fragment;
                } else if (fragment instanceof MinerWrapperFragment) {
                    mMinerObserverFragment = (MinerWrapperFragment) fragment;
                } else {
                    // Fragments of other types are left untouched, neither kept nor hidden.
                    continue;
                }
                restoreTransaction.hide(fragment);
            }
        }
        restoreTransaction.commitAllowingStateLoss();
        if (mIncomeObserverFragment == null) {
            mIncomeObserverFragment = IncomeFragment.initFragment(model);
        }
        if (mUserPanelObserverFragment == null) {
            mUserPanelObserverFragment = UserPanelFragment.initFragment(model);
        }
        if (mMinerObserverFragment == null) {
            mMinerObserverFragment = MinerWrapperFragment.initFragment(model);
        }
        // Starting with currentPosition 0 and switching to 0 takes the equal-position branch, so
        // startup logs the dashboard event with op 2.
        currentPosition = 0;
        switchFragment(currentPosition);
    }

    /**
     * A position outside 0 to 2 hides every fragment and shows none. commitAllowingStateLoss keeps
     * the switch from throwing after state is saved, at the cost of that change being lost on
     * restore.
     */
    public void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragmentList = fm.getFragments();
        if (fragmentList != null) {
            // Hiding everything visible first leaves only the chosen tab's fragment on screen,
            // whichever one was shown before.
            for (Fragment fragment : fragmentList) {
                if (fragment.isVisible()) {
                    transaction.hide(fragment);
                }
            }
        }

        // The same position logs op 2. A different position logs op 4 only when model is 3, and
        // nothing otherwise.
        if (currentPosition == position) {
            bottomNavStatistics(position, 2);
        } else {
            if (model == 3) {
                bottomNavStatistics(position, 4);
            }
        }


        switch (position) {
            case 0:
                // A fragment is added to content_fl the first time its tab is chosen and only
                // shown afterwards, so its view and state survive tab changes.
                if (!mUserPanelObserverFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mUserPanelObserverFragment);
                } else {
                    transaction.show(mUserPanelObserverFragment);
                }
                break;
            case 1:
                if (!mMinerObserverFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mMinerObserverFragment);
                } else {
                    transaction.show(mMinerObserverFragment);
                }
                break;
            case 2:
                if (!mIncomeObserverFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mIncomeObserverFragment);
                } else {
                    transaction.show(mIncomeObserverFragment);
                }
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the selected wallet address and finishes; the event still goes to super
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginManager.getInstance().removeSelectedWallectAddress();
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here as well covers the activity ending without the back key.
        LoginManager.getInstance().removeSelectedWallectAddress();
    }

    /**
     * Only onNext acts. Errors and completion are ignored, so a failed fetch leaves
     * RepositoryManager's link unchanged.
     */
    private void getNewCoinCommonData() {
        if (mHomeApiModel == null)
            mHomeApiModel = new HomeApiModel();
        mHomeApiModel.getAppCoinTypeLinkJson(new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<? extends Object> value) {
                handleHashLink(value);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The payload is cast to String, so a successful resource must carry a string; empty or null
     * text is not stored.
     */
    private void handleHashLink(Resource<? extends Object> value) {
        if (value.isSuccess()) {
            String value1 = ((String) value.getData());
            if (!TextUtils.isEmpty(value1)) {
                RepositoryManager.getInstance().setNewCoinLink(value1);
            }
        }
    }

    /**
     * The op label enters the map only for op 4 or 2; any other op sends the event with an empty
     * map. The position picks the event name, and a position beyond 2 logs nothing.
     */
    private void bottomNavStatistics(int position, int op) {
        Map<String, Object> map = new HashMap<>();
        if (op == 4) {
            map.put(AntPoolStatistics.kOP, op + "=展示演示账户");
        } else {
            if (op == 2) {
                map.put(AntPoolStatistics.kOP, op + "=当前页刷新");
            }
        }
        switch (position) {
            case 0:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaDashboard, map);
                break;
            case 1:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaWorker, map);
                break;
            case 2:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaProfit, map);
                break;
        }
    }
}
