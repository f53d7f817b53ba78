// Stand-in for com.github.mikephil.charting.listener.OnDrawLineChartTouchListener (MPAndroidChart, not
// served here): a touch listener that consumes nothing, so the chart's own touch handling (drag and
// highlight) still runs after it.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

public class OnDrawLineChartTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
