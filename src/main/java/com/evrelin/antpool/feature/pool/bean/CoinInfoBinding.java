/*
 * Observable, serializable view model for one coin row, holding display strings (name, hash rate
 * and units, income in CNY and USD, icon URL) plus extra coin data such as prices, next difficulty
 * and pool tabs. Only name, hash rate, hash rate unit, income unit, both incomes and icon URL
 * notify bound views; their setters send the matching BR id. coinTypeCategory's getter is
 * @Bindable but its setter sends nothing. All other values are plain fields that a layout sees
 * only when it binds again. Icon placeholder and error images default to the same mipmap resource.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.databinding.Bindable;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so an instance can travel in an Intent or Bundle; its own fields are Strings,
 * primitives and an ArrayList of Strings.
 */
public class CoinInfoBinding extends BaseMvvmBean implements Serializable {

    private String coinName;

    private String hashRate;

    private String hashRateUnit;

    private String incomeUnit;

    private String incomeCny;

    private String incomeUsd;

    private String iconUrl;

    private String id;

    /**
     * Public field with no accessor; nothing in this class reads or writes it.
     */
    public String coinItemBean;

    private boolean isAllCoin;

    /**
     * Resource id shown while the icon loads; the error id below defaults to the same drawable.
     */
    public int getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(int placeholderId) {
        this.placeholderId = placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    private int placeholderId = R.mipmap.zhanwei_icon;
    private int errorId = R.mipmap.zhanwei_icon;

    /**
     * Bindable pairs from here on send their BR id in the setter, so bound text updates as soon as
     * a value is set.
     */
    @Bindable
    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
        notifyPropertyChanged(BR.coinName);
    }

    @Bindable
    public String getHashRate() {
        return hashRate;
    }

    public void setHashRate(String hashRate) {
        this.hashRate = hashRate;
        notifyPropertyChanged(BR.hashRate);
    }

    @Bindable
    public String getIncomeCny() {
        return incomeCny;
    }

    public void setIncomeCny(String incomeCny) {
        this.incomeCny = incomeCny;
        notifyPropertyChanged(BR.incomeCny);
    }

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(BR.iconUrl);
    }

    @Bindable
    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
        notifyPropertyChanged(BR.hashRateUnit);
    }

    @Bindable
    public String getIncomeUnit() {
        return incomeUnit;
    }

    public void setIncomeUnit(String incomeUnit) {
        this.incomeUnit = incomeUnit;
        notifyPropertyChanged(BR.incomeUnit);
    }

    /**
     * id is not observable; changing it does not update a bound view.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getIncomeUsd() {
        return incomeUsd;
    }

    public void setIncomeUsd(String incomeUsd) {
        this.incomeUsd = incomeUsd;
        notifyPropertyChanged(BR.incomeUsd);
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    private String coinType;

    /**
     * Backed by the field appPoolTab1; the accessor pair is named appPoolTab. The list reference
     * is returned and stored as it is.
     */
    public ArrayList<String> getAppPoolTab() {
        return appPoolTab1;
    }

    public void setAppPoolTab(ArrayList<String> appPoolTab) {
        this.appPoolTab1 = appPoolTab;
    }

    private ArrayList<String> appPoolTab1;

    private String nextDiff;

    public String getNextDiff() {
        return nextDiff;
    }

    public void setNextDiff(String nextDiff) {
        this.nextDiff = nextDiff;
    }

    public String getNextDiffAjustTime() {
        return nextDiffAjustTime;
    }

    public void setNextDiffAjustTime(String nextDiffAjustTime) {
        this.nextDiffAjustTime = nextDiffAjustTime;
    }

    private String nextDiffAjustTime;


    private String coinTypeCategory = "0";

    @Bindable
    public String getCoinTypeCategory() {
        return coinTypeCategory;
    }

    public void setCoinTypeCategory(String coinTypeCategory) {
        this.coinTypeCategory = coinTypeCategory;
    }

    private String algorithm;

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getBtcValue() {
        return btcValue;
    }

    public void setBtcValue(String btcValue) {
        this.btcValue = btcValue;
    }

    private String btcValue;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String money;

    private boolean algorithmVisible;

    public boolean isAlgorithmVisible() {
        return algorithmVisible;
    }

    public void setAlgorithmVisible(boolean algorithmVisible) {
        this.algorithmVisible = algorithmVisible;
    }

    /**
     * The field is named isAllCoin, so the accessors are isAllCoin() and setAllCoin().
     */
    public boolean isAllCoin() {
        return isAllCoin;
    }

    public void setAllCoin(boolean allCoin) {
        isAllCoin = allCoin;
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

    private String coinPriceCny;
    private String coinPriceUsd;

}
