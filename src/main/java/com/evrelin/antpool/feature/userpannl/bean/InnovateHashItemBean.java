/*
 * One chart point: a numeric hashrate with its unit and a timestamp string.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class InnovateHashItemBean {

    public float hashRate;
    public String timestamp;
    public String hashRateUnit;
}
