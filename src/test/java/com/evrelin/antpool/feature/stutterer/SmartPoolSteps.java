/*
 * Provides the steps SmartPoolTest uses to drive the smart pool screens. Robolectric only records
 * activity starts, so startSignedIn and openObserver chain taps through the real activities and
 * rely on next() to take each started intent from the queue and launch it. View lookups work by
 * visible text or by id over the view tree, skipping hidden views, so a helper finds only what a
 * user could tap. served() reads the server's JSON directly for expected values, and percent()
 * reproduces the screens' percentage format.
 */
package com.evrelin.antpool.feature.stutterer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.util.SPUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/** The user's steps through the smart pool screens, and what the stand-in server answers. */
final class SmartPoolSteps {

    /** The SHA256 watcher link of sub-account minerone. */
    static final String LINK_KEY = "wk-minerone-sha256-a81b6f";
    /**
     * The link carries LINK_KEY, the coin type and the observed user. SmartPoolTest sends the same
     * key and coin in its OBSERVED query.
     */
    static final String LINK = "https://v3.pool.example/observer?accessKey=" + LINK_KEY
            + "&coinType=SHA256&observerUserId=minerone";

    private SmartPoolSteps() {
    }

    /** A returning user's start, signed in as miner@example.com: splash, then home on the pool tab. */
    static HomeActivity startSignedIn(PoolServer server) {
        // Saved consent and a finished first open send the splash straight home, with no dialog or
        // guide.
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        // Signs in the test account.
        AppTestSupport.signIn(server, "miner@example.com");
        // getNextStartedActivity removes each intent it returns, so this empty loop empties the
        // queue and next() below sees only intents from this launch.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the sign-in's own move to home; the start below opens it again
        }
        AppTestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Three seconds covers the splash's delayed move to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = next(HomeActivity.class);
        AppTestSupport.settle(1500);
        // A prompt with "Later" may or may not be shown. It is tapped only when it is.
        View later = find(home, "Later");
        if (later != null) {
            tap(later);
        }
        return home;
    }

    /** Adds the SHA256 watcher link (Watchers, Enter link) and opens it from the list. */
    static ObserverStuttererMainActivity openObserver(HomeActivity home) {
        tap(find(home, "Watchers"));
        Activity list = next(Activity.class);
        tap(list.findViewById(R.id.watcher_input_ll));
        Activity add = next(Activity.class);
        ((TextView) add.findViewById(R.id.watcher_add_url)).setText(LINK);
        tap(add.findViewById(R.id.save_tv));
        // The result of waitUntil is not asserted, so a save that never closes the form only shows
        // up at the later lookups.
        AppTestSupport.waitUntil(add::isFinishing);
        // Reopens the list from home so that it loads with the new watcher.
        tap(find(home, "Watchers"));
        list = next(Activity.class);
        AppTestSupport.settle(1000);
        // The new watcher's row is titled with the link's coin.
        tap(find(list, "Smart Pool-SHA256"));
        ObserverStuttererMainActivity observer = next(ObserverStuttererMainActivity.class);
        AppTestSupport.settle(2000);
        return observer;
    }

    /** The next started activity of that class, launched (intents without a class are skipped). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> cls) {
        // idle runs pending main-looper work first, so activity starts it triggers are queued
        // before the queue is read.
        AppTestSupport.idle();
        Intent intent;
        // Each intent taken here is consumed, so intents before the match are dropped. For
        // example, if an implicit intent and then the wanted activity were queued, the first is
        // discarded.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> started = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // isAssignableFrom lets Activity.class match whatever activity started next.
                if (cls.isAssignableFrom(started)) {
                    T activity = (T) AppTestSupport.launch(started, intent);
                    AppTestSupport.settle(500);
                    return activity;
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // The queue ran out without a match.
        throw new AssertionError("no " + cls.getSimpleName() + " started");
    }

    /** Taps the bottom tab at position and lets its screen load. */
    static void tapTab(Activity activity, int position) {
        // position counts the navigation view's direct children.
        tap(((ViewGroup) activity.findViewById(R.id.navigation)).getChildAt(position));
        AppTestSupport.settle(2000);
    }

    /** Taps the view, or the nearest clickable view holding it. */
    static void tap(View view) {
        assertNotNull(view);
        // Climbs to the first clickable ancestor. For example, tapping a label inside a row clicks
        // the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.settle(300);
    }

    /** The shown TextView with exactly that text. */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        // isShown is false if the view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // The match is exact and depth-first, and the first match wins. "Payments" does not match
        // "Payments (3)". String.valueOf turns a null text into "null".
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with that id. */
    static View shown(View view, int id) {
        // Unlike find, a hidden parent does not stop the descent. A match must still pass isShown,
        // which checks its ancestors.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    /** The shown rows of the list_rv of the shown fragment of that class. */
    static List<String> rows(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Each row is its texts joined with spaces, so callers use startsWith or contains on that
        // line. Only rows the RecyclerView has laid out are its children.
        List<String> rows = new ArrayList<>();
        for (Fragment fragment : fragments(activity.getSupportFragmentManager())) {
            // Several tabs can hold fragments of the same class. Only the one on screen adds rows.
            if (cls.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                RecyclerView list = fragment.getView().findViewById(R.id.list_rv);
                for (int i = 0; i < list.getChildCount(); i++) {
                    rows.add(String.join(" ", AppTestSupport.texts(list.getChildAt(i))));
                }
            }
        }
        return rows;
    }

    /**
     * Walks depth-first into child fragment managers, because tab fragments may be nested inside
     * other fragments.
     */
    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    /** The data of the server's answer to a GET (observer calls carry the link's accessKey). */
    static JSONObject served(PoolServer server, String pathAndQuery) throws Exception {
        // A plain GET with none of the app's headers. Only the response's "data" object is
        // returned.
        try (InputStream in = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    /** The smart pool's fractions as the screens show them: 0.046 is "+4.60%". */
    static String percent(String fraction) {
        // Rounding to four decimals comes first, so HALF_DOWN applies at the fourth decimal. 0.046
        // gives 0.0460, then 4.60, then "+4.60%". 0.00125 gives 0.0012, then "+0.12%".
        BigDecimal value = new BigDecimal(fraction).setScale(4, BigDecimal.ROUND_HALF_DOWN).multiply(new BigDecimal(100))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN);
        // Zero also gets "+", giving "+0.00%". Negative values keep their own minus sign.
        return (value.signum() < 0 ? "" : "+") + value.toPlainString() + "%";
    }
}
