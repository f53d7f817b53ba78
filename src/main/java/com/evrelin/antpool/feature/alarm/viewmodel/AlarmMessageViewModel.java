/*
 * Mirrors the alarm message list kept by RepositoryManager into messageData. Each action that
 * changes the stored messages (marking one read, marking all read, clearing all) then re-reads the
 * whole list and posts it. Observers therefore see the stored state after the change.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;

import java.util.List;

public class AlarmMessageViewModel extends BaseViewModel {
    public MutableLiveData<List<AlarmMessageVO>> messageData = new MutableLiveData<>();

    public AlarmMessageViewModel(Application application) {
        super(application);
    }

    public void getMessageList() {
        messageData.setValue(RepositoryManager.getInstance().getAlarmMessageList());
    }

    public void setReadStatus(String id) {
        RepositoryManager.getInstance().setAlarmMessageReadStatus(id);
        // The screen refreshes only because the list is re-read after the change; the list is
        // never edited in place here.
        messageData.setValue(RepositoryManager.getInstance().getAlarmMessageList());
    }

    public void clearAll() {
        RepositoryManager.getInstance().removeAllAlarmMessage();
        messageData.setValue(RepositoryManager.getInstance().getAlarmMessageList());
    }

    public void setAllRead() {
        RepositoryManager.getInstance().setAllAlarmMessageReadStatus();
        messageData.setValue(RepositoryManager.getInstance().getAlarmMessageList());
    }
}
