// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider (MPAndroidChart, not served here).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
