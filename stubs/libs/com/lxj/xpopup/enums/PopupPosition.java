// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup, not served here): where an attached
// popup opens against its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
