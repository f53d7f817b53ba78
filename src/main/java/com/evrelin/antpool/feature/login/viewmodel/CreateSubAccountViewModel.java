/*
 * Creates a sub-account with the given name through the API and publishes the request's progress
 * as Resource values on one LiveData. The request callback moves the value through loading, then
 * error or success.
 */
package com.evrelin.antpool.feature.login.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.NoData;
import com.evrelin.antpool.net.Resource;

public class CreateSubAccountViewModel extends AndroidViewModel {
    /**
     * Observers first see loading, then one final state; error values carry no data.
     */
    public MutableLiveData<Resource<NoData>> createSubAccountLiveData = new MutableLiveData<>();

    public CreateSubAccountViewModel(Application application) {
        super(application);
    }

    public void createSubAccount(String subAccountName) {
        ApiManager.getInstance().getApi()
                .createSubAccount(subAccountName)
                .request(new BaseCallback<Integer>() {
                    @Override
                    public void onStart() {
                        createSubAccountLiveData.setValue(Resource.loading(null));
                    }

                    @Override
                    public void onNetworkError(int code, String error) {
                        // Network failures are reported with code "-1" so observers can tell them
                        // apart from server error codes.
                        createSubAccountLiveData.setValue(Resource.error(String.valueOf(-1), error, null));
                    }

                    @Override
                    public void onError(String code, String error) {
                        createSubAccountLiveData.setValue(Resource.error(code, error, null));
                    }

                    @Override
                    public void onSuccess(Integer integer, Long chainTime) {
                        createSubAccountLiveData.setValue(Resource.success(integer));
                    }

                    // Nothing is done on completion, since every outcome has already set the
                    // LiveData.
                    @Override
                    public void onFinal() {

                    }
                });
    }
}
