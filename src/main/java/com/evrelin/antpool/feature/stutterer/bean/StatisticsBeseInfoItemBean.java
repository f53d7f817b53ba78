/*
 * Serializable record of one coin's statistics, with public string fields for hashrate, income,
 * prices, units and minimum payment, plus nested payment methods, a mining-URL bean, sub coin
 * types and amount tips. Alongside plain getters and setters, two helpers derive display text:
 * getCalculateUnitStr turns the numeric calculateUnit into a metric prefix letter, and
 * splitCoinUnit cuts a per-second suffix from coinUnit. Because the fields are public, callers may
 * read them either directly or through the accessors.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import android.text.TextUtils;

import com.evrelin.antpool.feature.pool.bean.CoinMiningUrlBean;
import com.evrelin.antpool.feature.pool.bean.CoinPayMethodsBean;

import java.io.Serializable;
import java.util.List;

public class StatisticsBeseInfoItemBean implements Serializable{
        public String algorithm;
        public String coinType;
        public String poolHashrate;
        public String poolHashrateUnit;
        public String theoreticalIncomeCny;
        public String theoreticalIncomeUsd;
        public String theoreticalIncome;
        public String incomeImprovePercent;
        public String incomeCoinType;
        public String coinPriceCny;
        public String coinPriceUsd;
        public String minimumPayment;
        /**
         * Numeric text read by getCalculateUnitStr, which requires it to parse as a double
         * whenever it is non-empty.
         */
        public String calculateUnit;
        /**
         * Read by splitCoinUnit, which drops everything from the first "/s" onward.
         */
        public String coinUnit;
        public List<CoinPayMethodsBean> payMethods;
        /**
         * This is a single CoinMiningUrlBean, whereas StatisticsBaseInfoBinding holds a list of
         * CoinAddressBean, so one cannot be assigned to the other directly.
         */
        public CoinMiningUrlBean miningUrl;
        public List<String> subCoinTypes;
        public PayTime amountTips;
        public String supportAnonymous;
        /**
         * As a primitive boolean it is false until set, and unlike the other fields it has no
         * accessor.
         */
        public boolean supportFpps;

        public PayTime getAmountTips() {
                return amountTips;
        }

        public void setAmountTips(PayTime payTime) {
                this.amountTips = payTime;
        }

    /**
     * Counts how many times calculateUnit can be divided by 1000 before it drops below 1000, then
     * maps that count to a prefix. For "1000000", the value goes 1000000 to 1000 to 1, so the
     * count is 2 and the result is "M"; "1000000000000" gives 4, "T". Values below 1000 give a
     * count of 0, which, like counts above 6, falls through to the empty string. Null or empty
     * input also returns empty, and text that is not a number makes Double.parseDouble throw
     * NumberFormatException.
     */
    public String getCalculateUnitStr(){
            if (!TextUtils.isEmpty(calculateUnit)) {
                    double hashVal = Double.parseDouble(calculateUnit);
                    int position = 0;
                    // Because the test is >=, exactly 1000 counts as one step, so "1000" yields
                    // "K".
                    while (hashVal >= 1000){
                            hashVal = hashVal/1000;
                            position++;
                    }
                    switch (position) {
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
     * Returns coinUnit cut just before its first "/s", so "TH/s" gives "TH" and "a/sb/s" gives
     * "a". A unit without "/s" is returned whole, and null or empty input gives "".
     */
    public String splitCoinUnit(){
            if (!TextUtils.isEmpty(coinUnit)){
                if (coinUnit.contains("/s")){
                    return coinUnit.substring(0,coinUnit.indexOf("/s"));
                }
                else return coinUnit;
            }
            return "";
    }

        public String getAlgorithm() {
                return algorithm;
        }

        public void setAlgorithm(String algorithm) {
                this.algorithm = algorithm;
        }

        public String getCoinType() {
                return coinType;
        }

        public void setCoinType(String coinType) {
                this.coinType = coinType;
        }

        public String getPoolHashrate() {
                return poolHashrate;
        }

        public void setPoolHashrate(String poolHashrate) {
                this.poolHashrate = poolHashrate;
        }

        public String getPoolHashrateUnit() {
                return poolHashrateUnit;
        }

        public void setPoolHashrateUnit(String poolHashrateUnit) {
                this.poolHashrateUnit = poolHashrateUnit;
        }

        public String getTheoreticalIncomeCny() {
                return theoreticalIncomeCny;
        }

        public void setTheoreticalIncomeCny(String theoreticalIncomeCny) {
                this.theoreticalIncomeCny = theoreticalIncomeCny;
        }

        public String getTheoreticalIncomeUsd() {
                return theoreticalIncomeUsd;
        }

        public void setTheoreticalIncomeUsd(String theoreticalIncomeUsd) {
                this.theoreticalIncomeUsd = theoreticalIncomeUsd;
        }

        public String getTheoreticalIncome() {
                return theoreticalIncome;
        }

        public void setTheoreticalIncome(String theoreticalIncome) {
                this.theoreticalIncome = theoreticalIncome;
        }

        public String getIncomeImprovePercent() {
                return incomeImprovePercent;
        }

        public void setIncomeImprovePercent(String incomeImprovePercent) {
                this.incomeImprovePercent = incomeImprovePercent;
        }

        public String getIncomeCoinType() {
                return incomeCoinType;
        }

        public void setIncomeCoinType(String incomeCoinType) {
                this.incomeCoinType = incomeCoinType;
        }

        public String getCoinPriceCny() {
                return coinPriceCny;
        }

        public void setCoinPriceCny(String coinPriceCny) {
                this.coinPriceCny = coinPriceCny;
        }

        public String getCoinPriceUsd() {
                return coinPriceUsd;
        }

        public void setCoinPriceUsd(String coinPriceUsd) {
                this.coinPriceUsd = coinPriceUsd;
        }

        public String getMinimumPayment() {
                return minimumPayment;
        }

        public void setMinimumPayment(String minimumPayment) {
                this.minimumPayment = minimumPayment;
        }

        public String getCalculateUnit() {
                return calculateUnit;
        }

        public void setCalculateUnit(String calculateUnit) {
                this.calculateUnit = calculateUnit;
        }

        public String getCoinUnit() {
                return coinUnit;
        }

        public void setCoinUnit(String coinUnit) {
                this.coinUnit = coinUnit;
        }

        public List<CoinPayMethodsBean> getPayMethods() {
                return payMethods;
        }

        public void setPayMethods(List<CoinPayMethodsBean> payMethods) {
                this.payMethods = payMethods;
        }

        public CoinMiningUrlBean getMiningUrl() {
                return miningUrl;
        }

        public void setMiningUrl(CoinMiningUrlBean miningUrl) {
                this.miningUrl = miningUrl;
        }

        public List<String> getSubCoinTypes() {
                return subCoinTypes;
        }

        public void setSubCoinTypes(List<String> childCoinType) {
                this.subCoinTypes = childCoinType;
        }

        public String getSupportAnonymous() {
                return supportAnonymous;
        }

        public void setSupportAnonymous(String supportAnonymous) {
                this.supportAnonymous = supportAnonymous;
        }
}
