/*
 * Fetches a coin's machine-income list and the electricity fees and publishes each on its own
 * LiveData. getMachineIncomeList starts both requests together, and each successful callback wraps
 * its payload in Resource.success for observers.
 */
package com.evrelin.antpool.feature.pool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.feature.pool.bean.MachineIncomeListBean;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

public class MiningMachineIncomeViewModel extends BaseViewModel {

    public MiningMachineIncomeViewModel(Application application) {
        super(application);
    }

    /**
     * Gets a value only when the income request succeeds; a failed request leaves its last value
     * in place.
     */
    public MutableLiveData<Resource<MachineIncomeListBean>> machineIncomeLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<ElectricityFeesDto>> electricityFeesDtoLiveData = new MutableLiveData<>();

    public void getMachineIncomeList(String coin) {
        // The two requests run independently, so observers may see either LiveData update first.
        // setValue works only on the main thread, so each success callback must run there.
        ApiManager.getInstance().getApi().getMachineIncomeList(coin).request(new BaseCallback<MachineIncomeListBean>() {

            @Override
            public void onSuccess(MachineIncomeListBean data, Long timeStamp) {
                machineIncomeLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });

        // The fee request ignores the coin argument, so every call fetches the same fee data.
        ApiManager.getInstance().getApi().getElectricityFees().request(new BaseCallback<ElectricityFeesDto>() {
            @Override
            public void onSuccess(ElectricityFeesDto data, Long timeStamp) {
                electricityFeesDtoLiveData.setValue(Resource.success(data));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }
}
