// Stand-in for com.lxj.xpopup.interfaces.SimpleCallback (XPopup, not served here): hears a popup's
// life; the popup calls onCreated once, then onShow and onDismiss each time.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onCreated() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }
}
