/*
 * Draws a hash-rate history as one smoothed, area-filled line on top of the charting library's
 * LineChart. Callers style the chart and axes with initCharViewConfig, then pass chart bindings to
 * setData. setData turns each item into an entry at its list index, builds time labels in the same
 * order, and attaches a ChartMarkerView that reads those labels. The style fields affect the chart
 * only through those two methods, so their setters take effect on the next call. An optional
 * RoundMarker, set separately, is drawn at each highlighted point over the regular marker.
 */
package com.evrelin.antpool.ui.widget.marker;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AntLineChart extends LineChart {
    /**
     * A color resource id, resolved to a color when initCharViewConfig styles the left-axis grid
     * lines.
     */
    private int gridColor = R.color.color_efefef;
    /**
     * Approximate label counts for the x and y axes; they are passed unforced, so the library may
     * place a different number of labels.
     */
    private int xlabelCount = 5;
    private int ylabelCount = 3;
    /**
     * Layout resource inflated by the ChartMarkerView that setData creates on each call.
     */
    private int markerViewlayout = R.layout.custom_marker_view;
    /**
     * When true, a newly built data set is stroked with a horizontal gradient shader instead of a
     * flat color; it has no effect once a data set already exists.
     */
    private boolean isLineGradient = false;
    /**
     * Drawable resource for the area under the line, used only on API 18 and above and only when
     * setData builds a new data set.
     */
    private int fillDrawable = R.drawable.bg_fade_green;
    /**
     * Held weakly so the chart does not keep the round marker alive; the caller must keep its own
     * reference, or the marker stops being drawn once it is collected.
     */
    private WeakReference<RoundMarker> mRoundMarkerReference;

    public AntLineChart(Context context) {
        super(context);
    }

    public AntLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRoundMarker(RoundMarker marker) {
        mRoundMarkerReference = new WeakReference<>(marker);
    }

    /**
     * The library draws the regular marker first, then the round marker is drawn over it at each
     * highlighted point.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        super.drawMarkers(canvas);

        RoundMarker marker = mRoundMarkerReference != null ? mRoundMarkerReference.get() : null;
        if (marker != null && isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                ILineDataSet set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                int entryIndex = set.getEntryIndex(e);
                // Skips entries that the x-animation has not revealed yet, e.g. with 20 entries at
                // phase 0.5, index 11 is skipped because 11 > 10.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;

                float[] pos = getMarkerPosition(highlight);

                LineDataSet dataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
                // Points dragged outside the content area get no round marker.
                if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                    continue;

                float radius = dataSet.getCircleRadius();

                marker.refreshContent(e, highlight);
                // Centers the marker on the point horizontally and puts its bottom edge radius
                // pixels below it, e.g. point y 200, radius 4, height 20 gives top 184 and bottom
                // 204.
                marker.draw(canvas, (pos[0] - (marker.getWidth() / 2)), pos[1] + radius - marker.getHeight());
            }
        }
    }


    /**
     * Applies the fixed look of the chart; gridColor and both label counts are read here, so their
     * setters must be called first. A maxValue of 0 falls back to a y-axis ceiling of 100.
     */
    public void initCharViewConfig(float maxValue) {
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
        // enable scaling and dragging
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        // 映射X轴坐标
        XAxis xAxis = getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_B1B1B1));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // X starts at 0 with a step of 1, matching the index-based entries that setData creates.
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setLabelCount(xlabelCount, false);
        // 获得左侧侧坐标轴
        getAxisRight().setEnabled(false);
        YAxis yAxis = getAxisLeft();
        yAxis.setTextColor(getResources().getColor(R.color.color_B1B1B1));
        yAxis.setTextSize(10f);
        // Both y bounds are fixed here rather than taken from the data; the fill built in setData
        // reaches down to this minimum of 0.
        yAxis.setAxisMinimum(0);
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(getResources().getColor(gridColor));
        yAxis.setLabelCount(ylabelCount, false);
        getAxisRight().setEnabled(false);
        yAxis.setAxisMaximum(maxValue == 0 ? 100 : maxValue);
    }

    /**
     * Item i becomes the point (i, hash rate) and label i its formatted timestamp, which keeps
     * entries, axis labels and the marker's index lookup aligned. The unit comes from the first
     * item whose unit is non-null; an empty list gives no entries, no labels and a null unit.
     */
    public void setData(List<PoolHashChartBinding> list) {
        ArrayList<Entry> yAxisVaules = new ArrayList<>();
        List<String> xAxisList = new ArrayList<>();
        String unit = null;
        for (int i = 0; i < list.size(); i++) {
            PoolHashChartBinding hashChartBinding = list.get(i);
            if (unit == null) {
                unit = hashChartBinding.getHashRateUnit();
            }
            yAxisVaules.add(new Entry(i, hashChartBinding.getHashRate()));
            // An empty timestamp, or with no time type one that does not parse as a long, gets an
            // empty label, so each label stays at its entry's index.
            if (!TextUtils.isEmpty(hashChartBinding.getTimeType())) {
                // Hour, minute and any other non-empty time type are all formatted the same way,
                // as month and hour.
                if ("hour".equals(hashChartBinding.getTimeType()) || "minute".equals(hashChartBinding.getTimeType())) {
                    if (!TextUtils.isEmpty(hashChartBinding.getTimestamp())) {
                        xAxisList.add(TimeUtil.DATE_FORMAT_MONTH_HOUR.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                    } else {
                        xAxisList.add("");
                    }
                } else if (!TextUtils.isEmpty(hashChartBinding.getTimestamp())) {
                    xAxisList.add(TimeUtil.DATE_FORMAT_MONTH_HOUR.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                } else {
                    xAxisList.add("");
                }
            } else {
                try {
                    // Without a time type the label shows hour and minute; a null timestamp also
                    // yields an empty label, since Long.parseLong throws NumberFormatException for
                    // null.
                    xAxisList.add(TimeUtil.DATE_FORMAT_HOUR_MIN.format(new Date(Long.parseLong(hashChartBinding.getTimestamp()))));
                } catch (NumberFormatException ignored) {
                    xAxisList.add("");
                }
            }
        }
        XAxis xAxis = getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisList));

        // A new marker is made on every call so that it holds this call's labels and unit.
        ChartMarkerView mv = new ChartMarkerView(getContext(), markerViewlayout, xAxisList, unit);
        mv.setChartView(this); // For bounds control
        setMarker(mv); // Set the marker to the chart
        // When a data set already exists, only its values and mode are replaced, so the color,
        // gradient and fill chosen on the first call stay as they were.
        if (getData() != null && getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) (getData()).getDataSetByIndex(0);
            set1.setValues(yAxisVaules);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.notifyDataSetChanged();
            (getData()).notifyDataChanged();
            notifyDataSetChanged();
            invalidate();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(yAxisVaules, "");
            set1.setDrawIcons(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.enableDashedLine(10f, 0f, 0f);
            //曲线线性渐变的
            if (isLineGradient) {
                // The gradient spans x from 0 to the view's width at this moment and is set on the
                // renderer's paint, not on the data set.
                Shader shader = new LinearGradient(0, 0, getWidth(), 0, getResources().getColor(R.color.color_20CE60), getResources().getColor(R.color.color_23D0B9),
                        Shader.TileMode.MIRROR);
                getRenderer().getPaintRender().setShader(shader);
            } else {
                set1.setColor(Color.parseColor("#00C4B9"));
            }
            //设置圆圈颜色
            set1.setCircleColor(Color.parseColor("#00C4B9"));
            set1.setLineWidth(1.2f);
            set1.setCircleRadius(4f);
            set1.setDrawCircleHole(false);
            // Circles are hidden, but the radius of 4 still sets how far below the point
            // drawMarkers places the round marker.
            set1.setDrawCircles(false);
            set1.setFormLineWidth(0.5f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            //高亮点的颜色
            set1.setHighLightColor(Color.parseColor("#00C4B9"));
            set1.setHighlightLineWidth(1f);
            set1.setValueTextSize(9f);
            //设置虚线
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            // Only a vertical highlight line is drawn at the touched x.
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawFilled(true);
            //设置面积填充值
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return getAxisLeft().getAxisMinimum();
                }
            });
            //设置背景
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), fillDrawable);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            //完成数据封装
            LineData data = new LineData(dataSets);
            // Turns off value labels on the points for the whole data object.
            data.setDrawValues(false);
            // This is the library's LineData overload, not this method's list overload.
            setData(data);
        }
        animate();
    }

    public void showNoData() {
        // Plays a 500 ms x-axis reveal animation over whatever data the chart currently holds.
        animateX(500);
    }

    public int getGridColor() {
        return gridColor;
    }

    /**
     * Read only by initCharViewConfig, so it must be set before that call; the same holds for both
     * label count setters.
     */
    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getXlabelCount() {
        return xlabelCount;
    }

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
     * Read by the next setData call.
     */
    public void setMarkerViewlayout(int markerViewlayout) {
        this.markerViewlayout = markerViewlayout;
    }

    public boolean isLineGradient() {
        return isLineGradient;
    }

    /**
     * Takes effect only when setData creates a new data set, as does setFillDrawable.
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
}
