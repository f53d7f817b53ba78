/*
 * Groups a coin name and a url with the list of MachineTypeBean entries offered for it.
 */
package com.evrelin.antpool.feature.machine.bean;

import java.util.List;

public class SelectMachineCalculatorData {
    public String coinName;
    public List<MachineTypeBean> machineInfo;
    public String url;
}
