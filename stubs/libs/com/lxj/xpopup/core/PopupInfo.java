// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup, not served here): the settings that
// XPopup.Builder gathers for one popup. The stand-in has no animation, drag or keyboard shifting,
// so popupAnimation, enableDrag and moveUpToKeyboard are only kept.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isRequestFocus = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition = PopupPosition.Bottom;
    public int offsetX;
    public int offsetY;
    public SimpleCallback xPopupCallback;
}
