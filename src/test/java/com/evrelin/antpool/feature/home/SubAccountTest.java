/*
 * Checks the sub-account drawer opened from the dashboard's bar: the order of its account lists, a
 * pick, and the sort button. userIds asks the server for the expected ids of a coin, sort and list
 * key, using the token kept from sign-in, and each test compares that order with the order of the
 * drawer's texts. answered also requires the loading text to be gone, so a wait ends only after
 * the latest request was answered. setUp opens the drawer and waits for its first list before any
 * test runs.
 */
package com.evrelin.antpool.feature.home;

import static com.evrelin.antpool.feature.home.HomeScreens.drawFrames;
import static com.evrelin.antpool.feature.home.HomeScreens.drawer;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.tab;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static com.evrelin.antpool.feature.home.HomeScreens.userIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.stream.Collectors;

import poolserver.PoolServer;

/** Switching the sub-account: the drawer's account lists, a pick, and their order. */
@RunWith(RobolectricTestRunner.class)
public class SubAccountTest {

    private PoolServer server;
    /**
     * Kept from sign-in for the server lookups in userIds.
     */
    private String token;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Frame callbacks run only when drawFrames drives them.
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
        token = AppTestSupport.signIn(server, "miner@example.com").token;
        home = home();
        tab(home, HomeActivity.USERPANEL_POSTION);
        // the menu button in the page's bar opens the drawer
        shown(home).getView().findViewById(R.id.nav_user_set).performClick();
        drawFrames(home);
        AppTestSupport.settle(500);
        // the drawer's first answer in (newest first), before a test taps in it
        List<String> first = userIds(server, token, "BTC", "CTRATE_TIME_DESC", "userIdList");
        AppTestSupport.waitUntil(() -> answered(first));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The given ids in the order the drawer shows them. */
    private List<String> shownInDrawer(List<String> ids) {
        // Only the given ids are kept, in the drawer's order, so other texts such as the shared
        // list do not affect the comparison.
        return drawer(home).stream().filter(ids::contains).collect(Collectors.toList());
    }

    /**
     * The drawer shows the ids in this order and its loading popup is gone: the answer to the last
     * request is in (two accounts have only two orders, so the order alone may be the old one).
     */
    private boolean answered(List<String> ids) {
        return ids.equals(shownInDrawer(ids)) && !texts(home).contains(home.getString(R.string.loading));
    }

    @Test
    public void pickingAnAccountInTheDrawerSwitchesToIt() throws Exception {
        List<String> own = userIds(server, token, "BTC", "CTRATE_TIME_DESC", "userIdList");
        List<String> shared = userIds(server, token, "BTC", "CTRATE_TIME_DESC", "permissionUserModelList");
        // Both the own and the shared list must appear in the server's order.
        assertEquals(own, shownInDrawer(own));
        assertEquals(shared, shownInDrawer(shared));
        // minerone is the selected account before any pick.
        assertEquals("minerone", LoginManager.getInstance().getSelectedUserId());

        AppTestSupport.tap(home.findViewById(R.id.sliding_left_menu_fragment), "minertwo");
        drawFrames(home);
        AppTestSupport.settle(1000);

        // A pick closes the drawer, selects the account, and shows its name on the page.
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
        assertEquals("minertwo", LoginManager.getInstance().getSelectedUserId());
        assertTrue(texts(home).toString(), texts(home).contains("minertwo"));
    }

    @Test
    public void theSortButtonOrdersTheAccountsByHashRateUpThenDown() throws Exception {
        List<String> up = userIds(server, token, "BTC", "HASHRATE_ASC", "userIdList");
        List<String> down = userIds(server, token, "BTC", "HASHRATE_DESC", "userIdList");

        // The first tap sorts by hash rate up and the second down; each waits for its own answer
        // before the next tap.
        home.findViewById(R.id.account_sort_ib).performClick();
        assertTrue(AppTestSupport.waitUntil(() -> answered(up)));
        home.findViewById(R.id.account_sort_ib).performClick();
        assertTrue(AppTestSupport.waitUntil(() -> answered(down)));
    }
}
