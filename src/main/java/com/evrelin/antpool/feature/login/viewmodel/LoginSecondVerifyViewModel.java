/*
 * Handles the second-factor login step. setVerifyInfo stores the ticket and 2FA type from an
 * earlier login response, and loginAuth sends them with the code the user entered, publishing
 * success or error on loginBeanLiveData. setVerifyInfo must be called first; otherwise the request
 * carries whatever a fresh SecondVerifyVO holds.
 */
package com.evrelin.antpool.feature.login.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.vo.SecondVerifyVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

public class LoginSecondVerifyViewModel extends AndroidViewModel {
    public MutableLiveData<Resource<LoginBean>> loginBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<SecondVerifyVO>> secondVerifyLiveData = new MutableLiveData<>();

    /**
     * One VO is mutated by setVerifyInfo and read by loginAuth, which links the two calls.
     */
    private SecondVerifyVO secondVerifyVO = new SecondVerifyVO();

    public LoginSecondVerifyViewModel(Application application) {
        super(application);
    }

    public void setVerifyInfo(String ticket, int twofaType) {
        secondVerifyVO.setTicket(ticket);
        secondVerifyVO.setTwofaType(twofaType);
        // Republishes the same VO so observers can show the matching verification type.
        secondVerifyLiveData.setValue(Resource.success(secondVerifyVO));
    }

    public void loginAuth(String code) {
        // No loading value is published here, so observers see only the final success or error.
        ApiManager.getInstance().getApi()
                .loginAuth(secondVerifyVO.getTicket(), secondVerifyVO.getTwofaType(), code)
                .request(new BaseCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean, Long chainTime) {
                        loginBeanLiveData.setValue(Resource.success(loginBean));
                    }

                    // The error variant without a bean reports the error with no LoginBean.
                    @Override
                    public void onError(String code, String error) {
                        loginBeanLiveData.setValue(Resource.error(code, error, null));
                    }

                    // Keeps the LoginBean delivered with the error, unlike the two-argument form
                    // above.
                    @Override
                    public void onError(String code, String error, LoginBean loginBean) {
                        loginBeanLiveData.setValue(Resource.error(code, error, loginBean));
                    }
                });
    }
}
