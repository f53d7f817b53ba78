/*
 * Holds one coin's pool and network figures as strings and estimates mining income from them.
 * getCalculateUnitStr turns calculateUnit into a K–E prefix. getIncomeFloat maps that prefix back
 * to a multiplier and combines it with blockReward, networkDiff and coinCoefficient. The public
 * income methods pass a duration and hashrate to it and format the result. The price variants
 * multiply by the CNY or USD price, chosen by the CurrencySetting singleton.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.text.TextUtils;

import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.miner.bean.MiningTypeBean;
import com.evrelin.antpool.net.BaseBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainCoinItemBean extends BaseBean {

    public String coinType;
    public String algorithm;
    public String networkDiff;
    public String calculateUnit;

    public String coinCoefficient;

    public String coinPriceCny;
    public String coinPriceUsd;

    public String blockReward;

    public String blockIncentive;

    public String supportAnonymous;

    public ArrayList<String> appPoolTab;
    public String blockTxFee;
    public String feePercent;

    //付款Threshold
    public String minimumPayment;
    public String poolHashrate;
    public List<MiningTypeBean> miningType;
    //Next Difficulty is expected to change
    public String nextDiffAjustTime;
    public String nextDiff;
    /**
     * Index i is a DecimalFormat pattern with i decimal places, from 0 to 8; getPriceIncome clamps
     * its index into this range.
     */
    private String[] decimalFormats = {"0", "0.0", "0.00", "0.000", "0.0000", "0.00000", "0.000000", "0.0000000", "0.00000000"};
    //xxx/s
    public String coinUnit;

    public boolean supportFpps;

    /**
     * Divides by 1000 until the value drops below 1000 and maps the number of divisions to a
     * prefix. For example, "1000000" takes two divisions and gives "M", and "999" gives "". More
     * than six divisions match no case and also give "". Input that is not numeric makes
     * parseDouble throw.
     */
    public String getCalculateUnitStr() {
        if (!TextUtils.isEmpty(this.calculateUnit)) {
            int count = 0;
            double tempValue = Double.parseDouble(calculateUnit);
            while (tempValue >= 1000) {
                tempValue = tempValue / 1000;
                count++;
            }
            switch (count) {
                case 0:
                    return "";
                case 1:
                    return "K";
                case 2:
                    return "M";
                case 3:
                    return "G";
                case 4:
                    return "T";
                case 5:
                    return "P";
                case 6:
                    return "E";
            }
        }
        return "";
    }

    /**
     * Drops everything from the first "/s" on, so "TH/s" becomes "TH". A null or empty coinUnit
     * gives "".
     */
    public String splitCoinUnit() {
        String replace = "";
        if (!TextUtils.isEmpty(coinUnit)) {
            if (coinUnit.contains("/s")) {
                replace = coinUnit.substring(0, coinUnit.indexOf("/s"));
            } else {
                replace = coinUnit;
            }
        }
        return replace;
    }

    /**
     * Inverse of getCalculateUnitStr: a prefix becomes a float power of 1000. An empty or unknown
     * prefix gives 1.
     */
    private float getCalculateFromUnit(String calculateUnit) {
        switch (calculateUnit) {
            case "K":
                return 1000f;
            case "M":
                return 1000f * 1000f;
            case "G":
                return 1000f * 1000f * 1000f;
            case "T":
                return 1000f * 1000f * 1000f * 1000f;
            case "P":
                return 1000f * 1000f * 1000f * 1000f * 1000f;
            case "E":
                return 1000f * 1000f * 1000f * 1000f * 1000f * 1000f;
            default:
                return 1f;
        }
    }

    /**
     * @param equiment    时长（秒）
     * @param maintenance 维护费率
     * @param quantity    算力数值
     * @param unit        算力单位 K M G T P E
     * @return 币的收益
     */
    private double getIncomeFloat(Integer equiment, float maintenance, float quantity,
                                  String unit) {
        // Without a coefficient the estimate is 0, so blockReward and networkDiff are not parsed
        // in that case.
        if (TextUtils.isEmpty(this.coinCoefficient)) {
            return 0;
        }
        double coinCoefficient = Double.parseDouble(this.coinCoefficient);
        // For ETH and ETC the stored coefficient is ignored, and networkDiff is used as it stands.
        if (coinType.equalsIgnoreCase("ETH") || coinType.equalsIgnoreCase("ETC")) {
            coinCoefficient = 1;
        }
        double coinNormalIncome =Double.parseDouble(this.blockReward);
        //算力的单位 K M G T P E
        double calculateFromUnit = getCalculateFromUnit(unit);
        double ndiff = Double.parseDouble(this.networkDiff) * coinCoefficient;

        // Worked example: blockReward 2, unit "K" (1000), quantity 1, networkDiff 1e6, coefficient
        // 1, 86400 seconds and maintenance 0 give 2*1000*1/1e6*86400 = 172.8.
        double incomePriceF=coinNormalIncome * calculateFromUnit * quantity / ndiff * equiment * (1 - maintenance);
        return incomePriceF;
    }

    public String getCoinIncome(Integer equiment, float maintenance, float quantity,
                                String unit) {
        //incomePriceF 当前挖矿收益
        double incomePriceF = getIncomeFloat(equiment, maintenance, quantity, unit);
        // Coin amounts are always shown with eight decimal places, whatever the currency.
        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[8]);
        return decimalFormat.format(incomePriceF);
    }

    public String getPriceIncome(Integer equiment, float maintenance, float quantity,
                                 String unit, int decimalPlace) {
        // Out-of-range precision is clamped before indexing decimalFormats: -3 becomes 0 and 12
        // becomes 8.
        decimalPlace = decimalPlace < 0 ? 0 : decimalPlace;
        decimalPlace = decimalPlace > 8 ? 8 : decimalPlace;
        //incomePriceF 当前挖矿收益
        CurrencySetting.Currency currency = CurrencySetting.getInstance().getCurrency();
        double incomePriceF;
        // Any currency other than Usd takes the CNY branch. If the matching price is empty, the
        // method returns "" before any income is computed.
        switch (currency) {
            case CNY:
            default:
                if (TextUtils.isEmpty(coinPriceCny))
                    return "";
                incomePriceF = getIncomeFloat(equiment, maintenance, quantity, unit) * Double.parseDouble(coinPriceCny);
                break;
            case Usd:
                if (TextUtils.isEmpty(coinPriceUsd))
                    return "";
                incomePriceF = getIncomeFloat(equiment, maintenance, quantity, unit) * Double.parseDouble(coinPriceUsd);
                break;
        }

        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[decimalPlace]);
        // The result is the currency mark, a space, then the amount, for example the mark followed
        // by " 1.2345".
        return currency.getMark() + " " + decimalFormat.format(incomePriceF);
    }


    public String getOneDayIncome() {
        // Estimates one day's (86400 s) fiat income for one unit at calculateUnit's own prefix,
        // with no maintenance fee, to four decimals. For calculateUnit "1000000" that is 1 M.
        return getPriceIncome(86400, 0, 1, getCalculateUnitStr(), 4);
    }

    public String getBTCOneDayIncome() {
        // Same daily estimate as getOneDayIncome, but kept in coins with eight decimals instead of
        // multiplied by a price.
        double incomeFloat = getIncomeFloat(86400, 0, 1, getCalculateUnitStr());
        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[8]);
        return decimalFormat.format(incomeFloat);
    }

    /**
     * Like getOneDayIncome(), but with a caller-given quantity of the derived unit and a
     * caller-given precision, which is clamped to 0–8.
     */
    public String getOneDayIncome(float quantity, int decimalPlace) {
        return getPriceIncome(86400, 0, quantity, getCalculateUnitStr(), decimalPlace);
    }

}
