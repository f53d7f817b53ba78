/*
 * Pairs a hash-rate unit with a coin unit as one choice for the contrarywind picker view, which
 * shows both strings joined.
 */
package com.evrelin.antpool.feature;

import android.databinding.BaseObservable;

import com.contrarywind.interfaces.IPickerViewData;

public class IncomeUnitBean extends BaseObservable implements IPickerViewData {

    private String hashRateUnit;
    private String coinUnit;

    public IncomeUnitBean(String hashRateUnit, String coinUnit) {
        this.hashRateUnit = hashRateUnit;
        this.coinUnit = coinUnit;
    }

    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
    }

    public String getCoinUnit() {
        return coinUnit;
    }

    public void setCoinUnit(String coinUnit) {
        this.coinUnit = coinUnit;
    }

    @Override
    public String getPickerViewText() {
        // No separator is added, so units "X" and "Y" show as "XY".
        return hashRateUnit+coinUnit;
    }
}
