/*
 * Holds the values a user-panel summary view binds to: hashrates with their units, worker counts,
 * a coloured worker-status string, visibility flags, addresses, and the income and minimum-pay
 * lists. Nearly every member is a plain getter or setter. The one with logic is
 * setWorkerStatusSS(String), which splits a slash-separated status string and colours its segments
 * with ForegroundColorSpan, taking colours from the application's resources. A second
 * setWorkerStatusSS overload stores an already built SpannableString unchanged.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import android.databinding.Bindable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;

import java.util.List;

public class StuttererUserPanelSummaryBingding extends BaseMvvmBean {

    private boolean addressVisible;
    private List<CoinAddressBean> address;
    /**
     * The default unit has a leading space so it can be appended straight after a number; both
     * unit defaults hold until their setters replace them.
     */
    private String runtimeHashrateValueUnit=" PH/S";
    private String hour24HashrateValueUnit = " PH/S";

    private String hsLast10m;
    private String hsLast10mUnit;
    private String hsLast1d;
    private String hsLast1dUnit;
    /**
     * Worker counts are kept as strings, so any formatting happens before they are set.
     */
    private String onlineWorkerNum;
    private String offlineWorkerNum;
    private String totalWorkerNum;
    /**
     * Built by setWorkerStatusSS(String), or supplied directly through the SpannableString
     * overload.
     */
    private SpannableString workerStatusSS;

    private boolean paymentIdVisible;
    private boolean userIdVisible;

    private List<StuttererUserPanelIncomeItemBean> incomeList;
    private List<StuttererUserPanelIncomeMinPayItem> minPayItemList;


    public boolean isAddressVisible() {
        return addressVisible;
    }

    public void setAddressVisible(boolean addressVisible) {
        this.addressVisible = addressVisible;
    }


    public List<CoinAddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<CoinAddressBean> address) {
        this.address = address;
    }

    @Bindable
    public SpannableString getWorkerStatusSS() {
        return workerStatusSS;
    }

    /**
     * initData must be non-null and contain at least one slash; with no slash, indexOf returns -1,
     * which makes the first span's end negative, and setSpan rejects it.
     */
    public void setWorkerStatusSS(String initData) {
        SpannableString spannableString = new SpannableString(initData);
        // Only the segment count is taken from this split; the span positions come from indexOf
        // and lastIndexOf on the original text. Because split drops trailing empty strings,
        // "10/8/" gives two parts and takes the else branch, where green covers "8/".
        String[] titleString = initData.split("/");

        // total in black, online in green, offline (if present) in red
        spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_black)), 0, initData.indexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example "10/8/2": there are three parts, black covers indices 0-1 ("10"), green covers 3
        // ("8") and red covers 5 ("2"). With four parts, as in "10/8/2/1", green spans every
        // middle segment ("8/2").
        if (titleString.length > 2) {
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_2DB617)), initData.indexOf("/") + 1, initData.lastIndexOf("/"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_F83437)), initData.lastIndexOf("/") + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Example "10/8": green runs from index 3 to the end and covers "8".
            spannableString.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_2DB617)), initData.indexOf("/") + 1, initData.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.workerStatusSS = spannableString;
    }

    public String getRuntimeHashrateValueUnit() {
        return runtimeHashrateValueUnit;
    }

    public void setRuntimeHashrateValueUnit(String runtimeHashrateValueUnit) {
        this.runtimeHashrateValueUnit = runtimeHashrateValueUnit;
    }

    public String getHour24HashrateValueUnit() {
        return hour24HashrateValueUnit;
    }

    public void setHour24HashrateValueUnit(String hour24HashrateValueUnit) {
        this.hour24HashrateValueUnit = hour24HashrateValueUnit;
    }

    /**
     * This overload skips the splitting and colouring and stores the given span as it is; null
     * clears the field.
     */
    public void setWorkerStatusSS(SpannableString workerStatusSS) {
        this.workerStatusSS = workerStatusSS;
    }

    public String getHsLast10m() {
        return hsLast10m;
    }

    public void setHsLast10m(String hsLast10m) {
        this.hsLast10m = hsLast10m;
    }

    public String getHsLast10mUnit() {
        return hsLast10mUnit;
    }

    public void setHsLast10mUnit(String hsLast10mUnit) {
        this.hsLast10mUnit = hsLast10mUnit;
    }

    public String getHsLast1d() {
        return hsLast1d;
    }

    public void setHsLast1d(String hsLast1d) {
        this.hsLast1d = hsLast1d;
    }

    public String getHsLast1dUnit() {
        return hsLast1dUnit;
    }

    public void setHsLast1dUnit(String hsLast1dUnit) {
        this.hsLast1dUnit = hsLast1dUnit;
    }

    public boolean isPaymentIdVisible() {
        return paymentIdVisible;
    }

    public void setPaymentIdVisible(boolean paymentIdVisible) {
        this.paymentIdVisible = paymentIdVisible;
    }

    public boolean isUserIdVisible() {
        return userIdVisible;
    }

    public void setUserIdVisible(boolean userIdVisible) {
        this.userIdVisible = userIdVisible;
    }

    public List<StuttererUserPanelIncomeItemBean> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(List<StuttererUserPanelIncomeItemBean> incomeList) {
        this.incomeList = incomeList;
    }

    public List<StuttererUserPanelIncomeMinPayItem> getMinPayItemList() {
        return minPayItemList;
    }

    public void setMinPayItemList(List<StuttererUserPanelIncomeMinPayItem> minPayItemList) {
        this.minPayItemList = minPayItemList;
    }

    public String getOnlineWorkerNum() {
        return onlineWorkerNum;
    }

    public void setOnlineWorkerNum(String onlineWorkerNum) {
        this.onlineWorkerNum = onlineWorkerNum;
    }

    public String getOfflineWorkerNum() {
        return offlineWorkerNum;
    }

    public void setOfflineWorkerNum(String offlineWorkerNum) {
        this.offlineWorkerNum = offlineWorkerNum;
    }

    public String getTotalWorkerNum() {
        return totalWorkerNum;
    }

    public void setTotalWorkerNum(String totalWorkerNum) {
        this.totalWorkerNum = totalWorkerNum;
    }
}
