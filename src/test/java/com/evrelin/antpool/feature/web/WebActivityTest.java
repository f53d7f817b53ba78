/*
 * Tests WebActivity opened from the settings tab's help and sign-up entries, with a fake server
 * per test. The shadow WebView loads no page, so the tests reach into it. They pull the JavaScript
 * interface registered as androidObj and the installed WebViewClient from the shadow and call them
 * directly. They then check the popup panel, the clipboard, the chooser intents and the login
 * state that follow. openHelp is the common start for the share tests and also checks the URL the
 * help page loaded.
 */
package com.evrelin.antpool.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.SettingsFlow;
import com.evrelin.antpool.feature.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import poolserver.PoolServer;

/**
 * The web page screen. Under Robolectric the WebView runs no script, so the bridge object
 * and the page client that WebActivity registers are called as the page would call them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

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
    public void pageShareCarriesItsTitleAndLink() {
        // WeChat is on the phone, so the panel offers it.
        PackageInfo weChat = new PackageInfo();
        // A PackageInfo with only this package name, installed in the package manager shadow, is
        // enough for the app to treat the package as present.
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WebActivity web = openHelp();
        // The shadow returns the object added under androidObj. The cast fails the test if a
        // different type was registered.
        AntPoolJsCallNativeMethod bridge = (AntPoolJsCallNativeMethod) shadowOf((WebView) web.findViewById(R.id.web)).getJavascriptInterface("androidObj");

        // Title, link and text prefix, judging by what arrives in the share intent below.
        bridge.callNativeShare("Hash rate report", "https://v3.pool.example/report?id=7", "My pool this week: ");
        AppTestSupport.settle(500);
        // The panel is the latest popup the application shadow recorded.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        // This button copies the link to the clipboard, as the next assertions show.
        panel.getContentView().findViewById(R.id.save_image_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The app appends platform=app_android with an ampersand because the link already has a
        // query.
        assertEquals("https://v3.pool.example/report?id=7&platform=app_android", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(panel.isShowing());

        // Share is called again because the first panel closed after copying.
        bridge.callNativeShare("Hash rate report", "https://v3.pool.example/report?id=7", "My pool this week: ");
        AppTestSupport.settle(500);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_wx_btn).performClick();
        Intent chooser = SettingsFlow.nextAnyIntent();
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The prefix and the tagged link are joined with no separator.
        assertEquals("My pool this week: https://v3.pool.example/report?id=7&platform=app_android", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareButtonSendsThePageAddressAsPlainText() {
        WebActivity web = openHelp();
        web.findViewById(R.id.share_iv).performClick();
        Intent chooser = SettingsFlow.nextAnyIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The top share button sends the help base URL as plain text through a chooser.
        assertEquals(LoginManager.getInstance().getStaticHelpBaseUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void signUpPageTicketSignsTheAccountIn() {
        // Passing null starts home with no one signed in.
        HomeActivity home = SettingsFlow.startHome(server, null);
        SettingsFlow.settingsTab(home).getView().findViewById(R.id.login_sl).performClick();
        Activity login = SettingsFlow.next();
        AppTestSupport.settle(500);
        login.findViewById(R.id.register_ll).performClick();
        WebActivity web = (WebActivity) SettingsFlow.next();
        // The sign-up entry loads the register URL while the app is still signed out.
        assertEquals(LoginManager.getInstance().getRegisterUrl(), shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        assertFalse(LoginManager.getInstance().isLogin());

        WebView page = web.findViewById(R.id.web);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The sign-up page hands over to the sign-in page, which comes back to its service with a ticket.
        client.shouldOverrideUrlLoading(page, "https://account.pool.example/login?service=https://v3.pool.example/dashboard&lang=en");
        // The first URL's result is not asserted; it only lets the client see the hop to the
        // sign-in page. Returning true for the ticket URL means the client takes over that load
        // instead of letting the WebView follow it.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://v3.pool.example/dashboard?ticket=ST-10001-7c1d9e&lang=en"));
        assertTrue(AppTestSupport.waitUntil(web::isFinishing));
        assertTrue(LoginManager.getInstance().isLogin());
        assertEquals("miner@example.com", LoginManager.getInstance().getLoginInfo().email);
        // The app's session token is one the server issued, so the ticket was exchanged with the
        // server.
        assertTrue(server.state().sessions().containsKey(LoginManager.getInstance().getLoginInfo().token));
    }

    private WebActivity openHelp() {
        HomeActivity home = SettingsFlow.startHome(server, null);
        View help = SettingsFlow.settingsTab(home).getView().findViewById(R.id.help_ll);
        help.performClick();
        WebActivity web = (WebActivity) SettingsFlow.next();
        // Fails early if the help entry loaded anything other than the static help base URL.
        assertEquals(LoginManager.getInstance().getStaticHelpBaseUrl(), shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        return web;
    }
}
