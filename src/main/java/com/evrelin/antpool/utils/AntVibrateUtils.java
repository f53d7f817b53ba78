/*
 * One eagerly created instance gives screens a single vibration call. It reaches the vibrator
 * through the application, so no activity is held.
 */
package com.evrelin.antpool.utils;

import android.content.Context;
import android.os.Vibrator;

import com.evrelin.antpool.application.AppApplication;

/**
 * Short vibrations that answer touches.
 */
public class AntVibrateUtils {

    private static final AntVibrateUtils instance = new AntVibrateUtils();

    public static AntVibrateUtils getInstance() {
        return instance;
    }

    /**
     * A short tick as the hash-rate chart's highlight moves to another point.
     */
    public void hashRateVibrate() {
        Vibrator vibrator = (Vibrator) AppApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service or hardware, nothing vibrates and no error is raised.
        if (vibrator != null && vibrator.hasVibrator()) {
            // A 20 ms pulse; this call needs the VIBRATE permission.
            vibrator.vibrate(20);
        }
    }
}
