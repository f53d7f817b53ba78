/*
 * Checks a worker's detail screen, opened from the all-workers page of the home's miner tab,
 * against the workers the pool server holds for each owner and coin. The signed-in test picks the
 * first listed worker with reconnects and checks the shown facts, the chart and the reconnect
 * list. It then pauses and resumes the activity and moves the worker to another group, which must
 * change on the server and on screen. The signed-out test uses the demo account and also checks
 * that no sign-in screen was started.
 */
package com.evrelin.antpool.feature.miner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.feature.miner.dialog.ConnectCountDialog;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.ui.widget.SelectDetailMineMoveGroupPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import poolserver.PoolServer;

/** A miner's detail (/miner/detail) opened from the list: facts, chart, reconnects, move. */
@RunWith(RobolectricTestRunner.class)
public class MinerDetailTest {

    private PoolServer server;

    @Before
    public void setUp() {
        // MinerScreens starts the server these screens use; tearDown stops it after each test.
        server = MinerScreens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void detailShowsTheWorkerAndMovesIt() {
        AppTestSupport.signIn(server, "miner@example.com");
        HomeActivity home = MinerScreens.openTab(2);
        ShowMinerFragment all = MinerScreens.page(MinerScreens.minerFragment(home), "0");
        // the first listed worker that reconnected in the last day
        List<String> names = MinerScreens.loaded(all);
        // Walks the loaded names to the first worker with a nonzero reconnect count, so the
        // reconnect list has rows to compare.
        int row = 0;
        while (worker(names.get(row)).getIntValue("reconnects") == 0) {
            row++;
        }
        String name = names.get(row);
        JSONObject worker = worker(name);

        MinerScreens.tapRow(all.getView().findViewById(R.id.list_rv), row, 0);
        // launchNext starts the activity the row tap asked for.
        Activity detail = AppTestSupport.launchNext();
        assertTrue(detail instanceof MinerDetailActivity);
        // The detail may fill in after launch, so each check first waits for its text and then
        // asserts.
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(detail.getWindow().getDecorView()).contains(name));
        List<String> shown = AppTestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(shown.contains(detail.getString(R.string.tab_miner_online)));
        assertTrue(shown.contains(String.valueOf(worker.getIntValue("reconnects"))));
        AntLineChart chart = detail.findViewById(R.id.chart_view);
        AppTestSupport.waitUntil(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0 && chart.getData().getDataSetByIndex(0).getEntryCount() > 0);
        assertTrue(chart.getData().getDataSetCount() > 0 && chart.getData().getDataSetByIndex(0).getEntryCount() > 0);

        // the reconnect count opens the list of the last day's reconnects
        detail.findViewById(R.id.connect_count_rl).performClick();
        AppTestSupport.waitUntil(() -> has(detail, ConnectCountDialog.class));
        RecyclerView reconnects = MinerScreens.popup(detail, ConnectCountDialog.class).findViewById(R.id.list_rv);
        // The dialog holds one row per reconnect the server records for the worker.
        assertEquals(worker.getIntValue("reconnects"), reconnects.getAdapter().getItemCount());
        MinerScreens.popup(detail, ConnectCountDialog.class).dismiss();

        // move, after the screen was left and come back to: the group chosen in the move popup is
        // the worker's group on the server and on screen
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(detail), "controller");
        // The controller kept by the activity's shadow is driven through pause, stop, restart,
        // start and resume, so the move is made on a screen that was left and come back to.
        controller.pause().stop().restart().start().resume();
        detail.findViewById(R.id.miner_move_tv).performClick();
        AppTestSupport.settle(200);
        RecyclerView groups = MinerScreens.popup(detail, SelectDetailMineMoveGroupPopupView.class).findViewById(R.id.miner_group_rv);
        // The target is whichever of groups 101 and 102 the worker is not in, paired with the name
        // the popup shows, so the move always changes the group.
        String to = "102".equals(worker.getString("group")) ? "101" : "102";
        String toName = "101".equals(to) ? "Shed-A" : "Shed-B";
        // The row is found by its text, not by position; the tap lands on item_bg_rl, and the tips
        // dialog's confirm sends the move.
        MinerScreens.tapRow(groups, rowWithText(groups, toName), R.id.item_bg_rl);
        MinerScreens.popup(detail, MinerTipsDialog.class).findViewById(R.id.tv_confirm).performClick();
        // worker(name) rereads the server data on each poll, so the wait ends once the server has
        // applied the move.
        AppTestSupport.waitUntil(() -> to.equals(worker(name).getString("group")));
        assertEquals(to, worker(name).getString("group"));
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(detail.getWindow().getDecorView()).contains(toName));
        assertTrue(AppTestSupport.texts(detail.getWindow().getDecorView()).contains(toName));
    }

    @Test
    public void demoDetailShowsItsReconnectsSignedOut() {
        HomeActivity home = MinerScreens.openTab(2);
        ShowMinerFragment all = MinerScreens.page(MinerScreens.minerFragment(home), "0");
        List<String> names = MinerScreens.loaded(all);
        // Signed out, the home's count matches the demo account's workers.
        assertEquals(String.valueOf(MinerScreens.workers(server, "DemoAccount", "BTC").size()), MinerScreens.text(home, R.id.miner_all_count_tv));
        int row = 0;
        while (worker("DemoAccount", names.get(row)).getIntValue("reconnects") == 0) {
            row++;
        }
        int reconnects = worker("DemoAccount", names.get(row)).getIntValue("reconnects");

        MinerScreens.tapRow(all.getView().findViewById(R.id.list_rv), row, 0);
        Activity detail = AppTestSupport.launchNext();
        String name = names.get(row);
        AppTestSupport.waitUntil(() -> AppTestSupport.texts(detail.getWindow().getDecorView()).contains(name));
        // The edit bar stays hidden on the signed-out detail.
        assertEquals(View.GONE, detail.findViewById(R.id.edit_ll).getVisibility());
        detail.findViewById(R.id.connect_count_rl).performClick();
        AppTestSupport.waitUntil(() -> has(detail, ConnectCountDialog.class));
        RecyclerView list = MinerScreens.popup(detail, ConnectCountDialog.class).findViewById(R.id.list_rv);
        assertEquals(reconnects, list.getAdapter().getItemCount());
        // still signed out on the detail: no session expiry sent the app to sign-in
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Drains every intent started so far; none may target LoginActivity.
            assertTrue(next.toString(), next.getComponent() == null || !next.getComponent().getClassName().endsWith("LoginActivity"));
        }
    }

    private JSONObject worker(String name) {
        // The one-argument form looks workers up under the owner minerone.
        return worker("minerone", name);
    }

    /**
     * Scans the owner's BTC workers by id; an unknown name fails the test.
     */
    private JSONObject worker(String owner, String name) {
        for (JSONObject worker : MinerScreens.workers(server, owner, "BTC")) {
            if (name.equals(worker.getString("id"))) {
                return worker;
            }
        }
        throw new AssertionError("no worker " + name);
    }

    private static boolean has(Activity activity, Class<? extends View> kind) {
        try {
            // popup throws AssertionError when no such popup is shown, which becomes false here so
            // waitUntil can poll it.
            MinerScreens.popup(activity, kind);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static int rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The list is laid out before each position so a holder can be bound; positions still
            // without a holder are skipped, and no match fails the test.
            MinerScreens.layOut(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && AppTestSupport.texts(holder.itemView).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
