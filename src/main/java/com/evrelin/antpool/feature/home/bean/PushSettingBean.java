/*
 * Picker option pairing a push status with its display label. getPickerViewText returns showTxt,
 * so the picker lists the label while getPush gives the status.
 */
package com.evrelin.antpool.feature.home.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 推送设置文本对象
 */
public class PushSettingBean implements IPickerViewData {

    PushStatusEnum push;
    String showTxt;

    public PushSettingBean(PushSettingBean.PushStatusEnum push, String showTxt) {
        this.push = push;
        this.showTxt = showTxt;
    }

    public PushStatusEnum getPush() {
        return push;
    }

    public String getShowTxt() {
        return showTxt;
    }

    @Override
    public String getPickerViewText() {
        return showTxt;
    }

    /**
     * 推送设置
     */

    public enum PushStatusEnum {

        /**
         * Each status maps to a string code through getStatus: OPEN gives "0" and CLOSE gives "1".
         */
        OPEN("0"), CLOSE("1");

        /**
         * Set once per constant at construction.
         */
        private String status;
        // 构造方法

        PushStatusEnum(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

}
