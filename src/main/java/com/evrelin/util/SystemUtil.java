/*
 * Reads the device brand, model and release version straight from android.os.Build.
 */
package com.evrelin.util;

import android.os.Build;

/**
 * The device facts sent in the request headers.
 */
public class SystemUtil {

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
