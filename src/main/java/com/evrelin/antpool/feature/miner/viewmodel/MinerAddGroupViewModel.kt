/*
 * Creates a miner group through MinerApiModel and turns its RxJava callbacks into LoadStatusVO
 * values on mLoadStatus for the activity to observe. A success response posts a success toast with
 * a page-finish flag and broadcasts a MinerMessage on the default EventBus. A failure response
 * posts the server message, and a thrown error posts a generic network-error toast.
 */
package com.evrelin.antpool.feature.miner.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage
import com.evrelin.antpool.feature.miner.model.MinerApiModel
import com.evrelin.antpool.net.Resource
import com.evrelin.antpool.net.Status
import com.evrelin.antpool.utils.AntPoolStatistics
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class MinerAddGroupViewModel(application: Application) : BaseViewModel(application) {

    var mLoadStatus:MutableLiveData<LoadStatusVO>?= MutableLiveData()
    var mMinerApi:MinerApiModel?=MinerApiModel()

    /**
     * Each callback builds a new LoadStatusVO, so flags from an earlier post never carry over.
     * onComplete only asks for loading to be hidden; its toastMsg stays null, so no toast appears.
     */
    fun addGroup(groupName:String){
        mMinerApi?.addGroup(groupName,object :Observer<Resource<*>>{
            override fun onComplete() {
                var loadVO= LoadStatusVO()
                loadVO.isFinishLoading=true
                mLoadStatus!!.value=loadVO
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: Resource<*>) {
                var loadVO=LoadStatusVO()
                if (t.status === Status.SUCCESS) {
                    loadVO.toastMsg = AppApplication.getInstance().getString(R.string.miner_add_group_success)
                    loadVO.isFinishPage = true

                    //发送新建分组消息
                    var eventBus= MinerMessage()
                    eventBus.type=5
                    eventBus.model=0
                    // The broadcast happens only on success, before the activity closes, so any
                    // EventBus subscribers can refresh their group lists.
                    EventBus.getDefault().post(eventBus)
                } else {
                    // If the failure Resource carries a null or empty message, the activity shows
                    // no toast at all.
                    loadVO.toastMsg = t.message
                }
                mLoadStatus!!.value=loadVO

                // The statistics event is logged for every response, successful or not, with
                // parameters derived from the Resource.
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageNewWorkerGroup_areaSave,AntPoolStatistics.getInstance().getNetParams(t))
            }

            override fun onError(e: Throwable) {
                var loadVO=LoadStatusVO()
                // On a thrown error no page-finish flag is set, so the screen stays open with
                // loading hidden.
                loadVO.toastMsg=AppApplication.getInstance().getString(R.string.net_error)
                loadVO.isFinishLoading=true
                mLoadStatus!!.value=loadVO
            }

        })
    }
}
