/*
 * Tests the pool tab of the home screen against a new local server for each test. Expected values
 * are fetched through data() from the server's endpoints and compared with every visible text, so
 * nothing is hard-coded except the default fee. The machine list lies further down the
 * RecyclerView, so tests scroll to position 2 and settle before reading it. served() counts the
 * logged requests, which shows whether a pull-to-refresh reached the server.
 */
package com.evrelin.antpool.feature.pool;

import static com.evrelin.antpool.feature.home.HomeScreens.data;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.FragmentPoolBinding;
import com.evrelin.antpool.feature.login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import poolserver.PoolServer;

/**
 * The pool home: notices, feature entries, the main and innovation coin lists and the
 * machine profit list with its electricity fee, as the server gives them; scrolling and refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class PoolHomeTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts only GET requests to path that carry a query string, because the match is on "GET
     * path?". It reads the request log while holding the state object's lock, as the other helpers
     * here do.
     */
    private int served(String path) {
        synchronized (server.state()) {
            return (int) server.state().requests().stream().filter(request -> request.startsWith("GET " + path + "?")).count();
        }
    }

    /**
     * Every list endpoint used here wraps its rows in "items". If that key is missing,
     * getJSONArray returns null and the call throws.
     */
    private static List<JSONObject> items(JSONObject data) {
        return data.getJSONArray("items").toJavaList(JSONObject.class);
    }

    @Test
    public void thePoolHomeShowsWhatTheServerHas() throws Exception {
        Activity home = home();
        // The pool tab must be the one shown when home opens.
        assertTrue(shown(home) instanceof PoolFragment);
        List<String> texts = texts(home);

        JSONObject notice = items(data(server, "/auth/v3/index/announcement", null)).get(0);
        // Only the first notice's title is required to be visible.
        assertTrue(texts.toString(), texts.contains(notice.getString("title")));
        for (JSONObject entry : items(data(server, "/auth/v3/index/kingKong", null))) {
            assertTrue(entry.getString("name"), texts.contains(entry.getString("name")));
        }
        for (JSONObject coin : items(data(server, "/auth/v3/index/coinList", null))) {
            assertTrue(coin.getString("coinType"), texts.contains(coin.getString("coinType")));
            // Prices must appear as "¥ ", then a space, then the server's string unchanged.
            assertTrue(texts.contains("¥ " + coin.getString("coinPriceCny")));
        }
        // Innovation coins come from a separate endpoint, and only their names are checked.
        for (JSONObject coin : items(data(server, "/lab/poolcoins", null))) {
            assertTrue(coin.getString("coinType"), texts.contains(coin.getString("coinType")));
        }
        // the machine list below them
        RecyclerView list = home.findViewById(R.id.coin_parent_rv);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        AppTestSupport.settle(300);
        texts = texts(home);
        // 0.35 CNY/kWh is the fee in effect when no other has been chosen.
        assertTrue(texts.toString(), texts.contains("0.35 CNY/kWh"));
        JSONObject machine = items(data(server, "/api/v3/minerInfo/miner/list/all", null)).get(0)
                .getJSONArray("minerModelList").getJSONObject(0);
        // The model label is the brand and the model joined with no space.
        assertTrue(texts.toString(), texts.contains(machine.getString("minerEn") + machine.getString("model")));
    }

    @Test
    public void anotherElectricityFeeRecomputesTheMachineProfits() throws Exception {
        Activity home = home();
        JSONObject fees = data(server, "/auth/v3/index/electricityFees", null);
        // Picks the fee at index 2 of the "rmb" list as the user's choice.
        String fee = fees.getJSONArray("rmb").getString(2);
        // The cost below uses only the first model. For example, pow 3250 at a fee of 0.50 gives
        // 3250 × 24 / 1000 = 78 kWh, and × 0.50 = "39.00". String.format uses the default locale
        // for the decimal sign.
        JSONArray machines = items(data(server, "/api/v3/minerInfo/miner/list/all", null)).get(0).getJSONArray("minerModelList");
        // a day's power cost: watts × 24 h at the fee per kWh
        String cost = String.format("%.2f", machines.getJSONObject(0).getDoubleValue("pow") * 24 / 1000 * Double.parseDouble(fee));
        RecyclerView list = home.findViewById(R.id.coin_parent_rv);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        AppTestSupport.settle(300);

        // the fee in the list's machine header opens the fee choice
        list.findViewById(R.id.select_layout).performClick();
        AppTestSupport.settle(500);
        // The option is found by its exact text, the fee followed by " CNY/kWh". The 500 ms wait
        // gives the choice time to appear.
        AppTestSupport.tap(home.getWindow().getDecorView(), fee + " CNY/kWh");
        AppTestSupport.settle(500);

        // The choice is kept by LoginManager, the same place StartTest reads the default fee from.
        assertEquals(fee, LoginManager.getInstance().getLastPower());
        assertTrue(texts(home).contains(fee + " CNY/kWh"));
        // Some row must end in "/ ¥" plus the recomputed cost, which proves the new fee reached
        // the machine rows.
        assertTrue(texts(home).toString(), texts(home).stream().anyMatch(text -> text.endsWith("/ ¥" + cost)));
    }

    @Test
    public void scrollingPastTheTopPinsTheCoinTabsAndPullingRefreshes() {
        Activity home = home();
        FragmentPoolBinding pool = DataBindingUtil.getBinding(shown(home).getView());
        RecyclerView list = pool.coinParentRv;

        // Scrolls 10 px past the first child's height, enough to move it off the top and pin the
        // coin tabs.
        list.scrollBy(0, list.getChildAt(0).getHeight() + 10);
        AppTestSupport.settle(300);
        assertEquals(View.VISIBLE, pool.coinTabBar.getVisibility());

        // The baseline count comes first, because the home screen already requested coinList when
        // it loaded.
        int coinLists = served("/auth/v3/index/coinList");
        pool.refreshLayout.autoRefresh();
        // waitUntil polls until a new coinList request is logged, and the assertion fails if none
        // arrives.
        assertTrue(AppTestSupport.waitUntil(() -> served("/auth/v3/index/coinList") > coinLists));
    }
}
