/*
 * Runs the second login step, where the user enters a captcha to finish a login. The
 * ARouter-injected fields supply twofaType, ticket, phone and loginType. The main view model gets
 * ticket and twofaType first, and the captcha typed into the edit box is then submitted through
 * it. Three LiveData observers route the results: login success goes to LoginManager.afterLogin, a
 * login error opens a web page or shows a toast, verify info and captcha results are bound into
 * the layout, and every login result is also reported to statistics. The activity registers with
 * EventBus in initViewConfig and unregisters in onDestroy, so a LoginSuccessMessage posted
 * elsewhere closes it.
 */
package com.evrelin.antpool.feature.login.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityLoginSecondVerifyBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.viewmodel.LoginSecondVerifyViewModel;
import com.evrelin.antpool.feature.login.viewmodel.SendCaptchaViewModel;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.SecondVerifyVO;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSecondVerifyActivity extends BaseMvvmActivity<LoginSecondVerifyViewModel, ActivityLoginSecondVerifyBinding> {

    /**
     * Passed to setVerifyInfo and reported as the 2FA value in every login statistics event.
     */
    @Autowired(name = "twofaType")
    public int twofaType;
    /**
     * Handed to the view model together with twofaType before any observer is attached.
     */
    @Autowired(name = "ticket")
    public String ticket;
    /**
     * Target of the captcha send, always called with the fixed second argument 2.
     */
    @Autowired(name = "phone")
    public String phone;

    /**
     * Used only as the method value in the login statistics event.
     */
    @Autowired(name = "loginType")
    public int loginType;

    /**
     * Null until initViewConfig runs, yet both onViewBinding and the send button dereference it.
     */
    private SendCaptchaViewModel sendCaptchaViewModel;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_second_verify;
    }

    @Override
    protected void initViewConfig() {
        // ViewModelProviders scopes this to the activity, so the same instance and its LiveData
        // outlive a configuration change.
        sendCaptchaViewModel = ViewModelProviders.of(this).get(SendCaptchaViewModel.class);
        // Binds the view model's current captchaVO so the layout has captcha data before any send
        // result arrives, and the captcha observer replaces it later.
        mBindingView.setCaptcha(sendCaptchaViewModel.captchaVO);
        // Paired with the unregister in onDestroy. Without that unregister, EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        setPageName("二次验证页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewBinding() {
        // Runs before the observers are attached, so whatever the view model loads from ticket and
        // twofaType is delivered through secondVerifyLiveData.
        mViewModel.setVerifyInfo(ticket, twofaType);
        mViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                // Any status other than SUCCESS or ERROR skips both branches but still reaches the
                // statistics report below.
                if (loginBeanResource.getStatus() == Status.SUCCESS) {
                    LoginManager.getInstance().afterLogin(LoginSecondVerifyActivity.this, loginBeanResource);
                } else if (loginBeanResource.getStatus() == Status.ERROR) {
                    String code = loginBeanResource.getCode();
                    // A switch on a String throws NullPointerException when getCode() returns
                    // null.
                    switch (code) {
                        // For this code the error resource must still carry data, because its url
                        // field is opened through the web route with web_type 0.
                        case "003015":
                            ARouter.getInstance().build("/main/coin/web")
                                    .withInt("web_type", 0)
                                    .withString("web_url", loginBeanResource.getData().url)
                                    .navigation();
                            break;
                        default:
                            ToastUtils.show(loginBeanResource.getMessage());
                            break;
                    }
                }
                // Runs for every emission, success or error. loginType and twofaType are added as
                // strings, so a loginType of 1 is stored as "1".
                Map params = AntPoolStatistics.getInstance().getNetParams(loginBeanResource);
                params.put(AntPoolStatistics.kMethod, loginType + "");
                params.put(AntPoolStatistics.k2FA, twofaType + "");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_page2FA_areaSubmit, params);
            }
        });
        mViewModel.secondVerifyLiveData.observe(this, new Observer<Resource<SecondVerifyVO>>() {
            @Override
            public void onChanged(Resource<SecondVerifyVO> secondVerifyVOResource) {
                if (secondVerifyVOResource.getStatus() == Status.SUCCESS) {
                    // Each successful verify result replaces the whole bound data object.
                    mBindingView.setData(secondVerifyVOResource.getData());
                } else if (secondVerifyVOResource.getStatus() == Status.ERROR) {
                    ToastUtils.show(secondVerifyVOResource.getMessage());
                }
            }
        });
        // Receives the result of the send button's request and rebinds the captcha view, or shows
        // the error message as a toast.
        sendCaptchaViewModel.captchaLiveData.observe(this, new Observer<Resource<CaptchaVO>>() {
            @Override
            public void onChanged(Resource<CaptchaVO> captchaVOResource) {
                if (captchaVOResource.getStatus() == Status.SUCCESS) {
                    mBindingView.setCaptcha(captchaVOResource.getData());
                } else if (captchaVOResource.getStatus() == Status.ERROR) {
                    ToastUtils.show(captchaVOResource.getMessage());
                }
            }
        });
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBindingView.captchaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables login only while the box holds at least one character, so clearing the
                // text disables the button again.
                mBindingView.loginBtn.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBindingView.sendVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome arrives through captchaLiveData, which is observed in onViewBinding.
                sendCaptchaViewModel.sendCaptcha(phone, 2);
            }
        });
        mBindingView.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the raw text without trimming. The result comes back through
                // loginBeanLiveData.
                mViewModel.loginAuth(mBindingView.captchaEt.getText().toString());
            }
        });
    }

    /**
     * MAIN thread mode makes finish run on the UI thread. The isFinishing check skips the call
     * when the activity is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage message) {
        if (!isFinishing()) {
            finish();
        }
    }
}
