/*
 * Turns raw summary strings into styled text for data binding. Each value setter builds a
 * SpannableString with colours and sizes taken from app resources and stores it for its @Bindable
 * getter. Hashrate values get a trailing unit drawn smaller and grey. Pool status is split on "/"
 * into coloured parts, and the tip setters prefix localized labels. Unit fields are read only when
 * a value setter runs, so set a unit before the value that should use it.
 */
package com.evrelin.antpool.feature.userpannl.bean;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmBean;

public class SummaryBingding extends BaseMvvmBean {

    /**
     * Appended to every runtime hashrate value; its leading space separates the number from the
     * unit in the displayed text.
     */
    private String runtimeHashrateValueUnit = " PH/S";
    private String hour24HashrateValueUnit = " PH/S";

    private SpannableString runtimeHashrateValue;
    @Bindable
    public SpannableString getRuntimeHashrateValue() {
        return runtimeHashrateValue;
    }
    public void setRuntimeHashrateValue(String runtimeHashrateValue) {
        // Example: "12.5" becomes "12.5 PH/S" (length 9). With a unit of length 5, the number at 0
        // to 4 is white, and 4 to 9, the space plus unit, is drawn at sp_12 in grey.
        SpannableString spannableString = new SpannableString(runtimeHashrateValue + runtimeHashrateValueUnit);
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff)), 0, spannableString.length() - runtimeHashrateValueUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_12)), spannableString.length() - runtimeHashrateValueUnit.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)), spannableString.length() - runtimeHashrateValueUnit.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The stored text is a snapshot; changing runtimeHashrateValueUnit later does not restyle
        // it.
        this.runtimeHashrateValue = spannableString;
    }

    private SpannableString hour24HashrateValue;
    @Bindable
    public SpannableString getHour24HashrateValue() {
        return hour24HashrateValue;
    }
    public void setHour24HashrateValue(String hour24HashrateValue) {
        // Same layout as the runtime hashrate, with hour24HashrateValueUnit as the suffix and the
        // styled tail.
        SpannableString spannableString = new SpannableString(hour24HashrateValue + hour24HashrateValueUnit);
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff)), 0, spannableString.length() - hour24HashrateValueUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_12)), spannableString.length() - hour24HashrateValueUnit.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)), spannableString.length() - hour24HashrateValueUnit.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.hour24HashrateValue = spannableString;
    }

    private SpannableString poolStatusValue;
    @Bindable
    public SpannableString getPoolStatusValue() {
        return poolStatusValue;
    }

    public void setPoolStatusValue(String poolStatusValue) {
        SpannableString spannableString = new SpannableString(poolStatusValue);
        // split drops trailing empty strings, so "10/2/" yields two parts and takes the two-part
        // branch below.
        String[] split = poolStatusValue.split("/");
        // The part before the first "/" is green; the input must contain at least one "/" for
        // indexOf to give a valid end.
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_0CC054)), 0, poolStatusValue.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Three or more parts, e.g. "10/2/1": the first slash is at 2 and the last at 4. So "10"
        // is green, "2" is red, "1" is grey, and both slashes are enlarged to sp_16. With four
        // parts, everything between the first and last slash is red, middle slashes included.
        if (split.length > 2) {
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_FF5454)), poolStatusValue.indexOf("/") + 1, poolStatusValue.lastIndexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)), poolStatusValue.lastIndexOf("/") + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_16)), poolStatusValue.indexOf("/"), poolStatusValue.indexOf("/") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_16)), poolStatusValue.lastIndexOf("/"), poolStatusValue.lastIndexOf("/") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Two parts, e.g. "10/2": "10" is green, everything after the slash is red, and the
            // slash at index 2 is enlarged to sp_16.
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_FF5454)), poolStatusValue.indexOf("/") + 1, poolStatusValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_16)), poolStatusValue.indexOf("/"), poolStatusValue.indexOf("/") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.poolStatusValue = spannableString;
    }

    private SpannableString yesterdayIncomeValue;
    @Bindable
    public SpannableString getYesterdayIncomeValue() {
        return yesterdayIncomeValue;
    }

    public void setYesterdayIncomeValue(String yesterdayIncomeValue) {
        SpannableString spannableString = new SpannableString(yesterdayIncomeValue);
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff)), 0, yesterdayIncomeValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only when the value is exactly the income_calculate_txt string is it also shrunk to
        // sp_13; any other value keeps its default size.
        if (AppApplication.getInstance().getResources().getString(R.string.income_calculate_txt).equals(yesterdayIncomeValue)) {
            spannableString.setSpan(new AbsoluteSizeSpan((int) AppApplication.getInstance().getResources().getDimension(R.dimen.sp_13)), 0, yesterdayIncomeValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.yesterdayIncomeValue = spannableString;
    }

    private SpannableString historyIncomeValue;
    @Bindable
    public SpannableString getHistoryIncomeValue() {
        return historyIncomeValue;
    }

    public void setHistoryIncomeValue(String historyIncomeValue) {
        SpannableString spannableString = new SpannableString(historyIncomeValue);
        // The whole text is grey, with no size change.
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)), 0, historyIncomeValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.historyIncomeValue = spannableString;
    }

    private SpannableString accountBalanceValue;
    @Bindable
    public SpannableString getAccountBalanceValue() {
        return accountBalanceValue;
    }

    public void setAccountBalanceValue(String accountBalanceValue) {
        SpannableString spannableString = new SpannableString(accountBalanceValue);
        // Grey over its full length, like the history income.
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)), 0, accountBalanceValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.accountBalanceValue = spannableString;
    }

    public String getRuntimeHashrateValueUnit() {
        return runtimeHashrateValueUnit;
    }

    /**
     * Only affects runtime hashrate values set after this call.
     */
    public void setRuntimeHashrateValueUnit(String runtimeHashrateValueUnit) {
        this.runtimeHashrateValueUnit = runtimeHashrateValueUnit;
    }

    private String accountBalanceValueTips;


    public String getAccountBalanceValueTips() {
        return accountBalanceValueTips;
    }

    public void setAccountBalanceValueTips(String accountBalanceValueTips) {
        // Stored as the localized account-balance label, a space, then the given text; for
        // example, label "Balance" and "1.2" give "Balance 1.2".
        this.accountBalanceValueTips = AppApplication.getInstance().getString(R.string.account_balance) + " " + accountBalanceValueTips;
    }



    private String historyIncomeValueTips;

    public String getHistoryIncomeValueTips() {
        return historyIncomeValueTips;
    }

    public void setHistoryIncomeValueTips(String historyIncomeValueTips) {
        // Same label-plus-space form, using the history-income label.
        this.historyIncomeValueTips = AppApplication.getInstance().getString(R.string.history_income) + " " + historyIncomeValueTips;
    }

    private String yesterdayIncomeValueTips;

    public String getYesterdayIncomeValueTips() {
        return yesterdayIncomeValueTips;
    }

    public void setYesterdayIncomeValueTips(String yesterdayIncomeValueTips) {
        // Same label-plus-space form, using the yesterday-income label.
        this.yesterdayIncomeValueTips = AppApplication.getInstance().getString(R.string.yesterday_income) + " " + yesterdayIncomeValueTips;
    }

    private String poolStatusValueTips;

    public String getPoolStatusValueTips() {
        return poolStatusValueTips;
    }

    public void setPoolStatusValueTips(String poolStatusValueTips) {
        // Unlike the other tips, stored as given with no label prefix.
        this.poolStatusValueTips = poolStatusValueTips;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getHour24HashrateValueUnit() {
        return hour24HashrateValueUnit;
    }

    /**
     * Only affects 24-hour hashrate values set after this call.
     */
    public void setHour24HashrateValueUnit(String hour24HashrateValueUnit) {
        this.hour24HashrateValueUnit = hour24HashrateValueUnit;
    }


    private boolean paymentIdVisible;

    public boolean isPaymentIdVisible() {
        return paymentIdVisible;
    }

    public void setPaymentIdVisible(boolean paymentIdVisible) {
        this.paymentIdVisible = paymentIdVisible;
    }

    private boolean userIdVisible;

    public boolean isUserIdVisible() {
        return userIdVisible;
    }

    public void setUserIdVisible(boolean userIdVisible) {
        this.userIdVisible = userIdVisible;
    }
}
