/*
 * Checks the Miner tab's list against the server's workers: status counters, the online page,
 * sorting, pull to refresh, paging, and search with its return to the full list. Each test signs
 * in, opens the tab and waits for the all page to load before acting. Expected values are always
 * worked out from the server's worker JSON through MinerScreens.workers and idsWithStatus, so the
 * assertions follow whatever the server was seeded with.
 */
package com.evrelin.antpool.feature.miner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.ui.widget.MinerSearchPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import poolserver.PoolServer;

/** Jobs 18 and 19: the Miner tab's list (status tabs, counts, sort, group, pages, refresh) and search. */
@RunWith(RobolectricTestRunner.class)
public class MinerListTest {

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
    public void listShowsTheServersWorkersByStatusSortAndPage() {
        AppTestSupport.signIn(server, "miner@example.com");
        HomeActivity home = MinerScreens.openTab(2);
        MinerFragment miners = MinerScreens.minerFragment(home);
        ShowMinerFragment all = MinerScreens.page(miners, "0");
        MinerScreens.loaded(all);
        List<JSONObject> workers = MinerScreens.workers(server, "minerone", "BTC");

        // the status tabs count what the server holds
        assertEquals(String.valueOf(workers.size()), MinerScreens.text(home, R.id.miner_all_count_tv));
        // idsWithStatus filters by status code 1, 2 or 3, matching the online, offline and invalid
        // counters.
        assertEquals(String.valueOf(MinerScreens.idsWithStatus(workers, 1).size()), MinerScreens.text(home, R.id.miner_online_count_tv));
        assertEquals(String.valueOf(MinerScreens.idsWithStatus(workers, 2).size()), MinerScreens.text(home, R.id.miner_offline_count_tv));
        assertEquals(String.valueOf(MinerScreens.idsWithStatus(workers, 3).size()), MinerScreens.text(home, R.id.miner_lose_efficacy_count_tv));
        // the online tab lists online workers only
        home.findViewById(R.id.miner_tab_online_ll).performClick();
        List<String> online = MinerScreens.loaded(MinerScreens.page(miners, "1"));
        // containsAll and not equality, because only the first page of online workers may be
        // loaded.
        assertTrue(MinerScreens.idsWithStatus(workers, 1).containsAll(online));
        // sorting by name from the sort popup reorders every page
        home.findViewById(R.id.miner_sort_rl).performClick();
        AppTestSupport.settle(200);
        // Taps the fifth row of the sort popup; afterwards the label must read miner_menu_sort_5
        // and the list must be in name order.
        MinerScreens.tapRow(home.findViewById(R.id.miner_sort_rv), 4, R.id.item_bg_rl);
        // Waits for a full first page of 10 with rig001 at the top, which shows the re-sorted
        // answer has replaced the old rows.
        AppTestSupport.waitUntil(() -> MinerScreens.names(all).size() == 10 && "rig001".equals(MinerScreens.names(all).get(0)));
        // Status 0 returns every id; a plain string sort gives the name order the page is expected
        // to show, such as rig001 before rig002.
        List<String> sorted = new ArrayList<>(MinerScreens.idsWithStatus(workers, 0));
        Collections.sort(sorted);
        assertEquals(sorted.subList(0, 10), MinerScreens.names(all));
        assertEquals(home.getString(R.string.miner_menu_sort_5), MinerScreens.text(home, R.id.miner_sort_tv));
        // a pull to refresh shows what the server holds now
        synchronized (server.state()) {
            // The JSONObject comes from the server's own book, so changing it here changes what
            // the server returns next; it is done under the state lock.
            workers.get(0).put("status", 2);
        }
        // Worked out after the change, so the expected offline count includes the worker just
        // switched.
        String offline = String.valueOf(MinerScreens.idsWithStatus(workers, 2).size());
        ((SmartRefreshLayout) miners.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        AppTestSupport.waitUntil(() -> offline.equals(MinerScreens.text(home, R.id.miner_offline_count_tv)));
        assertEquals(offline, MinerScreens.text(home, R.id.miner_offline_count_tv));

        // scrolling to the end loads the next page
        home.findViewById(R.id.miner_tab_all_ll).performClick();
        AppTestSupport.settle(200);
        RecyclerView list = all.getView().findViewById(R.id.list_rv);
        // Scrolls far past the end so the list's load-more trigger fires.
        list.scrollBy(0, 100000);
        // 20 rows means the second page of 10 was appended after the first, still in name order.
        AppTestSupport.waitUntil(() -> MinerScreens.names(all).size() == 20);
        assertEquals(sorted.subList(0, 20), MinerScreens.names(all));
    }

    @Test
    public void searchOpensAListOfTheMatchingWorkers() {
        AppTestSupport.signIn(server, "miner@example.com");
        HomeActivity home = MinerScreens.openTab(2);
        MinerScreens.loaded(MinerScreens.page(MinerScreens.minerFragment(home), "0"));

        MinerScreens.minerFragment(home).getView().findViewById(R.id.miner_search_iv).performClick();
        AppTestSupport.settle(200);
        EditText input = MinerScreens.popup(home, MinerSearchPopupView.class).findViewById(R.id.search_content_et);
        input.setText("rig01");
        // The search runs on the keyboard's search action, not on text entry alone.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle(200);

        // Fetched again because the visible MinerFragment is now the search one, which
        // MinerScreens.minerFragment picks by visibility.
        MinerFragment search = MinerScreens.minerFragment(home);
        List<String> found = MinerScreens.loaded(MinerScreens.page(search, "0"));
        List<String> expected = new ArrayList<>();
        for (String id : MinerScreens.idsWithStatus(MinerScreens.workers(server, "minerone", "BTC"), 0)) {
            // Expected matches are ids that contain the query anywhere, so rig010 through rig019
            // count if present.
            if (id.contains("rig01")) {
                expected.add(id);
            }
        }
        assertEquals(expected.size(), found.size());
        assertTrue(expected.containsAll(found));
        assertEquals("rig01", ((EditText) search.getView().findViewById(R.id.search_content_et)).getText().toString());

        // the search bar's back arrow returns to the whole list
        search.getView().findViewById(R.id.back_iv).performClick();
        AppTestSupport.settle(200);
        MinerFragment normal = MinerScreens.minerFragment(home);
        // A different, visible fragment shows the search screen was replaced and the normal list
        // came back with a full first page.
        assertTrue(normal != search && normal.isVisible());
        assertEquals(10, MinerScreens.names(MinerScreens.page(normal, "0")).size());
    }
}
