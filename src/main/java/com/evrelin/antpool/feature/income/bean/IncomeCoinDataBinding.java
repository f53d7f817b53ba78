/*
 * Holds the income summary texts a view binds to: history income, yesterday's income, unpaid
 * earnings and an accumulative total, each with a tip label. Every setter stores its value as
 * given, except setYesterdayIncomeValue, which turns the text into a styled SpannableString. The
 * two accumulative fields start as empty strings, while the rest stay null until set.
 */
package com.evrelin.antpool.feature.income.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmBean;

public class IncomeCoinDataBinding extends BaseMvvmBean {

    private String historyIncomeValue;

    private String historyIncomeNameTip;

    private SpannableString yesterdayIncomeValue;

    private String yesterdayIncomeTip;

    private String earningsNoPay;

    private String earningsNoPayTip;

    /**
     * This field and the next default to empty strings, so their getters return non-null values
     * until a caller stores null.
     */
    private String accumulativeTotalNameTip = "";

    private String accumulativeTotalValue = "";

    public String getHistoryIncomeNameTip() {
        return historyIncomeNameTip;
    }

    public void setHistoryIncomeNameTip(String historyIncomeNameTip) {
        this.historyIncomeNameTip = historyIncomeNameTip;
    }

    public String getHistoryIncomeValue() {
        return historyIncomeValue;
    }

    public void setHistoryIncomeValue(String historyIncomeValue) {
        this.historyIncomeValue = historyIncomeValue;
    }

    public SpannableString getYesterdayIncomeValue() {
        return yesterdayIncomeValue;
    }

    /**
     * Builds styled text from the plain string, so the getter returns a SpannableString rather
     * than the input. A null argument throws a NullPointerException.
     */
    public void setYesterdayIncomeValue(String yesterdayIncomeValue) {
        SpannableString spannableString = new SpannableString(yesterdayIncomeValue);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff));
        // The white colour covers the whole text. For example, for a 10-character value the span
        // runs from 0 to 10, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        spannableString.setSpan(colorSpan, 0, yesterdayIncomeValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only an exact match with the income_calculate_txt string gets the extra size span.
        // getDimension returns pixels, truncated to int here, and AbsoluteSizeSpan(int) treats the
        // value as pixels.
        if (AppApplication.getInstance().getResources().getString(R.string.income_calculate_txt).equals(yesterdayIncomeValue)) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_13));
            spannableString.setSpan(sizeSpan, 0, yesterdayIncomeValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        this.yesterdayIncomeValue = spannableString;
    }

    public String getYesterdayIncomeTip() {
        return yesterdayIncomeTip;
    }

    public void setYesterdayIncomeTip(String yesterdayIncomeTip) {
        this.yesterdayIncomeTip = yesterdayIncomeTip;
    }

    public String getEarningsNoPay() {
        return earningsNoPay;
    }

    public void setEarningsNoPay(String earningsNoPay) {
        this.earningsNoPay = earningsNoPay;
    }

    public String getEarningsNoPayTip() {
        return earningsNoPayTip;
    }

    public void setEarningsNoPayTip(String earningsNoPayTip) {
        this.earningsNoPayTip = earningsNoPayTip;
    }

    public String getAccumulativeTotalNameTip() {
        return accumulativeTotalNameTip;
    }

    public void setAccumulativeTotalNameTip(String accumulativeTotalNameTip) {
        this.accumulativeTotalNameTip = accumulativeTotalNameTip;
    }

    public String getAccumulativeTotalValue() {
        return accumulativeTotalValue;
    }

    public void setAccumulativeTotalValue(String accumulativeTotalValue) {
        this.accumulativeTotalValue = accumulativeTotalValue;
    }


}
