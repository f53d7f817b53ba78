/*
 * Holds one mining-machine model as received, as raw strings and doubles, and builds display text
 * from them when a getter is called. Several getters read the CurrencySetting and LanguageSettings
 * singletons on every call, so their output follows the currency and language chosen at that
 * moment. They also write the result back into a field, so a value passed to the matching setter
 * is replaced on the next get. Hashrate and power strings are parsed with BigDecimal and rounded
 * differently depending on the getter. The spannable getters take colours and dimensions from
 * AppApplication resources. Per-coin figures sit in a list of SupportCoinsDeltailDTO.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.util.language.LanguageSettings;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field, the supportCoinsDeltail list included,
 * goes into the serialized form; the list's element class is Serializable as well.
 */
public class PoolMinerModelListDTO extends BaseMvvmBean implements Serializable {
    private String id;
    private String coinType;
    private String algorithm;
    /**
     * The display getters parse this with new BigDecimal, so it must be a plain decimal string
     * such as "13.5"; other text throws NumberFormatException there, while null or empty skips the
     * formatting.
     */
    private String hashrate;//算力-
    private String hashrateUnit;//算力单位-
    private String hashrateNumber;//算力值-
    private String minerCn;     //型号CH
    private String minerEn;     //型号EN
    /**
     * Appended straight after the miner name with no separator by getMachineNameStr.
     */
    private String model;         //型号 S9
    /**
     * Parsed the same way as hashrate; getMinerDesc and getShareTitleDesc lowercase powUnit, while
     * the spannable getters print it unchanged.
     */
    private String pow;//功率-
    private String powUnit;//功率单位-
    private String companyCn;//公司CN
    private String companyEn;//公司EN
    private String brandLogo;//矿机品牌LOGO
    private String minerLogo;     //矿机LOGO
    private String minerPriceCny;//价格按照货币类型-
    private String minerPriceUsd;//价格按照货币类型-
    private List<SupportCoinsDeltailDTO> supportCoinsDeltail;     //支持币种
    /**
     * The display getters use only the string forms dailyOutputStr and dailyPowerStr, never these
     * doubles.
     */
    private double dailyOutput;    //日产量
    private double dailyPower;     //日功耗
    private double retainedPrice;
    /**
     * Stored without a currency mark; getRetainedPriceStr adds the mark of the current currency.
     */
    private String retainedPriceStr;
    private double powerOfferPrice;    //电价
    private String powerOfferPriceStr;    //电价
    private String powerDivide1000Str;
    private String earnCoin;


    /**
     * Like machineNameStr, dailyPowerAndOutput and minerDesc, this is overwritten by its getter,
     * so it holds whatever the last call computed.
     */
    private String getCompanyStr;
    private String machineNameStr;
    /**
     * Transient, so serialization skips both spannables; after deserializing they are null until
     * getHashAndPoweSS or getPowSS rebuild them.
     */
    private transient SpannableString hashAndPoweSS;
    private transient SpannableString powSS;
    /**
     * getPowSS builds its text in a local variable of the same name, so this field is not written
     * there.
     */
    private String powStr;

    private String dailyPowerAndOutput;

    private String dailyOutputStr;
    private String dailyPowerStr;
    private String perHashratePowStr;  //per h/p power
    private String perHashratePowAndPowpercentStr;  //per h/p power

    /**
     * Used in place of minerCn when getMachineNameStr runs in Chinese.
     */
    private String minerCutCn;


    private String currentCoinPriceUsd;
    private String currentCoinPriceCny;

    private String supportCoinType;
    private String brandAppLogo;
    private String updateTime;



    private String minerDesc;


    public PoolMinerModelListDTO() {
    }


    public String getId() { return this.id; }
    public void setId(String id) { this.id = id; }
    public String getCoinType() { return this.coinType; }
    public void setCoinType(String coinType) { this.coinType = coinType; }
    public String getAlgorithm() { return this.algorithm; }
    public void setAlgorithm(String algorithm) { this.algorithm = algorithm; }
    public String getHashrate() { return this.hashrate; }
    public void setHashrate(String hashrate) { this.hashrate = hashrate; }
    public String getHashrateUnit() { return this.hashrateUnit; }
    public void setHashrateUnit(String hashrateUnit) { this.hashrateUnit = hashrateUnit; }
    public String getHashrateNumber() { return this.hashrateNumber; }
    public void setHashrateNumber(String hashrateNumber) { this.hashrateNumber = hashrateNumber; }
    public String getMinerCn() { return this.minerCn; }
    public void setMinerCn(String minerCn) { this.minerCn = minerCn; }
    public String getMinerEn() { return this.minerEn; }
    public void setMinerEn(String minerEn) { this.minerEn = minerEn; }
    public String getModel() { return this.model; }
    public void setModel(String model) { this.model = model; }
    public String getPow() { return this.pow; }
    public void setPow(String pow) { this.pow = pow; }
    public String getPowUnit() { return this.powUnit; }
    public void setPowUnit(String powUnit) { this.powUnit = powUnit; }
    public String getCompanyCn() { return this.companyCn; }
    public void setCompanyCn(String companyCn) { this.companyCn = companyCn; }
    public String getCompanyEn() { return this.companyEn; }
    public void setCompanyEn(String companyEn) { this.companyEn = companyEn; }
    public String getBrandLogo() { return this.brandLogo; }
    public void setBrandLogo(String brandLogo) { this.brandLogo = brandLogo; }
    public String getMinerLogo() { return this.minerLogo; }
    public void setMinerLogo(String minerLogo) { this.minerLogo = minerLogo; }
    public String getMinerPriceCny() { return this.minerPriceCny; }
    public void setMinerPriceCny(String minerPriceCny) { this.minerPriceCny = minerPriceCny; }
    public String getMinerPriceUsd() { return this.minerPriceUsd; }
    public void setMinerPriceUsd(String minerPriceUsd) { this.minerPriceUsd = minerPriceUsd; }
    public List<SupportCoinsDeltailDTO> getSupportCoinsDeltail() {
        return supportCoinsDeltail;
    }

    public void setSupportCoinsDeltail(List<SupportCoinsDeltailDTO> supportCoinsDeltail) {
        this.supportCoinsDeltail = supportCoinsDeltail;
    }

    public double getDailyOutput() {
        return dailyOutput;
    }

    public void setDailyOutput(double dailyOutput) {
        this.dailyOutput = dailyOutput;
    }

    public double getDailyPower() {
        return dailyPower;
    }

    public void setDailyPower(double dailyPower) {
        this.dailyPower = dailyPower;
    }

    public double getRetainedPrice() {
        return retainedPrice;
    }

    public void setRetainedPrice(double retainedPrice) {
        this.retainedPrice = retainedPrice;
    }


    /**
     * Prefixes the stored string with the mark of the current currency. For any currency other
     * than CNY or Usd it returns "", and a null retainedPriceStr prints as "null" after the mark.
     */
    public String getRetainedPriceStr() {
        String s = "";
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                s = CurrencySetting.Currency.CNY.getMark()+ retainedPriceStr;
                break;
            case Usd:
                s = CurrencySetting.Currency.Usd.getMark()+ retainedPriceStr;
                break;
        }
        return s;
    }

    public void setRetainedPriceStr(String retainedPriceStr) {
        this.retainedPriceStr = retainedPriceStr;
    }

    public double getPowerOfferPrice() {
        return powerOfferPrice;
    }

    public void setPowerOfferPrice(double powerOfferPrice) {
        this.powerOfferPrice = powerOfferPrice;
    }

    public String getPowerOfferPriceStr() {
        return powerOfferPriceStr;
    }

    public void setPowerOfferPriceStr(String powerOfferPriceStr) {
        this.powerOfferPriceStr = powerOfferPriceStr;
    }

    public String getPowerDivide1000Str() {
        return powerDivide1000Str;
    }

    public void setPowerDivide1000Str(String powerDivide1000Str) {
        this.powerDivide1000Str = powerDivide1000Str;
    }

    /**
     * Rebuilt on each call. Chinese uses minerCutCn, not minerCn, and the model is appended with
     * no separator, so null parts print as "null". getShareTitle reads the field directly and
     * only sees a name after this method has run at least once.
     */
    public String getMachineNameStr() {
        if (LanguageSettings.getInstance().isChinese()) {
            machineNameStr = minerCutCn + model;
        } else {
            machineNameStr = minerEn + model;
        }
        return machineNameStr;
    }

    public void setMachineNameStr(String machineNameStr) {
        this.machineNameStr = machineNameStr;
    }

    /**
     * Joins output and power cost as mark + dailyOutputStr + " / " + mark + dailyPowerStr, for
     * example "<mark>12.5 / <mark>3.2", using the same mark twice. For any other currency the
     * field is left untouched, so the last stored or set value is returned.
     */
    public String getDailyPowerAndOutput() {

        if (CurrencySetting.getInstance().getCurrency() == CurrencySetting.Currency.CNY) {
            dailyPowerAndOutput = CurrencySetting.Currency.CNY.getMark() + getDailyOutputStr() + " / " + CurrencySetting.Currency.CNY.getMark()+ getDailyPowerStr();
        } else if (CurrencySetting.getInstance().getCurrency() == CurrencySetting.Currency.Usd) {
            dailyPowerAndOutput = CurrencySetting.Currency.Usd.getMark() + getDailyOutputStr() + " / " + CurrencySetting.Currency.Usd.getMark()+ getDailyPowerStr();
        }
        return dailyPowerAndOutput;
    }

    public void setDailyPowerAndOutput(String dailyPowerAndOutput) {
        this.dailyPowerAndOutput = dailyPowerAndOutput;
    }

    public String getDailyOutputStr() {
        return dailyOutputStr;
    }

    public void setDailyOutputStr(String dailyOutputStr) {
        this.dailyOutputStr = dailyOutputStr;
    }

    public String getDailyPowerStr() {
        return dailyPowerStr;
    }

    public void setDailyPowerStr(String dailyPowerStr) {
        this.dailyPowerStr = dailyPowerStr;
    }

    /**
     * When hashrate or pow is empty, nothing is rebuilt and the previous spannable, or null, is
     * returned.
     */
    public SpannableString getHashAndPoweSS() {

        if (!TextUtils.isEmpty(getHashrate()) && !TextUtils.isEmpty(getPow())) {
            // Both forms are truncated. "13.75" gives "13" and "13.75", and the two-place form
            // wins because it is larger. "14.00" gives "14" and "14.00", which are equal, so the
            // whole number "14" is shown.
            String hashrate0 = new BigDecimal(getHashrate()).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            String hashrate2 = new BigDecimal(getHashrate()).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
            if (!TextUtils.isEmpty(hashrate0) && !TextUtils.isEmpty(hashrate2)) {
                if (Double.parseDouble(hashrate2) > Double.parseDouble(hashrate0)) {
                    hashrate0 = hashrate2;
                }
            } else {
                hashrate0 = new BigDecimal(getHashrate()).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            }
            // Power is truncated to a whole number, so "1350.8" shows as "1350", and it is joined
            // to the hashrate as "13.75TH/s / 1350W".
            String pow = new BigDecimal(getPow()).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            String hashAndPoweStr = hashrate0 + getHashrateUnit() + " / " + pow + getPowUnit();
            hashAndPoweSS = new SpannableString(hashAndPoweStr);
            // indexOf finds the first occurrence of each unit in the joined text, and the digits
            // before them cannot match a letter unit. A null unit prints as "null" in the text and
            // then makes indexOf throw.
            hashAndPoweSS.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)),
                    hashAndPoweStr.indexOf(getHashrateUnit()),
                    hashAndPoweStr.indexOf(getHashrateUnit()) + getHashrateUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hashAndPoweSS.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)),
                    hashAndPoweStr.indexOf(getPowUnit()),
                    hashAndPoweStr.indexOf(getPowUnit()) + getPowUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the units are shrunk to the sp_10 dimension; getDimension returns pixels, which
            // is what the int AbsoluteSizeSpan takes. The numbers keep the view's own size.
            hashAndPoweSS.setSpan(new AbsoluteSizeSpan((int) (AppApplication.getInstance().getResources().getDimension(R.dimen.sp_10))),
                    hashAndPoweStr.indexOf(getHashrateUnit()),
                    hashAndPoweStr.indexOf(getHashrateUnit()) + getHashrateUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hashAndPoweSS.setSpan(new AbsoluteSizeSpan((int) (AppApplication.getInstance().getResources().getDimension(R.dimen.sp_10))),
                    hashAndPoweStr.indexOf(getPowUnit()),
                    hashAndPoweStr.indexOf(getPowUnit()) + getPowUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return hashAndPoweSS;
    }

    /**
     * Rounds half up, so "1350.5" becomes "1351", and puts a space before the unit. Only the unit
     * is coloured; it gets no size span. When pow is empty, the previous spannable or null is
     * returned.
     */
    public SpannableString getPowSS() {
        String powStr = "";
        if (!TextUtils.isEmpty(getPow())) {
            String pow = new BigDecimal(getPow()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
            powStr = pow + " " + getPowUnit();
            powSS = new SpannableString(powStr);

            powSS.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9298A4)),
                    powStr.indexOf(getPowUnit()),
                    powStr.indexOf(getPowUnit()) + getPowUnit().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return powSS;
    }

    public void setPowSS(SpannableString powSS) {
        this.powSS = powSS;
    }

    /**
     * Writes the same field as setHashAndPoweSS; the two differ only in the case of the name.
     */
    public void setHashAndPoweSs(SpannableString hashAndPoweSS) {
        this.hashAndPoweSS = hashAndPoweSS;
    }

    /**
     * Whole numbers here use HALF_DOWN, so "13.5" becomes "13" and "13.6" becomes "14". This
     * differs from the truncation in getHashAndPoweSS and the half-up rounding in getPowSS. A null
     * powUnit throws at toLowerCase. The machine name is rebuilt through getMachineNameStr.
     */
    public String getMinerDesc() {
        if (TextUtils.isEmpty(hashrate) || TextUtils.isEmpty(pow))
            return "";
        minerDesc =
                getMachineNameStr() +
                        "  " +
                        new BigDecimal(hashrate).setScale(0, BigDecimal.ROUND_HALF_DOWN).toPlainString() +
                        hashrateUnit +
                        "  " +
                        new BigDecimal(pow).setScale(0, BigDecimal.ROUND_HALF_DOWN).toPlainString() +
                        powUnit.toLowerCase();
        return minerDesc;
    }

    public String getShareTitle() {
        return machineNameStr;
    }

    /**
     * Same text as getMinerDesc without the machine name, and it does not touch minerDesc. For
     * example, "13.6", "TH/s", "1350.4" and "W" give "14TH/s  1350w".
     */
    public String getShareTitleDesc() {
        if (TextUtils.isEmpty(hashrate) || TextUtils.isEmpty(pow))
            return "";
        return new BigDecimal(hashrate).setScale(0, BigDecimal.ROUND_HALF_DOWN).toPlainString() + hashrateUnit +
                "  " +
                new BigDecimal(pow).setScale(0, BigDecimal.ROUND_HALF_DOWN).toPlainString() +
                powUnit.toLowerCase();
    }

    /**
     * Chooses companyCn or companyEn by the current language on each call, so a value passed to
     * setGetCompanyStr is replaced on the next get.
     */
    public String getGetCompanyStr() {
        if (LanguageSettings.getInstance().isChinese()) {
            getCompanyStr = companyCn;
        } else {
            getCompanyStr = companyEn;
        }
        return getCompanyStr;
    }

    public void setGetCompanyStr(String getCompanyStr) {
        this.getCompanyStr = getCompanyStr;
    }

    public void setMinerDesc(String minerDesc) {
        this.minerDesc = minerDesc;
    }

    public String getPerHashratePowStr() {
        return perHashratePowStr;
    }

    public void setPerHashratePowStr(String perHashratePowStr) {
        this.perHashratePowStr = perHashratePowStr;
    }

    public String getPerHashratePowAndPowpercentStr() {
        return perHashratePowAndPowpercentStr;
    }

    public void setPerHashratePowAndPowpercentStr(String perHashratePowAndPowpercentStr) {
        this.perHashratePowAndPowpercentStr = perHashratePowAndPowpercentStr;
    }


    public String getCurrentCoinPriceUsd() {
        return currentCoinPriceUsd;
    }

    public void setCurrentCoinPriceUsd(String currentCoinPriceUsd) {
        this.currentCoinPriceUsd = currentCoinPriceUsd;
    }

    public String getCurrentCoinPriceCny() {
        return currentCoinPriceCny;
    }

    public void setCurrentCoinPriceCny(String currentCoinPriceCny) {
        this.currentCoinPriceCny = currentCoinPriceCny;
    }

    public void setHashAndPoweSS(SpannableString hashAndPoweSS) {
        this.hashAndPoweSS = hashAndPoweSS;
    }

    public String getSupportCoinType() {
        return supportCoinType;
    }

    public void setSupportCoinType(String supportCoinType) {
        this.supportCoinType = supportCoinType;
    }

    public String getMinerCutCn() {
        return minerCutCn;
    }

    public void setMinerCutCn(String minerCutCn) {
        this.minerCutCn = minerCutCn;
    }

    public String getBrandAppLogo() {
        return brandAppLogo;
    }

    public void setBrandAppLogo(String brandAppLogo) {
        this.brandAppLogo = brandAppLogo;
    }

    public String getEarnCoin() {
        return earnCoin;
    }

    public void setEarnCoin(String earnCoin) {
        this.earnCoin = earnCoin;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Starts at 0 and changes only through setOtherMoney; no getter here reads it.
     */
    private double otherMoney = 0;

    public double getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(double otherMoney) {
        this.otherMoney = otherMoney;
    }

}
