/*
 * Sends an email and issue text through HomeApiModel.sendFeedBack and turns the RxJava observer
 * callbacks into LoadStatusVO values posted to mLoadStatus for the activity to observe.
 */
package com.evrelin.antpool.feature.feedback.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.model.HomeApiModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.net.Resource
import com.evrelin.antpool.net.Status

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FeedBackViewModel(application: Application) : BaseViewModel(application) {
    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData<LoadStatusVO>()

    var mMinerApi: HomeApiModel? = HomeApiModel()

    fun sendFeedBack(mail: String, issue: String) {

        mMinerApi?.sendFeedBack(mail, issue, object : Observer<Resource<*>> {
            // Posts a separate status that only ends loading, after any value from onNext.
            override fun onComplete() {
                val mTempVo = LoadStatusVO()
                mTempVo.isFinishLoading = true
                mLoadStatus!!.value = mTempVo
            }

            override fun onSubscribe(d: Disposable) {
            }

            // A SUCCESS resource yields the localized success toast plus isFinishPage, so the
            // activity closes; any other status toasts the resource's own message and keeps the
            // page open.
            override fun onNext(t: Resource<*>) {
                val vo = LoadStatusVO()
                if (t.status == Status.SUCCESS) {
                    vo.toastMsg = AppApplication.getInstance().getString(R.string.commit_success)
                    vo.isFinishPage = true
                } else {
                    vo.toastMsg = t.message
                }

                mLoadStatus!!.value = vo
            }

            // Failures show the generic net_error text and end loading here, because RxJava does
            // not call onComplete after onError.
            override fun onError(e: Throwable) {
                val vo = LoadStatusVO()
                vo.toastMsg = AppApplication.getInstance().getString(R.string.net_error)
                vo.isFinishLoading = true
                mLoadStatus!!.value = vo
            }
        })
    }
}
