// Stand-in for com.hjq.toast.IToastStyle (hjq toast, not served here): how ToastUtils draws a toast.
package com.hjq.toast;

public interface IToastStyle {
    /** Text size in pixels. */
    float getTextSize();

    int getTextColor();

    int getBackgroundColor();

    /** Corner radius in pixels. */
    float getCornerRadius();
}
