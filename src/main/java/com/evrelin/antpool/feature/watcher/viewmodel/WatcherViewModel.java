/*
 * Exposes the watcher list and watcher info to the UI through four switchMap pipelines, each
 * driven by a private trigger that the public methods set. readData reloads the stored list,
 * watcherUpdate carries that list with fetched DTOs for merging, inputUrl drives a single lookup
 * and watcherReq a batch lookup. The edit methods read and change the list held by readLiveData,
 * save it, and then trigger a reload. They rely on readLiveData being observed and loaded, since a
 * switchMap result has no value until it has an active observer.
 */
package com.evrelin.antpool.feature.watcher.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.watcher.bean.WatcherUpdateBean;
import com.evrelin.antpool.feature.watcher.bean.WatcherUrlReq;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoList;
import com.evrelin.antpool.feature.watcher.repository.WatcherModeRepository;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.net.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WatcherViewModel extends BaseViewModel {

    private WatcherModeRepository watcherModeRepository;

    private MutableLiveData<Boolean> readData;
    private MutableLiveData<String> inputUrl;
    private MutableLiveData<WatcherUrlReq> watcherReq;
    private MutableLiveData<WatcherUpdateBean> watcherUpdate;

    public LiveData<List<WatcherModeVO>> readLiveData;
    public LiveData<List<WatcherModeVO>> updateLiveData;
    public LiveData<Resource<WatcherInfoDTO>> watcherInfoLiveData;
    public LiveData<Resource<WatcherInfoList>> watcherInfoListLiveData;


    public WatcherViewModel(Application application) {
        super(application);
        watcherModeRepository = new WatcherModeRepository();
        readData = new MutableLiveData<>();

        inputUrl = new MutableLiveData<>();

        watcherReq = new MutableLiveData<>();
        watcherUpdate = new MutableLiveData<>();

        // Only true loads from storage; false maps to a LiveData that never emits.
        readLiveData = Transformations.switchMap(readData, input -> {
            if (input) {
                return watcherModeRepository.getWatcherList();
            } else {
                return new MutableLiveData<>();
            }
        });

        // The merge runs only when both the stored list and the fetched list have content.
        updateLiveData = Transformations.switchMap(watcherUpdate, input -> {
            if (input.isNotEmpty()) {
                return watcherModeRepository.updateWatcherList(input.getVoList(), input.getDtoList());
            } else {
                return new MutableLiveData<>();
            }
        });

        watcherInfoLiveData = Transformations.switchMap(inputUrl, input -> {
            if (!(TextUtils.isEmpty(input))) {
                return watcherModeRepository.getWatcherInfo(input);
            } else {
                return new MutableLiveData<>();
            }
        });

        watcherInfoListLiveData = Transformations.switchMap(watcherReq, input -> {
            if (input.notEmpty()) {
                return watcherModeRepository.getWatchInfoList(input);
            } else {
                return new MutableLiveData<>();
            }
        });
    }

    /**
     * A null or empty list sends no request; otherwise convert builds the batch request from the
     * entries.
     */
    public void requestWatcherList(List<WatcherModeVO> list) {
        if (list != null && list.size() > 0) {
            WatcherUrlReq watcherUrlReq = new WatcherUrlReq();
            watcherUrlReq.convert(list);
            watcherReq.setValue(watcherUrlReq);
        }
    }

    public void updateWatcherData(List<WatcherInfoDTO> list) {
        // Uses the list currently held by readLiveData; if nothing has been loaded yet, isNotEmpty
        // is false and the merge is skipped.
        WatcherUpdateBean watcherUpdateBean = new WatcherUpdateBean(readLiveData.getValue(), list);
        WatcherUpdateBean oldBean = watcherUpdate.getValue();
        // An update equal to the current value is not set again, which avoids running a second
        // merge.
        if (Objects.equals(oldBean, watcherUpdateBean)) return;
        watcherUpdate.setValue(watcherUpdateBean);
    }

    public void setWatcherList() {
        watcherModeRepository.setWatcherList(readLiveData.getValue());
    }

    public void addWatcherData(WatcherModeVO vo) {
        List<WatcherModeVO> data = readLiveData.getValue();
        if (data == null) {
            data = new ArrayList<>();
        }
        // The new entry goes to the front and is saved, but readData is not set, so observers see
        // it only after the next getWatcherList call.
        data.add(0, vo);
        watcherModeRepository.setWatcherList(data);
    }

    public void editWatcherData(int position, WatcherModeVO vo) {
        List<WatcherModeVO> data = readLiveData.getValue();
        // Out-of-range positions are ignored; with three entries, position 3 changes nothing.
        if (data != null && data.size() > position) {
            data.set(position, vo);
            watcherModeRepository.setWatcherList(data);
            // The reload reads the saved JSON again, so observers get freshly parsed objects
            // rather than the list changed here.
            readData.setValue(true);
        }
    }

    public void deleteWatcherData(int position) {
        List<WatcherModeVO> data = readLiveData.getValue();
        if (data != null && data.size() > position) {
            data.remove(position);
            watcherModeRepository.setWatcherList(data);
            readData.setValue(true);
        }
    }

    /**
     * Returns null for an out-of-range position or when no list has been loaded.
     */
    public WatcherModeVO getWatcherVo(int position) {
        List<WatcherModeVO> data = readLiveData.getValue();
        if (data != null && data.size() > position) {
            return data.get(position);
        }
        return null;
    }

    public void getWatcherList() {
        readData.setValue(true);
    }

    /**
     * A null or empty url maps to a LiveData that never emits, so no request is made.
     */
    public void getWatcherInfo(String url) {
        inputUrl.setValue(url);
    }
}
