/*
 * Sets the status bar colour and switches its icon tone through the decor view's system UI flags.
 * Each method acts on the activity's current window and does nothing on versions without the
 * feature.
 */
package com.evrelin.antpool.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode. The callers pair dark backgrounds with setLightMode and light
 * ones with setDarkMode, so "light" and "dark" name the colour of the status bar icons.
 */
public class AntStatusBarUtil {

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Uses the same flag pair as AntImageStatusBarUtil: the translucent flag must go and
            // bar backgrounds must be drawn, or setStatusBarColor has no effect. Below Lollipop
            // nothing happens.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Light (white) status bar icons, for a dark background.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Clears only LIGHT_STATUS_BAR and keeps the other bits; below Marshmallow the flag
            // does not exist, so the icons keep the system tone.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Dark status bar icons, for a light background.
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Sets LIGHT_STATUS_BAR, the flag that asks for dark icons, and keeps the other bits.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
