/*
 * Wraps the machine list request's callback outcomes as Resources on an RxJava emitter. Each
 * outcome is tagged with the machine-list code and pushed with onNext. onFinal completes the
 * stream. This source is merged with electricity fees in getMachineAllList and with six others in
 * getData, so the tag is how observers identify its items.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.PoolMachineListDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MachineListCallback extends BaseCallback<PoolMachineListDTO> {
    final ObservableEmitter emitter;

    MachineListCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        // A network failure is passed on as an item, leaving the merged stream's other sources
        // running.
        Resource<PoolMachineListDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_LIST);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(PoolMachineListDTO poolMachineListDTO, Long time) {
        Resource<PoolMachineListDTO> resource = Resource.success(poolMachineListDTO);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_LIST);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<PoolMachineListDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_LIST);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
