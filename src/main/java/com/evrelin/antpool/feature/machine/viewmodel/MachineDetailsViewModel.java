/*
 * Builds the per-coin figures for a mining machine's details screen and publishes them through
 * LiveData. getPowerFeesList starts two requests. The electricity-fee response goes to the
 * inherited handleElectricityFees. The machine-detail response goes through handleDetail into
 * handleList. handleList turns the machine's power data, the powerFee field and each coin's
 * earnings into daily output, power cost, retained profit and a power-offer price in the selected
 * currency. selectPowerFees changes powerFee and reruns handleList on the stored mData, so mData,
 * powerFee and maxDailyRetained form the state shared between calls.
 */
package com.evrelin.antpool.feature.machine.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;
import com.evrelin.antpool.feature.pool.viewmodel.PoolIndexViewModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.List;

public class MachineDetailsViewModel extends PoolIndexViewModel {
    /**
     * 矿机支持币种列表
     */
    protected MutableLiveData<List<SupportCoinsDeltailDTO>> list = new MutableLiveData<>();
    /**
     * Tells the screen that loading has ended, optionally with an error message; set by the fee
     * request's end and by a failed detail response.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    /**
     * Machine model most recently passed to handleList; selectPowerFees recomputes from it.
     */
    private PoolMinerModelListDTO mData ;
    /*每日留存的最高值*/
    private double maxDailyRetained;

    public MachineDetailsViewModel(Application application) {
        super(application);
    }
    /**
     * 获取矿机型号各币种价格
     */
    public void getPowerFeesList(String machineId ,String machineType) {
        // Both onError and onComplete post a finished status, so the loading state ends whichever
        // way the fee request stops.
        mPoolApiModel.getElectricityFees(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(Resource<?> resource) {
                handleElectricityFees(resource);
            }
            @Override
            public void onError(Throwable e) {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });

        // Failures of this request post no load status; only a delivered but unsuccessful Resource
        // reaches the error branch in handleDetail.
        mPoolApiModel.getMachineDetail(machineId,machineType, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleDetail(resource);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void handleDetail(Resource<?> resource) {
        if (resource.isSuccess()) {
            PoolMinerModelListDTO mPoolInfo = (PoolMinerModelListDTO) resource.getData();
            // Writes into the mData already held, so setmData is expected to have run first;
            // handleList then replaces mData with the response object itself.
            mData.setSupportCoinsDeltail(mPoolInfo.getSupportCoinsDeltail());
            handleList(mPoolInfo);
        } else {
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setFinishLoading(true);
            loadStatusVO.setShowErrorToast(resource.getMessage());
            mLoadStatus.setValue(loadStatusVO);
        }
    }


    /**
     * Returns the list unchanged, so no model is filtered out here.
     */
    @Override
    protected List<PoolMinerModelListDTO> machineTypeFilter(List<PoolMinerModelListDTO> poolMiners) {
        return poolMiners;
    }

    public void handleList(PoolMinerModelListDTO bean){
        if (bean!=null&&bean.getSupportCoinsDeltail()!=null){
            mData = bean;
            // Reset before the loop so the maximum covers only this pass; because it starts at 0,
            // it stays 0 when every coin's retained value is negative.
            maxDailyRetained = 0d;
            for (SupportCoinsDeltailDTO supportCoinsDeltail : bean.getSupportCoinsDeltail()) {
                supportCoinsDeltail.setCoinUrl(ResourceUtil.getImageUrl(supportCoinsDeltail.getCoinType()));
                // Depends only on the machine and powerFee, so every coin in the list gets the
                // same daily power cost.
                BigDecimal dailyPower = handleDailyPower(bean,powerFee);
                supportCoinsDeltail.setDailyPower(dailyPower.toPlainString());
                supportCoinsDeltail.setBrandLogo(bean.getBrandAppLogo());
                // Chinese or English brand name followed by the model, chosen by the app language.
                String machineName = LanguageSettings.getInstance().isChinese() ? bean.getMinerCn() + bean.getModel() : bean.getMinerEn() + bean.getModel();
                supportCoinsDeltail.setMinerCn(bean.getMinerCn());
                supportCoinsDeltail.setMinerEn(bean.getMinerEn());
                supportCoinsDeltail.setModel(bean.getModel());
                supportCoinsDeltail.setMachineNameStr(machineName);
                supportCoinsDeltail.setCurrentCoinPriceCny(supportCoinsDeltail.getCoinPriceCny());
                supportCoinsDeltail.setCurrentCoinPriceUsd(supportCoinsDeltail.getCoinPriceUsd());
                String Price = "0";
                String Unit = CurrencySetting.Currency.CNY.getMark();
                String dailyOutput = "";
                String dailyPowerStr = "";
                String dailyRetained = "";
                BigDecimal dailyOutputBig = new BigDecimal(0);
                // If the currency is neither CNY nor Usd, the display strings stay empty and Price
                // stays "0".
                switch (CurrencySetting.getInstance().getCurrency()) {
                    //人民币
                    case CNY:
                        Unit = CurrencySetting.Currency.CNY.getMark();
                        dailyPowerStr = CurrencySetting.Currency.CNY.getMark() + dailyPower.toPlainString();
                        String dailyOutputStr = "0";
                        if (!TextUtils.isEmpty(supportCoinsDeltail.getEarnCny())) {
                            // Display only, rounded half-up to two places, e.g. "12.345" becomes
                            // "12.35".
                            dailyOutputStr = new BigDecimal(supportCoinsDeltail.getEarnCny()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                        }
                        dailyOutput = CurrencySetting.Currency.CNY.getMark() + dailyOutputStr;
                        supportCoinsDeltail.setDailyOutput(supportCoinsDeltail.getEarnCny());
                        // Retained is earnings minus power cost, worked in doubles and then
                        // rounded, e.g. 12.5 − 8.3 = 4.1999… which becomes 4.20; empty earnings
                        // count as 0.
                        BigDecimal dailyRetainedBig = new BigDecimal((TextUtils.isEmpty(supportCoinsDeltail.getEarnCny()) ? 0d : Double.parseDouble(supportCoinsDeltail.getEarnCny())) - Double.parseDouble(dailyPower.toPlainString())).setScale(2,BigDecimal.ROUND_HALF_UP);
                        if (dailyRetainedBig.doubleValue()>maxDailyRetained){
                            maxDailyRetained = dailyRetainedBig.doubleValue();
                        }
                        // This plain value is overwritten further down by the currency-prefixed
                        // string, while setDailyRetained keeps the plain number.
                        supportCoinsDeltail.setDailyRetainedStr(dailyRetainedBig.toPlainString());
                        supportCoinsDeltail.setDailyRetained(dailyRetainedBig.toPlainString());
                        dailyRetained = CurrencySetting.Currency.CNY.getMark() + dailyRetainedBig.toPlainString();

                        // Unrounded earnings, used for the electricity share and the power-offer
                        // price.
                        dailyOutputBig = new BigDecimal(TextUtils.isEmpty(supportCoinsDeltail.getEarnCny()) ? "0" : supportCoinsDeltail.getEarnCny());

                        Price = supportCoinsDeltail.getCoinPriceCny();
                        Unit = CurrencySetting.Currency.CNY.getMark();
                        break;
                    case Usd:
                        String dailyOutputbig2 =  "0";
                        if (!TextUtils.isEmpty(supportCoinsDeltail.getEarnUsd())) {
                            dailyOutputbig2 = new BigDecimal(supportCoinsDeltail.getEarnUsd()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                        }

                        BigDecimal dailyRetainedBig2 = new BigDecimal((TextUtils.isEmpty(supportCoinsDeltail.getEarnUsd()) ? 0d : Double.parseDouble(supportCoinsDeltail.getEarnUsd())) - Double.parseDouble(dailyPower.toPlainString())).setScale(2,BigDecimal.ROUND_HALF_UP);
                        if (dailyRetainedBig2.doubleValue()>maxDailyRetained){
                            maxDailyRetained = dailyRetainedBig2.doubleValue();
                        }
                        supportCoinsDeltail.setDailyRetainedStr(dailyRetainedBig2.toPlainString());
                        supportCoinsDeltail.setDailyRetained(dailyRetainedBig2.toPlainString());
                        dailyRetained = CurrencySetting.Currency.Usd.getMark() + dailyRetainedBig2.toPlainString();
                        dailyPowerStr = CurrencySetting.Currency.Usd.getMark() + dailyPower.toPlainString();
                        dailyOutput = CurrencySetting.Currency.Usd.getMark() + dailyOutputbig2;
                        supportCoinsDeltail.setDailyOutput(supportCoinsDeltail.getEarnUsd());

                        dailyOutputBig = new BigDecimal(TextUtils.isEmpty(supportCoinsDeltail.getEarnUsd()) ? "0" : supportCoinsDeltail.getEarnUsd());

                        Price = supportCoinsDeltail.getCoinPriceUsd();
                        Unit = CurrencySetting.Currency.Usd.getMark();
                        break;
                }
                supportCoinsDeltail.setDailyOutputStr(dailyOutput);
                // Power per unit of hashrate, labelled with the machine's own power and hashrate
                // units.
                supportCoinsDeltail.setPerHashratePowStr(handlePerHashratePower(bean.getPow(), bean.getHashrate()).toPlainString() + bean.getPowUnit() + "/" + bean.getHashrateUnit());
                BigDecimal velectricityProportionBig = handleElectricityProportion(dailyOutputBig,dailyPower);
                supportCoinsDeltail.setPerHashratePowAndPowpercentStr(supportCoinsDeltail.getPerHashratePowStr() + " / " + velectricityProportionBig.toPlainString() + "%");
                BigDecimal powerOffer;
                // Zero output would make the division below throw, so the offer is shown as 0
                // instead.
                if (dailyOutputBig.doubleValue()==0){
                    powerOffer = new BigDecimal("0");
                }else {
                    // Power cost ÷ output × coin price, e.g. 8 ÷ 10 × 50000 = 40000.00, which is
                    // the coin price at which the day's output would just cover the power cost if
                    // output scales with price.
                    powerOffer = dailyPower.divide(dailyOutputBig,10,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(Price)).setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                supportCoinsDeltail.setPowerOfferPriceStr(Unit+powerOffer.toPlainString());
                supportCoinsDeltail.setPowerOffStr(powerOffer.toPlainString());
                // Replaces the plain retained string set in the switch with the currency-prefixed
                // one.
                supportCoinsDeltail.setDailyRetainedStr(dailyRetained);
                supportCoinsDeltail.setDailyOutputStr(dailyOutput);
                supportCoinsDeltail.setDailyPowerStr(dailyPowerStr);
                supportCoinsDeltail.setDailyOutPutAndPowerStr(dailyOutput + " / " + dailyPowerStr);
            }
        }
        // Publishes the same list objects that were changed in place above.
        if (bean!=null&&bean.getSupportCoinsDeltail()!=null){
            list.setValue(bean.getSupportCoinsDeltail());
        }
    }

    /**
     * Rerunning handleList on mData recomputes every coin with the new fee; if mData is still
     * null, nothing is published.
     */
    public void selectPowerFees(String s){
        powerFee = s;
        handleList(mData);
    }

    public MutableLiveData<List<SupportCoinsDeltailDTO>> getSupportCoinList() {
        return list;
    }

    /**
     * Observers attached to the previous LiveData receive no later updates.
     */
    public void setList(MutableLiveData<List<SupportCoinsDeltailDTO>> list) {
        this.list = list;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    public PoolMinerModelListDTO getmData() {
        return mData;
    }

    public void setmData(PoolMinerModelListDTO mData) {
        this.mData = mData;
    }

    /**
     * Highest retained value from the last handleList pass, or 0 if none was positive.
     */
    public double getMaxDailyRetained() {
        return maxDailyRetained;
    }

    public void setMaxDailyRetained(double maxDailyRetained) {
        this.maxDailyRetained = maxDailyRetained;
    }
}
