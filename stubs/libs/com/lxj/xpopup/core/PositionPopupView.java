// Stand-in for com.lxj.xpopup.core.PositionPopupView (XPopup, not served here): the content sits at
// the builder's offsetX / offsetY from the top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopup(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams) {
        contentParams.gravity = Gravity.TOP | Gravity.START;
        contentParams.leftMargin = popupInfo.offsetX;
        contentParams.topMargin = popupInfo.offsetY;
    }
}
