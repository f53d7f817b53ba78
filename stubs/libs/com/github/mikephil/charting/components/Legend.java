// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served here): its
// settings are kept; the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        /**
         * MPAndroidChart's LegendForm also has EMPTY, DEFAULT, CIRCLE and LINE.
         */
        NONE, SQUARE
    }

    private LegendForm mShape = LegendForm.SQUARE;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }
}
