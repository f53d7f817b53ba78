/*
 * Sends the miner detail response from getMinerDetail to an RxJava emitter as Resource items
 * tagged BUSSINESS_CODE_MINER_DETAIL (14013). The stutterer detail callback shares this tag with a
 * StuttererMinerUserItemBean payload, so code reading 14013 must expect the payload type of
 * whichever request it subscribed to.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.pool.eventbus.MinerDetailBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$4 extends BaseCallback<MinerDetailBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$4(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    /**
     * A network failure still yields an item rather than a stream error, so the other requests
     * merged beside it keep running.
     */
    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(MinerDetailBean minerDetailBean, Long dataStatus) {
        Resource success = Resource.success(minerDetailBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
