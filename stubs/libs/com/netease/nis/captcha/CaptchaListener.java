// Stand-in for com.netease.nis.captcha.CaptchaListener (NetEase captcha, not served here).
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int errCode, String message);

    void onClose(Captcha.CloseType closeType);
}
