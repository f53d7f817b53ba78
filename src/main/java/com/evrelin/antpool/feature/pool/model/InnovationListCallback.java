/*
 * Feeds the innovation coin list request's results into an RxJava emitter. Every callback outcome
 * is wrapped in a Resource carrying the innovation-list business code and emitted with onNext.
 * onFinal ends the stream. Because failures are emitted as items and never as onError, the other
 * sources merged in PoolApiModel.getData are not cut off.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.InnovationCoinListBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class InnovationListCallback extends BaseCallback<InnovationCoinListBean> {
    final ObservableEmitter emitter;

    InnovationListCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        Resource<InnovationCoinListBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_INNOVATIONLIST);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(InnovationCoinListBean innovationCoinListBean, Long time) {
        // The bean is wrapped as received; any checks on its content are left to whoever observes
        // the Resource.
        Resource<InnovationCoinListBean> resource = Resource.success(innovationCoinListBean);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_INNOVATIONLIST);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<InnovationCoinListBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_INNOVATIONLIST);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
