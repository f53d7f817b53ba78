package com.evrelin.antpool.feature.miner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.ui.widget.SelectMineGroupPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import poolserver.PoolServer;

/** The error paths the Miner tab rests on: a failing list or next page and a refused group name. */
@RunWith(RobolectricTestRunner.class)
public class MinerRulesTest {

    private static final String BUSY = "The service is busy, please try again later";

    private PoolServer server;

    @Before
    public void setUp() {
        server = MinerScreens.startServer();
        AppTestSupport.signIn(server, "miner@example.com");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFailingListShowsUnknownCountsAndTheServersMessage() {
        synchronized (server.state()) {
            server.state().data().put("unavailable", new JSONArray());
            server.state().data().getJSONArray("unavailable").add("/api/v3/worker/query");
        }
        HomeActivity home = MinerScreens.openTab(2);
        ShowMinerFragment all = MinerScreens.page(MinerScreens.minerFragment(home), "0");
        AppTestSupport.waitUntil(() -> BUSY.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(BUSY, ShadowToast.getTextOfLatestToast());
        assertEquals("--", MinerScreens.text(home, R.id.miner_all_count_tv));
        assertEquals("--", MinerScreens.text(home, R.id.miner_online_count_tv));
        assertEquals(0, all.getMinerAdapter().getItemCount());
        assertEquals(home.getString(R.string.miner_no_result), MinerScreens.text(home, R.id.empty_text));
    }

    @Test
    public void aFailingNextPageKeepsTheLoadedWorkers() {
        HomeActivity home = MinerScreens.openTab(2);
        ShowMinerFragment all = MinerScreens.page(MinerScreens.minerFragment(home), "0");
        List<String> first = MinerScreens.loaded(all);
        synchronized (server.state()) {
            server.state().data().put("unavailable", new JSONArray());
            server.state().data().getJSONArray("unavailable").add("/api/v3/worker/query");
        }
        ((RecyclerView) all.getView().findViewById(R.id.list_rv)).scrollBy(0, 100000);
        AppTestSupport.waitUntil(() -> BUSY.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(BUSY, ShadowToast.getTextOfLatestToast());
        assertEquals(first, MinerScreens.names(all));
    }

    @Test
    public void aGroupNameInUseIsRefusedAndTheAddPageStays() {
        HomeActivity home = MinerScreens.openTab(2);
        MinerScreens.loaded(MinerScreens.page(MinerScreens.minerFragment(home), "0"));
        home.findViewById(R.id.miner_group_rl).performClick();
        AppTestSupport.settle(200);
        MinerScreens.popup(home, SelectMineGroupPopupView.class).findViewById(R.id.add_group_fl).performClick();
        Activity add = AppTestSupport.launchNext();

        ((EditText) add.findViewById(R.id.add_name_et)).setText("Shed-A");
        add.findViewById(R.id.save_tv).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("A group with this name already exists", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
