/*
 * Covers the account flows under Robolectric: creating the first sub-account, backing out of that
 * screen, the account and logout screens, switching the API address with repeated taps, and a
 * session the server drops. Each test starts its own server and walks the app from the splash
 * using SignInSteps. It then checks the outcome both in LoginManager and in the server's recorded
 * state: sessions, received requests and the account's userId. Started intents are read from
 * Robolectric's queue, and reading consumes them, so a test that counts intents drains the queue
 * itself.
 */
package com.evrelin.antpool.feature.login;

import static com.evrelin.antpool.feature.login.SignInSteps.later;
import static com.evrelin.antpool.feature.login.SignInSteps.next;
import static com.evrelin.antpool.feature.login.SignInSteps.open;
import static com.evrelin.antpool.feature.login.SignInSteps.signedIn;
import static com.evrelin.antpool.feature.login.SignInSteps.startToHome;
import static com.evrelin.antpool.feature.login.SignInSteps.tap;
import static com.evrelin.antpool.feature.login.SignInSteps.tapText;
import static com.evrelin.antpool.feature.login.SignInSteps.text;
import static com.evrelin.antpool.feature.login.SignInSteps.toasted;
import static com.evrelin.antpool.feature.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.ui.CreateSubAccountActivity;
import com.evrelin.antpool.feature.login.ui.LoginActivity;
import com.evrelin.antpool.feature.login.ui.LogoutActivity;
import com.evrelin.antpool.feature.login.ui.ResetUrlActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import poolserver.PoolServer;

/**
 * The account jobs (6, 8, 9, 10): the first sub-account, the account view and sign-out, the API
 * address setting behind the sign-in screen's hidden taps, and an expired session.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * A new server for each test, so sessions and recorded requests from one test never reach
     * another.
     */
    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the app's start, signs in to the account that has no sub-account yet. */
    private static LoginActivity signInWithoutSubAccount() {
        // The app reaches home before the sign-in route opens over it; this account has no
        // sub-account, which leads on to the create screen.
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        type(login, R.id.email_et, "newbie@example.com");
        type(login, R.id.pwd_et, "Newbie#2024");
        tap(login, R.id.login_btn);
        return login;
    }

    @Test
    public void accountWithoutSubAccountCreatesOne() {
        LoginActivity login = signInWithoutSubAccount();

        // The create screen must open and the sign-in screen must be finishing.
        CreateSubAccountActivity create = next(CreateSubAccountActivity.class);
        assertNotNull(create);
        assertTrue(login.isFinishing());
        // A name the server already holds gives a toast and leaves the screen open for another
        // try.
        type(create, R.id.sub_account_et, "minerone");
        tap(create, R.id.submit_btn);
        assertTrue(toasted("This sub-account name is already taken"));

        type(create, R.id.sub_account_et, "newbieone");
        tap(create, R.id.submit_btn);
        // Waits until the new name is the selected user before tapping the text that leaves the
        // screen.
        AppTestSupport.waitUntil(() -> "newbieone".equals(LoginManager.getInstance().getSelectedUserId()));
        tapText(create, "View hashrate");

        assertTrue(create.isFinishing());
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals("newbieone", LoginManager.getInstance().getSelectedUserId());
        // The server's own record of the account must now carry the new sub-account as its userId.
        assertEquals("newbieone", server.state().signIn("newbie@example.com").getString("userId"));
    }

    @Test
    public void backFromTheNewSubAccountScreenOpensOneSignIn() {
        signInWithoutSubAccount();
        CreateSubAccountActivity create = next(CreateSubAccountActivity.class);

        // one back press is a key down and a key up
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the delayed work the back press posted before the state is checked.
        later(1);
        assertFalse(LoginManager.getInstance().isLogin());
        // Drains every intent started so far and counts those aimed at LoginActivity; exactly one
        // means the back press opens a single sign-in screen.
        int signIns = 0;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(LoginActivity.class.getName())) {
                signIns++;
            }
        }
        assertEquals(1, signIns);
    }

    @Test
    public void accountViewSignsOut() {
        startToHome();
        // Signs in directly, so the sign-in route shows the account view, with the account's
        // e-mail and phone, instead of the form.
        AppTestSupport.signIn(server, "miner@example.com");
        LoginActivity login = open("/login/login", LoginActivity.class);
        assertEquals("miner@example.com", text(login, R.id.email_tv));
        assertEquals("86-13800000001", text(login, R.id.phone_tv));
        tap(login, R.id.logout_btn);
        // Lets the delayed work after the tap run before checking sign-out.
        later(1);

        assertFalse(LoginManager.getInstance().isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logoutPageEndsTheSession() {
        startToHome();
        LoginBean bean = AppTestSupport.signIn(server, "miner@example.com");
        LogoutActivity logout = open("/login/logout", LogoutActivity.class);
        assertEquals("miner@example.com", text(logout, R.id.email_tv));
        tap(logout, R.id.logout_btn);
        // The settle lets the logout request complete, and later runs the delayed finish.
        AppTestSupport.settle(300);
        later(1);

        assertFalse(LoginManager.getInstance().isLogin());
        assertTrue(logout.isFinishing());
        // The server must have dropped the token, not just the app.
        assertFalse(server.state().sessions().containsKey(bean.token));
    }

    @Test
    public void hiddenTapsOpenTheApiAddressSetting() {
        // Port 0 lets the system pick a free port; the finally block stops this server even when
        // an assertion fails.
        PoolServer other = PoolServer.start(0);
        try {
            startToHome();
            LoginActivity login = open("/login/login", LoginActivity.class);
            // Four taps, an 11 s pause and one more tap do not open the setting, while that one
            // tap plus four quick ones do, so only taps close together count toward the five.
            for (int i = 0; i < 4; i++) {
                tap(login, R.id.reset_url_tv);
            }
            later(11);
            tap(login, R.id.reset_url_tv);
            assertNull(next(ResetUrlActivity.class));
            for (int i = 0; i < 4; i++) {
                tap(login, R.id.reset_url_tv);
            }
            ResetUrlActivity reset = next(ResetUrlActivity.class);
            assertNotNull(reset);
            // The setting opens showing the address currently in use.
            assertEquals(server.baseUrl(), text(reset, R.id.url_et));

            type(reset, R.id.url_et, other.baseUrl());
            // On this screen the same id is the control that saves the address and closes the
            // screen.
            tap(reset, R.id.reset_url_tv);
            assertTrue(reset.isFinishing());
            assertEquals(other.baseUrl(), LoginManager.getInstance().getBaseUrl());

            // The next sign-in goes to the address just set.
            type(login, R.id.email_et, "miner@example.com");
            type(login, R.id.pwd_et, "Miner#2024");
            tap(login, R.id.login_btn);
            assertTrue(signedIn());
            // requests lists what each server received; only the new address may have got the
            // sign-in call.
            assertTrue(other.state().requests().stream().anyMatch(r -> r.contains("/auth/v3/login/do")));
            assertFalse(server.state().requests().stream().anyMatch(r -> r.contains("/auth/v3/login/do")));
        } finally {
            other.stop();
        }
    }

    @Test
    public void expiredSessionSignsOutAndOpensSignIn() throws Exception {
        startToHome();
        LoginBean bean = AppTestSupport.signIn(server, "miner@example.com");
        // Holds the state's lock while changing sessions, so the change does not overlap the
        // server reading them.
        synchronized (server.state()) {
            server.state().sessions().remove(bean.token);
        }
        // Launches the next HomeActivity the app starts, then waits until the app has noticed the
        // dropped session and signed out.
        next(HomeActivity.class);
        AppTestSupport.waitUntil(() -> !LoginManager.getInstance().isLogin());

        assertFalse(LoginManager.getInstance().isLogin());
        LoginActivity login = next(LoginActivity.class);
        assertNotNull(login);
        // every call that answered 000403 asks for it: singleTop keeps this one on top
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, login.getPackageManager().getActivityInfo(login.getComponentName(), 0).launchMode);
    }
}
