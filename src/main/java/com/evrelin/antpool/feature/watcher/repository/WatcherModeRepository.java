/*
 * Supplies watcher data from two places: network calls wrapped in NetworkBoundResource for one
 * watcher or a batch, and a JSON list kept in shared preferences under "watcher_mode_file" /
 * "watcher_mode_list". getWatcherList reads that stored list, updateWatcherList merges fetched
 * info into it and writes the reordered result back through setWatcherList. Each call returns a
 * new LiveData; the stored-list methods set its value before returning.
 */
package com.evrelin.antpool.feature.watcher.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.watcher.bean.WatcherUrlReq;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoList;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.NetworkBoundResource;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.task.ITask;
import com.evrelin.util.ContextUtil;
import com.evrelin.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class WatcherModeRepository {

    public LiveData<Resource<WatcherInfoDTO>> getWatcherInfo(String url) {
        return new NetworkBoundResource<WatcherInfoDTO>() {
            @Override
            public ITask<BaseBean<WatcherInfoDTO>> createCall() {
                String urlStr = null;
                try {
                    // The url is percent-encoded as UTF-8 before it reaches the API, so ':'
                    // becomes %3A and '/' becomes %2F; if the charset is reported unsupported, the
                    // raw url is sent instead.
                    urlStr = URLEncoder.encode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    urlStr = url;
                    e.printStackTrace();
                }
                return ApiManager.getInstance().getApi().getWatchInfo(urlStr);
            }
        }.asLiveData();
    }

    public LiveData<Resource<WatcherInfoList>> getWatchInfoList(WatcherUrlReq watcherUrlReq) {
        return new NetworkBoundResource<WatcherInfoList>() {
            @Override
            public ITask createCall() {
                return ApiManager.getInstance().getApi().getWatchInfoList(watcherUrlReq);
            }
        }.asLiveData();
    }

    public LiveData<List<WatcherModeVO>> getWatcherList() {
        MediatorLiveData<List<WatcherModeVO>> mediatorLiveData = new MediatorLiveData<>();
        // The empty-string default means nothing has been stored yet.
        String data = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), "watcher_mode_file", "watcher_mode_list", "");
        if (!TextUtils.isEmpty(data)) {
            List<WatcherModeVO> dataList = new Gson().fromJson(data, new TypeToken<List<WatcherModeVO>>(){}.getType());
            mediatorLiveData.setValue(dataList);
        } else {
            List<WatcherModeVO> modeVOList = new ArrayList<>();
            // With nothing stored, the list starts with the logged-in account entry from
            // LoginManager, and the adapter skips that entry if it is null.
            WatcherModeVO vo = LoginManager.getInstance().getShowAccountData();
            modeVOList.add(vo);
            mediatorLiveData.setValue(modeVOList);
        }
        return mediatorLiveData;
    }

    public LiveData<List<WatcherModeVO>> updateWatcherList(List<WatcherModeVO> voList, List<WatcherInfoDTO> dtoList) {
        MediatorLiveData<List<WatcherModeVO>> mediatorLiveData = new MediatorLiveData<>();
        List<WatcherModeVO> sortList = new ArrayList<>();
        List<WatcherModeVO> ableList = new ArrayList<>();
        List<WatcherModeVO> unAbleList = new ArrayList<>();
        // Null or empty input returns a LiveData that never gets a value, so observers receive
        // nothing and storage is left unchanged.
        if (voList == null || dtoList == null || voList.size() <= 0 || dtoList.size() <= 0) {
            return mediatorLiveData;
        }
        for (int i = 0; i < voList.size(); i++) {
            WatcherModeVO data = voList.get(i);

            // Entries that are null or lack info go into neither group, so they drop out of the
            // stored list when it is written below.
            if (data == null || data.getWatcherInfoDTO() == null) continue;
            String url = data.getWatcherInfoDTO().getUrl();
            for (int j = 0; j < dtoList.size(); j++) {
                WatcherInfoDTO dto = dtoList.get(j);
                // A DTO with a null URL is skipped. If several DTOs share a URL, the last match wins.
                if (dto != null && dto.getUrl() != null && dto.getUrl().equals(url)) {
                    // Replaces the whole DTO object, so every field now comes from the fetched
                    // record rather than the stored one.
                    data.setWatcherInfoDTO(dto);
                }
            }
            // Only the string "1" counts as enabled, and null or any other value is grouped as
            // disabled. With entries A("1"), B("0") and C("1"), the result is A, C, B: enabled
            // first, each group keeping its input order.
            if (data.getWatcherInfoDTO().getEnable() != null &&
                    data.getWatcherInfoDTO().getEnable().equals("1")) {
                ableList.add(data);
            }else {
                unAbleList.add(data);
            }
        }
        if (!ableList.isEmpty()) {
            sortList.addAll(ableList);
        }
        if (!unAbleList.isEmpty()) {
            sortList.addAll(unAbleList);
        }
        // Saved before emitting, so the next read from storage returns the same order the UI
        // shows.
        setWatcherList(sortList);
        mediatorLiveData.setValue(sortList);
        return mediatorLiveData;
    }

    public void setWatcherList(List<WatcherModeVO> list) {
        // A null list is ignored. An empty list is written as "[]", which getWatcherList then
        // parses as an empty list instead of falling back to the account entry.
        if (list != null) {
            String dataStr = new Gson().toJson(list);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), "watcher_mode_file", "watcher_mode_list", dataStr);
        }
    }
}
