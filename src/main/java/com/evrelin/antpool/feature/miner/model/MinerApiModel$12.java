/*
 * Carries the result of the top-info request built by getWatchMinerTopInfo to an RxJava emitter as
 * Resource items tagged BUSSINESS_CODE_MINER_WATCH_GET_TOP_INFO (14002). Each of the three outcome
 * methods emits one item and onFinal closes the stream, so one outcome call followed by onFinal
 * gives the subscriber one item and then completion.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.MinerTopGroupInfoBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$12 extends BaseCallback<MinerTopGroupInfoBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$12(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    /**
     * A transport failure such as code 500 is reported as error code "500", tagged the same as
     * success so the consumer can route both by business code.
     */
    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_GET_TOP_INFO);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(MinerTopGroupInfoBean minerTopGroupInfoBean, Long dataStatus) {
        Resource success = Resource.success(minerTopGroupInfoBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_GET_TOP_INFO);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_GET_TOP_INFO);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
