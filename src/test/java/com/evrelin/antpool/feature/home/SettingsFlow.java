package com.evrelin.antpool.feature.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.util.SPUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import poolserver.PoolServer;

/**
 * The way the settings tests reach their screens: the app started from its launcher activity (the
 * privacy policy accepted on an earlier run), the settings tab tapped, rows tapped.
 */
public final class SettingsFlow {

    private static Activity resumed;

    private SettingsFlow() {
    }

    /** The activity in front (the app recreates its home screen after a language change). */
    public static Activity resumed() {
        return resumed;
    }

    /** The app's start, signed in as account (or signed out when null), up to the home screen. */
    public static HomeActivity startHome(PoolServer server, String account) {
        resumed = null;
        // The view models' factory and FileProvider's roots keep the first application's (one per
        // process on a phone); a later test's app starts with a new one.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        if (account != null) {
            AppTestSupport.signIn(server, account);
            // Signed in on an earlier run: the home screen that sign-in opened is not the one
            // this start reaches.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        Activity activity = AppTestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The splash screen moves on after its 2 s pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (Activity next = next(); next != null; next = next()) {
            close(activity);
            activity = next;
            AppTestSupport.settle(800);
        }
        AppTestSupport.waitUntil(() -> server.state().requests().contains("GET /auth/v3/index/appUpdate?"));
        AppTestSupport.settle(500);
        return (HomeActivity) activity;
    }

    /** An activity that finished goes through the rest of its life, as Android takes it there. */
    public static void close(Activity activity) {
        if (activity.isFinishing() && !activity.isDestroyed()) {
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
            controller.pause().stop().destroy();
        }
    }

    /** The home screen's settings tab, tapped, once its calls are answered. */
    public static SettingFragment settingsTab(HomeActivity home) {
        ViewGroup tabs = home.findViewById(R.id.navigation);
        tabs.getChildAt(HomeActivity.SETTING_POSTION).performClick();
        AppTestSupport.settle(1500);
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // After a recreate the restored tabs stay hidden next to the new ones.
            if (fragment instanceof SettingFragment && fragment.isVisible()) {
                return (SettingFragment) fragment;
            }
        }
        throw new AssertionError("no settings tab");
    }

    /**
     * The next activity the app started that names its class (system screens such as the
     * permission request are passed over), launched as Android would.
     */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                try {
                    return AppTestSupport.launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** The next started activity's intent that names a class, not launched. */
    public static Intent nextIntent() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** The next started activity's intent, whatever it names. */
    public static Intent nextAnyIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started activity's intent, waited for while the app works (null after 10 s). */
    public static Intent awaitIntent() {
        Intent[] intent = new Intent[1];
        AppTestSupport.waitUntil(() -> (intent[0] = nextAnyIntent()) != null);
        return intent[0];
    }

    /** Turns the shown picker's wheel to index and taps its finish button. */
    public static void pick(Activity activity, int index) {
        View root = activity.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        wheel.setValue(index);
        View picker = wheel;
        while (picker.findViewById(R.id.tv_finish) == null) {
            picker = (View) picker.getParent();
        }
        picker.findViewById(R.id.tv_finish).performClick();
        AppTestSupport.idle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
