/*
 * Estimates mining output and its money value from a coin's block reward, network difficulty and
 * the user's hashrate, and formats numbers for display. The getIncome and getIncomePrice overloads
 * unpack three bean types and pick a price or theoretical-income string by the currency held in
 * the CurrencySetting singleton. They feed the values into one of two BigDecimal cores,
 * getIncomeFloat or getIncomeFloatSha256. getCalculateFromUnit turns a unit letter into a
 * multiplier, and getCalculateUnitStr derives that letter from a raw hash-per-second string.
 * getRealIncomeByDay subtracts a daily electricity cost from getPowerCost.
 */
package com.evrelin.antpool.feature.pool;

import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class IncomeUtil {
    /**
     * The index equals the number of decimal places, 0 to 8, so formatIncome and formatNum accept
     * only scale 0 through 8; any other value throws ArrayIndexOutOfBoundsException.
     */
    private static String[] decimalFormats = new String[]{"0", "0.0", "0.00",
            "0.000", "0.0000", "0.00000", "0.000000", "0.0000000", "0.00000000",};

    /**
     * DecimalFormat pads and applies its default half-even rounding, e.g. 1.5 at scale 2 gives
     * 1.50 and 1.23456 at scale 2 gives 1.23.
     */
    public static String formatIncome(double income, int scale) {
        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[scale]);
        return decimalFormat.format(income);
    }

    public static String formatNum(String income, int scale) {
        DecimalFormat decimalFormat = new DecimalFormat(decimalFormats[scale]);
        double doubleValue = 0;
        try {
            // A null string makes parseDouble throw NullPointerException, which the catch also
            // absorbs, giving for example 0.00 at scale 2.
            doubleValue = Double.parseDouble(income);
        } catch (Exception e) {
            // 无法解析时按 0 处理
        }
        return decimalFormat.format(doubleValue);
    }

    public static double getIncome(InnovationCoinItemBean coinItemBean, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        // The reward string is cut, not rounded, to 8 decimals, e.g. "3.123456789" becomes
        // 3.12345678; a non-numeric string throws NumberFormatException.
        double blockReward = new BigDecimal(coinItemBean.blockReward).setScale(8, RoundingMode.DOWN).doubleValue();
        return getIncomeFloat(timePeriod, blockReward, hashrateOffset, hashRate, hashUnit, networkDiff,
                Float.parseFloat(coinItemBean.coinCoefficient), coinItemBean.coinType);
    }

    public static double getIncomePrice(InnovationCoinItemBean coinItemBean, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        float price = 0;
        // Only CNY and Usd set a price; for any other currency price stays 0 and the method
        // returns 0.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                price = Float.parseFloat(coinItemBean.coinPriceCny);
                break;
            case Usd:
                price = Float.parseFloat(coinItemBean.coinPriceUsd);
                break;
        }
        return getIncome(coinItemBean, networkDiff, hashRate, hashUnit, hashrateOffset, timePeriod) * price;
    }

    public static double getIncome(MainCoinItemBean coinItemBean, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        double blockReward = new BigDecimal(coinItemBean.blockReward).setScale(8, RoundingMode.DOWN).doubleValue();
        return getIncomeFloat(timePeriod, blockReward, hashrateOffset, hashRate, hashUnit, networkDiff,
                Float.parseFloat(coinItemBean.coinCoefficient), coinItemBean.coinType);
    }

    /**
     * The reward stays a string and the coefficient is fixed at 1, so the difficulty is used
     * unscaled by the sha256 formula.
     */
    public static double getIncome(StatisticsBeseInfoItemBean coinItemBean, String blockReward, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        return getIncomeFloatSha256(timePeriod, blockReward, hashrateOffset, hashRate, hashUnit, networkDiff,
                Double.parseDouble("1"), coinItemBean.incomeCoinType);
    }

    public static double getIncomePrice(MainCoinItemBean coinItemBean, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        float price = 0.0f;
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                price = Float.parseFloat(coinItemBean.coinPriceCny);
                break;
            case Usd:
                price = Float.parseFloat(coinItemBean.coinPriceUsd);
                break;
        }
        // Double.toString gives the income's shortest decimal form, so the BigDecimal product
        // starts from that value rather than the double's full binary expansion.
        BigDecimal income = new BigDecimal(Double.toString(getIncome(coinItemBean, networkDiff, hashRate, hashUnit, hashrateOffset, timePeriod)));
        BigDecimal coinRate = new BigDecimal(price);
        return income.multiply(coinRate).doubleValue();
    }

    public static double getIncomePrice(StatisticsBeseInfoItemBean coinItemBean, double networkDiff, float hashRate, String hashUnit, float hashrateOffset, int timePeriod) {
        String incomePrice = "0";
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                incomePrice = coinItemBean.theoreticalIncomeCny;
                break;
            case Usd:
                incomePrice = coinItemBean.theoreticalIncomeUsd;
                break;
        }
        // The currency's theoretical-income string stands in for the block reward, so the result
        // is that figure times unit, hashrate and time over difficulty; an unmatched currency
        // passes "0" and yields 0.
        return getIncome(coinItemBean, incomePrice, networkDiff, hashRate, hashUnit, hashrateOffset, timePeriod);
    }


    /**
     * 一天收益 = 一天产出 * 币价 - 一天电费
     * 一天电费 =（功率/1000）* 24 * 电价
     */
    public static double getRealIncomeByDay(InnovationCoinItemBean coinItemBean, float hashRate, float unitPower, float power) {
        // Price stays 0 for a currency other than CNY or Usd, in which case the result is just the
        // negated power cost.
        float y = 0.0f;
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                y = Float.parseFloat(coinItemBean.coinPriceCny);
                break;
            case Usd:
                y = Float.parseFloat(coinItemBean.coinPriceUsd);
                break;
        }
        // Fixed to 86400 seconds with no hashrate offset; the unit letter comes from the coin's
        // calculateUnit, so hashRate is read in that unit, and the network difficulty is parsed as
        // a float.
        double money = getIncomeFloat(60 * 60 * 24, Float.parseFloat(coinItemBean.blockReward), 0,
                hashRate,
                getCalculateUnitStr(coinItemBean.calculateUnit),
                Float.parseFloat(coinItemBean.networkDiff),
                Float.parseFloat(coinItemBean.coinCoefficient),coinItemBean.coinType);

        // Example: an output of 0.002 coins at price 30000 is 60, and getPowerCost(24, 1500, 0.5)
        // is 18, giving 42; the last parameter is used as the electricity price.
        double incomeByDay = money * y - getPowerCost(24, unitPower, power);
        return incomeByDay;
    }

    /**
     * 一天收益 = 一天产出 * 币价 - 一天电费
     * 一天电费 =（功率/1000）* 24 * 电价
     */
    public static double getRealIncomeByDay(MainCoinItemBean coinItemBean, float hashRate, float unitPower, float power) {
        float y = 0.0f;
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                y = Float.parseFloat(coinItemBean.coinPriceCny);
                break;
            case Usd:
                y = Float.parseFloat(coinItemBean.coinPriceUsd);
                break;
        }
        double money = getIncomeFloat(60 * 60 * 24, Float.parseFloat(coinItemBean.blockReward), 0,
                hashRate,
                getCalculateUnitStr(coinItemBean.calculateUnit),
                Float.parseFloat(coinItemBean.networkDiff),
                Float.parseFloat(coinItemBean.coinCoefficient),coinItemBean.coinType);

        double incomeByDay = money * y - getPowerCost(24, unitPower, power);
        return incomeByDay;
    }

    /**
     * 计算电费
     *
     * @param hour       小时数
     * @param unitPower  单位功耗 1000 ,2000等等
     * @param unitElePri 单位电价
     * @return 电费
     */
    public static float getPowerCost(Integer hour, float unitPower, float unitElePri) {
        // Watts are divided by 1000, e.g. 3250 for 24 hours at 0.4 per unit gives 3.25 × 24 × 0.4
        // = 31.2; a null hour throws NullPointerException on unboxing.
        float fee = (unitPower / 1000) * hour * unitElePri;
        return fee;
    }

    /**
     * 计算收益(sha256币种专用)
     */
    public static double getIncomeFloatSha256(Integer timeFactor, String coinReward, float hashRateOffset, float hashrate,
                                               String unit, double coinDiff, double coefficient, String coinType) {
        // Unlike getIncomeFloat, the reward stays a string so no double conversion touches it, and
        // the time factor is multiplied in before the 18-digit truncating division.
        BigDecimal coinReward_bd = new BigDecimal(coinReward);
        BigDecimal unitValue_bd = new BigDecimal(Double.toString(getCalculateFromUnit(unit)));
        BigDecimal hashrate_bd = new BigDecimal(Float.toString(hashrate));
        BigDecimal diff_bd = new BigDecimal(Double.toString(coinDiff * coefficient));
        BigDecimal timeFactor_bd = new BigDecimal(timeFactor);
        BigDecimal hashRateOffset_bd = new BigDecimal(Float.toString(1.0f - hashRateOffset));

        // Example: reward 2, unit K, hashrate 5, time 60, difficulty 10000 with coefficient 1 and
        // offset 0.5 gives 2 × 1000 × 5 × 60 / 10000 = 60, then × 0.5 = 30; a zero difficulty
        // throws ArithmeticException.
        BigDecimal Income_bd = coinReward_bd.multiply(unitValue_bd).multiply(hashrate_bd).multiply(timeFactor_bd)
                .divide(diff_bd, 18, RoundingMode.DOWN).multiply(hashRateOffset_bd);

        double Income = Income_bd.doubleValue();
        return Income;
    }

    /**
     * 计算收益(正常币种)
     */
    public static double getIncomeFloat(Integer timeFactor, double coinReward, float hashRateOffset, float hashrate,
                                        String unit, double coinDiff, double coefficient,String coinType) {
        // ETH and ETC, matched case-insensitively, ignore the supplied coefficient and use the raw
        // difficulty; a null coinType throws NullPointerException.
        if (coinType.equalsIgnoreCase("ETH") || coinType.equalsIgnoreCase("ETC")) {
            coefficient = 1.0;
        }
        BigDecimal coinReward_bd = new BigDecimal(Double.toString(coinReward));
        BigDecimal unitValue_bd = new BigDecimal(Double.toString(getCalculateFromUnit(unit)));
        BigDecimal hashrate_bd = new BigDecimal(Float.toString(hashrate));
        BigDecimal diff_bd = new BigDecimal(Double.toString(coinDiff * coefficient));
        BigDecimal timeFactor_bd = new BigDecimal(timeFactor);
        BigDecimal hashRateOffset_bd = new BigDecimal(Float.toString(1.0f - hashRateOffset));

        // Division happens before the time factor, so its 18-digit truncation is scaled up by
        // timeFactor; with reward 2, unit K, hashrate 5, difficulty 10000, time 60 and offset 0.5
        // this gives 1 × 60 × 0.5 = 30.
        BigDecimal Income_bd = coinReward_bd.multiply(unitValue_bd).multiply(hashrate_bd)
                .divide(diff_bd, 18, RoundingMode.DOWN).multiply(timeFactor_bd).multiply(hashRateOffset_bd);

        double Income = Income_bd.doubleValue();
        return Income;
    }

    /**
     * @param hashrate 传入单位是h的字符串
     * @return 返回K,M,G,T,P,E单位前缀
     */
    public static String getCalculateUnitStr(String hashrate) {
        // A non-numeric string throws NumberFormatException.
        float value = Float.parseFloat(hashrate);
        int i = 0;
        float unit = 1000.0f;

        // Each division by 1000 moves up one prefix, e.g. "2500000" becomes 2500, then 2.5 with i
        // = 2, giving M; values under 1000, and values needing more than six steps, give an empty
        // string, which getCalculateFromUnit maps to 1.
        while (value >= unit) {
            value /= unit;
            i++;
        }

        switch (i) {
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
            default:
                return "";
        }
    }

    public static double getCalculateFromUnit(String unit) {
        // Matching is case-sensitive, and any unlisted string, including the empty one, returns
        // multiplier 1; a null unit throws NullPointerException in the string switch.
        switch (unit) {
            case "K":
                return 1000;
            case "M":
                return 1000000;
            case "G":
                return 1000000000;
            case "T":
                return Math.pow(10, 12);
            case "P":
                return 1.0E15;
            case "E":
                return 1.0E18;
        }
        return 1;
    }
}
