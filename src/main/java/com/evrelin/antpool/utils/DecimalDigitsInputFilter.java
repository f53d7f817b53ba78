/*
 * Used as an EditText InputFilter, it checks each edit against the full text the edit would
 * produce and either accepts or rejects it.
 */
package com.evrelin.antpool.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave more than the given number of digits after the decimal point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: with a limit of 2, typing "4" at the end of "1.23" gives "1.234", which has 3
        // digits after the dot, so the edit is refused. Only the first dot counts.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            // Returning the replaced span of dest leaves the old text unchanged, while null
            // accepts the edit as typed.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
