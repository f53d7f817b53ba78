/*
 * Hands the chart, animator and view-port handler straight to PieChartRenderer and overrides
 * nothing, so drawing is exactly that of the MPAndroidChart base renderer.
 */
package com.evrelin.antpool.ui.widget;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Pie renderer of the machine calculator's charts; the dialog styles its centre-text paint.
 */
public class AntPoolPieChartRenderer extends PieChartRenderer {
    public AntPoolPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
