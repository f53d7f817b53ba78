/*
 * Picker option pairing a CurrencySetting.Currency value with its display label. The picker shows
 * showTxt through getPickerViewText, and getCurrency yields the value behind the chosen row.
 */
package com.evrelin.antpool.feature.home.bean;

import com.evrelin.antpool.feature.home.CurrencySetting;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * 货币设置对象
 */
public class CurrencyBean implements IPickerViewData {

    CurrencySetting.Currency currency;
    String showTxt;

    public CurrencyBean(CurrencySetting.Currency currency, String showTxt) {
        this.currency = currency;
        this.showTxt = showTxt;
    }

    public CurrencySetting.Currency getCurrency() {
        return currency;
    }

    public String getShowTxt() {
        return showTxt;
    }

    @Override
    public String getPickerViewText() {
        return showTxt;
    }
}
