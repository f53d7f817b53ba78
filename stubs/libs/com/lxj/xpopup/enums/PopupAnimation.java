// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup, not served here): the stand-in's popups
// show and go without animation, which is what NoAnimation asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
