/*
 * Opens the miner list for a looked-up wallet instead of a signed-in account. The wallet's
 * address, coin and main-coin flag are put into LoginManager, the /main/watchMain route is opened,
 * and the container's Miners tab is tapped. It then compares the pages and counters with the
 * server's workers under that address. One test uses a main coin and checks the all page; the
 * other uses a lab coin and checks the all and online pages and three counters.
 */
package com.evrelin.antpool.feature.miner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.feature.home.WatchMainActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import poolserver.PoolServer;

/** For a looked-up wallet (/main/watchMain): a main coin's and a lab coin's workers. */
@RunWith(RobolectricTestRunner.class)
public class MinerWatchTest {

    /**
     * Used both as the wallet address and as the owner key of the server's book.
     */
    private static final String ETC = "0x52bc44d5378309ee2abf1539bf71de1b7d7be3b5";
    private static final String HNS = "hs1qdemo8c6v0f3l2u7k9wq4x5r3y2t6n8m0p4s7d";

    private PoolServer server;

    @Before
    public void setUp() {
        server = MinerScreens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMainCoinWalletListsItsWorkers() {
        // The wallet gets the lower-case coin type, while the worker lookup below uses upper case;
        // MinerScreens.workers matches ignoring case.
        Activity watch = openWallet(ETC, "etc", true);
        ShowMinerFragment all = MinerScreens.page(minerFragment(watch), "0");
        List<JSONObject> workers = MinerScreens.workers(server, ETC, "ETC");

        // Compared as sets since the page's order need not follow the server's array.
        assertEquals(new HashSet<>(MinerScreens.idsWithStatus(workers, 0)), new HashSet<>(MinerScreens.loaded(all)));
        assertEquals(String.valueOf(workers.size()), MinerScreens.text(watch, R.id.miner_all_count_tv));
    }

    @Test
    public void aLabCoinWalletListsItsWorkersByStatus() {
        Activity watch = openWallet(HNS, "hns", false);
        MinerFragment miners = minerFragment(watch);
        List<JSONObject> workers = MinerScreens.workers(server, HNS, "HNS");

        assertEquals(new HashSet<>(MinerScreens.idsWithStatus(workers, 0)), new HashSet<>(MinerScreens.loaded(MinerScreens.page(miners, "0"))));
        assertEquals(new HashSet<>(MinerScreens.idsWithStatus(workers, 1)), new HashSet<>(MinerScreens.loaded(MinerScreens.page(miners, "1"))));
        assertEquals(String.valueOf(workers.size()), MinerScreens.text(watch, R.id.miner_all_count_tv));
        assertEquals(String.valueOf(MinerScreens.idsWithStatus(workers, 1).size()), MinerScreens.text(watch, R.id.miner_online_count_tv));
        assertEquals(String.valueOf(MinerScreens.idsWithStatus(workers, 2).size()), MinerScreens.text(watch, R.id.miner_offline_count_tv));
        // Requires at least one offline worker, so the offline counter check above is not passing
        // on a zero.
        assertTrue(MinerScreens.idsWithStatus(workers, 2).size() > 0);
    }

    /** The wallet as the address lookup leaves it, its container opened and its Miners tab tapped. */
    private static Activity openWallet(String address, String coinType, boolean mainCoin) {
        WalletAddressBean wallet = new WalletAddressBean();
        wallet.walletAddress = address;
        wallet.coinType = coinType;
        wallet.isMainCoin = mainCoin;
        LoginManager.getInstance().setSelectedWalletAddress(wallet);
        ARouter.getInstance().build("/main/watchMain").navigation();
        // Picks up the activity the ARouter navigation started.
        Activity watch = AppTestSupport.launchNext();
        assertTrue(watch instanceof WatchMainActivity);
        AppTestSupport.settle(300);
        ViewGroup tabs = watch.findViewById(R.id.navigation);
        // In this container the Miners tab is child 1, not 2 as in the home shell.
        tabs.getChildAt(1).performClick();
        AppTestSupport.settle(300);
        return watch;
    }

    /**
     * Unlike MinerScreens.minerFragment, this ignores visibility and returns the first
     * MinerFragment found; if there is none the test fails.
     */
    private static MinerFragment minerFragment(Activity watch) {
        for (Fragment wrapper : ((WatchMainActivity) watch).getSupportFragmentManager().getFragments()) {
            if (wrapper instanceof MinerWrapperFragment) {
                for (Fragment child : wrapper.getChildFragmentManager().getFragments()) {
                    if (child instanceof MinerFragment) {
                        return (MinerFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no miner tab");
    }
}
