/*
 * Keeps a single, lazily created AntPoolUrlApi proxy built by NetworkWrapper against a fixed
 * static-storage base URL. The request settings given to the builder add no common parameters or
 * cookies. They supply common headers built from LoginManager state, the current language, the GMT
 * time zone and device details read once in the constructor. Callers get the shared manager with
 * getInstance and the proxy with getApi. resetApi is private and is called only from the
 * constructor, so the base URL does not change afterwards.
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

public class AntPoolUrlApiManager {

    private static AntPoolUrlApiManager instance;

    /**
     * Holds the proxy built by resetApi; it is package-private, so classes in this package can
     * read or replace it directly.
     */
    AntPoolUrlApi api;

    /**
     * Holds the brand, with "-" and the model appended when a model is present. It stays null when
     * neither is available, and the header code then uses a fallback.
     */
    private String mDeviceType;

    private String mOSVersion;

    public static AntPoolUrlApiManager getInstance() {
        if (instance == null) {
            synchronized (AntPoolUrlApiManager.class) {
                if (instance == null) {
                    instance = new AntPoolUrlApiManager();
                }
            }
        }

        return instance;
    }

    /**
     * resetApi runs before mDeviceType and mOSVersion are set. This does no harm because the
     * header callback reads those fields when it is invoked, not when the client is built.
     */
    AntPoolUrlApiManager() {
        resetApi("https://static-storage.example");
        if (!TextUtils.isEmpty(SystemUtil.getDeviceBrand())) {
            mDeviceType = SystemUtil.getDeviceBrand();
        }
        if (!TextUtils.isEmpty(SystemUtil.getSystemModel())) {
            mDeviceType += "-" + SystemUtil.getSystemModel();
        }
        if (!TextUtils.isEmpty(SystemUtil.getSystemVersion())) {
            mOSVersion = SystemUtil.getSystemVersion();
        }
    }

    /**
     * Replaces api with a proxy from a newly built NetworkWrapper. The anonymous RequestSettings
     * keeps a reference to this manager and reads its fields on each call.
     */
    private void resetApi(String baseUrl) {
        api = new NetworkWrapper.Builder()
                .baseUrl(baseUrl)
                .commonRequest(new RequestSettings() {
                    @Override
                    public Map<String, Object> commonParams() {
                        // No common parameters are added; a new empty map is returned on each
                        // call.
                        Map<String, Object> param = new HashMap<>();
                        return param;
                    }

                    @Override
                    public Map<String, String> commonHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // token and userIdX are added only while logged in. A logged-out request
                        // omits both headers rather than sending empty values.
                        if (LoginManager.getInstance().isLogin()) {
                            headers.put("token", LoginManager.getInstance().getLoginInfo().token);
                            headers.put("userIdX", LoginManager.getInstance().getSelectedUserId());
                        }
                        headers.put("lang", LanguageSettings.getInstance().language.getLanguage());
                        // coinTypeX is added whether or not the user is logged in, unlike the two
                        // headers above.
                        headers.put("coinTypeX", LoginManager.getInstance().getSelectedCoinType());
                        headers.put("platform", "Android");
                        headers.put("timeZone", TimeUtil.getGmtTimeZone());
                        headers.put("channel", "antpool-web");
                        headers.put("version", "5.3.2");
                        // TextUtils.isEmpty treats null and "" alike, so a missing OS version or
                        // device type becomes "android-Unknown" rather than being left out.
                        if (!TextUtils.isEmpty(mOSVersion)) {
                            headers.put("osVersion", mOSVersion);
                        } else {
                            headers.put("osVersion", "android-Unknown");
                        }
                        if (!TextUtils.isEmpty(mDeviceType)) {
                            headers.put("deviceType", mDeviceType);
                        } else {
                            headers.put("deviceType", "android-Unknown");
                        }
                        Log.e("deviceType", "os=" + mOSVersion +"    type="+mDeviceType);
                        return headers;
                    }

                    @Override
                    public Map<String, String> commonCookies() {
                        return new HashMap<>();
                    }

                    @Override
                    public String NetErrorTip() {
                        // The message comes from the application's string resources, so it
                        // resolves against the app's current resource configuration.
                        return AppApplication.getInstance().getResources().getString(R.string.net_error);
                    }

                    @Override
                    public long timeOut() {
                        return 30;
                    }
                }).build()
                .getApi(AntPoolUrlApi.class);
    }

    /**
     * Returns the proxy from the latest resetApi call; all callers share this one instance.
     */
    public AntPoolUrlApi getApi() {
        return api;
    }
}
