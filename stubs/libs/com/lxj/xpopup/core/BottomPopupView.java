// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served here): the content sits at
// the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopup(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams) {
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        contentParams.gravity = Gravity.BOTTOM;
    }
}
