/*
 * A two-page login screen. The first page is either the logged-in view or the email-or-phone login
 * form, depending on the login state when the screen is created; the second page is the
 * watch-address view. The tab strip and the view pager keep each other in step through paired
 * listeners. The activity listens on EventBus for a login-success event. When it arrives, it sets
 * up the alarm list, sets the push alias to the token, jumps either to the skipType target or to
 * pool tab 1, and then closes. Five taps within ten seconds on a hidden text open the base-URL
 * screen.
 */
package com.evrelin.antpool.feature.login.ui;

import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.ActivityLoginBinding;
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.bean.SkipBean;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录与注册页面
 */
public class LoginActivity extends BaseMvvmActivity<NoViewModel, ActivityLoginBinding> {

    private LoginedFragment loginedFragment;
    private LoginEmailOrPhoneFragment loginFragment;
    private WatchAddressFragment watchAddressFragment;
    /**
     * Read once in initViewConfig. Only the value 1 changes the start page; any other value leaves
     * page 0.
     */
    public int tab;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Empty or "0" means there is no target page. Any other value is passed as the type of a
     * SkipBean once login succeeds.
     */
    public String skipType = "0";

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Must run before the adapter is built, because the adapter is handed this same fragments
        // list.
        initFragment();
        String[] mTitles;
        // The first title depends on the login state at creation and is not refreshed if that
        // state changes while the screen is open.
        String loginStatusString = LoginManager.getInstance().isLogin() ? getString(R.string.account_logined) : getString(R.string.account_login);
        String addressCheckString = getString(R.string.address_check);
        mTitles = new String[]{loginStatusString, addressCheckString};
        mBindingView.loginVp.setAdapter(new CoinFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        mBindingView.loginTab.setTabData(mTitles);
        if (tab == 1) {
            mBindingView.loginTab.setCurrentTab(1);
            mBindingView.loginVp.setCurrentItem(1, true);
        }
        mBindingView.loginTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0://账号登录
                        //统计事件:点击账号登录标签
                        Map<String, String> kMap_tab = new HashMap<>();
                        // The statistics status is "1" when logged in and "2" when not.
                        if (LoginManager.getInstance().isLogin()) {//已经登录
                            kMap_tab.put(AntPoolStatistics.kSTATUS1, "1");
                        } else {//未登录状态
                            kMap_tab.put(AntPoolStatistics.kSTATUS1, "2");
                        }
                        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaTab_posAccount, kMap_tab);
                        break;
                    case 1://地址查询
                        //统计事件:点击地址查询标签
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaTab_posAddress);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Registered here and removed in onDestroy, so a login-success event reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);

        setPageName("登录页");
        showAuthorizationDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tap counter resets 10 seconds after the first tap on resetUrlTv starts the timer.
     */
    private CountDownTimer timer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            tapTimes = 0;
        }
    };
    /**
     * Shared between the click handler and the timer's onFinish. Both run on the main thread,
     * because the timer was created there.
     */
    private int tapTimes = 0;

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBindingView.resetUrlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Five taps within 10 seconds open the base URL setting.
                if (tapTimes == 0) {
                    timer.start();
                }
                tapTimes++;
                if (tapTimes >= 5) {
                    timer.cancel();
                    tapTimes = 0;
                    ARouter.getInstance().build("/login/resetUrl").navigation();
                }
            }
        });
        mBindingView.loginTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A position of -1 is ignored, so it is never passed to the pager.
                if (position == -1) {
                    return;
                }
                // Skipping the call when the page already matches stops this listener and the
                // pager listener from setting each other back and forth.
                if (mBindingView.loginVp.getCurrentItem() != position) {
                    mBindingView.loginVp.setCurrentItem(position, true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBindingView.loginVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes the pager instead of tapping a
                // tab.
                mBindingView.loginTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        loginedFragment = LoginedFragment.newInstance();
        loginFragment = LoginEmailOrPhoneFragment.newInstance();
        watchAddressFragment = WatchAddressFragment.newInstance();
        // Only one of the two first-page fragments is added, so the pager always has exactly two
        // pages.
        if (LoginManager.getInstance().isLogin()) {
            fragments.add(loginedFragment);
        } else {
            fragments.add(loginFragment);
        }
        fragments.add(watchAddressFragment);
    }

    /**
     * 登录成功，关闭登录注册页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage event) {
        //登录成功，初始化报警列表
        RepositoryManager.getInstance().initAlarmMessageList();
        // The alias is set only when login info and its token are both present. The token is the
        // alias, with sequence 0.
        if (LoginManager.getInstance().getLoginInfo() != null && LoginManager.getInstance().getLoginInfo().token != null) {
            JPushInterface.setAlias(AppApplication.getInstance(), 0, LoginManager.getInstance().getLoginInfo().token);
        }
        // Example: with skipType "0", the else branch posts tab position 1. With any other
        // non-empty value, SkipUtil handles that type with authority 1.
        if (!TextUtils.isEmpty(skipType) && !skipType.equals("0")) {
            SkipBean skipBean = new SkipBean();
            skipBean.type = skipType;
            skipBean.authority = 1;
            SkipUtil.SkipPage(skipBean);
        } else {
            //跳转到自己的算力页
            SelectPoolTabBarMessage selectPoolTabBarMessage = new SelectPoolTabBarMessage();
            selectPoolTabBarMessage.position = 1;
            EventBus.getDefault().post(selectPoolTabBarMessage);
        }
        // Guards against calling finish() again if the activity is already closing when the event
        // arrives.
        if (!isFinishing()) {
            finish();
        }
    }

    private void showAuthorizationDialog() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login;
    }
}
