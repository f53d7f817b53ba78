/*
 * Loads the biometric, pattern and track settings from SafeHelper into one SafeViewVo and
 * publishes it through a LiveData. Each setter changes a field on that same instance and pushes it
 * again, so observers receive the same object each time with updated fields. Whether the biometric
 * option is shown is decided once, from the device's API level.
 */
package com.evrelin.antpool.patternlocker.pager.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Build;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.patternlocker.pager.bean.SafeViewVo;
import com.evrelin.antpool.utils.SafeHelper;

public class SafeViewModel extends BaseViewModel {
    private MutableLiveData<SafeViewVo> data = new MutableLiveData<>();
    private SafeViewVo safeViewVo = new SafeViewVo();

    public SafeViewModel(Application application) {
        super(application);
        safeViewVo.biometricIsOpen = SafeHelper.getInstance().getBiometricIsOpen();
        safeViewVo.patternIsOpen = SafeHelper.getInstance().getPatternIsOpen();
        safeViewVo.patternIsShowTrack = SafeHelper.getInstance().getPatternIsShowTrack();
        // The biometric option is shown only on API 23 (M) and above; below that it stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            safeViewVo.isBiometricVisible = true;
        } else {
            safeViewVo.isBiometricVisible = false;
        }
        // LiveData.setValue must run on the main thread, so the constructor and both setters have
        // to be called there.
        data.setValue(safeViewVo);
    }

    /**
     * Updates only the held value and republishes it; nothing here writes the choice back to
     * SafeHelper.
     */
    public void setPatterIsOpen(boolean patternIsOpen) {
        safeViewVo.patternIsOpen = patternIsOpen;
        data.setValue(safeViewVo);
    }

    public void setBiometricIsOpen(boolean biometricIsOpen) {
        safeViewVo.biometricIsOpen = biometricIsOpen;
        data.setValue(safeViewVo);
    }

    public MutableLiveData<SafeViewVo> getData() {
        return data;
    }

    public SafeViewVo getSafeViewVo() {
        return safeViewVo;
    }

    /**
     * Replaces the held instance without publishing it, so observers see the new object only after
     * a later setter call.
     */
    public void setSafeViewVo(SafeViewVo safeViewVo) {
        this.safeViewVo = safeViewVo;
    }
}
