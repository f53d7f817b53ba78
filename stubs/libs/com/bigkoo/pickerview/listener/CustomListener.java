// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, not served here):
// gets the picker's view made from the custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
