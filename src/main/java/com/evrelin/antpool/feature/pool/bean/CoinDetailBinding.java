/*
 * View model for a coin detail screen, built on BaseMvvmBean so data binding can watch it. Only
 * the title, hash rate, mining URL list, percent, algorithm and merge rate are observable: their
 * getters carry @Bindable and their setters call notifyPropertyChanged with the matching BR id.
 * Every other value, including the visibility flags, pay time, minimum payment, difficulty
 * strings, coin URL and progress, is a plain field. A bound layout picks up changes to those only
 * when it binds again, so set them before binding or force a rebind.
 */
package com.evrelin.antpool.feature.pool.bean;

import android.databinding.Bindable;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;

import java.util.List;

public class CoinDetailBinding  extends BaseMvvmBean{

    private String titleName;

    private String hashRateValue;

    private List<CoinAddressBean> miningUrl;

    private String percentValue;

    private String algorithm;

    private String mergeRate;

    private String miniPayment;

    private String coinUrl;

    private String payTimeStr;

    /**
     * Plain int with no notification, so a bound progress view does not follow later changes on
     * its own.
     */
    private int progress;

    private String nextDiffAdjustTime;

    private String nextDiffStr;

    private String networkDiffStr;

    /**
     * The boolean flags pair with the text values and decide whether their rows show; none of them
     * notifies observers.
     */
    private boolean miningUrlVisible;

    private boolean percentValueVisible;

    private boolean algorithmVisible;

    private boolean mergeRateVisible;

    /**
     * minPayVisible and miniPaymentVisible are separate flags with their own accessors; setting
     * one does not change the other.
     */
    private boolean minPayVisible;

    private boolean miniPaymentVisible;

    private boolean payTimeVisible;

    private boolean nextDiffAdjustTimeVisible;

    private boolean nextDiffVisible;

    private boolean networkDiffStrVisible;

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    @Bindable
    public String getTitleName() {
        return titleName;
    }

    /**
     * Notifies after the assignment so observers read the new value when they call the getter.
     */
    public void setTitleName(String titleName) {
        this.titleName = titleName;
        notifyPropertyChanged(BR.titleName);
    }
    @Bindable
    public String getHashRateValue() {
        return hashRateValue;
    }

    public void setHashRateValue(String hashRateValue) {
        this.hashRateValue = hashRateValue;
        notifyPropertyChanged(BR.hashRateValue);
    }
    /**
     * Observers are told only when setMiningUrl runs; adding to or removing from the returned list
     * in place sends nothing.
     */
    @Bindable
    public List<CoinAddressBean> getMiningUrl() {
        return miningUrl;
    }

    public void setMiningUrl(List<CoinAddressBean> miningUrl) {
        this.miningUrl = miningUrl;
        // Replacing the list reference is what makes the view refresh.
        notifyPropertyChanged(BR.miningUrl);
    }

    @Bindable
    public String getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(String percentValue) {
        this.percentValue = percentValue;
        notifyPropertyChanged(BR.percentValue);
    }

    @Bindable
    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
        notifyPropertyChanged(BR.algorithm);
    }

    @Bindable
    public String getMergeRate() {
        return mergeRate;
    }

    public void setMergeRate(String mergeRate) {
        this.mergeRate = mergeRate;
        notifyPropertyChanged(BR.mergeRate);
    }

    public boolean isMiningUrlVisible() {
        return miningUrlVisible;
    }

    public void setMiningUrlVisible(boolean miningUrlVisible) {
        this.miningUrlVisible = miningUrlVisible;
    }

    public boolean isPercentValueVisible() {
        return percentValueVisible;
    }

    public void setPercentValueVisible(boolean percentValueVisible) {
        this.percentValueVisible = percentValueVisible;
    }

    public boolean isAlgorithmVisible() {
        return algorithmVisible;
    }

    public void setAlgorithmVisible(boolean algorithmVisible) {
        this.algorithmVisible = algorithmVisible;
    }

    public boolean isMergeRateVisible() {
        return mergeRateVisible;
    }

    public void setMergeRateVisible(boolean mergeRateVisible) {
        this.mergeRateVisible = mergeRateVisible;
    }

    public String getMiniPayment() {
        return miniPayment;
    }

    public void setMiniPayment(String miniPayment) {
        this.miniPayment = miniPayment;
    }

    public boolean isMiniPaymentVisible() {
        return miniPaymentVisible;
    }

    public void setMiniPaymentVisible(boolean miniPaymentVisible) {
        this.miniPaymentVisible = miniPaymentVisible;
    }

    public String getNextDiffAdjustTime() {
        return nextDiffAdjustTime;
    }

    public void setNextDiffAdjustTime(String nextDiffAdjustTime) {
        this.nextDiffAdjustTime = nextDiffAdjustTime;
    }

    public String getNextDiffStr() {
        return nextDiffStr;
    }

    public void setNextDiffStr(String nextDiffStr) {
        this.nextDiffStr = nextDiffStr;
    }

    public String getNetworkDiffStr() {
        return networkDiffStr;
    }

    public void setNetworkDiffStr(String networkDiffStr) {
        this.networkDiffStr = networkDiffStr;
    }

    public boolean isNextDiffAdjustTimeVisible() {
        return nextDiffAdjustTimeVisible;
    }

    public void setNextDiffAdjustTimeVisible(boolean nextDiffAdjustTimeVisible) {
        this.nextDiffAdjustTimeVisible = nextDiffAdjustTimeVisible;
    }

    public boolean isNextDiffVisible() {
        return nextDiffVisible;
    }

    public void setNextDiffVisible(boolean nextDiffVisible) {
        this.nextDiffVisible = nextDiffVisible;
    }

    public boolean isNetworkDiffStrVisible() {
        return networkDiffStrVisible;
    }

    public void setNetworkDiffStrVisible(boolean networkDiffStrVisible) {
        this.networkDiffStrVisible = networkDiffStrVisible;
    }

    public boolean isMinPayVisible() {
        return minPayVisible;
    }

    public void setMinPayVisible(boolean minPayVisible) {
        this.minPayVisible = minPayVisible;
    }

    public boolean isPayTimeVisible() {
        return payTimeVisible;
    }

    public void setPayTimeVisible(boolean payTimeVisible) {
        this.payTimeVisible = payTimeVisible;
    }

    /**
     * Plain string with no notification; nothing in this class reads it.
     */
    public String getCoinUrl() {
        return coinUrl;
    }

    public void setCoinUrl(String coinUrl) {
        this.coinUrl = coinUrl;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
