/*
 * Base for the app's activities. It applies the saved language to each activity's context, can
 * start the push and analytics libraries, and reports page start and end to analytics around
 * onResume and onPause under pageName.
 */
package com.evrelin.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.evrelin.util.language.LanguageSettings;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import cn.jpush.android.api.JPushInterface;

/**
 * Activity基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses set this through setPageName before onResume for the page to be tracked.
     */
    protected String pageName;

    /**
     * Each activity starts in the saved language, so a recreate after a language change shows it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSettings.getInstance().setLanguage(newBase));
    }

    /**
     * Starts push and analytics when the user has already accepted the privacy policy; the same
     * calls as SplashActivity's consent dialog makes on acceptance.
     */
    public void setInitSdk(boolean initSdk) {
        if (initSdk) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(getApplicationContext());
            JPushInterface.setChannel(getApplicationContext(), "antpool-web");
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "antpool-web", UMConfigure.DEVICE_TYPE_PHONE, null);
            // Manual page mode means pages are reported only by the onPageStart and onPageEnd
            // calls below.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            UMConfigure.setLogEnabled(false);
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages with no name set are not reported to analytics.
        if (!TextUtils.isEmpty(pageName)) MobclickAgent.onPageStart(pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the same page that onResume started. pageName should not change between the two
        // calls, or the start and end will not pair up.
        if (!TextUtils.isEmpty(pageName)) MobclickAgent.onPageEnd(pageName);
    }
}
