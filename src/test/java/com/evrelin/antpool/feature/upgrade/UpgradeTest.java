/*
 * Drives the in-app upgrade flow against a fake pool server that each test starts fresh and stops
 * afterwards. Opening the signed-in home screen triggers the upgrade check. The tests then press
 * the dialog's confirm or cancel button and check the downloaded file, the server's request log,
 * the intents the app starts and the notifications it posts. assertInstall pins the shape of the
 * package-install intent. latestNotification reads the newest notification from Robolectric's
 * notification manager shadow.
 */
package com.evrelin.antpool.feature.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.SettingsFlow;
import com.evrelin.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import poolserver.PoolServer;

/** The upgrade check at the app's start, the download and the install. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /**
     * Account every test signs in with before the home screen opens.
     */
    private static final String MINER = "miner@example.com";

    private PoolServer server;

    @Before
    public void setUp() {
        // A new server per test keeps state edits, such as the raised minimum version in the
        // forced test, from reaching the other tests.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void optionalUpgradeDownloadsAndInstallsOnceAllowed() {
        // Install permission starts denied, so the flow must pass through the unknown-sources
        // settings screen before any install intent appears.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        View screen = home.getWindow().getDecorView();
        List<String> texts = AppTestSupport.texts(screen);
        // The optional dialog offers both ways out. The text list is the failure message, so a
        // mismatch prints everything on screen.
        assertTrue(texts.toString(), texts.contains("New version available") && texts.contains("Later") && texts.contains("Skip this version"));

        screen.findViewById(R.id.tv_confirm).performClick();
        File apk = new File(home.getFilesDir(), "update/antpool-5.4.0.apk");
        // The download runs off the main thread, so waitUntil polls until the file exists under
        // the app's files directory.
        assertTrue(AppTestSupport.waitUntil(apk::isFile));
        // List.contains compares whole entries, so a logged request must equal this string
        // exactly, trailing question mark included.
        assertTrue(server.state().requests().contains("GET /download/antpool-5.4.0.apk?"));

        // The app may not install packages yet: the user is asked first.
        Intent ask = SettingsFlow.awaitIntent();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.getAction());
        // The settings intent carries this app's package as a package: URI, which limits the
        // toggle to this app.
        assertEquals("package:" + home.getPackageName(), ask.getDataString());
        // Granting before delivering the result means the permission is already in place when the
        // app handles RESULT_OK.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        assertInstall(SettingsFlow.nextAnyIntent());

        // Completion is the last notification posted, and it carries the install prompt.
        Notification done = latestNotification();
        assertEquals("Download complete", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to install", done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void forcedUpgradeOffersNoWayOut() {
        synchronized (server.state()) {
            // Raising the minimum version to the offered one makes the upgrade mandatory. The edit
            // holds the state's lock because the server can read the same object concurrently.
            server.state().data().getJSONObject("app").put("minVersion", "5.4.0");
        }
        // Permission is granted up front, so confirming leads straight to the install intent with
        // no settings screen in between.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        View screen = home.getWindow().getDecorView();
        List<String> texts = AppTestSupport.texts(screen);
        assertTrue(texts.toString(), texts.contains("Update now"));
        assertFalse(texts.toString(), texts.contains("Later") || texts.contains("Skip this version"));

        screen.findViewById(R.id.tv_confirm).performClick();
        assertInstall(SettingsFlow.awaitIntent());
    }

    @Test
    public void skippedVersionIsNotOfferedAgainAndAFailedDownloadIsShown() {
        HomeActivity home = SettingsFlow.startHome(server, MINER);
        View screen = home.getWindow().getDecorView();
        ((CheckBox) screen.findViewById(R.id.cb_remember)).setChecked(true);
        // With the remember box ticked, cancelling records the offered version as skipped in
        // shared preferences instead of only closing the dialog.
        screen.findViewById(R.id.tv_cancel).performClick();
        // idle drains the main looper so the dialog is gone before the texts are read.
        AppTestSupport.idle();
        assertFalse(AppTestSupport.texts(screen).contains("New version available"));
        // The preference file is upgrade_file and the key is remember_Version. The empty default
        // would fail this assertion if nothing had been stored.
        assertEquals("5.4.0", SPUtil.get(home, "upgrade_file", "remember_Version", ""));

        // A second home activity also shows no dialog, so the skip outlives the activity that
        // recorded it.
        HomeActivity again = SettingsFlow.startHome(server, MINER);
        assertFalse(AppTestSupport.texts(again.getWindow().getDecorView()).contains("New version available"));

        // From About the check still offers it; the download then fails with the server gone.
        SettingsFlow.settingsTab(again).getView().findViewById(R.id.about_ll).performClick();
        Activity about = SettingsFlow.next();
        about.findViewById(R.id.app_update_tv).performClick();
        // The manual check waits on the server's answer, hence polling for the dialog text.
        assertTrue(AppTestSupport.waitUntil(() -> AppTestSupport.texts(about.getWindow().getDecorView()).contains("Update now")));
        // Stopping the server before confirming makes the download request fail.
        server.stop();
        about.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppTestSupport.waitUntil(() -> latestNotification() != null
                && "Download failed".equals(latestNotification().extras.getString(Notification.EXTRA_TITLE))));
        // nextIntent returns null here because a failed download starts neither a settings nor an
        // install intent.
        assertNull(SettingsFlow.nextIntent());
    }

    /**
     * The view action with the APK MIME type, a content URI from the app's file provider under
     * update/, and the read-grant flag that lets the installer open that URI.
     */
    private static void assertInstall(Intent install) {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.antpool.app.android.fileProvider/update/antpool-5.4.0.apk", install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static Notification latestNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Returns the newest notification, or null when none exists. The skip test's waitUntil
        // checks for null before reading the title.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}
