/*
 * Lock-screen base that adds a second view model for signing in again and keeps both captcha
 * configurations, which subclasses show. A passed captcha feeds its token into that view model and
 * starts the login, and the observer set in onViewBinding turns the result into loading state, a
 * hand-off to LoginManager, a route to a follow-up page or a toast. It relies on the base onCreate
 * order: initViewConfig creates loginViewModel and the configurations before onViewBinding
 * observes it, so subclasses overriding either hook must call super.
 */
package com.evrelin.antpool.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.viewmodel.LoginViewModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

/**
 * Base of the lock screens, which can sign in again with the password: a login view model and the
 * two captcha configurations (no-sense for the first three tries, traditional after), built as on
 * the SMS login page. A passed captcha signs in; the result goes through LoginManager.afterLogin.
 */
public abstract class BaseLoginMvvmActivity<VM extends AndroidViewModel, BV extends ViewDataBinding> extends BaseMvvmActivity<VM, BV> {
    /**
     * Taken from the same activity-scoped provider as mViewModel, so it survives configuration
     * changes and is separate from the subclass's own view model.
     */
    protected LoginViewModel loginViewModel;
    /**
     * Password tries so far; the subclass counts them when it starts a captcha.
     */
    protected int mLoginCount;

    private String noSenseCaptchaId = "YOUR_NO_SENSE_CAPTCHA_ID";
    private String traditionalCaptchaId = "YOUR_TRADITIONAL_CAPTCHA_ID";
    /**
     * Both share captchaListener; a subclass shows one of them, and onValidate picks the captcha
     * id sent with the token by mLoginCount alone, not by which configuration was shown.
     */
    protected CaptchaConfiguration noSensecaptconfiguration, traditionalCaptchaConfiguration;
    private CaptchaConfiguration.LangType langType = CaptchaConfiguration.LangType.LANG_ZH_CN;//验证码语言类型（可选参数）
    private CaptchaListener captchaListener;//验证码业务结果监听

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Must exist before onViewBinding, which the base onCreate calls after this hook and which
        // observes its loginBeanLiveData.
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        initCaptchaView();
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        // Bound to this activity's lifecycle, so results arrive only while it is started and the
        // observer is removed when it is destroyed.
        loginViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> loginBeanResource) {
                switch (loginBeanResource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        // The whole resource is handed on, not just its data.
                        LoginManager.getInstance().afterLogin(BaseLoginMvvmActivity.this, loginBeanResource);
                        break;
                    case ERROR:
                        dismissLoading();
                        // Both routed codes read fields from getData, so an ERROR with either code
                        // must carry a LoginBean; any other code shows the message as a toast.
                        switch (loginBeanResource.getCode()) {
                            case "2302":
                                ARouter.getInstance().build("/login/secondVerify")
                                        .withInt("twofaType", loginBeanResource.getData().twofaType)
                                        .withString("ticket", loginBeanResource.getData().ticket)
                                        .withString("phone", loginBeanResource.getData().phone)
                                        .withInt("loginType", loginViewModel.loginVO.getType())
                                        .navigation();
                                break;
                            case "003015":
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
    }

    private void initCaptchaView() {
        // The captcha language follows the app language: Chinese or else English.
        if (LanguageSettings.getInstance().isChinese()) {
            langType = CaptchaConfiguration.LangType.LANG_ZH_CN;
        } else {
            langType = CaptchaConfiguration.LangType.LANG_EN;
        }
        captchaListener = new CaptchaListener() {//验证码业务结果监听
            @Override
            public void onValidate(String result, String validate, String message) {
                // An empty validate token counts as failure, and login is not attempted.
                if (!TextUtils.isEmpty(validate)) {
                    // The subclass has already counted this try, so the first three are 1 to 3.
                    if (mLoginCount <= 3) {//智能无感
                        // Example: on the third try mLoginCount is 3 and the no-sense id is sent;
                        // on the fourth it is 4 and the traditional id is sent.
                        loginViewModel.getVerifyCode(noSenseCaptchaId, validate);
                    } else {//传统
                        loginViewModel.getVerifyCode(traditionalCaptchaId, validate);
                    }
                    // login() takes no arguments, so it runs after getVerifyCode, the only step
                    // here that hands the view model the captcha id and token.
                    loginViewModel.login();
                } else {
                    Toast.makeText(BaseLoginMvvmActivity.this, getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int errCode, String message) {
                // A captcha error shows the same failure toast as an empty token, and mLoginCount
                // is left as it is.
                Toast.makeText(BaseLoginMvvmActivity.this, getString(R.string.login_captcha_fail), Toast.LENGTH_LONG).show();
            }

            // Closing the captcha leaves mLoginCount and the loading state untouched.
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
