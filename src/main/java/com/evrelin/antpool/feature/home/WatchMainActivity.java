/*
 * Hosts a screen with three bottom tabs: tab 0 shows the user panel fragment, tab 1 the miner
 * fragment and tab 2 the income fragment. Each fragment is created with initFragment(1) and
 * stacked in content_fl; switchFragment hides whatever is visible, then shows or adds the chosen
 * fragment. onCreate builds the tabs and fragments through initView and setDefaultFragment, then
 * requests a coin link and stores any non-empty string result in RepositoryManager. Every switch
 * also logs an analytics event through bottomNavStatistics. Pressing back or destroying the
 * activity clears the selected wallet address in LoginManager.
 */
package com.evrelin.antpool.feature.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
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
import com.evrelin.base.BaseActivity;
import com.verzqli.blurview.blur.QQBlurView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchMainActivity extends BaseActivity {
    /**
     * WatchMainActivity_ViewBinding assigns this from R.id.navigation during ButterKnife.bind in
     * initView, so it must stay non-private and is null before that call.
     */
    CommonTabLayout navigationCtl;

    private FrameLayout contentFl;

    /**
     * initView reads index i from this array, from mIconSelectIds and from mTitles together, so
     * all three must keep the same length and order.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_icon_dashboard_default,
            R.mipmap.tab_icon_miner_default,
            R.mipmap.tab_icon_earnings_default};
    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_dashboard_selected,
            R.mipmap.tab_icon_miner_selected,
            R.mipmap.tab_icon_earnings_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The order here fixes the positions used by switchFragment and bottomNavStatistics: 0 is the
     * user panel, 1 the miner page and 2 income.
     */
    private int[] mTitles = {R.string.title_user_panel, R.string.title_miner, R.string.title_income};
    private ArrayList<CustomTabEntity> mCustomTabEntity;

    //当前选中位置
    private int currentPosition;

    /**
     * The three fragments are either taken back from the FragmentManager after recreation or
     * created in setDefaultFragment. switchFragment uses them without null checks.
     */
    private IncomeFragment mIncomeFragment;
    private UserPanelFragment mUserPanelFragment;
    private MinerWrapperFragment mMinerFragment;

    private TextView mTextMessage;
    private QQBlurView blurView;

    /**
     * Created lazily in getNewCoinCommonData.
     */
    HomeApiModel mHomeApiModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView sets the content view and shows tab 0 before the network request starts.
        initView();
        getNewCoinCommonData();
        setPageName("地址挖矿容器");
    }

    protected void initView() {
        setContentView(R.layout.activity_observer_home);
        // Binding must happen before navigationCtl is used for setTabData below; until then the
        // field is null.
        ButterKnife.bind(this);
        mTextMessage = findViewById(R.id.message);
        blurView = findViewById(R.id.blur_view);
        contentFl = findViewById(R.id.content_fl);
        mCustomTabEntity = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mCustomTabEntity.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        navigationCtl.setTabData(mCustomTabEntity);
        // onTabSelect assigns currentPosition before switchFragment compares it with position. As
        // a result, the statistics call there receives operationType 2 for taps that reach this
        // listener.
        navigationCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                switchFragment(position);
            }

            // Reselecting the tab that is already shown does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Shows position 0 directly through switchFragment, without going through the tab layout's
        // listener.
        setDefaultFragment();
        // Sets the blur widget to blur contentFl with radius 1 and an opaque white erase color;
        // onCreate and onAttached are called by hand once setup is done.
        blurView.setEnableBlur(true);
        blurView.setBlurView(blurView);
        blurView.setTargetView(contentFl);
        blurView.setBlurRadius(1);
        blurView.setEraseColor(0xffffffff);
        blurView.onCreate();
        blurView.onAttached();
    }

    /**
     * 设置默认fragment
     */
    public void setDefaultFragment() {
        // All three fragments must exist before switchFragment runs, because it dereferences them
        // without a null check. Those the activity restores are taken over and hidden first.
        FragmentManager fm = getSupportFragmentManager();
        // One transaction hides every restored fragment of the three tab types, so none stays on
        // screen before switchFragment picks one; continue skips fragments of other types and
        // leaves them untouched.
        FragmentTransaction restoreTransaction = fm.beginTransaction();
        List<Fragment> restoredList = fm.getFragments();
        if (restoredList != null) {
            for (Fragment fragment : restoredList) {
                if (fragment instanceof IncomeFragment) {
                    mIncomeFragment = (IncomeFragment) fragment;
                } else if (fragment instanceof UserPanelFragment) {
                    mUserPanelFragment = (UserPanelFragment) fragment;
                } else if (fragment instanceof MinerWrapperFragment) {
                    mMinerFragment = (MinerWrapperFragment) fragment;
                } else {
                    continue;
                }
                restoreTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        restoreTransaction.commitAllowingStateLoss();
        // Only fragments not found among the restored ones are created new; restored fragments
        // keep their state.
        if (mIncomeFragment == null) {
            mIncomeFragment = IncomeFragment.initFragment(1);
        }
        if (mUserPanelFragment == null) {
            mUserPanelFragment = UserPanelFragment.initFragment(1);
        }
        //矿机
        if (mMinerFragment == null) {
            mMinerFragment = MinerWrapperFragment.initFragment(1);
        }
        // Reset so that the first switch counts as showing the current page.
        currentPosition = 0;
        switchFragment(0);
    }

    /**
     * 底栏切换显示
     *
     * @param position 位置
     */
    public void switchFragment(int position) {
        // Hides every visible fragment in the manager, not only the three tabs, and then shows or
        // adds the chosen one in the same transaction.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    transaction.hide(fragment);
                }
            }
        }
        // Logs operationType 2 when position equals currentPosition, otherwise 1. For example,
        // currentPosition 0 with position 2 logs a switch to the profit area.
        if (currentPosition == position) {
            bottomNavStatistics(position, 2);
        } else {
            bottomNavStatistics(position, 1);
        }
        switch (position) {
            case 0:
                // The first visit adds the fragment to content_fl; later visits only show it, so
                // each tab fragment is added once and keeps its views.
                if (!mUserPanelFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mUserPanelFragment);
                } else {
                    transaction.show(mUserPanelFragment);
                }
                break;
            case 1:
                if (!mMinerFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mMinerFragment);
                } else {
                    transaction.show(mMinerFragment);
                }
                break;
            case 2:
                if (!mIncomeFragment.isAdded()) {
                    transaction.add(R.id.content_fl, mIncomeFragment);
                } else {
                    transaction.show(mIncomeFragment);
                }
                break;
            // A position outside 0 to 2 only hides the visible fragments and leaves the frame
            // empty.
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back clears the selected wallet address and finishes, but the event still reaches
            // super, whose result is returned.
            case KeyEvent.KEYCODE_BACK:
                LoginManager.getInstance().removeSelectedWallectAddress();
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the address here too, so it is also removed when the activity ends without the
        // back key.
        LoginManager.getInstance().removeSelectedWallectAddress();
    }

    /**
     * 获取新币公共数据：Hash下载地址
     */
    private void getNewCoinCommonData() {
        if (mHomeApiModel == null) {
            mHomeApiModel = new HomeApiModel();
        }

        // Only onNext is handled; errors and completion are ignored, so a failed request leaves
        // the stored link unchanged.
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

    private void handleHashLink(Resource<?> commResource) {
        // Stores the data only when the resource succeeded and its data, cast to String, is
        // non-empty.
        if (commResource.isSuccess()) {
            String data = (String) commResource.getData();
            if (!TextUtils.isEmpty(data)) {
                RepositoryManager.getInstance().setNewCoinLink(data);
            }
        }
    }

    /**
     * 底栏点击事件统计
     *
     * @param position
     * @param operationType=1为切换；operationType=2 为刷新
     */
    private void bottomNavStatistics(int position, int operationType) {
        // kOP is set only for operation types 1 and 2; any other type sends an empty map.
        Map<String, Object> map = new HashMap<>();
        if (operationType == 1) {
            map.put(AntPoolStatistics.kOP, operationType + "=切换至当前页");
        } else if (operationType == 2) {
            map.put(AntPoolStatistics.kOP, operationType + "=当前页刷新");
        }
        // Chooses the event by position: 0 dashboard, 1 worker, 2 profit. Any other position sends
        // nothing.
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
