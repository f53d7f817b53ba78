/*
 * Tests the app's launch path, starting SplashActivity the way the launcher does. The tests check
 * side effects rather than the screen alone: the next activity Robolectric records as started, the
 * consent flag in "policy_file", the "JPushInterface" preferences, the events list in the server
 * state, and the fee held by LoginManager. Until consent is given nothing starts and push stays
 * off. After consent, a first run goes to the guide pages, while later runs go home after a delay.
 */
package com.evrelin.antpool.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.util.SPUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import poolserver.PoolServer;

/**
 * The start: SplashActivity as Android launches it, its consent dialog, the default fee,
 * the start event, and the guide pages or home it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The launcher action and category give SplashActivity the same intent a real launch does. The
     * 300 ms settle lets the consent dialog appear.
     */
    private static Activity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = AppTestSupport.launch(SplashActivity.class, launcher);
        AppTestSupport.settle(300);
        return splash;
    }

    private static Intent nextStarted() {
        // peek leaves the intent queued, so repeated calls return the same one. It returns null
        // when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static boolean consentSaved() {
        // false is the default, so a flag that was never saved reads as no consent.
        return (boolean) SPUtil.get(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", false);
    }

    /** What the push stand-in keeps of JPushInterface.init and setChannel. */
    private static SharedPreferences push() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JPushInterface", Context.MODE_PRIVATE);
    }

    private List<JSONObject> events() {
        synchronized (server.state()) {
            // The read happens under the state's lock, and toJavaList returns a new list that
            // callers can use after the lock is released.
            return new JSONArray(server.state().data().getJSONArray("events")).toJavaList(JSONObject.class);
        }
    }

    @Test
    public void firstRunAsksForConsentBeforeAnythingStarts() throws Exception {
        Activity splash = launchSplash();

        List<String> texts = AppTestSupport.texts(splash.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Privacy policy"));
        assertTrue(texts.contains("Agree"));
        assertTrue(texts.contains("Disagree"));
        // the policy page between them is the app's own asset, in the app's language
        String page = shadowOf((WebView) splash.getWindow().getDecorView().findViewById(R.id.web)).getLastLoadedUrl();
        // The policy page must be the English asset bundled with the app.
        assertEquals("file:///android_asset/googleplay_privacy_en.html", page);
        try (InputStream in = splash.getAssets().open("googleplay_privacy_en.html")) {
            // Checks that the asset exists and is the full policy, using a phrase it must contain.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("sign-in token"));
        }
        // Before the user answers, no activity is started and push is not initialised.
        assertNull(nextStarted());
        assertFalse(push().getBoolean("init", false));
    }

    @Test
    public void acceptSavesConsentStartsPushAndAnalyticsAndOpensTheGuide() {
        Activity splash = launchSplash();
        // No analytics log lines yet, so the SDK must not start from launch alone.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isEmpty());

        splash.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // The start event reaches the server asynchronously. Waiting for it shows the accept path
        // has run through.
        assertTrue(AppTestSupport.waitUntil(() -> !events().isEmpty()));

        assertTrue(consentSaved());
        assertTrue(push().getBoolean("init", false));
        // The push channel is set to this fixed name on accept.
        assertEquals("antpool-web", push().getString("channel", null));
        // the analytics SDK starts and, with its companion package, asks for nothing more
        assertTrue(AppTestSupport.waitUntil(UMConfigure::getInitStatus));
        // No toast means starting analytics did not prompt the user.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the start event and the default fee for CNY
        assertEquals("0", events().get(0).getString("type"));
        assertTrue(events().get(0).getString("content"), events().get(0).getString("content").contains("启动APP"));
        // 0.35 is the CNY default. As the USD test shows, the default is stored at launch, not by
        // Agree.
        assertEquals("0.35", LoginManager.getInstance().getLastPower());
    }

    @Test
    public void cancelClosesTheAppWithoutConsent() {
        Activity splash = launchSplash();

        splash.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();
        AppTestSupport.settle(300);

        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        // Cancel leaves consent unsaved, so the next launch asks again.
        assertFalse(consentSaved());
        assertFalse(push().getBoolean("init", false));
    }

    @Test
    public void usdUsersGetTheUsdDefaultFee() {
        // The currency is set before launch because the default fee is chosen from it during
        // launch.
        CurrencySetting.getInstance().setCurrency(RuntimeEnvironment.getApplication(), CurrencySetting.Currency.Usd);

        launchSplash();

        // The fee is asserted right after launch, with no Agree tapped, so the default does not
        // depend on consent.
        assertEquals("0.07", LoginManager.getInstance().getLastPower());
    }

    @Test
    public void laterStartsStartPushAndGoHomeAfterTheSplash() {
        // Saved consent and a finished first open make this a returning user.
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();

        Activity splash = launchSplash();

        // With consent already saved, push starts at once on launch.
        assertTrue(push().getBoolean("init", false));
        // Home is not started immediately, because the splash waits first.
        assertNull(nextStarted());
        // Advancing the main looper by 2000 ms runs the splash's delayed move to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theGuidePagesEndInAStartButtonThatOpensHome() {
        // Page1's bubbles shake for as long as the page lives: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        Activity splash = launchSplash();
        splash.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // With no saved first open, Agree leads to the guide. launchNext then launches
        // WelcomeActivity from the recorded intent.
        AppTestSupport.settle(300);

        Activity welcome = AppTestSupport.launchNext();
        AppTestSupport.settle(300);
        ViewPager pages = welcome.findViewById(R.id.welcome_vp);
        View start = welcome.findViewById(R.id.start_button);
        ViewGroup dots = welcome.findViewById(R.id.indicator_ll);

        // Four pages, each with its own indicator dot.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // On pages 0 to 2 the start button is INVISIBLE rather than GONE, so it keeps its place in
        // the layout.
        for (int page = 0; page < 3; page++) {
            pages.setCurrentItem(page);
            AppTestSupport.settle(100);
            assertEquals(View.INVISIBLE, start.getVisibility());
        }
        pages.setCurrentItem(3);
        AppTestSupport.settle(100);
        assertEquals(View.VISIBLE, start.getVisibility());
        // The first-open flag stays set until the start button is pressed.
        assertTrue(LoginManager.getInstance().isFirstOpen());

        start.performClick();

        // Pressing start clears first open, so later launches skip the guide.
        assertFalse(LoginManager.getInstance().isFirstOpen());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
