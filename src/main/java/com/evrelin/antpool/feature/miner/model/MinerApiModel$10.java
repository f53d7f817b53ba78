/*
 * Turns the outcome of the miner delete call made by delDisableMiner into Resource items tagged
 * BUSSINESS_CODE_MINER_DEL (14016) on an RxJava emitter. The String result and both failure kinds
 * reach the observer through onNext, and completion comes solely from onFinal.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$10 extends BaseCallback<String> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$10(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(String result, Long dataStatus) {
        Resource success = Resource.success(result);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL);
        this.emitter.onNext(success);
    }

    /**
     * String.valueOf on a String code keeps its text, and a null code becomes the text "null"
     * rather than throwing.
     */
    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DEL);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
