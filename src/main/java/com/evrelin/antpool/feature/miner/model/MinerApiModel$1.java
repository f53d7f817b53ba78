/*
 * Adapts a network callback for an InnovateMinerListDTO request into items on one RxJava emitter,
 * each wrapped in a Resource tagged BUSSINESS_CODE_MINER_JQC_LIST (14020) so a shared observer can
 * tell where it came from. getAllWorkerInfo uses it. Success and both failure kinds go out through
 * onNext, and the stream ends only when onFinal runs.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.InnovateMinerListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$1 extends BaseCallback<InnovateMinerListDTO> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$1(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    /**
     * The int transport code becomes text for the Resource, so 404 is delivered as the string
     * "404".
     */
    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_JQC_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(InnovateMinerListDTO innovateMinerListDTO, Long dataStatus) {
        Resource success = Resource.success(innovateMinerListDTO);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_JQC_LIST);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_JQC_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
