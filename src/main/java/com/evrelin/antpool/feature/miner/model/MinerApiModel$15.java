/*
 * Wraps the response of the innovate miner list request, which getInnovateMinerUserList sends
 * through NewCoinApiManager, into Resource items tagged
 * BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_LIST (14005). Its payload type matches the
 * getAllWorkerInfo callback's, but its tag is different, so a consumer can tell the two lists
 * apart by business code alone.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.InnovateMinerListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$15 extends BaseCallback<InnovateMinerListDTO> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$15(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(InnovateMinerListDTO innovateMinerListDTO, Long dataStatus) {
        Resource success = Resource.success(innovateMinerListDTO);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_LIST);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_LIST);
        this.emitter.onNext(error);
    }

    /**
     * The emitter completes only here; the outcome methods never end the stream.
     */
    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
