/*
 * Mutable holder of four public boolean flags for the security settings screen, all false until
 * assigned.
 */
package com.evrelin.antpool.patternlocker.pager.bean;

public class SafeViewVo {
    public boolean biometricIsOpen;//指纹密码开关
    public boolean patternIsOpen;//手势密码开关
    public boolean patternIsShowTrack;//手势轨迹开关
    public boolean isBiometricVisible;//指纹密码显示
}
