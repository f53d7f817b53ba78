/*
 * Checks whether given share apps are installed by asking the package manager for each package,
 * and opens this app's page in the system settings.
 */
package com.evrelin.antpool.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.evrelin.antpool.application.AppApplication;

/**
 * Which share apps are installed, and the app's page in the system settings.
 */
public class SystemUtils {

    public static boolean isWeixinAvilible() {
        return isInstalled("com.tencent.mm");
    }

    public static boolean isQQClientAvailable() {
        return isInstalled("com.tencent.mobileqq");
    }

    public static boolean isSinaWBClientAvailable() {
        return isInstalled("com.sina.weibo");
    }

    /**
     * Any package the manager cannot find counts as not installed. The lookup goes through the
     * AppApplication instance, so it must run after that instance is available.
     */
    private static boolean isInstalled(String packageName) {
        try {
            AppApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens this app's details page in the system settings, where permissions are granted.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // The context may not be an activity, and starting an activity from a context that is not
        // one needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
