/*
 * Holds upgrade state for a screen. Setting isUpgrade or downloadUrl makes switchMap swap in a
 * fresh repository request, exposed through upgradeLiveData and downloadLiveData. isMustUpgrade
 * and resetUpgrade read and change the latest upgrade result in place.
 */
package com.evrelin.antpool.feature.upgrade;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;
import android.util.Log;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.RegexMatcherUtils;

import java.io.File;

public class UpgradeViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> isUpgrade = new MutableLiveData<>();
    private MutableLiveData<String> downloadUrl = new MutableLiveData<>();

    /**
     * Each checkUpgrade sets true again, so every call starts a new check; false maps to a
     * LiveData that never emits.
     */
    public LiveData<Resource<UpgradeDTO>> upgradeLiveData = Transformations.switchMap(isUpgrade, isUpgrade -> {
        if (isUpgrade) {
            return new UpgradeRepository().checkUpgrade();
        } else {
            return new MutableLiveData<>();
        }
    });

    /**
     * localPath is declared below but only read when downloadUrl emits, by which time the
     * constructor has set it.
     */
    public LiveData<Resource<File>> downloadLiveData = Transformations.switchMap(downloadUrl, url -> new UpgradeRepository().downloadApk(url, this.localPath));

    private String localPath;


    public UpgradeViewModel(Application application) {
        super(application);
        // Downloads go to an "update" folder under the app's private files directory.
        localPath = application.getFilesDir().getAbsolutePath()+"/update";
    }

    public boolean isMustUpgrade() {

        Resource<UpgradeDTO> resource = upgradeLiveData.getValue();

        if (resource != null && resource.getData() != null && !TextUtils.isEmpty(resource.getData().getStatus())) {
            // Status "2" is the only value treated as a forced upgrade; a missing result or an
            // empty status gives false.
            return resource.getData().getStatus().equals("2");
        } else {
            return false;
        }
    }

    public void resetUpgrade() {
        Resource<UpgradeDTO> resource = upgradeLiveData.getValue();
        if (resource != null && resource.getData() != null ) {
            // Changes the cached data object without re-emitting, so observers are not notified,
            // but later isMustUpgrade calls return false.
            resource.getData().setStatus("0");
        }
    }


    public void checkUpgrade() {
        isUpgrade.setValue(true);
    }

    public void downloadApk(String url) {
        // URLs that fail the check are logged and dropped, so downloadLiveData keeps its previous
        // result.
        if (!RegexMatcherUtils.isUrl(url)) {
            Log.e("upgrade", "下载地址不合法");
            return;
        }
        downloadUrl.setValue(url);
    }


}
