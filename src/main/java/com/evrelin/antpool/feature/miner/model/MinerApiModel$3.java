/*
 * Turns the hash chart list from getHashQuery into Resource items tagged
 * BUSSINESS_CODE_MINER_DETAIL_HASHQUERY (14014) on an RxJava emitter, and sends failures as tagged
 * items through onNext as well. getMinerDetail merges this with the detail (14013) and group list
 * (14007) streams, so one observer gets three tagged results and one completion.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$3 extends BaseCallback<CoinHashChartListBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$3(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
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

    @Override
    public void onSuccess(CoinHashChartListBean coinHashChartListBean, Long dataStatus) {
        Resource success = Resource.success(coinHashChartListBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_HASHQUERY);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_DETAIL_HASHQUERY);
        this.emitter.onNext(error);
    }

    /**
     * Until this runs the merged getMinerDetail stream stays open, since a merge completes only
     * after every source completes.
     */
    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
