package com.evrelin.antpool.feature.machine.bean;

/**
 * Every input is carried as a String, so callers must parse and validate the numbers themselves;
 * nothing here checks format, range or null.
 */
public class CalculatorParams {
    public String id;//矿机id
    public String coinType;//币种
    public String hashrate;//算力
    public String diff;//难度
    public String pow;//功耗
    public String minerPrice;//矿机价格
    public String electricityBill;//电费
    public String coinPrice;//币价
    public String minerCount;//矿机数量
    public String otherCosts;//其他成本
    public String feePercent;//矿池费用比例
    public String startTime;//开始时间
    public String endTime;//结束时间
    public String currency;//货币单位
}
