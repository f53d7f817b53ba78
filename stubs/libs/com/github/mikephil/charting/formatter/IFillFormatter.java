// Stand-in for com.github.mikephil.charting.formatter.IFillFormatter (MPAndroidChart, not served
// here): the y value down to which a line's filled area reaches.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
