/*
 * Serializable view-model for a coin statistics screen, holding hashrate, algorithm, theoretical
 * income in several currencies and units, the improvement percentage, payment-method text, mining
 * addresses, tips and pay time. Most getters carry @Bindable so data binding can read them by BR
 * id, but every setter here only assigns its field and raises no change notification. Bound views
 * therefore update only when a notification is raised elsewhere or the layout is rebound. The
 * display strings start as "--", so an unfilled screen shows dashes instead of empty text.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import android.databinding.Bindable;
import android.text.SpannableString;

import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;

import java.io.Serializable;
import java.util.List;

public class StatisticsBaseInfoBinding extends BaseMvvmBean implements Serializable{
    private String poolHashrateUnit = "--";
    private String poolHashrate = "--";
    private String algorithm = "--";
    private String algorithmCoinStr = "--";
    private String theoreticalIncomeCny = "--";
    /**
     * Uses a SpannableString so styled spans can reach the view. It starts as an unstyled "--".
     */
    private SpannableString incomeImprovePercent = new SpannableString("--");
    private String theoreticalIncomeUnit = "--";
    private String theoreticalIncomeCoinUnit = "--";
    private String theoreticalIncomeUsd = "--";
    private String theoreticalIncome = "--";
    /**
     * Starts empty rather than "--", so an unset payment method shows no text; the same holds for
     * payFPPSMethodStr.
     */
    private String payMethodStr = "";
    private String payFPPSMethodStr = "";
    /**
     * Starts as null, like bottomTips and payTimeStr, so whatever reads these must handle null
     * before a setter runs.
     */
    private List<CoinAddressBean> miningUrl;
    private SpannableString bottomTips;
    private String payTimeStr;

    @Bindable
    public String getTheoreticalIncome() {
        return theoreticalIncome;
    }

    /**
     * This setter is a plain assignment like all the others, with no notifyPropertyChanged call.
     */
    public void setTheoreticalIncome(String theoreticalIncome) {
        this.theoreticalIncome = theoreticalIncome;
    }

    @Bindable
    public String getPoolHashrateUnit() {
        return poolHashrateUnit;
    }

    public void setPoolHashrateUnit(String poolHashrateUnit) {
        this.poolHashrateUnit = poolHashrateUnit;
    }

    @Bindable
    public String getPoolHashrate() {
        return poolHashrate;
    }

    public void setPoolHashrate(String poolHashrate) {
        this.poolHashrate = poolHashrate;
    }

    @Bindable
    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Bindable
    public String getAlgorithmCoinStr() {
        return algorithmCoinStr;
    }

    public void setAlgorithmCoinStr(String algorithmCoinStr) {
        this.algorithmCoinStr = algorithmCoinStr;
    }

    @Bindable
    public String getTheoreticalIncomeCny() {
        return theoreticalIncomeCny;
    }

    public void setTheoreticalIncomeCny(String theoreticalIncomeCny) {
        this.theoreticalIncomeCny = theoreticalIncomeCny;
    }

    @Bindable
    public SpannableString getIncomeImprovePercent() {
        return incomeImprovePercent;
    }

    public void setIncomeImprovePercent(SpannableString incomeImprovePercent) {
        this.incomeImprovePercent = incomeImprovePercent;
    }

    @Bindable
    public String getTheoreticalIncomeUnit() {
        return theoreticalIncomeUnit;
    }

    public void setTheoreticalIncomeUnit(String theoreticalIncomeUnit) {
        this.theoreticalIncomeUnit = theoreticalIncomeUnit;
    }

    @Bindable
    public String getTheoreticalIncomeCoinUnit() {
        return theoreticalIncomeCoinUnit;
    }

    public void setTheoreticalIncomeCoinUnit(String theoreticalIncomeCoinUnit) {
        this.theoreticalIncomeCoinUnit = theoreticalIncomeCoinUnit;
    }

    @Bindable
    public String getTheoreticalIncomeUsd() {
        return theoreticalIncomeUsd;
    }

    public void setTheoreticalIncomeUsd(String theoreticalIncomeUsd) {
        this.theoreticalIncomeUsd = theoreticalIncomeUsd;
    }

    @Bindable
    public String getPayMethodStr() {
        return payMethodStr;
    }

    public void setPayMethodStr(String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }

    @Bindable
    public List<CoinAddressBean> getMiningUrl() {
        return miningUrl;
    }

    public void setMiningUrl(List<CoinAddressBean> miningUrl) {
        this.miningUrl = miningUrl;
    }

    @Bindable
    public SpannableString getBottomTips() {
        return bottomTips;
    }

    public void setBottomTips(SpannableString bottomTips) {
        this.bottomTips = bottomTips;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public String getPayFPPSMethodStr() {
        return payFPPSMethodStr;
    }

    public void setPayFPPSMethodStr(String payFPPSMethodStr) {
        this.payFPPSMethodStr = payFPPSMethodStr;
    }

}
