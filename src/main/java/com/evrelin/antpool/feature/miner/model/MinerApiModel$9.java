/*
 * Maps the outcome of the move-to-group request from moveToGroup onto an RxJava emitter as
 * Resource items tagged BUSSINESS_CODE_MINER_MOVE_GROUP (14015). Successes and failures take the
 * same onNext path, and the emitter completes only in onFinal.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$9 extends BaseCallback<String> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$9(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MOVE_GROUP);
        this.emitter.onNext(error);
    }

    /**
     * The server's String result becomes the Resource payload, and dataStatus is not carried into
     * the item.
     */
    @Override
    public void onSuccess(String result, Long dataStatus) {
        Resource success = Resource.success(result);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MOVE_GROUP);
        this.emitter.onNext(success);
    }

    /**
     * A null String code turns into the text "null" through String.valueOf.
     */
    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MOVE_GROUP);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
