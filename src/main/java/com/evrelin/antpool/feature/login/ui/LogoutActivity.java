/*
 * Logout screen that shows the current account's info only when someone is logged in. The logout
 * button records a statistics event, fires a server logout whose callbacks do nothing and shows a
 * loading indicator. After 500 ms it clears the LoginManager session, posts a tab-select message
 * for position 0 and a LogoutMessage on EventBus, sets the push alias to "logout" and finishes.
 * Unlike the fragment's logout, the local session is cleared only inside the delayed task.
 */
package com.evrelin.antpool.feature.login.ui;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.ActivityLogoutBinding;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntPoolStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 退出登录
 */
public class LogoutActivity extends BaseMvvmActivity<NoViewModel, ActivityLogoutBinding> {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // When nobody is logged in the binding data is never set, and the layout keeps its
        // defaults.
        if (LoginManager.getInstance().isLogin()) {
            mBindingView.setData(LoginManager.getInstance().getLoginInfo());
        }
        setPageName("退出登录页");
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(v -> finish());
        mBindingView.logoutBtn.setOnClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLoginaccount_areaLogout);
            // The server result is ignored, so a failed request still leads to the local logout
            // below.
            new HomeApiModel().logout(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            // Stays visible through the 500 ms delay until finish closes the screen.
            showLoading();
            // Posted through backIv's handler. The task still runs if the user presses back during
            // the delay, since nothing removes it.
            mBindingView.backIv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginManager.getInstance().logout();
                    ARouter.getInstance().inject(this);
                    SelectPoolTabBarMessage message = new SelectPoolTabBarMessage();
                    message.position = 0;
                    EventBus.getDefault().post(message);
                    EventBus.getDefault().post(new LogoutMessage());
                    JPushInterface.setAlias(AppApplication.getInstance(), 0, "logout");
                    finish();
                }
            }, 500);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
