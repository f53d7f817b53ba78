/*
 * Tests the smart pool end to end on a 360 by 760 dp screen. The cases cover the statistics page,
 * the signed-in dashboard tabs, the observer view opened from a watcher link, an observer's miner
 * search, and the statistics page when its history endpoint fails. Every test starts signed in
 * through SmartPoolSteps and moves by tapping visible texts and tabs. It compares rows and texts
 * with what the server returns for the same requests.
 */
package com.evrelin.antpool.feature.stutterer;

import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.LINK_KEY;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.find;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.next;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.openObserver;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.percent;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.rows;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.served;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.shown;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.startSignedIn;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.tap;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.tapTab;
import static com.evrelin.antpool.feature.stutterer.SmartPoolSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererShowIncomeRecordFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererShowMinerFragment;
import com.evrelin.antpool.feature.stutterer.fragment.StuttererShowPayRecordFragment;
import com.evrelin.util.TimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import poolserver.PoolServer;

/** Jobs 28 and 29: the smart pool, signed in with its coin and as an observer, and its statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SmartPoolTest {

    /**
     * The coin and access key appended to the baseInfo, allWorkerInfo, dailyIncome and payout
     * lookups, in both the signed-in and observer tests.
     */
    private static final String OBSERVED = "?coinType=SHA256&accessKey=" + LINK_KEY;

    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Pool, Smart pool: the pool's figures, its history and its addresses. */
    @Test
    public void statistics() throws Exception {
        HomeActivity home = startSignedIn(server);
        tap(find(home, "Smart pool"));
        // The home screen's "Smart pool" entry opens StatisticsActivity.
        StatisticsActivity statistics = next(StatisticsActivity.class);

        // Only the first pool coin's figures are expected.
        JSONObject coin = served(server, "/auth/v3/antBrain/poolcoins").getJSONArray("items").getJSONObject(0);
        JSONObject history = served(server, "/auth/v3/antBrain/poolIncomeChart?coinType=SHA256");
        List<String> shown = texts(statistics);
        assertTrue(shown.contains(coin.getString("poolHashrate")));
        // Fractions are compared in the form the screen shows them, for example "+4.60%".
        assertTrue(shown.contains(percent(coin.getString("incomeImprovePercent"))));
        assertTrue(shown.contains(percent(history.getString("improveIncome30dAvg"))));
        // The English time text from amountTips.
        assertTrue(shown.contains(coin.getJSONObject("amountTips").getString("enTime")));
        assertTrue(shown.contains(coin.getJSONObject("miningUrl").getString("url1")));
    }

    /** Signed in: the statistics' Dashboard opens the smart pool tabs; miner detail, earnings, payouts. */
    @Test
    public void signedIn() throws Exception {
        HomeActivity home = startSignedIn(server);
        tap(find(home, "Smart pool"));
        StatisticsActivity statistics = next(StatisticsActivity.class);
        // The Dashboard button returns to home, which then shows the smart pool panel. The 2 s
        // settle lets its data load.
        tap(statistics.findViewById(R.id.back_panel_tv));
        AppTestSupport.settle(2000);

        JSONObject summary = served(server, "/api/v3/antBrain/userHashRateInfo/baseInfo" + OBSERVED);
        List<String> panel = texts(home);
        // Worker counts appear as one text, "total / online / offline".
        assertTrue(panel.contains(summary.getString("totalWorker") + " / " + summary.getString("onlineWorker")
                + " / " + summary.getString("offlineWorker")));
        assertTrue(panel.contains(summary.getString("hsLast10m")));

        // Tab 2 is the miner list. The expected first row comes from the query sorted by 10-minute
        // hash rate, highest first.
        tapTab(home, 2);
        JSONObject first = served(server, "/api/v3/antBrain/userHashRateInfo/allWorkerInfo" + OBSERVED
                + "&workerType=1&sortBy=DESC&orderBy=HASH_RATE_10M").getJSONArray("list").getJSONObject(0);
        List<String> miners = rows(home, StuttererShowMinerFragment.class);
        // rows joins a row's texts in order, so the worker id must come first.
        assertTrue(miners.get(0).startsWith(first.getString("workerId")));
        tap(find(home, first.getString("workerId")));
        StuttererMinerDetailActivity detail = next(StuttererMinerDetailActivity.class);
        List<String> facts = texts(detail);
        assertTrue(facts.contains("SHA256"));
        assertTrue(facts.contains(first.getString("hsLast1d")));

        // Tab 3 lists daily earnings. The first day's BTC amount must be in the first row.
        tapTab(home, 3);
        JSONObject day = served(server, "/api/v3/antBrain/dailyIncome" + OBSERVED).getJSONArray("list").getJSONObject(0);
        assertTrue(rows(home, StuttererShowIncomeRecordFragment.class).get(0).contains(day.getString("btcAmount")));
        tap(find(home, day.getString("btcAmount")));
        IncomeDetailActivity incomeDetail = next(IncomeDetailActivity.class);
        List<String> parts = texts(incomeDetail);
        // Each per-coin part must show btcAmount for BTC and amount for any other coin.
        for (Object part : day.getJSONArray("dayrecvResultList")) {
            JSONObject coin = (JSONObject) part;
            assertTrue(parts.contains(coin.getString("BTC".equals(coin.getString("coinType")) ? "btcAmount" : "amount")));
        }

        // Payments is switched within the same screen, with no new activity.
        tap(find(home, "Payments"));
        JSONObject payout = served(server, "/api/v3/antBrain/payout" + OBSERVED).getJSONArray("list").getJSONObject(0);
        assertTrue(rows(home, StuttererShowPayRecordFragment.class).get(0).contains(payout.getString("amount")));
    }

    /** As an observer: a SHA256 watcher link opens the smart pool tabs of the observed sub-account. */
    @Test
    public void observer() throws Exception {
        ObserverStuttererMainActivity observer = openObserver(startSignedIn(server));

        JSONObject summary = served(server, "/api/v3/antBrain/userHashRateInfo/baseInfo" + OBSERVED);
        List<String> panel = texts(observer);
        // The header names the observed sub-account.
        assertTrue(panel.contains("Watching minerone"));
        assertTrue(panel.contains(summary.getString("hsLast1d")));

        // a worker that reconnected: its detail shows the observed coin and the observed account's records
        tapTab(observer, 1);
        // Keeps the last worker whose 24-hour reconnect count is not "0". If there is none, worker
        // stays null and the tap below throws.
        JSONObject worker = null;
        // In the observer view, tab 1 is the miner list, not tab 2 as for the signed-in user.
        for (Object item : served(server, "/api/v3/antBrain/userHashRateInfo/allWorkerInfo" + OBSERVED + "&workerType=1").getJSONArray("list")) {
            if (!"0".equals(((JSONObject) item).getString("reconnectLast24h"))) {
                worker = (JSONObject) item;
            }
        }
        tap(find(observer, worker.getString("workerId")));
        StuttererMinerDetailActivity detail = next(StuttererMinerDetailActivity.class);
        assertTrue(texts(detail).contains("SHA256"));
        // Tapping the reconnect row loads that worker's records for the observed account.
        tap(detail.findViewById(R.id.connect_count_rl));
        AppTestSupport.settle(1000);
        JSONArray records = served(server, "/api/v3/antBrain/worker/reconnect/list?userId=minerone&coin=SHA256&userWorkerId="
                + worker.getString("workerId")).getJSONArray("items");
        // The number of records must equal the reconnect count shown on the worker.
        assertEquals(worker.getString("reconnectLast24h"), String.valueOf(records.size()));
        // closeTime is epoch milliseconds. The app's own formatter is used so the text matches
        // exactly.
        String closed = TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(Long.parseLong(records.getJSONObject(0).getString("closeTime")));
        assertTrue(texts(detail).contains(closed));

        tapTab(observer, 2);
        JSONObject day = served(server, "/api/v3/antBrain/dailyIncome" + OBSERVED).getJSONArray("list").getJSONObject(0);
        // In the observer view, tab 2 is earnings, and its first row must show the day's
        // improvement as a percentage.
        assertTrue(rows(observer, StuttererShowIncomeRecordFragment.class).get(0).contains(percent(day.getString("improveIncome"))));
    }

    /** An observer's miner search reaches the smart pool list even when the signed-in coin is not a smart pool coin. */
    @Test
    public void observerSearch() throws Exception {
        ObserverStuttererMainActivity observer = openObserver(startSignedIn(server));
        tapTab(observer, 1);
        // The search icon and field ids occur in several tabs, so shown() picks the one on screen.
        tap(shown(observer.getWindow().getDecorView(), R.id.miner_watch_search_iv));
        EditText input = (EditText) shown(observer.getWindow().getDecorView(), R.id.search_content_et);
        input.setText("smart07");
        // IME_ACTION_SEARCH acts as the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle(2000);

        List<String> found = rows(observer, StuttererShowMinerFragment.class);
        // The list must not be empty, so the loop below cannot pass without checking anything.
        // Every row must start with the query.
        assertFalse(found.isEmpty());
        for (String row : found) {
            assertTrue(row, row.startsWith("smart07"));
        }
    }

    /** A failing history chart leaves the statistics' other figures and the history title's placeholders. */
    @Test
    public void statisticsWithoutHistory() throws Exception {
        // Paths listed under "unavailable" in the server data are failed. The list is set before
        // start so the statistics page never gets its history.
        synchronized (server.state()) {
            server.state().data().put("unavailable", new JSONArray());
            server.state().data().getJSONArray("unavailable").add("/auth/v3/antBrain/poolIncomeChart");
        }
        HomeActivity home = startSignedIn(server);
        tap(find(home, "Smart pool"));
        StatisticsActivity statistics = next(StatisticsActivity.class);

        JSONObject coin = served(server, "/auth/v3/antBrain/poolcoins").getJSONArray("items").getJSONObject(0);
        List<String> shown = texts(statistics);
        assertTrue(shown.contains(coin.getString("poolHashrate")));
        // The history title is absent, while the figures and the address are still shown.
        assertNull(find(statistics, "Last 30 days"));
        assertNotNull(find(statistics, coin.getJSONObject("miningUrl").getString("url1")));
    }
}
