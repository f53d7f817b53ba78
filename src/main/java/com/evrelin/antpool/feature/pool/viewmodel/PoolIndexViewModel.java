/*
 * Loads the pool home page and turns its responses into LiveData values for the UI.
 * getPoolPageData subscribes to PoolApiModel.getData, and each Resource it emits is routed by
 * business code to a handler that fills one LiveData: banners, notices, main and innovation coin
 * cards, feature shortcuts, electricity fees or the miner list. For each miner model the code
 * derives daily output, power cost, retained profit and shutdown price, keeps the best entries per
 * machine name, and sorts them by retained profit. selectPowerFees later recomputes the cost
 * figures in place from the last posted list using a new fee, so it only has an effect after a
 * machine-list response has been handled. The powerFee field and the currency from CurrencySetting
 * are shared by all of these calculations.
 */
package com.evrelin.antpool.feature.pool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.feature.home.bean.AnnouncementItemBean;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.feature.home.bean.PoolKingKongDTO;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.login.bean.BannerItem;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinListBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMachineListDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.feature.pool.model.PoolApiModel;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.language.LanguageSettings;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoolIndexViewModel extends BaseViewModel {
    /**
     * String codes that tell the main-coin list apart from the innovation-coin list.
     */
    public interface CoinType {
        String MAIN_COIN = "0";
        String INNOVATION_COIN = "1";
    }

    protected MutableLiveData<List<String>> mBannersData = new MutableLiveData<>();
    protected MutableLiveData<List<String>> mNoticeData = new MutableLiveData<>();
    protected MutableLiveData<List<CoinInfoBinding>> mMainCoinList = new MutableLiveData<>();
    protected MutableLiveData<List<CoinInfoBinding>> mInnovationList = new MutableLiveData<>();

    protected MutableLiveData<List<PoolFeatureVo>> mKingKongList = new MutableLiveData<>();

    protected MutableLiveData<PoolMachineItemVO> mMachineList = new MutableLiveData<>();
    protected MutableLiveData<LoadStatusVO> mRefreshStatus = new MutableLiveData<>();

    protected MutableLiveData<ElectricityFeesDto> mElectricityFeesDtoLiveData = new MutableLiveData<>();
    /**
     * Raw notice and banner responses, kept after a successful load so their getters can hand back
     * the full objects and not just the titles or URLs.
     */
    protected AnnouncementBean mAnnouncementsDTO;
    protected BannerBean mBannerDTO;

    protected PoolApiModel mPoolApiModel = new PoolApiModel();

    /**
     * Electricity price per unit, held as a string that is fed into BigDecimal. It starts from the
     * value LoginManager last stored and is replaced by selectPowerFees. An empty value makes
     * handleDailyPower use a per-currency default.
     */
    protected String powerFee = "";

    public PoolIndexViewModel(Application application) {
        super(application);
        powerFee = LoginManager.getInstance().getLastPower();
    }


    /**
     * Posts a start-refresh status first, then handles each emitted Resource as it arrives. Every
     * handler calls setValue, which LiveData only allows on the main thread, so the observer
     * callbacks must be delivered there.
     */
    public void getPoolPageData() {
        LoadStatusVO statusVO = new LoadStatusVO();
        statusVO.setStartRefresh(true);
        mRefreshStatus.setValue(statusVO);
        mPoolApiModel.getData(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Resource<?> o) {
                // Each emission carries one section of the page, identified by its business code.
                // Codes not listed here are ignored.
                switch (o.getBusinessCode()) {
                    case 11001: // banner
                        handleBanners(o);
                        break;

                    case 11002: // notice
                        handleNotice(o);
                        break;
                    case 11003: // main coin list
                        handleMainCoinList(o);
                        break;
                    case 11004: // innovation coin list
                        handleInnovationList(o);
                        break;

                    case 11005: // king kong
                        handleKingKong(o);
                        break;
                    case 11006: // machine list
                        handleMachineList(o, true);
                        break;
                    case 11007: // electricity fees
                        handleElectricityFees(o);
                        break;
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Any stream error ends the refresh with a generic network-error toast, whatever
                // section failed.
                LoadStatusVO statusVO = new LoadStatusVO();
                statusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                statusVO.setFinishRefresh(true);
                mRefreshStatus.setValue(statusVO);
            }

            @Override
            public void onComplete() {
                // Ends the refresh once every section has been delivered. A failed section has
                // already posted its own error toast through its handler.
                LoadStatusVO statusVO = new LoadStatusVO();
                statusVO.setFinishRefresh(true);
                mRefreshStatus.setValue(statusVO);
            }
        });
    }


    /**
     * Posts the fee data only when the call succeeded and both the rmb and usd values are present.
     * Otherwise observers keep the previous value.
     */
    protected void handleElectricityFees(Resource<?> o) {
        if(o.isSuccess()){
            ElectricityFeesDto data = (ElectricityFeesDto)o.getData();
            if(data != null && data.rmb != null && data.usd != null){
                mElectricityFeesDtoLiveData.setValue(data);
            }
        }
    }


    /**
     * Flattens every coin item's miner models into one list and fills in the derived money fields
     * for each model. It then keeps the best entries per machine name, sorts them by retained
     * profit with the highest first, and posts the result. When the response is empty or fails,
     * nothing is posted and observers keep the old list.
     */
    protected void handleMachineList(Resource<?> o, boolean isFirstRequest) {
        if (o.isSuccess()) {
            PoolMachineListDTO data = (PoolMachineListDTO) o.getData();
            PoolMachineItemVO poolMachineItemVO = new PoolMachineItemVO();
            if (data != null && data.items != null && !data.items.isEmpty()) {
                List<PoolMinerModelListDTO> devices = new ArrayList<>();
                for (PoolMachineItemDTO item : data.items) {

                    // Overridable hook that is called once per coin item before its models are
                    // processed. It does nothing in this class.
                    handleCoinList(item);

                    if (item.getMinerModelList() != null) {
                        for (PoolMinerModelListDTO poolMinerModelListDTO : item.getMinerModelList()) {
                            // Copies the parent item's coin prices onto each model so that
                            // selectPowerFees can recompute the shutdown price later without the
                            // parent item.
                            poolMinerModelListDTO.setCurrentCoinPriceCny(item.getCoinPriceCny());
                            poolMinerModelListDTO.setCurrentCoinPriceUsd(item.getCoinPriceUsd());

                            // The model's own coin type is saved as its supported type before
                            // being overwritten with the parent item's coin type, which
                            // machineTypeFilter then groups on.
                            poolMinerModelListDTO.setSupportCoinType(poolMinerModelListDTO.getCoinType());
                            poolMinerModelListDTO.setCoinType(item.getCoinType());
                            poolMinerModelListDTO.setEarnCoin(item.getEarnCoin());
                            poolMinerModelListDTO.setUpdateTime(item.getUpdateTime());
                            // Produces a shorter display name by removing that fixed substring
                            // from the miner name. Names without it, including empty ones, are
                            // copied unchanged.
                            if(!TextUtils.isEmpty(poolMinerModelListDTO.getMinerCn()) && poolMinerModelListDTO.getMinerCn().contains("矿机")){
                                poolMinerModelListDTO.setMinerCutCn(poolMinerModelListDTO.getMinerCn().replace("矿机", ""));
                            }else{
                                poolMinerModelListDTO.setMinerCutCn(poolMinerModelListDTO.getMinerCn());
                            }

                            // The order is required: handleOutput and handleDailyPower set
                            // dailyOutput and dailyPower on the model, and handleRetained below
                            // subtracts those two stored values.
                            BigDecimal outputBigDecimal = handleOutput(item.getEarnCny(), item.getEarnUsd(), poolMinerModelListDTO, item);
                            BigDecimal powerBigDecimal = handleDailyPower(poolMinerModelListDTO, powerFee);

                            BigDecimal perHashrateDecimal = handlePerHashratePower(poolMinerModelListDTO.getPow(), poolMinerModelListDTO.getHashrate());
                            // Builds a power-per-hashrate label such as "29.55" followed by the
                            // power unit, "/", and the hashrate unit.
                            poolMinerModelListDTO.setPerHashratePowStr(
                                    perHashrateDecimal.toPlainString() + poolMinerModelListDTO.getPowUnit() + "/" + poolMinerModelListDTO.getHashrateUnit()
                            );

                            BigDecimal electricityDecimal = handleElectricityProportion(outputBigDecimal, powerBigDecimal);
                            // This label must be built after the per-hashrate string, because it
                            // appends " / <percent>%" to that string.
                            poolMinerModelListDTO.setPerHashratePowAndPowpercentStr(
                                    poolMinerModelListDTO.getPerHashratePowStr() + " / " + electricityDecimal.toPlainString() + "%");

                            handleRetained(poolMinerModelListDTO);

                            // Selects the coin price in the active currency for the shutdown-price
                            // calculation. Any other currency leaves it at "0".
                            String coinPrice = "0";
                            CurrencySetting.Currency currency = CurrencySetting.getInstance().getCurrency();
                            switch (currency){
                                case Usd:
                                    coinPrice = item.getCoinPriceUsd();
                                    break;
                                case CNY:
                                    coinPrice  = item.getCoinPriceCny();
                                    break;
                            }
                            handlePowerOff(poolMinerModelListDTO, outputBigDecimal, powerBigDecimal, coinPrice );

                            devices.add(poolMinerModelListDTO);
                            // Overridable hook for each finished model. It does nothing in this
                            // class.
                            handleMachineCompany(poolMinerModelListDTO);
                        }
                    }
                }

                // Both branches below sort by retained profit, highest first. The filtered list
                // comes from HashMaps, so its order is arbitrary until it is sorted.
                devices = machineTypeFilter(devices);
                if (isFirstRequest) {
                    poolMachineItemVO.setEtainedPriceList(getMachineIncomeAscList(devices));
                } else {
                    poolMachineItemVO.setEtainedPriceList(getMachineIncomeAscList(devices));
                }
                handleCurrentData(poolMachineItemVO);
                mMachineList.setValue(poolMachineItemVO);
            }
        }
    }

    /**
     * Reduces the list to at most one BTC entry and one non-BTC entry per machine name. The first
     * pass keeps the BTC model with the highest retained profit for each name. The second pass
     * keeps a non-BTC model for a name that has a BTC entry only if its retained profit is
     * strictly higher than that BTC entry, and picks the best of those. For a name with no BTC
     * entry, it keeps the best model of any coin. Ties keep the entry seen first.
     */
    protected List<PoolMinerModelListDTO> machineTypeFilter(List<PoolMinerModelListDTO> devices) {
        List<PoolMinerModelListDTO> result = new ArrayList<>();
        Map<String, PoolMinerModelListDTO> btcData = new HashMap<>();
        Map<String, PoolMinerModelListDTO> altcoinData = new HashMap<>();

        for (PoolMinerModelListDTO minerModelListDTO : devices){
            if(minerModelListDTO.getCoinType().equals("BTC")){
                PoolMinerModelListDTO deviceDTO = btcData.get(minerModelListDTO.getMachineNameStr());
                if(deviceDTO != null){
                    if(Double.valueOf(minerModelListDTO.getRetainedPrice()) > Double.valueOf(deviceDTO.getRetainedPrice())){
                        btcData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                    }
                }else {
                    btcData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                }
            }
        }


        for (PoolMinerModelListDTO minerModelListDTO : devices){
            PoolMinerModelListDTO btcDevice = btcData.get(minerModelListDTO.getMachineNameStr());
            if(btcDevice != null){
                if(Double.valueOf(minerModelListDTO.getRetainedPrice()) > Double.valueOf(btcDevice.getRetainedPrice())){
                    if(!minerModelListDTO.getCoinType().equals("BTC") ){
                        PoolMinerModelListDTO altcoinDevice = altcoinData.get(minerModelListDTO.getMachineNameStr());
                        if(altcoinDevice != null){
                            if(Double.valueOf(minerModelListDTO.getRetainedPrice()) > Double.valueOf(altcoinDevice.getRetainedPrice())){
                                altcoinData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                            }
                        }else {
                            altcoinData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                        }
                    }


                }
            }else {
                PoolMinerModelListDTO altcoinDevice = altcoinData.get(minerModelListDTO.getMachineNameStr());
                if(altcoinDevice != null){
                    if(Double.valueOf(minerModelListDTO.getRetainedPrice()) > Double.valueOf(altcoinDevice.getRetainedPrice())){
                        altcoinData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                    }
                }else {
                    altcoinData.put(minerModelListDTO.getMachineNameStr(), minerModelListDTO);
                }
            }
        }

        // BTC winners come first, then the other winners, each group in HashMap order. The caller
        // is responsible for sorting the result.
        Collection<PoolMinerModelListDTO> btcC = btcData.values();
        for (PoolMinerModelListDTO minerModelListDTO : btcC){
            result.add(minerModelListDTO);
        }


        Collection<PoolMinerModelListDTO> altcoinC = altcoinData.values();
        for (PoolMinerModelListDTO minerModelListDTO : altcoinC){
            result.add(minerModelListDTO);
        }
        return result;
    }

    protected void handleCoinList(PoolMachineItemDTO item) {

    }

    /**
     * Sets the coin price at which daily output would equal daily power cost, assuming output
     * moves in proportion to price. It computes power ÷ output × current price, with 2 decimal
     * places. For example, power 27.30, output 40.15 and price 50000 give 0.6799501868 × 50000 =
     * 33997.51. When power or output is zero, it stores the sentinel 999999 with the currency
     * mark, so those models sort to one end.
     */
    private void handlePowerOff(PoolMinerModelListDTO minerModelListDTO, BigDecimal out, BigDecimal power, String coinPrice) {
        if(power.doubleValue() ==0 || out.doubleValue() == 0){
            minerModelListDTO.setPowerOfferPrice(999999d);
            minerModelListDTO.setPowerOfferPriceStr(CurrencySetting.getInstance().getCurrency().getMark() + "999999");
        }else{
            double powerOff = (power.divide(out, 10, BigDecimal.ROUND_HALF_UP)).multiply(new BigDecimal(coinPrice)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            minerModelListDTO.setPowerOfferPrice(powerOff);
            minerModelListDTO.setPowerOfferPriceStr(CurrencySetting.getInstance().getCurrency().getMark() + String.valueOf(powerOff));
        }
    }

    /**
     * 各种币的耗电量计算
     */
    public BigDecimal

    handleDailyPower(PoolMinerModelListDTO item, String power) {
        // An empty fee falls back to 0.35 for CNY or 0.07 for USD, and LoginManager stores that
        // default. The powerFee field itself is not changed here.
        if(TextUtils.isEmpty(power)){
            switch (CurrencySetting.getInstance().getCurrency()){
                case CNY:
                    power = "0.35";
                    break;
                case Usd:
                    power = "0.07";
                    break;
            }
            LoginManager.getInstance().setLastPower(power);
        }
        // Converts pow to daily consumption: pow × 24 ÷ 1000, kept to 10 decimal places. It then
        // multiplies by the fee and rounds to 2 places. For example, pow "3250" gives
        // 78.0000000000, and with a fee of 0.35 that gives 27.30. selectPowerFees reuses the
        // unrounded 78 figure through powerDivide1000Str.
        BigDecimal powerBigDecimal = new BigDecimal(item.getPow()).multiply(new BigDecimal(24)).divide(new BigDecimal(1000), 10, BigDecimal.ROUND_HALF_UP);
        BigDecimal powerBigDecimalResult = powerBigDecimal.multiply(new BigDecimal(power)).setScale(2, BigDecimal.ROUND_HALF_UP);

        item.setDailyPower(powerBigDecimalResult.doubleValue());
        item.setDailyPowerStr(powerBigDecimalResult.toPlainString());
        item.setPowerDivide1000Str(powerBigDecimal.toPlainString());     //耗电量/1000

        // URL-decodes the brand logo. An empty app logo falls back to the decoded brand logo. A
        // decode failure is only printed and does not stop the returned cost.
        try {
            item.setBrandLogo(URLDecoder.decode(item.getBrandLogo(), "utf-8"));
            item.setMinerLogo(item.getMinerLogo());

            if(!TextUtils.isEmpty(item.getBrandAppLogo())){
                item.setBrandAppLogo(URLDecoder.decode(item.getBrandAppLogo(),"utf-8"));
            }else {
                item.setBrandAppLogo(item.getBrandLogo());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return powerBigDecimalResult;
    }

    /**
     * 每T哈希功耗
     */
    public BigDecimal handlePerHashratePower(String pow, String hashrate) {
        // Divides pow by hashrate to 2 decimal places with half-up rounding: "3250" ÷ "110" gives
        // 29.55. If either string is empty, the result is 0.
        if(!TextUtils.isEmpty(pow) && !TextUtils.isEmpty(hashrate)){
            BigDecimal perHashrateDecimal = new BigDecimal(pow).divide(new BigDecimal(hashrate), 2, BigDecimal.ROUND_HALF_UP);
            return perHashrateDecimal;
        }else {
            BigDecimal perHashrateDecimal = new BigDecimal("0");
            return perHashrateDecimal;
        }
    }

    /**
     * 电费占比
     */
    public BigDecimal handleElectricityProportion(BigDecimal out, BigDecimal power) {
        // Power cost as a whole-number percentage of output. For example, 27.30 ÷ 40.00 = 0.6825,
        // which becomes 68. A zero output returns 0 instead of dividing by zero.
        if(out.doubleValue() != 0){
            BigDecimal value = power.divide(out, 10, BigDecimal.ROUND_HALF_UP);
            BigDecimal valueResult = value.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP);
            return valueResult;
        }else {
            return new BigDecimal("0");
        }
    }

    /**
     * 挖矿收益计算
     * 挖矿产量计算
     */
    public BigDecimal handleOutput(String coinPriceCny, String coinPriceUsd, PoolMinerModelListDTO item, PoolMachineItemDTO item1){
        // The hashrate used is hashrateNumber ÷ calculateUnit, kept to 10 decimal places, when
        // both are present. Otherwise, or if parsing fails, the raw hashrate is used. For example,
        // 110 ÷ 100 = 1.1.
        BigDecimal hashrateBigDecimal = null;
        try {
            if (!TextUtils.isEmpty(item.getHashrateNumber()) && !TextUtils.isEmpty(item1.getCalculateUnit())) {
                hashrateBigDecimal = new BigDecimal(item.getHashrateNumber()).divide(new BigDecimal(item1.getCalculateUnit()), 10, BigDecimal.ROUND_HALF_UP);
            } else {
                hashrateBigDecimal = new BigDecimal(item.getHashrate());
            }
        } catch (Exception e) {
            hashrateBigDecimal = new BigDecimal(item.getHashrate());
        }
        // The caller passes the item's earnings per calculate unit in these parameters. Empty
        // values become "0", so the output is 0, which then triggers the zero branches of the
        // proportion and shutdown calculations.
        if(TextUtils.isEmpty(coinPriceCny)){
            coinPriceCny = "0";
        }
        if(TextUtils.isEmpty(coinPriceUsd)){
            coinPriceUsd = "0";
        }


        // The 0.1 starting value remains only when the currency is neither CNY nor USD.
        BigDecimal outputBigDecimal = new BigDecimal("0.1");
        CurrencySetting.Currency currency = CurrencySetting.getInstance().getCurrency();
        switch (currency){
            case CNY:
                outputBigDecimal = hashrateBigDecimal.multiply(new BigDecimal(coinPriceCny));
                break;
            case Usd:
                outputBigDecimal = hashrateBigDecimal.multiply(new BigDecimal(coinPriceUsd));
                break;
        }
        // The stored dailyOutput is rounded to 2 places, for example 1.1 × 36.5 = 40.15. The
        // unrounded product is what gets returned and used by the ratio calculations in
        // handleMachineList.
        BigDecimal outputResultBigDecimal =
                outputBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        if (outputResultBigDecimal != null) {
            item.setDailyOutput(outputResultBigDecimal.doubleValue());
            item.setDailyOutputStr(outputResultBigDecimal.toPlainString());
        }

        return outputBigDecimal;
    }

    /**
     * Recomputes cost-dependent fields on the list already posted, using a new fee string. The fee
     * must parse as a number. It reuses each model's stored dailyOutput and powerDivide1000Str, so
     * it does not refetch anything or rerun the machine-type filter. If no list has been posted
     * yet, or the list is empty, nothing happens.
     */
    public void selectPowerFees(String powerFees, boolean isFirstRequest) {
        this.powerFee = powerFees;
        PoolMachineItemVO poolMachineItemVO = mMachineList.getValue();
        if (poolMachineItemVO != null && !poolMachineItemVO.getEtainedPriceList().isEmpty()) {
            for (PoolMinerModelListDTO poolMinerModelListDTO: poolMachineItemVO.getEtainedPriceList()){
                BigDecimal outputBigDecimal = new BigDecimal(poolMinerModelListDTO .getDailyOutput());
                // The new daily cost is the daily consumption times the new fee. For example,
                // 78.0000000000 × 0.5 gives 39.00.
                BigDecimal powerBigDecimal = new BigDecimal(poolMinerModelListDTO .getPowerDivide1000Str()).multiply(new BigDecimal(powerFee)).setScale(2, BigDecimal.ROUND_HALF_UP);
                poolMinerModelListDTO.setDailyPower(powerBigDecimal.doubleValue());
                poolMinerModelListDTO.setDailyPowerStr(powerBigDecimal.toPlainString());
                BigDecimal electricityDecimal = handleElectricityProportion(outputBigDecimal, powerBigDecimal);
                poolMinerModelListDTO.setPerHashratePowAndPowpercentStr(poolMinerModelListDTO.getPerHashratePowStr() + " / " + electricityDecimal.toPlainString() + "%");
                // Retained profit has to be recomputed after the new dailyPower is set, because it
                // subtracts the stored values.
                handleRetained(poolMinerModelListDTO);
                String coinPrice = "0";
                CurrencySetting.Currency currency = CurrencySetting.getInstance().getCurrency();
                switch (currency){
                    case CNY:
                        coinPrice  = poolMinerModelListDTO.getCurrentCoinPriceCny();
                        break;
                    case Usd:
                        coinPrice = poolMinerModelListDTO.getCurrentCoinPriceUsd();
                        break;
                }
                handlePowerOff(poolMinerModelListDTO ,outputBigDecimal, powerBigDecimal, coinPrice);
            }


            // Both branches sort by retained profit, highest first. Setting the same object again
            // notifies observers of the changed fields.
            if(isFirstRequest){
                poolMachineItemVO.setEtainedPriceList(getMachineIncomeAscList(poolMachineItemVO.getEtainedPriceList()));
            }else {
                poolMachineItemVO.setEtainedPriceList(getMachineIncomeAscList(poolMachineItemVO.getEtainedPriceList()));
            }
            mMachineList.setValue(poolMachineItemVO);
        }
    }




    /**
     * Retained profit is dailyOutput − dailyPower, computed in double and rounded to 2 places. For
     * example, 40.15 − 27.30 gives 12.85. Both fields must already be set on the item.
     */
    public BigDecimal handleRetained(PoolMinerModelListDTO item){

        BigDecimal retainedBigDecimal =
                new BigDecimal(item.getDailyOutput() - item.getDailyPower())
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
        item.setRetainedPrice(retainedBigDecimal.doubleValue());
        item.setRetainedPriceStr(retainedBigDecimal.toPlainString());
        return retainedBigDecimal;
    }




    /**
     * 最划算 关机币价由高到低
     */
    public List<PoolMinerModelListDTO> getMachineCloseAscList(List<PoolMinerModelListDTO> list) {
        // Sorts the given list in place by shutdown price, highest first, and returns the same
        // list.
        Collections.sort(
                list, (lhs, rhs) -> Double.valueOf(rhs.getPowerOfferPrice()).compareTo(Double.valueOf(lhs.getPowerOfferPrice())));
        return list;
    }

    /**
     * 最划算 关机币价由低到高
     */
    public List<PoolMinerModelListDTO> getMachineCloseDesList(List<PoolMinerModelListDTO> list) {
        // Sorts in place by shutdown price, lowest first. Models with the 999999 sentinel end up
        // last.
        Collections.sort(
                list, (lhs, rhs) -> Double.valueOf(lhs.getPowerOfferPrice()).compareTo(Double.valueOf(rhs.getPowerOfferPrice())));
        return list;
    }

    /**
     * 保留1天纯利 由高到低
     */
    public List<PoolMinerModelListDTO> getMachineIncomeAscList(List<PoolMinerModelListDTO> list) {
        // Sorts in place by retained profit, highest first. This is the order used whenever the
        // machine list is posted.
        Collections.sort(
                list, (lhs, rhs) -> Double.valueOf(rhs.getRetainedPrice()).compareTo(Double.valueOf(lhs.getRetainedPrice())));
        return list;
    }

    /**
     * 保留1天纯利 由低到高
     */
    public List<PoolMinerModelListDTO> getMachineIncomeDesList(List<PoolMinerModelListDTO> list) {
        // Sorts in place by retained profit, lowest first.
        Collections.sort(
                list, (lhs, rhs) -> Double.valueOf(lhs.getRetainedPrice()).compareTo(Double.valueOf(rhs.getRetainedPrice())));
        return list;
    }


    /**
     * Overridable hook that can adjust the machine-list object just before it is posted. It does
     * nothing in this class.
     */
    protected void handleCurrentData(PoolMachineItemVO poolMachineItems) {

    }




    /**
     * 处理矿机机型
     */
    protected void handleMachineCompany(PoolMinerModelListDTO poolMinerDTO) {

    }

    /**
     * Posts the feature items and caches the whole response in RepositoryManager, but only when
     * the list is non-empty. An empty or failed response changes neither.
     */
    private void handleKingKong(Resource<?> o) {
        if (o.isSuccess()) {
            PoolKingKongDTO data = (PoolKingKongDTO) o.getData();
            if (data != null && data.items != null && !data.items.isEmpty()) {
                mKingKongList.setValue(data.items);
                RepositoryManager.getInstance().setKingKongData(data);
            }
        }
    }

    /**
     * 创新币
     * @param o
     */
    private void handleInnovationList(Resource<?> o) {
        // Builds one card per innovation coin. The price shown here is chosen by the app language
        // (Chinese shows CNY, otherwise USD), not by the currency setting.
        LoadStatusVO statusVO;
        if (o.isSuccess()) {
            InnovationCoinListBean data = (InnovationCoinListBean) o.getData();
            // The raw list is stored before the loop. A null data or item list posts an empty
            // list.
            LoginManager.getInstance().setInnovationCoinList(data);
            List<CoinInfoBinding> mainCoinInfoBindings = new ArrayList<>();


            if (data != null && data.items != null) {
            for (InnovationCoinItemBean item : data.items) {
                CoinInfoBinding infoBinding = new CoinInfoBinding();
                infoBinding.setCoinName(item.coinType);
                // The icon URL is the resource base followed by the coin type and ".png".
                infoBinding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + item.coinType + ".png");
                infoBinding.setHashRate(item.poolHashrate);
                infoBinding.setHashRateUnit(item.poolHashrateUnit);
                infoBinding.setIncomeCny(item.getOneDayIncome());
                // Keeps the whole item as JSON on the card so it can be rebuilt later from the
                // card alone.
                infoBinding.coinItemBean = new Gson().toJson(item);
                if (!TextUtils.isEmpty(item.getCalculateUnitStr())) {
                    // The income unit prefers the calculate-unit string and otherwise uses the
                    // unit split from the coin data. It is prefixed with "/" and also appended to
                    // the BTC value text below.
                    infoBinding.setIncomeUnit("/" + item.getCalculateUnitStr());
                } else {
                    infoBinding.setIncomeUnit("/" + item.splitCoinUnit());
                }

                infoBinding.setAppPoolTab(item.appPoolTab);
                infoBinding.setAlgorithm(item.algorithm);
                String money = "";

                if (LanguageSettings.getInstance().isChinese()) {
                    if (!TextUtils.isEmpty(item.coinPriceCny)) {
                        // ROUND_DOWN truncates to 2 places, so "36.789" shows as 36.78. An empty
                        // price leaves the money text empty.
                        BigDecimal priceBigDecimal = new BigDecimal(item.coinPriceCny).setScale(2, BigDecimal.ROUND_DOWN);
                        money = CurrencySetting.Currency.CNY.getMark() + " " + priceBigDecimal.toPlainString();
                    }
                    infoBinding.setMoney(item.coinPriceCny);
                } else {
                    if (!TextUtils.isEmpty(item.coinPriceUsd)) {
                        BigDecimal priceUSDBigDecimal = new BigDecimal(item.coinPriceUsd).setScale(2, BigDecimal.ROUND_DOWN);
                        money = "$ " + priceUSDBigDecimal.toPlainString();
                    }
                }

                if (TextUtils.isEmpty(item.algorithm)) {
                    infoBinding.setAlgorithmVisible(false);
                } else {
                    infoBinding.setAlgorithmVisible(true);
                }

                // This formatted, possibly empty, price replaces the raw value set in the Chinese
                // branch above.
                infoBinding.setMoney(money);
                infoBinding.setBtcValue(item.getBTCOneDayIncome() + " " + item.coinType + infoBinding.getIncomeUnit());
                mainCoinInfoBindings.add(infoBinding);
            }
            }

            // Posted even when it is empty, so observers clear the innovation section.
            mInnovationList.setValue(mainCoinInfoBindings);
        } else {
            statusVO = new LoadStatusVO();
            statusVO.setShowErrorToast(getErrorMsg(o));
            mRefreshStatus.setValue(statusVO);
        }
    }

    /**
     * 主币
     * @param o
     */
    private void handleMainCoinList(Resource<?> o) {
        LoadStatusVO statusVO;
        if (o.isSuccess()) {
            // Caches the raw list in LoginManager before building the cards. Unlike the innovation
            // handler, the price shown here follows the currency setting.
            MainCoinListBean data = (MainCoinListBean) o.getData();
            LoginManager.getInstance().setMainCoinList(data);
            List<CoinInfoBinding> mainCoinInfoBindings = new ArrayList<>();
            for (MainCoinItemBean item : data.items) {
                CoinInfoBinding infoBinding = new CoinInfoBinding();
                infoBinding.setCoinName(item.coinType);

                // A hashrate such as "12.5 PH/s" is split at the space into value and unit.
                // Without a space, the whole string becomes the value and no unit is set.
                String[] hashrate = item.poolHashrate.split(" ");
                if (hashrate.length > 1) {
                    infoBinding.setHashRate(hashrate[0]);
                    infoBinding.setHashRateUnit(hashrate[1]);
                } else {
                    infoBinding.setHashRate(item.poolHashrate);
                }
                infoBinding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + item.coinType + ".png");
                infoBinding.setIncomeCny(item.getOneDayIncome());
                infoBinding.coinItemBean = new Gson().toJson(item);
                if (!TextUtils.isEmpty(item.getCalculateUnitStr())) {
                    infoBinding.setIncomeUnit("/" + item.getCalculateUnitStr());
                } else {
                    infoBinding.setIncomeUnit("/" + item.splitCoinUnit());
                }

                infoBinding.setAppPoolTab(item.appPoolTab);
                // Only main coins carry the next-difficulty value and its adjust time.
                infoBinding.setNextDiff(item.nextDiff);
                infoBinding.setNextDiffAjustTime(item.nextDiffAjustTime);
                infoBinding.setAlgorithm(item.algorithm);
                String money = "";

                if (CurrencySetting.getInstance().getCurrency().getCurrency().equals(CurrencySetting.Currency.CNY.getCurrency())) {
                    if (!TextUtils.isEmpty(item.coinPriceCny)) {
                        BigDecimal priceBigDecimal = new BigDecimal(item.coinPriceCny).setScale(2, BigDecimal.ROUND_DOWN);
                        money = CurrencySetting.Currency.CNY.getMark() + " " + priceBigDecimal.toPlainString();
                    }
                    infoBinding.setMoney(item.coinPriceCny);
                } else {
                    if (!TextUtils.isEmpty(item.coinPriceUsd)) {
                        BigDecimal priceUSDBigDecimal = new BigDecimal(item.coinPriceUsd).setScale(2, BigDecimal.ROUND_DOWN);
                        money = "$ " + priceUSDBigDecimal.toPlainString();
                    }
                }

                if (TextUtils.isEmpty(item.algorithm)) {
                    infoBinding.setAlgorithmVisible(false);
                } else {
                    infoBinding.setAlgorithmVisible(true);
                }

                // Replaces the raw CNY value set above with the formatted text, which stays empty
                // when the price string is empty.
                infoBinding.setMoney(money);
                infoBinding.setBtcValue(item.getBTCOneDayIncome() + " " + item.coinType + infoBinding.getIncomeUnit());
                mainCoinInfoBindings.add(infoBinding);
            }

            mMainCoinList.setValue(mainCoinInfoBindings);
        } else {
            statusVO = new LoadStatusVO();
            statusVO.setShowErrorToast(getErrorMsg(o));
            mRefreshStatus.setValue(statusVO);
        }
    }

    /**
     * On success, posts the notice titles in response order. On failure, it posts a single
     * placeholder line from resources instead of an error toast.
     */
    public void handleNotice(Resource<?> o) {
        List<String> noticeList;
        if (o.isSuccess()) {
            mAnnouncementsDTO = (AnnouncementBean) o.getData();
            noticeList = new ArrayList<>();
            for (AnnouncementItemBean item : mAnnouncementsDTO.items) {
                noticeList.add(item.title);
            }
            mNoticeData.setValue(noticeList);
        } else {
            noticeList = new ArrayList<>();
            noticeList.add(AppApplication.getInstance().getString(R.string.notice_no_data));
            mNoticeData.setValue(noticeList);
        }
    }

    /**
     * Caches the banner response and posts only the image URLs. On failure, it posts an error
     * toast without a finish flag, so the refresh ends through onError or onComplete.
     */
    public void handleBanners(Resource<?> o) {
        if (o.isSuccess()) {
            mBannerDTO = (BannerBean) o.getData();
            mBannersData.setValue(getBannerImageUrlList(mBannerDTO.items));
        } else {
            LoadStatusVO statusVO = new LoadStatusVO();
            statusVO.setShowErrorToast(getErrorMsg(o));
            mRefreshStatus.setValue(statusVO);
        }
    }

    /**
     * Returns an empty list for null input, so observers always receive a list.
     */
    public List<String> getBannerImageUrlList(List<BannerItem> list) {
        List<String> stringList = new ArrayList<>();
        if (list == null) {
            return stringList;
        }
        for (BannerItem BannerItem : list) {
            stringList.add(BannerItem.url);
        }
        return stringList;
    }

    /**
     * The getters return the live, mutable holders themselves. Callers observe them, and anything
     * they set is seen by every observer.
     */
    public MutableLiveData<List<String>> getBannersData() {
        return mBannersData;
    }

    public MutableLiveData<List<String>> getNoticeData() {
        return mNoticeData;
    }

    public MutableLiveData<List<CoinInfoBinding>> getMainCoinList() {
        return mMainCoinList;
    }

    public MutableLiveData<List<CoinInfoBinding>> getInnovationList() {
        return mInnovationList;
    }


    public MutableLiveData<LoadStatusVO> getRefreshStatus() {
        return mRefreshStatus;
    }

    public AnnouncementBean getAnnouncementsDTO() {
        return mAnnouncementsDTO;
    }

    public BannerBean getBannerDTO() {
        return mBannerDTO;
    }

    public MutableLiveData<ElectricityFeesDto> getElectricityFeesDtoLiveData() {
        return mElectricityFeesDtoLiveData;
    }

    public MutableLiveData<List<PoolFeatureVo>> getKingKongList() {
        return mKingKongList;
    }

    public MutableLiveData<PoolMachineItemVO> getMachineList() {
        return mMachineList;
    }

    /**
     * Returns the fee last passed to selectPowerFees, or the one restored from LoginManager at
     * construction, which may be empty.
     */
    public String getPowerFee() {
        return powerFee;
    }
}
