// Stand-in for com.hjq.toast.ToastUtils (hjq toast, not served here): shows an android Toast of the
// text, drawn in the style given to init (if any), replacing the one before; calls from other
// threads are handed to the main thread.
package com.hjq.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application sApplication;
    private static IToastStyle sStyle;
    private static Toast sToast;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void init(Application application, IToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        if (sStyle != null) {
            TextView textView = new TextView(sApplication);
            textView.setText(text);
            textView.setTextColor(sStyle.getTextColor());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sStyle.getTextSize());
            textView.setGravity(Gravity.CENTER);
            int padding = (int) sStyle.getTextSize();
            textView.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            background.setColor(sStyle.getBackgroundColor());
            background.setCornerRadius(sStyle.getCornerRadius());
            textView.setBackground(background);
            sToast.setView(textView);
        }
        sToast.show();
    }
}
