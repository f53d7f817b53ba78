// Stand-in for com.lxj.xpopup.util.XPopupUtils (XPopup, not served here).
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
