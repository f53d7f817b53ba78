/*
 * Shows the highlighted value and its unit in one text view and the matching time label in
 * another, and pins itself to the top of the content area on the side away from the touched point.
 * refreshContent stores the entry's x as an index into the label list, and getOffset compares it
 * with half the list's size. getOffset casts its chart to StuttererAntLineChart, so attaching this
 * marker to any other chart fails there.
 */
package com.evrelin.antpool.ui.widget.marker;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.StuttererAntLineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class StuttererChartMarkerView extends MarkerView {

    private final TextView contentTv;
    private final TextView TimeTv;
    private List<String> xList;
    private String mUnit;
    private int currentIndex;
    private MPPointF mOffset2 = new MPPointF();

    public StuttererChartMarkerView(Context context, int layoutResource, List<String> xlist, String unit) {
        super(context, layoutResource);
        mUnit = unit;
        this.xList = xlist;
        contentTv = (TextView) findViewById(R.id.content_tv);
        TimeTv = (TextView) findViewById(R.id.time_tv);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        contentTv.setText(e.getY() + " " + mUnit);
        int x = (int) e.getX();
        currentIndex = x;
        // An index past the end of the list leaves the previous time text in place.
        if (x < xList.size()) {
            String time = xList.get(x);
            TimeTv.setText(time);
        }
        Log.e("markerview=", "refreshContent=" + highlight.getX() + "--" + highlight.getDrawX() + "---");
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        StuttererAntLineChart chart = (StuttererAntLineChart) getChartView();

        Log.e("markerview", "getOffset= chart.getExtraLeftOffset()=" + chart.getXAxis().getXOffset() + "---" + chart.getMatrix().toString()
                + "-" + chart.getXAxis().mAxisRange + chart.getXAxis().mLabelRotatedWidth + "-" + chart.getXAxis().toString());

        // In the left half, the offset puts the marker's left edge 20 px left of the content's
        // right edge rather than subtracting the marker width, e.g. right 500 gives x 480. In the
        // right half, its left edge sits on the content's left edge, and both align its top with
        // the content top.
        if (currentIndex < xList.size() / 2) {
            return new MPPointF(chart.getContentRect().right - chart.getHighlighted()[0].getXPx() - 20f, chart.getContentRect().top - chart.getHighlighted()[0].getYPx());
        }
        return new MPPointF(-chart.getHighlighted()[0].getXPx() + chart.getContentRect().left, chart.getContentRect().top - chart.getHighlighted()[0].getYPx());

    }
}
