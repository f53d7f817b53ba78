/*
 * Loads the alarm account through a trigger flag: getAccountList posts true, and switchMap then
 * follows the repository's account LiveData, so observers of accountData receive its Resource
 * updates.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.repository.AlarmRepository;
import com.evrelin.antpool.feature.alarm.vo.AccountVO;
import com.evrelin.antpool.net.Resource;

public class AlarmAccountViewModel extends BaseViewModel {

    private AlarmRepository repository = new AlarmRepository();
    private MutableLiveData<Boolean> requestAccountData = new MutableLiveData<>();
    /**
     * A false flag maps to an empty MutableLiveData that never emits. Each call to getAccountList
     * re-emits true, which makes switchMap ask the repository again.
     */
    public LiveData<Resource<AccountVO>> accountData = Transformations
            .switchMap(requestAccountData, (requestAccount) -> {
                if (requestAccount) {
                    return repository.getAlarmAccount();
                }
                return new MutableLiveData<>();
            });


    public AlarmAccountViewModel(Application application) {
        super(application);
    }

    public void getAccountList() {
        requestAccountData.setValue(true);
    }

}
