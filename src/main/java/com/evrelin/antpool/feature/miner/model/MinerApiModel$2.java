/*
 * Delivers the hash chart returned by getStuttererHashQuery to an RxJava emitter as Resource items
 * tagged BUSSINESS_CODE_MINER_DETAIL_HASHQUERY (14014). The getHashQuery callback uses the same
 * tag with a CoinHashChartListBean payload, so an observer keyed on 14014 may receive either
 * payload type, depending on which request built the stream.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$2 extends BaseCallback<StuttererUserPanelHashChart> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$2(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_HASHQUERY);
        this.emitter.onNext(error);
    }

    /**
     * In getStuttererMinerDetail this item is merged with the detail item tagged 14013 and may
     * arrive before or after it.
     */
    @Override
    public void onSuccess(StuttererUserPanelHashChart stuttererUserPanelHashChart, Long dataStatus) {
        Resource success = Resource.success(stuttererUserPanelHashChart);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_HASHQUERY);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_HASHQUERY);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
