// Stand-in for com.github.mikephil.charting.renderer.PieChartRenderer (MPAndroidChart, not served
// here): the slices in their colours (swept by the animation's y phase), a highlighted slice moved
// out by its data set's selection shift, then the hole and the centre text.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mCenterTextPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        for (int j = 0; j < set.getEntryCount(); j++) {
            drawSlice(c, set, j, 0f);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieDataSet set = mChart.getData().getDataSet();
        for (Highlight high : indices) {
            int index = (int) high.getX();
            if (index < set.getEntryCount()) drawSlice(c, set, index, set.getSelectionShift());
        }
    }

    private void drawSlice(Canvas c, PieDataSet set, int index, float shift) {
        PieData data = mChart.getData();
        float sum = data.getYValueSum();
        if (sum <= 0f) return;
        float start = mChart.getRotationAngle();
        for (int i = 0; i < index; i++) {
            start += set.getEntryForIndex(i).getY() / sum * 360f * mAnimator.getPhaseY();
        }
        float sweep = set.getEntryForIndex(index).getY() / sum * 360f * mAnimator.getPhaseY();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius() + shift;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // The slice space is never applied, so slices touch. MPAndroidChart leaves the set's slice
        // space between them.
        mRenderPaint.setColor(set.getColor(index));
        c.drawArc(new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius),
                start, sweep, true, mRenderPaint);
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            c.drawCircle(center.x, center.y, radius * mChart.getTransparentCircleRadius() / 100f, mTransparentCirclePaint);
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = center.y - lineHeight * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                c.drawText(line, center.x, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }
}
