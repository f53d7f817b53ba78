/*
 * Draws a hash-rate line chart with a time-labelled x axis and an optional second marker drawn
 * over the highlighted point. initCharViewConfig styles the axes, legend and touch handling, and
 * caps the left axis. setData turns the bindings into index-based entries plus matching time
 * labels and installs a marker view built from those labels. The first call builds a styled cubic
 * data set; later calls only swap the values of data set 0. drawMarkers lets the library draw its
 * marker first, then draws the registered RoundMarker at each highlighted point.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StuttererAntLineChart extends LineChart {

    /**
     * Held weakly, so the chart does not keep the marker alive; once it is collected, drawMarkers
     * quietly skips the round marker.
     */
    private WeakReference<RoundMarker> mRoundMarkerReference;
    public void setRoundMarker(RoundMarker roundMarker) {
        this.mRoundMarkerReference = new WeakReference<>(roundMarker);
    }

    public StuttererAntLineChart(Context context) {
        super(context);
    }

    public StuttererAntLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StuttererAntLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //override the marker draw
    @Override
    protected void drawMarkers(Canvas canvas) {
        // The library draws the marker from setMarker (the ChartMarkerView installed in setData)
        // first, so the round marker is painted on top of it.
        super.drawMarkers(canvas);

        if(mRoundMarkerReference != null) {
            RoundMarker mRoundMarker = mRoundMarkerReference.get();

            // if there is no marker view or drawing marker is disabled
            if (mRoundMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
                return;

            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                ILineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

                // Entries past the animated part of the line are skipped: with 10 entries at
                // phaseX 0.5, index 6 is greater than 5 and gets no marker.
                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                int entryIndex = set.getEntryIndex(e);

                // make sure entry not null
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;

                // Highlights scrolled or dragged outside the content area are skipped, so no
                // marker floats over the axes.
                float[] pos = getMarkerPosition(highlight);

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                    continue;

                // The cast holds for sets built by setData. The circle radius (4 from setData) is
                // still read even though circles are not drawn.
                LineDataSet lineDataSet = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());
                // The marker is centred on x, and its bottom edge sits one circle radius below the
                // point. Example: a point at y 200 with radius 4 and marker height 30 gives a top
                // of 174 and a bottom at 204.
                float circleRadius = lineDataSet.getCircleRadius();

                // callbacks to update the content
                mRoundMarker.refreshContent(e, highlight);

                // draw the marker
                mRoundMarker.draw(canvas, pos[0] - mRoundMarker.getWidth() / 2, pos[1] + circleRadius - mRoundMarker.getHeight());
            }
        }
    }

    /**
     * Call this before setData. The fill formatter reads the left-axis minimum that is set here to
     * 0. A maxYValue of 0 is replaced by 100 so the axis still has a range.
     */
    public void initCharViewConfig(float maxYValue) {
        setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        setDrawBorders(false);

        //empty view
        setNoDataText(getResources().getString(R.string.chart_no_data));
        // The no-data text uses the same colour as the background, so the message does not show
        // against it.
        setNoDataTextColor(getResources().getColor(R.color.color_1c1c1c));

        // hide legend
        Legend legend = this.getLegend();
        // The legend form is NONE and its text matches the background, so the legend stays
        // invisible.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(getResources().getColor(R.color.color_1c1c1c));

        //chart describe
        Description description = new Description();
        description.setEnabled(false);
        setDescription(description);

        // enable touch gestures
        setTouchEnabled(true);
        setDrawGridBackground(false);
        setDragEnabled(true);
        // Dragging stays on while scaling and pinch zoom are off, so users can pan and highlight
        // but not zoom.
        setScaleEnabled(false);
        setPinchZoom(false);

        //x(底部labels)
        XAxis xAxis = getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_B1B1B1));
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(9);
        xAxis.setGridColor(getResources().getColor(R.color.color_999999));
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(.1f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Entries use their list index as x. A granularity of 1 keeps labels on whole indices,
        // which is what IndexAxisValueFormatter maps to labels.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        xAxis.setAvoidFirstLastClipping(false);
        // The label count of 7 is not forced, so the axis may show fewer labels.
        xAxis.setLabelCount(7, false);

        // right
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        //left(左边的labels)
        YAxis leftAxis = getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_B1B1B1));
        leftAxis.setTextSize(10);
        leftAxis.setAxisMinimum(0);
        //面板网格
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(.1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(getResources().getColor(R.color.color_115c5c5c));
        //设置一屏只显示3个标签
        leftAxis.setLabelCount(3,false);
        getAxisRight().setEnabled(false);
        // This avoids a zero-height axis when the data's maximum is 0.
        if (maxYValue == 0) {
            maxYValue = 100;
        }
        leftAxis.setAxisMaximum(maxYValue);
    }
    /**
     * Entry i uses list index i as x, and one label is added per binding, so label i always
     * matches entry i. The unit comes from the first binding whose unit is non-null. Timestamps
     * are parsed as epoch milliseconds, and a non-numeric timestamp throws NumberFormatException.
     * An empty list yields no entries, no labels and a null unit.
     */
    public void setData(List<PoolHashChartBinding> poolHashChartBindingList) {
        ArrayList<Entry> values = new ArrayList<>();

        String unit = null;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < poolHashChartBindingList.size(); i++) {
            PoolHashChartBinding torrent = poolHashChartBindingList.get(i);
            if(unit == null) {
                unit = torrent.getHashRateUnit();
            }

            values.add(new Entry(i, torrent.getHashRate()));
            // A null or empty time type falls through to hour:minute formatting.
            if(!TextUtils.isEmpty(torrent.getTimeType())) {
                // "hour" and "minute" get the hour-minute format. Any other non-empty type gets
                // DATE_FORMAT_MONTH_HOUR.
                if("hour".equals(torrent.getTimeType()) || "minute".equals(torrent.getTimeType())) {
                    // A missing timestamp adds an empty label, so each label stays at its entry's
                    // index.
                    if(!TextUtils.isEmpty(torrent.getTimestamp())) {
                        labels.add(TimeUtil.DATE_FORMAT_HOUR_MIN.format(new Date(Long.parseLong(torrent.getTimestamp()))));
                    } else {
                        labels.add("");
                    }
                } else {
                    if(!TextUtils.isEmpty(torrent.getTimestamp())) {
                        labels.add(TimeUtil.DATE_FORMAT_MONTH_HOUR.format(new Date(Long.parseLong(torrent.getTimestamp()))));
                    } else {
                        labels.add("");
                    }
                }
            } else {
                if(!TextUtils.isEmpty(torrent.getTimestamp())) {
                    labels.add(TimeUtil.DATE_FORMAT_HOUR_MIN.format(new Date(Long.parseLong(torrent.getTimestamp()))));
                } else {
                    labels.add("");
                }
            }

        }

        //value labels
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(labels);
        // The same label list drives both the axis text and the marker popup. The popup can then
        // show the time and unit for the highlighted index.
        this.getXAxis().setValueFormatter(formatter);
        final ChartMarkerView chartMarkerView = new ChartMarkerView(getContext(), R.layout.custom_marker_view, labels, unit);
        chartMarkerView.setChartView(this);
        this.setMarker(chartMarkerView);

        // Only the first call builds and styles a data set. Later calls keep that styling and
        // replace only the values of data set 0.
        if (getData() == null || getData().getDataSetCount() <= 0) {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            //The line mode
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //set dash mode
            set1.enableDashedLine(10f, 0f, 0f);
            //顶部的line、指示器的颜色
            Shader sharder = new LinearGradient(0,0,getWidth(),0,getResources().getColor(R.color.color_20CE60),getResources().getColor(R.color.color_23D0B9), Shader.TileMode.MIRROR);
            // The gradient runs horizontally across the view width read at this call. It is
            // applied to the renderer's paint, not stored on the data set.
            getRenderer().getPaintRender().setShader(sharder);
            set1.setCircleColor(Color.parseColor("#00C4B9"));
            set1.setLineWidth(1.2f);
            // Circles are turned off below, but this radius still sets the vertical offset of the
            // round marker in drawMarkers.
            set1.setCircleRadius(4f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setFormLineWidth(0.5F);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
            set1.setFormSize(15.0f);
            set1.setHighLightColor(Color.parseColor("#00C4B9"));
            set1.setHighlightLineWidth(1);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            // Highlighting shows only a vertical line in the highlight colour, with no horizontal
            // crosshair.
            set1.setDrawVerticalHighlightIndicator(true);
            set1.setDrawHorizontalHighlightIndicator(false);
            //draw the chart of shadow area
            set1.setDrawFilled(true);
            // The fill reaches down to the left-axis minimum read at draw time, which is 0 after
            // initCharViewConfig.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // SDK 18 and above get the fade drawable as the fill. Older versions fall back to
                // flat black.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_fade_black);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // Point values are not printed on the line; the marker shows them instead.
            data.setDrawValues(false);

            // set data
            setData(data);
        } else {
            ((LineDataSet)((LineData)this.getData()).getDataSetByIndex(0)).setValues(values);
            // The set, the data object and the chart are notified in turn so that ranges are
            // recomputed before invalidate redraws.
            LineDataSet set1 = (LineDataSet) ((LineData) this.getData()).getDataSetByIndex(0);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.notifyDataSetChanged();

            ((LineData)this.getData()).notifyDataChanged();
            this.notifyDataSetChanged();
            invalidate();
        }
        animate();
    }

    /**
     * This only replays a 500 ms reveal along x. It does not clear any data.
     */
    public void showNoData() {
        animateX(500);
    }


    /**
     * Returns the current highlights, which the library leaves null when nothing is highlighted.
     */
    public Highlight[] getAllHighlight(){
        return getHighlighted();
    }

}
