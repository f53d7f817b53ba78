/*
 * Signs in, opens the sub-account drawer from the dashboard's bar, then picks coins or
 * sub-accounts by their visible text and checks which fragment the home screen shows on each
 * bottom tab. Each test first edits the server's data under its lock, so the app sees the changed
 * data from its first call. setUp and tearDown give each test its own server.
 */
package com.evrelin.antpool.feature.home;

import static com.evrelin.antpool.feature.home.HomeScreens.drawFrames;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.tab;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.MinerWrapperFragment;
import com.evrelin.antpool.feature.userpannl.UserPanelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import poolserver.PoolServer;

/**
 * The no-miner and no-permission pages: a sub-account with no miners in the coin, and a
 * shared sub-account whose owner gave the dashboard only.
 */
@RunWith(RobolectricTestRunner.class)
public class NoMinerAndPermissionTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so data edited by one test never reaches
     * another.
     */
    private PoolServer server;
    private Activity home;

    @Before
    public void setUp() {
        // Frame callbacks no longer run on their own, so every step that opens or closes the
        // drawer is followed by drawFrames.
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The dashboard tab must be in front first, because the drawer button is looked up in the
     * shown fragment's view.
     */
    private void signInAndOpenTheDrawer() {
        AppTestSupport.signIn(server, "miner@example.com");
        home = home();
        tab(home, HomeActivity.USERPANEL_POSTION);
        shown(home).getView().findViewById(R.id.nav_user_set).performClick();
        drawFrames(home);
        // Gives the drawer's account list time to load before a test taps in it.
        AppTestSupport.settle(500);
    }

    /**
     * Taps by text inside the drawer's menu only, so a matching text elsewhere on the page is
     * never hit; the longer settle covers the loads a pick starts.
     */
    private void pickInDrawer(String text) {
        AppTestSupport.tap(home.findViewById(R.id.sliding_left_menu_fragment), text);
        drawFrames(home);
        AppTestSupport.settle(1000);
    }

    @Test
    public void aSubAccountWithNoMinersInTheCoinShowsHowToConnectThem() {
        // the page follows the drawer's worker count; the pool's own check stays out of it
        synchronized (server.state()) {
            // A new array replaces any earlier list; the test expects calls to the path listed
            // next to fail.
            server.state().data().put("unavailable", new JSONArray());
            server.state().data().getJSONArray("unavailable").add("/api/v3/worker/remind");
        }
        signInAndOpenTheDrawer();
        assertTrue(shown(home) instanceof UserPanelFragment);

        // The coin is switched to LTC first; the sub-account picked after it then has no miners in
        // that coin.
        pickInDrawer("LTC");
        pickInDrawer("minertwo");

        assertTrue(shown(home) instanceof NoMinerFragment);
        assertTrue(texts(home).toString(), texts(home).contains("No miner yet"));
        assertTrue(texts(home).contains("stratum+tcp://ltc.pool.example:8888"));
        // The miner tab falls back to the same no-miner page, not only the dashboard.
        tab(home, HomeActivity.MINER_POSTION);
        assertTrue(shown(home) instanceof NoMinerFragment);

        // minerone mines LTC
        shown(home).getView().findViewById(R.id.nav_user_set).performClick();
        drawFrames(home);
        pickInDrawer("minerone");
        assertTrue(shown(home) instanceof MinerWrapperFragment);
    }

    @Test
    public void aSharedSubAccountShowsOnlyWhatItsOwnerAllowed() {
        synchronized (server.state()) {
            // partnerx's owner now shares the dashboard only
            for (Object account : server.state().data().getJSONArray("accounts")) {
                // Accounts that share nothing have no permissions array, which is why the loop
                // checks for null before each step.
                JSONArray shared = ((JSONObject) account).getJSONArray("permissions");
                for (int i = 0; shared != null && i < shared.size(); i++) {
                    // Every shared grant becomes "dashboard", whatever it allowed before.
                    shared.getJSONObject(i).put("permission", "dashboard");
                }
            }
            // all of partnerx's miners online
            for (Object book : server.state().data().getJSONArray("books")) {
                // Only books owned by partnerx are touched; other accounts' workers keep their
                // status.
                if ("partnerx".equals(((JSONObject) book).getString("owner"))) {
                    for (Object worker : ((JSONObject) book).getJSONArray("workers")) {
                        ((JSONObject) worker).put("status", 1);
                    }
                }
            }
        }
        signInAndOpenTheDrawer();

        pickInDrawer("partnerx");

        // The dashboard is the one shared page, so it still shows the panel with the account's
        // name.
        assertTrue(shown(home) instanceof UserPanelFragment);
        assertTrue(texts(home).contains("partnerx"));
        tab(home, HomeActivity.MINER_POSTION);
        // Both the miner and the earnings tabs show the permission page, and going back to the
        // dashboard tab restores the panel.
        assertTrue(shown(home) instanceof UserPermissionFragment);
        assertTrue(texts(home).contains("This account has no permission to view this page."));
        tab(home, HomeActivity.INCOME_POSTION);
        assertTrue(shown(home) instanceof UserPermissionFragment);
        tab(home, HomeActivity.USERPANEL_POSTION);
        assertTrue(shown(home) instanceof UserPanelFragment);
    }
}
