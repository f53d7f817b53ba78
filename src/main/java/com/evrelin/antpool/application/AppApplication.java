/*
 * Prepares shared services in onCreate in a fixed order: the context utility first, then the
 * language, the toast style, activity tracking and finally routing, where the route roots are
 * registered by reflection before ARouter.init. Screens started later rely on all of these being
 * in place.
 */
package com.evrelin.antpool.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.ui.widget.AntToastBlackStyle;
import com.evrelin.base.BaseApplication;
import com.evrelin.util.ContextUtil;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;

import java.lang.reflect.Method;

/**
 * The app's Application: sets up what every screen relies on before the first one starts.
 */
public class AppApplication extends BaseApplication {

    /**
     * The generated route roots: the app's own and arouter-api's (its interceptor and autowired
     * services, which navigation and inject need).
     */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    /**
     * Casts whatever BaseApplication keeps as its instance; this throws ClassCastException if that
     * object is not an AppApplication.
     */
    public static AppApplication getInstance() {
        return (AppApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First: LoginManager and the repositories read their preferences through ContextUtil.
        ContextUtil.getUtilSDk().init(this);
        LanguageSettings.getInstance().setLanguage(this);
        ToastUtils.init(this, new AntToastBlackStyle(this));
        // Registered before any activity starts, so the counters include the first one.
        registerActivityLifecycleCallbacks(new AntActivityLifecycleCallbacks());
        // Runs before ARouter.init, so init finds these roots already registered.
        registerRouteRoots();
        ARouter.init(this);
    }

    /**
     * Does what ARouter's Gradle register plugin would add to LogisticsCenter.loadRouterMap():
     * this build has no such plugin, and under Robolectric there are no dex files for ARouter to
     * scan, so without this no route resolves.
     */
    private void registerRouteRoots() {
        for (String root : ROUTE_ROOTS) {
            // One root at a time: register throws for a class it cannot load (its error log needs
            // the logger that ARouter.init sets), and the other roots must still be registered.
            try {
                // getDeclaredMethod with setAccessible lets the call reach register whatever its
                // visibility; the lookup is repeated for each root.
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                // The method is static, so the receiver is null; anything register throws arrives
                // wrapped in an InvocationTargetException and lands in the catch.
                register.invoke(null, root);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
