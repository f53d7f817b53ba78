/*
 * Drives the sign-in screen's address tab under Robolectric, against a pool server started for
 * each test, and checks where a looked-up wallet leads and what LoginManager keeps. Each test
 * starts the app to the home and opens the address tab by route. It then types a wallet, taps
 * check and picks a coin. The outcome is read back from the next started activity, LoginManager's
 * selected address and history, toasts, and the requests the server logged.
 */
package com.evrelin.antpool.feature.login;

import static com.evrelin.antpool.feature.login.SignInSteps.next;
import static com.evrelin.antpool.feature.login.SignInSteps.startToHome;
import static com.evrelin.antpool.feature.login.SignInSteps.tap;
import static com.evrelin.antpool.feature.login.SignInSteps.tapText;
import static com.evrelin.antpool.feature.login.SignInSteps.toasted;
import static com.evrelin.antpool.feature.login.SignInSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.WatchMainActivity;
import com.evrelin.antpool.feature.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import poolserver.PoolServer;

/**
 * Looking up a wallet address: the sign-in screen's second tab, the coin picker, the
 * watch view and the address history.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchAddressTest {

    /**
     * Two wallets for different coins; the failure test swaps their coins so each is looked up
     * under a coin it is not paired with here.
     */
    private static final String ETC_WALLET = "0x52bc44d5378309ee2abf1539bf71de1b7d7be3b5";
    private static final String HNS_WALLET = "hs1qdemo8c6v0f3l2u7k9wq4x5r3y2t6n8m0p4s7d";

    private PoolServer server;

    @Before
    public void setUp() {
        // A new server for each test; tearDown stops it so no server outlives its test.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The address tab, as the settings tab's address row opens it. */
    private static LoginActivity openAddressTab() {
        // Tab index 1 selects the address tab; next then returns the LoginActivity that the route
        // started.
        ARouter.getInstance().build("/login/login").withInt("tab", 1).navigation();
        return next(LoginActivity.class);
    }

    /**
     * Order matters: the address must be in the field before check is tapped, and the coin is then
     * picked by its visible text.
     */
    private static void lookUp(LoginActivity login, String wallet, String coin) {
        type(login, R.id.address_et, wallet);
        tap(login, R.id.go_check_btn);
        tapText(login, coin);
    }

    @Test
    public void walletOpensTheWatchViewAndStaysInTheHistory() {
        startToHome();
        LoginActivity login = openAddressTab();
        lookUp(login, ETC_WALLET, "ETC");

        assertNotNull(next(WatchMainActivity.class));
        // A successful lookup becomes the selected wallet, with the picked coin stored as its coin
        // type and marked as its main coin.
        assertEquals(ETC_WALLET, LoginManager.getInstance().getSelectedWalletAddressStr());
        assertEquals("ETC", LoginManager.getInstance().getSelectedWalletAddress().getCoinType());
        assertTrue(LoginManager.getInstance().getSelectedWalletAddress().isMainCoin);

        // Reopening the tab shows the saved address in the history, and tapping it opens the watch
        // view again without retyping.
        LoginActivity again = openAddressTab();
        assertTrue(AppTestSupport.texts(again.findViewById(R.id.address_history_rv)).contains(ETC_WALLET));
        tapText(again, ETC_WALLET);
        assertNotNull(next(WatchMainActivity.class));

        // Deleting and confirming empties LoginManager's list, and the history frame hides once
        // nothing is left.
        tap(again, R.id.address_del_iv);
        tap(again, R.id.tv_confirm);
        assertTrue(LoginManager.getInstance().getWalletAddressBeans().isEmpty());
        assertEquals(View.GONE, again.findViewById(R.id.address_history_rv_fl).getVisibility());
    }

    @Test
    public void labCoinWalletIsCheckedByTheLabServer() {
        startToHome();
        LoginActivity login = openAddressTab();
        lookUp(login, HNS_WALLET, "HNS");

        assertNotNull(next(WatchMainActivity.class));
        assertEquals(HNS_WALLET, LoginManager.getInstance().getSelectedWalletAddressStr());
        // The server logs each request path, so a validate call naming this wallet shows which
        // endpoint checked it.
        assertTrue(server.state().requests().stream().anyMatch(r -> r.contains("/api/" + HNS_WALLET + "/validate")));
    }

    @Test
    public void unknownWalletStaysWithAMessage() {
        startToHome();
        LoginActivity login = openAddressTab();
        // Each wrong pairing keeps the user on the tab and gives its own toast message.
        lookUp(login, HNS_WALLET, "ETC");
        assertTrue(toasted("This wallet address was not found"));
        lookUp(login, ETC_WALLET, "HNS");
        assertTrue(toasted("No mining data for this wallet address"));

        // A failed lookup neither selects the wallet nor adds it to the history.
        assertNull(LoginManager.getInstance().getSelectedWalletAddress());
        assertTrue(LoginManager.getInstance().getWalletAddressBeans().isEmpty());
    }
}
