/*
 * Makes the toast library's black style use a text size taken from the app's dp_14 dimension
 * resource.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.hjq.toast.style.ToastBlackStyle;

public class AntToastBlackStyle extends ToastBlackStyle {

    public AntToastBlackStyle(Context context) {
        super(context);
    }

    @Override
    public float getTextSize() {
        // getDimension returns the size already converted to pixels, as a float.
        return AppApplication.getInstance().getResources().getDimension(R.dimen.dp_14);
    }
}
