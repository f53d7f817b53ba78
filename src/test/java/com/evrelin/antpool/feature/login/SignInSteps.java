/*
 * Static helpers, shared by the sign-in and account tests, that drive the app's screens under
 * Robolectric as a user would. Each action is followed by AppTestSupport.idle, so the main looper
 * runs what it posted before the next step. next and nextIntent take intents from Robolectric's
 * queue of started activities and consume them as they search. waitUntil covers answers from the
 * server, and later moves the main looper's clock forward for delayed work.
 */
package com.evrelin.antpool.feature.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.util.SPUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The user's steps through the sign-in screens. */
public final class SignInSteps {

    private SignInSteps() {
    }

    /** A returning user's start: splash, then home. */
    public static Activity startToHome() {
        // Both values are stored before the splash launches, so it starts as for a user who has
        // opened the app before.
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        AppTestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Runs the splash's delayed work, which starts HomeActivity.
        later(3);
        Activity home = next(HomeActivity.class);
        assertTrue(home != null);
        AppTestSupport.settle(500);
        return home;
    }

    /** Opens a route as the app does and launches the activity it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String path, Class<T> cls) {
        // The route's intent lands in Robolectric's started-activity queue, where next picks it
        // up.
        ARouter.getInstance().build(path).navigation();
        return next(cls);
    }

    /** The next started intent for that activity class, not launched. */
    public static Intent nextIntent(Class<? extends Activity> cls) {
        // Consumes intents up to and including the match; intents for other classes are dropped
        // from the queue, and null comes back when none matches.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * The next started activity of that class, launched once the app starts it (others started
     * before it are passed over); null when none comes within 10 s.
     */
    public static <T extends Activity> T next(Class<T> cls) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda hand the matching intent out of the wait.
        Intent[] found = new Intent[1];
        AppTestSupport.waitUntil(() -> {
            for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        if (found[0] == null) {
            return null;
        }
        // The found intent is used to launch the activity, so its extras reach it.
        T activity = AppTestSupport.launch(cls, found[0]);
        AppTestSupport.idle();
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        AppTestSupport.idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View view) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails here.
        assertTrue(view.performClick());
        AppTestSupport.idle();
    }

    /** Taps tab position of a tab row (CommonTabLayout, SegmentTabLayout). */
    public static void tapTab(Activity activity, int id, int position) {
        // Tabs are taken by child index within the tab row.
        tap(((ViewGroup) activity.findViewById(id)).getChildAt(position));
    }

    /** Taps the shown text (the nearest clickable view holding it). */
    public static void tapText(Activity activity, String text) {
        View view = AppTestSupport.topmostWithText(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " on screen", view != null);
        // Climbs from the view holding the text to the nearest clickable parent, which is the view
        // that has the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the toast with that text; the toasts shown so far are then cleared. */
    public static boolean toasted(String text) {
        // showedToast checks every toast since the last reset; resetting means a later check for
        // the same text needs a new toast.
        boolean shown = AppTestSupport.waitUntil(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
        return shown;
    }

    /** Lets the app's delayed work run. */
    public static void later(int seconds) {
        // idleFor moves the main looper's clock forward and runs each delayed task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static boolean signedIn() {
        // Polls isLogin until it is true or waitUntil gives up.
        return AppTestSupport.waitUntil(() -> LoginManager.getInstance().isLogin());
    }
}
