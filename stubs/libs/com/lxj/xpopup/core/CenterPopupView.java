// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served here): the content is
// centred, at most 86% of the window wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopup(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams) {
        int maxWidth = (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
        if (contentParams.width == ViewGroup.LayoutParams.MATCH_PARENT || contentParams.width > maxWidth) {
            contentParams.width = maxWidth;
        }
        contentParams.gravity = Gravity.CENTER;
    }
}
