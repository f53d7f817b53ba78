/*
 * Drives the bind-email login step: sending an email verification code with a 60-second resend
 * countdown, and submitting email, validate code and captcha to bind the mail and get a LoginBean.
 * bindMailVO holds the form values both requests read. captchaVO is shared by the send request and
 * the countdown timer, and its sent flag blocks new sends until the timer ends. Results are split
 * across LiveData: captchaLiveData for the button's text and state, captchaLiveTip for the send
 * outcome, loginBeanLiveData for the bind result, and mLoadStatusVO for the end of loading.
 */
package com.evrelin.antpool.feature.login.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.LoginBindMailVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;

public class LoginBindMailViewModel extends AndroidViewModel {
    public MutableLiveData<Resource<CaptchaVO>> captchaLiveData = new MutableLiveData<>();
    //    邮件验证码发送结果提示，与倒计时文本分开
    public MutableLiveData<Resource<CaptchaVO>> captchaLiveTip = new MutableLiveData<>();
    public MutableLiveData<Resource<LoginBean>> loginBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<LoginBindMailVO> bindMailLiveData = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();
    /**
     * Runs for 60,000 ms and ticks every 1,000 ms. Each tick rewrites the button text with the
     * seconds left; onFinish clears the sent flag so sendMailCode works again and shows retry
     * text.
     */
    private CountDownTimer captchaTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 42,500 ms left shows 42 followed by the
            // seconds suffix string.
            captchaVO.setCaptchaTxt((millisUntilFinished / 1000) + AppApplication.getInstance().getString(R.string.login_mail_s));
            captchaLiveData.setValue(Resource.success(captchaVO));
        }

        @Override
        public void onFinish() {
            captchaVO.setCaptchaSent(false);
            captchaVO.setCaptchaTxt(getApplication().getString(R.string.login_retry_sms));
            captchaLiveData.setValue(Resource.success(captchaVO));
        }
    };
    public LoginBindMailVO bindMailVO = new LoginBindMailVO();

    /**
     * A single instance is mutated in place and republished, so every captchaLiveData value refers
     * to this same object.
     */
    public CaptchaVO captchaVO;

    /**
     * Sets empty form defaults and the initial get-code text before any observer attaches, so the
     * first observation already has a state.
     */
    public LoginBindMailViewModel(Application application) {
        super(application);
        bindMailVO.setRegister(false);
        bindMailVO.setCaptcha("");
        bindMailVO.setEmail("");

        captchaVO = new CaptchaVO();
        captchaVO.setCaptchaTxt(application.getString(R.string.get_sms_code));
        captchaVO.setCaptchaSent(false);
        captchaLiveData.setValue(Resource.success(captchaVO));

        bindMailLiveData.setValue(bindMailVO);
    }

    public void sendMailCode() {
        // While a code counts as sent, meaning the countdown has not finished, calls are ignored
        // with no feedback.
        if (!captchaVO.isCaptchaSent()) {
            // Clears the register flag and republishes bindMailVO before the request goes out.
            setIsRegister(false);

            ApiManager.getInstance().getApi()
                    .getEmailVerify(bindMailVO.getEmail(), bindMailVO.getValidateCode())
                    .request(new Callback<BaseBean>() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onNetworkError(int code, String error) {
                            // A network failure uses code "-1" but still carries captchaVO, so the
                            // button keeps its current text and state.
                            captchaLiveData.setValue(Resource.error(String.valueOf(-1), error, captchaVO));

                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishLoading(true);
                            // postValue delivers the value to observers asynchronously on the main
                            // thread, unlike the setValue calls around it.
                            mLoadStatusVO.postValue(loadStatusVO);
                        }

                        @Override
                        public void onSuccess(BaseBean baseBean, ApiResponse apiResponse) {
                            LoadStatusVO loadStatusVO = new LoadStatusVO();
                            loadStatusVO.setFinishLoading(true);
                            // Loading is marked finished before the outcome is checked, so both
                            // server success and server failure end it.
                            mLoadStatusVO.postValue(loadStatusVO);

                            if (baseBean.isSuccess()) {
                                captchaVO.setCaptchaSent(true);
                                captchaLiveTip.setValue(Resource.success(captchaVO));

                                if (captchaVO.isCaptchaSent()) {
                                    // Cancelling first makes a repeat success restart the count
                                    // from 60 seconds instead of running two timers.
                                    captchaTimer.cancel();
                                    captchaTimer.start();
                                    captchaLiveData.setValue(Resource.success(captchaVO));
                                }
                            } else {
                                // A server-side refusal only reaches the tip, with the server's
                                // code and message; the sent flag stays false, so the user can
                                // retry at once.
                                captchaLiveTip.setValue(Resource.error(baseBean.getCode(), baseBean.getMsg(), captchaVO));
                            }
                        }

                        @Override
                        public void onFinal() {
                        }
                    });
        }
    }

    /**
     * Sends the email, validate code and captcha from bindMailVO with no send-state check, and
     * reports loading, then success or error, on loginBeanLiveData.
     */
    public void bindMail() {
        ApiManager.getInstance().getApi()
                .bindMail(bindMailVO.getEmail(), bindMailVO.getValidateCode(), bindMailVO.getCaptcha())
                .request(new BaseCallback<LoginBean>() {
                    @Override
                    public void onStart() {
                        loginBeanLiveData.setValue(Resource.loading(null));
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean, Long chainTime) {
                        loginBeanLiveData.setValue(Resource.success(loginBean));
                    }

                    @Override
                    public void onError(String code, String error) {
                        loginBeanLiveData.setValue(Resource.error(code, error, null));
                    }

                    @Override
                    public void onError(String code, String error, LoginBean loginBean) {
                        // This error form keeps the LoginBean the server returned alongside the
                        // error, for observers that need it.
                        loginBeanLiveData.setValue(Resource.error(code, error, loginBean));
                    }

                    @Override
                    public void onNetworkError(int code, String error) {
                        // The base callback's handling runs first; the failure is then published
                        // with code "-1" and no bean.
                        super.onNetworkError(code, error);
                        loginBeanLiveData.setValue(Resource.error(String.valueOf(-1), error, null));
                    }
                });
    }

    /**
     * Republishes the same bindMailVO so observers redraw after the flag changes.
     */
    public void setIsRegister(boolean isRegister) {
        bindMailVO.setRegister(isRegister);
        bindMailLiveData.setValue(bindMailVO);
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }

    public MutableLiveData<LoginBindMailVO> getBindMailLiveData() {
        return bindMailLiveData;
    }
}
