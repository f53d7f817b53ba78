/*
 * Checks the About screen reached from the settings tab. It covers the version label, copying a
 * contact to the clipboard with a matching toast, and an update check that asks the server once
 * and shows an optional-update dialog. It also checks that the back button finishes the activity.
 * SettingsFlow supplies the home screen and the next started activity.
 */
package com.evrelin.antpool.feature.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.SettingsFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import poolserver.PoolServer;

/** About, opened from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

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
    public void showsTheVersionCopiesAContactAndChecksForAnUpdate() {
        HomeActivity home = SettingsFlow.startHome(server, null);
        SettingsFlow.settingsTab(home).getView().findViewById(R.id.about_ll).performClick();
        AboutActivity about = (AboutActivity) SettingsFlow.next();
        assertEquals("Version 5.3.2", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());

        about.findViewById(R.id.telegram_copy_tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Telegram", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Telegram", ShadowToast.getTextOfLatestToast());

        // Counting before and after, rather than expecting exactly one request, keeps earlier
        // requests to the same path from breaking the check.
        int checks = count("GET /auth/v3/index/appUpdate?");
        about.findViewById(R.id.app_update_tv).performClick();
        // The dialog appears only after the server's answer, so the test polls; its button text
        // shows that the check has finished.
        assertTrue(AppTestSupport.waitUntil(() -> AppTestSupport.texts(about.getWindow().getDecorView()).contains("Update now")));
        assertEquals(checks + 1, count("GET /auth/v3/index/appUpdate?"));
        List<String> texts = AppTestSupport.texts(about.getWindow().getDecorView());
        // 5.3.2 against the server's 5.4.0: an optional update, so it can be put off.
        assertTrue(texts.toString(), texts.contains("New version available") && texts.contains("Later"));

        assertFalse(about.isFinishing());
        about.findViewById(R.id.back_iv).performClick();
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(about.isFinishing());
    }

    private int count(String request) {
        // Holds the server state's lock while walking its request log, so the walk does not
        // interleave with other code that locks the same object.
        synchronized (server.state()) {
            int n = 0;
            for (String served : server.state().requests()) {
                // Counts only logged lines that equal the whole given string.
                n += served.equals(request) ? 1 : 0;
            }
            return n;
        }
    }
}
