/*
 * Holds the inputs of an income calculator (coin type, hash rate and its unit, fee percent,
 * difficulty) as strings for data binding, and turns them into income estimates for 1, 7, 30 and
 * 365 days. Setters clamp hash rate and fee and store blank text for null or empty input. Each
 * fiat getter goes through getIncomeByTime, and each coin getter through getCoinIncomeByTime. Both
 * look up the coin record chosen by LoginManager's classification of coinType and return "" when
 * the record is missing or anything throws.
 */
package com.evrelin.antpool.feature;

import android.databinding.BaseObservable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.IncomeUtil;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;
import com.evrelin.antpool.net.Env;

public class IncomeCounterVO extends BaseObservable {

    private String coinType;
    /**
     * Rebuilt on every getSupportFppsCoinType call, so a value given to the setter is overwritten
     * before it is ever returned.
     */
    private String supportFppsCoinType;
    private boolean supportFpps;
    private String hashRate;
    private String hashRateUnit;
    private String feePercent;
    private String coinUnit;
    private String diff;

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getCoinUnit() {
        return coinUnit;
    }

    public void setCoinUnit(String coinUnit) {
        this.coinUnit = coinUnit;
    }

    public String getCoinType() {
        return coinType.toUpperCase();
    }

    public String getSupportFppsCoinType() {
        // For example, coinType "btc" with FPPS on yields "BTC (FPPS)", and without FPPS yields
        // "BTC".
        if (isSupportFpps()) supportFppsCoinType = coinType + " " + "(FPPS)";
        else supportFppsCoinType = coinType;
        return supportFppsCoinType.toUpperCase();
    }

    public void setSupportFppsCoinType(String supportFppsCoinType) {
        this.supportFppsCoinType = supportFppsCoinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getHashRate() {
        // A field never set gives the text "null" through String.valueOf; after setHashRate the
        // field is never null.
        return String.valueOf(hashRate);
    }

    public void setHashRate(String hashRate) {
        this.hashRate = hashRate;
        // Non-empty input must parse as a float, or NumberFormatException reaches the caller;
        // negatives are stored as "0" and other values keep their original text, so "-3" becomes
        // "0" while "12.50" stays "12.50".
        if (hashRate != null && !hashRate.isEmpty()) {
            float temp = Float.parseFloat(hashRate);
            if (temp < 0) this.hashRate = "0";
        } else {
            this.hashRate = "";
        }
    }

    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
    }

    public String getFeePercent() {
        return String.valueOf(feePercent);
    }

    public void setFeePercent(String feePercent) {
        this.feePercent = feePercent;
        // Same rule as hash rate but clamped to 0..100, so "150" is stored as "100" and "-1" as
        // "0".
        if (feePercent != null && !feePercent.isEmpty()) {
            float temp = Float.parseFloat(feePercent);
            if (temp < 0) this.feePercent = "0";
            else if (temp > 100) this.feePercent = "100";
        } else {
            this.feePercent = "";
        }
    }

    public String getCoinTypeUrl() {
        // Appends the uppercased coin type and ".png" to the icon base URL, for example
        // ".../BTC.png" for coinType "btc".
        return Env.POOL_RESOURCE_ICON_IMAGE_URL + getCoinType() + ".png";
    }

    /**
     * Text such as "0.00012345 BTC" gets the text_income_counter style from its first space to the
     * end, covering the coin symbol; with no space (index -1) or a leading space nothing is
     * styled, and an empty result becomes an empty SpannableString.
     */
    public SpannableString get1DayCoinIncome() {
        String coinIncomeByTime = getCoinIncomeByTime(1);
        if (TextUtils.isEmpty(coinIncomeByTime)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(coinIncomeByTime);
        int space = coinIncomeByTime.indexOf(" ");
        if (space > 0) {
            TextAppearanceSpan textAppearanceSpan =
                    new TextAppearanceSpan(AppApplication.getInstance().getApplicationContext(), R.style.text_income_counter);
            spannableString.setSpan(textAppearanceSpan, space, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same styling as the 1-day version over a 7-day estimate.
     */
    public SpannableString get7DayCoinIncome() {
        String coinIncomeByTime = getCoinIncomeByTime(7);
        if (TextUtils.isEmpty(coinIncomeByTime)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(coinIncomeByTime);
        int space = coinIncomeByTime.indexOf(" ");
        if (space > 0) {
            TextAppearanceSpan textAppearanceSpan =
                    new TextAppearanceSpan(AppApplication.getInstance().getApplicationContext(), R.style.text_income_counter);
            spannableString.setSpan(textAppearanceSpan, space, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same styling as the 1-day version over a 30-day estimate.
     */
    public SpannableString get30DayCoinIncome() {
        String coinIncomeByTime = getCoinIncomeByTime(30);
        if (TextUtils.isEmpty(coinIncomeByTime)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(coinIncomeByTime);
        int space = coinIncomeByTime.indexOf(" ");
        if (space > 0) {
            TextAppearanceSpan textAppearanceSpan =
                    new TextAppearanceSpan(AppApplication.getInstance().getApplicationContext(), R.style.text_income_counter);
            spannableString.setSpan(textAppearanceSpan, space, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same styling as the 1-day version over a 365-day estimate.
     */
    public SpannableString get365DayCoinIncome() {
        String coinIncomeByTime = getCoinIncomeByTime(365);
        if (TextUtils.isEmpty(coinIncomeByTime)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(coinIncomeByTime);
        int space = coinIncomeByTime.indexOf(" ");
        if (space > 0) {
            TextAppearanceSpan textAppearanceSpan =
                    new TextAppearanceSpan(AppApplication.getInstance().getApplicationContext(), R.style.text_income_counter);
            spannableString.setSpan(textAppearanceSpan, space, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Fiat estimates; each returns "" whenever getIncomeByTime cannot produce a value.
     */
    public String get1DayIncome() {
        return getIncomeByTime(1);
    }

    public String get7DayIncome() {
        return getIncomeByTime(7);
    }

    public String get30DayIncome() {
        return getIncomeByTime(30);
    }

    public String get365DayIncome() {
        return getIncomeByTime(365);
    }

    /**
     * Blank fields count as 0 and the fee is turned into a fraction, so "2.5" becomes 0.025. Main
     * and New coins get the period in seconds (24*3600*time, for example 604800 for 7 days and
     * 31536000 for 365, which still fits in an int), while Stutterer coins get the day count
     * unchanged.
     */
    private String getIncomeByTime(Integer time) {
        try {
            float feePercentTemp = 0.0f;
            if (feePercent != null && !feePercent.isEmpty()) feePercentTemp = Float.parseFloat(feePercent) / 100f;
            float hashRateTemp = 0.0f;
            if (hashRate != null && !hashRate.isEmpty()) hashRateTemp = Float.parseFloat(hashRate);
            double diffTemp = 0.0;
            if (diff != null && !diff.isEmpty()) diffTemp = Double.parseDouble(diff);
            // A null classification makes the enum switch throw, and the catch below turns that
            // into "".
            switch (LoginManager.getInstance().getCoinTypeType(coinType)) {
                case Main: {
                    MainCoinItemBean mainCoin = LoginManager.getInstance().getMainCoinByCoinType(coinType);
                    if (mainCoin != null) {
                        double income = IncomeUtil.getIncomePrice(mainCoin, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, 24 * 3600 * time);
                        // Prefixes the selected currency mark to the price formatted by IncomeUtil
                        // with 2 as the digits argument.
                        return CurrencySetting.getInstance().getCurrency().getMark()
                                + IncomeUtil.formatIncome(income, 2);
                    }
                    break;
                }
                case New: {
                    InnovationCoinItemBean innovationCoin = LoginManager.getInstance().getInnovationCoinByCoinType(coinType);
                    if (innovationCoin != null) {
                        double income = IncomeUtil.getIncomePrice(innovationCoin, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, 24 * 3600 * time);
                        return CurrencySetting.getInstance().getCurrency().getMark()
                                + IncomeUtil.formatIncome(income, 2);
                    }
                    break;
                }
                case Stutterer: {
                    StatisticsBeseInfoItemBean stuttererCoin = LoginManager.getInstance().getStuttererCoinByCoinType(coinType);
                    if (stuttererCoin != null) {
                        // The day count is passed here, not seconds as in the other two branches.
                        double income = IncomeUtil.getIncomePrice(stuttererCoin, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, time);
                        return CurrencySetting.getInstance().getCurrency().getMark()
                                + IncomeUtil.formatIncome(income, 2);
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Parses inputs exactly as getIncomeByTime does, but calls getIncome for a coin amount,
     * formats it with 8 as the digits argument and appends a space and the coin symbol; the
     * get*CoinIncome methods style the text from that space onward.
     */
    private String getCoinIncomeByTime(Integer time) {
        try {
            float feePercentTemp = 0.0f;
            if (feePercent != null && !feePercent.isEmpty()) feePercentTemp = Float.parseFloat(feePercent) / 100f;
            float hashRateTemp = 0.0f;
            if (hashRate != null && !hashRate.isEmpty()) hashRateTemp = Float.parseFloat(hashRate);
            double diffTemp = 0.0;
            if (diff != null && !diff.isEmpty()) diffTemp = Double.parseDouble(diff);
            switch (LoginManager.getInstance().getCoinTypeType(coinType)) {
                case Main: {
                    MainCoinItemBean mainCoin = LoginManager.getInstance().getMainCoinByCoinType(coinType);
                    if (mainCoin != null) {
                        double income = IncomeUtil.getIncome(mainCoin, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, 24 * 3600 * time);
                        return IncomeUtil.formatIncome(income, 8) + " " + getCoinType();
                    }
                    break;
                }
                case New: {
                    InnovationCoinItemBean innovationCoin = LoginManager.getInstance().getInnovationCoinByCoinType(coinType);
                    if (innovationCoin != null) {
                        double income = IncomeUtil.getIncome(innovationCoin, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, 24 * 3600 * time);
                        return IncomeUtil.formatIncome(income, 8) + " " + getCoinType();
                    }
                    break;
                }
                case Stutterer: {
                    StatisticsBeseInfoItemBean stuttererCoin = LoginManager.getInstance().getStuttererCoinByCoinType(coinType);
                    if (stuttererCoin != null) {
                        // Stutterer coins also pass the record's theoreticalIncome, and their
                        // suffix is the record's incomeCoinType rather than this object's
                        // coinType.
                        double income = IncomeUtil.getIncome(stuttererCoin, stuttererCoin.theoreticalIncome, diffTemp,
                                hashRateTemp, hashRateUnit, feePercentTemp, time);
                        return IncomeUtil.formatIncome(income, 8) + " " + stuttererCoin.incomeCoinType.toUpperCase();
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Only changes the label built by getSupportFppsCoinType; the income calculations do not read
     * it.
     */
    public boolean isSupportFpps() {
        return supportFpps;
    }

    public void setSupportFpps(boolean supportFpps) {
        this.supportFpps = supportFpps;
    }
}
