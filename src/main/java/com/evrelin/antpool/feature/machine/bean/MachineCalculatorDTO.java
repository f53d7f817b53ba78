/*
 * Public-field holder grouping an id, a coin type, miningTime, payBackTime and roi as strings,
 * plus two MiningEarn objects and one MinerCoinDetailModel, all null until assigned.
 */
package com.evrelin.antpool.feature.machine.bean;

public class MachineCalculatorDTO {
                    public String id;
                    public String coinType;
                    public String miningTime;
                    public String payBackTime;
                    public String roi;
                    public MiningEarn nowEarn;
                    public MiningEarn miningEarn;
                    public MinerCoinDetailModel minerCoinDetailModel;

}
