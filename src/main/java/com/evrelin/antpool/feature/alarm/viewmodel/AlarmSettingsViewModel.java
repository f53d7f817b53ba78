/*
 * Drives the alarm settings screen for one user and coin. The coin list, alarm status, unit list
 * and error refetch are each loaded by posting to a trigger that switchMap turns into a repository
 * call. initAlarmVO loads the status into alarmVO and records the userId and coinType that every
 * settings request copies, so it must run before any setter sends one. User edits change alarmVO,
 * republish it and post an AlarmSettingsReq to one of four request triggers. alarmRollbackVo holds
 * the last synchronized copy, which rollbackData restores.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.IncomeUnitBean;
import com.evrelin.antpool.feature.alarm.bean.AlarmSettingsReq;
import com.evrelin.antpool.feature.alarm.bean.AlarmTimes;
import com.evrelin.antpool.feature.alarm.bean.CoinReq;
import com.evrelin.antpool.feature.alarm.dto.AlarmStatusDTO;
import com.evrelin.antpool.feature.alarm.repository.AlarmRepository;
import com.evrelin.antpool.feature.alarm.vo.AlarmCoinsVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmStatusVO;
import com.evrelin.antpool.net.Resource;

import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

public class AlarmSettingsViewModel extends BaseViewModel {

    private AlarmRepository repository = new AlarmRepository();
    // 加载币种数据
    private MutableLiveData<String> coinsUserId = new MutableLiveData<>();
    // 加载告警状态数据
    private MutableLiveData<CoinReq> coinReq = new MutableLiveData<>();
    /**
     * This is the unit key whose change loads unitData; an empty key yields a LiveData that never
     * emits.
     */
    private MutableLiveData<String> basicUnit = new MutableLiveData<>();
    /**
     * Holds the CoinReq for a status refetch triggered by specific error codes. It feeds
     * statusDataUpdate, apart from coinReq and statusData.
     */
    private MutableLiveData<CoinReq> errorCode = new MutableLiveData<>();
    /**
     * These are set only by initAlarmVO and copied into every AlarmSettingsReq; until that call
     * they are null.
     */
    private String userId;
    private String coinType;

    /**
     * Each setting kind has its own trigger so that each result LiveData reports only its own kind
     * of save.
     */
    private MutableLiveData<AlarmSettingsReq> offlineLiveData = new MutableLiveData<>();
    private MutableLiveData<AlarmSettingsReq> hsLiveData = new MutableLiveData<>();
    private MutableLiveData<AlarmSettingsReq> workerLiveData = new MutableLiveData<>();
    private MutableLiveData<AlarmSettingsReq> intervalLiveData = new MutableLiveData<>();

    /**
     * alarmVO is the live edit state on screen. alarmRollbackVo is the copy taken by
     * synchronizedData, and rollbackData restores from it.
     */
    public AlarmStatusVO alarmVO = new AlarmStatusVO();
    public AlarmStatusVO alarmRollbackVo = new AlarmStatusVO();
    public MutableLiveData<AlarmStatusVO> alarmVoLiveData = new MutableLiveData<>();

    public LiveData<Resource<AlarmCoinsVO>> coinsData = Transformations
            .switchMap(coinsUserId, (userId) -> {
                // An empty userId maps to a LiveData that never emits, so no request is made.
                if (!TextUtils.isEmpty(userId)) {
                    return repository.getAlarmCoins(userId);
                }
                return new MutableLiveData<>();
            });

    public LiveData<Resource<String>> setOfflineResult = Transformations.switchMap(offlineLiveData, (request) -> {
        // All four result streams end in the same setAlarmStatus call. They differ only in their
        // trigger and in which ifExists variant of the request wraps the call.
        return request.ifOffLineExists(realReq -> repository.setAlarmStatus(realReq));
    });
    public LiveData<Resource<String>> setHsResult = Transformations.switchMap(hsLiveData, (request) -> {
        return request.ifHsExists(realReq -> repository.setAlarmStatus(realReq));
    });
    public LiveData<Resource<String>> setWorkerResult = Transformations.switchMap(workerLiveData, (request) -> {
        return request.ifWorkerNumExists(realReq -> repository.setAlarmStatus(realReq));
    });
    public LiveData<Resource<String>> setIntervalResult = Transformations.switchMap(intervalLiveData, (request) -> {
        return request.ifIntervalExists(realReq -> repository.setAlarmStatus(realReq));
    });
    public LiveData<Resource<AlarmStatusDTO>> statusData = Transformations
            .switchMap(coinReq, (request) -> {
                return request.ifExists((userId, coinType) -> repository.getAlarmStatus(userId, coinType));
            });
    /**
     * This runs the same query as statusData from a separate trigger, so an error-code refetch
     * leaves statusData untouched; setSelectInterval reads its alarm times from statusData.
     */
    public LiveData<Resource<AlarmStatusDTO>> statusDataUpdate = Transformations
            .switchMap(errorCode, (request) -> {
                return request.ifExists((userId, coinType) -> repository.getAlarmStatus(userId, coinType));
            });
    public LiveData<List<IncomeUnitBean>> unitData = Transformations.switchMap(basicUnit, (basicUnit) -> {
        if (TextUtils.isEmpty(basicUnit)) {
            return new MutableLiveData<>();
        }
        return repository.getUnitList(basicUnit);
    });

    public AlarmSettingsViewModel(Application application) {
        super(application);
    }


    public void getCoinsData(String userId) {
        try {
            // The id is URL-encoded as UTF-8 before it reaches the repository, so "a b" becomes
            // "a+b". If encoding throws, the raw id is posted instead.
            coinsUserId.setValue(URLEncoder.encode(userId, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            coinsUserId.setValue(userId);
        }
    }

    public void getAlarmStatus(String userId, String coinType) {
        final CoinReq req = new CoinReq(userId, coinType);
        if (!Objects.equals(coinReq.getValue(), req)) {
            coinReq.setValue(req);
        }
    }

    public void getAlarmStatusByCode(String userId, String coinType, String errorCode) {
        // Only error codes "000022" and "000023" trigger a refetch; any other code, or null, does
        // nothing.
        if (errorCode != null && (errorCode.equals("000022") || errorCode.equals("000023"))) {
            final CoinReq req = new CoinReq(userId, coinType);
            // A request equal to the last refetch is skipped, so a repeated error for the same
            // user and coin refetches only once through this path.
            if (!Objects.equals(this.errorCode.getValue(), req)) {
                this.errorCode.setValue(req);
            }
        }
    }

    public void getUnitList(String basicUnitStr) {
        basicUnit.setValue(basicUnitStr);
    }

    public void initAlarmVO(String userId, String coinType, AlarmStatusDTO alarmVO) {
        this.userId = userId;
        this.coinType = coinType;
        // setData loads the DTO into the existing alarmVO instance, which stays the object that
        // alarmVoLiveData publishes.
        this.alarmVO.setData(alarmVO);

        // The snapshot is taken on load, so a later rollbackData returns to the server state that
        // was loaded.
        synchronizedData();
        this.alarmVoLiveData.setValue(this.alarmVO);
    }

    public void updateAlarmVo(AlarmStatusDTO alarmResult) {
        if (alarmResult != null) {
            // Only the hashrate fields and the online worker count are refreshed; thresholds,
            // switches and interval keep their edited values. getHsLast1d() must be non-null here.
            alarmVO.setHsValue(alarmResult.getHsLast1d().getHsStr());
            alarmVO.setHsBasicValue(alarmResult.getHsLast1d().getHsBasicValue());
            alarmVO.setHsBaseUnit(alarmResult.getHsLast1d().getHsBasicUnit());

            alarmVO.setHsEditable(true);

            alarmVO.setWorkerOnlineNum(String.valueOf(alarmResult.getWorkerOnlineNum()));
            alarmVO.setWorkerNumEditable(true);

            // The snapshot taken right after includes these refreshed values, so a rollback keeps
            // them.
            this.alarmVoLiveData.setValue(alarmVO);
            synchronizedData();
        }
    }

    public void setHsIsOpen(boolean isOpen) {
        // Switch values are strings, "1" for on and "0" for off. Turning the switch on snapshots
        // the current state; turning it off zeroes the threshold and locks editing.
        alarmVO.setHsSwicher(isOpen ? "1" : "0");
        if (isOpen) {
            synchronizedData();
        } else {
            alarmVO.setHsThreshold("0");
            alarmVO.setHsEditable(false);
        }
        this.alarmVoLiveData.setValue(alarmVO);
        // requestHsSwitch sends only when the switch is now off. Turning it on sends nothing until
        // a threshold or unit change goes through requestHs.
        requestHsSwitch();
    }

    private void requestHsSwitch() {
        try {
            if (alarmVO.isHsOpen() == false) {
                AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
                request.setHsSwicher(alarmVO.getHsSwicher());
                // The threshold is sent from getBasicHsValue, not from the displayed hsThreshold
                // text.
                request.setHsThreshold(alarmVO.getBasicHsValue());
                hsLiveData.setValue(request);
            }
        } catch (Exception e) {
        }
    }

    public void setSelectUnit(int selectIndex) {
        List<IncomeUnitBean> list = unitData.getValue();
        // No loaded list, or an index past its end, is ignored; for example, index 2 with a
        // two-item list does nothing.
        if (list != null && list.size() > selectIndex) {
            IncomeUnitBean selectBean = list.get(selectIndex);
            // The picker label becomes the unit, and requestHs then re-sends the threshold with
            // it.
            alarmVO.setHsUnit(selectBean.getPickerViewText());
            this.alarmVoLiveData.setValue(alarmVO);
            requestHs();
        }
    }

    public void setHsValue(String hsStr) {
        if (alarmVO.isHsOpen()) {
            // With the switch on, a null threshold stops the update, and an unchanged string sends
            // nothing, so repeated text callbacks do not re-post. With the switch off, the
            // threshold is forced to "0" and made non-editable.
            if (alarmVO.getHsThreshold() == null) return;
            if (!alarmVO.getHsThreshold().equals(hsStr)) {
                alarmVO.setHsThreshold(hsStr);
                this.alarmVoLiveData.setValue(alarmVO);
                requestHs();
            }
        } else {
            alarmVO.setHsThreshold("0");
            alarmVO.setHsEditable(false);
            this.alarmVoLiveData.setValue(alarmVO);
        }
    }

    private void requestHs() {
        // The request is sent only while the switch is on and isExceedHsThreshold is false, so an
        // out-of-range value stays on screen but is not saved.
        if (alarmVO.isHsOpen() == true && alarmVO.isExceedHsThreshold() == false) {
            AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
            request.setHsSwicher(alarmVO.getHsSwicher());
            request.setHsThreshold(alarmVO.getBasicHsValue());
            hsLiveData.setValue(request);
        }
    }

    public void setSelectInterval(int selectIndex) {
        // Interval choices come from the last statusData response. Before it arrives, or for an
        // index past the list, nothing changes.
        if (statusData != null && statusData.getValue() != null) {
            final List<AlarmTimes> list = statusData.getValue().getData().getAlarmTimes();
            if (list != null && list.size() > selectIndex) {
                int interval = list.get(selectIndex).getInterval();
                alarmVO.setInterval(String.valueOf(interval));
                this.alarmVoLiveData.setValue(alarmVO);
                requestInterval();
            }
        }
    }

    private void requestInterval() {
        // The interval is compared with the rollback snapshot, not with the last value sent.
        // Choosing the snapshot's interval again therefore sends nothing.
        if (alarmVO.getInterval().equals(alarmRollbackVo.getInterval()) == false) {
            AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
            intervalLiveData.setValue(request);
        }
    }

    public void setOfflineOpen(boolean isOpen) {
        // Unlike the hashrate and worker switches, the offline switch is sent in both states, with
        // no snapshot or threshold handling.
        alarmVO.setWorkerOfflineSwicher(isOpen ? "1" : "0");
        this.alarmVoLiveData.setValue(alarmVO);
        requestOfflineSwicher();
    }

    private void requestOfflineSwicher() {
        AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
        request.setWorkerOfflineSwicher(alarmVO.getWorkerOfflineSwicher());
        offlineLiveData.setValue(request);
    }

    /**
     * Only the local count changes; no request is sent.
     */
    public void setContactNum(int contactNum) {
        alarmVO.setContactNum(contactNum);
        this.alarmVoLiveData.setValue(alarmVO);
    }

    public void setWorkerNumOpen(boolean isOpen) {
        // Works like setHsIsOpen for the worker-count alarm: only turning it off sends a request,
        // and turning it on waits for a threshold from setWorkerNumValue.
        alarmVO.setWorkerNumSwicher(isOpen ? "1" : "0");
        if (isOpen) {
            synchronizedData();
        } else {
            alarmVO.setWorkerNumThreshold("0");
            alarmVO.setWorkerNumEditable(false);
        }
        this.alarmVoLiveData.setValue(alarmVO);
        requestWorkerNumSwitch();
    }

    private void requestWorkerNumSwitch() {
        if (alarmVO.isWorkerNumOpen() == false) {
            AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
            request.setWorkerNumSwicher(alarmVO.getWorkerNumSwicher());
            workerLiveData.setValue(request);
        }
    }

    public void setWorkerNumValue(String workerNumStr) {
        if (alarmVO.isWorkerNumOpen()) {
            if (alarmVO.getWorkerNumThreshold() == null) return;
            if (!alarmVO.getWorkerNumThreshold().equals(workerNumStr)) {
                alarmVO.setWorkerNumThreshold(workerNumStr);
                this.alarmVoLiveData.setValue(alarmVO);
                requestWorkerNum();
            }
        } else {
            alarmVO.setWorkerNumThreshold("0");
            alarmVO.setWorkerNumEditable(false);
            this.alarmVoLiveData.setValue(alarmVO);
        }
    }

    private void requestWorkerNum() {
        // The raw threshold string is sent, unlike hashrate's basic value, and only when
        // isExceedWorkerNumThreshold is false.
        if (alarmVO.isWorkerNumOpen() == true && alarmVO.isExceedWorkerNumThreshold() == false) {
            AlarmSettingsReq request = new AlarmSettingsReq(userId, coinType, alarmVO.getInterval());
            request.setWorkerNumThreshold(alarmVO.getWorkerNumThreshold());
            request.setWorkerNumSwicher(alarmVO.getWorkerNumSwicher());
            workerLiveData.setValue(request);
        }
    }

    /**
     * These setters change only the local editable flags; nothing is published or sent.
     */
    public void setHsEditable(boolean isEditable) {
        alarmVO.setHsEditable(isEditable);
    }

    public void setWorkerNumEditable(boolean isEditable) {
        alarmVO.setWorkerNumEditable(isEditable);
    }


    /**
     * Copies alarmVO into the snapshot through resetData. It is called on load, on refresh, and
     * when a switch is turned on.
     */
    public void synchronizedData() {
        alarmRollbackVo.resetData(alarmVO);
    }

    public void rollbackData() {
        // Restores alarmVO from the snapshot and republishes it; no settings request is sent.
        alarmVO.resetData(alarmRollbackVo);
        this.alarmVoLiveData.setValue(alarmVO);
    }


}
