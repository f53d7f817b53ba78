/*
 * Wraps the two upgrade network calls in LiveData resources: checkUpgrade fetches upgrade info
 * through NetworkBoundResource, and downloadApk fetches url into path through
 * NetworkDownloadResource. Each call builds a fresh resource and request; nothing is cached here.
 */
package com.evrelin.antpool.feature.upgrade;

import android.arch.lifecycle.LiveData;

import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseBean;
import com.evrelin.antpool.net.NetworkBoundResource;
import com.evrelin.antpool.net.NetworkDownloadResource;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.task.ITask;

import java.io.File;

public class UpgradeRepository {


    public LiveData<Resource<UpgradeDTO>> checkUpgrade() {
        return new NetworkBoundResource<UpgradeDTO>() {
            @Override
            public ITask<BaseBean<UpgradeDTO>> createCall() {
                return ApiManager.getInstance().getApi().upgrade();
            }
        }.asLiveData();
    }


    public LiveData<Resource<File>> downloadApk(String url, String path) {
        return new NetworkDownloadResource<File>() {
            @Override
            public ITask createCall() {
                return ApiManager.getInstance().getApi().downloadByGet(url, path);
            }
        }.asLiveData();
    }


}
