// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served here): the
// slices, their colours (setColors, one per slice) and how far a highlighted slice moves out.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace;
    private float mShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices in dp. */
    public void setSliceSpace(float spaceDp) {
        // Any gap is accepted here. MPAndroidChart clamps it to 0 to 20 dp.
        mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Distance in dp a highlighted slice moves out. */
    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    public float getSelectionShift() {
        return mShift;
    }
}
