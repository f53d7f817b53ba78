/*
 * Shows the value, unit and time label of the highlighted entry, and pins itself to the top of the
 * chart's content area on the side away from the touched point. refreshContent records the entry's
 * x as an index into the label list. getOffset then compares that index with half the list's size
 * to choose the left or right edge. This matches the index-based entries built by
 * AntLineChart.setData.
 */
package com.evrelin.antpool.ui.widget.marker;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class ChartMarkerView extends MarkerView {

    private final TextView contentTv;
    private final TextView TimeTv;
    private List<String> xList;
    private String mUnit;
    private TextView contetnUnitTv;
    private int currentIndex;

    public ChartMarkerView(Context context, int layoutResource, List<String> xlist, String unit) {
        super(context, layoutResource);
        mUnit = unit;
        this.xList = xlist;
        contentTv = (TextView) findViewById(R.id.content_tv);
        TimeTv = (TextView) findViewById(R.id.time_tv);
        contetnUnitTv = (TextView) findViewById(R.id.content_unit_tv);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        contentTv.setText(e.getY() + "");
        contetnUnitTv.setText(" " + mUnit);
        Log.e("munit=", mUnit);
        int x = (int) e.getX();
        currentIndex = x;
        // An index past the end of the list leaves the previous time text in place.
        if (x < xList.size()) {
            String time = xList.get(x);
            TimeTv.setText(time);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        Chart chart = getChartView();

        if (chart.getContentRect() != null) {
            // With 10 labels, index 3 is below 5, so the marker's right edge lands on the
            // content's right edge (point x plus offset equals right minus width). Index 7 puts
            // its left edge on the content's left edge instead, and both cases align its top with
            // the content top. Only the first highlight is used.
            if (currentIndex < xList.size() / 2) {
                return new MPPointF(chart.getContentRect().right - chart.getHighlighted()[0].getXPx() - getMeasuredWidth(), chart.getContentRect().top - chart.getHighlighted()[0].getYPx());
            }
            return new MPPointF(-chart.getHighlighted()[0].getXPx() + chart.getContentRect().left, chart.getContentRect().top -chart.getHighlighted()[0].getYPx());
        }
        // Fixed fallback used when the chart has no content rect.
        return new MPPointF(10f, getHeight() / 3);
    }
}
