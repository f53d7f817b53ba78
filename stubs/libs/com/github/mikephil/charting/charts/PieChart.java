// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served here): the
// data set's entries as slices of a circle in the middle of the view, starting at the top; a tap on
// a slice highlights it (a second tap or a tap beside the pie clears it) when highlight per tap is
// on, and the selection listener hears it. Rotation and percent values are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mRotateEnabled = true;
    private boolean mUsePercentValues;
    /**
     * The angle is fixed in this stub; MPAndroidChart lets it be set and changes it as the user
     * rotates the pie.
     */
    private final float mRotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    /** Percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public MPPointF getCenterCircleBox() {
        return new MPPointF(getWidth() / 2f, getHeight() / 2f);
    }

    /** The radius of the slices, leaving room for a highlighted slice's shift. */
    public float getRadius() {
        float shift = mData == null ? 0f : mData.getDataSet().getSelectionShift();
        return Math.max(0f, Math.min(getWidth(), getHeight()) / 2f - shift);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, 0f);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        drawMarkers(canvas);
    }

    /** The slice under the point, or -1. */
    private int getIndexForPoint(float x, float y) {
        MPPointF center = getCenterCircleBox();
        double distance = Math.hypot(x - center.x, y - center.y);
        if (distance > getRadius()) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x));
        angle = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getY() / sum * 360f;
            if (angle < end) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            int index = getIndexForPoint(event.getX(), event.getY());
            if (index < 0 || (valuesToHighlight() && (int) mIndicesToHighlight[0].getX() == index)) {
                highlightValue(null, true);
            } else {
                highlightValue(new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(),
                        event.getX(), event.getY(), 0), true);
            }
        }
        return true;
    }
}
