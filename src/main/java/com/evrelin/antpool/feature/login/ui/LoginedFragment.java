/*
 * Shows the logged-in account and handles logout from inside a fragment, with no view model and no
 * data loading. The logout button records a statistics event, clears the local session through
 * LoginManager and fires a server logout whose outcome is ignored. After 500 ms it clears the
 * session again, posts a tab-select message for position 0 and a LogoutMessage on EventBus, sets
 * the push alias to "logout" and finishes the host activity.
 */
package com.evrelin.antpool.feature.login.ui;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.FragmentLoginedBinding;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntPoolStatistics;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class LoginedFragment extends BaseMvvmFragment<NoViewModel, FragmentLoginedBinding> {

    /**
     * The arguments bundle is empty. It is set only so the fragment has a Bundle.
     */
    public static LoginedFragment newInstance() {

        Bundle args = new Bundle();

        LoginedFragment fragment = new LoginedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_logined;
    }

    @Override
    protected void initViewConfig() {
        // Binds the login info once at setup, and nothing here refreshes it afterwards.
        mBindingView.setData(LoginManager.getInstance().getLoginInfo());
    }

    /**
     * Left empty because the fragment loads nothing beyond the bound login info.
     */
    @Override
    protected void getData() {

    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        mBindingView.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaLogout);
                // Clears the local session before the network call is even made, so the UI no
                // longer counts as logged in whatever the server answers.
                LoginManager.getInstance().logout();
                // All four callbacks are empty, so the server's success or failure has no effect
                // on the local logout.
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
                // The delay starts at once and does not wait for the network call to finish.
                mBindingView.logoutBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginManager.getInstance().logout();
                        ARouter.getInstance().inject(this);
                        SelectPoolTabBarMessage message = new SelectPoolTabBarMessage();
                        // Position 0 asks subscribers to switch to the first tab.
                        message.position=0;
                        EventBus.getDefault().post(message);
                        EventBus.getDefault().post(new LogoutMessage());
                        // Replaces the push alias with the fixed value "logout", using sequence
                        // number 0.
                        JPushInterface.setAlias(AppApplication.getInstance(),0,"logout");
                        // getActivity() returns null if the fragment was detached within the
                        // delay, so it is checked before finishing.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 500);
            }
        });
    }

}
