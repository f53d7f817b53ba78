/*
 * Describes one coin as the server sends it and estimates mining income from those fields.
 * getIncomeFloat computes the coin amount from block reward, network difficulty, coin coefficient,
 * hash rate, time and fee. The public methods format that amount as coin or multiply it by the USD
 * or CNY price picked by CurrencySetting. calculateUnit becomes a unit letter through
 * getCalculateUnitStr and back into a power of 1000 through getCalculateFromUnit. Every numeric
 * field is a string parsed with Float.parseFloat, so a null value throws NullPointerException and
 * a non-numeric one throws NumberFormatException.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.text.TextUtils;

import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.net.BaseBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class InnovationCoinItemBean extends BaseBean {

    public String coinType;
    public String coinPriceCny;
    public String coinPriceUsd;
    public ArrayList<String> appPoolTab;
    public String coinCoefficient;  //币种系数
    public String netHashrate;     //全网算力
    public String netHashrateUnit;  //全网算力单位
    public String poolHashrate;   //矿池算力
    public String poolHashrateUnit; //矿池算力单位
    public String blockTxFee;      //区块交易费/Fee
    public String blockIncentive;  //区块奖励
    public String blockReward;     //区块奖励+区块交易费
    public String coinUnit;        //币种单位
    public String miningAddr;       //挖矿地址
    public String algorithm;        //算法
    public String calculateUnit;    //算力单位（数值）
    public boolean supportFpps;     //是否支持FPPS
    public String feePercent;   //费率
    public String networkDiff;  //全网难度
    public String miningType;
    public String minimumPayment;      //最小支付金额


    /**
     * Pattern at index n keeps n decimal places, for n from 0 to 8; getPriceIncome clamps its
     * precision into that range.
     */
    private String[] decimalFormats = new String[]{  //保留的小数点位置
            "0",
            "0.0",
            "0.00",
            "0.000",
            "0.0000",
            "0.00000",
            "0.000000",
            "0.0000000",
            "0.00000000"
    };

    /**
     * Parses calculateUnit and divides by 1000 until it is below 1000, counting the steps. For
     * example "1000000000000" takes 4 steps and gives "T", and "5000" takes 1 step and gives "K".
     * Below 1000, or more than 6 steps, gives "".
     */
    public String getCalculateUnitStr() {
        float babyUnit = Float.parseFloat(calculateUnit);
        int index = 0;
        while (babyUnit >= 1000) {
            index++;
            babyUnit = babyUnit / 1000f;
        }

        switch (index) {
            case 0: {
                return "";
            }
            case 1: {
                return "K";
            }
            case 2: {
                return "M";
            }
            case 3: {
                return "G";
            }
            case 4: {
                return "T";
            }
            case 5: {
                return "P";
            }
            case 6: {
                return "E";
            }
            default: {
                return "";
            }
        }
    }

    /**
     * Reverses getCalculateUnitStr: K to E become 1e3 to 1e18, and "" or any other string becomes
     * 1. The round trip drops the leading digits: calculateUnit "5000000" becomes "M" and then
     * 1e6, not 5e6.
     */
    private float getCalculateFromUnit(String unit) {
        float multiple = 1;
        switch (unit) {
            case "K": {
                multiple = 1000f;
                break;
            }
            case "M":
                multiple = 1E06F;
                break;
            case "G":
                multiple = 1E09F;
                break;

            case "T":
                multiple = 1E12F;
                break;

            case "P":
                multiple = 1E15F;
                break;
            case "E":
                multiple = 1E18F;
                break;
            default:
                break;
        }
        return multiple;
    }

    /**
     * @param time          时间（单位：秒）
     * @param percent       费率（0~1）
     * @param babyUnitvalue 算力数值
     * @param babyUnit      算力单位
     * @return 币种收益数量
     */
    private float getIncomeFloat(Integer time, float percent, float babyUnitvalue, String babyUnit) {
        //收益 = 区块奖励 × （每秒可算力 / (难度 * 币种系数) ）* 时间（秒） * （1 - 费率）
        return ((float) Float.parseFloat((blockReward)) * getCalculateFromUnit(babyUnit) * babyUnitvalue / ((float) Float.parseFloat(networkDiff) * (float) Float.parseFloat(coinCoefficient))) * time * (1f - percent);
    }

    /**
     * @param time          时间（单位：秒）
     * @param percent       费率（0~1）
     * @param babyUnitvalue 算力数值
     * @param babyUnit      算力单位
     * @return 币种收益
     */
    public String getCoinIncome(Integer time, float percent, float babyUnitvalue, String babyUnit) {
        // Eight decimals, the same pattern as decimalFormats[8]. Example through getIncomeFloat:
        // blockReward 10, unit "K" (1000), value 2, networkDiff 1e6, coefficient 1 gives 0.02 per
        // second; over 86400 s with percent 0.01 that is 1728 × 0.99 = 1710.72.
        DecimalFormat decimalFormat = new DecimalFormat("0.00000000");
        return decimalFormat.format(getIncomeFloat(time, percent, babyUnitvalue, babyUnit));
    }

    /**
     * @param time          时间（单位：秒）
     * @param percent       费率（0~1）
     * @param babyUnitvalue 算力数值
     * @param babyUnit      算力单位
     * @param decimalsPoint 保留的小数点位置
     * @return 当前货币收益
     */
    public String getPriceIncome(Integer time, float percent, float babyUnitvalue, String babyUnit, int decimalsPoint) {

        // Clamps the precision: 9 or more becomes 8 and a negative value becomes 0, so the array
        // index below is always valid.
        if (decimalsPoint >= decimalFormats.length) decimalsPoint = 8;
        if (decimalsPoint < 0) decimalsPoint = 0;

        // The currency is read from the shared CurrencySetting at call time, so the same object
        // formats differently once that setting changes.
        CurrencySetting.Currency currency = CurrencySetting.getInstance().getCurrency();
        float coinPrice;
        float coinAmount;

        // Only Usd uses coinPriceUsd; every other currency falls to the default branch and uses
        // coinPriceCny.
        switch (currency) {
            case Usd: {
                coinAmount = getIncomeFloat(time, percent, babyUnitvalue, babyUnit);
                coinPrice = Float.parseFloat(coinPriceUsd);
                break;
            }
            default:
                coinAmount = getIncomeFloat(time, percent, babyUnitvalue, babyUnit);
                coinPrice = Float.parseFloat(coinPriceCny);
        }

        // Multiplies the coin amount by the unit price in the chosen currency, e.g. 0.5 coin at
        // price 200 gives 100.
        float amount = coinAmount * coinPrice;

        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[decimalsPoint]);
        // Output is the currency mark, a space, then the number, e.g. mark plus " 100.0000" with
        // four decimals; DecimalFormat rounds half-even.
        return currency.getMark() + " " + decimalFormat.format(amount);
    }

    /**
     * 按单位算力计算一天收益
     *
     * @return 当前货币的一天收益
     */
    public String getOneDayIncome() {
        // Price income for 86400 seconds, no fee and a hash rate of 1 in the unit derived from
        // calculateUnit, to 4 decimals; with calculateUnit "1000000000000" that means 1 T of hash
        // rate.
        return getPriceIncome(60 * 60 * 24, 0.0f, 1.0f, getCalculateUnitStr(), 4);
    }

    /**
     * @param hashRate 传入算力
     * @param point    保留的小数点位置
     * @return 当前货币收益
     */
    public String getOneDayIncome(float hashRate,int point) {
        // Same as the no-argument form but with the given hash rate, still counted in the unit
        // from getCalculateUnitStr, and a precision that getPriceIncome clamps.
        return getPriceIncome( 60 * 60 * 24, 0.0f, hashRate, getCalculateUnitStr(),point);
    }


    /**
     * Cuts coinUnit at the first "/s": "TH/s" gives "TH", a unit without "/s" comes back whole,
     * and null or empty gives "".
     */
    public String splitCoinUnit() {
        String temp = "";
        if (!TextUtils.isEmpty(coinUnit)) {
            if (coinUnit.contains("/s")) {
                temp = coinUnit.substring(0, coinUnit.indexOf("/s"));
            } else {
                temp = coinUnit;
            }
        }
        return temp;
    }

    /**
     * 按单位算力计算一天的币种收益
     *
     * @return 一天的币种收益
     */
    public String getBTCOneDayIncome() {
        // Coin amount, not price, for one day at a hash rate of 1 in the derived unit, with no
        // fee; the float result widens to double before formatting.
        double coinIncome = getIncomeFloat(24 * 60 * 60, 0, 1, getCalculateUnitStr());

        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[8]);
        return decimalFormat.format(coinIncome);
    }
}
