/*
 * Shared helpers for the alarm and watcher tests that drive the app through Robolectric: `home`
 * opens HomeActivity, optionally signed in, and clears whatever it started by itself. `tab` and
 * `tap` click views, and `next` launches the screen the last click asked for. `back` and `result`
 * bring the calling screen to the front again. Almost every helper ends in `settle`, so callers
 * can assert straight away, and `next` relies on `home` having cleared the started-activity queue
 * first.
 */
package com.evrelin.antpool.feature.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import poolserver.PoolServer;

/**
 * The walk through the app that the alarm and watcher tests share: home signed in, a tab, the
 * screen the last tap opened, and finding what is on a screen.
 */
public final class Screens {

    private Screens() {
    }

    /** Lets the network answer and the app's short delays (loading popups, toasts) run out. */
    public static void settle() {
        // Six rounds, each letting AppTestSupport settle for 100 and then moving the main looper's
        // clock on by 300 ms, so posted delays of up to 6 × 300 = 1800 ms of looper time have run.
        for (int i = 0; i < 6; i++) {
            AppTestSupport.settle(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /** Home as the app shows it after a sign-in (none when account is null). */
    public static Activity home(PoolServer server, String account) {
        // With a null account the sign-in is skipped and home opens signed out.
        if (account != null) {
            AppTestSupport.signIn(server, account);
        }
        Activity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        settle();
        // Drains every intent already recorded as started, so a later `next` only sees what a tap
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what home starts by itself (the permission request) is not followed
        }
        return home;
    }

    /** Taps a tab of home's bottom bar (0 pool, 1 dashboard, 4 settings). */
    public static void tab(Activity home, int index) {
        ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(index).performClick();
        settle();
    }

    /** The screen the last tap started (ARouter navigation ends in startActivity), launched. */
    public static ActivityController<? extends Activity> next() {
        // Runs queued main-looper work first, so a navigation posted by the tap has reached
        // startActivity before the queue is read.
        AppTestSupport.idle();
        Intent next;
        // Intents without a component, such as the permission request, are skipped; the loop stops
        // at the first explicit intent or an empty queue.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Builds the activity with the very intent that was started, so its extras reach the
            // screen; `setup` runs it up to resumed.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen comes back to the front (the one above it finished). */
    public static void back(ActivityController<? extends Activity> controller) {
        // A pause followed by a resume reruns the screen's onResume, which is where a screen
        // returning to the front sees it again.
        controller.pause().resume();
        settle();
    }

    public static List<String> texts(Activity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    /** The visible view showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        // An invisible or gone view hides its whole subtree, so its children are never searched.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and whole-text; the search is depth-first in child order, so the
        // first match found wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the finished screen's result to the screen that started it for one. */
    public static void result(ActivityController<? extends Activity> caller, Activity finished) {
        // Delivers the finished screen's result code and result intent to the caller, as
        // onActivityResult would receive them, and then resumes the caller.
        shadowOf(caller.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        back(caller);
    }

    /** Taps the confirm button of the popup on the screen. */
    public static void confirm(Activity activity) {
        // If the button is not in this window's views, findViewById returns null and the click
        // throws NullPointerException.
        activity.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        settle();
    }

    /** Taps the text, or the nearest view around it that takes taps. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // The failure lists every text on the screen, to show what was there instead.
            throw new AssertionError("No \"" + text + "\" on " + texts(activity));
        }
        // Climbs parents until one has a click listener; if none has one, the topmost View reached
        // is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }
}
