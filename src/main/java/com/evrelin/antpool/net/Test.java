/*
 * Builds a new NetworkBoundResource on each getVerify call. Its createCall asks the ApiManager
 * proxy for getVerify, and the method returns that resource's LiveData.
 */
package com.evrelin.antpool.net;

import android.arch.lifecycle.LiveData;

import com.evrelin.antpool.feature.login.bean.VerifyBean;
import com.evrelin.net.task.ITask;

public class Test {

    public LiveData<Resource<BaseBean<VerifyBean>>> getVerify() {
        return new NetworkBoundResource<BaseBean<VerifyBean>>() {
            @Override
            public ITask<BaseBean<VerifyBean>> createCall() {
                return ApiManager.getInstance().getApi().getVerify();
            }
        }.asLiveData();
    }
}
