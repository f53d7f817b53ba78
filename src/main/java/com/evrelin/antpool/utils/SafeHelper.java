/*
 * Reads and writes the lock settings in the "safeSetting" preference file through SPUtil, using
 * the application, so any screen can use the one shared instance. PatternHelper stores and reads
 * the pattern here, SkipSafePage opens the check screen, and closeAllCheck resets the locks.
 */
package com.evrelin.antpool.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.util.SPUtil;

/**
 * The app lock's switches (pattern, the pattern's track, fingerprint), kept in preferences.
 */
public class SafeHelper {
    /**
     * File and key names under which values are stored; renaming one makes earlier values
     * unreadable, and the defaults come back.
     */
    private static final String SafeFileName = "safeSetting";
    private static final String PatternIsOpen = "patternIsOpen";
    private static final String PatternIsShowTrack = "patternIsShowTrack";
    private static final String BiometricIsOpen = "biometricIsOpen";
    private static final String Pattern = "pattern";

    private static SafeHelper instance;

    public static SafeHelper getInstance() {
        if (instance == null) {
            synchronized (SafeHelper.class) {
                if (instance == null) {
                    instance = new SafeHelper();
                }
            }
        }
        return instance;
    }

    public boolean getPatternIsOpen() {
        return get(PatternIsOpen, false);
    }

    public void setPatternIsOpen(boolean open) {
        put(PatternIsOpen, open);
    }

    public boolean getPatternIsShowTrack() {
        // The track is shown by default, while both locks are off by default.
        return get(PatternIsShowTrack, true);
    }

    public void setPatternIsShowTrack(boolean show) {
        put(PatternIsShowTrack, show);
    }

    public boolean getBiometricIsOpen() {
        return get(BiometricIsOpen, false);
    }

    public void setBiometricIsOpen(boolean open) {
        put(BiometricIsOpen, open);
    }

    /**
     * The stored pattern, as PatternHelper writes it; empty when none is set.
     */
    public String getPattern() {
        return (String) SPUtil.get(AppApplication.getInstance(), SafeFileName, Pattern, "");
    }

    public void setPattern(String pattern) {
        SPUtil.put(AppApplication.getInstance(), SafeFileName, Pattern, pattern);
    }

    /**
     * A signed-in account with a lock switched on is checked first (mode 1: pattern or fingerprint
     * as the switches say).
     */
    public void SkipSafePage(Activity activity) {
        // Nothing happens when signed out or when both locks are off.
        if (LoginManager.getInstance().isLogin() && (getPatternIsOpen() || getBiometricIsOpen())) {
            ARouter.getInstance().build("/pattern/check").withInt("verifyType", 1).navigation(activity);
        }
    }

    /**
     * Signing out switches every lock off and forgets the pattern.
     */
    public void closeAllCheck() {
        // The track switch keeps its value; removing the pattern makes getPattern return its ""
        // default.
        setPatternIsOpen(false);
        setBiometricIsOpen(false);
        SPUtil.remove(AppApplication.getInstance(), SafeFileName, Pattern);
    }

    private boolean get(String key, boolean defaultValue) {
        // The cast unboxes whatever SPUtil returns, so a non-Boolean stored under the key would
        // throw ClassCastException.
        return (boolean) SPUtil.get(AppApplication.getInstance(), SafeFileName, key, defaultValue);
    }

    private void put(String key, boolean value) {
        SPUtil.put(AppApplication.getInstance(), SafeFileName, key, value);
    }
}
