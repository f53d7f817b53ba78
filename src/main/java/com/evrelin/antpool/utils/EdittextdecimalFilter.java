/*
 * Adds no behaviour; the constructor only passes the limit up.
 */
package com.evrelin.antpool.utils;

/**
 * The same limit on decimal places as DecimalDigitsInputFilter.
 */
public class EdittextdecimalFilter extends DecimalDigitsInputFilter {

    public EdittextdecimalFilter(int decimalDigits) {
        super(decimalDigits);
    }
}
