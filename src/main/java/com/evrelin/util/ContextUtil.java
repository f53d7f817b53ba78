/*
 * Singleton holder of one application-wide context, set through init.
 */
package com.evrelin.util;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own (LoginManager and the
 * repositories). The application sets it first thing in onCreate.
 */
public class ContextUtil {

    private static final ContextUtil instance = new ContextUtil();

    private Context context;

    private ContextUtil() {
    }

    public static ContextUtil getUtilSDk() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held. getContext returns null until init runs.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
