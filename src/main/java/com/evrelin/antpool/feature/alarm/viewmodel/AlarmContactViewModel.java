/*
 * Loads the alarm contacts for a user and coin, and deletes contacts. Each action posts a request
 * to a MutableLiveData that switchMap turns into a repository call, and contactData and
 * deleteResult carry the resulting Resources.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.bean.CoinReq;
import com.evrelin.antpool.feature.alarm.bean.ContactDelReq;
import com.evrelin.antpool.feature.alarm.repository.AlarmRepository;
import com.evrelin.antpool.feature.alarm.vo.AlarmContactVO;
import com.evrelin.antpool.net.Resource;

import java.util.Objects;

public class AlarmContactViewModel extends BaseViewModel {

    private AlarmRepository repository = new AlarmRepository();
    private MutableLiveData<CoinReq> coinReq = new MutableLiveData<>();
    private MutableLiveData<ContactDelReq> deleteReq = new MutableLiveData<>();
    public LiveData<Resource<AlarmContactVO>> contactData = Transformations
            .switchMap(coinReq, (request) -> {
                // CoinReq's ifExists hands userId and coinType to the lookup, and the LiveData it
                // returns becomes what contactData follows.
                return request.ifExists((userId, coinType) -> repository.getAlarmContact(userId, coinType));
            });
    public LiveData<Resource<String>> deleteResult = Transformations
            .switchMap(deleteReq, (request) -> {
                return request.ifExists(realRequest -> repository.deleteContact(realRequest));
            });


    public AlarmContactViewModel(Application application) {
        super(application);
    }

    public void getAlarmContact(final String userId, final String coinType) {
        CoinReq req = new CoinReq(userId, coinType);
        // A request equal to the current one is not posted again, so repeating the same userId and
        // coinType does not refetch. A different pair switches contactData to a new query.
        if (!Objects.equals(coinReq.getValue(), req)) {
            coinReq.setValue(req);
        }
    }

    public void deleteContact(String coinType, String userId, String registerId) {
        final ContactDelReq req = new ContactDelReq(coinType, userId, registerId);
        // The same rule holds for deletes: a delete request equal to the last one posts nothing.
        if (!Objects.equals(deleteReq.getValue(), req)) {
            deleteReq.setValue(req);
        }
    }
}
