/*
 * Converts the king-kong request's callback into RxJava emissions for
 * PoolApiModel.getKingKongData. Success and both error paths each emit one Resource stamped with
 * the king-kong business code, and onFinal completes the emitter. Failures arrive downstream as
 * error Resources instead of stream errors, so this source never terminates a merged stream with
 * onError.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.home.bean.PoolKingKongDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class KingKongCallback extends BaseCallback<PoolKingKongDTO> {
    final ObservableEmitter emitter;

    KingKongCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        // The third Resource.error argument is null, so an error item carries no payload, only its
        // code and message.
        Resource<PoolKingKongDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_KING_KONG);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(PoolKingKongDTO poolKingKongDTO, Long time) {
        Resource<PoolKingKongDTO> resource = Resource.success(poolKingKongDTO);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_KING_KONG);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<PoolKingKongDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_KING_KONG);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
