/*
 * Observable setting for one push notification type: its type key, a description and an integer
 * switch value. The getters are @Bindable so layouts can read them. The setters do not call
 * notifyPropertyChanged, and the fields are public, so this class does not announce a change made
 * after binding. Views only see the new value when they re-read the bean.
 */
package com.evrelin.antpool.feature.home.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class PushSwitchBean extends BaseObservable {

    /**
     * pushType : pool_monitor
     * pushTypeDesc : 矿池服务异常通知
     * pushSwitch : 1
     */

    public String pushType;
    public String pushTypeDesc;
    public int pushSwitch;


    @Bindable
    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    @Bindable
    public String getPushTypeDesc() {
        return pushTypeDesc;
    }

    public void setPushTypeDesc(String pushTypeDesc) {
        this.pushTypeDesc = pushTypeDesc;
    }

    @Bindable
    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }
}
