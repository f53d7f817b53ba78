/*
 * Converts the miner user list response requested by getMinerUserList into Resource items tagged
 * BUSSINESS_CODE_MINER_MINER_LIST (14003) on an RxJava emitter. In getMinerList this tag separates
 * the list from the group list (14007) when both requests are merged into one observer.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.MinerUserListBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$13 extends BaseCallback<MinerUserListBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$13(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(MinerUserListBean minerUserListBean, Long dataStatus) {
        Resource success = Resource.success(minerUserListBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_LIST);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_LIST);
        this.emitter.onNext(error);
    }

    /**
     * onComplete is raised only here, so the merged stream in getMinerList cannot finish before
     * this callback's onFinal runs.
     */
    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
