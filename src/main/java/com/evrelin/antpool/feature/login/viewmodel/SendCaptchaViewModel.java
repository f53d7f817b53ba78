/*
 * Drives the SMS code button. CaptchaVO holds the button label and a sent flag. sendCaptcha
 * requests a code only while the flag is false. A successful request sets the flag and starts a
 * 60-second countdown that rewrites the label every second; when it finishes, the flag is cleared
 * so another request is allowed. isShowCountDown only controls whether ticks and the finish are
 * published through captchaLiveData, and the label and flag on captchaVO change either way. Load
 * completion is posted to mLoadStatusVO after a server reply or a network error.
 */
package com.evrelin.antpool.feature.login.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;

public class SendCaptchaViewModel extends BaseViewModel {

    public MutableLiveData<Resource<CaptchaVO>> captchaLiveData = new MutableLiveData<>();

    private MutableLiveData<LoadStatusVO> mLoadStatusVO = new MutableLiveData<>();

    /**
     * While false, the timer still updates captchaVO but observers of captchaLiveData are not
     * told.
     */
    private boolean isShowCountDown = false;

    /**
     * Runs 60000 ms and ticks every 1000 ms. Each tick formats the whole seconds left, so 45300 ms
     * shows as 45.
     */
    private CountDownTimer captchaTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String timer = String.format(AppApplication.getInstance().getString(R.string.login_sms_count_down_timer), millisUntilFinished / 1000);
            captchaVO.setCaptchaTxt(timer);
            if (isShowCountDown) {
                captchaLiveData.setValue(Resource.success(captchaVO));
            }
        }

        @Override
        public void onFinish() {
            // Clearing the flag is what lets sendCaptcha issue a new request.
            captchaVO.setCaptchaSent(false);
            captchaVO.setCaptchaTxt(getApplication().getString(R.string.login_retry_sms));
            if (isShowCountDown) {
                captchaLiveData.setValue(Resource.success(captchaVO));
            }
        }
    };

    public CaptchaVO captchaVO = new CaptchaVO();

    public SendCaptchaViewModel(Application application) {
        super(application);
        captchaVO.setCaptchaTxt(application.getString(R.string.get_sms_code));
        captchaVO.setCaptchaSent(false);
    }

    public void sendCaptcha(String identifier, int type) {
        // While a code is marked sent, no request is made. Instead an error with code "2429" is
        // published, and its message embeds the current label text.
        if (!captchaVO.isCaptchaSent()) {
            ApiManager.getInstance().getApi().getSmsVerify(identifier, type).request(new Callback<BaseBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(BaseBean data, ApiResponse response) {
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishLoading(true);
                    // postValue is used for the load status, while captchaLiveData uses setValue.
                    mLoadStatusVO.postValue(loadStatusVO);
                    // A reply that is not successful is reported with the server's own code and
                    // message, and the countdown does not start.
                    if (data.isSuccess()) {
                        captchaVO.setCaptchaSent(true);
                        if (captchaVO.isCaptchaSent()) {
                            // Cancelling first makes a running countdown restart from 60 seconds
                            // instead of overlapping with a second one.
                            captchaTimer.cancel();
                            captchaTimer.start();
                            captchaLiveData.setValue(Resource.success(captchaVO));
                        }
                    } else {
                        captchaLiveData.setValue(Resource.error(data.getCode(), data.getMsg(), captchaVO));
                    }
                }

                @Override
                public void onNetworkError(int errorCode, String error) {
                    captchaLiveData.setValue(Resource.error("-1", error, captchaVO));
                    LoadStatusVO loadStatusVO = new LoadStatusVO();
                    loadStatusVO.setFinishLoading(true);
                    mLoadStatusVO.postValue(loadStatusVO);
                }

                @Override
                public void onFinal() {

                }
            });
        } else {
            String error = String.format(AppApplication.getInstance().getResources().getString(R.string.login_sms_retry_tips), captchaVO.getCaptchaTxt());
            captchaLiveData.setValue(Resource.error("2429", error, captchaVO));
        }
    }

    /**
     * Starts the countdown without any request. It marks the code as sent and turns publishing on,
     * so sendCaptcha will refuse until the timer finishes.
     */
    public void startCountDownTmer() {
        isShowCountDown = true;
        captchaVO.setCaptchaSent(true);
        captchaTimer.cancel();
        captchaTimer.start();
    }

    public boolean isShowCountDown() {
        return isShowCountDown;
    }

    public void setShowCountDown(boolean showCountDown) {
        isShowCountDown = showCountDown;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatusVO() {
        return mLoadStatusVO;
    }
}
