// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (XPopup, not served here): the layer and its
// shadow start under the builder's atView (or end above it for PopupPosition.Top), so the anchor
// stays uncovered; the content sits against the anchor, moved by offsetX / offsetY.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopup(FrameLayout.LayoutParams contentParams, FrameLayout.LayoutParams popupParams) {
        View atView = popupInfo.atView;
        View parent = atView.getRootView().findViewById(android.R.id.content);
        int[] anchor = new int[2];
        int[] origin = new int[2];
        atView.getLocationInWindow(anchor);
        parent.getLocationInWindow(origin);
        contentParams.leftMargin = popupInfo.offsetX;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            popupParams.height = anchor[1] - origin[1];
            contentParams.gravity = Gravity.BOTTOM;
            contentParams.bottomMargin = popupInfo.offsetY;
        } else {
            popupParams.topMargin = anchor[1] + atView.getHeight() - origin[1];
            contentParams.gravity = Gravity.TOP;
            contentParams.topMargin = popupInfo.offsetY;
        }
    }
}
