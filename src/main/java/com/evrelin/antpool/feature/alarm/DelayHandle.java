/*
 * Limits how often a callback runs: the shared instance remembers the time of the last
 * onDelayHandle call. A new call within the given duration is posted on a Handler for the time
 * left; otherwise the listener runs at once.
 */
package com.evrelin.antpool.feature.alarm;

import android.os.Handler;

/**
 * 延时操作管理类，
 * 两次操作间隔不足指定时长时延后执行回调
 */
public class DelayHandle {

    private static DelayHandle instance;
    private long clickTime;

    public static DelayHandle getInstance(){
        if (instance==null){
            synchronized (DelayHandle.class){
                if (instance==null){
                    instance = new DelayHandle();
                }
            }
        }
        return instance;
    }
    public DelayHandle(){
        clickTime  = System.currentTimeMillis();
    }

    private void onDelayHandle(long duration, OnDelayListener listener){
        long time  = System.currentTimeMillis();
        // For example, duration 1000 ms with the last call 300 ms ago posts the callback after 700
        // ms.
        long stay = time - clickTime;
        if (stay<duration){
            Handler handle = new Handler();
            handle.postDelayed(() -> {
                if (listener!=null){
                    listener.onDelay();
                }
            }, duration- stay);
        }else {
            if (listener!=null){
                listener.onDelay();
            }
        }
        // Reset after scheduling, so a deferred call still starts the next window now, not when
        // its callback fires.
        clickTime  = System.currentTimeMillis();
    }




    /**
     * 延时操作回调接口
     */
    public interface OnDelayListener{
        void onDelay();
    }

}
