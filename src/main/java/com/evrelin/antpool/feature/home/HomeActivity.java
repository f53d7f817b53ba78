/*
 * Hosts five bottom tabs (pool, dashboard, miners, income, settings) in one content container and
 * swaps fragments by hiding the visible ones and adding or showing the target in one transaction.
 * The fragment a tab shows depends on shared state: login status (demo fragments when logged out),
 * isJQC (the Stutterer variants), isNoMiner and the permission string. LiveData observers and
 * EventBus handlers update that state and then call switchFragment again for the current tab. The
 * activity also routes deep-link and push intents, runs the upgrade check, download and install
 * flow, and sets the JPush tags and alias. EventBus and the language receiver are registered in
 * initViewConfig and released in onDestroy.
 */
package com.evrelin.antpool.feature.home;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.PermissionListener;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.constant.AntConstant;
import com.evrelin.antpool.databinding.ActivityHomeBinding;
import com.evrelin.antpool.feature.home.bean.SkipBean;
import com.evrelin.antpool.feature.home.dialog.UpgradeDialog;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.listener.SelectCoinListener;
import com.evrelin.antpool.feature.home.model.AntStatisticsBean;
import com.evrelin.antpool.feature.home.viewmodel.HomeNormalModel;
import com.evrelin.antpool.feature.income.IncomeFragment;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.MinerWrapperFragment;
import com.evrelin.antpool.feature.pool.PoolCoinFragment;
import com.evrelin.antpool.feature.pool.PoolFragment;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.bean.TabEntity;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.CloseActivityMessage;
import com.evrelin.antpool.feature.pool.eventbus.LeftMenuMessage;
import com.evrelin.antpool.feature.pool.eventbus.LeftMenuRefreshMessage;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.feature.pool.eventbus.NoMinerMessage;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererIncomeFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererMinerWrapperFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererUserPanelFragment;
import com.evrelin.antpool.feature.upgrade.UpgradeDTO;
import com.evrelin.antpool.feature.upgrade.UpgradeNotification;
import com.evrelin.antpool.feature.upgrade.UpgradeViewModel;
import com.evrelin.antpool.feature.userpannl.UserPanelFragment;
import com.evrelin.antpool.jpush.PushMessageDTO;
import com.evrelin.antpool.jpush.SendMessage;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.ui.widget.SelectCoinPopupView;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.SafeHelper;
import com.evrelin.antpool.utils.SkipUtil;
import com.evrelin.util.SPUtil;
import com.evrelin.util.language.Language;
import com.evrelin.util.language.LanguageSettings;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnSlidingClickListener so the tab fragments it creates can ask it to open or close
 * the drawer, open the coin picker, or hide and show the bottom bar.
 */
public class HomeActivity extends BaseMvvmActivity<HomeNormalModel, ActivityHomeBinding> implements OnSlidingClickListener {

    // 选择币种弹窗的锚点视图
    private View showCoinView;

    /**
     * Built in initViewConfig with one entry per tab, so an entry's index matches the *_POSTION
     * constant for that tab.
     */
    private ArrayList<CustomTabEntity> mCustomTabEntity;

    /**
     * Static, so it is shared by every instance and survives recreate(). handleScheme sets it when
     * a deep link carries a type, and onLoginSuccess resets it.
     */
    public static boolean isSchemeSkip = false;

    /**
     * Tab indices. They must follow the order of mTitles, mIconSelectIds and mIconUnselectIds,
     * because initViewConfig pairs those arrays by index.
     */
    public static final int POOL_POSTION = 0;
    public static final int USERPANEL_POSTION = 1;
    public static final int MINER_POSTION = 2;
    public static final int INCOME_POSTION = 3;
    public static final int SETTING_POSTION = 4;

    /**
     * The tab currently shown. switchFragment writes it, and the observers and EventBus handlers
     * pass it back to switchFragment to redraw the same tab after state changes.
     */
    private int mSelectCurrentPosition = 0;

    /**
     * When true, checkUserPermission shows mNoMinerFragment in place of the dashboard, miner and
     * income tabs. Only logged-in paths reach that check.
     */
    private boolean isNoMiner;
    /**
     * Permission keywords for the account. An empty or null value means no restriction, and every
     * tab goes through to its normal fragment.
     */
    private String mUserPermissionStr;

    /**
     * The default fragments are created in setDefaultFragment. The fields keep the same instances,
     * so a later switch shows an existing fragment instead of adding a new one.
     */
    private PoolFragment mPoolFragment;
    private MinerWrapperFragment mMinerFragment;
    private IncomeFragment mIncomeFragment;
    private UserPanelFragment mUserPanelFragment;
    private SettingFragment mSettingFragment;
    /**
     * Stutterer variants for tabs 1–3. initJQCFragment creates them lazily, the first time
     * switchFragment runs with isJQC true.
     */
    private StuttererMinerWrapperFragment mStuttererMinerWrapperFragment;
    private StuttererUserPanelFragment mStuttererUserPanelFragment;
    private StuttererIncomeFragment mStuttererIncomeFragment;
    private NoMinerFragment mNoMinerFragment;
    private UserPermissionFragment mUserPermissionFragment;
    /**
     * Demo-account variants, created lazily by initShowAccountFragment when switchFragment runs
     * while logged out.
     */
    private UserPanelFragment mUserPanelShowAccountFragment;
    private IncomeFragment mIncomeShowAccountFragment;
    private MinerWrapperFragment mMinerShowAccountFragment;
    /**
     * Recomputed at the start of every switchFragment: true when logged out, false otherwise.
     */
    private boolean isShowAccount;

    /**
     * True when the selected coin type is found by getStuttererCoinByCoinType or its category is
     * "1". Tabs 1–3 then use the Stutterer* fragments.
     */
    private boolean isJQC = false;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    /**
     * Held for the whole of switchFragment, on top of the method's synchronized modifier.
     */
    private Lock lock = new ReentrantLock();

    /**
     * Parallel to mIconSelectIds and mTitles; all three are indexed by tab position.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.tab_icon_pool_default, R.mipmap.tab_icon_dashboard_default,
            R.mipmap.tab_icon_miner_default, R.mipmap.tab_icon_earnings_default, R.mipmap.tab_icon_setting_default};

    private int[] mIconSelectIds = {
            R.mipmap.tab_icon_pool_selected, R.mipmap.tab_icon_dashboard_selected,
            R.mipmap.tab_icon_miner_selected, R.mipmap.tab_icon_earnings_selected, R.mipmap.tab_icon_setting_selected};

    private int[] mTitles = {R.string.title_pool, R.string.title_user_panel, R.string.title_miner, R.string.title_income, R.string.title_setting};

    /**
     * Holds the most recent coin popup. selectCoin replaces it each time it runs with a non-null
     * anchor.
     */
    private SelectCoinPopupView popupView;

    private static final String SHA256STR = "SHA256";

    @Override
    public void initView() {
        // Order: the permission request, then the upgrade check, then any deep link in the
        // launching intent, and last the blur setup.
        super.initView();
        showPolicyDialog();
        checkUpgrade();
        handleScheme(getIntent());
        // The blur view targets the content container, so the fragment shown behind it is blurred
        // with radius 1 over a white erase colour. onCreate and onAttached are called by hand once
        // configuration is done.
        mBindingView.blurView.setEnableBlur(true);
        mBindingView.blurView.setBlurView(mBindingView.blurView);
        mBindingView.blurView.setTargetView(mBindingView.contentFl);
        mBindingView.blurView.setBlurRadius(1);
        mBindingView.blurView.setEraseColor(Color.WHITE);
        mBindingView.blurView.onCreate();
        mBindingView.blurView.onAttached();
    }


    /**
     * Acts only on ACTION_VIEW intents that carry data. It reads the type, url, urlEn and
     * authority query parameters and navigates only when type is non-empty.
     */
    private void handleScheme(Intent intent) {
        if (intent != null) {
            if (intent.getAction() != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                if (uri != null) {
                    try {
                        String type = uri.getQueryParameter("type");
                        String url = uri.getQueryParameter("url");
                        String urlEn = uri.getQueryParameter("urlEn");

                        if (!TextUtils.isEmpty(url)) {
                            // Percent-decoded as UTF-8, e.g. "a%2Fb" becomes "a/b". A missing or
                            // empty value becomes "", so SkipBean never receives null.
                            url = URLDecoder.decode(url, "UTF-8");
                        } else {
                            url = "";
                        }

                        if (!TextUtils.isEmpty(urlEn)) {
                            urlEn = URLDecoder.decode(urlEn, "UTF-8");
                        } else {
                            urlEn = "";
                        }

                        String intAuth = uri.getQueryParameter("authority");

                        SkipBean skipBean = new SkipBean();
                        if (!TextUtils.isEmpty(type)) {
                            isSchemeSkip = true;
                            skipBean.type = type;
                            skipBean.url = url;
                            skipBean.urlEn = urlEn;

                            if (!TextUtils.isEmpty(intAuth)) {
                                // A non-numeric authority such as "x" makes parseInt throw. The
                                // catch below swallows it, so SkipPage is not called for that
                                // link.
                                skipBean.authority = Integer.parseInt(intAuth);
                            } else {
                                skipBean.authority = 0;
                            }
                            // SkipUtil decides the target page from the bean. This method only
                            // fills in the fields.
                            SkipUtil.SkipPage(skipBean);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    // 处理拦截事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While a mandatory upgrade is pending, back presses are consumed here, before onKeyDown
        // or any dialog sees them. upgradeViewModel is assigned in checkUpgrade from initView, so
        // initView must have run first.
        if (upgradeViewModel.isMustUpgrade() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        setPageName("主页面容器");
        // Each TabEntity gets a localized title plus its selected and unselected icons, all taken
        // from the same index.
        mCustomTabEntity = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mCustomTabEntity.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mBindingView.navigation.setTabData(mCustomTabEntity);

        // Start on the pool tab. setDefaultFragment below shows whatever this field holds.
        mSelectCurrentPosition = 0;

        // Must run before setDefaultFragment, because switchFragment reads isJQC to choose between
        // normal and Stutterer fragments.
        checkJQCCoinType();

        setDefaultFragment();
        registerReceiver();
        // Subscribes the @Subscribe handlers below. onDestroy unregisters them.
        EventBus.getDefault().register(this);

        setPush();

        // Locking the drawer closed stops swipe gestures from opening it. It opens only through
        // openDrawer in openSlidingMenu or a LeftMenuMessage.
        mBindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        checkPattern();
    }

    private void checkPattern() {
        // Hands this activity to SafeHelper, which may move to its own page.
        SafeHelper.getInstance().SkipSafePage(this);
    }

    /**
     * When logged in, looks up the selected coin type among the stutterer coins. If found, the
     * stored category becomes "1" and isJQC true; if not, "0" and false. When logged out, isJQC is
     * false and the stored category is left as it is.
     */
    private void checkJQCCoinType() {
        if (LoginManager.getInstance().isLogin()) {
            if (LoginManager.getInstance().getStuttererCoinByCoinType(LoginManager.getInstance().getSelectedCoinType()) == null) {
                LoginManager.getInstance().setSelectedCoinTypeCategory("0");
                isJQC = false;
            } else {
                LoginManager.getInstance().setSelectedCoinTypeCategory("1");
                isJQC = true;
            }
        } else {
            isJQC = false;
        }
    }

    private void setPush() {
        // JPush tags are replaced as a set: the language (zh or en, from LanguageSettings), the
        // environment constant and a version tag. They are sent with sequence 2.
        Set<String> configParameters = new HashSet<>();
        if (LanguageSettings.getInstance().isChinese()) {
            configParameters.add(Language.ZH_CN.getLanguage());
        } else {
            configParameters.add(Language.EN_US.getLanguage());
        }
        configParameters.add(AntConstant.JPUSH_ENV_PROD);
        configParameters.add("version_5.3.2");
        JPushInterface.setTags(this, 2, configParameters);

        if (LoginManager.getInstance().isLogin()) {
            // The alias is the login token while logged in and the literal "logout" otherwise, so
            // logged-out devices share one alias. Sequence 0.
            JPushInterface.setAlias(AppApplication.getInstance(), 0, LoginManager.getInstance().getLoginInfo().token);
        } else {
            JPushInterface.setAlias(AppApplication.getInstance(), 0, "logout");
        }

        // A launching intent from a push may carry a serialized PushMessageDTO under "push_data".
        // Its skipPage performs the navigation.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            PushMessageDTO sendMessage = (PushMessageDTO) intent.getSerializableExtra("push_data");
            if (sendMessage != null) {
                sendMessage.skipPage();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            PushMessageDTO sendMessage = (PushMessageDTO) intent.getSerializableExtra("push_data");
            if (sendMessage != null) {
                sendMessage.skipPage();
            }
        }
        handleScheme(intent);
    }

    /**
     * Package-private and final so PolicyCallback can call it. Both listener callbacks are empty,
     * so granting or denying changes nothing here.
     */
    final void checkRequestPermission() {
        requestRunPermisssion(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }


    @Override
    protected void onViewListener() {
        super.onViewListener();
        // Every tab tap restores the navigation view if it was gone, records a statistic and then
        // switches.
        mBindingView.navigation.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mBindingView.navigation.getVisibility() == View.GONE) {
                    mBindingView.navigation.setVisibility(View.VISIBLE);
                }
                // Statistic op type: 2 for tapping the current tab again, 4 for tabs 1–3 while
                // logged out (the demo account), 1 otherwise. Example: logged out on tab 0, tap
                // tab 2 → 4; tap tab 0 again → 2.
                if (mSelectCurrentPosition == position) {
                    bottomNavStatistics(position, 2);
                } else if (position > 0 && position < 4 && !LoginManager.getInstance().isLogin()) {
                    bottomNavStatistics(position, 4);
                } else {
                    bottomNavStatistics(position, 1);
                }
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        // Mirrors the view model's load status: a finish flag dismisses the loading UI, an init
        // flag shows it, and a non-empty error text is toasted. One value can trigger more than
        // one of these.
        mViewModel.getLoadStatus().observe(this, vo -> {
            if (vo.isFinishLoading()) {
                dismissLoading();
            }
            if (vo.isInitLoading()) {
                showLoading();
            }
            if (!TextUtils.isEmpty(vo.getShowErrorToast())) {
                ToastUtils.show(vo.getShowErrorToast());
            }
        });

        // New no-miner state from the view model. Redrawing the current tab lets
        // checkUserPermission swap in or out the no-miner page.
        mViewModel.getRemindData().observe(this, isNoMiner -> {
            this.isNoMiner = isNoMiner;
            switchFragment(mSelectCurrentPosition);
        });

        // Stores the permission keywords from the view model and redraws the current tab.
        mViewModel.getUserPermission().observe(this, mUserPermissionStr -> {
            this.mUserPermissionStr = mUserPermissionStr;
            if (mSelectCurrentPosition != POOL_POSTION || mSelectCurrentPosition != SETTING_POSTION) {
                switchFragment(mSelectCurrentPosition);
            }
        });

    }

    @Override
    protected void getData() {
        super.getData();
        // Fetches common data and the user list. The results arrive through the LiveData observed
        // in onViewBinding.
        mViewModel.getCommonData();
        mViewModel.getUserListData();
    }

    /**
     * 显示默认页面
     */
    public void setDefaultFragment() {
        // Builds the default fragments and registers this activity as the sliding listener on
        // those that use the drawer, coin picker or bottom bar. Pool and setting get no listener
        // here.
        mSettingFragment = SettingFragment.initFragment();
        mNoMinerFragment = NoMinerFragment.initFragment();
        mNoMinerFragment.setOnSlidingClickListener(this);
        mUserPermissionFragment = UserPermissionFragment.initFragment();
        mUserPermissionFragment.setOnSlidingClickListener(this);
        mIncomeFragment = IncomeFragment.initFragment(0);
        mIncomeFragment.setOnSlidingClickListener(this);
        mPoolFragment = PoolFragment.initFragment();
        mUserPanelFragment = UserPanelFragment.initFragment(0);
        mUserPanelFragment.setOnSlidingClickListener(this);
        mMinerFragment = MinerWrapperFragment.initFragment(0);
        mMinerFragment.setOnSlidingClickListener(this);
        //显示对应界面
        switchFragment(mSelectCurrentPosition);
    }


    /**
     * 演示账号
     */
    public void initShowAccountFragment() {
        // Builds the three demo fragments (argument 3, versus 0 for the normal ones) only when all
        // three are still null. No sliding listener is set on them.
        if (mUserPanelShowAccountFragment == null && mIncomeShowAccountFragment == null && mMinerShowAccountFragment == null) {
            mUserPanelShowAccountFragment = UserPanelFragment.initFragment(3);
            mIncomeShowAccountFragment = IncomeFragment.initFragment(3);
            mMinerShowAccountFragment = MinerWrapperFragment.initFragment(3);
        }
        // Set on every call, including when the fragments already exist.
        isShowAccount = true;
    }

    public void initJQCFragment() {
        // Creates the Stutterer fragments once, the first time all three are null, and wires this
        // activity as their sliding listener.
        if (mStuttererUserPanelFragment == null && mStuttererMinerWrapperFragment == null && mStuttererIncomeFragment == null) {
            mStuttererUserPanelFragment = StuttererUserPanelFragment.initFragment(0);
            mStuttererUserPanelFragment.setOnSlidingClickListener(this);
            mStuttererMinerWrapperFragment = StuttererMinerWrapperFragment.initFragment(0);
            mStuttererMinerWrapperFragment.setOnSlidingClickListener(this);
            mStuttererIncomeFragment = StuttererIncomeFragment.initFragment(0);
            mStuttererIncomeFragment.setOnSlidingClickListener(this);
        }
    }


    /**
     * 根据点击的pos切换显示不同fragment，切换前先隐藏其它可见的fragment
     *
     * @param position 底部item的索引
     */
    public synchronized void switchFragment(int position) {
        // Steps in order: create any lazy fragments that the current state needs, move the tab
        // indicator, hide every visible fragment except the drawer, demo-account and pool-coin
        // ones, then add or show the target. Everything happens in one transaction.
        lock.lock();
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            // Lazy creation has to come before the switch below, which dereferences these
            // fragments without null checks.
            if (isJQC) {
                initJQCFragment();
            }
            if (!LoginManager.getInstance().isLogin()) {
                initShowAccountFragment();
            } else {
                isShowAccount = false;
            }

            mBindingView.navigation.setCurrentTab(position);
            mSelectCurrentPosition = position;

            List<Fragment> fragments = fm.getFragments();
            if (null != fragments) {
                for (Fragment fragment : fragments) {
                    // SlidingLeftMenuFragment, ShowAccountFragment and PoolCoinFragment instances
                    // stay visible across tab switches. All other visible fragments are hidden
                    // before the target is shown.
                    if (fragment.isVisible() && !(fragment instanceof SlidingLeftMenuFragment) && !(fragment instanceof ShowAccountFragment) &&
                            !(fragment instanceof PoolCoinFragment)) {
                        transaction.hide(fragment);
                    }
                }
            }
            switch (position) {
                case POOL_POSTION:
                    // The first visit adds the fragment. Later visits show the existing instance
                    // and call changeStatusBar to apply its status bar style again.
                    if (!mPoolFragment.isAdded()) {
                        transaction.add(R.id.content_fl, mPoolFragment);
                    } else {
                        transaction.show(mPoolFragment);
                        mPoolFragment.changeStatusBar();
                    }
                    break;
                case USERPANEL_POSTION:
                    // Logged out: demo fragments are shown directly, bypassing the no-miner and
                    // permission checks.
                    if (isShowAccount) {
                        if (!mUserPanelShowAccountFragment.isAdded()) {
                            transaction.add(R.id.content_fl, mUserPanelShowAccountFragment);
                        } else {
                            transaction.show(mUserPanelShowAccountFragment);
                            mUserPanelShowAccountFragment.changeStatusBar();
                        }
                    } else {
                        // Logged in: the lambda runs only if checkUserPermission lets the tab
                        // through. It adds to the same transaction, which is committed below.
                        checkUserPermission(USERPANEL_POSTION, transaction, () -> {
                            if (isJQC) {
                                if (!mStuttererUserPanelFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mStuttererUserPanelFragment);
                                } else {
                                    transaction.show(mStuttererUserPanelFragment);
                                    mStuttererUserPanelFragment.changeStatusBar();
                                }
                            } else {
                                if (!mUserPanelFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mUserPanelFragment);
                                } else {
                                    transaction.show(mUserPanelFragment);
                                    mUserPanelFragment.changeStatusBar();
                                }
                            }
                        });
                    }
                    break;
                case MINER_POSTION:
                    if (isShowAccount) {
                        if (!mMinerShowAccountFragment.isAdded()) {
                            transaction.add(R.id.content_fl, mMinerShowAccountFragment);
                        } else {
                            transaction.show(mMinerShowAccountFragment);
                            mMinerShowAccountFragment.changeStatusBar();
                        }
                    } else {
                        checkUserPermission(MINER_POSTION, transaction, () -> {
                            if (isJQC) {
                                if (!mStuttererMinerWrapperFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mStuttererMinerWrapperFragment);
                                } else {
                                    transaction.show(mStuttererMinerWrapperFragment);
                                    mStuttererMinerWrapperFragment.changeStatusBar();
                                }
                            } else {
                                if (!mMinerFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mMinerFragment);
                                } else {
                                    transaction.show(mMinerFragment);
                                    mMinerFragment.changeStatusBar();
                                }
                            }
                        });
                    }
                    break;
                case INCOME_POSTION:
                    if (isShowAccount) {
                        if (!mIncomeShowAccountFragment.isAdded()) {
                            transaction.add(R.id.content_fl, mIncomeShowAccountFragment);
                        } else {
                            transaction.show(mIncomeShowAccountFragment);
                            mIncomeShowAccountFragment.changeStatusBar();
                        }
                    } else {
                        checkUserPermission(INCOME_POSTION, transaction, () -> {
                            if (isJQC) {
                                if (!mStuttererIncomeFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mStuttererIncomeFragment);
                                } else {
                                    transaction.show(mStuttererIncomeFragment);
                                    mStuttererIncomeFragment.changeStatusBar();
                                }
                            } else {
                                if (!mIncomeFragment.isAdded()) {
                                    transaction.add(R.id.content_fl, mIncomeFragment);
                                } else {
                                    transaction.show(mIncomeFragment);
                                    mIncomeFragment.changeStatusBar();
                                }
                            }
                        });
                    }
                    break;
                case SETTING_POSTION:
                    if (!mSettingFragment.isAdded()) {
                        transaction.add(R.id.content_fl, mSettingFragment);
                    } else {
                        transaction.show(mSettingFragment);
                        mSettingFragment.changeStatusBar();
                    }
                    break;
                    default:
                        break;
            }
            // Commits synchronously, so isAdded() is accurate on the next call. The
            // AllowingStateLoss variant does not throw when called after state has been saved, for
            // example from an EventBus or broadcast callback.
            transaction.commitNowAllowingStateLoss();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The deferred add-or-show action for a tab. checkUserPermission calls forward()
     * synchronously, inside the caller's transaction, only when the tab is allowed.
     */
    public interface CallBack {
        void forward();
    }


    /**
     * Precedence: no miners wins over everything, then an empty permission string allows every
     * tab. Otherwise a substring match decides: "dashboard" for tab 1, "worker" for 2,
     * "paymenthistory" or "payment" for 3. Blocked tabs all share the single
     * mUserPermissionFragment.
     */
    private void checkUserPermission(int TabPosition, FragmentTransaction transaction, CallBack back) {
        if (isNoMiner) {
            if (!mNoMinerFragment.isAdded()) {
                transaction.add(R.id.content_fl, mNoMinerFragment);
            } else {
                transaction.show(mNoMinerFragment);
            }
            // Called on every visit, not only when the fragment is shown again.
            mNoMinerFragment.changeStatusBar();
        } else {
            if (!TextUtils.isEmpty(mUserPermissionStr)) {
                switch (TabPosition) {
                    case USERPANEL_POSTION:
                        if (mUserPermissionStr.contains("dashboard")) {
                            back.forward();
                        } else {
                            if (!mUserPermissionFragment.isAdded()) {
                                transaction.add(R.id.content_fl, mUserPermissionFragment);
                            } else {
                                transaction.show(mUserPermissionFragment);
                            }
                        }
                        break;
                    case MINER_POSTION:
                        if (mUserPermissionStr.contains("worker")) {
                            back.forward();
                        } else {
                            if (!mUserPermissionFragment.isAdded()) {
                                transaction.add(R.id.content_fl, mUserPermissionFragment);
                            } else {
                                transaction.show(mUserPermissionFragment);
                            }
                        }
                        break;
                    case INCOME_POSTION:
                        // The match is by substring, so a string containing "paymenthistory" also
                        // matches "payment". Example: "dashboard,payment" opens tabs 1 and 3 but
                        // blocks tab 2.
                        if (mUserPermissionStr.contains("paymenthistory") || mUserPermissionStr.contains("payment")) {
                            back.forward();
                        } else {
                            if (!mUserPermissionFragment.isAdded()) {
                                transaction.add(R.id.content_fl, mUserPermissionFragment);
                            } else {
                                transaction.show(mUserPermissionFragment);
                            }
                        }
                        break;
                    default:
                        back.forward();
                        break;
                }
            } else {
                back.forward();
            }
        }
    }


    @Override
    public void openSlidingMenu() {
        // Sets the bar colour before the drawer opens. The posted message asks the drawer content
        // to reload, followed by a statistics event.
        chanageBarTheme(R.color.color_5_eaf4f1);
        mBindingView.drawerLayout.openDrawer(Gravity.START);

        EventBus.getDefault().post(new LeftMenuRefreshMessage());

        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHeader_areaSubaccount);
    }

    @Override
    public void openSelectCoin(View showCoinView) {
        // The anchor is stored in a field that the async callback reads when data arrives. A
        // second call before the first callback replaces the anchor the first popup will use.
        HomeActivity.this.showCoinView = showCoinView;
        mViewModel.getCoinData(new SelectCoinListener() {
            @Override
            public void callBackData(MainCoinListBean bean) {
                selectCoin(HomeActivity.this.showCoinView, bean);
            }
        });
    }

    @Override
    public void closeSelectCoin() {

    }

    @Override
    public void hideBottomBar() {
        // Hides the whole navigation layout. onTabSelect checks only the inner navigation view's
        // visibility.
        mBindingView.navigationLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBottomBar() {
        mBindingView.navigationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeSlidingMenu() {
        // Closes the drawer and restores the blue bar theme that openSlidingMenu replaced.
        mBindingView.drawerLayout.closeDrawer(Gravity.START);
        chanageBarBlueTheme();
    }

    private void selectCoin(View showCoinView, MainCoinListBean bean) {
        SelectCoinPopupView finalPopupView = new SelectCoinPopupView(this);
        finalPopupView.setData(bean.items);
        // The new coin type and category are saved to LoginManager before the popup check. If the
        // popup is no longer showing, the selection is still stored but nothing is redrawn or
        // posted.
        finalPopupView.setItemOnClickListener(mainCoinListItemBinding -> {
            Map map = new HashMap<>();
            map.put(AntPoolStatistics.kCOIN, mainCoinListItemBinding.getCoinType());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHeader_areaCoin, map);
            AntStatisticsBean statisticsBean = new AntStatisticsBean("", "切换币种:" + mainCoinListItemBinding.getCoinType());
            Gson gson = new Gson();
            String jsonStr = gson.toJson(statisticsBean);
            AntPoolStatistics.getInstance().sendAntPoolStatisticsMessage(jsonStr, AntPoolStatistics.ANTPOOL_STATISTICS_CHANGECOIN);

            LoginManager.getInstance().setSelectedCoinType(mainCoinListItemBinding.getCoinType());
            LoginManager.getInstance().setSelectedCoinTypeCategory(mainCoinListItemBinding.getCoinTypeCategory());
            if (finalPopupView == null || !finalPopupView.isShow()) {
                return;
            }

            // Category "1" always redraws with the Stutterer fragments. Any other category redraws
            // only when leaving JQC, so a switch between two normal coins keeps the current
            // fragments.
            if ("1".equals(mainCoinListItemBinding.getCoinTypeCategory())) {
                isJQC = true;
                switchFragment(mSelectCurrentPosition);
            } else if (isJQC) {
                isJQC = false;
                switchFragment(mSelectCurrentPosition);
            }

            // This activity also receives this message in changeCoinOrAccount, alongside any
            // fragments that subscribe to it.
            ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
            message.isChangeAccount = false;
            message.isChangeCoinType = true;
            EventBus.getDefault().post(message);

            mViewModel.getRemindNetData();

            finalPopupView.dismiss();
        });

        // Without an anchor no popup is built or shown. The click listener above is then never
        // reachable.
        if (showCoinView != null) {
            popupView = (SelectCoinPopupView) new XPopup.Builder(this)
                    .atView(showCoinView)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                        }
                    })
                    .asCustom(finalPopupView);
        }

        if (showCoinView != null) {
            popupView.show();
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the receiver and EventBus subscription registered in initViewConfig.
        super.onDestroy();
        unregisterReceiver();
        EventBus.getDefault().unregister(this);
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // Listens for an app-defined language-change action.
        filter.addAction("antpool.intent.action.language.LANGUAGE");
        registerReceiver(broadcastReceiver, filter);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches to the pool tab, which resets mSelectCurrentPosition to 0, then recreates
            // so resources reload in the new language.
            if (intent != null && !TextUtils.isEmpty(intent.getAction()) && "antpool.intent.action.language.LANGUAGE".equals(intent.getAction())) {
                switchFragment(POOL_POSTION);
                recreate();
            }
        }
    };

    private void unregisterReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeSlidingMenu(LeftMenuMessage message) {
        // menuStatus 1 opens the drawer and asks its content to refresh. Any other value closes
        // it. Both branches apply the blue bar theme.
        if (message.menuStatus == 1) {
            chanageBarBlueTheme();
            mBindingView.drawerLayout.openDrawer(Gravity.START);
            EventBus.getDefault().post(new LeftMenuRefreshMessage());
            Log.e("AntEventBus", "closeSlidingMenu ---open");
        } else {
            mBindingView.drawerLayout.closeDrawer(Gravity.START);
            chanageBarBlueTheme();
            Log.e("AntEventBus", "closeSlidingMenu ---close");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNoMinerPage(NoMinerMessage message) {
        Log.e("AntEventBus", "矿工检测 --msg=" + (message.isNoMiner ? "没有矿工" : "有矿工"));
        // Ignored while logged out, because demo fragments never go through checkUserPermission
        // where isNoMiner is read.
        if (LoginManager.getInstance().isLogin()) {
            isNoMiner = message.isNoMiner;
            switchFragment(mSelectCurrentPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectPoolTabBarMessage(SelectPoolTabBarMessage message) {
        // Logged out: only the position is used. Logged in: isJQC comes from the stored category
        // "1" or the message's isStuttererGoUserpanel flag, and a push message recomputes it from
        // the coin list instead.
        int position;
        if (!LoginManager.getInstance().isLogin()) {
            position = message.position;
        } else {
            if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) || message.isStuttererGoUserpanel) {
                isJQC = true;
            } else {
                isJQC = false;
            }

            if (message.isPush) {
                checkJQCCoinType();
            }

            position = message.position;
            mSelectCurrentPosition = message.position;
            // A push that targets income preselects tab 1 inside mIncomeFragment, the
            // non-Stutterer instance, before the switch.
            if (message.isPush && message.position == INCOME_POSTION) {
                mIncomeFragment.setTab(1);
            }
        }
        switchFragment(position);
        // After the switch, the pool fragment is also refreshed whichever tab was chosen.
        if (mPoolFragment != null) {
            mPoolFragment.onRefresh();
        }
        Log.e("AntEventBus", "Home主页-SelectPoolTabBarMessage  position=" + position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage message) {
        // Refreshes the no-miner data whenever logged in. A non-empty accountType also resets the
        // permission string: "1" takes the message's keywords, any other value clears them.
        if (LoginManager.getInstance().isLogin()) {
            mViewModel.getRemindNetData();
        }
        if (message != null && !TextUtils.isEmpty(message.accountType)) {
            if ("1".equals(message.accountType)) {
                mViewModel.setPermissionStr(message.userPermissionStr);
            } else {
                mViewModel.setPermissionStr("");
            }
            switchFragment(mSelectCurrentPosition);
        }
        // On an account change, isJQC is brought in line with the stored category. The tab is
        // redrawn only when the flag actually flips.
        if (message.isChangeAccount) {
            if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && !isJQC) {
                isJQC = true;
                switchFragment(mSelectCurrentPosition);
            }
            if (!"1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && isJQC) {
                isJQC = false;
                switchFragment(mSelectCurrentPosition);
            }
        }
        Log.e("AntEventBus", "income(homeActivity)-changeCoinOrAccount");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMessage(PushMessageDTO dto) {
        // A push banner is drawn on the root view only while the activity is in the foreground.
        if (isInForeground) {
            dto.showTopNotifi(mBindingView.getRoot());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverPush(SendMessage sendMessageBean) {
        // Navigates for a push message delivered over EventBus, when it has a payload.
        if (sendMessageBean.message != null) {
            sendMessageBean.message.skipPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutMessage message) {
        // Clears the permission keywords and the cached user list, so the next account starts
        // unrestricted until new data arrives.
        mViewModel.setPermissionStr("");
        RepositoryManager.getInstance().removeUserListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage message) {
        //登录成功之后需要判断当前登录的账户是矿池版还是JQC版本

        checkJQCCoinType();
        // Recomputes isJQC for the new account and clears the deep-link flag.
        isSchemeSkip = false;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseActivityMessage message) {
        // Reached from the second back press in onKeyDown, or from any other poster. The
        // isFinishing guard avoids a second finish.
        if (!isFinishing()) {
            finish();
        }
    }


    private void showPolicyDialog() {
        // Reads the flag that PolicyCallback.confirm stores. Both branches request the
        // permissions, so the stored flag does not change what happens here.
        boolean policyConfirm = (boolean) SPUtil.get(HomeActivity.this, "policy_file", "google_play_policy", false);
        if (!policyConfirm) {
            checkRequestPermission();
        } else {
            checkRequestPermission();
        }
    }

    /**
     * Request code for the unknown-app-sources settings screen. onActivityResult matches on it.
     */
    private static final int PERMISSION_CODE = 10001;


    private UpgradeViewModel upgradeViewModel;
    private UpgradeNotification upgradeNotification;
    private BasePopupView confirmPopupView;
    /**
     * Set when a download completes and read in onActivityResult to install. It is lost if the
     * activity is recreated.
     */
    private File apkFile;

    private void checkUpgrade() {
        // Activity-scoped view model. The check starts immediately and its result arrives through
        // upgradeLiveData.
        upgradeViewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        upgradeViewModel.checkUpgrade();
        // Called with the downloaded file. It keeps the file and opens this package's
        // install-unknown-apps settings; the outcome comes back in onActivityResult.
        upgradeNotification = new UpgradeNotification(this, file -> {
            apkFile = file;
            Uri packageUri = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            startActivityForResult(intent, PERMISSION_CODE);
        });
        upgradeViewModel.upgradeLiveData.observe(this, upgradeDTOResource -> {
            if (upgradeDTOResource != null && upgradeDTOResource.getStatus() == Status.SUCCESS) {
                UpgradeDTO upgradeDTO = upgradeDTOResource.getData();
                if (upgradeDTO != null && !TextUtils.isEmpty(upgradeDTO.getStatus())) {
                    // Optional upgrades get a dismissable dialog. Necessary ones block
                    // touch-outside and back dismissal. In both cases the button dismisses the
                    // dialog and downloads getAndroidUrl(). If neither flag is set,
                    // confirmPopupView keeps its previous value.
                    if (upgradeDTO.isOptional()) {
                        UpgradeDialog dialog =
                                new UpgradeDialog(HomeActivity.this, upgradeDTO, true, view -> {
                                    confirmPopupView.dismiss();
                                    upgradeViewModel.downloadApk(upgradeDTO.getAndroidUrl());
                                });
                        confirmPopupView = new XPopup.Builder(HomeActivity.this).asCustom(dialog);
                    } else if (upgradeDTO.isNecessary()) {

                        UpgradeDialog dialog =
                                new UpgradeDialog(HomeActivity.this, upgradeDTO, false, view -> {
                                    confirmPopupView.dismiss();
                                    upgradeViewModel.downloadApk(upgradeDTO.getAndroidUrl());
                                });
                        confirmPopupView = new XPopup.Builder(HomeActivity.this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(dialog);
                    }
                    // Not shown when getMaxVersionNum() equals the remembered version in
                    // "upgrade_file". Example: remembered "2" and server "2" → hidden; server "3"
                    // → shown.
                    String serverVersion = (String) SPUtil.get(HomeActivity.this, "upgrade_file", "remember_Version", "");
                    boolean showUpgrade = true;
                    if (!TextUtils.isEmpty(serverVersion) && upgradeDTO.getMaxVersionNum().equals(serverVersion)) {
                        showUpgrade = false;
                    }
                    if (confirmPopupView != null && !confirmPopupView.isShow() && showUpgrade) {
                        confirmPopupView.show();
                        upgradeViewModel.resetUpgrade();
                    }
                }
            }
        });

        // Maps download states to the notification: LOADING starts it, PROGRESS updates it,
        // SUCCESS hands over the file (which triggers the callback above), ERROR reports failure.
        upgradeViewModel.downloadLiveData.observe(this, fileResource -> {
            if (fileResource == null) {
                return;
            }
            switch (fileResource.getStatus()) {
                case ERROR:
                    upgradeNotification.onError();
                    break;
                case PROGRESS:
                    upgradeNotification.onProgress(fileResource.getProgress());
                    break;
                case LOADING:
                    upgradeNotification.onStart();
                    break;
                case SUCCESS:
                    upgradeNotification.onSuccess(fileResource.getData());
                    break;
                    default:
                        break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Installs only on RESULT_OK and API 26 and above. It prefers the in-memory apkFile
            // and otherwise falls back to the temp path in RepositoryManager, if that names an
            // existing file. Cancelling clears the stored temp path. Exceptions are swallowed.
            if (requestCode == PERMISSION_CODE && resultCode == RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (apkFile != null) {
                        upgradeNotification.installApk(apkFile);
                    } else {
                        String tmpPath = RepositoryManager.getInstance().getTemApkUrl();
                        if (!TextUtils.isEmpty(tmpPath)) {
                            File tmpFile = new File(tmpPath);
                            if (tmpFile.isFile()) {
                                upgradeNotification.installApk(tmpFile);
                            }
                        }
                    }
                }
            } else if (requestCode == PERMISSION_CODE && resultCode == RESULT_CANCELED) {
                RepositoryManager.getInstance().setTempApkUrl("");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. The first press shows a toast and records the time; a second press
        // within 2000 ms posts CloseActivityMessage. Example: presses at 10000 and 11500 ms (1500
        // apart) close; 10000 and 12500 (2500 apart) toast again. Back is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000L) {
                ToastUtils.show(getResources().getString(R.string.app_exit_tips));
                mExitTime = System.currentTimeMillis();
            } else {
                EventBus.getDefault().post(new CloseActivityMessage());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the pool fragment each time the activity resumes, but only once it is
        // attached.
        if (mPoolFragment != null && mPoolFragment.isAdded()) {
            mPoolFragment.onRefresh();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_home;
    }

    private void bottomNavStatistics(int position, int opType) {
        Map map = new HashMap<>();
        // Builds the op label from opType. Tabs 1–3 also record the selected coin type before
        // sending the tab-specific event.
        if (opType == 1) {
            map.put(AntPoolStatistics.kOP, opType + "=切换至当前页");
        } else if (opType == 2) {
            map.put(AntPoolStatistics.kOP, opType + "=当前页刷新");
        } else if (opType == 4) {
            map.put(AntPoolStatistics.kOP, opType + "=展示演示账户");
        } else {
            map.put(AntPoolStatistics.kOP, opType + "=展示演示账户");
        }
        switch (position) {
            case HomeActivity.POOL_POSTION:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageBottomNav_areaHome, map);
                break;
            case HomeActivity.USERPANEL_POSTION:
                map.put(AntPoolStatistics.kCOIN, LoginManager.getInstance().getSelectedCoinType());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageBottomNav_areaDashboard, map);
                break;
            case HomeActivity.MINER_POSTION:
                map.put(AntPoolStatistics.kCOIN, LoginManager.getInstance().getSelectedCoinType());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageBottomNav_areaWorker, map);
                break;
            case HomeActivity.INCOME_POSTION:
                map.put(AntPoolStatistics.kCOIN, LoginManager.getInstance().getSelectedCoinType());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageBottomNav_areaProfit, map);
                break;
            case HomeActivity.SETTING_POSTION:
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageBottomNav_areaConfig, map);
                break;
                default:
                    break;
        }
    }
}
