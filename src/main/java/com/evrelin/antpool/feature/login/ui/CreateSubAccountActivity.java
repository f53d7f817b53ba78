/*
 * A screen where the user types a sub-account name and submits it through the view model. On
 * success, the typed name is stored as the selected user id and a confirm popup appears. That
 * popup's button posts a coin-or-account-changed event, a pool tab select with position 1 and a
 * login-success event, then closes the screen. Back, the back icon and the address link each log
 * out and reopen the login route, on tab 0 or 1. The popup built in initViewConfig must exist
 * before the observer or the key handler runs, because both use it without a null check.
 */
package com.evrelin.antpool.feature.login.ui;

import android.arch.lifecycle.Observer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityCreateSubAccountBinding;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.viewmodel.CreateSubAccountViewModel;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.net.NoData;
import com.evrelin.antpool.net.Resource;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建子账号
 */
public class CreateSubAccountActivity extends BaseMvvmActivity<CreateSubAccountViewModel, ActivityCreateSubAccountBinding> {

    /**
     * 创建子账号成功提示弹窗
     */
    private ConfirmPopupView confirmPopupView;

    @Override
    protected void initViewConfig() {
        // Neither an outside tap nor the back key can close this popup, so the confirm button is
        // how the user gets past it.
        confirmPopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(getString(R.string.dialog_hint), getString(R.string.create_subaccount_success), "",
                        getString(R.string.go_check_hashrate), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //通知币种或账号已变更
                                ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
                                EventBus.getDefault().post(message);
                                //跳转到算力页
                                SelectPoolTabBarMessage selectPoolTabBarMessage = new SelectPoolTabBarMessage();
                                selectPoolTabBarMessage.position = 1;
                                EventBus.getDefault().post(selectPoolTabBarMessage);
                                //登录成功，关闭登录与注册页面
                                EventBus.getDefault().post(new LoginSuccessMessage());
                                finish();
                            }
                        }, null, true)
                .bindLayout(R.layout.dialog_common_layout);
        setPageName("创建子账号页");
    }

    @Override
    protected void onViewBinding() {
        mViewModel.createSubAccountLiveData.observe(this, new Observer<Resource<NoData>>() {
            @Override
            public void onChanged(Resource<NoData> resource) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        // The name is read from the field when the result arrives, not when it was
                        // sent. If the user edits the text while the request is running, the
                        // edited text is what gets stored.
                        LoginManager.getInstance().setSelectedUserId(mBindingView.subAccountEt.getText().toString());
                        //弹出子账号创建成功提示弹窗
                        confirmPopupView.show();
                        break;
                    case ERROR:
                        ToastUtils.show(resource.getMessage());
                        break;
                    // Any other status, such as a pending request, changes nothing on screen.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the popup is showing, every back event, both down and up, is consumed, so the
        // popup stays. Otherwise the logout runs only on the up event, so one press triggers it
        // once, and the event still goes on to the default handler afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!confirmPopupView.isDismiss()) {
                return true;
            }else if (event.getAction() == KeyEvent.ACTION_UP) {
                finishWithLogout(0);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 退到登录页同时清空用户信息
     *
     * @param tab tab下标
     */
    private void finishWithLogout(int tab) {
        // The login state is cleared before the login route opens, so that screen starts in its
        // logged-out layout. The tab value picks which page it shows first.
        LoginManager.getInstance().logout();
        finish();
        ARouter.getInstance().build("/login/login").withInt("tab", tab).navigation();
    }

    @Override
    protected void onViewListener() {
        //监听输入内容
        mBindingView.subAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled as soon as there is any character, spaces included. Its
                // state before the first edit is not set here.
                mBindingView.submitBtn.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBindingView.backIv.setOnClickListener(view -> finishWithLogout(0));
        mBindingView.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is sent with no trimming. The same field is read again when the
                // result arrives.
                mViewModel.createSubAccount(mBindingView.subAccountEt.getText().toString());
            }
        });
        // This link opens the login route on tab 1, while the back icon opens it on tab 0.
        mBindingView.addressLinkTv.setOnClickListener(view -> finishWithLogout(1));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_create_sub_account;
    }
}
