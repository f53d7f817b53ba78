/*
 * Serves as a picker item: getPickerViewText returns name, so the wheel shows the label the server
 * sent, and getInterval gives the value back after a choice.
 */
package com.evrelin.antpool.feature.alarm.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One alarm interval offered by the server: the minutes and the name the picker lists.
 */
public class AlarmTimes implements IPickerViewData {
    private int interval;
    private String name;

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
