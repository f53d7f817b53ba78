/*
 * Hosts the observer-address home screen, which has a bottom CommonTabLayout with three tabs. Each
 * tab hides whatever fragment is visible in content_fl and adds or shows its own fragment. The
 * model value read from the intent is passed to every fragment factory. On create it requests a
 * coin link and stores any non-empty result in RepositoryManager. Leaving by the back key or by
 * destruction clears the selected wallet address in LoginManager.
 */
package com.evrelin.antpool.feature.stutterer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.ActivityObserverHomeBinding;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.TabEntity;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererIncomeFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererMinerWrapperFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererUserPanelFragment;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObserverStuttererMainActivity extends BaseMvvmActivity<NoViewModel, ActivityObserverHomeBinding> {
    /**
     * The value this field holds when setDefaultFragment runs is the one each new fragment
     * receives.
     */
    public int model;

    /**
     * Filled by ButterKnife.bind in initView; it is null before that call.
     */
    CommonTabLayout navigationCtl;
    HomeApiModel mHomeApiModel;
    //未被选中的图标
    private int[] mIconUnselectIds = {
            R.mipmap.tab_icon_dashboard_default,
            R.mipmap.tab_icon_miner_default,
            R.mipmap.tab_icon_earnings_default};
    //被选中时的图标
    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_dashboard_selected,
            R.mipmap.tab_icon_miner_selected,
            R.mipmap.tab_icon_earnings_selected};
    //tab文字
    private int[] mTitles = {R.string.title_user_panel, R.string.title_miner, R.string.title_income};
    //TabEntity
    private ArrayList<CustomTabEntity> mCustomTabEntity;
    /**
     * Both callers set this field to the target position before switchFragment runs.
     */
    private int currentPosition;
    /**
     * The three tab fragments. They are reused from the FragmentManager after recreation, and
     * otherwise built in setDefaultFragment.
     */
    private StuttererIncomeFragment mIncomeObserverFragment;
    private StuttererUserPanelFragment mUserPanelObserverFragment;
    private StuttererMinerWrapperFragment mMinerObserverFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_observer_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getNewCoinCommonData();
        setPageName("机矿池观察者地址和地址查看主界面");
    }

    @Override
    public void initView() {
        // Must run first so that navigationCtl is non-null below.
        ButterKnife.bind(this);
        mCustomTabEntity = new ArrayList<>();
        // Tab i takes the title, selected icon and unselected icon at index i. The three arrays
        // must stay the same length and order, and i is the position that switchFragment switches
        // on.
        for (int i = 0; i < mTitles.length; i++) {
            mCustomTabEntity.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
        }

        navigationCtl.setTabData(mCustomTabEntity);
        navigationCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        setDefaultFragment();
    }

    /**
     * After recreation the FragmentManager may already hold the tab fragments. Each one found is
     * kept in its field and hidden, so it is neither shown twice nor added again. Any fragment
     * still missing is created with the current model. Tab 0 is then shown.
     */
    public void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction restoreTransaction = fm.beginTransaction();
        List<Fragment> restoredList = fm.getFragments();
        if (restoredList != null) {
            for (Fragment fragment : restoredList) {
                if (fragment instanceof StuttererIncomeFragment) {
                    mIncomeObserverFragment = (StuttererIncomeFragment) fragment;
                } else if (fragment instanceof StuttererUserPanelFragment) {
                    mUserPanelObserverFragment = (StuttererUserPanelFragment) fragment;
                } else if (fragment instanceof StuttererMinerWrapperFragment) {
                    mMinerObserverFragment = (StuttererMinerWrapperFragment) fragment;
                } else {
                    // Non-tab fragments are skipped without being hidden.
                    continue;
                }
                restoreTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss commits even after state has been saved. The hides are then lost
        // if the activity is restored.
        restoreTransaction.commitAllowingStateLoss();
        if (mIncomeObserverFragment == null) {
            mIncomeObserverFragment = StuttererIncomeFragment.initFragment(model);
        }
        if (mUserPanelObserverFragment == null) {
            mUserPanelObserverFragment = StuttererUserPanelFragment.initFragment(model);
        }
        if (mMinerObserverFragment == null) {
            mMinerObserverFragment = StuttererMinerWrapperFragment.initFragment(model);
        }
        currentPosition = 0;
        switchFragment(0);
    }

    /**
     * Hides every visible fragment and then, in one transaction, adds the chosen fragment to
     * content_fl or shows it. Positions outside 0 to 2 only hide. The three fragment fields must
     * be non-null, which setDefaultFragment ensures.
     */
    public void switchFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        if (null != fragments) {
            for (Fragment fragment : fragments) {
                // Only visible fragments are hidden; ones already hidden stay untouched.
                if (fragment.isVisible()){
                    transaction.hide(fragment);
                }
            }
        }
        // Logs a refresh event with op 2 whenever the target equals currentPosition.
        if (currentPosition == position) {
            //刷新页面统计
            bottomNavStatistics(position, 2);
        }
        switch (position) {
            case 0:
                // isAdded chooses add for a fragment not yet attached and show for one already
                // attached.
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
        // Back clears the selected wallet address and finishes, then still passes the key on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginManager.getInstance().removeSelectedWallectAddress();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the address here as well drops the selection however the activity ends.
        LoginManager.getInstance().removeSelectedWallectAddress();
    }

    /**
     * Creates the HomeApiModel lazily and requests the coin-type link. Results arrive only through
     * onNext; onError does nothing, so a failed request leaves the stored link as it was.
     */
    private void getNewCoinCommonData() {
        if (mHomeApiModel == null) {
            mHomeApiModel = new HomeApiModel();
        }
        mHomeApiModel.getAppCoinTypeLinkJson(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleHashLink(resource);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void handleHashLink(Resource<?> resource) {
        // Only a successful resource whose data is non-empty text replaces the stored link.
        if (resource.isSuccess()) {
            String result = (String) resource.getData();
            if (!TextUtils.isEmpty(result)) {
                RepositoryManager.getInstance().setNewCoinLink(result);
            }
        }
    }


    /**
     * An op of 4 or 2 adds a kOP entry of the form op=label; any other op sends an empty condition
     * map. The position picks the dashboard, worker or profit event, and positions outside 0 to 2
     * send nothing.
     */
    private void bottomNavStatistics(int position, int op) {
        Map<String, String> condition = new HashMap<>();
        if (op == 4) {
            condition.put(AntPoolStatistics.kOP, op + "=" +"展示演示账户");
        } else if (op == 2) {
            condition.put(AntPoolStatistics.kOP, op + "=" + "当前页刷新");
        }
        switch (position) {
            case 0:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaDashboard, condition);
                break;
            case 1:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaWorker, condition);
                break;
            case 2:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyBottomNav_areaProfit, condition);
                break;

        }
    }
}
