/*
 * Holds five drawing values fixed at construction, so the three views built from one instance
 * share them. Changing a colour or the width needs a new decorator.
 */
package com.evrelin.antpool.patternlocker;

import android.support.annotation.ColorInt;

/**
 * The colours and line width a locker view draws with, from its attributes.
 */
public class DefaultStyleDecorator {

    @ColorInt
    private final int normalColor;
    @ColorInt
    private final int fillColor;
    @ColorInt
    private final int hitColor;
    @ColorInt
    private final int errorColor;
    /**
     * In pixels, as getDimension gives it; the cell views inset their rings by half of it.
     */
    private final float lineWidth;

    public DefaultStyleDecorator(@ColorInt int normalColor, @ColorInt int fillColor, @ColorInt int hitColor, @ColorInt int errorColor, float lineWidth) {
        this.normalColor = normalColor;
        this.fillColor = fillColor;
        this.hitColor = hitColor;
        this.errorColor = errorColor;
        this.lineWidth = lineWidth;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getHitColor() {
        return hitColor;
    }

    public int getErrorColor() {
        return errorColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
