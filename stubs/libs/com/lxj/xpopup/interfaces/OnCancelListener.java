// Stand-in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup, not served here).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
