/*
 * Checks that the coin detail screen for LTC shows what the local server returns. Each test gets a
 * new server and the home screen in setUp, and openCoin reaches the detail screen by tapping the
 * coin's row. The first test reads the expected coin facts, chart points and machine type from the
 * server before opening the screen, then looks for them among the visible texts, the chart's
 * entries and the second tab. The second test takes the one-unit income from the home list and
 * checks that the calculator scales it by the entered hash rate.
 */
package com.evrelin.antpool.feature.pool;

import static com.evrelin.antpool.feature.home.HomeScreens.data;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.FragmentCoinDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import poolserver.PoolServer;

/**
 * Coin detail, opened from the pool home's coin list: facts, stratum URLs, the pool's
 * hash-rate chart, the one-unit income calculator and the machine income tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest {

    /**
     * A new server for each test, stopped in tearDown, so no test sees another's requests or
     * changes.
     */
    private PoolServer server;
    private Activity home;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        home = home();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a coin's row in the pool home's list. */
    private Activity openCoin(String coinType) {
        // The row is found by its visible text, so the coin type must be shown on the home list.
        // launchNext launches the activity the tap asked for, and the 1500 ms settle lets the
        // screen fill in before callers read it.
        AppTestSupport.tap(home.getWindow().getDecorView(), coinType);
        Activity detail = AppTestSupport.launchNext();
        AppTestSupport.settle(1500);
        return detail;
    }

    @Test
    public void aCoinsDetailShowsItsFactsAddressesChartAndMachines() throws Exception {
        // Expected values come from the server rather than fixed strings, so the assertions follow
        // whatever data it holds.
        JSONObject coin = data(server, "/auth/v3/index/coinDetail?coinType=LTC", null);
        int points = data(server, "/auth/v3/index/poolHashChart?coinType=LTC", null).getJSONArray("items").size();
        String machine = data(server, "/auth/v3/index/minerDetail?coinType=LTC", null).getJSONArray("items")
                .getJSONObject(0).getString("minerType");

        Activity detail = openCoin("LTC");
        List<String> texts = texts(detail);

        // The failure message, texts.toString(), dumps everything that was shown.
        assertTrue(texts.toString(), texts.contains(coin.getString("algorithm")));
        assertTrue(texts.contains(coin.getString("networkDiffStr")));
        assertTrue(texts.contains(coin.getString("nextDiffStr")));
        for (String url : new String[]{"url1", "url2", "url3"}) {
            assertTrue(texts.contains(coin.getJSONObject("miningUrl").getString(url)));
        }
        // Only the first merge-mining entry is checked. Its rate followed by " DOGE" may sit
        // inside a longer text, so contains is used rather than equality.
        String doge = coin.getJSONArray("mergeMiningInfos").getJSONObject(0).getString("mergeRate");
        assertTrue(texts.stream().anyMatch(text -> text.contains(doge + " DOGE")));
        // findBinding resolves the fragment's binding from the chart view, which gives typed
        // access to its views.
        FragmentCoinDetailBinding pool = DataBindingUtil.findBinding(detail.findViewById(R.id.chart_view));
        // The chart must have one entry per item that poolHashChart returned.
        assertEquals(points, pool.chartView.getData().getDataSetByIndex(0).getEntryCount());
        // the machine income tab
        ((ViewPager) detail.findViewById(R.id.coin_vp)).setCurrentItem(1);
        // A fresh texts() call is needed because the earlier list was taken on the first tab.
        AppTestSupport.settle(300);
        assertTrue(texts(detail).toString(), texts(detail).contains(machine));
    }

    @Test
    public void theCalculatorGivesTheListsOneUnitIncomeTimesTheHashRate() {
        // the pool home's list gives a coin's income for one unit ("0.00278080 LTC/G")
        String listed = texts(home).stream().filter(text -> text.endsWith(" LTC/G")).findFirst().get();
        // The amount is everything before the first space. For example, "0.00278080 LTC/G" gives
        // 0.00278080. If no text ends in " LTC/G", get() throws and the test stops before the
        // detail screen opens.
        BigDecimal perUnit = new BigDecimal(listed.substring(0, listed.indexOf(' ')));

        Activity detail = openCoin("LTC");
        FragmentCoinDetailBinding pool = DataBindingUtil.findBinding(detail.findViewById(R.id.chart_view));
        assertEquals("GH/s", pool.thsTv.getText().toString());
        // BigDecimal.equals also compares scale, so the calculator must show the same decimals as
        // the list. 0.00278080 against 0.0027808 would fail.
        assertEquals(perUnit, new BigDecimal(pool.coinCountTv.getText().toString().trim()));

        // 25 is read in GH/s, the unit asserted above.
        pool.calculatorEt.setText("25");
        AppTestSupport.settle(300);

        BigDecimal coins = new BigDecimal(pool.coinCountTv.getText().toString().trim());
        // The comparison is done on doubles with a tolerance of 25 × 1e-8, which allows for
        // rounding at the eighth decimal of the one-unit amount. For example, 0.00278080 × 25 =
        // 0.06952000.
        assertEquals(perUnit.multiply(BigDecimal.valueOf(25)).doubleValue(), coins.doubleValue(), 25e-8);
    }
}
