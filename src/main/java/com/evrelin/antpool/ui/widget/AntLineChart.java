/*
 * Plots one series of hash-rate points over time, using MPAndroidChart's LineChart with its own
 * axis, fill and marker styling. Callers adjust style fields through the setters, call
 * initCharViewConfig to configure legend, touch and axes, then pass a list of PoolHashChartBinding
 * items to setData. setData turns each item into an entry whose x value is its list position,
 * builds matching time labels for the x axis and the marker, and either refreshes the first
 * existing data set or creates a fully styled one. drawMarkers draws an optional, weakly held
 * RoundMarker at each highlighted point on top of the library's own marker. Most style fields are
 * read only in initCharViewConfig or when setData first creates the data set, so changing them
 * later does not restyle a chart that is already built.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.ui.widget.marker.ChartMarkerView;
import com.evrelin.antpool.ui.widget.marker.RoundMarker;
import com.evrelin.util.TimeUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AntLineChart extends LineChart {
    /**
     * When true, items with no time type get axis labels from mSimpleDateFormat, and the marker
     * gets its own label list formatted with mSimpleValueDateFormat.
     */
    private boolean isJQC;

    /**
     * Color resource id, resolved to a color when initCharViewConfig sets the left axis grid
     * color.
     */
    private int gridColor = R.color.color_5_F8F8F8;
    private int markerViewlayout = R.layout.custom_marker_view;
    private boolean isLineGradient = true;
    /**
     * Drawable resource id for the area under the line, used only on API level 18 and above.
     */
    private int fillDrawable = R.drawable.bg_fade_black;
    private int xlabelCount = 5;
    private int ylabelCount = 3;
    private float lineWidth = 0.7f;
    private float xtextSize = 9f;
    private float ytestSize = 10f;
    private float mExtraLeftOffset = 4f;
    private float mExtraRightOffset = 0f;
    /**
     * Besides drawing the zero line, this flag decides whether the left axis label count is
     * forced; see initCharViewConfig.
     */
    private boolean isDrawableZeroLine = false;

    private LineDataSet.Mode lineMode = LineDataSet.Mode.HORIZONTAL_BEZIER;


    /**
     * Both formats are read only for items with no time type while isJQC is true.
     */
    private SimpleDateFormat mSimpleDateFormat = TimeUtil.DATE_FORMAT_HOUR_MIN;
    private SimpleDateFormat mSimpleValueDateFormat = TimeUtil.DATE_FORMAT_MONTH_HOUR;

    public boolean isJQC() {
        return isJQC;
    }

    public void setJQC(boolean JQC) {
        isJQC = JQC;
    }

    public float getXtextSize() {
        return xtextSize;
    }

    public void setXtextSize(float xtextSize) {
        this.xtextSize = xtextSize;
    }

    public float getYtestSize() {
        return ytestSize;
    }

    public void setYtestSize(float ytestSize) {
        this.ytestSize = ytestSize;
    }

    public AntLineChart(Context context) {
        super(context);
    }

    public AntLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
  /**
   * Held weakly so the chart does not keep the marker alive; once it is collected, drawMarkers
   * simply draws no round marker.
   */
  private WeakReference<RoundMarker> mRoundMarkerReference;

    public void setRoundMarker(RoundMarker   marker) {
        mRoundMarkerReference = new WeakReference<>(marker);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // The library marker is drawn first, so the round marker ends up painted over it.
        super.drawMarkers(canvas);
        if (mRoundMarkerReference != null) {
            RoundMarker marker =    mRoundMarkerReference.get();
            if (marker == null) return;

            // Same gate the base class uses: nothing is drawn while markers are disabled or
            // nothing is highlighted.
            if (!isDrawMarkersEnabled() || !valuesToHighlight()) {
                return;
            };
            for (int i=0; i<mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

              ILineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
              Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
              if (e==null){
                continue;
              }
              int entryIndex = set.getEntryIndex(e);

                // Skips points the X animation has not revealed yet, e.g. with 100 entries at
                // phase 0.5 an entry at index 60 is beyond 50 and is skipped.
                if(entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) {
                    continue;
                }

                float[] pos = getMarkerPosition(highlight);

                LineDataSet dataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
                // check bounds
                if(!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }
                // The marker is centered horizontally on the point with its bottom edge one circle
                // radius below it, e.g. a 20 by 20 marker, radius 4, point (100, 50) is drawn at
                // (90, 34).
                float circleRadius = dataSet.getCircleRadius();
                // callbacks to update the content
                marker.refreshContent(e, highlight);
                // draw the marker
                marker.draw(canvas, pos[0] - marker.getWidth() / 2 , pos[1] +circleRadius - marker.getHeight());
            }
        }
    }


    /**
     * Applies legend, touch and axis settings from the current style fields; an axisMaximum of 0
     * is replaced by 100 so an all-zero series still gets a usable range.
     */
    public void initCharViewConfig(float axisMaximum, float axisMinimum) {
        setDrawBorders(false);
        setNoDataText(getResources().getString(R.string.chart_no_data));
        setNoDataTextColor(getResources().getColor(R.color.color_efefef));
        Legend l = getLegend();
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.WHITE);

        Description description = new Description();
        description.setEnabled(false);
        setDescription(description);
        setTouchEnabled(true);
        setDrawGridBackground(false);

        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        XAxis xAxis = getXAxis();

        xAxis.setTextColor(getResources().getColor(R.color.color_5_9198A3));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(xtextSize);
        // 线条
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        xAxis.setAvoidFirstLastClipping(false);
        // Not forced, so the library may show fewer x labels than xlabelCount to fit the
        // granularity of 1.
        xAxis.setLabelCount(xlabelCount, false);
        getAxisRight().setEnabled(false);

        YAxis leftAxis = getAxisLeft();

        leftAxis.setTextColor(getResources().getColor(R.color.color_5_9198A3));
        leftAxis.setTextSize(ytestSize);
       leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(getResources().getColor(gridColor));

        // With the zero line off the count is forced, giving exactly ylabelCount evenly spaced
        // labels between minimum and maximum, e.g. 3 labels at minimum, middle and maximum.
        leftAxis.setLabelCount(ylabelCount, !isDrawableZeroLine);
        getAxisRight().setEnabled(false);
        if (isDrawableZeroLine) {
            leftAxis.setDrawZeroLine(true);
            leftAxis.setZeroLineColor(getResources().getColor(R.color.color_B1B1B1));
        }

        leftAxis.setAxisMaximum(axisMaximum == 0 ? 100 : axisMaximum);
        leftAxis.setAxisMinimum(axisMinimum);
        setExtraLeftOffset(mExtraLeftOffset);
    }


    /**
     * Each element must be a PoolHashChartBinding or the cast throws. The x value of each entry is
     * its index, which is what lets IndexAxisValueFormatter and the marker look up labels by
     * position; the unit shown is the first non-null one in the list.
     */
    public void setData(List valuesList) {
        ArrayList<Entry> values = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        // Stays null unless isJQC is set, in which case the marker reuses the axis labels instead.
        List<String> valueFormatterXValues = null;
        if (isJQC) {
            valueFormatterXValues = new ArrayList<>();
        }
        String unit = null;
        for (int i = 0; i < valuesList.size(); i++) {
            PoolHashChartBinding hashChartBinding = (PoolHashChartBinding) valuesList.get(i);
            if (unit == null ) {
                unit = hashChartBinding.getHashRateUnit();
            }
            values.add(new Entry(i, hashChartBinding.getHashRate()));
            if (!TextUtils.isEmpty(hashChartBinding.getTimeType())) {
                // An empty timestamp still adds an empty label, keeping label positions aligned
                // with entry indices.
                if ("hour".equals(hashChartBinding.getTimeType())||"minute".equals(hashChartBinding.getTimeType())) {
                    if (!TextUtils.isEmpty(hashChartBinding.getTimestamp())) {
                        xValues.add(TimeUtil.DATE_FORMAT_HOUR_MIN.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                    } else {
                        xValues.add("");
                    }
                } else {
                    if (!TextUtils.isEmpty(hashChartBinding.getTimestamp())) {
                        xValues.add(TimeUtil.DATE_FORMAT_MONTH_HOUR.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                    } else {
                        xValues.add("");
                    }
                }
            } else {
                // Without a time type the timestamp is parsed with no emptiness check, so each
                // item here must carry a millisecond value that Long.parseLong accepts.
                if (isJQC) {
                    xValues.add(mSimpleDateFormat.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                    if (null != valueFormatterXValues) {
                        valueFormatterXValues.add(mSimpleValueDateFormat.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                    }
                } else {
                    xValues.add(TimeUtil.DATE_FORMAT_MONTH_HOUR.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                }
            }
        }
        // The label at list position i is shown for the entry with x value i.
        getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));

        ChartMarkerView mv;
        // An empty value list falls back to the axis labels, e.g. when the input list is empty.
        if (valueFormatterXValues != null && !valueFormatterXValues.isEmpty()) {
            mv = new ChartMarkerView(getContext(), markerViewlayout, valueFormatterXValues, unit);
        } else {
            mv = new ChartMarkerView(getContext(), markerViewlayout, xValues, unit);
        }

        mv.setChartView(this);
        setMarker(mv);

        // Reuse path: only the values and line mode change, while colors, fill and widths stay as
        // set when the data set was first created; the notify calls make the library recompute
        // ranges before redraw.
        if (getData() != null && ((LineData) getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) getData()).getDataSetByIndex(0);
            set1.setValues(values);
            set1.setMode(lineMode);
            set1.notifyDataSetChanged();
            ((LineData) getData()).notifyDataChanged();
            notifyDataSetChanged();
            invalidate();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setMode(lineMode);
            // draw dashed line
            set1.enableDashedLine(10f, 0f, 0f);

            // The gradient is set on the renderer's paint rather than on the data set, spanning
            // the view width at the time of this call and mirrored beyond it.
            if (isLineGradient) {
                Shader mShader = new LinearGradient(0, 0, getWidth(), 0,
                        getResources().getColor(R.color.color_20CE60), getResources().getColor(R.color.color_23D0B9),
                        Shader.TileMode.MIRROR);//着色效果
                getRenderer().getPaintRender().setShader(mShader);
            }else
            {
                // Solid line color is used only when the gradient is off.
                set1.setColor(Color.parseColor("#00C4B9"));//设置线条颜色
            }
            // point color
            set1.setCircleColor(Color.parseColor("#20CE60"));

            // line thickness and point size
            set1.setLineWidth(Utils.convertDpToPixel(lineWidth));
            // Circles are hidden, but this radius still sets the vertical offset of the round
            // marker in drawMarkers.
            set1.setCircleRadius(4f);

            // draw points as solid circles
            set1.setDrawCircleHole(false);
            // hide points
            set1.setDrawCircles(false);
            // customize legend entry
            set1.setFormLineWidth(0.5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            // draw selection line as dashed
            set1.setHighLightColor(Color.parseColor("#20CE60"));
            set1.setHighlightLineWidth(1);
            set1.setValueTextSize(9);
            // A 10 px dash with a 0 px gap draws the highlight line as a continuous line.
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            // set the filled area
            set1.setDrawFilled(true);
            // The fill always reaches down to the left axis minimum, so the shaded area touches
            // the bottom of the value range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return getAxisLeft().getAxisMinimum();
                }
            });

            // Below API level 18 a plain black fill color replaces the drawable.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), fillDrawable);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // Point values are not drawn as text; values appear only through the markers.
            data.setDrawValues(false);
            // set data
            setData(data);
        }

        // Both branches end with a redraw, so the new labels and marker apply at once.
        invalidate();
    }


    public void showNoData() {
        // Leaves the data untouched and only replays a 500 ms X animation, during which
        // drawMarkers skips points not yet revealed.
        animateX(500);//显示最后的动画
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getXlabelCount() {
        return xlabelCount;
    }

    /**
     * Takes effect at the next initCharViewConfig call.
     */
    public void setXlabelCount(int xlabelCount) {
        this.xlabelCount = xlabelCount;
    }

    public int getYlabelCount() {
        return ylabelCount;
    }

    public void setYlabelCount(int ylabelCount) {
        this.ylabelCount = ylabelCount;
    }

    public int getMarkerViewlayout() {
        return markerViewlayout;
    }

    /**
     * Read on every setData call when the marker view is built.
     */
    public void setMarkerViewlayout(int markerViewlayout) {
        this.markerViewlayout = markerViewlayout;
    }

    public boolean isLineGradient() {
        return isLineGradient;
    }

    /**
     * Read only when setData creates a new data set.
     */
    public void setLineGradient(boolean lineGradient) {
        isLineGradient = lineGradient;
    }

    public int getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(int fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public SimpleDateFormat getmSimpleDateFormat() {
        return mSimpleDateFormat;
    }

    public void setmSimpleDateFormat(SimpleDateFormat mSimpleDateFormat) {
        this.mSimpleDateFormat = mSimpleDateFormat;
    }

    public SimpleDateFormat getmSimpleValueDateFormat() {
        return mSimpleValueDateFormat;
    }

    public void setmSimpleValueDateFormat(SimpleDateFormat mSimpleValueDateFormat) {
        this.mSimpleValueDateFormat = mSimpleValueDateFormat;
    }

    public LineDataSet.Mode getLineMode() {
        return lineMode;
    }

    /**
     * Applied on every setData call, in both the reuse and the create branch.
     */
    public void setLineMode(LineDataSet.Mode lineMode) {
        this.lineMode = lineMode;
    }

    public boolean isDrawableZeroLine() {
        return isDrawableZeroLine;
    }

    public void setDrawableZeroLine(boolean drawableZeroLine) {
        isDrawableZeroLine = drawableZeroLine;
    }

    public float getmExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setmExtraLeftOffset(float mExtraLeftOffset) {
        this.mExtraLeftOffset = mExtraLeftOffset;
    }
}
