/*
 * Backs a mining-machine calculator screen. It loads the full machine list, regroups it per coin
 * into machine types and their models, tracks the chosen coin, type and model, and turns a
 * calculation response into formatted display strings. getAllMachineList feeds
 * handleMachineListForSelectData, which fills mSelectData and then calls updateSelectUI and
 * initDialgData to publish the current selection and the option lists through LiveData.
 * updateSelectUI and initDialgData only read mSelectData, so they match nothing until a list has
 * loaded. getCalculatorResult sends the chosen parameters and hands the reply to
 * handleCalculatorResult, which posts a CalculatorResultVo; both requests report their end through
 * mLoadStatus.
 */
package com.evrelin.antpool.feature.machine.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.machine.bean.CalculatorParams;
import com.evrelin.antpool.feature.machine.bean.CalculatorResultVo;
import com.evrelin.antpool.feature.machine.bean.MachineCalculatorDTO;
import com.evrelin.antpool.feature.machine.bean.MachineModeBean;
import com.evrelin.antpool.feature.machine.bean.MachineTypeBean;
import com.evrelin.antpool.feature.machine.bean.SelectMachineCalculatorData;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMachineListDTO;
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
import java.util.List;

/**
 * 矿机计算器 viewmodel
 */
public class MachineCalculatorViewModel extends PoolIndexViewModel {

    protected MutableLiveData<List<SelectMachineCalculatorData>> mSelectDataLD = new MutableLiveData<>();
    /**
     * Machine types offered for the selected coin; replaced when the coin changes or the list
     * loads.
     */
    protected MutableLiveData<List<MachineTypeBean>> mSelectMachineTypeInfoLD = new MutableLiveData<>();
    /**
     * Models offered for the selected machine type, replaced together with the type or coin
     * selection.
     */
    protected MutableLiveData<List<MachineModeBean>> mSelectMachineModeInfoLD = new MutableLiveData<>();
    /**
     * Support-coin details posted by handleList, each with its icon URL already filled in.
     */
    protected MutableLiveData<List<SupportCoinsDeltailDTO>> list = new MutableLiveData<>();
    /**
     * Current selections as LiveData; the setters below keep these in step with the plain string
     * fields, except the String overload of setmSelectMachineMode.
     */
    protected MutableLiveData<CoinInfoBinding> selectCoinLD = new MutableLiveData<>();
    protected MutableLiveData<String> selectMachineTypeLD = new MutableLiveData<>();
    protected MutableLiveData<MachineModeBean> selectMachineModeLD = new MutableLiveData<>();
    /**
     * Latest formatted calculation, posted by handleCalculatorResult only after every field is
     * built.
     */
    protected MutableLiveData<CalculatorResultVo> mCalculatorResult = new MutableLiveData<>();
    /**
     * Set to true by updateSelectUI when the chosen coin has no machine types.
     */
    protected MutableLiveData<Boolean> isNoMatching = new MutableLiveData<>();

    /**
     * Coin entries appended by handleCoinList, one per machine-list item processed.
     */
    private List<CoinInfoBinding> mCoins = new ArrayList<>();
    /**
     * Last machine-list response that had a non-empty item list.
     */
    private PoolMachineListDTO mAllMachineLists;
    /**
     * Plain-string selections used for the equality checks in updateSelectUI and initDialgData.
     */
    private String mSelectCoin;
    private String mSelectMachineType;
    private String mSelectMachineMode;
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();

    /**
     * One entry per coin item from the machine list, each holding its grouped machine types and
     * models; every selection method looks up names here.
     */
    private List<SelectMachineCalculatorData> mSelectData;

    public MachineCalculatorViewModel(Application application) {
        super(application);


        // 设置初始值
        setSelectCoin("BTC");
        // The default type is the localized machine_ant string, so it matches a type only when
        // getMinerCn or getMinerEn for the current language returns that same text.
        setSelectMachineType(AppApplication.getInstance().getString(R.string.machine_ant));
        // The String overload sets only the name, so selectMachineModeLD stays empty until
        // updateSelectUI finds a bean with this name after loading.
        setmSelectMachineMode("S19Pro");

        // Must exist before any load, since updateSelectUI and initDialgData iterate it.
        mSelectData = new ArrayList<>();
    }

    /**
     * Returns the model list unchanged, so every model is kept.
     */
    @Override
    protected List<PoolMinerModelListDTO> machineTypeFilter(List<PoolMinerModelListDTO> list) {
        return list;
    }

    /**
     * Requests the full machine list and dispatches each response by business code. Completion and
     * error both mark loading finished, so observers of getLoadStatus stop waiting either way.
     */
    public void getAllMachineList() {
        Observer mObserverHashRate = new Observer<Resource<?>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> p) {
                // Codes other than 11006 and 11007 are ignored.
                switch (p.getBusinessCode()) {
                    case 11006://获取全部机型
                        handleMachineListForSelectData(p);
                        break;
                    case 11007:
                        handleElectricityFees(p);
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors and completion post the same status, so observers cannot tell them apart
                // from this value.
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
        };

        // mPoolApiModel comes from PoolIndexViewModel; the observer above receives its results.
        mPoolApiModel.getMachineAllList(mObserverHashRate);
    }

    /**
     * Turns a successful machine-list response into mSelectData: one SelectMachineCalculatorData
     * per coin item, with machine types built by grouping models under their localized miner name.
     * A failed response, or one with null or empty items, leaves all state unchanged. Entries are
     * appended, so each successful call adds to mSelectData and mCoins.
     */
    protected void handleMachineListForSelectData(Resource<?> p) {
        if (p.isSuccess()) {
            // The cast expects this response code to carry a PoolMachineListDTO payload.
            PoolMachineListDTO data = (PoolMachineListDTO) p.getData();
            PoolMachineItemVO item = new PoolMachineItemVO();
            if (data != null && data.items != null && !data.items.isEmpty()) {
                mAllMachineLists = data;
                for (PoolMachineItemDTO dtoITem : data.items) {

                    // Also records the coin in mCoins through the override further down.
                    handleCoinList(dtoITem);

                    SelectMachineCalculatorData data1 = new SelectMachineCalculatorData();
                    data1.coinName = dtoITem.getCoinType();
                    // The icon URL uses the upper-cased coin type, e.g. "btc" gives
                    // POOL_RESOURCE_ICON_IMAGE_URL + "BTC.png".
                    data1.url = Env.POOL_RESOURCE_ICON_IMAGE_URL + dtoITem.getCoinType().toUpperCase() + ".png";
                    List<MachineTypeBean> machineTypeBeans = new ArrayList<>();
                    data1.machineInfo = machineTypeBeans;
                    if (dtoITem.getMinerModelList() != null) {
                        for (PoolMinerModelListDTO orderItem : dtoITem.getMinerModelList()) {
                            // Created for every model but added only when no type with the same
                            // name exists yet in this coin entry.
                            MachineTypeBean machineTypeBean = new MachineTypeBean();
                            if (orderItem != null) {
                                String model = "";
                                boolean isCny = false;
                                // Both currency cases take the same model name and differ only in
                                // isCny; a currency matching neither case leaves model empty and
                                // isCny false.
                                switch (CurrencySetting.getInstance().getCurrency()) {
                                    case CNY:
                                        model = orderItem.getModel();
                                        isCny = true;
                                        break;
                                    case Usd:
                                        model = orderItem.getModel();
                                        isCny = false;
                                        break;
                                }
                                String minerType = "";
                                // The type name, and so the grouping key, follows the app
                                // language, so the same data groups under Chinese or English miner
                                // names.
                                if (LanguageSettings.getInstance().isChinese()) {
                                    minerType = orderItem.getMinerCn();
                                } else {
                                    minerType = orderItem.getMinerEn();
                                }

                                MachineModeBean modeLists = new MachineModeBean();
                                modeLists.machineModeName = model;
                                modeLists.setIsCny(isCny);

                                // Coin prices keep 2 decimals for CNY and 4 for USD, rounding half
                                // up, e.g. "12.345" becomes "12.35" and "0.123456" becomes
                                // "0.1235".
                                modeLists.setCoinPriceCny(new BigDecimal(dtoITem.getCoinPriceCny()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                modeLists.setCoinPriceUsd(new BigDecimal(dtoITem.getCoinPriceUsd()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString()+"");

                                // Power, miner prices and hash rate are rounded half up to whole
                                // numbers, e.g. "3250.5" becomes "3251".
                                modeLists.setPow(new BigDecimal(orderItem.getPow()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                modeLists.setPowUnit(orderItem.getPowUnit());
                                // Difficulty is set only when the network value is non-empty,
                                // since new BigDecimal throws NumberFormatException on an empty
                                // string.
                                if (!TextUtils.isEmpty(dtoITem.getNetworkDiff())) {
                                    modeLists.setDiff(new BigDecimal(dtoITem.getNetworkDiff()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                }
                                modeLists.setMinerPriceCny(new BigDecimal(orderItem.getMinerPriceCny()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                modeLists.setMinerPriceusd(new BigDecimal(orderItem.getMinerPriceUsd()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                modeLists.setHashRate(new BigDecimal(orderItem.getHashrate()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                modeLists.setHashRateUnit(orderItem.getHashrateUnit());
                                modeLists.setId(orderItem.getId());
                                machineTypeBean.setMachineName(minerType);
                                machineTypeBean.getModeLists().add(modeLists);


                                // 同名机型已存在时并入其型号列表，否则作为新机型加入
                                boolean isSameType = true;
                                // isSameType stays true only when no type in data1 already has
                                // this name; on a match a freshly built copy of the model is
                                // appended to that type instead. Example: models X1 and X2 under
                                // miner name M and X3 under N give types M [X1, X2] and N [X3].
                                for (MachineTypeBean beans : data1.machineInfo) {
                                    if (beans.getMachineName().equals(minerType)) {
                                        isSameType = false;
                                        // Rebuilt from the same values as modeLists, so the bean
                                        // added here is separate from the one held by the
                                        // discarded machineTypeBean.
                                        MachineModeBean modeLists1 = new MachineModeBean();
                                        modeLists1.machineModeName = model;
                                        modeLists1.setIsCny(isCny);

                                        modeLists1.setCoinPriceCny(new BigDecimal(dtoITem.getCoinPriceCny()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        modeLists1.setCoinPriceUsd(new BigDecimal(dtoITem.getCoinPriceUsd()).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString()+"");

                                        modeLists1.setPow(new BigDecimal(orderItem.getPow()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        modeLists1.setPowUnit(orderItem.getPowUnit());
                                        if (!TextUtils.isEmpty(dtoITem.getNetworkDiff())) {
                                            modeLists1.setDiff(new BigDecimal(dtoITem.getNetworkDiff()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        }
                                        modeLists1.setMinerPriceCny(new BigDecimal(orderItem.getMinerPriceCny()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        modeLists1.setMinerPriceusd(new BigDecimal(orderItem.getMinerPriceUsd()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        modeLists1.setHashRate(new BigDecimal(orderItem.getHashrate()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                                        modeLists1.setHashRateUnit(orderItem.getHashrateUnit());
                                        modeLists1.setId(orderItem.getId());
                                        beans.getModeLists().add(modeLists1);
                                    }

                                }
                                // Only a new name adds a type, which keeps type names unique
                                // within each coin entry.
                                if (isSameType) {
                                    data1.machineInfo.add(machineTypeBean);
                                }
                            }

                        }
                    }


                    // A coin with no models still gets an entry with an empty type list, which
                    // updateSelectUI reports through isNoMatching.
                    mSelectData.add(data1);
                }

                // isNoToast true forces the mode stage of updateSelectUI to run even when nothing
                // changed, so the current mode name is resolved to its bean and posted.
                updateSelectUI(mSelectCoin, mSelectMachineType, mSelectMachineMode, true);
                // Runs after updateSelectUI so it reads any selection that call changed.
                initDialgData(mSelectCoin);
            }
        }
    }

    /**
     * Publishes the type list for the given coin, the model list of the current type, and the bean
     * of the current mode. Only the first entry whose coinName matches is used; the break ends the
     * loop after it even when it has no types. Nothing is posted when no entry matches.
     */
    private void initDialgData(String mSelectCoin) {
        for (SelectMachineCalculatorData beans : mSelectData) {
            if (!beans.coinName.equals(mSelectCoin)) continue;
            if (beans.machineInfo.size() > 0) {
                mSelectMachineTypeInfoLD.setValue(beans.machineInfo);

                for (MachineTypeBean machineTypeBean : beans.machineInfo) {
                    if (machineTypeBean.getMachineName().equals(mSelectMachineType)) {
                        if (machineTypeBean.getModeLists() != null && machineTypeBean.getModeLists().size() > 0) {
                            mSelectMachineModeInfoLD.setValue(machineTypeBean.getModeLists());

                            for (MachineModeBean machineModeBean : machineTypeBean.getModeLists()) {
                                // Every matching name posts, so with duplicate model names the
                                // last one ends up in selectMachineModeLD.
                                if (mSelectMachineMode.equals(machineModeBean.machineModeName)) {
                                    selectMachineModeLD.setValue(machineModeBean);
                                }
                            }
                        }
                    }


                }
            }
            break;
        }
    }

    /**
     * Applies a selection of coin (position1), type (position2) and mode (position3) in three
     * stages, each compared with the current fields. A new coin selects that coin's first type and
     * first model. A new type under position1 selects its first model and returns at once, so
     * position3 is then ignored. Otherwise the mode stage picks the model named position3.
     * Example: from BTC, a call with coin "LTC" selects LTC and its first type T; if position2 is
     * not T, stage two switches to position2 when LTC has it.
     */
    public void updateSelectUI(String position1, String position2, String position3, boolean isNoToast) {
        // Every entry with this coin name is processed, not just the first.
        if (!position1.equals(mSelectCoin)) {
            for (SelectMachineCalculatorData beans : mSelectData) {
                if (beans.coinName.equals(position1)) {
                    setSelectCoin(position1);
                    if (beans.machineInfo != null && beans.machineInfo.size() > 0) {
                        mSelectMachineTypeInfoLD.setValue(beans.machineInfo);

                        // Picks the first type and, when it has models, its first model; the mode
                        // LiveData is updated through the bean overload.
                        setSelectMachineType(beans.machineInfo.get(0).getMachineName());
                        if (beans.machineInfo.get(0).getModeLists().size() > 0) {

                            mSelectMachineModeInfoLD.setValue(beans.machineInfo.get(0).getModeLists());
                            setmSelectMachineMode(beans.machineInfo.get(0).getModeLists().get(0));
                        }
                    } else {
                        // A coin without types clears both option lists and flags isNoMatching;
                        // the type and mode fields keep their old values.
                        mSelectMachineTypeInfoLD.setValue(new ArrayList<MachineTypeBean>());
                        isNoMatching.setValue(true);
                        mSelectMachineModeInfoLD.setValue(new ArrayList<MachineModeBean>());
                    }
                }
            }
        }
        // Compared with mSelectMachineType after stage one, so a coin change that already selected
        // this type skips this stage.
        if (!position2.equals(mSelectMachineType)) {
            for (SelectMachineCalculatorData beans : mSelectData) {
                if (beans.coinName.equals(position1) && beans.machineInfo.size() > 0) {
                    for (MachineTypeBean type : beans.machineInfo) {
                        if (type.getMachineName().equals(position2)) {
                            setSelectMachineType(position2);
                            if (type.getModeLists().size() > 0) {
                                mSelectMachineModeInfoLD.setValue(type.getModeLists());
                                setmSelectMachineMode(type.getModeLists().get(0));
                            }

                            // Returns after the first type match, skipping the mode stage.
                            return;
                        }
                    }
                }
            }
        }
        // Runs when the mode changed, when no mode name is set, or when isNoToast is true, as on
        // the initial load. A position3 found under no matching coin and type leaves the selection
        // unchanged.
        if (!position3.equals(mSelectMachineMode) || TextUtils.isEmpty(mSelectMachineMode) || isNoToast) {
            for (SelectMachineCalculatorData beans : mSelectData) {
                if (beans.coinName.equals(position1) && beans.machineInfo.size() > 0) {
                    for (MachineTypeBean type : beans.machineInfo) {
                        if (type.getMachineName().equals(position2) && type.getModeLists().size() > 0) {
                            for (MachineModeBean modes : type.getModeLists())
                                if (modes.machineModeName.equals(position3)) {
                                    setmSelectMachineMode(modes);
                                }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends calculatorParams to the calculator endpoint; each emitted result goes to
     * handleCalculatorResult, and completion or error marks loading finished.
     */
    public void getCalculatorResult(CalculatorParams calculatorParams) {
        Observer mObserverHashRate = new Observer<Resource<?>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> p) {
                handleCalculatorResult(p);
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
        };

        mPoolApiModel.getMachineCalculatorData(calculatorParams, mObserverHashRate);
    }

    /**
     * Builds the display strings of a CalculatorResultVo from a MachineCalculatorDTO for the
     * current currency, then posts it to mCalculatorResult. Coin amounts keep 8 decimals with the
     * coin name appended; money strings are the currency mark plus the server value as sent. A
     * failed response posts its message as an error toast instead. Any exception while building is
     * caught, and nothing is posted for that response.
     */
    private void handleCalculatorResult(Resource<?> p) {
        try {
            if (p.isSuccess()) {
                CalculatorResultVo result = new CalculatorResultVo();
                MachineCalculatorDTO data = (MachineCalculatorDTO) p.getData();
                // roi is turned into a percentage with 2 decimals, e.g. "0.1234" becomes "12.34".
                result.setHuibaolv(new BigDecimal(data.roi).multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                // Day counts are rounded half up to whole numbers, e.g. "182.5" becomes "183".
                result.setHuibentianshu(new BigDecimal(data.payBackTime).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                result.setWakuangtianshu(new BigDecimal(data.miningTime).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()+"");
                String coinType = "";
                // A SHA256 coin type is shown as BTC in every amount string.
                if (data.coinType.equals("SHA256")) {
                    coinType = "BTC";
                } else {
                    coinType = data.coinType;
                }
                // 挖矿产出为 0 时用极小值代替，避免下面求占比时除以 0
                if (data.nowEarn.miningCoinCny.equals("0")) {
                    // The check matches the exact text "0". The replacement also becomes the money
                    // value shown in the output strings built below.
                    data.nowEarn.miningCoinCny = "0.001";
                }
                if (data.nowEarn.miningCoinUsd.equals("0")) {
                    data.nowEarn.miningCoinUsd = "0.001";
                }
                // The USD and CNY branches fill the same fields from the Usd or Cny values; any
                // other currency leaves only the roi and day fields set.
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case Usd:
                        // Output text is the amount to 8 places, the coin, then " ," and the mark
                        // with the money value, e.g. "0.00012345 BTC ,mark 5.10".
                        result.setWakuangchanchu1(new BigDecimal(data.nowEarn.miningCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType + " ," + CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.miningCoinUsd);
                        result.setWakuangchuanchu2(new BigDecimal(data.miningEarn.miningCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType + " ," + CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.miningCoinUsd);
                        result.setDianfeichenben(new BigDecimal(data.nowEarn.electricityCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setDianfeichenbenMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.electricityCoinUsd);

                        result.setDianfeichenben2(new BigDecimal(data.miningEarn.electricityCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setDianfeichenben2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.electricityCoinUsd);

                        // Each share divides by the mining value and rounds the quotient to 2
                        // places before multiplying by 100, so shares are whole percents: 3.00 /
                        // 12.00 = 0.25 gives "25.00%", and 1 / 3 = 0.33 gives "33.00%".
                        result.setDianfeichenbenzhanbi(new BigDecimal(data.nowEarn.electricityCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        // Float form of the same share, for consumers that need a number rather
                        // than text.
                        result.setDianfeichenbenzhanbiValue(new BigDecimal(data.nowEarn.electricityCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setDianfeichenbenzhanbi2(new BigDecimal(data.miningEarn.electricityCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setDianfeichenbenzhanbi2Value(new BigDecimal(data.miningEarn.electricityCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setQitachengben(new BigDecimal(data.nowEarn.otherCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setQitachengbenMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.otherCoinUsd);

                        result.setQitachengben2(new BigDecimal(data.miningEarn.otherCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setQitachengben2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.otherCoinUsd);

                        result.setQitachengbenzhanbi(new BigDecimal(data.nowEarn.otherCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setQitachengbenzhanbiValue(new BigDecimal(data.nowEarn.otherCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setQitachengbenzhanbi2(new BigDecimal(data.miningEarn.otherCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setQitachengbenzhanbi2Value(new BigDecimal(data.miningEarn.otherCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        // notRecovery is true when today's net coin amount, rounded to 8 places,
                        // is zero or negative; e.g. 0.000000004 rounds to 0 and counts as not
                        // recovered.
                        if(new BigDecimal(data.nowEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue()>0){
                            result.setNotRecovery(false);
                        }else {
                            result.setNotRecovery(true);
                        }
                        result.setJingshouyi(new BigDecimal(data.nowEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setJingshouyiMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.earnCoinUsd);

                        result.setJingshouyi2(new BigDecimal(data.miningEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setJingshouyi2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.earnCoinUsd);

                        result.setJingshouyizhanbi(new BigDecimal(data.nowEarn.earnCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setJingshouyizhanbiValue(new BigDecimal(data.nowEarn.earnCoinUsd).divide(new BigDecimal(data.nowEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setJingshouyizhanbi2(new BigDecimal(data.miningEarn.earnCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setJingshouyizhanbi2Value(new BigDecimal(data.miningEarn.earnCoinUsd).divide(new BigDecimal(data.miningEarn.miningCoinUsd), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());
                        break;
                    // Mirrors the USD branch field for field, reading the Cny values instead.
                    case CNY:
                        result.setWakuangchanchu1(new BigDecimal(data.nowEarn.miningCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType + " ," + CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.miningCoinCny);
                        result.setWakuangchuanchu2(new BigDecimal(data.miningEarn.miningCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType + " ," + CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.miningCoinCny);
                        result.setDianfeichenben(new BigDecimal(data.nowEarn.electricityCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setDianfeichenbenMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.electricityCoinCny);

                        result.setDianfeichenben2(new BigDecimal(data.miningEarn.electricityCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setDianfeichenben2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.electricityCoinCny);

                        result.setDianfeichenbenzhanbi(new BigDecimal(data.nowEarn.electricityCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setDianfeichenbenzhanbiValue(new BigDecimal(data.nowEarn.electricityCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setDianfeichenbenzhanbi2(new BigDecimal(data.miningEarn.electricityCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setDianfeichenbenzhanbi2Value(new BigDecimal(data.miningEarn.electricityCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setQitachengben(new BigDecimal(data.nowEarn.otherCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setQitachengbenMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.otherCoinCny);

                        result.setQitachengben2(new BigDecimal(data.miningEarn.otherCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setQitachengben2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.otherCoinCny);

                        result.setQitachengbenzhanbi(new BigDecimal(data.nowEarn.otherCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setQitachengbenzhanbiValue(new BigDecimal(data.nowEarn.otherCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setQitachengbenzhanbi2(new BigDecimal(data.miningEarn.otherCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setQitachengbenzhanbi2Value(new BigDecimal(data.miningEarn.otherCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());


                        // Same rule as in the USD branch. It reads the coin amount, so the outcome
                        // does not depend on currency.
                        if(new BigDecimal(data.nowEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue()>0){
                            result.setNotRecovery(false);
                        }else {
                            result.setNotRecovery(true);
                        }
                        result.setJingshouyi(new BigDecimal(data.nowEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setJingshouyiMoney(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.nowEarn.earnCoinCny);

                        result.setJingshouyi2(new BigDecimal(data.miningEarn.earnCoinAmount).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString() + " " + coinType);
                        result.setJingshouyi2Money(CurrencySetting.getInstance().getCurrency().getMark() + " " + data.miningEarn.earnCoinCny);

                        result.setJingshouyizhanbi(new BigDecimal(data.nowEarn.earnCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setJingshouyizhanbiValue(new BigDecimal(data.nowEarn.earnCoinCny).divide(new BigDecimal(data.nowEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());

                        result.setJingshouyizhanbi2(new BigDecimal(data.miningEarn.earnCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).toPlainString() + "%");
                        result.setJingshouyizhanbi2Value(new BigDecimal(data.miningEarn.earnCoinCny).divide(new BigDecimal(data.miningEarn.miningCoinCny), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("100")).floatValue());
                        break;
                }


                mCalculatorResult.setValue(result);

            } else {
                // On failure the server message is shown as a toast, and mCalculatorResult keeps
                // its previous value.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(p.getMessage());
                mLoadStatus.setValue(loadStatusVO);
            }
        } catch (Exception e) {

        }

    }

    public MutableLiveData<CalculatorResultVo> getmCalculatorResult() {
        return mCalculatorResult;
    }

    /**
     * Fills each support coin's icon URL from its coin type, then posts the whole list to list.
     */
    public void handleList(PoolMinerModelListDTO data) {
        if (data != null && data.getSupportCoinsDeltail() != null) {
            for (SupportCoinsDeltailDTO item : data.getSupportCoinsDeltail()) {
                item.setCoinUrl(ResourceUtil.getImageUrl(item.getCoinType()));
            }
        }
        list.setValue(data.getSupportCoinsDeltail());
    }


    /**
     * 处理币种列表
     */
    @Override
    protected void handleCoinList(PoolMachineItemDTO data2) {
        // Appends one CoinInfoBinding per call without checking for an existing entry. The hash
        // rate is fixed at "100"; a SHA256 type gets category "1", and every other type gets "0".
        if (data2 != null) {
            CoinInfoBinding item = new CoinInfoBinding();
            item.setCoinName(data2.getCoinType());
            item.setCoinType(data2.getCoinType());
            item.setIconUrl(Env.POOL_RESOURCE_ICON_IMAGE_URL + data2.getCoinType().toUpperCase() + ".png");
            item.setHashRate("100");
            if (data2.getCoinType().equals("SHA256")) {
                item.setCoinTypeCategory("1");
            } else {
                item.setCoinTypeCategory("0");
            }

            mCoins.add(item);
        }
    }

    /**
     * Returns the held list itself, so callers see later appends.
     */
    public List<CoinInfoBinding> getmCoins() {
        return mCoins;
    }

    public void setmCoins(List<CoinInfoBinding> mCoins) {
        // Replaces the list reference, so later handleCoinList calls append to the list passed in.
        this.mCoins = mCoins;
    }

    public String getSelectCoin() {
        return mSelectCoin;
    }

    public String getSelectMachineType() {
        return mSelectMachineType;
    }

    /**
     * Updates the compared string and its LiveData together.
     */
    public void setSelectMachineType(String mSelectMachineType) {
        this.mSelectMachineType = mSelectMachineType;
        selectMachineTypeLD.setValue(mSelectMachineType);
    }

    /**
     * Publishes a new CoinInfoBinding carrying only type, name and icon URL, not the fuller entry
     * kept in mCoins.
     */
    public void setSelectCoin(String mSelectCoin) {
        this.mSelectCoin = mSelectCoin;

        CoinInfoBinding data = new CoinInfoBinding();
        data.setCoinType(mSelectCoin);
        data.setCoinName(mSelectCoin);
        data.setIconUrl(ResourceUtil.getImageUrl(mSelectCoin));
        selectCoinLD.setValue(data);
    }

    public String getmSelectMachineMode() {
        return mSelectMachineMode;
    }

    /**
     * Sets the compared name and publishes the whole bean; use this overload when observers must
     * see the change.
     */
    public void setmSelectMachineMode(MachineModeBean data) {
        this.mSelectMachineMode = data.machineModeName;
        selectMachineModeLD.setValue(data);
    }

    public MutableLiveData<CoinInfoBinding> getSelectCoinLD() {
        return selectCoinLD;
    }

    public MutableLiveData<String> getSelectMachineTypeLD() {
        return selectMachineTypeLD;
    }

    public MutableLiveData<MachineModeBean> getSelectMachineModeLD() {
        return selectMachineModeLD;
    }

    public MutableLiveData<List<SelectMachineCalculatorData>> getmSelectDataLD() {
        return mSelectDataLD;
    }

    /**
     * Replacing a LiveData object leaves observers attached to the old instance, which then gets
     * no further values.
     */
    public void setmSelectDataLD(MutableLiveData<List<SelectMachineCalculatorData>> mSelectDataLD) {
        this.mSelectDataLD = mSelectDataLD;
    }

    public MutableLiveData<List<MachineTypeBean>> getmSelectMachineTypeInfoLD() {
        return mSelectMachineTypeInfoLD;
    }

    public void setmSelectMachineTypeInfoLD(MutableLiveData<List<MachineTypeBean>> mSelectMachineTypeInfoLD) {
        this.mSelectMachineTypeInfoLD = mSelectMachineTypeInfoLD;
    }

    public MutableLiveData<List<MachineModeBean>> getmSelectMachineModeInfoLD() {
        return mSelectMachineModeInfoLD;
    }

    public void setmSelectMachineModeInfoLD(MutableLiveData<List<MachineModeBean>> mSelectMachineModeInfoLD) {
        this.mSelectMachineModeInfoLD = mSelectMachineModeInfoLD;
    }

    /**
     * Emits finishLoading when either request completes or fails, and an error toast when a
     * calculation fails.
     */
    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Sets only the name; selectMachineModeLD is not updated.
     */
    public void setmSelectMachineMode(String mSelectMachineMode) {
        this.mSelectMachineMode = mSelectMachineMode;
    }

    public MutableLiveData<Boolean> getIsNoMatching() {
        return isNoMatching;
    }
}
