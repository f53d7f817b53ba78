/*
 * Holds the coin list for one wallet and republishes whatever list the caller passes to
 * loadCoinListData. The type string defaults to "0" until setType changes it.
 */
package com.evrelin.antpool.feature.pool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

import java.util.List;

/**
 * 钱包币种信息管理 {@link BaseViewModel}
 */

public class PoolCoinViewModel extends BaseViewModel {
    private MutableLiveData<List<CoinInfoBinding>> mCoinList = new MutableLiveData<>();// 当前钱包下的币种数据
    private String mType = "0";

    public PoolCoinViewModel(Application application) {
        super(application);
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Posts the given list as-is with no copying or filtering, so null or empty lists reach
     * observers unchanged.
     */
    public void loadCoinListData(List<CoinInfoBinding> coinListBeans) {
        mCoinList.setValue(coinListBeans);
    }

    public MutableLiveData<List<CoinInfoBinding>> getCoinList() {
        return mCoinList;
    }
}
