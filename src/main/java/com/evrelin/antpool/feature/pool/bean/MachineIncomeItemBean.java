/*
 * Describes one mining machine model, with its power draw, hash rate and their units kept as
 * strings, plus the coin it mines.
 */
package com.evrelin.antpool.feature.pool.bean;

public class MachineIncomeItemBean {
    public String minerType;
    public String powerConsumption;
    public String powerConsumptionUnit;
    public String hashrate;
    public String hashrateUnit;
    public String coinType;
    public String minerTypeText;
}
