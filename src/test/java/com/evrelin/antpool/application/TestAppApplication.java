/*
 * Resets static state left behind by an earlier test before the real application setup runs.
 * onCreate first uses reflection to null each listed class's static non-final fields of that
 * class's own type and to set its static non-final booleans to false. It then clears ARouter's
 * route tables, the shared view-model factory, FileProvider's path cache and the lifecycle
 * counters. Only after that does it call super.onCreate, which builds everything afresh.
 */
package com.evrelin.antpool.application;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Robolectric starts this in place of AppApplication (its "Test" + name rule). Robolectric keeps
 * one class loader for many tests, so the app's singletons, EventBus, ARouter, the view models'
 * factory, FileProvider's roots and the activity counts would still hold the previous test's
 * application: they are cleared here before the app sets itself up again.
 */
public class TestAppApplication extends AppApplication {

    /**
     * The classes are named by string; a wrong name makes Class.forName throw, and app startup
     * then fails for every test.
     */
    private static final String[] SINGLETONS = {
            "com.evrelin.antpool.feature.login.LoginManager",
            "com.evrelin.antpool.net.ApiManager",
            "com.evrelin.antpool.net.NewCoinApiManager",
            "com.evrelin.antpool.net.StaticResourceApiManager",
            "com.evrelin.antpool.net.AntPoolUrlApiManager",
            "com.evrelin.antpool.feature.home.CurrencySetting",
            "com.evrelin.antpool.feature.alarm.DelayHandle",
            "com.evrelin.antpool.common.repository.RepositoryManager",
            "com.evrelin.antpool.utils.AntPoolStatistics",
            "com.evrelin.antpool.utils.SafeHelper",
            "com.evrelin.util.language.LanguageSettings",
            "org.greenrobot.eventbus.EventBus",
            "com.alibaba.android.arouter.launcher.ARouter",
            "com.alibaba.android.arouter.launcher._ARouter"};

    @Override
    public void onCreate() {
        try {
            for (String name : SINGLETONS) {
                Class<?> cls = Class.forName(name);
                for (Field field : cls.getDeclaredFields()) {
                    // Only fields typed as the class itself or as boolean are touched; final
                    // fields and static fields of any other type keep their values.
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                            && (field.getType() == cls || field.getType() == boolean.class)) {
                        field.setAccessible(true);
                        // null empties the instance holder and false resets the flag, so the app's
                        // own setup creates fresh objects instead of reusing the previous test's.
                        field.set(null, field.getType() == boolean.class ? false : null);
                    }
                }
            }
            // Warehouse.clear is private, so it is made accessible and invoked statically to drop
            // the routes registered by the previous application.
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
            ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
            // Both counters go back to zero, so the first activity of this test starts from a
            // clean count.
            ReflectionHelpers.setStaticField(AntActivityLifecycleCallbacks.class, "startedCount", 0);
            ReflectionHelpers.setStaticField(AntActivityLifecycleCallbacks.class, "resumedCount", 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Called last so the app sets itself up on the cleared state; called first, it would find
        // the objects built for the previous application.
        super.onCreate();
    }
}
