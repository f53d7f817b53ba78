/*
 * Holds one shared client for the Api interface, built by NetworkWrapper against the base URL that
 * LoginManager supplies. Headers are built when commonHeaders runs, so the login token, selected
 * user, coin type and language are read fresh each time. Device and OS details are captured once
 * in the constructor. resetApi swaps in a new client for another base URL, and getApi returns
 * whichever client was built last.
 */
package com.evrelin.antpool.net;

import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.net.NetworkWrapper;
import com.evrelin.net.request.RequestSettings;
import com.evrelin.util.SystemUtil;
import com.evrelin.util.TimeUtil;
import com.evrelin.util.language.LanguageSettings;

import java.util.HashMap;
import java.util.Map;

public class ApiManager {
    private static ApiManager instance = null;
    /**
     * Replaced wholesale by resetApi; an Api obtained earlier from getApi keeps the base URL it
     * was built with.
     */
    Api api;
    private String mOSVersion;
    private String mDeviceType;

    /**
     * The anonymous RequestSettings reads mOSVersion and mDeviceType when commonHeaders runs, not
     * when resetApi runs, so filling them after the resetApi call still reaches the headers.
     */
    ApiManager() {

        resetApi(LoginManager.getInstance().getBaseUrl());
        if (!TextUtils.isEmpty(SystemUtil.getSystemVersion())){
            mOSVersion = SystemUtil.getSystemVersion();
        }

        if (!TextUtils.isEmpty(SystemUtil.getDeviceBrand())){
            mDeviceType = SystemUtil.getDeviceBrand();
        }

        // The model is appended after a hyphen, so brand Foo and model Bar give Foo-Bar.
        if (!TextUtils.isEmpty(SystemUtil.getSystemModel())){
            mDeviceType = mDeviceType+"-"+SystemUtil.getSystemModel();
        }
    }

    public void resetApi(String baseUrl) {
        api = new NetworkWrapper.Builder()
                .baseUrl(baseUrl)
                .commonRequest(new RequestSettings() {
                    @Override
                    public Map<String, Object> commonParams() {
                        return new HashMap<>();
                    }

                    @Override
                    public Map<String, String> commonHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // token and userIdX are added only while logged in; every other header is
                        // sent regardless of login state.
                        if (LoginManager.getInstance().isLogin()) {
                            headers.put("token", LoginManager.getInstance().getLoginInfo().token);
                            headers.put("userIdX", LoginManager.getInstance().getSelectedUserId());
                        }
                        headers.put("lang", LanguageSettings.getInstance().language.getLanguage());
                        headers.put("channel", "antpool-web");//这是给服务器看的
                        headers.put("coinTypeX", LoginManager.getInstance().getSelectedCoinType());
                        headers.put("platform", "Android");
                        headers.put("timeZone", TimeUtil.getGmtTimeZone());
                        headers.put("version", "5.3.2");
                        // An empty or unset device field falls back to the literal
                        // android-Unknown, so osVersion and deviceType are always present.
                        if (!TextUtils.isEmpty(mOSVersion)){
                            headers.put("osVersion", mOSVersion);
                        }else{
                            headers.put("osVersion", "android-Unknown");
                        }
                        if (!TextUtils.isEmpty(mDeviceType)){
                            headers.put("deviceType", mDeviceType);
                        }else{
                            headers.put("deviceType", "android-Unknown");
                        }

                        return headers;
                    }

                    @Override
                    public Map<String, String> commonCookies() {
                        return new HashMap<>();
                    }

                    @Override
                    public String NetErrorTip() {
                        return AppApplication.getInstance().getResources().getString(R.string.net_error);
                    }

                    @Override
                    public long timeOut() {
                        // The wrapper is handed 30 as its timeout value.
                        return 30;
                    }

                }).build().getApi(Api.class);
    }

    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an ApiManager.
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }


    public Api getApi() {
        return api;
    }

}
