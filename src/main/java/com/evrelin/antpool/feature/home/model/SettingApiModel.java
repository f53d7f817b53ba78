/*
 * Reads and writes the push notification switch through the server API. Each call wraps one
 * request in a NetworkBoundResource and returns its LiveData of Resource.
 */
package com.evrelin.antpool.feature.home.model;

import android.arch.lifecycle.LiveData;

import com.evrelin.antpool.feature.home.bean.PushSwitchBean;
import com.evrelin.antpool.feature.home.bean.PushSwitchDTO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.NetworkBoundResource;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.task.ITask;

public class SettingApiModel {

    public LiveData<Resource<PushSwitchDTO>> getPushSwitch() {
        return new NetworkBoundResource<PushSwitchDTO>() {
            @Override
            public ITask<BaseBean<PushSwitchDTO>> createCall() {
                return ApiManager.getInstance().getApi().getPushSwitch();
            }
        }.asLiveData();
    }

    /**
     * data must be non-null, because its pushType, pushTypeDesc and pushSwitch fields become the
     * request arguments. The response payload is a String.
     */
    public LiveData<Resource<String>> setPushSwitch(PushSwitchBean data) {
        return new NetworkBoundResource<String>() {
            @Override
            public ITask<BaseBean<String>> createCall() {
                return ApiManager.getInstance().getApi().setPushSwitch(data.pushType,data.pushTypeDesc,data.pushSwitch);
            }
        }.asLiveData();
    }
}
