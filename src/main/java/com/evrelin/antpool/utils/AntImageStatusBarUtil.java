/*
 * Wraps an activity so that init can make its status bar transparent and draw the content beneath
 * it. with creates the wrapper and init does the work; below Lollipop init changes nothing.
 */
package com.evrelin.antpool.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the activity's content under a transparent status bar, for screens with an image at the
 * top. The content has to leave room for the status bar itself.
 */
public class AntImageStatusBarUtil {

    private final Activity activity;

    private AntImageStatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public static AntImageStatusBarUtil with(Activity activity) {
        return new AntImageStatusBarUtil(activity);
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor is ignored while FLAG_TRANSLUCENT_STATUS is set, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the window to paint the colour at
            // all.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            // ORs the layout flags onto the current ones so other flags survive. LAYOUT_FULLSCREEN
            // puts the content under the status bar, and LAYOUT_STABLE keeps the insets from
            // changing as bars show or hide.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
