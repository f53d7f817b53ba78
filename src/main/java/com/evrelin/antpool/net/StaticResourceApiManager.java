/*
 * Holds one lazily created proxy for StaticResourceApi, built by NetworkWrapper against the static
 * resource base URL from LoginManager. Its RequestSettings sends the login token and user id when
 * logged in, plus language, selected coin type, platform, channel, version and time zone. It also
 * sends the OS and device fields cached at construction. resetApi swaps in a proxy for a new base
 * URL, and getApi returns the latest one.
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
public class StaticResourceApiManager {

    private static StaticResourceApiManager instance;

    StaticResourceApi api;

    /**
     * The proxy is built first and the device fields after. commonHeaders reads those fields on
     * each call, so this order does not change what gets sent.
     */
    StaticResourceApiManager() {
        resetApi(LoginManager.getInstance().getBaseStaticResourceUrl());

        if(!TextUtils.isEmpty(SystemUtil.getDeviceBrand())) {
            mDeviceType =  SystemUtil.getDeviceBrand();
        }

        // The model is appended after a hyphen, so brand B and model M produce B-M.
        if(!TextUtils.isEmpty(SystemUtil.getSystemModel())) {
            mDeviceType = mDeviceType + "-" + SystemUtil.getSystemModel();
        }

        if(!TextUtils.isEmpty(SystemUtil.getSystemVersion())) {
            mOSVersion =  SystemUtil.getSystemVersion();
        }
    }

    /**
     * Any proxy obtained from getApi before this call keeps its old base URL; callers must call
     * getApi again to get the new one.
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
                        // Without a login no token or userIdX header is added; the rest are added
                        // every time.
                        if (LoginManager.getInstance().isLogin()) {
                            headers.put("token", LoginManager.getInstance().getLoginInfo().token);
                            headers.put("userIdX", LoginManager.getInstance().getSelectedUserId());
                        }
                        headers.put("lang", LanguageSettings.getInstance().language.getLanguage());
                        headers.put("coinTypeX", LoginManager.getInstance().getSelectedCoinType());
                        headers.put("platform", "Android");
                        headers.put("timeZone", TimeUtil.getGmtTimeZone());
                        headers.put("channel", "antpool-web");
                        headers.put("version", "5.3.2");
                        // TextUtils.isEmpty treats null as empty, so a null or empty value falls
                        // back to android-Unknown and both headers are always sent.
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
                .getApi(StaticResourceApi.class);
    }

    private String mOSVersion;
    private String mDeviceType;

    /**
     * The class-level lock and the second null check keep concurrent first calls from each
     * building a manager.
     */
    public static StaticResourceApiManager getInstance() {
        if (instance == null) {
            synchronized (StaticResourceApiManager.class) {
                if (instance == null) {
                    instance = new StaticResourceApiManager();
                }
            }
        }
        return instance;
    }

    public StaticResourceApi getApi() {
        return api;
    }


}
