/*
 * Logs the user in with an SMS code: it shows the number, lets the user resend the code and
 * submits the code once the input view is full. It works with three view models.
 * SendCaptchaViewModel handles the countdown and resend, LoginViewModel holds the login request
 * and result, and the base LoginSecondVerifyViewModel's own login and second-verify results are
 * also observed. initViewConfig fills loginVO ahead of time, so onComplete only adds the captcha
 * and calls login; the result observer then routes on status and error code. Login-success and
 * BindClosePage events close the page, and initCaptchaView prepares two captcha configurations
 * that share one listener.
 */
package com.evrelin.antpool.feature.login.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityLoginSmsVerifyBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.BindClosePage;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.viewmodel.LoginSecondVerifyViewModel;
import com.evrelin.antpool.feature.login.viewmodel.LoginViewModel;
import com.evrelin.antpool.feature.login.viewmodel.SendCaptchaViewModel;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.SecondVerifyVO;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.ui.widget.verificationcode.VerificationCodeInputView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginSMSVerifyActivity extends BaseMvvmActivity<LoginSecondVerifyViewModel, ActivityLoginSmsVerifyBinding> {
    /**
     * Filled by the ARouter injector from intent extras. phone and phoneCode form the login
     * request and the shown number, and identifier is sent with each resend request.
     */
    public String phone;
    public String phoneCode;
    public String identifier;
    private LoginViewModel loginViewModel;
    private SendCaptchaViewModel sendCaptchaViewModel;

    /**
     * Passed to getVerifyCode when mLoginCount is 2 or less, and used as the ID of the no-sense
     * captcha configuration.
     */
    private String noSenseCaptchaId = "YOUR_NO_SENSE_CAPTCHA_ID";
    /**
     * Passed to getVerifyCode once mLoginCount is above 2, and used as the traditional
     * configuration's ID.
     */
    private String traditionalCaptchaId = "YOUR_TRADITIONAL_CAPTCHA_ID";
    private CaptchaConfiguration noSensecaptconfiguration, traditionalCaptchaConfiguration;
    /**
     * Only a default; initCaptchaView picks Chinese or English from LanguageSettings before either
     * configuration is built.
     */
    private CaptchaConfiguration.LangType langType = CaptchaConfiguration.LangType.LANG_ZH_CN;//验证码语言类型（可选参数）
    private CaptchaListener captchaListener;//验证码业务结果监听

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login_sms_verify;
    }

    /**
     * Starts at 0 and is only read in onValidate: 0, 1 or 2 select noSenseCaptchaId, and 3 or more
     * select traditionalCaptchaId.
     */
    private int mLoginCount;

    @Override
    protected void initViewConfig() {
        // Both fields stay null until this runs, so it must come before onViewBinding and
        // onViewListener, which dereference them. ViewModelProviders.of(this) ties them to this
        // activity.
        sendCaptchaViewModel = ViewModelProviders.of(this).get(SendCaptchaViewModel.class);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        EventBus.getDefault().register(this);
        setPageName("短信验证登录");
        // Shows the country code and the number separated by a space: "44" and "12345678" give "44
        // 12345678". A missing extra shows as "null".
        mBindingView.setPhone(phoneCode + " " + phone);
        // The resend countdown starts on entry; this page sends no code until smsTimeTv is tapped.
        sendCaptchaViewModel.startCountDownTmer();

        // Sets type 1 with the phone and country code, and clears password and email, so only the
        // captcha is still missing from the request. The same type is reported as kMethod and
        // forwarded as loginType on code "2302".
        loginViewModel.loginVO.setType(1);
        loginViewModel.loginVO.setPhone(phone);
        loginViewModel.loginVO.setPhoneCode(phoneCode);
        loginViewModel.loginVO.setPassword(null);
        loginViewModel.loginVO.setEmail(null);
        initCaptchaView();
        mBindingView.smsCodeEt.showSoftInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewBinding() {
        loginViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                // Logged for every emission, LOADING included, before the status is handled.
                Map<String, Object> param = AntPoolStatistics.getInstance().getNetParams(loginBeanResource);
                param.put(AntPoolStatistics.kMethod, loginViewModel.loginVO.getType() + "");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaSubmit, param);
                switch (loginBeanResource.getStatus()) {
                    // LOADING shows the loading view, and both SUCCESS and ERROR dismiss it.
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        LoginManager.getInstance().afterLogin(LoginSMSVerifyActivity.this, loginBeanResource);
                        break;
                    case ERROR:
                        dismissLoading();
                        switch (loginBeanResource.getCode()) {
                            // Reads twofaType, ticket and phone from the response data, which must
                            // be present, and forwards loginType 1 from loginVO to the
                            // second-verify route.
                            case "2302":
                                ARouter.getInstance().build("/login/secondVerify")
                                        .withInt("twofaType", loginBeanResource.getData().twofaType)
                                        .withString("ticket", loginBeanResource.getData().ticket)
                                        .withString("phone", loginBeanResource.getData().phone)
                                        .withInt("loginType", loginViewModel.loginVO.getType())
                                        .navigation();
                                break;
                            case "003010":
                                ToastUtils.show(loginBeanResource.getMessage());
                                break;
                            // Opens over this page, which stays until a BindClosePage or
                            // LoginSuccessMessage event finishes it.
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
                }
            }
        });
        // Results of the base view model's own login, kept apart from loginViewModel's. Here
        // "003015" opens a web page at the response URL instead of the bind route, and the 2FA
        // submit event is logged after handling rather than before.
        mViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                if (loginBeanResource.getStatus() == Status.SUCCESS) {
                    LoginManager.getInstance().afterLogin(LoginSMSVerifyActivity.this, loginBeanResource);
                } else if (loginBeanResource.getStatus() == Status.ERROR) {
                    switch (loginBeanResource.getCode()) {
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
                Map<String, Object> param = AntPoolStatistics.getInstance().getNetParams(loginBeanResource);
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_page2FA_areaSubmit, param);
            }
        });
        mViewModel.secondVerifyLiveData.observe(this, new Observer<Resource<SecondVerifyVO>>() {
            @Override
            public void onChanged(Resource<SecondVerifyVO> secondVerifyVOResource) {
                // SUCCESS does nothing here; only ERROR shows the message.
                switch (secondVerifyVOResource.getStatus()) {
                    case SUCCESS:
                        break;
                    case ERROR:
                        ToastUtils.show(secondVerifyVOResource.getMessage());
                        break;
                }
            }
        });
        sendCaptchaViewModel.captchaLiveData.observe(this, new Observer<Resource<CaptchaVO>>() {
            @Override
            public void onChanged(Resource<CaptchaVO> captchaVOResource) {
                // Either final status dismisses the loading view shown by the smsTimeTv click.
                if (captchaVOResource.getStatus() == Status.SUCCESS) {
                    mBindingView.setCaptcha(captchaVOResource.getData());
                    dismissLoading();
                } else if (captchaVOResource.getStatus() == Status.ERROR) {
                    ToastUtils.show(captchaVOResource.getMessage());
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected void onViewListener() {
        mBindingView.smsTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while captchaVO reports a code as sent; otherwise a code is
                // requested for identifier with type argument 3.
                if (!sendCaptchaViewModel.captchaVO.isCaptchaSent()) {
                    showLoading();
                    sendCaptchaViewModel.sendCaptcha(identifier, 3);
                }
            }
        });

        mBindingView.smsCodeEt.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
            }

            @Override
            public void onComplete(final String code) {
                // Hides the keyboard and submits 50 ms after the last digit, posted on the input
                // view. Each completed entry sends a new login with that code.
                mBindingView.smsCodeEt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBindingView.smsCodeEt.hideSoftInput();
                        loginViewModel.loginVO.setCaptcha(code);
                        loginViewModel.login();
                    }
                }, 50);
            }
        });

        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage message) {
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * BindClosePage is posted by LoginBindMailActivity's direct-login link; closing here keeps
     * this page from staying under the login page that link opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePage(BindClosePage page){
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Both configurations use the same listener, a 10000 ms timeout and no dismissal on outside
     * touch; they differ only in ID and in the no-sense mode. Language is resolved first because
     * both builders read langType.
     */
    private void initCaptchaView() {
        if (LanguageSettings.getInstance().isChinese()) {
            langType = CaptchaConfiguration.LangType.LANG_ZH_CN;
        } else {
            langType = CaptchaConfiguration.LangType.LANG_EN;
        }
        captchaListener = new CaptchaListener() {//验证码业务结果监听
            @Override
            public void onValidate(String result, String validate, String message) {
                // A non-empty validate token is sent for verification and a login follows at once:
                // with mLoginCount at 0, the no-sense ID goes with it. An empty token only shows
                // the failure toast.
                if (!TextUtils.isEmpty(validate)) {
                    //进行二次校验
                    if (mLoginCount <= 2) {//智能无感
                        loginViewModel.getVerifyCode(noSenseCaptchaId, validate);
                    } else {//传统
                        loginViewModel.getVerifyCode(traditionalCaptchaId, validate);
                    }
                    // login() is called right after getVerifyCode, without waiting for its result.
                    loginViewModel.login();
                } else {
                    //进行业务容错处理
                    Toast.makeText(LoginSMSVerifyActivity.this, getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
                }
            }

            // SDK errors show the same failure toast as an empty token; errCode and message are
            // not used.
            @Override
            public void onError(int errCode, String message) {
                //进行业务容错处理
                Toast.makeText(LoginSMSVerifyActivity.this, getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
            }

            // onClose and onReady take no action.
            @Override
            public void onClose(Captcha.CloseType closeType) {
            }

            @Override
            public void onReady() {
            }
        };

        //传统验证码配置
        traditionalCaptchaConfiguration = new CaptchaConfiguration.Builder()
                .captchaId(traditionalCaptchaId)        //验证码id（必须）
                .listener(captchaListener)              //验证码验证结果监听
                .touchOutsideDisappear(false)           //触摸弹窗外部时验证码是否消失
                .timeout(10000)                         //验证码超时时间
                .languageType(langType)                 //指定语言类型
                .position(-1, -1, 0, 0)         //指定弹窗位置
                .build(this);

        //智能无感验证码配置
        noSensecaptconfiguration = new CaptchaConfiguration.Builder()
                .captchaId(noSenseCaptchaId)    //验证码id（必须）
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)      //配置无感模式
                .listener(captchaListener)              //验证码验证结果监听
                .touchOutsideDisappear(false)           //触摸弹窗外部时验证码是否消失
                .timeout(10000)                         //验证码超时时间
                .languageType(langType)                 //指定语言类型
                .position(-1, -1, 0, 0) //指定弹窗位置
                .build(this);
    }
}
