/*
 * Top-level picker entry: a machine name that the picker shows, plus the list of MachineModeBean
 * options under it.
 */
package com.evrelin.antpool.feature.machine.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class MachineTypeBean implements IPickerViewData {

    private String machineName;//第一层机器名称
    private List<MachineModeBean> modeLists;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    /**
     * IPickerViewData callback; the picker text is machineName, which is null if it was never set.
     */
    @Override
    public String getPickerViewText() {
        return machineName;
    }

    public List<MachineModeBean> getModeLists() {
        // Creates an empty list on first read, so callers never get null and can add to it
        // directly; setModeLists(null) brings back this case.
        if (modeLists == null) {
            modeLists = new ArrayList<>();
        }
        return modeLists;
    }

    public void setModeLists(List<MachineModeBean> modeLists) {
        this.modeLists = modeLists;
    }

}
