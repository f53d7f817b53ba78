/*
 * Carries the connection list from getStuttererMinerConnectList to an RxJava emitter as Resource
 * items tagged BUSSINESS_CODE_MINER_DETAIL_CONNECT (14021), matching the getConnectList callback
 * in both tag and ConnectListDTO payload. All three outcome methods emit through onNext, so the
 * observer's onError is never reached from here.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.ConnectListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$6 extends BaseCallback<ConnectListDTO> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$6(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_CONNECT);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(ConnectListDTO connectListDTO, Long dataStatus) {
        Resource success = Resource.success(connectListDTO);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_CONNECT);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_CONNECT);
        this.emitter.onNext(error);
    }

    /**
     * The single-source stream in getStuttererMinerConnectList ends exactly when this runs.
     */
    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
