/*
 * Emits the main coin list request's outcome into an RxJava emitter as a Resource tagged with the
 * main-coin-list code. Unlike the sibling callbacks, the success path completes the stream itself
 * right after emitting, and onFinal completes it again. Error paths only emit an error Resource
 * and rely on onFinal for completion.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MainCoinListCallback extends BaseCallback<MainCoinListBean> {

    final ObservableEmitter emitter;

    MainCoinListCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(MainCoinListBean mainCoinListBean, Long time) {

        Resource<MainCoinListBean> resource = Resource.success(mainCoinListBean);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MAINCOINLIST);
        emitter.onNext(resource);
        // Completes immediately after the success item. The RxJava create emitter ignores later
        // terminal or onNext calls, so the later onFinal completion has no further effect.
        emitter.onComplete();
    }

    @Override
    public void onError(String code, String message) {
        Resource<MainCoinListBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MAINCOINLIST);
        emitter.onNext(resource);
    }

    @Override
    public void onNetworkError(int code, String alertMessage) {

        // The alertMessage text becomes the Resource error message unchanged.
        Resource<MainCoinListBean> resource = Resource.error(String.valueOf(code), alertMessage, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MAINCOINLIST);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
