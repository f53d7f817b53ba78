// Stand-in for com.sunfusheng.marqueeview.Utils (MarqueeView, not served here).
package com.sunfusheng.marqueeview;

import android.app.Activity;
import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
