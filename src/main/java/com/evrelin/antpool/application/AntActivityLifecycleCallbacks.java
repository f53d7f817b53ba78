/*
 * Tracks whether any activity is started or resumed by counting lifecycle callbacks into two
 * static fields, which the static queries read from anywhere in the process. Every start is paired
 * with a stop and every resume with a pause, so each count returns to zero once no activity is in
 * that state.
 */
package com.evrelin.antpool.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started and resumed activities, so push handling knows whether the user can
 * see the app.
 */
public class AntActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * When activity A opens B, B starts before A stops, so this goes 1, 2, 1 and never reads zero
     * in between.
     */
    private static int startedCount;

    /**
     * In the same switch A pauses before B resumes, so this dips 1, 0, 1.
     */
    private static int resumedCount;

    /**
     * True while at least one activity is started (on screen, maybe behind a dialog or another
     * app's window).
     */
    public static boolean isApplicationVisible() {
        return startedCount > 0;
    }

    /**
     * True while at least one activity is resumed (in front and taking input).
     */
    public static boolean isApplicationInForeground() {
        return resumedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
