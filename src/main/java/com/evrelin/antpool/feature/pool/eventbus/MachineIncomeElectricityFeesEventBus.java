/*
 * Wraps one fee String, null until setFees runs; nothing here parses or validates it.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class MachineIncomeElectricityFeesEventBus {

    private String fees;

    public String getFees() {
        return fees;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

}
