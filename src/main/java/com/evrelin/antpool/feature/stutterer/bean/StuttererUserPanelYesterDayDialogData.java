/*
 * Public-field carrier for StuttererYesterIncomeDialog, which shows its times and amounts, uses
 * containFPPS to hide the improvePercent row, and lists the coins of incomeList's first row.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import android.text.SpannableString;

import java.util.List;

public class StuttererUserPanelYesterDayDialogData {
    public String accountTime;
    public String convertAmount;
    public String averageAmount;
    public boolean containFPPS;
    public SpannableString improvePercent;
    public String payMethod;
    public List<StuttererUserPanelIncomeItemBean> incomeList;
}
