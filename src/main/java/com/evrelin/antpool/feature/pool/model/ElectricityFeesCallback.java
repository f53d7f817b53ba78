/*
 * Bridges the electricity-fee request's callback to an RxJava emitter. Success, server error and
 * network error each push one Resource tagged with the electricity-fees code through onNext. Only
 * onFinal completes, and no path calls emitter.onError, so a failed fee request reaches the
 * observer as an error Resource.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class ElectricityFeesCallback extends BaseCallback<ElectricityFeesDto> {
    final ObservableEmitter emitter;

    ElectricityFeesCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        Resource<ElectricityFeesDto> resource = Resource.error(String.valueOf(code), message, null);
        // The tag lets the Resource<?> observer in PoolApiModel.getMachineAllList or getData tell
        // this item apart from the machine list arriving on the same stream.
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ELECTRICITYFEES);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(ElectricityFeesDto electricityFeesDto, Long time) {
        Resource<ElectricityFeesDto> resource = Resource.success(electricityFeesDto);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ELECTRICITYFEES);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<ElectricityFeesDto> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ELECTRICITYFEES);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
