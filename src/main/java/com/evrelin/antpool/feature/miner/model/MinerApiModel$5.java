/*
 * Wraps the connection list returned by getConnectList in Resource items tagged
 * BUSSINESS_CODE_MINER_DETAIL_CONNECT (14021) and pushes them to an RxJava emitter. The stutterer
 * connection request uses a twin callback with the same tag and payload type, so a consumer cannot
 * tell the two sources apart from the item alone.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.ConnectListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$5 extends BaseCallback<ConnectListDTO> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$5(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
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

    /**
     * A server error with code "1001" and a message becomes an error Resource carrying "1001" and
     * that message under tag 14021.
     */
    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_CONNECT);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
