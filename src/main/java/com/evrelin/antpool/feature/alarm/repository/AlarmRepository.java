/*
 * Exposes the alarm feature's server queries and updates as LiveData. Eight methods each wrap one
 * ApiManager call in a new anonymous NetworkBoundResource, whose createCall supplies the request
 * task and whose asLiveData gives the Resource stream the caller observes. The last method makes
 * no request and returns a fixed list of unit entries for a coin type.
 */
package com.evrelin.antpool.feature.alarm.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.evrelin.antpool.feature.IncomeUnitBean;
import com.evrelin.antpool.feature.alarm.bean.AlarmSettingsReq;
import com.evrelin.antpool.feature.alarm.bean.ContactDelReq;
import com.evrelin.antpool.feature.alarm.bean.ContactEditReq;
import com.evrelin.antpool.feature.alarm.dto.AlarmStatusDTO;
import com.evrelin.antpool.feature.alarm.vo.AccountVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmCoinsVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmContactVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.NetworkBoundResource;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供从网络查询期望数据的方法
 */
public class AlarmRepository {

    /**
     * A new NetworkBoundResource is built on every call; this class caches nothing between calls.
     */
    public LiveData<Resource<AccountVO>> getAlarmAccount() {
        return new NetworkBoundResource<AccountVO>() {
            @Override
            public ITask<BaseBean<AccountVO>> createCall() {
                return ApiManager.getInstance().getApi().getAlarmUserList();
            }
        }.asLiveData();
    }

    /**
     * accountId is captured by the anonymous class and only used when createCall is invoked.
     */
    public LiveData<Resource<AlarmCoinsVO>> getAlarmCoins(String accountId) {
        return new NetworkBoundResource<AlarmCoinsVO>() {
            @Override
            public ITask<BaseBean<AlarmCoinsVO>> createCall() {
                return ApiManager.getInstance().getApi().getAlarmCoins(accountId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<AlarmStatusDTO>> getAlarmStatus(String accountId, String coinType) {
        return new NetworkBoundResource<AlarmStatusDTO>() {
            @Override
            public ITask<BaseBean<AlarmStatusDTO>> createCall() {
                return ApiManager.getInstance().getApi().getAlarmStatus(accountId, coinType);
            }
        }.asLiveData();
    }

    /**
     * settingsReq is captured by reference, so changes made to it before createCall runs are seen
     * by the request.
     */
    public LiveData<Resource<String>> setAlarmStatus(AlarmSettingsReq settingsReq) {
        return new NetworkBoundResource<String>() {
            @Override
            public ITask<BaseBean<String>> createCall() {
                return ApiManager.getInstance().getApi().setAlarmStatus(settingsReq);
            }
        }.asLiveData();
    }

    public LiveData<Resource<AlarmContactVO>> getAlarmContact(String accountId, String coinType) {
        return new NetworkBoundResource<AlarmContactVO>() {
            @Override
            public ITask<BaseBean<AlarmContactVO>> createCall() {
                return ApiManager.getInstance().getApi().getAlarmContacts(accountId, coinType);
            }
        }.asLiveData();
    }

    /**
     * Delete, add and edit all yield only a String payload, so callers rely on the Resource's
     * status rather than on returned data.
     */
    public LiveData<Resource<String>> deleteContact(ContactDelReq contactDelReq) {
        return new NetworkBoundResource<String>() {
            @Override
            public ITask<BaseBean<String>> createCall() {
                return ApiManager.getInstance().getApi().deleteContact(contactDelReq);
            }
        }.asLiveData();
    }

    public LiveData<Resource<String>> addContact(ContactEditReq contactEditReq) {
        return new NetworkBoundResource<String>() {
            @Override
            public ITask<BaseBean<String>> createCall() {
                return ApiManager.getInstance().getApi().addContact(contactEditReq);
            }
        }.asLiveData();
    }

    /**
     * Uses the same ContactEditReq type as addContact; which endpoint is hit depends only on the
     * method called, not on the request's contents.
     */
    public LiveData<Resource<String>> editContact(ContactEditReq contactEditReq) {
        return new NetworkBoundResource<String>() {
            @Override
            public ITask<BaseBean<String>> createCall() {
                return ApiManager.getInstance().getApi().editContact(contactEditReq);
            }
        }.asLiveData();
    }

    public LiveData<List<IncomeUnitBean>> getUnitList(String coinType) {
        // A MediatorLiveData with no added sources, used as a plain holder whose value is not
        // changed after this method returns.
        MediatorLiveData<List<IncomeUnitBean>> data = new MediatorLiveData<>();
        List<IncomeUnitBean> byteList = new ArrayList<>();
        // Seven entries in fixed order, each pairing a prefix with the same coinType; e.g.
        // coinType "X" gives index 1 = ("K", "X") and index 6 = ("E", "X").
        byteList.add(new IncomeUnitBean("", coinType));
        byteList.add(new IncomeUnitBean("K", coinType));
        byteList.add(new IncomeUnitBean("M", coinType));
        byteList.add(new IncomeUnitBean("G", coinType));
        byteList.add(new IncomeUnitBean("T", coinType));
        byteList.add(new IncomeUnitBean("P", coinType));
        byteList.add(new IncomeUnitBean("E", coinType));
        // setValue must run on the main thread under LiveData rules, so getUnitList must be called
        // there; observers get the list as soon as they start observing.
        data.setValue(byteList);
        return data;
    }
}
