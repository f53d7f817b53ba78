/*
 * Holds hashrate values as strings, each paired with its unit string.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class HashBean {

    public String hsLast1D;
    public String hsLast1DUnit;
    public String hsNow;
    public String hsNowUnit;

}
