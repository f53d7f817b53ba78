/*
 * Walks each sign-in path from the home screen against a local pool server. The paths are e-mail
 * and password, the server's error messages, the SMS code page, the SMS second factor, binding an
 * e-mail to a phone account, the area code picker, the remembered-account list, and the register
 * and forgot-password links. Every test opens the sign-in route with ARouter, types into fields,
 * and taps by id or by shown text. It then checks LoginManager's state, which activities finish
 * and which start. Which follow-up screen opens depends only on the account data the server holds.
 */
package com.evrelin.antpool.feature.login;

import static com.evrelin.antpool.feature.login.SignInSteps.later;
import static com.evrelin.antpool.feature.login.SignInSteps.next;
import static com.evrelin.antpool.feature.login.SignInSteps.nextIntent;
import static com.evrelin.antpool.feature.login.SignInSteps.open;
import static com.evrelin.antpool.feature.login.SignInSteps.signedIn;
import static com.evrelin.antpool.feature.login.SignInSteps.startToHome;
import static com.evrelin.antpool.feature.login.SignInSteps.tap;
import static com.evrelin.antpool.feature.login.SignInSteps.tapTab;
import static com.evrelin.antpool.feature.login.SignInSteps.tapText;
import static com.evrelin.antpool.feature.login.SignInSteps.text;
import static com.evrelin.antpool.feature.login.SignInSteps.toasted;
import static com.evrelin.antpool.feature.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.ui.LoginActivity;
import com.evrelin.antpool.feature.login.ui.LoginBindMailActivity;
import com.evrelin.antpool.feature.login.ui.LoginSMSVerifyActivity;
import com.evrelin.antpool.feature.login.ui.LoginSecondVerifyActivity;
import com.evrelin.antpool.feature.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import poolserver.PoolServer;

/**
 * Signing in from the app's start (jobs 2 to 5): the account tab of the sign-in screen, the SMS
 * code page, the second factor and the e-mail binding, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * A new server for each test, so recorded requests and sessions start empty.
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

    @Test
    public void emailAndPasswordSignInGoesHome() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        type(login, R.id.email_et, "miner@example.com");
        type(login, R.id.pwd_et, "Miner#2024");
        tap(login, R.id.login_btn);

        // On success the selected sub-account is set, the sign-in screen finishes and HomeActivity
        // is started again.
        assertTrue(signedIn());
        assertEquals("minerone", LoginManager.getInstance().getSelectedUserId());
        assertTrue(login.isFinishing());
        assertNotNull(next(HomeActivity.class));
    }

    @Test
    public void wrongPasswordAndUnknownAccountShowTheServersMessage() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        type(login, R.id.email_et, "miner@example.com");
        type(login, R.id.pwd_et, "wrong");
        tap(login, R.id.login_btn);
        // The toast text is the server's message, word for word.
        assertTrue(toasted("Incorrect account or password"));

        type(login, R.id.email_et, "nobody@example.com");
        type(login, R.id.pwd_et, "Miner#2024");
        tap(login, R.id.login_btn);
        assertTrue(toasted("This account does not exist"));
        assertFalse(LoginManager.getInstance().isLogin());
        // Both failures leave the sign-in screen open and the app signed out.
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeSignIn() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        // Tab 1 selects phone; login_type_btn switches to code sign-in, which changes the main
        // button's text.
        tapTab(login, R.id.email_or_phone_tab, 1);
        tap(login, R.id.login_type_btn);
        assertEquals("Get verification code", text(login, R.id.login_btn));
        type(login, R.id.phone_et, "13800000001");
        tap(login, R.id.login_btn);

        LoginSMSVerifyActivity sms = next(LoginSMSVerifyActivity.class);
        assertNotNull(sms);
        assertEquals("+86 13800000001", text(sms, R.id.send_sms_phone));
        // The code box's EditText is child 1 of its container; appending six digits leads to
        // sign-in with no tap, once the delayed work has run.
        EditText code = (EditText) ((ViewGroup) sms.findViewById(R.id.sms_code_et)).getChildAt(1);
        code.append("123456");
        later(1);

        assertTrue(signedIn());
        assertEquals("minerone", LoginManager.getInstance().getSelectedUserId());
        assertTrue(sms.isFinishing());
        // Both the code page and the sign-in screen finish.
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsSecondFactorAfterPassword() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        type(login, R.id.email_et, "partner@example.com");
        type(login, R.id.pwd_et, "Partner#2024");
        tap(login, R.id.login_btn);

        LoginSecondVerifyActivity verify = next(LoginSecondVerifyActivity.class);
        assertNotNull(verify);
        // This account needs a second factor, so it stays signed out until the code is accepted.
        assertFalse(LoginManager.getInstance().isLogin());
        assertEquals("Get code", text(verify, R.id.send_verify_btn));
        tap(verify, R.id.send_verify_btn);
        // Waits for desc_tv to appear, which happens only after the send request has been
        // answered.
        AppTestSupport.waitUntil(() -> verify.findViewById(R.id.desc_tv).getVisibility() == android.view.View.VISIBLE);
        assertEquals("A code was sent to your phone.", text(verify, R.id.desc_tv));
        type(verify, R.id.captcha_et, "111111");
        tap(verify, R.id.login_btn);
        // A wrong code shows the server's message and leaves the screen open for a second try.
        assertTrue(toasted("The verification code is wrong"));

        type(verify, R.id.captcha_et, "112233");
        tap(verify, R.id.login_btn);
        assertTrue(signedIn());
        // The second factor signs in to this account's own sub-account.
        assertEquals("partnerx", LoginManager.getInstance().getSelectedUserId());
        assertTrue(verify.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindEmailBeforeSigningIn() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        tapTab(login, R.id.email_or_phone_tab, 1);
        type(login, R.id.phone_et, "13800000003");
        type(login, R.id.pwd_et, "Bind#2024");
        // A phone account with no e-mail is sent to the binding screen instead of signing in.
        tap(login, R.id.login_btn);

        LoginBindMailActivity bind = next(LoginBindMailActivity.class);
        assertNotNull(bind);
        type(bind, R.id.email_et, "miner@example.com");
        tap(bind, R.id.captcha_send_btn);
        // An e-mail the server already holds is refused before any code is sent.
        assertTrue(toasted("This e-mail address is already registered"));

        type(bind, R.id.email_et, "bind@example.com");
        tap(bind, R.id.captcha_send_btn);
        assertTrue(toasted("Verification email sent"));
        type(bind, R.id.captcha_et, "135790");
        tap(bind, R.id.bind_btn);
        // Waits until the bind request has reached the server, then settles and runs the delayed
        // work before checking sign-in.
        AppTestSupport.waitUntil(() -> server.state().requests().stream().anyMatch(r -> r.contains("/auth/v3/login/email/bind")));
        AppTestSupport.settle(300);
        later(2);

        assertTrue(signedIn());
        // The bound e-mail is stored in the login info, and the sub-account is selected.
        assertEquals("bind@example.com", LoginManager.getInstance().getLoginInfo().email);
        assertEquals("bindone", LoginManager.getInstance().getSelectedUserId());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void pickedAreaCodeGoesIntoThePhoneIdentifier() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        tapTab(login, R.id.email_or_phone_tab, 1);
        assertEquals("+86", text(login, R.id.phone_area_tv));
        tap(login, R.id.phone_area_tv);
        // Tapping U in the picker and then Done sets +256 here; the same phone number under that
        // code then names no account, so the picked code must be sent with the number.
        tapText(login, "U");
        tapText(login, "Done");
        assertEquals("+256", text(login, R.id.phone_area_tv));

        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.pwd_et, "Miner#2024");
        tap(login, R.id.login_btn);
        assertTrue(toasted("This account does not exist"));
    }

    @Test
    public void signedInAccountIsOfferedNextTimeAndCanBeRemoved() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        type(login, R.id.email_et, "miner@example.com");
        type(login, R.id.pwd_et, "Miner#2024");
        tap(login, R.id.login_btn);
        assertTrue(signedIn());
        // Opening the sign-in route while signed in shows the account view, whose sign-out button
        // is used.
        LoginActivity account = open("/login/login", LoginActivity.class);
        tap(account, R.id.logout_btn);
        later(1);

        LoginActivity again = open("/login/login", LoginActivity.class);
        // The remembered e-mail is filled in and the password is left empty.
        assertEquals("miner@example.com", text(again, R.id.email_et));
        assertEquals("", text(again, R.id.pwd_et));
        // With the field cleared, tapping it shows the remembered accounts, and one is picked by
        // its text.
        type(again, R.id.email_et, "");
        tap(again, R.id.email_et);
        tapText(again, "miner@example.com");
        assertEquals("miner@example.com", text(again, R.id.email_et));

        tap(again, R.id.email_et);
        // delete_icon removes the only remembered account, leaving the cache empty.
        tap(again, R.id.delete_icon);
        assertTrue(LoginManager.getInstance().getCacheLoginVOs().isEmpty());
    }

    @Test
    public void registerAndForgotPasswordOpenTheAccountPages() {
        startToHome();
        LoginActivity login = open("/login/login", LoginActivity.class);
        tap(login, R.id.register_ll);
        // nextIntent only reads the started intent; the web page is never launched.
        Intent register = nextIntent(WebActivity.class);
        assertEquals(LoginManager.getInstance().getRegisterUrl(), register.getStringExtra("web_url"));
        assertTrue(register.getBooleanExtra("web_is_register", false));

        tap(login, R.id.forget_pwd_tv);
        Intent forget = nextIntent(WebActivity.class);
        assertEquals(LoginManager.getInstance().getStaticForgetBaseUrl(), forget.getStringExtra("web_url"));
        // getBooleanExtra returns false when the flag is absent, so this passes whether it is
        // missing or set to false.
        assertFalse(forget.getBooleanExtra("web_is_register", false));
    }
}
