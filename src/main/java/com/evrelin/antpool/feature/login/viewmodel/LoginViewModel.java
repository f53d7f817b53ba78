/*
 * Holds the login screen's state: one editable LoginVO seeded from LoginManager's last login, plus
 * the cached past logins split into an email list and a phone list. The constructor restores the
 * mode of the most recent cached login, and the switch methods change the type on that same shared
 * loginVO, republishing it through loginModelLiveData. login() first saves loginVO as the last
 * login, then reports the request's progress and result through loginBeanLiveData as loading,
 * success or error resources. login sends whatever captchaId and validate value getVerifyCode last
 * stored on loginVO.
 */
package com.evrelin.antpool.feature.login.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends BaseViewModel {

    // region LiveData
    public MutableLiveData<Resource<LoginVO>> loginModelLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<LoginVO>>> cacheEmailLoginModelsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<LoginVO>>> cachePhoneLoginModelsLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<LoginBean>> loginBeanLiveData = new MutableLiveData<>();
    // endregion

    private int lastLoginType = -1;
    /**
     * The one object the view binds to and every method edits; it is republished as the same
     * instance rather than as a copy.
     */
    public LoginVO loginVO;

    /**
     * Kept in step with LoginManager's cache by deleteCacheLoginVO, which removes from the list
     * and then republishes it.
     */
    private List<LoginVO> cacheEmailLoginVOs;
    private List<LoginVO> cachePhoneLoginVOs;

    public LoginViewModel(Application application) {
        super(application);
        // Reuses the last login if there is one; otherwise starts a blank email login with phone
        // code +86.
        loginVO = LoginManager.getInstance().getLastLoginVO();
        if (loginVO == null) {
            loginVO = new LoginVO();
            loginVO.setPhoneCode("+86");
            loginVO.setEmail("");
            loginVO.setPassword("");
            loginVO.setType(LoginVO.Type_email);
        }
        loginModelLiveData.setValue(Resource.success(loginVO));

        cacheEmailLoginVOs = new ArrayList<>();
        cachePhoneLoginVOs = new ArrayList<>();

        // Type email goes to the email list and every other type goes to the phone list, including
        // Web. For example, a cache of [phone pwd, email] gives lastLoginType 2 and one entry in
        // each list.
        List<LoginVO> loginVOList = LoginManager.getInstance().getCacheLoginVOs();

        if (loginVOList != null) {
            for (int i = 0; i < loginVOList.size(); i++) {
                LoginVO loginVO = loginVOList.get(i);
                // Only the first cached entry decides the starting mode.
                if (i == 0) {
                    lastLoginType = loginVO.getType();
                }
                if (loginVO.getType() == LoginVO.Type_email) {
                    cacheEmailLoginVOs.add(loginVO);
                } else {
                    cachePhoneLoginVOs.add(loginVO);
                }
            }
        }
        cacheEmailLoginModelsLiveData.setValue(Resource.success(cacheEmailLoginVOs));
        cachePhoneLoginModelsLiveData.setValue(Resource.success(cachePhoneLoginVOs));
        // Phone modes set both type and phoneLoginType so that a later switchToPhone returns to
        // the same phone mode. Web leaves loginVO as it is and republishes nothing.
        if (lastLoginType != -1) {
            switch (lastLoginType) {
                case LoginVO.Type_Phone_Captcha:
                    loginVO.setType(LoginVO.Type_Phone_Captcha);
                    loginVO.phoneLoginType = LoginVO.Type_Phone_Captcha;
                    loginModelLiveData.setValue(Resource.success(loginVO));
                    break;
                case LoginVO.Type_Phone_Pwd:
                    loginVO.setType(LoginVO.Type_Phone_Pwd);
                    loginVO.phoneLoginType = LoginVO.Type_Phone_Pwd;
                    loginModelLiveData.setValue(Resource.success(loginVO));
                    break;
                case LoginVO.Type_email:
                    loginVO.setType(LoginVO.Type_email);
                    loginModelLiveData.setValue(Resource.success(loginVO));
                    break;
                case LoginVO.Type_Web:
                    break;
            }
        }
    }

    /**
     * Copies only the identifier fields of a picked cached entry onto the working loginVO. Type
     * and password stay as they are, and the view refreshes through the setters' binding
     * notifications, since no LiveData is set.
     */
    public void updateByLoginVO(LoginVO loginVO) {
        if (loginVO.getType() == LoginVO.Type_email) {
            this.loginVO.setEmail(loginVO.getEmail());
        } else {
            this.loginVO.setPhoneCode(loginVO.getPhoneCode());
            this.loginVO.setPhone(loginVO.getPhone());
        }
    }

    /**
     * LoginVO defines no equals, so List.remove matches by reference and the argument must be an
     * instance taken from these lists. The entry is also dropped from LoginManager's cache.
     */
    public void deleteCacheLoginVO(LoginVO loginVO) {
        if (loginVO.getType() == LoginVO.Type_email) {
            cacheEmailLoginVOs.remove(loginVO);
            cacheEmailLoginModelsLiveData.setValue(Resource.success(cacheEmailLoginVOs));
        } else {
            cachePhoneLoginVOs.remove(loginVO);
            cachePhoneLoginModelsLiveData.setValue(Resource.success(cachePhoneLoginVOs));
        }
        LoginManager.getInstance().removeCacheLoginVO(loginVO);
    }

    /**
     * Clears the password but does not republish loginModelLiveData; bound views update through
     * the setters' notifications.
     */
    public void switchToEmail() {
        loginVO.setType(LoginVO.Type_email);
        loginVO.setPassword("");
    }

    public void switchToPhone() {
        // phoneLoginType remembers the last phone mode, which is password by default.
        loginVO.setType(loginVO.phoneLoginType);
        loginVO.setPassword("");
        loginModelLiveData.setValue(Resource.success(loginVO));
    }

    /**
     * Toggles between the captcha and password phone modes. In email mode the type is left
     * unchanged, but loginVO is still republished.
     */
    public void switchPhoneLoginType() {
        int type = loginVO.getType();
        switch (type) {
            case LoginVO.Type_Phone_Captcha:
                loginVO.setType(LoginVO.Type_Phone_Pwd);
                loginVO.phoneLoginType = LoginVO.Type_Phone_Pwd;
                break;
            case LoginVO.Type_Phone_Pwd:
                loginVO.setType(LoginVO.Type_Phone_Captcha);
                loginVO.phoneLoginType = LoginVO.Type_Phone_Captcha;
                break;
        }
        loginModelLiveData.setValue(Resource.success(loginVO));
    }

    /**
     * Stores the captcha verification results on loginVO so the next login() call sends them.
     */
    public void getVerifyCode(String captchaId, String ticket) {
        loginVO.setCaptchaId(captchaId);
        loginVO.setNECaptchaValidate(ticket);
    }

    public void login() {
        // Saved before the request is made, so it is stored even when the login fails.
        LoginManager.getInstance().setLastLoginVO(loginVO);
        ApiManager.getInstance().getApi().login(
                loginVO.getIdentifier(),
                loginVO.getType(),
                loginVO.getPassword(),
                loginVO.getCaptcha(),
                loginVO.getCaptchaId(),
                loginVO.getNECaptchaValidate(),
                loginVO.getService()
        ).request(new BaseCallback<LoginBean>() {
            @Override
            public void onStart() {
                loginBeanLiveData.setValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(LoginBean data, Long cost) {
                loginBeanLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(String code, String msg) {
                loginBeanLiveData.setValue(Resource.error(code, msg, null));
            }

            @Override
            public void onError(String code, String msg, LoginBean data) {
                loginBeanLiveData.setValue(Resource.error(code, msg, data));
            }

            // Network failures reach observers as error code "-1" after the base callback's own
            // handling.
            @Override
            public void onNetworkError(int code, String msg) {
                super.onNetworkError(code, msg);
                loginBeanLiveData.setValue(Resource.error("-1", msg, null));
            }
        });
    }
}
