// Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart, not served here): a
// slice's value (held as y) with its data.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, Object data) {
        super(0f, value, data);
    }
}
