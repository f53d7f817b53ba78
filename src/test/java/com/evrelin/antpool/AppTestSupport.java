/*
 * Static helpers the Robolectric tests build on. startServer runs PoolServer and repoints every
 * place the app reads its base address from, so it must run before any screen or request; signIn
 * then stores a session as a real sign-in would. launch, startApp and launchNext create activities
 * the way Android would, with launchNext following the last startActivity the app made. idle,
 * waitUntil and settle drive the main looper and give the network threads real time to answer.
 * texts, withText, tap and savePng read and act on a view tree as a user sees it.
 */
package com.evrelin.antpool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.StaticResourceApiManager;
import com.evrelin.util.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import poolserver.PoolServer;

/**
 * What the tests share: the stand-in server with the app pointed at it, signing in, launching the
 * screens Android would start, waiting for the network, and reading the screen.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server and points the app at it through its own setting, the saved base
     * URLs and the API managers rebuilt on them (as ResetUrlActivity and SplashActivity do), and Env
     * as SplashActivity's setEnv derives it. A manager that a previous test's last network thread
     * built on that test's address is rebuilt here too.
     */
    public static PoolServer startServer() {
        PoolServer server = PoolServer.start(0);
        String url = server.baseUrl();
        // LoginManager keeps three saved base URLs, and each is given the same server address.
        LoginManager.getInstance().setBaseUrl(url);
        LoginManager.getInstance().setBaseNewCoinUrl(url);
        LoginManager.getInstance().setBaseStaticResourceUrl(url);
        ApiManager.getInstance().resetApi(url);
        NewCoinApiManager.getInstance().resetApi(url);
        StaticResourceApiManager.getInstance().resetApi(url);
        // Env's fields are static and would otherwise keep the previous test's address. The
        // account page and icon URLs are built by adding suffixes to the same base.
        Env.ANT_POOL_API_URL = url;
        Env.ANT_POOL_NEW_COIN_API_URL = url;
        Env.ANT_POOL_API_ACCOUNT_MANGAGE_URL = url + "/setting";
        Env.POOL_RESOURCE_URL = url;
        Env.POOL_RESOURCE_ICON_IMAGE_URL = url + "/app/5.0/icons/";
        return server;
    }

    /** Signs an account in as a successful sign-in does (LoginManager.afterLogin). */
    public static LoginBean signIn(PoolServer server, String account) {
        // Passes the server's sign-in record through JSON text so fastjson maps it onto LoginBean.
        // idle then runs whatever afterLogin posted to the main looper.
        LoginBean bean = JSON.parseObject(server.state().signIn(account).toJSONString(), LoginBean.class);
        LoginManager.getInstance().afterLogin(null, Resource.success(bean));
        idle();
        return bean;
    }

    /**
     * Runs what the main looper has queued. With frames paused (ShadowChoreographer.setPaused, for
     * screens whose animations never end) it moves the app's clock one frame on instead, so frames
     * and delayed work run as time passes.
     */
    public static void idle() {
        // When frames are not paused, idle runs only what is due now. When they are paused,
        // nothing would advance the frames, so the clock is moved on by one 20 ms step.
        if (ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper and the network threads run until the condition holds (20 s at most). */
    public static boolean waitUntil(BooleanSupplier condition) {
        // 1000 rounds with a 20 ms sleep give the 20 s cap, plus the time each idle takes. The
        // sleep is real time so that network threads, which the looper does not drive, can answer.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling instead of giving up on the wait.
                Thread.currentThread().interrupt();
            }
        }
        // A final check after the last sleep, so a result that arrives in the last 20 ms still
        // counts; false means the time ran out.
        idle();
        return condition.getAsBoolean();
    }

    /** Lets queued work and answers from the server settle for a while. */
    public static void settle(long millis) {
        // Works to a wall-clock deadline: it runs the looper every 20 ms for the whole period no
        // matter what happens, unlike waitUntil, which stops as soon as its condition holds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle, so work posted during the final sleep has run before the caller looks.
        idle();
    }

    /** Creates, starts and resumes an activity as Android would, and shows it. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // setup runs create, start, postCreate, resume and visible in that order, so the returned
        // activity's views are attached and laid out.
        controller.setup();
        return controller.get();
    }

    /**
     * The app's start on a device where it ran before (consent given, guide seen): the launcher
     * opens SplashActivity, which goes on to home after its 2 s. Returns the home screen.
     */
    public static Activity startApp() {
        // Records consent in the shared preferences and marks the first open as done, so the
        // splash screen has nothing else to show before home.
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Moves the looper clock on by the splash screen's 2000 ms so its delayed move to home
        // runs now, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return launchNext();
    }

    /** The activity the last startActivity asked for, launched (ARouter navigation ends there). */
    public static Activity launchNext() {
        // getNextStartedActivity removes the intent it returns. Each started activity is therefore
        // launched once, and repeated calls walk forward until they return null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first visible TextView under the view showing exactly this text, or null. */
    public static TextView withText(View view, String text) {
        return withText(view, text, false);
    }

    /** The visible view under the view showing exactly this text, the topmost (last drawn) first, or null. */
    public static View topmostWithText(View view, String text) {
        return withText(view, text, true);
    }

    private static TextView withText(View view, String text, boolean topmostFirst) {
        // An invisible or gone view hides its whole subtree, so nothing below it is searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the shown CharSequence, which may carry spans, with the text
        // exactly, with no trimming and no case folding.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                // With topmostFirst, children are visited from last to first, the reverse of
                // drawing order, so an overlay added later wins; otherwise they are visited in
                // layout order. For example, with three children, the first visit (i=0) goes to
                // child 2.
                TextView found = withText(group.getChildAt(topmostFirst ? count - 1 - i : i), text, topmostFirst);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text shown under the view: the nearest view from it up that takes clicks. */
    public static void tap(View view, String text) {
        View target = withText(view, text);
        if (target == null) {
            throw new AssertionError("No \"" + text + "\" in " + texts(view));
        }
        // Climbs from the TextView to the first ancestor that has a click listener, since rows
        // often listen on a parent. If no view has one, the climb stops at the root, which then
        // gets the click.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    private static void collect(View view, List<String> texts) {
        // Uses the same visibility pruning as withText, so texts lists exactly what withText can
        // find.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Null and empty texts are left out, so blank labels add no entries to the list.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the view into target/screens/name.png (needs @GraphicsMode(NATIVE)). */
    public static File savePng(View view, String name) throws Exception {
        // A view that has not been laid out has zero size; 1080 by 1920 is used then so that
        // drawing still has a bitmap to draw into.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use. The path is relative to the working directory the
        // tests run in.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect on lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
