/*
 * Wraps one request in LiveData. Building an instance calls createCall and starts the request at
 * once. Each callback writes a loading, success or error Resource that observers of asLiveData
 * receive.
 */
package com.evrelin.antpool.net;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.evrelin.net.task.ITask;

public abstract class NetworkBoundResource<ResultData> {
    private MediatorLiveData<Resource<ResultData>> result = new MediatorLiveData<>();

    public NetworkBoundResource() {
        // createCall runs inside this constructor, before any subclass constructor body, so it
        // must not depend on fields the subclass sets there.
        createCall().request(new BaseCallback<ResultData>() {
            @Override
            public void onStart() {
                result.setValue(Resource.loading(null));
            }

            @Override
            public void onNetworkError(int code, String message) {
                // Transport failures, which BaseCallback only logs, become an error with code -1
                // here.
                result.setValue(Resource.error("-1", message, null));
            }

            @Override
            public void onSuccess(ResultData data, Long timestamp) {
                // When ResultData is itself a BaseBean, its inner code and data decide the
                // outcome, and a success with null inner data is published as an error.
                if (data instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) data;
                    if (baseBean.isSuccess() && baseBean.getData() != null) {
                        result.setValue(Resource.success(baseBean.getData()));
                    } else {
                        result.setValue(Resource.error(baseBean.getCode(), baseBean.getMsg(), baseBean.getData()));
                    }
                } else {
                    result.setValue(Resource.success(data));
                }
            }

            @Override
            public void onError(String code, String message) {
                // BaseCallback's three-argument onError delegates here, so any error payload is
                // dropped and null data is published.
                result.setValue(Resource.error(code, message, null));
            }

            @Override
            public void onFinal() {

            }
        });
    }

    public LiveData<Resource<ResultData>> asLiveData() {
        return result;
    }

    public abstract ITask createCall();
}
