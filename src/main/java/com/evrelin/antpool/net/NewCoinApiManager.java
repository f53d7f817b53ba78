/*
 * Holds one lazily created proxy for NewCoinApi, built by NetworkWrapper against the base URL that
 * LoginManager reports. The anonymous RequestSettings supplies the headers for that proxy. It
 * reads login state, language, selected coin type and time zone, plus the device fields cached in
 * the constructor. resetApi rebuilds the proxy for another base URL, and getApi hands out
 * whichever proxy was built last.
 */
package com.evrelin.antpool.net;

import android.text.TextUtils;
import android.util.Log;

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

/**
 * Description:
 * <p>
 *     主要负责 接口代理的管理
 */
public class NewCoinApiManager {

    /**
     * Created on the first getInstance call and kept in a static field from then on.
     */
    private static NewCoinApiManager instance;

    NewCoinApi api;

    /**
     * resetApi runs before the device fields are filled. This is harmless because commonHeaders
     * reads those fields each time it is called, not when the settings object is built.
     */
    NewCoinApiManager() {
        resetApi(LoginManager.getInstance().getBaseNewCoinUrl());

        // mDeviceType becomes the brand and model joined by a hyphen; for example, brand B and
        // model M give B-M. If both are empty it stays null and the header falls back.
        if(!TextUtils.isEmpty(SystemUtil.getDeviceBrand())) {
            mDeviceType =  SystemUtil.getDeviceBrand();
        }

        if(!TextUtils.isEmpty(SystemUtil.getSystemModel())) {
            mDeviceType = mDeviceType + "-" + SystemUtil.getSystemModel();
        }

        if(!TextUtils.isEmpty(SystemUtil.getSystemVersion())) {
            mOSVersion =  SystemUtil.getSystemVersion();
        }
    }

    /**
     * Replaces the proxy. A reference taken from getApi earlier still points at the old proxy and
     * its old base URL.
     */
    public void resetApi(String baseUrl) {

        api = new NetworkWrapper.Builder()
                .baseUrl(baseUrl)
                //可默认不配置
                .commonRequest(new RequestSettings() {
                    @Override
                    public Map<String, Object> commonParams() {
                        return new HashMap<>();
                    }

                    @Override
                    public Map<String, String> commonHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // token and userIdX are sent only while logged in; the other headers are
                        // added on every call.
                        if (LoginManager.getInstance().isLogin()) {
                            headers.put("token", LoginManager.getInstance().getLoginInfo().token);
                            headers.put("userIdX", LoginManager.getInstance().getSelectedUserId());
                        }

                        headers.put("lang", LanguageSettings.getInstance().language.getLanguage());
                        headers.put("coinTypeX", LoginManager.getInstance().getSelectedCoinType());
                        headers.put("platform", "Android");
                        headers.put("channel", "antpool-web");
                        headers.put("version", "5.3.2");
                        headers.put("timeZone", TimeUtil.getGmtTimeZone());
                        // Missing system values are sent as android-Unknown rather than left out,
                        // so the osVersion and deviceType headers are always present.
                        if(!TextUtils.isEmpty(mOSVersion)) {
                            headers.put("osVersion", mOSVersion);
                        }else {
                            headers.put("osVersion", "android-Unknown");
                        }
                        if (!TextUtils.isEmpty(mDeviceType)) {
                            headers.put("deviceType", mDeviceType);
                        }else {
                            headers.put("deviceType", "android-Unknown");
                        }
                        Log.e("deviceType", "os="+mOSVersion+ "    type=" + mDeviceType);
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
                        return 30;
                    }

                })
                .build()
                .getApi(NewCoinApi.class);
    }

    private String mOSVersion;
    private String mDeviceType;

    /**
     * Double-checked locking: the lock is taken only while no instance exists. The second null
     * test stops two threads that both passed the first test from building two managers.
     */
    public static NewCoinApiManager getInstance() {
        if (instance == null) {
            synchronized (NewCoinApiManager.class) {
                if (instance == null) {
                    instance = new NewCoinApiManager();
                }
            }
        }
        return instance;
    }

    public NewCoinApi getApi() {
        return api;
    }


}
