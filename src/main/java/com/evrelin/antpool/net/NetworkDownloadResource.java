/*
 * Wraps one network task in a LiveData stream of Resource values. The constructor asks the
 * subclass for the task through createCall and starts it at once. The progress callback turns each
 * event into a Resource set on the shared MediatorLiveData: LOADING on start, PROGRESS while bytes
 * arrive, then SUCCESS or ERROR. Callers read that stream through asLiveData.
 */
package com.evrelin.antpool.net;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.util.Log;

import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.ProgressCallback;
import com.evrelin.net.task.ITask;

//这里网络缓存资源类给出自己的API网络请求接口实现
public abstract class NetworkDownloadResource<ResultData> {

    //网络请求回调的结果数据类型， 改变和修改它的值都在主线程中
    private MediatorLiveData<Resource<ResultData>> result = new MediatorLiveData<>();

    /**
     * createCall runs here, before any subclass constructor body, so an implementation must not
     * depend on subclass fields that are set in that body.
     */
    public NetworkDownloadResource() {
        createCall().request(new ProgressCallback<ResultData>() {
            @Override
            public void onProgress(long contentLength, long currentLength, int progress) {
                Log.e("NetworkDownloadResource", progress + "--");
                result.setValue(Resource.progress(contentLength, currentLength, progress));
            }

            @Override
            public void onStart() {
                result.setValue(Resource.loading(null));
            }

            @Override
            public void onSuccess(ResultData resultData, ApiResponse apiResponse) {
                // A BaseBean counts as success only when isSuccess is true and its data is
                // non-null, so a bean that reports success but carries null data is published as
                // an ERROR with the bean's own code and message.
                if (resultData instanceof BaseBean) {
                    BaseBean bean = (BaseBean) resultData;
                    if (bean.isSuccess() && bean.getData() != null) {
                        result.setValue(Resource.success(bean.getData()));
                    } else {
                        result.setValue(Resource.error(bean.getCode(), bean.getMsg(), bean.getData()));
                    }
                } else {
                    result.setValue(Resource.success(resultData));
                }
            }

            @Override
            public void onNetworkError(int code, String msg) {
                // The code passed in is not kept, so every network failure is published with code
                // "-1" and the given message.
                result.setValue(Resource.error("-1", msg, null));
            }

            @Override
            public void onFinal() {

            }
        });


    }

    // called to create the API call.
    public abstract ITask<ResultData> createCall();

    // returns a LiveData that represents the resource, implemented
    // in the base class.
    public LiveData<Resource<ResultData>> asLiveData() {
        return result;
    }
}
