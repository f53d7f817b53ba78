/*
 * Payment tip and time texts in English and Chinese.
 */
package com.evrelin.antpool.feature.stutterer.bean;

public class PayTime {
    public String enTip;
    public String enTime;

/**
     * 中文提示</br>
*/
public String zhTip;
/**
     * 中文时间</br>
*/
public String zhTime;
}
