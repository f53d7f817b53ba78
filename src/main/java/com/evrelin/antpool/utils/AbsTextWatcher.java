/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, so subclasses implement only
 * onTextChanged from TextWatcher.
 */
package com.evrelin.antpool.utils;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class AbsTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
