// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served here).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Unlike MPAndroidChart, no top or bottom space pads this axis's range.
 */
public class YAxis extends AxisBase {
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }
}
