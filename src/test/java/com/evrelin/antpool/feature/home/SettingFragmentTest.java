/*
 * Reaches the settings tab through a full app start with SettingsFlow.startHome and checks each
 * action in up to three places: the screen, the app's stored state (LanguageSettings,
 * CurrencySetting, SPUtil, LoginManager), and the server's data, read under its lock. Server
 * refusals are made by editing that data before the action. Rows that open other screens are
 * checked through the intents Robolectric records, which nextIntent takes in order from one queue.
 * Each test gets its own server in setUp, stopped in tearDown.
 */
package com.evrelin.antpool.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.about.AboutActivity;
import com.evrelin.antpool.feature.alarm.activity.AlarmAccountActivity;
import com.evrelin.antpool.feature.alarm.activity.MessageCenterActivity;
import com.evrelin.antpool.feature.feedback.FeedBackActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.ui.LogoutActivity;
import com.evrelin.antpool.feature.web.WebActivity;
import com.evrelin.antpool.patternlocker.pager.SafeSettingActivity;
import com.evrelin.util.SPUtil;
import com.evrelin.widget.SingleSwitchLayout;
import com.evrelin.util.language.Language;
import com.evrelin.util.language.LanguageSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import poolserver.PoolServer;

/** The settings tab from the app's start, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * The account every test signs in as.
     */
    private static final String MINER = "miner@example.com";

    private PoolServer server;

    @Before
    public void setUp() {
        // Unlike the home-screen tests, the choreographer is not paused here, so frames run on
        // their own.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void languageChangeIsSavedAndApplied() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        assertTrue(AppTestSupport.texts(settings.getView()).contains("English"));

        settings.getView().findViewById(R.id.language_ll).performClick();
        // Index 0 on the language wheel is Chinese, as the stored "zh" below shows.
        SettingsFlow.pick(home, 0);
        // The longer settle gives the home screen time to be recreated in the new locale.
        AppTestSupport.settle(1500);

        Context app = RuntimeEnvironment.getApplication();
        assertEquals("zh", LanguageSettings.getInstance().getLanguage(app));
        // The home screen was recreated in the new locale; its calls now ask for Chinese.
        assertTrue(home.isDestroyed());
        // Taken from the lifecycle callback startHome registered, since the old home object is
        // destroyed.
        HomeActivity recreated = (HomeActivity) SettingsFlow.resumed();
        assertEquals("zh", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The recreated pool tab lists the coins again.
        assertTrue(AppTestSupport.waitUntil(() -> AppTestSupport.texts(recreated.getWindow().getDecorView()).contains("0.00000076 BTC/T")));
        // settingsTab picks the visible SettingFragment, skipping the restored hidden one.
        List<String> texts = AppTestSupport.texts(SettingsFlow.settingsTab(recreated).getView());
        // The app's own texts come from values-zh, the server's push names from the server.
        assertTrue(texts.toString(), texts.containsAll(List.of("设置", "语言", "简体中文", "报警通知")));
    }

    @Test
    public void currencyChangeSetsItsDefaultFee() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        // A fresh start shows CNY.
        assertTrue(AppTestSupport.texts(settings.getView()).contains("CNY"));

        settings.getView().findViewById(R.id.set_currency_ll).performClick();
        // Index 1 is USD: the label, CurrencySetting, the stored "usd" and the default fee all
        // change together.
        SettingsFlow.pick(home, 1);
        assertTrue(AppTestSupport.texts(settings.getView()).contains("USD"));
        assertEquals(CurrencySetting.Currency.Usd, CurrencySetting.getInstance().getCurrency());
        assertEquals("usd", SPUtil.get(home, "currency_file", "currency_key", ""));
        // Each currency sets its own default fee: USD gives "0.07" here, and switching back to CNY
        // gives "0.35".
        assertEquals("0.07", LoginManager.getInstance().getLastPower());

        settings.getView().findViewById(R.id.set_currency_ll).performClick();
        SettingsFlow.pick(home, 0);
        assertTrue(AppTestSupport.texts(settings.getView()).contains("CNY"));
        assertEquals("0.35", LoginManager.getInstance().getLastPower());
    }

    @Test
    public void pushSwitchIsKeptOnTheServerAndRevertsWhenRefused() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        RecyclerView list = settings.getView().findViewById(R.id.push_switch_rv);
        // Three push rows; the test treats row 1 as the one stored under the PAYMENT key.
        assertEquals(3, list.getChildCount());
        CompoundButton payment = switchAt(list, 1);
        assertTrue(payment.isChecked());

        press(payment);
        // getIntValue also gives 0 for a missing key or for the empty object switches() returns,
        // so containsKey makes the wait end only once the server holds the value.
        assertTrue(AppTestSupport.waitUntil(() -> switches().getIntValue("PAYMENT") == 0 && switches().containsKey("PAYMENT")));
        assertFalse(switchAt(list, 1).isChecked());

        synchronized (server.state()) {
            // The new list replaces any earlier one and holds only the set path, so loading the
            // switches still works.
            JSONArray unavailable = new JSONArray();
            unavailable.add("/api/v3/system/pushSwitch/set");
            server.state().data().put("unavailable", unavailable);
        }
        // The row is looked up again rather than reusing payment, as the list may have rebound its
        // child views after the first change.
        press(switchAt(list, 1));
        AppTestSupport.settle(1500);
        // The refused change is put back on screen, and the server keeps the old value.
        assertFalse(switchAt(list, 1).isChecked());
        assertEquals(0, switches().getIntValue("PAYMENT"));
        // Only that a toast appeared is checked, not its text.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void unreadBadgeFollowsTheServer() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        View dot = settings.getView().findViewById(R.id.message_red_dot);
        // The server's messages start with unread ones, so the dot shows on the first load.
        assertEquals(View.VISIBLE, dot.getVisibility());

        synchronized (server.state()) {
            for (Object message : server.state().data().getJSONArray("messages")) {
                ((JSONObject) message).put("read", true);
            }
        }
        // Back from another screen: the tab asks again.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        controller.pause().resume();
        AppTestSupport.settle(1500);
        // INVISIBLE, not GONE: the dot keeps its space.
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void notificationsOffShowTheShortcutAndTheLayer() {
        // Set before the start, so the tab reads notifications as off when it is first built.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        assertTrue(AppTestSupport.texts(settings.getView()).contains("System notifications are off"));
        View shortcut = settings.getView().findViewById(R.id.push_os_switch_setting_tv);
        assertEquals(View.VISIBLE, shortcut.getVisibility());
        RecyclerView list = settings.getView().findViewById(R.id.push_switch_rv);
        // The layer shown over row 0's switch is what the user sees while system notifications are
        // off.
        assertEquals(View.VISIBLE, ((SingleSwitchLayout) list.getChildAt(0).findViewById(R.id.switch_item)).getLayerFl().getVisibility());
        shortcut.performClick();
        // nextAnyIntent, since nextIntent would skip an intent that names no class, such as a
        // system settings screen.
        assertTrue(SettingsFlow.nextAnyIntent().getAction().contains("NOTIFICATION"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        SettingFragment settings = SettingsFlow.settingsTab(home);
        View view = settings.getView();
        // Each call takes the next started intent, so the rows must open their screens one per
        // tap, in this order.
        assertOpens(view, R.id.about_ll, AboutActivity.class);
        assertOpens(view, R.id.feedback_ll, FeedBackActivity.class);
        assertOpens(view, R.id.message_center_ll, MessageCenterActivity.class);
        assertOpens(view, R.id.announcement_iv, MessageCenterActivity.class);
        assertOpens(view, R.id.alarm_settings_view, AlarmAccountActivity.class);
        assertOpens(view, R.id.safe_ll, SafeSettingActivity.class);
        assertOpens(view, R.id.account_iv, LogoutActivity.class);

        Intent help = assertOpens(view, R.id.help_ll, WebActivity.class);
        assertEquals(LoginManager.getInstance().getStaticHelpBaseUrl(), help.getStringExtra("web_url"));
        Intent subAccounts = assertOpens(view, R.id.child_account_manager_view, WebActivity.class);
        LoginBean login = LoginManager.getInstance().getLoginInfo();
        // The sub-account page URL is built from the server's base, the sign-in token and lang=en,
        // and it opens with web_type 2.
        assertEquals(server.baseUrl() + "/setting?tokenId=" + login.token + "&lang=en", subAccounts.getStringExtra("web_url"));
        assertEquals(2, subAccounts.getIntExtra("web_type", 0));
    }

    /**
     * Returns the intent so callers can check its extras.
     */
    private static Intent assertOpens(View screen, int row, Class<?> activity) {
        screen.findViewById(row).performClick();
        Intent intent = SettingsFlow.nextIntent();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads the server's stored switches for the entry whose uid is "10001"; with no such entry it
     * returns an empty object, whose every key reads as 0.
     */
    private JSONObject switches() {
        synchronized (server.state()) {
            for (Object entry : server.state().data().getJSONArray("accountPushSwitches")) {
                if ("10001".equals(((JSONObject) entry).getString("uid"))) {
                    return ((JSONObject) entry).getJSONObject("switches");
                }
            }
        }
        return new JSONObject();
    }

    /**
     * getChildAt counts only laid-out rows, so the row must be on screen.
     */
    private static CompoundButton switchAt(RecyclerView list, int row) {
        return ((SingleSwitchLayout) list.getChildAt(row).findViewById(R.id.switch_item)).getSwitchView();
    }

    /** A tap by the user (the adapter only reacts to pressed switches). */
    private static void press(CompoundButton button) {
        // The pressed state is cleared after the click so the next press starts from unpressed,
        // and idle runs the work the click posted.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
        AppTestSupport.idle();
    }
}
