/*
 * Bridges the group-delete request issued by delGroup onto an RxJava emitter, turning every
 * outcome into a Resource tagged BUSSINESS_CODE_MINER_DEL_GROUP (14009). Failures are not sent as
 * stream errors, so a subscriber must inspect the Resource itself to see whether the deletion
 * failed.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$11 extends BaseCallback<String> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$11(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL_GROUP);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(String result, Long dataStatus) {
        Resource success = Resource.success(result);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL_GROUP);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL_GROUP);
        this.emitter.onNext(error);
    }

    /**
     * Completing here is what lets the merged stream in delGroup finish and the observer receive
     * onComplete.
     */
    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
