/*
 * Delivers the calculator request's outcome to the emitter created in
 * PoolApiModel.getMachineCalCulator. Each outcome is wrapped in a Resource tagged with the
 * machine-calculator code and emitted with onNext. Completion happens only in onFinal. The
 * observer learns of failures from the Resource itself, because emitter.onError is never called.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.machine.bean.MachineCalculatorDTO;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class MachineCalculatorCallback extends BaseCallback<MachineCalculatorDTO> {
    final ObservableEmitter emitter;

    MachineCalculatorCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        Resource<MachineCalculatorDTO> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_CALCULATOR);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(MachineCalculatorDTO machineCalculatorDTO, Long time) {
        // The time argument of onSuccess is not used; only the DTO reaches the Resource.
        Resource<MachineCalculatorDTO> resource = Resource.success(machineCalculatorDTO);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_CALCULATOR);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        Resource<MachineCalculatorDTO> resource = Resource.error(String.valueOf(code), message, null);
        // Same tag as the success path, so an observer that filters on the calculator code sees
        // both outcomes.
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_MACHINE_CALCULATOR);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
