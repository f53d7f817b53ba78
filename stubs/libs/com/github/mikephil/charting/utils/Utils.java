// Stand-in for com.github.mikephil.charting.utils.Utils (MPAndroidChart, not served here).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

public class Utils {
    public static float convertDpToPixel(float dp) {
        // Uses the system display density. MPAndroidChart needs Utils.init first and returns dp
        // unchanged without it.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
