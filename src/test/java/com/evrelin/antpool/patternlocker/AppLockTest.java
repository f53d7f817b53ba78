/*
 * Drives the real pages under Robolectric to test the app lock against a PoolServer that signIn
 * starts for each test. Pages are opened through ARouter or by clicks, and then taken from the
 * shadow application's queue of started intents and launched by next(). Patterns are drawn as
 * touch events on PatternLockerView, and lock state is then read back from SafeHelper and the page
 * views. Every helper shares that one intent queue, so each test must consume intents in the order
 * the pages start them. The signIn setup drains the queue first, so stale intents do not leak into
 * a test.
 */
package com.evrelin.antpool.patternlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.biometric.page.AntPoolBiometricCheckingActivity;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.ui.LoginActivity;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.antpool.patternlocker.pager.AntPoolPatternCheckingActivity;
import com.evrelin.antpool.patternlocker.pager.AntPoolPatternSettingActivity;
import com.evrelin.antpool.patternlocker.pager.SafeSettingActivity;
import com.evrelin.antpool.utils.SafeHelper;
import com.evrelin.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/**
 * The app lock: a pattern set from the settings tab and asked for at start, the pattern
 * check counting wrong patterns, switching the lock off, fingerprint unlock and the password way
 * back in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Cells are numbered 0 to 8 row by row on the 3x3 grid. This pattern runs along the top row
     * and then down the right column, five dots in all.
     */
    private static final int[] PATTERN = {0, 1, 2, 5, 8};
    /**
     * The wrong pattern has the same length and end cell as PATTERN but a different path, so only
     * the order of the dots tells them apart.
     */
    private static final int[] WRONG = {0, 3, 6, 7, 8};

    private PoolServer server;

    @Before
    public void signIn() {
        server = AppTestSupport.startServer();
        // Signed in by e-mail on this device, as the sign-in page leaves it.
        LoginVO loginVO = new LoginVO();
        loginVO.setType(LoginVO.Type_email);
        loginVO.setEmail("miner@example.com");
        LoginManager.getInstance().setLastLoginVO(loginVO);
        AppTestSupport.signIn(server, "miner@example.com");
        // The empty body just discards every intent the sign-in started, so a test's first next()
        // sees only pages that the test itself opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void patternSetFromSettingsTabIsAskedAtStart() {
        Activity home = startApp();
        ViewGroup tabs = home.findViewById(R.id.navigation);
        // The tab is found by child index, so SETTING_POSTION must match the order of the bottom
        // navigation's children.
        tabs.getChildAt(HomeActivity.SETTING_POSTION).performClick();
        AppTestSupport.settle(300);
        home.findViewById(R.id.safe_ll).performClick();
        SafeSettingActivity safe = (SafeSettingActivity) next();
        assertEquals(View.GONE, safe.findViewById(R.id.pattern_change_layout).getVisibility());

        // No pattern yet: the switch opens the pattern setting, which wants two drawings alike.
        safe.findViewById(R.id.pattern_switch).performClick();
        Activity setting = next();
        PatternLockerView locker = setting.findViewById(R.id.patternLockerView);
        // Three dots is below the four-dot minimum, so the page asks again without taking this
        // drawing as the first entry.
        draw(locker, 0, 1, 2);
        assertEquals("Connect at least 4 dots. Please draw again.", text(setting, R.id.text_msg));
        draw(locker, PATTERN);
        assertEquals("Draw the pattern again to confirm", text(setting, R.id.text_msg));
        // A mismatched confirmation sends the page back to the first entry. That is why PATTERN is
        // then drawn twice more.
        draw(locker, WRONG);
        assertEquals("The patterns do not match. Please draw again.", text(setting, R.id.text_msg));
        draw(locker, PATTERN);
        draw(locker, PATTERN);
        assertEquals("Unlock pattern set", text(setting, R.id.text_msg));
        assertTrue(setting.isFinishing());
        assertTrue(((Checkable) safe.findViewById(R.id.pattern_switch)).isChecked());
        assertEquals(View.VISIBLE, safe.findViewById(R.id.pattern_change_layout).getVisibility());

        // The next start stops at the pattern check until the pattern is drawn.
        startApp();
        Activity check = next();
        assertTrue(check instanceof AntPoolPatternCheckingActivity);
        // The account line shows the signed-in address masked, keeping the first two characters
        // and the domain.
        assertEquals("mi****@example.com", text(check, R.id.account_tv));
        draw(check.findViewById(R.id.patternLockerView), WRONG);
        assertFalse(check.isFinishing());
        draw(check.findViewById(R.id.patternLockerView), PATTERN);
        assertTrue(check.isFinishing());
    }

    @Test
    public void fiveWrongPatternsEndInReLogin() {
        setPattern();
        SafeSettingActivity safe = openSafeSetting();
        safe.findViewById(R.id.pattern_change_layout).performClick();
        Activity check = next();
        assertEquals("Draw your current pattern", text(check, R.id.account_tv));
        for (int i = 1; i <= 5; i++) {
            draw(check.findViewById(R.id.patternLockerView), WRONG);
            // After the i-th wrong drawing, 5 - i tries are left. The first wrong drawing shows 4,
            // and the fifth shows 0 and brings up the dialog.
            assertEquals("Wrong pattern. " + (5 - i) + " tries left", text(check, R.id.error_tv));
        }
        List<String> dialog = AppTestSupport.texts(check.getWindow().getDecorView());
        assertTrue(dialog.contains("Wrong pattern 5 times. Please log in again."));
        // The dialog has no cancel button, so signing in again is the only way out.
        assertFalse(dialog.contains("Cancel"));

        click(check, "Log in again");
        // The page signs out half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(LoginManager.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(check.isFinishing());
        // Signing out also clears the lock, leaving the switch off and an empty stored pattern.
        assertFalse(SafeHelper.getInstance().getPatternIsOpen());
        assertEquals("", SafeHelper.getInstance().getPattern());
        // The server's session list is polled rather than read once, since the sign-out request
        // finishes asynchronously.
        assertTrue(AppTestSupport.waitUntil(() -> server.state().sessions().isEmpty()));
    }

    @Test
    public void patternSwitchedOffAfterCheck() {
        setPattern();
        SafeSettingActivity safe = openSafeSetting();
        safe.findViewById(R.id.pattern_switch).performClick();
        Activity check = next();
        assertTrue(check instanceof AntPoolPatternCheckingActivity);
        // Until the check passes the switch stays on.
        assertTrue(((Checkable) safe.findViewById(R.id.pattern_switch)).isChecked());
        draw(check.findViewById(R.id.patternLockerView), PATTERN);
        assertTrue(check.isFinishing());
        // This lets queued main-thread work run, so the safe page can react to the finished check
        // before its switch is read.
        AppTestSupport.idle();
        assertFalse(SafeHelper.getInstance().getPatternIsOpen());
        assertFalse(((Checkable) safe.findViewById(R.id.pattern_switch)).isChecked());
        assertEquals(View.GONE, safe.findViewById(R.id.pattern_change_layout).getVisibility());

        // With the lock off, the start goes on to the app.
        SafeHelper.getInstance().SkipSafePage(safe);
        assertNull(next());
    }

    @Test
    public void fingerprintSwitchedOnThenUnlocks() {
        // Shadow.extract returns the Robolectric shadow of the system FingerprintManager, which
        // lets the test set hardware presence and enrolled fingerprints.
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        SafeSettingActivity safe = openSafeSetting();
        View biometricSwitch = safe.findViewById(R.id.biometric_switch);

        // Nothing enrolled: the switch stays off.
        biometricSwitch.performClick();
        assertEquals("No fingerprint is enrolled on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(SafeHelper.getInstance().getBiometricIsOpen());

        // With one fingerprint enrolled, the second click shows a BiometricPrompt. The shadow then
        // completes it successfully, which turns the switch on.
        fingerprints.setDefaultFingerprints(1);
        biometricSwitch.performClick();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppTestSupport.idle();
        assertTrue(SafeHelper.getInstance().getBiometricIsOpen());
        assertTrue(((Checkable) biometricSwitch).isChecked());

        // At start, with no pattern, the check shows only the fingerprint panel and its prompt.
        SafeHelper.getInstance().SkipSafePage(safe);
        Activity check = next();
        // This test never sets a pattern, so the check page hides the pattern view and shows only
        // the fingerprint panel.
        assertEquals(View.GONE, check.findViewById(R.id.patternLockerView).getVisibility());
        assertEquals(View.VISIBLE, check.findViewById(R.id.biometric_ll).getVisibility());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppTestSupport.idle();
        assertTrue(check.isFinishing());

        // The standalone fingerprint check page is opened by its route and unlocked the same way.
        ARouter.getInstance().build("/biometric/check").navigation();
        Activity biometricCheck = next();
        assertTrue(biometricCheck instanceof AntPoolBiometricCheckingActivity);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppTestSupport.idle();
        assertTrue(biometricCheck.isFinishing());
    }

    @Test
    public void passwordWaySignsInAgainAndOpensPatternSetting() {
        setPattern();
        SafeSettingActivity safe = openSafeSetting();
        safe.findViewById(R.id.pattern_change_layout).performClick();
        Activity check = next();
        check.findViewById(R.id.other_type_login_tv).performClick();
        // The password way shows the account saved by setLastLoginVO in signIn.
        assertTrue(AppTestSupport.texts(check.getWindow().getDecorView()).contains("miner@example.com"));

        typePassword(check, "Wrong#2024");
        // The wrong password goes to the server, so the test waits for the error toast rather than
        // reading it at once.
        assertTrue(AppTestSupport.waitUntil(() -> "Incorrect account or password".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(check.isFinishing());

        check.findViewById(R.id.other_type_login_tv).performClick();
        typePassword(check, "Miner#2024");
        assertTrue(AppTestSupport.waitUntil(check::isFinishing));
        // The recorded requests prove that the password sign-in reached the server's login
        // endpoint.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.contains("/auth/v3/login/do")));
        // Signed in again, the app goes home and the check opens the pattern setting.
        List<String> started = new ArrayList<>();
        // Every remaining started intent is collected, because home and the pattern setting both
        // start and their order is not asserted.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(HomeActivity.class.getName()));
        assertTrue(started.contains(AntPoolPatternSettingActivity.class.getName()));
    }

    /** Launches the app as Android does on a later start and returns the home screen. */
    private static Activity startApp() {
        // The policy flag and setFirstOpened are set before each launch, so every call to startApp
        // begins from the same saved state.
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        AppTestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Advances the main looper clock two seconds, so the splash page's delayed work runs and
        // starts the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity home = next();
        // After the home page launches, its own start-up work is given time to settle before the
        // page is used.
        AppTestSupport.settle(500);
        return home;
    }

    private static SafeSettingActivity openSafeSetting() {
        ARouter.getInstance().build("/setting/safe").navigation();
        return (SafeSettingActivity) next();
    }

    /** Sets PATTERN through the pattern setting screen. */
    private static void setPattern() {
        ARouter.getInstance().build("/pattern/setting").navigation();
        Activity setting = next();
        draw(setting.findViewById(R.id.patternLockerView), PATTERN);
        draw(setting.findViewById(R.id.patternLockerView), PATTERN);
        assertTrue(SafeHelper.getInstance().getPatternIsOpen());
    }

    /** The next activity started (permission requests and the like skipped), launched. */
    private static Activity next() {
        // An empty queue gives null. The test that switches the lock off relies on this to show
        // that no page was started.
        Intent intent = nextStarted();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return AppTestSupport.launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent nextStarted() {
        Intent intent;
        // Implicit intents carry no component and cannot be launched by class. They are dropped
        // until an intent with a component turns up or the queue runs out.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Draws the cells by touch, then lets the view clear the pattern. */
    private static void draw(PatternLockerView view, int... cells) {
        // The grid is taken as the largest square inside the padded area, centred on both axes.
        // The cell centres below are worked out from that square.
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float side = Math.min(width, height);
        float left = view.getPaddingLeft() + (width - side) / 2f;
        float top = view.getPaddingTop() + (height - side) / 2f;
        for (int i = 0; i < cells.length; i++) {
            // Column is cell % 3 and row is cell / 3, each offset half a cell to reach the centre.
            // For a 300 px square with no padding, cell 5 lands at x = 2.5 * 100 = 250 and y = 1.5
            // * 100 = 150.
            float x = left + (cells[i] % 3 + 0.5f) * side / 3f;
            float y = top + (cells[i] / 3 + 0.5f) * side / 3f;
            // The first cell is touched with DOWN and the rest with MOVE, and UP falls on the last
            // cell. This makes the whole drawing one stroke ending where it stops.
            touch(view, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == cells.length - 1) {
                touch(view, MotionEvent.ACTION_UP, x, y);
            }
        }
        // One second of looper time lets both the view's delayed clear and the page's reaction to
        // the finished pattern run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event has meta state 0, down time and event time are both now, and it is dispatched
        // through the view's normal touch path.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void typePassword(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.pwd_et)).setText(password);
        click(activity, "Confirm");
    }

    /** Clicks the visible view showing this text (a dialog's button). */
    private static void click(Activity activity, String text) {
        View view = AppTestSupport.topmostWithText(activity.getWindow().getDecorView(), text);
        // The text doubles as the failure message when no visible view shows it.
        assertNotNull(text, view);
        view.performClick();
        AppTestSupport.idle();
    }
}
