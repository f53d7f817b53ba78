/*
 * Stores itself in a static field when created, so getInstance works anywhere once the
 * application's onCreate has run.
 */
package com.evrelin.base;

import android.app.Application;

/**
 * Keeps the running application for code that has no Context of its own.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until the application's onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
