/*
 * Backs a mining-machine income screen: it loads miner model rows, keeps a base list, and
 * publishes filtered, sorted or recomputed views of it through the inherited mMachineList
 * LiveData. getAllMachineList routes each server response to inherited handlers by business code.
 * The overridden hooks machineTypeFilter, handleCurrentData, handleCoinList and
 * handleMachineCompany fill the shared state: the deduplicated list, the base list, and the coin
 * and machine-type pickers. filterData and upCoinPriceAndOtherMoneyData read the base list
 * mCurrentListVo and return early until handleCurrentData has set it. Each of them publishes a new
 * list object, while sortData re-sorts the published object in place.
 */
package com.evrelin.antpool.feature.machine.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.machine.bean.MachineTypeBean;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;
import com.evrelin.antpool.feature.pool.viewmodel.PoolIndexViewModel;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.util.language.LanguageSettings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineIncomeViewModel extends PoolIndexViewModel {

    /**
     * Tells observers when a load has ended; it is posted on both error and completion.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    // 当前展示的数据
    private PoolMachineItemVO mCurrentListVo;
    /**
     * Assigned together with mCurrentListVo in handleCurrentData and refers to the same object.
     */
    private PoolMachineItemVO mAllListVo;
    /**
     * Unfiltered rows as passed to machineTypeFilter; handleCurrentData builds the base list from
     * this.
     */
    private List<PoolMinerModelListDTO> allMachineDto;
    /**
     * Rows reduced by machineIncomeTypeFilter; filterData publishes this directly when no filter
     * is active.
     */
    private List<PoolMinerModelListDTO> allMachineFilterVo;
    private String mSelectCoin;
    private String mSelectMachineType;
    protected MutableLiveData<List<SupportCoinsDeltailDTO>> list = new MutableLiveData<>();
    protected MutableLiveData<String> selectCoinLD = new MutableLiveData<>();
    protected MutableLiveData<String> selectMachineTypeLD = new MutableLiveData<>();
    /**
     * 搜索框的文案
     */
    private String mSearchTxt;
    /**
     * 增序
     */
    private boolean isAESSort;
    /**
     * Coin picker entries; index 0 is always the synthetic "all" entry added by the constructor.
     */
    private List<CoinInfoBinding> mCoins = new ArrayList<>();
    /**
     * Machine-type picker entries, starting with the "all" entry and deduplicated by name in
     * handleMachineCompany.
     */
    private List<MachineTypeBean> mMachineTypes = new ArrayList<>();


    /**
     * Both selection setters call filterData, but no data is loaded yet, so filterData returns at
     * its guard. setSelectCoin runs while mSelectMachineType is still null, which is harmless only
     * because of that early return.
     */
    public MachineIncomeViewModel(Application application) {
        super(application);
        setSelectCoin(AppApplication.getInstance().getString(R.string.coin_all));
        setSelectMachineType(AppApplication.getInstance().getString(R.string.machine_all));
        isAESSort = true;
        mSearchTxt = "";
        MachineTypeBean machineTypeBean = new MachineTypeBean();
        machineTypeBean.setMachineName(AppApplication.getInstance().getString(R.string.machine_all));
        mMachineTypes.add(machineTypeBean);
        CoinInfoBinding coinInfoBinding = new CoinInfoBinding();
        coinInfoBinding.setCoinName(AppApplication.getInstance().getString(R.string.coin_all));
        coinInfoBinding.setCoinType(AppApplication.getInstance().getString(R.string.coin_all));
        coinInfoBinding.setHashRate("100");
        coinInfoBinding.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + "ALL.png");
        coinInfoBinding.setCoinTypeCategory("0");
        coinInfoBinding.setAllCoin(true);
        mCoins.add(coinInfoBinding);
    }


    public void getAllMachineList() {
        // The business code on each emitted Resource chooses the handler; any other code is
        // ignored.
        mPoolApiModel.getMachineAllList(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                switch (resource.getBusinessCode()) {
                    case 11006:
                        MachineIncomeViewModel.this.handleMachineList(resource, false);
                        break;
                    case 11007:
                        MachineIncomeViewModel.this.handleElectricityFees(resource);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Marks loading finished even on failure, so the UI does not wait forever.
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoading(true);
                mLoadStatus.setValue(vo);
            }

            @Override
            public void onComplete() {
                LoadStatusVO vo = new LoadStatusVO();
                vo.setFinishLoading(true);
                mLoadStatus.setValue(vo);
            }
        });
    }

    /**
     * The parameter mSearchTxt shadows the field; callers pass it upper-cased or null. Matching is
     * a case-sensitive substring test on the machine name, and null counts as no search.
     */
    public void filterData(String coinType, String machineType, String mSearchTxt) {
        PoolMachineItemVO itemVO = new PoolMachineItemVO();
        // Must stay before the equals calls below, because machineType can still be null during
        // construction.
        if (mCurrentListVo == null || mCurrentListVo.getEtainedPriceList() == null || mCurrentListVo.getEtainedPriceList().size() == 0)
            return;

        // With every filter at "all", the deduplicated list is shown rather than every row of the
        // base list.
        if (coinType.equals(AppApplication.getInstance().getString(R.string.coin_all)) && TextUtils.isEmpty(mSearchTxt) && machineType.equals(AppApplication.getInstance().getString(R.string.machine_all))) {
            //避免做无用的循环
            itemVO.setEtainedPriceList(allMachineFilterVo);
        } else {
            List<PoolMinerModelListDTO> arr = new ArrayList<>();
            for (PoolMinerModelListDTO value : mCurrentListVo.getEtainedPriceList()) {
                // The machine type is compared using the miner's Chinese or English name, matching
                // the app language and the names stored in mMachineTypes.
                String valueMachineType = LanguageSettings.getInstance().isChinese() ? value.getMinerCn() : value.getMinerEn();
                if ((coinType.equals(value.getCoinType()) || coinType.equals(AppApplication.getInstance().getString(R.string.coin_all)))
                        && (machineType.equals(valueMachineType) || machineType.equals(AppApplication.getInstance().getString(R.string.machine_all)))
                        && (TextUtils.isEmpty(mSearchTxt) || value.getMachineNameStr().contains(mSearchTxt))) {
                    arr.add(value);
                }
            }
            itemVO.setEtainedPriceList(arr);
        }
        mMachineList.setValue(itemVO);
    }

    /**
     * Stores both the raw and the reduced list for later use, and returns the reduced one to the
     * superclass.
     */
    @Override
    protected List<PoolMinerModelListDTO> machineTypeFilter(List<PoolMinerModelListDTO> list) {
        allMachineFilterVo = machineIncomeTypeFilter(list);
        allMachineDto = list;
        return allMachineFilterVo;
    }

    /**
     * Per machine name, keeps the best BTC row, plus the best non-BTC row only if it beats that
     * BTC row. Machines with no BTC row keep their best row of any coin. Example: rows X/BTC 5,
     * X/BTC 6, X/LTC 7, X/LTC 8 give X/BTC 6 and X/LTC 8, so one machine can appear twice. Ties
     * keep the row seen first, and the output order follows HashMap iteration, so it is not
     * sorted.
     */
    protected List<PoolMinerModelListDTO> machineIncomeTypeFilter(List<PoolMinerModelListDTO> list) {
        List<PoolMinerModelListDTO> arr = new ArrayList<>();
        HashMap<String, PoolMinerModelListDTO> hashBtc = new HashMap<>();
        HashMap<String, PoolMinerModelListDTO> hashOther = new HashMap<>();


        //过滤币种为的 BTC
        for (PoolMinerModelListDTO value : list) {
            // Within BTC rows, a strictly higher retained price replaces the stored row for that
            // machine name.
            if (value.getCoinType().equals("BTC")) {
                PoolMinerModelListDTO temp = hashBtc.get(value.getMachineNameStr());
                if (temp != null) {
                    if (Double.valueOf(value.getRetainedPrice()) > Double.valueOf(temp.getRetainedPrice())) {
                        hashBtc.put(value.getMachineNameStr(), value);
                    }
                } else {
                    hashBtc.put(value.getMachineNameStr(), value);
                }
            }
        }

        //非 BTC 中 收益大于 BTC,且收益最大的 非 BTC;无 BTC 的矿机取收益最大的
        for (PoolMinerModelListDTO value : list) {
            PoolMinerModelListDTO e = hashBtc.get(value.getMachineNameStr());
            if (e != null) {
                // A non-BTC row only counts when its retained price is strictly above the
                // machine's best BTC row.
                if (Double.valueOf(value.getRetainedPrice()) > Double.valueOf(e.getRetainedPrice()) && !value.getCoinType().equals("BTC")) {
                    PoolMinerModelListDTO d = hashOther.get(value.getMachineNameStr());
                    if (d != null) {
                        if (Double.valueOf(value.getRetainedPrice()) > Double.valueOf(d.getRetainedPrice())) {
                            hashOther.put(value.getMachineNameStr(), value);
                        }
                    } else {
                        hashOther.put(value.getMachineNameStr(), value);

                    }
                }
            } else {
                // The machine has no BTC row, so every row for it competes here, and the highest
                // one wins.
                PoolMinerModelListDTO d = hashOther.get(value.getMachineNameStr());
                if (d != null) {
                    if (Double.valueOf(value.getRetainedPrice()) > Double.valueOf(d.getRetainedPrice())) {
                        hashOther.put(value.getMachineNameStr(), value);
                    }
                } else {
                    hashOther.put(value.getMachineNameStr(), value);

                }
            }
        }
        for (PoolMinerModelListDTO s : hashBtc.values()) {
            arr.add(s);
        }
        for (PoolMinerModelListDTO s : hashOther.values()) {
            arr.add(s);
        }
        return arr;
    }

    /**
     * Recomputes income for rows of the selected coin from a user-entered coin price and extra
     * daily cost, and publishes only those rows. The DTOs are changed in place, so the base list
     * keeps the new values. Non-numeric input throws NumberFormatException from BigDecimal or
     * parseDouble.
     */
    public void upCoinPriceAndOtherMoneyData(String coinPrice, String otherMoney) {
        PoolMachineItemVO itemVO = new PoolMachineItemVO();
        List<PoolMinerModelListDTO> arr = new ArrayList<>();
        if (mCurrentListVo == null || mCurrentListVo.getEtainedPriceList() == null || mCurrentListVo.getEtainedPriceList().size() == 0)
            return;
        for (PoolMinerModelListDTO dto : mCurrentListVo.getEtainedPriceList()) {
            if (dto.getCoinType().equals(mSelectCoin)) {
                BigDecimal bCoinPrice = new BigDecimal(coinPrice);
                BigDecimal bCurPrice = new BigDecimal(dto.getEarnCoin());
                BigDecimal bCurPriceHashrate = new BigDecimal(dto.getHashrate());

                // Daily output is coin price × coins earned × hashrate, rounded to 2 places
                // half-up. Example: 40000 × 0.000005 × 100 = 20.00.
                BigDecimal bDailyOutput = bCoinPrice.multiply(bCurPrice).multiply(bCurPriceHashrate).setScale(2, BigDecimal.ROUND_HALF_UP);

                if (bDailyOutput != null) {
                    dto.setDailyOutput(bDailyOutput.doubleValue());
                    String dailyOutput = bDailyOutput.toPlainString();
                    dto.setDailyOutputStr(dailyOutput);
                }
                BigDecimal bPower = new BigDecimal(dto.getDailyPowerStr());

                // Rows with zero output are skipped before any further maths, so they are left out
                // of the published list. This also keeps the divisions below away from a zero
                // divisor.
                if (bDailyOutput.doubleValue() == 0) continue;
                //计算每T功耗成本和功耗占比
                BigDecimal percentBig = handleElectricityProportion(bDailyOutput, bPower);
                dto.setPerHashratePowAndPowpercentStr(dto.getPerHashratePowStr() + " / " + percentBig.toPlainString() + "%");

                // Retained income is output minus daily power cost minus the extra cost. Example:
                // 20.00 − 8.00 − 1.5 = 10.50.
                BigDecimal retainedPriceBig = new BigDecimal(dto.getDailyOutput() - dto.getDailyPower() - Double.parseDouble(otherMoney)).setScale(2, BigDecimal.ROUND_HALF_UP);
                dto.setRetainedPrice(retainedPriceBig.doubleValue());
                dto.setRetainedPriceStr(retainedPriceBig.toPlainString());
                dto.setOtherMoney(Double.parseDouble(otherMoney));
                if (bPower.doubleValue() != 0 && bDailyOutput.doubleValue() != 0) {
                    // Power cost as a share of output, times the coin price. Example: 8 / 20 ×
                    // 40000 = 16000.00.
                    double offerPrice_double = bPower.divide(bDailyOutput, 10, BigDecimal.ROUND_HALF_UP).multiply(bCoinPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    dto.setPowerOfferPrice(offerPrice_double);
                    dto.setPowerOfferPriceStr(CurrencySetting.getInstance().getCurrency().getMark() + String.valueOf(offerPrice_double));
                } else {
                    // Used when the power cost is zero, since the ratio is then zero or undefined.
                    dto.setPowerOfferPrice(999999);
                    dto.setPowerOfferPriceStr(CurrencySetting.getInstance().getCurrency().getMark() + "999999");
                }
                arr.add(dto);
            }
        }
        itemVO.setEtainedPriceList(arr);
        mMachineList.setValue(itemVO);
    }

    /**
     * Sorts whatever list is currently published, which may be filtered or recomputed. The same
     * object is published again, so observers are notified.
     */
    public void sortData(boolean isAES, boolean isSortIncome) {
        PoolMachineItemVO itemVO = mMachineList.getValue();
        if (itemVO == null || itemVO.getEtainedPriceList() == null || itemVO.getEtainedPriceList().size() == 0)
            return;
        if (isAES) {
            if (isSortIncome) {
                itemVO.setEtainedPriceList(getMachineIncomeAscList(itemVO.getEtainedPriceList()));
            } else {
                itemVO.setEtainedPriceList(getMachineCloseAscList(itemVO.getEtainedPriceList()));
            }
        } else {
            if (isSortIncome) {
                itemVO.setEtainedPriceList(getMachineIncomeDesList(itemVO.getEtainedPriceList()));
            } else {
                itemVO.setEtainedPriceList(getMachineCloseDesList(itemVO.getEtainedPriceList()));
            }
        }
        mMachineList.setValue(itemVO);
    }


    @Override
    protected void handleCurrentData(PoolMachineItemVO itemVO) {
        PoolMachineItemVO home = new PoolMachineItemVO();
        home.setUpdateTime(itemVO.getUpdateTime());
        List<PoolMinerModelListDTO> list = getMachineIncomeAscList(allMachineDto);
        home.setEtainedPriceList(list);
        mCurrentListVo = home;
        mAllListVo = home;
    }

    /**
     * Sets each supported coin's icon URL before publishing; a null model or null detail list
     * publishes null.
     */
    public void handleList(PoolMinerModelListDTO poolMinerModelListDTO) {
        if (poolMinerModelListDTO == null || poolMinerModelListDTO.getSupportCoinsDeltail() == null) {
            list.setValue(null);
        } else {
            for (SupportCoinsDeltailDTO s : poolMinerModelListDTO.getSupportCoinsDeltail()) {
                s.setCoinUrl(ResourceUtil.getImageUrl(s.getCoinType()));
            }
            list.setValue(poolMinerModelListDTO.getSupportCoinsDeltail());
        }
    }

    @Override
    protected void handleCoinList(PoolMachineItemDTO itemDTO) {
        if (itemDTO == null) return;
        CoinInfoBinding info = new CoinInfoBinding();
        info.setCoinName(itemDTO.getCoinType());
        info.setCoinType(itemDTO.getCoinType());
        info.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + itemDTO.getCoinType().toUpperCase() + ".png");
        info.setHashRate("100");
        info.setCoinPriceCny(itemDTO.getCoinPriceCny());
        info.setCoinPriceUsd(itemDTO.getCoinPriceUsd());
        if (itemDTO.getCoinType().equals("SHA256")) {
            info.setCoinTypeCategory("1");
        } else {
            info.setCoinTypeCategory("0");
        }
        mCoins.add(info);
    }

    @Override
    protected void handleMachineCompany(PoolMinerModelListDTO poolMinerModelListDTO) {
        if (poolMinerModelListDTO == null) return;
        String machineType = LanguageSettings.getInstance().isChinese() ? poolMinerModelListDTO.getMinerCn() : poolMinerModelListDTO.getMinerEn();
        for (MachineTypeBean machineTypeBean : mMachineTypes) {
            if (machineTypeBean.getMachineName().equals(machineType)) {
                return;
            }
        }
        MachineTypeBean machineTypeBean = new MachineTypeBean();
        machineTypeBean.setMachineName(machineType);
        mMachineTypes.add(machineTypeBean);
    }

    public List<CoinInfoBinding> getmCoins() {
        return mCoins;
    }

    /**
     * Replacing the list drops the synthetic "all" entry unless the new list includes it.
     */
    public void setmCoins(List<CoinInfoBinding> mCoins) {
        this.mCoins = mCoins;
    }

    public List<MachineTypeBean> getMachineTypes() {
        return mMachineTypes;
    }

    public void setmMachineTypes(List<MachineTypeBean> mMachineTypes) {
        this.mMachineTypes = mMachineTypes;
    }

    public String getSelectCoin() {
        return mSelectCoin;
    }


    public String getSelectMachineType() {
        return mSelectMachineType;
    }

    /**
     * Publishes the choice, then re-filters with the upper-cased search text; a null search is
     * passed through as null.
     */
    public void setSelectMachineType(String mSelectMachineType) {
        this.mSelectMachineType = mSelectMachineType;
        selectMachineTypeLD.setValue(mSelectMachineType);
        filterData(mSelectCoin, mSelectMachineType, mSearchTxt == null ? null : mSearchTxt.toUpperCase());
    }

    public void setSelectCoin(String mSelectCoin) {
        this.mSelectCoin = mSelectCoin;
        selectCoinLD.setValue(mSelectCoin);
        filterData(mSelectCoin, mSelectMachineType, mSearchTxt == null ? null : mSearchTxt.toUpperCase());
    }

    public boolean isAESSort() {
        return isAESSort;
    }

    public void setAESSort(boolean AESSort) {
        isAESSort = AESSort;
    }

    public String getmSearchTxt() {
        return mSearchTxt;
    }

    /**
     * A null argument is stored, then throws NullPointerException at toUpperCase before any
     * filtering.
     */
    public void setmSearchTxt(String mSearchTxt) {
        this.mSearchTxt = mSearchTxt;
        // The raw text is stored, but the upper-cased text is used for filtering. The setters
        // above upper-case the stored text as well.
        filterData(mSelectCoin, mSelectMachineType, mSearchTxt.toUpperCase());
    }

    public MutableLiveData<String> getSelectCoinLD() {
        return selectCoinLD;
    }

    public MutableLiveData<String> getSelectMachineTypeLD() {
        return selectMachineTypeLD;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }
}
