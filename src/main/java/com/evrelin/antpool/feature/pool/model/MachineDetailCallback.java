/*
 * Relays the miner detail request's callback to an RxJava emitter for
 * PoolApiModel.getMachineDetail. Every result becomes a Resource with the machine-detail business
 * code, emitted via onNext. onFinal completes the stream. No path emits onError, so a failed
 * detail lookup surfaces as an error Resource.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

/**
 * 矿机详情
 */
class MachineDetailCallback extends BaseCallback<PoolMinerModelListDTO> {
    final ObservableEmitter emitter;

    MachineDetailCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        Resource<PoolMinerModelListDTO> resource = Resource.error(String.valueOf(code), message, null);
        // The constant mixes case (MACHINE_Detail) and must be referenced exactly as declared in
        // PoolApiModel.
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_Detail);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(PoolMinerModelListDTO poolMinerModelListDTO, Long time) {
        Resource<PoolMinerModelListDTO> resource = Resource.success(poolMinerModelListDTO);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_Detail);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<PoolMinerModelListDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_Detail);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        // The stream only finishes here, so the observer's onComplete depends on this being
        // reached.
        emitter.onComplete();
    }
}
