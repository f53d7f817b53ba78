/*
 * Row model for one miner in the list, bindable through the MVVM base class and serializable. Most
 * fields are plain strings copied from the response. The status is an int whose display dot is
 * derived in getStatusResId, and isCheck tracks whether the row is selected.
 */
package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmBean;

import java.io.Serializable;

public class MinerListDataBinding extends BaseMvvmBean implements Serializable {
    private String id;
    private String minerName;//	string		矿机名称
    private String minerHashRate;//	string		算力
    private String minerHashRateUnit;//	string		hash算力单位
    private String miner24HashRate;//	string		算力24小时均值
    private String miner24HashRateUnit;//	string		hash算力单位
    private String miner24HashRateRefuse;//	string		不等于0时，显示红色。单位：%
    private int minerStatus;//	integer		状态0：异常，不显示；1：正常 绿色，2：掉线 红色，3：禁用，灰色
    /**
     * Holds the last drawable computed by getStatusResId. It has no setter and is overwritten on
     * every read.
     */
    private int statusResId;//	integer		状态0：异常，不显示；1：正常 绿色，2：掉线 红色，3：禁用，灰色
    private String minerSubmitTime;//	string		状态（time_ago，写成2小时，3分钟等格式)
    private String userWorkerId;
    private boolean isCheck;//是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinerName() {
        return minerName;
    }

    public void setMinerName(String minerName) {
        this.minerName = minerName;
    }

    public String getMinerHashRate() {
        return minerHashRate;
    }

    public void setMinerHashRate(String minerHashRate) {
        this.minerHashRate = minerHashRate;
    }

    public String getMinerHashRateUnit() {
        return minerHashRateUnit;
    }

    public void setMinerHashRateUnit(String minerHashRateUnit) {
        this.minerHashRateUnit = minerHashRateUnit;
    }

    public String getMiner24HashRate() {
        return miner24HashRate;
    }

    public void setMiner24HashRate(String miner24HashRate) {
        this.miner24HashRate = miner24HashRate;
    }

    public String getMiner24HashRateUnit() {
        return miner24HashRateUnit;
    }

    public void setMiner24HashRateUnit(String miner24HashRateUnit) {
        this.miner24HashRateUnit = miner24HashRateUnit;
    }

    public int getMinerStatus() {
        return minerStatus;
    }

    public void setMinerStatus(int minerStatus) {
        this.minerStatus = minerStatus;
    }

    public String getMiner24HashRateRefuse() {
        return miner24HashRateRefuse;
    }

    public void setMiner24HashRateRefuse(String miner24HashRateRefuse) {
        this.miner24HashRateRefuse = miner24HashRateRefuse;
    }

    public String getMinerSubmitTime() {
        return minerSubmitTime;
    }

    public void setMinerSubmitTime(String minerSubmitTime) {
        this.minerSubmitTime = minerSubmitTime;
    }

    /**
     * Maps the status code to a round indicator drawable: 1, 2 and 3 each get their own shape. Any
     * other code, including 0 (which the field comment says is not shown), gets the same drawable
     * as 1, so a caller that wants to hide status 0 must check getMinerStatus itself. Example:
     * status 2 returns shape_oval_8_f23838.
     */
    public int getStatusResId() {

        switch (minerStatus) {
            case 1:
                statusResId = R.drawable.shape_oval_8_0cc054;
                break;
            case 2:
                statusResId = R.drawable.shape_oval_8_f23838;
                break;
            case 3:
                statusResId = R.drawable.shape_oval_8_5c6676;
                break;
            default:
                statusResId = R.drawable.shape_oval_8_0cc054;
        }

        return statusResId;
    }

    public String getUserWorkerId() {
        return userWorkerId;
    }

    public void setUserWorkerId(String userWorkerId) {
        this.userWorkerId = userWorkerId;
    }

    /**
     * Selection flag for this row. It is false until setCheck is called.
     */
    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
