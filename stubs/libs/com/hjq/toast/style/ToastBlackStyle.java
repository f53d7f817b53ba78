// Stand-in for com.hjq.toast.style.ToastBlackStyle (hjq toast, not served here): white text on a
// dark rounded background.
package com.hjq.toast.style;

import android.content.Context;
import android.util.TypedValue;

import com.hjq.toast.IToastStyle;

public class ToastBlackStyle implements IToastStyle {
    private final Context context;

    public ToastBlackStyle(Context context) {
        this.context = context;
    }

    @Override
    public float getTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getTextColor() {
        return 0xEEFFFFFF;
    }

    @Override
    public int getBackgroundColor() {
        return 0x88000000;
    }

    @Override
    public float getCornerRadius() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }
}
