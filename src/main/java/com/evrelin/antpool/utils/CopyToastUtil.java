/*
 * Shows the text in a toast for the given duration, a Toast.LENGTH_SHORT or LENGTH_LONG value.
 */
package com.evrelin.antpool.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the text just copied to the clipboard.
 */
public class CopyToastUtil {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
