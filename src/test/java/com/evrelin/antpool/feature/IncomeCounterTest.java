/*
 * Drives the income calculator end to end against PoolServer. A signed-in account with LTC
 * selected opens home, taps the calculator entry in the feature list, and follows the started
 * activity. The test sets the hash rate and its unit through the real picker. It recomputes the
 * expected daily and 30-day income from the coin data LoginManager holds and the difficulty the
 * screen shows, and compares them with the shown texts. It then checks the fee deduction and a
 * switch to another coin. Animator durations are scaled to zero so popups and pickers finish at
 * once.
 */
package com.evrelin.antpool.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import poolserver.PoolServer;

/** The income calculator (/home/incomeCounter) from the pool home's calculator entry. */
@RunWith(RobolectricTestRunner.class)
public class IncomeCounterTest {

    private PoolServer server;

    @Before
    public void setUp() {
        // The scale is static for the process, so every animation ends on its first frame and
        // idling alone completes it.
        ValueAnimator.setDurationScale(0f);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void calculatorOpensOnTheSelectedCoinAndComputesTheHashRatesIncome() {
        AppTestSupport.signIn(server, "miner@example.com");
        LoginManager.getInstance().setSelectedCoinType("LTC");
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        RecyclerView features = home.findViewById(R.id.feature_rv);
        // The feature list fills only after server answers arrive, so the test waits for items
        // before looking for the row.
        AppTestSupport.waitUntil(() -> features.getAdapter() != null && features.getAdapter().getItemCount() > 0);
        tapRowWithText(features, "Calculator", R.id.item_fl);
        // Tapping the entry only records a startActivity; launchNext is what creates the
        // calculator.
        Activity calculator = AppTestSupport.launchNext();
        assertTrue(calculator instanceof IncomeCounterActivity);
        AppTestSupport.settle(200);
        // startsWith, because the label may show more after the coin name.
        assertTrue(text(calculator, R.id.coin_type_tv).startsWith("LTC"));

        // 100 GH/s: the hash rate typed, its unit from the unit picker
        ((EditText) calculator.findViewById(R.id.hash_rate_tv)).setText("100");
        calculator.findViewById(R.id.hash_rate_unit_tv).performClick();
        AppTestSupport.settle(200);
        NumberPicker wheel = find(calculator.getWindow().getDecorView(), NumberPicker.class);
        // Selects the wheel row labelled GH/s by its index among the displayed values; tv_finish
        // then confirms the choice.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("GH/s"));
        find(calculator.getWindow().getDecorView(), R.id.tv_finish).performClick();
        AppTestSupport.settle(200);
        assertEquals("GH/s", text(calculator, R.id.hash_rate_unit_tv));

        // a day's coins: block reward x hash rate x 86400 s / (difficulty x coefficient)
        MainCoinItemBean ltc = LoginManager.getInstance().getMainCoinByCoinType("LTC");
        // Takes the difficulty from the field as shown rather than from the bean, so the
        // expectation uses the same figure the screen computes with. 100E9 is 100 GH/s expressed
        // in H/s.
        BigDecimal day = new BigDecimal(ltc.blockReward).multiply(new BigDecimal("100E9")).multiply(new BigDecimal(86400))
                .divide(new BigDecimal(text(calculator, R.id.diff_et)).multiply(new BigDecimal(ltc.coinCoefficient)), MathContext.DECIMAL128);
        // DECIMAL128 keeps 34 digits through the division, and HALF_EVEN rounding to 8 places is
        // applied only to the result. The 30-day figure multiplies the unrounded day value, so it
        // need not equal 30 times the daily figure shown.
        assertEquals(day.setScale(8, RoundingMode.HALF_EVEN).toPlainString() + " LTC", text(calculator, R.id.income_1_tv));
        assertEquals(day.multiply(new BigDecimal(30)).setScale(8, RoundingMode.HALF_EVEN).toPlainString() + " LTC", text(calculator, R.id.income_30_tv));

        // a 2% fee takes its share off
        ((EditText) calculator.findViewById(R.id.charge_tv)).setText("2");
        AppTestSupport.settle(200);
        // A 2% fee leaves 98%, so the day value is multiplied by 0.98 before rounding.
        assertEquals(day.multiply(new BigDecimal("0.98")).setScale(8, RoundingMode.HALF_EVEN).toPlainString() + " LTC", text(calculator, R.id.income_1_tv));

        // another coin from the coin popup: its unit and difficulty replace LTC's
        calculator.findViewById(R.id.coin_type_select_layout).performClick();
        AppTestSupport.settle(200);
        RecyclerView coins = find(calculator.getWindow().getDecorView(), R.id.coin_type_select_rv);
        // viewId 0 means the row itself takes the click.
        tapRowWithText(coins, "BTC", 0);
        MainCoinItemBean btc = LoginManager.getInstance().getMainCoinByCoinType("BTC");
        assertTrue(text(calculator, R.id.coin_type_tv).startsWith("BTC"));
        assertEquals("TH/s", text(calculator, R.id.hash_rate_unit_tv));
        // The difficulty field shows BTC's network difficulty rounded to a whole number,
        // HALF_EVEN, as in the expectation.
        assertEquals(new BigDecimal(btc.networkDiff).setScale(0, RoundingMode.HALF_EVEN).toPlainString(), text(calculator, R.id.diff_et));
        assertTrue(text(calculator, R.id.income_1_tv).endsWith(" BTC"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks only at rows currently laid out and picks the first one with any text that starts with
     * the given text. After the click it settles for 200 ms, and it fails with the list's texts
     * when no row matches.
     */
    private static void tapRowWithText(RecyclerView list, String text, int viewId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTestSupport.texts(row).stream().anyMatch(t -> t.startsWith(text))) {
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                AppTestSupport.settle(200);
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppTestSupport.texts(list));
    }

    private static <T extends View> T find(View view, Class<T> kind) {
        // Depth-first, checking a view before its children and visiting children from last to
        // first, so a view added later to a container is found first.
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }
}
