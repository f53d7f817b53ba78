/*
 * Checks the user-panel tab against what the fake server returns for the same signed-in account.
 * setUp starts the server, signs in, opens home on the panel tab and takes the fragment's data
 * binding, so tests can reach views such as the chart directly. Each test fetches expected values
 * with data() using the same token, then compares them with the screen's texts or the chart's
 * point count.
 */
package com.evrelin.antpool.feature.userpannl;

import static com.evrelin.antpool.feature.home.HomeScreens.data;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.tab;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.FragmentUserPanelBinding;
import com.evrelin.antpool.feature.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import poolserver.PoolServer;

/**
 * The dashboard of a signed-in sub-account: hash rates, workers, income and balance,
 * yesterday's income, the hash-rate chart by minute, hour and day, and the mining addresses.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private PoolServer server;
    private String token;
    private Activity home;
    private FragmentUserPanelBinding dashboard;

    @Before
    public void setUp() {
        // Paused, the choreographer runs frame callbacks only when the clock advances, so
        // animations do not run on their own between steps.
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
        // The token is kept so data() can query the server as this account.
        token = AppTestSupport.signIn(server, "secure@example.com").token;
        home = home();
        tab(home, HomeActivity.USERPANEL_POSTION);
        // DataBindingUtil.getBinding returns the binding only for a view inflated through data
        // binding, and null otherwise.
        dashboard = DataBindingUtil.getBinding(shown(home).getView());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Gives 0 until the chart has data, then the entry count of its first data set. For example,
     * 60 minute items served gives 60 once the chart is filled.
     */
    private int points() {
        return dashboard.chartView.getData() == null ? 0 : dashboard.chartView.getData().getDataSetByIndex(0).getEntryCount();
    }

    /**
     * Number of items the server returns for a graph type, which is the count the chart should end
     * up showing.
     */
    private int served(String type) throws Exception {
        return data(server, "/api/v3/dashboard/graph/query?type=" + type, token).getJSONArray("items").size();
    }

    @Test
    public void theDashboardShowsTheAccountsSummaryAndAddresses() throws Exception {
        JSONObject summary = data(server, "/api/v3/dashboard/summary", token);
        JSONObject hash = summary.getJSONObject("hash");
        JSONObject recv = summary.getJSONObject("userRecv");
        JSONObject coin = data(server, "/auth/v3/index/coinDetail?coinType=BTC", null);
        List<String> texts = texts(home);

        // Each rate value and its unit are joined by one space, matching the format of the shown
        // text.
        assertTrue(texts.toString(), texts.contains(hash.getString("hsNow") + " " + hash.getString("hsNowUnit")));
        assertTrue(texts.contains(hash.getString("hsLast1D") + " " + hash.getString("hsLast1DUnit")));
        assertTrue(texts.contains(recv.getString("earningsYesterday")));
        assertTrue(texts.contains(recv.getString("earningsTotal")));
        assertTrue(texts.contains(recv.getString("earningsNoPay")));
        // All three mining addresses from the coin detail must appear on the dashboard.
        for (String url : new String[]{"url1", "url2", "url3"}) {
            assertTrue(texts.contains(coin.getJSONObject("miningUrl").getString(url)));
        }
        // The minimum payment is shown with a space and the BTC suffix.
        assertTrue(texts.contains(coin.getJSONObject("miningUrl").getString("miniPayment") + " BTC"));

        // yesterday's income opens its detail
        AppTestSupport.tap(home.getWindow().getDecorView(), "Yesterday's income BTC");
        // settle gives the detail time to open before the lookup.
        AppTestSupport.settle(300);
        // The detail's value view is found in home's own window, so the detail opens within this
        // activity.
        assertTrue(home.getWindow().getDecorView().findViewById(R.id.yesterday_income_value_tv) != null);
    }

    @Test
    public void theChartFollowsTheChosenTimeRange() throws Exception {
        // Expected counts are read first. Minute is the range already shown after setup, so the
        // chart must match it before any tap.
        int byMinute = served("minute");
        int byHour = served("hour");
        int byDay = served("day");
        assertEquals(byMinute, points());

        dashboard.oneHourRb.performClick();
        // Each range change fetches new data, so the count is polled until it equals that range's
        // served size.
        assertTrue(AppTestSupport.waitUntil(() -> points() == byHour));
        dashboard.oneDayRb.performClick();
        assertTrue(AppTestSupport.waitUntil(() -> points() == byDay));
    }
}
