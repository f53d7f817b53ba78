/*
 * Feeds the group list response from getGroupList into an RxJava emitter as Resource items tagged
 * BUSSINESS_CODE_MINER_MINER_GROUP_LIST (14007). getGroupList is merged into getMinerList,
 * getGrouplist and getMinerDetail, so this tag is how the shared observer picks out group data
 * among miner list or detail items.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.MinerGroupListBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MinerApiModel$14 extends BaseCallback<MinerGroupListBean> {
    final MinerApiModel minerApiModel;
    final ObservableEmitter emitter;

    MinerApiModel$14(MinerApiModel minerApiModel, ObservableEmitter observableEmitter) {
        super();
        this.minerApiModel = minerApiModel;
        this.emitter = observableEmitter;
    }

    /**
     * Network and server failures produce the same tagged error form; they differ only in that the
     * network code is an int converted to text, so 0 becomes "0".
     */
    @Override
    public void onNetworkError(int code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_GROUP_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onSuccess(MinerGroupListBean minerGroupListBean, Long dataStatus) {
        Resource success = Resource.success(minerGroupListBean);
        success.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_GROUP_LIST);
        this.emitter.onNext(success);
    }

    @Override
    public void onError(String code, String msg) {
        Resource error = Resource.error(String.valueOf(code), msg, null);
        error.setBusinessCode(MinerApiModel.BUSSINESS_CODE_MINER_MINER_GROUP_LIST);
        this.emitter.onNext(error);
    }

    @Override
    public void onFinal() {
        this.emitter.onComplete();
    }
}
