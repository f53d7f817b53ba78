/*
 * Exposes two observable holders on an application-scoped view model: mLoadStatus for load-status
 * updates and mSettingData for AboutVO values that observers can watch.
 */
package com.evrelin.antpool.feature.about.model

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.about.bean.AboutVO
import com.evrelin.antpool.feature.home.vo.LoadStatusVO

class AboutViewModel(application: Application) : BaseViewModel(application) {

    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData<LoadStatusVO>()
    var mSettingData: MutableLiveData<AboutVO>? = MutableLiveData<AboutVO>()

    fun getData() {
    }
}
