// Stand-in for com.github.mikephil.charting.renderer.LineChartRenderer (MPAndroidChart, not served
// here): each data set as a line (straight or bezier) through its entries, with its filled area,
// circles, and highlight lines. Entries past the animation's x phase are left out and values are
// scaled by its y phase.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private static final float BEZIER_INTENSITY = 0.2f;
    protected LineChart mChart;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, (LineDataSet) set);
        }
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        int count = Math.max(1, Math.round(set.getEntryCount() * mAnimator.getPhaseX()));
        MPPointF[] points = new MPPointF[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            points[i] = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
        }
        Path line = new Path();
        line.moveTo(points[0].x, points[0].y);
        for (int j = 1; j < count; j++) {
            MPPointF prev = points[j - 1];
            MPPointF cur = points[j];
            if (set.getMode() == LineDataSet.Mode.LINEAR) {
                line.lineTo(cur.x, cur.y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prev.x + (cur.x - prev.x) / 2f;
                line.cubicTo(midX, prev.y, midX, cur.y, cur.x, cur.y);
            } else {
                MPPointF prevPrev = points[Math.max(j - 2, 0)];
                MPPointF next = points[Math.min(j + 1, count - 1)];
                line.cubicTo(prev.x + (cur.x - prevPrev.x) * BEZIER_INTENSITY,
                        prev.y + (cur.y - prevPrev.y) * BEZIER_INTENSITY,
                        cur.x - (next.x - prev.x) * BEZIER_INTENSITY,
                        cur.y - (next.y - prev.y) * BEZIER_INTENSITY, cur.x, cur.y);
            }
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, mChart)
                    : mChart.getAxisLeft().getAxisMinimum();
            float fillY = mChart.getPixelForValues(0f, fillValue).y;
            Path fill = new Path(line);
            fill.lineTo(points[count - 1].x, fillY);
            fill.lineTo(points[0].x, fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                RectF content = mViewPortHandler.getContentRect();
                int saveId = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(c);
                c.restoreToCount(saveId);
            } else {
                mFillPaint.setStyle(Paint.Style.FILL);
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(85);
                c.drawPath(fill, mFillPaint);
            }
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The whole line is drawn in the first colour. In linear mode with several colours,
        // MPAndroidChart draws each segment in its own colour.
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);

        if (set.isDrawCirclesEnabled()) {
            mCirclePaint.setStyle(Paint.Style.FILL);
            // Every point gets a circle, even outside the content rect. MPAndroidChart skips
            // circles whose point lies outside the viewport.
            for (MPPointF p : points) {
                mCirclePaint.setColor(set.getCircleColor());
                c.drawCircle(p.x, p.y, set.getCircleRadius(), mCirclePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaint.setColor(0xFFFFFFFF);
                    c.drawCircle(p.x, p.y, set.getCircleRadius() / 2f, mCirclePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        RectF content = mViewPortHandler.getContentRect();
        // No check that the highlight's x is within the content rect. MPAndroidChart skips
        // highlights outside the viewport.
        for (Highlight high : indices) {
            LineDataSet set = (LineDataSet) mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
            Entry e = mChart.getLineData().getEntryForHighlight(high);
            if (e == null) continue;
            MPPointF p = mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(p.x, p.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(p.x, content.top, p.x, content.bottom, mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(content.left, p.y, content.right, p.y, mHighlightPaint);
            }
        }
    }
}
