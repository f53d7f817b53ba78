/*
 * Passes the stutterer miner detail from getStuttererMinerDetail to an RxJava emitter as Resource
 * items tagged BUSSINESS_CODE_MINER_DETAIL (14013), the same tag the plain miner detail uses. The
 * public getStuttererMinerDetail merges it with the hash chart stream tagged 14014, so the
 * observer tells the two apart by tag.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerUserItemBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$7 extends BaseCallback<StuttererMinerUserItemBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$7(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(StuttererMinerUserItemBean stuttererMinerUserItemBean, Long dataStatus) {
        Resource success = Resource.success(stuttererMinerUserItemBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL);
        this.emitter.onNext(success);
    }

    /**
     * Error items keep the same tag as success, so the consumer must inspect the Resource itself,
     * not the tag, to detect a failure.
     */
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
