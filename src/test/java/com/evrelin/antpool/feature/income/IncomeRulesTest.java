/*
 * Covers two edge rules of the earnings features. The first test makes the received-records path
 * fail, opens the earnings tab, and checks the toast and the empty record list; the second opens
 * the calculator through ARouter and types values that must give zero income. Each test gets its
 * own signed-in server, and animations are scaled to zero so screens settle without running them.
 */
package com.evrelin.antpool.feature.income;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowIncomeRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import poolserver.PoolServer;

/** The rules the Earnings tab and the calculator rest on: a failing record list, the fee's bounds. */
@RunWith(RobolectricTestRunner.class)
public class IncomeRulesTest {

    private PoolServer server;

    @Before
    public void setUp() {
        // A zero scale makes animations end at once, so the settles stay short.
        ValueAnimator.setDurationScale(0f);
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, "miner@example.com");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFailingRecordListShowsTheServersMessageAndNoRows() {
        synchronized (server.state()) {
            // Set before the home screen launches, so the first records request already fails.
            server.state().data().put("unavailable", new JSONArray());
            server.state().data().getJSONArray("unavailable").add("/api/v3/recvAndPay/recv");
        }
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        AppTestSupport.settle(300);
        ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(3).performClick();
        // The toast comes from a later answer, hence the wait.
        AppTestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("The service is busy, please try again later", ShadowToast.getTextOfLatestToast());
        ShowIncomeRecordFragment records = null;
        // The record list is a child of IncomeFragment, so it is looked up in that fragment's
        // child manager.
        for (Fragment top : home.getSupportFragmentManager().getFragments()) {
            if (top instanceof IncomeFragment) {
                for (Fragment child : top.getChildFragmentManager().getFragments()) {
                    if (child instanceof ShowIncomeRecordFragment) {
                        records = (ShowIncomeRecordFragment) child;
                    }
                }
            }
        }
        View view = records.getView();
        // The failure leaves the adapter with no rows and shows the empty view.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) view.findViewById(R.id.list_rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void aFeeAboveAHundredPercentLeavesNothingAndABlankHashRateEarnsNothing() {
        // the home shell loads the coins the calculator computes with
        AppTestSupport.launch(HomeActivity.class, new Intent());
        AppTestSupport.settle(500);
        // The route opens the calculator for BTC; launchNext launches the activity it started.
        ARouter.getInstance().build("/home/incomeCounter").withString("coin_type", "BTC").navigation();
        Activity calculator = AppTestSupport.launchNext();
        AppTestSupport.settle(200);

        EditText fee = calculator.findViewById(R.id.charge_tv);
        // A fee of 150 percent leaves nothing, and the shown income is zero, not negative.
        fee.setText("150");
        AppTestSupport.settle(100);
        assertEquals("0.00000000 BTC", text(calculator, R.id.income_1_tv));

        // The fee is back to 0 but the hash rate is blank, so the 365-day income is zero as well.
        fee.setText("0");
        ((EditText) calculator.findViewById(R.id.hash_rate_tv)).setText("");
        AppTestSupport.settle(100);
        assertEquals("0.00000000 BTC", text(calculator, R.id.income_365_tv));
    }

    /**
     * Reads a TextView's text as a plain string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
