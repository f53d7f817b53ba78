/*
 * Opens the coin chooser from the dashboard's bar, taps a coin by its text, then reads the chosen
 * coin and its category back from LoginManager and checks which dashboard fragment replaced the
 * page. The expected coins and the mining address are fetched from the server with data(), so the
 * checks follow the server's data rather than fixed values. setUp signs in and shows the dashboard
 * tab, so every test starts from it.
 */
package com.evrelin.antpool.feature.home;

import static com.evrelin.antpool.feature.home.HomeScreens.data;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.tab;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererUserPanelFragment;
import com.evrelin.antpool.feature.userpannl.UserPanelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import poolserver.PoolServer;

/** Changing the coin from the dashboard's bar: the pool's coins, then the smart pool. */
@RunWith(RobolectricTestRunner.class)
public class SelectCoinTest {

    private PoolServer server;
    private Activity home;

    @Before
    public void setUp() {
        // Frame callbacks are run only when a test drives them, as in the other home-screen tests.
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, "miner@example.com");  // its books hold LTC and smart-pool miners (none: the no-miner page)
        home = home();
        tab(home, HomeActivity.USERPANEL_POSTION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openCoinChoice() {
        // The chooser button is found in the shown fragment's view, which setUp made the
        // dashboard.
        shown(home).getView().findViewById(R.id.nav_coin_iv).performClick();
        AppTestSupport.settle(500);
    }

    @Test
    public void aCoinPickedInTheBarLoadsTheDashboardInThatCoin() throws Exception {
        openCoinChoice();
        List<String> texts = texts(home);
        // Every coinType in the server's coin list must be among the chooser's texts; the failure
        // message prints the texts found.
        for (Object coin : data(server, "/auth/v3/index/coinList", null).getJSONArray("items")) {
            assertTrue(texts.toString(), texts.contains(((JSONObject) coin).getString("coinType")));
        }
        // SHA256 is checked on its own; the second test taps it as the smart-pool choice.
        assertTrue(texts.contains("SHA256"));

        // Searched from the window's decor view, so a chooser drawn anywhere in the window is
        // found.
        AppTestSupport.tap(home.getWindow().getDecorView(), "LTC");
        assertTrue(texts(home).toString(), AppTestSupport.waitUntil(() -> texts(home).contains("Balance LTC")));

        assertEquals("LTC", LoginManager.getInstance().getSelectedCoinType());
        // A pool coin stores category "0"; the smart-pool choice below stores "1".
        assertEquals("0", LoginManager.getInstance().getSelectedCoinTypeCategory());
        assertTrue(shown(home) instanceof UserPanelFragment);
        JSONObject ltc = data(server, "/auth/v3/index/coinDetail?coinType=LTC", null);
        // The first mining URL from the coin's detail must appear on the new dashboard; it comes
        // from a later load, hence the wait.
        String url1 = ltc.getJSONObject("miningUrl").getString("url1");
        assertTrue(AppTestSupport.waitUntil(() -> texts(home).contains(url1)));
    }

    @Test
    public void theSmartPoolCoinSwitchesToTheSmartPoolDashboard() {
        openCoinChoice();

        AppTestSupport.tap(home.getWindow().getDecorView(), "SHA256");
        AppTestSupport.settle(1000);

        assertEquals("SHA256", LoginManager.getInstance().getSelectedCoinType());
        assertEquals("1", LoginManager.getInstance().getSelectedCoinTypeCategory());
        assertTrue(shown(home) instanceof StuttererUserPanelFragment);
    }
}
