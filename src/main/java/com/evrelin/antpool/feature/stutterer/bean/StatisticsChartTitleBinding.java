/*
 * Holds the text for a chart title bar: a left label, and on the right two name and value pairs
 * plus a unit for the first value. The values are SpannableStrings so styled text can pass
 * through, while the names and the unit are plain strings. Unlike StatisticsBaseInfoBinding, it
 * has no @Bindable getters and no defaults, so each field stays null until it is set.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import android.text.SpannableString;

import com.evrelin.antpool.base.BaseMvvmBean;

public class StatisticsChartTitleBinding extends BaseMvvmBean {
    private String leftTxtName;
    private SpannableString rightValue1Tv;
    private String rightName1Tv;
    private String rightName2Tv;
    private SpannableString rightValue2Tv;
    private String rightValutUnit1Tv;

    public String getLeftTxtName() {
        return leftTxtName;
    }

    public void setLeftTxtName(String leftTxtName) {
        this.leftTxtName = leftTxtName;
    }

    public SpannableString getRightValue1Tv() {
        return rightValue1Tv;
    }

    public void setRightValue1Tv(SpannableString rightValue1Tv) {
        this.rightValue1Tv = rightValue1Tv;
    }

    public String getRightName1Tv() {
        return rightName1Tv;
    }

    public void setRightName1Tv(String rightName1Tv) {
        this.rightName1Tv = rightName1Tv;
    }

    public String getRightName2Tv() {
        return rightName2Tv;
    }

    public void setRightName2Tv(String rightName2Tv) {
        this.rightName2Tv = rightName2Tv;
    }

    public SpannableString getRightValue2Tv() {
        return rightValue2Tv;
    }

    public void setRightValue2Tv(SpannableString rightValue2Tv) {
        this.rightValue2Tv = rightValue2Tv;
    }

    public String getRightValutUnit1Tv() {
        return rightValutUnit1Tv;
    }

    public void setRightValutUnit1Tv(String rightValutUnit1Tv) {
        this.rightValutUnit1Tv = rightValutUnit1Tv;
    }
}
