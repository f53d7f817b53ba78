// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here): the
// data sets as lines in the content rect, between the x axis range and the left axis range, with
// grid lines and axis labels. A tap highlights the nearest entry (a second tap clears it), dragging
// moves the highlight; the selection listener hears each change. There is no zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    private boolean mDrawBorders;
    private boolean mDrawGridBackground;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private Paint mAxisPaint;
    private float mDownX;
    private boolean mMoved;
    private Highlight mLastHighlighted;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Kept only: the stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Kept only: the stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** The pixel position of a value in the content rect. */
    public MPPointF getPixelForValues(float x, float y) {
        // MPAndroidChart's getPixelForValues takes an axis dependency and returns an MPPointD;
        // this stub always scales y by the left axis, and an empty range counts as 1 so nothing
        // divides by zero.
        RectF content = mViewPortHandler.getContentRect();
        float xRange = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        float yRange = mAxisLeft.mAxisRange == 0f ? 1f : mAxisLeft.mAxisRange;
        return new MPPointF(content.left + (x - mXAxis.mAxisMinimum) / xRange * content.width(),
                content.bottom - (y - mAxisLeft.mAxisMinimum) / yRange * content.height());
    }

    private void calculateOffsets() {
        // MPAndroidChart's default minimum offset is 15 dp; this stub uses 10 dp.
        float minOffset = Utils.convertDpToPixel(10f);
        float left = mExtraLeftOffset + minOffset;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mAxisLeft.getTextSize());
            float width = 0f;
            for (float value : mAxisLeft.getAxisValues()) {
                width = Math.max(width, mAxisPaint.measureText(mAxisLeft.getFormattedLabel(value)));
            }
            left += width + mAxisLeft.getXOffset();
        }
        float top = minOffset;
        float bottom = minOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            float width = 1f;
            for (float value : mXAxis.getAxisValues()) {
                width = Math.max(width, mAxisPaint.measureText(mXAxis.getFormattedLabel(value)));
            }
            mXAxis.mLabelRotatedWidth = (int) width;
            float height = mAxisPaint.getFontSpacing() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += height;
            else top += height;
        }
        mViewPortHandler.restrainViewPort(left, top, minOffset, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, mAxisPaint);
        }
        // Only the left axis is drawn here and given room. MPAndroidChart also draws the right
        // axis, which is enabled by default.
        drawYAxis(canvas, content);
        drawXAxis(canvas, content);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        if (mDrawBorders) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mAxisPaint.setColor(0xFF000000);
            canvas.drawRect(content, mAxisPaint);
        }
        drawMarkers(canvas);
    }

    private void drawYAxis(Canvas canvas, RectF content) {
        if (!mAxisLeft.isEnabled()) return;
        for (float value : mAxisLeft.getAxisValues()) {
            float y = getPixelForValues(0f, value).y;
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mAxisPaint.setStyle(Paint.Style.STROKE);
                mAxisPaint.setColor(mAxisLeft.getGridColor());
                mAxisPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
                canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mAxisPaint.setStyle(Paint.Style.FILL);
                mAxisPaint.setColor(mAxisLeft.getTextColor());
                mAxisPaint.setTextSize(mAxisLeft.getTextSize());
                mAxisPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(value), content.left - mAxisLeft.getXOffset(),
                        y + mAxisPaint.getTextSize() / 3f, mAxisPaint);
            }
        }
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isDrawZeroLineEnabled() && mAxisLeft.mAxisMinimum < 0 && mAxisLeft.mAxisMaximum > 0) {
            float y = getPixelForValues(0f, 0f).y;
            mAxisPaint.setColor(mAxisLeft.getZeroLineColor());
            mAxisPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
            canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            // The axis line takes the grid colour here; MPAndroidChart has its own axis line
            // colour and width.
            mAxisPaint.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mAxisPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content) {
        if (!mXAxis.isEnabled()) return;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        for (float value : mXAxis.getAxisValues()) {
            float x = getPixelForValues(value, 0f).x;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mAxisPaint.setStyle(Paint.Style.STROKE);
                mAxisPaint.setColor(mXAxis.getGridColor());
                mAxisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                canvas.drawLine(x, content.top, x, content.bottom, mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getFormattedLabel(value);
                mAxisPaint.setStyle(Paint.Style.FILL);
                mAxisPaint.setColor(mXAxis.getTextColor());
                mAxisPaint.setTextSize(mXAxis.getTextSize());
                mAxisPaint.setTextAlign(Paint.Align.CENTER);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mAxisPaint.measureText(label) / 2f;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                float y = bottom ? content.bottom + mXAxis.getYOffset() + mAxisPaint.getTextSize()
                        : content.top - mXAxis.getYOffset();
                canvas.drawText(label, x, y, mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(mXAxis.getGridColor());
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
        }
    }

    /** The entry nearest to the touch across the data sets, as a highlight; null when none. */
    private Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int count = Math.round(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                MPPointF p = getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                // The x distance dominates and the y distance only breaks ties. For example,
                // entries 2 px and 3 px away in x but 50 px and 0 px away in y score 2000.05 and
                // 3000, so the first wins. There is no maximum highlight distance here, so any
                // touch picks an entry when one exists.
                float distance = Math.abs(p.x - x) * 1000f + Math.abs(p.y - y) / 1000f;
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), p.x, p.y, i);
                }
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement counts toward the slop here; MPAndroidChart measures
                // the full distance from the touch start.
                if (Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mMoved = true;
                }
                // Here drag enabled alone lets a drag move the highlight. In MPAndroidChart a drag
                // pans when the chart is zoomed, and it moves the highlight only when highlight
                // per drag is also on.
                if (mMoved && mDragEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !h.equalTo(mLastHighlighted)) {
                        mLastHighlighted = h;
                        highlightValue(h, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mHighLightPerTapEnabled) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || h.equalTo(mLastHighlighted)) {
                        mLastHighlighted = null;
                        highlightValue(null, true);
                    } else {
                        mLastHighlighted = h;
                        highlightValue(h, true);
                    }
                }
                break;
        }
        return true;
    }
}
