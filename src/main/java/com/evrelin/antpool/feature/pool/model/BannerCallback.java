/*
 * Turns the banner request's callback into emissions on an RxJava emitter. Each outcome becomes a
 * Resource tagged with the banner code so a shared observer can pick it out of a merged stream.
 * Errors are sent as items, not as onError, and onFinal is the only place the stream completes.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class BannerCallback extends BaseCallback<BannerBean> {
    final ObservableEmitter emitter;

    BannerCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String alertMessage) {
        // The int network code is converted to a string so network failures share the same
        // Resource.error shape as the server errors in onError.
        Resource<BannerBean> resource = Resource.error(String.valueOf(code), alertMessage, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_BANNER);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(BannerBean bannerBean, Long time) {
        Resource<BannerBean> resource = Resource.success(bannerBean);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_BANNER);
        emitter.onNext(resource);
    }


    @Override
    public void onError(String code, String message) {
        Resource<BannerBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_BANNER);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
