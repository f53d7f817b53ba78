// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served here):
// its settings are kept; the stand-in charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts without text; MPAndroidChart sets a default label.
     */
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
