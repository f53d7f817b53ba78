/*
 * Drives the Miner tab through worker-group management and invalid-miner deletion against a local
 * pool server. Each test signs in, opens the tab and waits for the all-status page to load before
 * clicking through popups and dialogs. Results are checked in two places: the server's shared JSON
 * state, read under its lock, and the view model's group list that the popups draw from. The
 * private helpers resolve a group by name on the server, list a group's members there, and find
 * its index in the view model list.
 */
package com.evrelin.antpool.feature.miner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.ui.widget.SelectMineGroupPopupView;
import com.evrelin.antpool.ui.widget.SelectMineMoveGroupPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import poolserver.PoolServer;

/** Worker groups (create, move miners into one, filter by it, delete it) and deleting invalid miners. */
@RunWith(RobolectricTestRunner.class)
public class MinerGroupsTest {

    /**
     * A fresh server is started before every test and stopped after it, so no group or deletion
     * carries over between tests.
     */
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
    public void groupIsCreatedFilledFilteredAndDeleted() {
        HomeActivity home = MinerScreens.openTab(2);
        MinerFragment miners = MinerScreens.minerFragment(home);
        ShowMinerFragment all = MinerScreens.page(miners, "0");
        // Taken before any edit, in adapter order; rows 0 and 1 tapped later are the first two
        // entries here, which the move check compares against.
        List<String> shown = MinerScreens.loaded(all);

        // create: the group popup's add entry opens /miner/addgroup
        home.findViewById(R.id.miner_group_rl).performClick();
        AppTestSupport.settle(200);
        MinerScreens.popup(home, SelectMineGroupPopupView.class).findViewById(R.id.add_group_fl).performClick();
        Activity add = AppTestSupport.launchNext();
        assertTrue(add instanceof MinerAddGroupActivity);
        ((EditText) add.findViewById(R.id.add_name_et)).setText("Garage");
        add.findViewById(R.id.save_tv).performClick();
        AppTestSupport.waitUntil(add::isFinishing);
        assertTrue(add.isFinishing());
        // Read from the server rather than the screen, because the delete check later needs the id
        // after the name is gone.
        String groupId = groupId("Garage");
        // An index of 0 or more means the view model's group list has reloaded and now holds the
        // group, so popup rows can be located by that index.
        AppTestSupport.waitUntil(() -> position(miners, groupId) >= 0);
        AppTestSupport.settle(500);  // the list's own reload after the new group lands first

        // move: two miners checked in edit mode go to the new group
        home.findViewById(R.id.miner_normal_status_ib).performClick();
        RecyclerView list = all.getView().findViewById(R.id.list_rv);
        // A viewId of 0 taps the whole row view; in edit mode that checks the row.
        MinerScreens.tapRow(list, 0, 0);
        MinerScreens.tapRow(list, 1, 0);
        // The move button's label is formatted with the checked count, so two tapped rows give the
        // string with "2".
        assertEquals(home.getString(R.string.miner_move_group_btn, "2"), MinerScreens.text(home, R.id.miner_move_tv));
        home.findViewById(R.id.miner_move_tv).performClick();
        AppTestSupport.settle(200);
        RecyclerView groups = MinerScreens.popup(home, SelectMineMoveGroupPopupView.class).findViewById(R.id.miner_group_rv);
        // The move popup's rows follow the view model's group list, so the same index picks the
        // new group there.
        MinerScreens.tapRow(groups, position(miners, groupId), R.id.item_bg_rl);
        MinerScreens.popup(home, MinerTipsDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitUntil(() -> inGroup(groupId).size() == 2);
        // Compared as sets because the server keeps workers in its own order, which need not match
        // the order the page showed.
        assertEquals(new HashSet<>(shown.subList(0, 2)), new HashSet<>(inGroup(groupId)));
        // the group list the popups show is reloaded after a move: the new group counts two miners
        AppTestSupport.waitUntil(() -> "2".equals(miners.getMinerViewModel().getGoupListData().get(position(miners, groupId)).workerNum));
        AppTestSupport.settle(500);  // and the lists' other reloads after the move

        // filter: choosing the group in the group popup lists its miners only
        home.findViewById(R.id.miner_group_rl).performClick();
        AppTestSupport.settle(200);
        RecyclerView filter = MinerScreens.popup(home, SelectMineGroupPopupView.class).findViewById(R.id.miner_group_rv);
        MinerScreens.tapRow(filter, position(miners, groupId), R.id.item_bg_rl);
        // Both conditions are needed: the page may refill before the group label changes, or the
        // other way round.
        AppTestSupport.waitUntil(() -> MinerScreens.names(all).size() == 2 && "Garage".equals(MinerScreens.text(home, R.id.miner_group_tv)));
        assertEquals(new HashSet<>(inGroup(groupId)), new HashSet<>(MinerScreens.names(all)));
        assertEquals("Garage", MinerScreens.text(home, R.id.miner_group_tv));

        // delete: the group's delete icon, confirmed, removes it on the server
        home.findViewById(R.id.miner_group_rl).performClick();
        AppTestSupport.settle(200);
        filter = MinerScreens.popup(home, SelectMineGroupPopupView.class).findViewById(R.id.miner_group_rv);
        // Tapping del_iv inside the row, rather than the row itself, asks for deletion instead of
        // choosing the group as a filter.
        MinerScreens.tapRow(filter, position(miners, groupId), R.id.del_iv);
        MinerScreens.popup(home, MinerTipsDialog.class).findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitUntil(() -> groupId("Garage") == null);
        assertEquals(null, groupId("Garage"));
        // Still uses the id captured earlier; an empty result means no worker on the server refers
        // to the removed group any more.
        assertTrue(inGroup(groupId).isEmpty());
    }

    @Test
    public void invalidMinersAreDeleted() {
        HomeActivity home = MinerScreens.openTab(2);
        MinerFragment miners = MinerScreens.minerFragment(home);
        MinerScreens.loaded(MinerScreens.page(miners, "0"));
        // Status 3 marks invalid miners; the test needs at least one, or the deletion would prove
        // nothing.
        int invalid = MinerScreens.idsWithStatus(MinerScreens.workers(server, "minerone", "BTC"), 3).size();
        assertTrue(invalid > 0);

        home.findViewById(R.id.miner_tab_lose_efficacy_ll).performClick();
        ShowMinerFragment page = MinerScreens.page(miners, "3");
        // The invalid page has to list exactly as many rows as the server has status-3 workers
        // before select-all is tapped.
        assertEquals(invalid, MinerScreens.loaded(page).size());
        home.findViewById(R.id.miner_normal_status_ib).performClick();
        home.findViewById(R.id.select_all_cb).performClick();
        // The delete button's label carries the selected count, which confirms that select-all
        // checked every invalid row.
        assertEquals(home.getString(R.string.miner_del_btn, String.valueOf(invalid)), MinerScreens.text(home, R.id.miner_del_tv));
        home.findViewById(R.id.miner_del_tv).performClick();
        AppTestSupport.settle(200);
        MinerScreens.popup(home, MinerTipsDialog.class).findViewById(R.id.tv_confirm).performClick();

        // Waits for both the tab counter and the adapter, because they are updated separately
        // after the delete answer arrives.
        AppTestSupport.waitUntil(() -> "0".equals(MinerScreens.text(home, R.id.miner_lose_efficacy_count_tv))
                && page.getMinerAdapter().getItemCount() == 0);
        assertEquals("0", MinerScreens.text(home, R.id.miner_lose_efficacy_count_tv));
        assertTrue(MinerScreens.idsWithStatus(MinerScreens.workers(server, "minerone", "BTC"), 3).isEmpty());
        assertEquals(0, page.getMinerAdapter().getItemCount());
    }

    /** The id the server gave the group of that name in minerone's BTC book, or null. */
    private String groupId(String name) {
        // Locks the server's state object, the same lock MinerScreens.workers and the tests use,
        // so the books are not read while being changed.
        synchronized (server.state()) {
            for (Object book : server.state().data().getJSONArray("books")) {
                JSONObject b = (JSONObject) book;
                // Matching here is case-sensitive, unlike MinerScreens.workers, which ignores
                // case.
                if ("minerone".equals(b.getString("owner")) && "BTC".equals(b.getString("coinType"))) {
                    for (Object group : b.getJSONArray("groups")) {
                        if (name.equals(((JSONObject) group).getString("name"))) {
                            return ((JSONObject) group).getString("id");
                        }
                    }
                }
            }
            // Null once no group in minerone's BTC book carries the name; the delete step waits on
            // this.
            return null;
        }
    }

    /** The worker names the server holds in a group, in list order. */
    private List<String> inGroup(String groupId) {
        List<String> names = new ArrayList<>();
        for (JSONObject worker : MinerScreens.workers(server, "minerone", "BTC")) {
            // Compares ids by string equality; groupId must not be null, or equals is called on
            // null and throws.
            if (groupId.equals(worker.getString("group"))) {
                names.add(worker.getString("id"));
            }
        }
        return names;
    }

    /** Where the group stands in the lists the popups show (the view model's group list). */
    private static int position(MinerFragment miners, String groupId) {
        // getGoupListData is the view model's list that both group popups render.
        List<MinerGroupItemBean> groups = miners.getMinerViewModel().getGoupListData();
        for (int i = 0; i < groups.size(); i++) {
            if (groupId.equals(groups.get(i).id)) {
                return i;
            }
        }
        // -1 means the view model has not loaded the group yet; callers either wait for a
        // non-negative value or use it only after that wait.
        return -1;
    }
}
