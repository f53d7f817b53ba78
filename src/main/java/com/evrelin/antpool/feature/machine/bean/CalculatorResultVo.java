/*
 * Holds one set of results: seventeen text values, six float values, one boolean and six text
 * values suffixed Money. Each sits behind a getter and setter that only reads or assigns, with no
 * parsing, rounding or checks. Text and float forms of the same zhanbi value are separate fields,
 * so whatever fills this object must set both and keep them consistent. Nothing is derived inside
 * the class.
 */
package com.evrelin.antpool.feature.machine.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

/**
 * No constructor is declared, so the strings start null, the floats 0f and the flag false until
 * setters run.
 */
public class CalculatorResultVo extends BaseMvvmBean {
    /**
     * Most text values come as a plain and a 2 form, such as dianfeichenben and dianfeichenben2,
     * stored separately with nothing linking them.
     */
    private String huibentianshu;
    private String huibaolv;
    private String wakuangtianshu;
    /**
     * wakuangchanchu1 and wakuangchuanchu2 are spelled differently, and their accessors keep each
     * spelling, so code matching these properties by name must use the exact forms.
     */
    private String wakuangchanchu1;
    private String wakuangchuanchu2;
    private String dianfeichenben;
    private String dianfeichenben2;
    /**
     * The zhanbi fields hold text, while their float twins further down are separate fields, so
     * setting one never updates the other.
     */
    private String dianfeichenbenzhanbi;
    private String dianfeichenbenzhanbi2;
    private String qitachengben;
    private String qitachengben2;
    private String qitachengbenzhanbi;
    private String qitachengbenzhanbi2;
    private String jingshouyi;
    private String jingshouyizhanbi;
    private String jingshouyi2;
    private String jingshouyizhanbi2;

    /**
     * Float twins of the six zhanbi text fields, one each, named by adding Value; a caller that
     * sets only the text form leaves the float at 0f.
     */
    private float dianfeichenbenzhanbiValue;
    private float dianfeichenbenzhanbi2Value;
    private float qitachengbenzhanbiValue;
    private float qitachengbenzhanbi2Value;
    private float jingshouyizhanbiValue;
    private float jingshouyizhanbi2Value;

    /**
     * Although the field is named isNotRecovery, its accessors are isNotRecovery and
     * setNotRecovery, so bean-style tools see a property called notRecovery.
     */
    private boolean isNotRecovery;


    /**
     * Money variants exist only for dianfeichenben, qitachengben and jingshouyi and their 2 forms,
     * again as independent strings.
     */
    private String dianfeichenbenMoney;
    private String dianfeichenben2Money;
    private String qitachengbenMoney;
    private String qitachengben2Money;
    private String jingshouyiMoney;
    private String jingshouyi2Money;

    /**
     * Returns the stored value as is, so it can be null; unlike the price getters in
     * MachineModeBean, no default is filled in.
     */
    public String getHuibentianshu() {
        return huibentianshu;
    }

    public void setHuibentianshu(String huibentianshu) {
        this.huibentianshu = huibentianshu;
    }

    public String getHuibaolv() {
        return huibaolv;
    }

    public void setHuibaolv(String huibaolv) {
        this.huibaolv = huibaolv;
    }

    public String getWakuangtianshu() {
        return wakuangtianshu;
    }

    public void setWakuangtianshu(String wakuangtianshu) {
        this.wakuangtianshu = wakuangtianshu;
    }

    public String getWakuangchanchu1() {
        return wakuangchanchu1;
    }

    public void setWakuangchanchu1(String wakuangchanchu1) {
        this.wakuangchanchu1 = wakuangchanchu1;
    }

    /**
     * The property name follows the chuanchu spelling of its field, not the chanchu spelling of
     * wakuangchanchu1.
     */
    public String getWakuangchuanchu2() {
        return wakuangchuanchu2;
    }

    public void setWakuangchuanchu2(String wakuangchuanchu2) {
        this.wakuangchuanchu2 = wakuangchuanchu2;
    }

    public String getDianfeichenben() {
        return dianfeichenben;
    }

    public void setDianfeichenben(String dianfeichenben) {
        this.dianfeichenben = dianfeichenben;
    }

    public String getDianfeichenbenzhanbi() {
        return dianfeichenbenzhanbi;
    }

    public void setDianfeichenbenzhanbi(String dianfeichenbenzhanbi) {
        this.dianfeichenbenzhanbi = dianfeichenbenzhanbi;
    }

    public String getDianfeichenben2() {
        return dianfeichenben2;
    }

    public void setDianfeichenben2(String dianfeichenben2) {
        this.dianfeichenben2 = dianfeichenben2;
    }

    public String getDianfeichenbenzhanbi2() {
        return dianfeichenbenzhanbi2;
    }

    public void setDianfeichenbenzhanbi2(String dianfeichenbenzhanbi2) {
        this.dianfeichenbenzhanbi2 = dianfeichenbenzhanbi2;
    }

    public String getQitachengben() {
        return qitachengben;
    }

    public void setQitachengben(String qitachengben) {
        this.qitachengben = qitachengben;
    }

    public String getQitachengbenzhanbi() {
        return qitachengbenzhanbi;
    }

    public void setQitachengbenzhanbi(String qitachengbenzhanbi) {
        this.qitachengbenzhanbi = qitachengbenzhanbi;
    }

    public String getQitachengben2() {
        return qitachengben2;
    }

    public void setQitachengben2(String qitachengben2) {
        this.qitachengben2 = qitachengben2;
    }

    public String getQitachengbenzhanbi2() {
        return qitachengbenzhanbi2;
    }

    public void setQitachengbenzhanbi2(String qitachengbenzhanbi2) {
        this.qitachengbenzhanbi2 = qitachengbenzhanbi2;
    }

    public String getJingshouyi() {
        return jingshouyi;
    }

    public void setJingshouyi(String jingshouyi) {
        this.jingshouyi = jingshouyi;
    }

    public String getJingshouyizhanbi() {
        return jingshouyizhanbi;
    }

    public void setJingshouyizhanbi(String jingshouyizhanbi) {
        this.jingshouyizhanbi = jingshouyizhanbi;
    }

    public String getJingshouyi2() {
        return jingshouyi2;
    }

    public void setJingshouyi2(String jingshouyi2) {
        this.jingshouyi2 = jingshouyi2;
    }

    public String getJingshouyizhanbi2() {
        return jingshouyizhanbi2;
    }

    public void setJingshouyizhanbi2(String jingshouyizhanbi2) {
        this.jingshouyizhanbi2 = jingshouyizhanbi2;
    }

    /**
     * The method shares the field's name; Java keeps field and method names apart, so this reads
     * the field and does not recurse.
     */
    public boolean isNotRecovery() {
        return isNotRecovery;
    }

    /**
     * The parameter drops the is prefix, while the assignment targets the field isNotRecovery.
     */
    public void setNotRecovery(boolean notRecovery) {
        isNotRecovery = notRecovery;
    }

    /**
     * The Money getters return null until their setter has run, so display code must handle null.
     */
    public String getDianfeichenbenMoney() {
        return dianfeichenbenMoney;
    }

    public void setDianfeichenbenMoney(String dianfeichenbenMoney) {
        this.dianfeichenbenMoney = dianfeichenbenMoney;
    }

    public String getDianfeichenben2Money() {
        return dianfeichenben2Money;
    }

    public void setDianfeichenben2Money(String dianfeichenben2Money) {
        this.dianfeichenben2Money = dianfeichenben2Money;
    }

    public String getQitachengbenMoney() {
        return qitachengbenMoney;
    }

    public void setQitachengbenMoney(String qitachengbenMoney) {
        this.qitachengbenMoney = qitachengbenMoney;
    }

    public String getQitachengben2Money() {
        return qitachengben2Money;
    }

    public void setQitachengben2Money(String qitachengben2Money) {
        this.qitachengben2Money = qitachengben2Money;
    }

    public String getJingshouyiMoney() {
        return jingshouyiMoney;
    }

    public void setJingshouyiMoney(String jingshouyiMoney) {
        this.jingshouyiMoney = jingshouyiMoney;
    }

    public String getJingshouyi2Money() {
        return jingshouyi2Money;
    }

    public void setJingshouyi2Money(String jingshouyi2Money) {
        this.jingshouyi2Money = jingshouyi2Money;
    }

    /**
     * The float getters return 0f until set, which cannot be told apart from a stored zero.
     */
    public float getDianfeichenbenzhanbiValue() {
        return dianfeichenbenzhanbiValue;
    }

    public void setDianfeichenbenzhanbiValue(float dianfeichenbenzhanbiValue) {
        this.dianfeichenbenzhanbiValue = dianfeichenbenzhanbiValue;
    }

    public float getDianfeichenbenzhanbi2Value() {
        return dianfeichenbenzhanbi2Value;
    }

    public void setDianfeichenbenzhanbi2Value(float dianfeichenbenzhanbi2Value) {
        this.dianfeichenbenzhanbi2Value = dianfeichenbenzhanbi2Value;
    }

    public float getQitachengbenzhanbiValue() {
        return qitachengbenzhanbiValue;
    }

    public void setQitachengbenzhanbiValue(float qitachengbenzhanbiValue) {
        this.qitachengbenzhanbiValue = qitachengbenzhanbiValue;
    }

    public float getQitachengbenzhanbi2Value() {
        return qitachengbenzhanbi2Value;
    }

    public void setQitachengbenzhanbi2Value(float qitachengbenzhanbi2Value) {
        this.qitachengbenzhanbi2Value = qitachengbenzhanbi2Value;
    }

    public float getJingshouyizhanbiValue() {
        return jingshouyizhanbiValue;
    }

    public void setJingshouyizhanbiValue(float jingshouyizhanbiValue) {
        this.jingshouyizhanbiValue = jingshouyizhanbiValue;
    }

    public float getJingshouyizhanbi2Value() {
        return jingshouyizhanbi2Value;
    }

    public void setJingshouyizhanbi2Value(float jingshouyizhanbi2Value) {
        this.jingshouyizhanbi2Value = jingshouyizhanbi2Value;
    }
}
