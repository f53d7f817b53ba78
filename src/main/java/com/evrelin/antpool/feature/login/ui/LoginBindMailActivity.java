/*
 * Runs the email-binding step of login: the user asks for a mail code, enters it and submits.
 * Every result comes back through the view model's LiveData, which onViewBinding observes.
 * initViewConfig seeds the bind request with the routed validateCode and styles the loading
 * button. The click listeners call sendMailCode and bindMail, and the observers drive the button
 * state, toasts, the success dialog and onward navigation. The page registers on EventBus so that
 * a LoginSuccessMessage closes it.
 */
package com.evrelin.antpool.feature.login.ui;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityLoginBindMailBinding;
import com.evrelin.antpool.feature.home.dialog.BindMailSuccessDialog;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.BindClosePage;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.viewmodel.LoginBindMailViewModel;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.LoginBindMailVO;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindMailActivity extends BaseMvvmActivity<LoginBindMailViewModel, ActivityLoginBindMailBinding> {

    /**
     * Set from the "validateCode" intent extra by the ARouter injector; initViewConfig passes it
     * on to the bind request, including when it is null.
     */
    public String validateCode;

    /**
     * A single dialog is built in initViewConfig and reused for each successful bind; the delayed
     * task in the success branch dismisses it.
     */
    BindMailSuccessDialog successDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_bind_mail;
    }

    @Override
    protected void initViewConfig() {
        EventBus.getDefault().register(this);
        setPageName("短信验证登录");

        // Puts the routed code into the view model's bind request before the user can press the
        // bind button.
        mViewModel.bindMailVO.setValidateCode(validateCode);

        mBindingView.setCaptcha(mViewModel.captchaVO);
        successDialog = new BindMailSuccessDialog(this);
        initBindBtn();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewBinding() {
        // Only a finished load hides the loading view; other load states leave it as it is.
        mViewModel.getLoadStatusVO().observe(this, loadStatusVO -> {
            if(loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
        });
        mViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                // The submit event is recorded for every emission before the status switch.
                // Statuses other than ERROR and SUCCESS are therefore logged too, but they change
                // nothing on screen.
                Map<String,Object> param = AntPoolStatistics.getInstance().getNetParams(loginBeanResource);
                param.put(AntPoolStatistics.kMethod,"绑定邮箱登录");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaSubmit,param);
                switch (loginBeanResource.getStatus()) {
                    case ERROR:
                        // Ends the button's loading run with a failed result, which matches the
                        // fail drawable configured in initBindBtn.
                        mBindingView.bindBtn.complete(false);
                        switch (loginBeanResource.getCode()) {
                            case "2302":
                                // Code "2302" needs the response data to be present. Its
                                // twofaType, ticket and phone, plus the type from bindMailVO, go
                                // to the second-verify route.
                                ARouter.getInstance().build("/login/secondVerify")
                                        .withInt("twofaType", loginBeanResource.getData().twofaType)
                                        .withString("ticket", loginBeanResource.getData().ticket)
                                        .withString("phone", loginBeanResource.getData().phone)
                                        .withInt("loginType", mViewModel.bindMailVO.getType())
                                        .navigation();
                                break;
                            case "003010":
                                ToastUtils.show(loginBeanResource.getMessage());
                                break;
                            // Opens a new bind-mail page on top; this page is not finished, so it
                            // stays in the back stack with its older code.
                            case "003015":
                                // 跳转绑定页面，带上 validateCode
                                ARouter.getInstance().build("/login/bindMail")
                                        .withString("validateCode", loginBeanResource.getData().validateCode)
                                        .navigation();
                                break;
                            default:
                                ToastUtils.show(loginBeanResource.getMessage());
                                break;
                        }
                        break;
                    case SUCCESS:
                        mBindingView.bindBtn.complete(true);
                        new XPopup.Builder(LoginBindMailActivity.this).asCustom(successDialog).show();
                        // The task is posted on the button with a 1000 ms delay. The dialog stays
                        // up for about one second before it is dismissed and
                        // LoginManager.afterLogin receives the same resource.
                        mBindingView.bindBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                successDialog.dismiss();
                                LoginManager.getInstance().afterLogin(LoginBindMailActivity.this, loginBeanResource);
                            }
                        }, 1000);
                        break;
                }
            }
        });

        mViewModel.captchaLiveData.observe(this, new Observer<Resource<CaptchaVO>>() {
            @Override
            public void onChanged(Resource<CaptchaVO> captchaVOResource) {
                if (captchaVOResource.getStatus() == Status.SUCCESS) {
                    // Only a successful result replaces the bound captcha; errors and other
                    // statuses leave the current one shown.
                    mBindingView.setCaptcha(captchaVOResource.getData());
                }
            }
        });
        mViewModel.captchaLiveTip.observe(this, new Observer<Resource<CaptchaVO>>() {
            @Override
            public void onChanged(Resource<CaptchaVO> captchaVOResource) {
                // Reports the outcome of sending the mail code. SUCCESS and ERROR both dismiss the
                // loading view shown by the send button, while any other status leaves it up.
                if (captchaVOResource.getStatus() == Status.SUCCESS) {
                    ToastUtils.show(getResources().getString(R.string.send_mail_success));
                    dismissLoading();
                } else if (captchaVOResource.getStatus() == Status.ERROR) {
                    // For error code "002516" the view model gets setIsRegister(true) before the
                    // message is shown; other error codes only show a toast.
                    if ("002516".equals(captchaVOResource.getCode())) {
                        mViewModel.setIsRegister(true);
                    }
                    ToastUtils.show(captchaVOResource.getMessage());
                    dismissLoading();
                }
            }
        });
        mViewModel.bindMailLiveData.observe(this, new Observer<LoginBindMailVO>() {
            @Override
            public void onChanged(LoginBindMailVO loginBindMailVO) {
                mBindingView.setData(loginBindMailVO);
            }
        });
    }

    @Override
    protected void onViewListener() {
        mBindingView.captchaSendBtn.setOnClickListener(new View.OnClickListener() {//发送邮箱验证码
            @Override
            public void onClick(View view) {
                showLoading();
                mViewModel.sendMailCode();
            }
        });

        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBindingView.bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel clears any state left by an earlier attempt before start begins a new
                // loading run. The result is reported later by complete in the loginBeanLiveData
                // observer.
                mBindingView.bindBtn.cancel();
                mBindingView.bindBtn.start();
                mViewModel.bindMail();
            }
        });

        mBindingView.loginTv.setOnClickListener(new View.OnClickListener() { //直接登录
            @Override
            public void onClick(View v) {
                // BindClosePage is posted first so that subscribers such as
                // LoginSMSVerifyActivity.closePage finish themselves. The login page then opens
                // and this page finishes.
                EventBus.getDefault().post(new BindClosePage());
                ARouter.getInstance().build("/login/login").navigation();
                finish();
            }
        });
    }

    /**
     * A login success anywhere closes this page; the isFinishing check skips a second finish when
     * the page is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage message) {
        if (!isFinishing()) {
            finish();
        }
    }

    private void initBindBtn() {
        // Sizes scale with the button text. With 40 px text the spinner stroke is 40 × 0.14 = 5.6
        // px and the end drawable is 40 × 1.5 = 60 px, with the int cast dropping any fraction.
        mBindingView.bindBtn.cancel();
        mBindingView.bindBtn.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // change stroke width
        mBindingView.bindBtn.getLoadingDrawable()
                .setStrokeWidth(mBindingView.bindBtn.getTextSize() * 0.14f);
        //change stroke color
        mBindingView.bindBtn.getLoadingDrawable()
                .setColorSchemeColors(mBindingView.bindBtn.getTextColors().getDefaultColor());
        // Shrinking takes 450 ms, and the success or fail drawable is kept for 300 ms before the
        // button is restored.
        mBindingView.bindBtn
                .setEnableShrink(true)
                .setDisableClickOnLoading(true)
                .setShrinkDuration(450)
                .setLoadingPosition(0)
                .setSuccessDrawable(R.drawable.ic_successful)
                .setFailDrawable(R.drawable.ic_fail)
                .setEndDrawableKeepDuration(300)
                .setEnableRestore(true)
                .setLoadingEndDrawableSize((int) (mBindingView.bindBtn.getTextSize() * 1.5));
    }
}
