/*
 * Reports the outcome of the add-group request made by addGroup as Resource items tagged
 * BUSSINESS_CODE_MINER_ADD_GROUP (14008) on an RxJava emitter. On success the String result is
 * passed through unchanged, and both failure kinds are emitted as items rather than as stream
 * errors.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$8 extends BaseCallback<String> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$8(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    /**
     * A network code such as -1 becomes the text "-1" in the error Resource, and the message is
     * passed on as received.
     */
    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_ADD_GROUP);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(String result, Long dataStatus) {
        Resource success = Resource.success(result);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_ADD_GROUP);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_ADD_GROUP);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
