/*
 * Mutable holder of two public boolean flags, both false until assigned.
 */
package com.evrelin.antpool.patternlocker.pager.bean;

public class PatterViewVo {
    public boolean patternIsOpen;//手势密码开关
    public boolean patternIsShowTrack;//手势轨迹开关
}
