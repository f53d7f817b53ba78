/*
 * Bindable view state for a mining-income calculator. Setting a hash rate drives everything else:
 * it stores the rate, then asks the selected coin, regular (coinInfo) or innovation
 * (innovationCoinInfo), for the unit label, one-day value and coin count. Each of those goes
 * through its own setter, so bound views are notified. The coin field has to be assigned before
 * the rate is set.
 */
package com.evrelin.antpool.feature.home.bean;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;

public class CalculatorDataBinging extends BaseMvvmBean {
    private String calculatorHashRate;//算力
    private String calculatorHashRateUnit;//算力单位
    private String calculatorCoinCount;//产币数
    private String calculatorCoinCountUnit;//产币单位
    private String calculatorCoinValue;//每日收益
    /**
     * Takes precedence: when this is set, setCalculatorHashRate ignores innovationCoinInfo.
     */
    public MainCoinItemBean coinInfo;//币种
    public InnovationCoinItemBean innovationCoinInfo;//币种（创新币）

    @Bindable
    public String getCalculatorHashRate() {
        return calculatorHashRate;
    }

    /**
     * Empty or null input is ignored and leaves every field unchanged. Any exception is swallowed,
     * such as a non-numeric rate reaching parseFloat or neither coin being set. Fields written
     * before the failure keep their new values.
     */
    public void setCalculatorHashRate(String calculatorHashRate) {
        try {
            if(!TextUtils.isEmpty(calculatorHashRate)){
                this.calculatorHashRate = calculatorHashRate;
                notifyPropertyChanged(BR.calculatorCoinCount);

                if (coinInfo != null) {
                    setCalculatorHashRateUnit(coinInfo.getCalculateUnitStr() + coinInfo.coinUnit);
                    setCalculatorCoinValue(coinInfo.getOneDayIncome(Float.parseFloat(calculatorHashRate), 2));
                    // The computed count gets a trailing space, while the unit is kept in a
                    // separate field.
                    setCalculatorCoinCount(coinInfo.getCoinIncome(86400, 0.0F, Float.parseFloat(calculatorHashRate), coinInfo.getCalculateUnitStr())+ " ");
                    setCalculatorCoinCountUnit(coinInfo.coinType.toUpperCase());
                } else {
                    setCalculatorHashRateUnit(innovationCoinInfo.getCalculateUnitStr() + innovationCoinInfo.coinUnit);
                    setCalculatorCoinValue(innovationCoinInfo.getOneDayIncome(Float.parseFloat(calculatorHashRate), 2));
                    String coinType = innovationCoinInfo.coinType.toUpperCase();

                    // GRIN29 and GRIN31 both display as GRIN. For example, innovation coinType
                    // grin31 becomes GRIN31 after upper-casing, then GRIN.
                    if (coinType.equals("GRIN29") || coinType.equals("GRIN31")) {
                        coinType = "GRIN";
                    }
                    setCalculatorCoinCount(innovationCoinInfo.getCoinIncome(86400, 0.0F, Float.parseFloat(calculatorHashRate), innovationCoinInfo.getCalculateUnitStr()) + " ");
                    setCalculatorCoinCountUnit(coinType);

                }
            }
        }catch (Exception e){

        }
    }

    @Bindable
    public String getCalculatorCoinCount() {

        return this.calculatorCoinCount  ;
    }

    public void setCalculatorCoinCount(String calculatorCoinCount) {

        this.calculatorCoinCount= calculatorCoinCount;
        notifyPropertyChanged(BR.calculatorCoinCount);
    }

    @Bindable
    public String getCalculatorCoinValue() {
        return this.calculatorCoinValue;
    }

    public void setCalculatorCoinValue(String calculatorCoinValue) {
        this.calculatorCoinValue = calculatorCoinValue;
        notifyPropertyChanged(BR.calculatorCoinValue);
    }

    @Bindable
    public String getCalculatorHashRateUnit() {
        return this.calculatorHashRateUnit;
    }

    public void setCalculatorHashRateUnit(String calculatorHashRateUnit) {
        this.calculatorHashRateUnit = calculatorHashRateUnit;
        notifyPropertyChanged(BR.calculatorHashRateUnit);
    }

    public String getCalculatorCoinCountUnit() {
        return calculatorCoinCountUnit;
    }

    public void setCalculatorCoinCountUnit(String calculatorCoinCountUnit) {
        this.calculatorCoinCountUnit = calculatorCoinCountUnit;
    }
}
