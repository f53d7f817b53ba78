/*
 * Drives the Earnings tab under Robolectric against a local pool server, and checks what the lists
 * and dialogs show against what the same server returns when the test asks it directly over HTTP.
 * Each test launches an activity and clicks a bottom-navigation child by index. It then finds the
 * fragments by class through the fragment managers and reads the rows of their RecyclerViews. The
 * expected values always come from the test's own request to the server, so the assertions hold
 * whatever data the server serves. Rows are read only after layOut forces a full measure, layout
 * and pending binding, because the lists get no real frames here.
 */
package com.evrelin.antpool.feature.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowIncomeRecordFragment;
import com.evrelin.antpool.feature.home.ShowPayRecordFragment;
import com.evrelin.antpool.feature.home.WatchMainActivity;
import com.evrelin.antpool.feature.home.dialog.IncomeDetailsDialog;
import com.evrelin.antpool.feature.home.dialog.IncomePayDetailsDialog;
import com.evrelin.antpool.feature.home.dialog.YesterdayIncomeDialog;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/** The Earnings tab: earnings and payout records with pages, their detail dialogs and the merged-mining coins. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    /**
     * Started fresh before each test and stopped after it; every URL the test reads is built from
     * its baseUrl.
     */
    private PoolServer server;
    /**
     * The session from setUp; server() sends its token so the test reads the same data the app
     * lists.
     */
    private LoginBean login;

    @Before
    public void setUp() {
        // A zero scale makes animators end at once, so dialogs and tab changes are finished after
        // the short settles below.
        ValueAnimator.setDurationScale(0f);
        server = AppTestSupport.startServer();
        // Signs in before any activity is launched; the returned bean's token is reused for every
        // direct request in server().
        login = AppTestSupport.signIn(server, "miner@example.com");
        // the sub-account's LTC book: LTC is merge-mined with DOGE
        LoginManager.getInstance().setSelectedCoinType("LTC");
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so no test leaves one running for the next.
        server.stop();
    }

    @Test
    public void recordsPagesDetailsAndMergedCoinPayouts() throws Exception {
        // The whole flow runs as one test because each step reuses the fragments and lists that
        // the step before it found.
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        AppTestSupport.settle(300);
        ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(3).performClick();
        AppTestSupport.settle(300);
        // Navigation child 3 opened the Earnings tab; IncomeFragment is found in the activity's
        // manager and the record fragment in IncomeFragment's child manager.
        IncomeFragment income = child(home, IncomeFragment.class);
        ShowIncomeRecordFragment records = child(income, ShowIncomeRecordFragment.class);
        RecyclerView recordList = records.getView().findViewById(R.id.list_rv);

        // earnings: the server's first page, then the second one on scrolling to the end
        JSONArray days = serverItems("/api/v3/recvAndPay/recv?pageNum=1&pageSize=20");
        // The app's first load gives 10 rows while the test fetched 20 items in one request, so
        // rows 0–9 must match items 0–9.
        AppTestSupport.waitUntil(() -> recordList.getAdapter().getItemCount() == 10);
        assertEquals(amounts(days, "dayRecv").subList(0, 10), rowTexts(recordList, R.id.speed_tv));
        // The list is laid out before scrolling, so the large scrollBy reaches its last row, which
        // asks for the next page.
        recordList.requestLayout();
        AppTestSupport.settle(100);
        recordList.scrollBy(0, 100000);
        // After the second page the list holds 20 rows, matching all 20 fetched items in the same
        // order.
        AppTestSupport.waitUntil(() -> recordList.getAdapter().getItemCount() == 20);
        assertEquals(amounts(days, "dayRecv"), rowTexts(recordList, R.id.speed_tv));

        // an earning's detail dialog
        tapRow(recordList, 0, R.id.item_layout);
        // texts gives each string shown in the dialog, and contains needs exact equality, so the
        // row's server strings must appear unchanged.
        List<String> detail = AppTestSupport.texts(popup(home, IncomeDetailsDialog.class));
        assertTrue(detail.toString(), detail.contains(days.getJSONObject(0).getString("dayRecv")));
        assertTrue(detail.contains(days.getJSONObject(0).getString("dayHashRate")));
        assertTrue(detail.contains("PPS+"));
        // Closes the dialog so it cannot be confused with a later lookup of the same class.
        popup(home, IncomeDetailsDialog.class).findViewById(R.id.tv_confirm).performClick();

        // payouts of the main coin, then of the merged-mining coin chosen from the chips
        ViewGroup tabs = home.findViewById(R.id.income_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the tab row's first child opens payouts; ShowPayRecordFragment sits in
        // IncomeFragment's child manager beside the records fragment.
        AppTestSupport.settle(300);
        ShowPayRecordFragment payouts = child(income, ShowPayRecordFragment.class);
        RecyclerView payList = payouts.getView().findViewById(R.id.list_rv);
        // LTC payouts are fetched 10 to a page, and the list must show every fetched item in
        // order.
        JSONArray ltc = serverItems("/api/v3/recvAndPay/pay?coinType=LTC&pageNum=1&pageSize=10");
        AppTestSupport.waitUntil(() -> payList.getAdapter().getItemCount() == ltc.size());
        assertEquals(amounts(ltc, "amount"), rowTexts(payList, R.id.speed_tv));
        // viewId 0 reads each whole chip row: the main coin first, then the merged coin, inside a
        // container that must be visible.
        RecyclerView chips = home.findViewById(R.id.aux_coin_list);
        assertEquals(View.VISIBLE, home.findViewById(R.id.auxCoin_fl).getVisibility());
        assertEquals("[LTC, DOGE]", rowTexts(chips, 0).toString());

        // DOGE payouts are fetched before the click, so the wait below compares against a fixed
        // expectation.
        JSONArray doge = serverItems("/api/v3/recvAndPay/pay?coinType=DOGE&pageNum=1&pageSize=10");
        // The chip list is horizontal; layOut gives it view holders so that position 1 exists to
        // click.
        layOut(chips);
        ((ViewGroup) chips.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // Waits for the amounts themselves and not for a row count, since the LTC and DOGE lists
        // could have the same size.
        AppTestSupport.waitUntil(() -> amounts(doge, "amount").equals(rowTexts(payList, R.id.speed_tv)));
        assertEquals(amounts(doge, "amount"), rowTexts(payList, R.id.speed_tv));
        // Every row's coin label must name the chosen coin, not the main one.
        for (String coin : rowTexts(payList, R.id.coin_type_tv)) {
            assertEquals("DOGE", coin);
        }

        // a pull to refresh keeps the chosen coin's payouts and label
        ((SmartRefreshLayout) income.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // After the refresh has had 500 ms, the rows and label must still be DOGE's, not the main
        // coin's.
        AppTestSupport.settle(500);
        assertEquals(amounts(doge, "amount"), rowTexts(payList, R.id.speed_tv));
        assertEquals("DOGE", rowTexts(payList, R.id.coin_type_tv).get(0));

        // a sent payout's detail dialog shows its transaction (before 08:00 UTC the newest is not sent yet)
        int sent = doge.getJSONObject(0).getString("transactionHash").isEmpty() ? 1 : 0;
        // sent is 1 when row 0's transactionHash is empty, else 0; e.g. an empty hash on row 0
        // taps row 1 and expects row 1's hash in the dialog.
        tapRow(payList, sent, R.id.item_layout);
        List<String> pay = AppTestSupport.texts(popup(home, IncomePayDetailsDialog.class));
        assertTrue(pay.toString(), pay.contains(doge.getJSONObject(sent).getString("transactionHash")));
    }

    @Test
    public void yesterdaysIncomeDialogFromTheDashboard() throws Exception {
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        // Navigation child 1 opens the screen that holds the yesterday's-income field.
        AppTestSupport.settle(300);
        ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(1).performClick();
        // Fetched with the same headers the app uses; userRecv holds the strings the dialog must
        // show.
        JSONObject recv = server("/api/v3/dashboard/summary").getJSONObject("userRecv");
        View yesterday = home.findViewById(R.id.yesterday_income_tv);
        // The click is repeated on each poll until the dialog has been added, so the test does not
        // depend on when the dashboard data arrives.
        AppTestSupport.waitUntil(() -> {
            yesterday.performClick();
            return has(home, YesterdayIncomeDialog.class);
        });

        List<String> shown = AppTestSupport.texts(popup(home, YesterdayIncomeDialog.class));
        // The title is the coin type selected in setUp, then a space, then the string resource.
        assertTrue(shown.toString(), shown.contains("LTC " + home.getString(R.string.yesterday_income)));
        assertTrue(shown.contains(recv.getString("earningsYesterday")));
        assertTrue(shown.contains(recv.getString("effectiveHash")));
        assertTrue(shown.contains(recv.getString("earningsOfUnit")));
        // After confirm and a settle the dialog must be gone; has reports false once popup finds
        // none.
        popup(home, YesterdayIncomeDialog.class).findViewById(R.id.confirm_tv).performClick();
        AppTestSupport.settle(200);
        assertFalse(has(home, YesterdayIncomeDialog.class));
    }

    @Test
    public void aLabWalletsEarningsAndPayouts() throws Exception {
        // A wallet that is not the main coin is selected before the watch screen opens; the URLs
        // below ask for its coin in upper case.
        String hns = "hs1qdemo8c6v0f3l2u7k9wq4x5r3y2t6n8m0p4s7d";
        WalletAddressBean wallet = new WalletAddressBean();
        wallet.walletAddress = hns;
        wallet.coinType = "hns";
        wallet.isMainCoin = false;
        LoginManager.getInstance().setSelectedWalletAddress(wallet);
        // ARouter starts the watch screen by route; launchNext builds the activity from the intent
        // that was started.
        ARouter.getInstance().build("/main/watchMain").navigation();
        Activity watch = AppTestSupport.launchNext();
        AppTestSupport.settle(300);
        ((ViewGroup) watch.findViewById(R.id.navigation)).getChildAt(2).performClick();
        AppTestSupport.settle(300);
        // On this screen navigation child 2 is the earnings tab; IncomeFragment is found in the
        // activity's manager.
        IncomeFragment income = child((WatchMainActivity) watch, IncomeFragment.class);

        // The wallet APIs page with offset and limit and answer under data.list, so walletItems is
        // used here instead of serverItems.
        JSONArray days = walletItems("/api/dailyIncome/" + hns + "?coinType=HNS&offset=0&limit=10");
        RecyclerView records = child(income, ShowIncomeRecordFragment.class).getView().findViewById(R.id.list_rv);
        // The list must hold exactly as many rows as the server returned for limit 10.
        AppTestSupport.waitUntil(() -> records.getAdapter().getItemCount() == days.size());
        assertEquals(amounts(days, "amount"), rowTexts(records, R.id.speed_tv));

        ((ViewGroup) ((ViewGroup) watch.findViewById(R.id.income_tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of the tab row's first child opens the payouts, as on the home screen.
        AppTestSupport.settle(300);
        JSONArray paid = walletItems("/api/payout/" + hns + "?coinType=HNS&offset=0&limit=10");
        RecyclerView payouts = child(income, ShowPayRecordFragment.class).getView().findViewById(R.id.list_rv);
        AppTestSupport.waitUntil(() -> payouts.getAdapter().getItemCount() == paid.size());
        assertEquals(amounts(paid, "amount"), rowTexts(payouts, R.id.speed_tv));
        // Payout rows label the coin in upper case.
        assertEquals("HNS", rowTexts(payouts, R.id.coin_type_tv).get(0));
    }

    /**
     * Reads path without any session headers and returns data.list; a missing data object fails
     * with a NullPointerException.
     */
    private JSONArray walletItems(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getJSONArray("list");
        }
    }

    /** The items the server answers the signed-in sub-account (minerone, LTC) at path. */
    private JSONArray serverItems(String path) throws Exception {
        return server(path).getJSONArray("items");
    }

    /** The data the server answers the signed-in sub-account (minerone, LTC) at path. */
    private JSONObject server(String path) throws Exception {
        // Each call opens a new connection with the session token, sub-account and coin headers
        // set, and returns only the answer's data object.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestProperty("token", login.token);
        http.setRequestProperty("userIdX", "minerone");
        http.setRequestProperty("coinTypeX", "LTC");
        try (InputStream in = http.getInputStream()) {
            JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return answer.getJSONObject("data");
        }
    }

    /**
     * Reads field from each item as a string, in list order, which is the form the row texts are
     * compared in; an empty array gives an empty list.
     */
    private static List<String> amounts(JSONArray items, String field) {
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            amounts.add(items.getJSONObject(i).getString(field));
        }
        return amounts;
    }

    /** The text of viewId (the row itself when 0) in every row of the list, laid out in full. */
    private static List<String> rowTexts(RecyclerView list, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // every row must be placed before the loop reads it.
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            View view = viewId == 0 ? row : row.findViewById(viewId);
            // Several texts under one view are joined with single spaces; one text is kept as it
            // is.
            texts.add(String.join(" ", AppTestSupport.texts(view)));
        }
        return texts;
    }

    /**
     * Lays out first so that the holder at position exists, clicks the row or its viewId child,
     * then settles 200 ms so a dialog can be added.
     */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        AppTestSupport.settle(200);
    }

    /**
     * A vertical list is measured exactly 1080 px wide and up to 8000 px tall, a horizontal one up
     * to 8000 px wide and 200 px tall, then laid out at that size so that many rows get holders at
     * once.
     */
    private static void layOut(RecyclerView list) {
        boolean horizontal = !list.getLayoutManager().canScrollVertically();
        list.measure(View.MeasureSpec.makeMeasureSpec(horizontal ? 8000 : 1080, horizontal ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(horizontal ? 200 : 8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // rows bound by this layout show their data on the next frame: bind them now
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding gives null for rows not inflated through data binding; those rows are
            // skipped.
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

    /**
     * Searches the content view's children from last to first, so the most recently added match is
     * returned; throws AssertionError when none matches.
     */
    private static <T extends View> T popup(Activity home, Class<T> kind) {
        ViewGroup content = home.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (kind.isInstance(content.getChildAt(i))) {
                return kind.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no popup " + kind.getSimpleName());
    }

    /**
     * Turns popup's AssertionError into false, so it can be polled inside waitUntil.
     */
    private static boolean has(Activity activity, Class<? extends View> kind) {
        try {
            popup(activity, kind);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Searches only the activity's own fragments, not nested ones, and returns the first of that
     * class in getFragments order.
     */
    private static <T extends Fragment> T child(android.support.v4.app.FragmentActivity home, Class<T> kind) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Same search in a fragment's child manager, for fragments nested one level down.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> kind) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                return kind.cast(fragment);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }
}
