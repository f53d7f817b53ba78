/*
 * Marker view that inflates the round-marker layout and adds no behavior of its own; AntLineChart
 * draws it at highlighted points.
 */
package com.evrelin.antpool.ui.widget.marker;

import android.content.Context;

import com.evrelin.antpool.R;
import com.github.mikephil.charting.components.MarkerView;

public class RoundMarker extends MarkerView {


    public RoundMarker(Context context) {
        super(context, R.layout.item_chart_round);
    }
}
