package com.evrelin.antpool.feature.machine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.ActivityMachineCalculatorBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.ranking.HashRateRankingActivity;
import com.evrelin.antpool.feature.splash.SplashActivity;
import com.evrelin.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/**
 * Jobs 24 to 27: the machine income list, a machine's detail, the calculator and the hash-rate
 * ranking, from the pool home against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class MachineJobsTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The app started as Android starts it (consent given on an earlier run), up to the home. */
    private Activity home() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "policy_file", "google_play_policy", true);
        LoginManager.getInstance().setFirstOpened();
        Activity activity = AppTestSupport.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AppTestSupport.settle(300);
        pass(3000);
        return follow(activity);
    }

    /** The activities the app started since, launched in turn (permission requests passed by). */
    private static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = AppTestSupport.launch(cls, next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            AppTestSupport.settle(1000);
            pass(1000);
        }
        return activity;
    }

    /** Lets the main looper's clock run on (delayed posts: splash wait, loading spinner). */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the clickable view around the shown text with exactly this value. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no " + text + " on screen", view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppTestSupport.settle(300);
        pass(1000);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown rows of a list: the texts of the given ids per row. */
    private static List<String[]> rows(RecyclerView list, int... ids) {
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(ids[0]) == null) {
                continue;
            }
            String[] texts = new String[ids.length];
            for (int j = 0; j < ids.length; j++) {
                texts[j] = ((TextView) row.findViewById(ids[j])).getText().toString();
            }
            rows.add(texts);
        }
        return rows;
    }

    private static double money(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.-]", ""));
    }

    /** Machines of the server's data that mine the coin and match the brand (null: any). */
    private int machines(String coin, String brand) {
        int count = 0;
        for (Object item : server.state().data().getJSONArray("machines")) {
            JSONObject machine = (JSONObject) item;
            if (machine.getJSONArray("coins").contains(coin) && (brand == null || brand.equals(machine.getString("minerEn")))) {
                count++;
            }
        }
        return count;
    }

    private Activity machineList() {
        Activity home = home();
        home.findViewById(R.id.machine_more_tv).performClick();
        Activity list = follow(home);
        assertTrue(list instanceof MachineIncomeActivity);
        return list;
    }

    private static List<String[]> machineRows(Activity list) {
        return rows(list.findViewById(R.id.machine_list), R.id.machine_title_tv, R.id.machine_coin_tv, R.id.machine_income_currency_tv);
    }

    @Test
    public void machineListFiltersSortsSearchesAndShares() throws Exception {
        Activity list = machineList();
        List<String[]> rows = machineRows(list);
        assertTrue(rows.size() > 3);
        for (int i = 1; i < rows.size(); i++) {
            assertTrue("income high to low", money(rows.get(i - 1)[2]) >= money(rows.get(i)[2]));
        }
        tap(root(list), list.getString(R.string.machine_income_1));
        rows = machineRows(list);
        for (int i = 1; i < rows.size(); i++) {
            assertTrue("income low to high", money(rows.get(i - 1)[2]) <= money(rows.get(i)[2]));
        }

        // coin: the BTC rows only, with the coin's price to edit
        list.findViewById(R.id.select_coin_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(list).findViewById(R.id.coin_rv), "BTC");
        rows = machineRows(list);
        assertEquals(machines("BTC", null), rows.size());
        for (String[] row : rows) {
            assertEquals("BTC", row[1]);
        }
        assertEquals(View.VISIBLE, list.findViewById(R.id.input_ll).getVisibility());
        double retained = money(rows.get(0)[2]);
        ((EditText) list.findViewById(R.id.other_money_value_tv)).setText("10");
        AppTestSupport.settle(300);
        assertEquals(retained - 10, money(machineRows(list).get(0)[2]), 0.011);

        // search: the model typed in any case; cancel brings the coin's rows back
        list.findViewById(R.id.search_ib).performClick();
        EditText search = list.findViewById(R.id.search_content_et);
        search.setText("s21");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle(300);
        rows = machineRows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0)[0].endsWith("S21"));
        // the coin picked again keeps the search
        list.findViewById(R.id.select_coin_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(list).findViewById(R.id.coin_rv), "BTC");
        assertEquals(1, machineRows(list).size());
        list.findViewById(R.id.search_cancel_tv).performClick();
        AppTestSupport.settle(300);
        assertEquals(machines("BTC", null), machineRows(list).size());

        // type: the brand picked on the wheel
        list.findViewById(R.id.select_machine_tv).performClick();
        AppTestSupport.settle(300);
        NumberPicker picker = findPicker(root(list));
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf("WhatsMiner"));
        root(list).findViewById(R.id.tv_finish).performClick();
        AppTestSupport.settle(300);
        rows = machineRows(list);
        assertEquals(machines("BTC", "WhatsMiner"), rows.size());
        assertTrue(rows.get(0)[0].startsWith("WhatsMiner"));

        // fee: power cost and what remains follow the fee picked
        list.findViewById(R.id.select_power_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(list).findViewById(R.id.coin_type_select_rv), list.getString(R.string.electricity_unit, "0.5"));
        assertEquals(list.getString(R.string.electricity_unit, "0.5"),
                ((TextView) list.findViewById(R.id.select_power_value_tv)).getText().toString());
        RecyclerView machineList = list.findViewById(R.id.machine_list);
        View row = machineList.getChildAt(0);
        String[] outputAndPower = ((TextView) row.findViewById(R.id.machine_hashrate_unit_tv)).getText().toString().split(" / ");
        String watts = ((TextView) row.findViewById(R.id.machine_hashrate_tv)).getText().toString().split(" / ")[1];
        assertEquals(money(watts) * 24 / 1000 * 0.5, money(outputAndPower[1]), 0.006);
        assertEquals(money(outputAndPower[0]) - money(outputAndPower[1]), money(machineRows(list).get(0)[2]), 0.006);

        // share: the long image of the list, offered in the share panel (the screen drawn first,
        // as a device's frame does); in the shutdown price mode its rows show what the list shows
        list.findViewById(R.id.change_tv).performClick();
        AppTestSupport.settle(300);
        AppTestSupport.savePng(root(list), "machine-list");
        list.findViewById(R.id.share_ib).performClick();
        assertTrue(AppTestSupport.waitUntil(() -> root(list).findViewById(R.id.shot_iv) != null
                && root(list).findViewById(R.id.shot_iv).isShown()));
        int[] shown = {R.id.machine_title_tv, R.id.machine_hashrate_unit_tv, R.id.machine_income_currency_tv};
        assertArrayEquals(rows(machineList, shown).get(0), rows(list.findViewById(R.id.machine_list_share), shown).get(0));
    }

    /** A machine of the server's data by the name the list shows (brand and model). */
    private JSONObject machine(String name) {
        for (Object item : server.state().data().getJSONArray("machines")) {
            JSONObject machine = (JSONObject) item;
            if (name.equals(machine.getString("minerEn") + machine.getString("model"))) {
                return machine;
            }
        }
        throw new AssertionError("no machine " + name);
    }

    @Test
    public void machineDetailShowsEachCoinAndSendsItsFeeBackToTheList() {
        Activity list = machineList();
        String name = machineRows(list).get(0)[0];
        ((RecyclerView) list.findViewById(R.id.machine_list)).getChildAt(0).performClick();
        Activity detail = follow(list);
        assertTrue(detail instanceof MachineIncomeDetailActivity);

        List<String[]> coins = rows(detail.findViewById(R.id.coin_list), R.id.coin_name_tv, R.id.machine_hashrate_tv, R.id.machine_income_currency_tv);
        assertEquals(machine(name).getJSONArray("coins").toJavaList(String.class), coins.stream().map(row -> row[0]).collect(java.util.stream.Collectors.toList()));
        double power = machine(name).getDoubleValue("pow") * 24 / 1000 * 0.35;
        for (String[] coin : coins) {
            String[] outputAndPower = coin[1].split(" / ");
            assertEquals(power, money(outputAndPower[1]), 0.006);
            assertEquals(money(outputAndPower[0]) - power, money(coin[2]), 0.006);
        }

        detail.findViewById(R.id.select_power_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(detail).findViewById(R.id.coin_type_select_rv), detail.getString(R.string.electricity_unit, "0.65"));
        String[] outputAndPower = rows(detail.findViewById(R.id.coin_list), R.id.machine_hashrate_tv).get(0)[0].split(" / ");
        assertEquals(machine(name).getDoubleValue("pow") * 24 / 1000 * 0.65, money(outputAndPower[1]), 0.006);
        detail.finish();
        AppTestSupport.settle(300);
        assertEquals(list.getString(R.string.electricity_unit, "0.65"),
                ((TextView) list.findViewById(R.id.select_power_value_tv)).getText().toString());
        for (String[] row : rows(list.findViewById(R.id.machine_list), R.id.machine_title_tv, R.id.machine_hashrate_unit_tv)) {
            assertEquals(machine(row[0]).getDoubleValue("pow") * 24 / 1000 * 0.65, money(row[1].split(" / ")[1]), 0.006);
        }
    }

    @Test
    public void calculatorShowsThePaybackOfTheChosenMachine() throws Exception {
        Activity home = home();
        home.findViewById(R.id.machine_calculator_tv).performClick();
        Activity calculator = follow(home);
        assertTrue(calculator instanceof MachineCalculatorActivity);
        assertEquals("S19Pro", ((TextView) calculator.findViewById(R.id.select_machine_model_value_tv)).getText().toString());

        // another model of the brand, with the server's figures
        calculator.findViewById(R.id.select_machine_model_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(calculator).findViewById(R.id.coin_type_select_rv), "S21");
        ActivityMachineCalculatorBinding binding = DataBindingUtil.getBinding(((ViewGroup) calculator.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(machine("AntminerS21").getString("hashrate"), binding.hashrateTv.getText().toString());
        double price = money(binding.priceTv.getText().toString());

        calculate(calculator);
        double payback = money(((TextView) root(calculator).findViewById(R.id.huiben_tianshu_tv)).getText().toString());
        double dailyNet = money(((TextView) root(calculator).findViewById(R.id.jingshouyi_money_tv)).getText().toString());
        assertTrue(dailyNet > 0);
        assertEquals(price / dailyNet, payback, 1);
        assertTrue(root(calculator).findViewById(R.id.spread_pie_chart).isShown());

        dismissPopupOf(root(calculator).findViewById(R.id.huiben_tianshu_tv));

        // other costs, per day as labelled, come off each day's net
        binding.otherTv.setText("10");
        calculate(calculator);
        assertEquals(dailyNet - 10, money(((TextView) root(calculator).findViewById(R.id.jingshouyi_money_tv)).getText().toString()), 0.02);
        dismissPopupOf(root(calculator).findViewById(R.id.huiben_tianshu_tv));
        binding.otherTv.setText("");

        // another brand: its first model with the server's figures
        calculator.findViewById(R.id.select_machine_type_layout).performClick();
        AppTestSupport.settle(300);
        tap(root(calculator).findViewById(R.id.coin_type_select_rv), "WhatsMiner");
        JSONObject m60s = machine("WhatsMinerM60S");
        assertEquals(m60s.getString("model"), ((TextView) calculator.findViewById(R.id.select_machine_model_value_tv)).getText().toString());
        assertEquals(m60s.getString("hashrate"), binding.hashrateTv.getText().toString());

        // power that eats the output: it never pays back
        binding.wTv.setText("9000");
        calculate(calculator);
        assertEquals(calculator.getString(R.string.machine_dialog_wufahuibben),
                ((TextView) root(calculator).findViewById(R.id.huiben_tianshu_tv)).getText().toString());
        AppTestSupport.savePng(root(calculator), "calculator-no-payback");
    }

    /** Taps calculate and waits for the result popup. */
    private static void calculate(Activity calculator) {
        calculator.findViewById(R.id.calculator_tv).performClick();
        assertTrue(AppTestSupport.waitUntil(() -> root(calculator).findViewById(R.id.huiben_tianshu_tv) != null));
        pass(1000);
    }

    private static void dismissPopupOf(View view) {
        while (!(view instanceof com.lxj.xpopup.core.BasePopupView)) {
            view = (View) view.getParent();
        }
        ((com.lxj.xpopup.core.BasePopupView) view).dismiss();
        AppTestSupport.settle(300);
        pass(1000);
    }

    @Test
    public void rankingShowsTheAccountsLevelPerCoin() throws Exception {
        AppTestSupport.signIn(server, "miner@example.com");
        Activity home = home();
        tap(root(home), "Ranking");
        Activity ranking = follow(home);
        assertTrue(ranking.getClass().getName().endsWith("HashRateRankingActivity"));
        List<String> texts = AppTestSupport.texts(root(ranking));
        assertTrue(texts.containsAll(java.util.Arrays.asList("BTC", "BCH", "LTC")));
        assertTrue(texts.contains(ranking.getString(R.string.my_cointype_hashrate, "BTC")));

        tap(root(ranking).findViewById(R.id.coin_type_rv), "LTC");
        texts = AppTestSupport.texts(root(ranking));
        assertTrue(texts.contains(ranking.getString(R.string.my_cointype_hashrate, "LTC")));

        // share: a card image that can't be written (a file where its folder should be) offers
        // no share panel; once it can, the panel shows it
        File cache = ranking.getExternalCacheDir();
        for (File file : cache.listFiles()) {
            file.delete();
        }
        assertTrue(cache.delete() && cache.createNewFile());
        ranking.findViewById(R.id.nav_share_iv).performClick();
        AppTestSupport.settle(300);
        assertEquals(null, ((HashRateRankingActivity) ranking).getPopupWindow());
        assertTrue(cache.delete() && cache.mkdir());
        ranking.findViewById(R.id.nav_share_iv).performClick();
        AppTestSupport.settle(300);
        assertTrue(((HashRateRankingActivity) ranking).getPopupWindow().isShowing());
    }

    @Test
    public void failedCalculationAndRankingShowTheServersMessage() {
        AppTestSupport.signIn(server, "miner@example.com");
        Activity home = home();
        synchronized (server.state()) {
            server.state().data().put("unavailable", new com.alibaba.fastjson.JSONArray(
                    java.util.Arrays.asList("/api/v3/minerInfo/miner/calc", "/api/v3/minerLevel")));
        }

        ARouter.getInstance().build("/machine/calculator").navigation();
        Activity calculator = follow(home);
        calculator.findViewById(R.id.calculator_tv).performClick();
        AppTestSupport.settle(1000);
        assertEquals("The service is busy, please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(null, root(calculator).findViewById(R.id.huiben_tianshu_tv));

        ARouter.getInstance().build("/Ranking/HashrateRanking").navigation();
        Activity ranking = follow(calculator);
        assertEquals("The service is busy, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTestSupport.texts(root(ranking)).containsAll(java.util.Arrays.asList("BTC", "BCH", "LTC")));
    }

    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker && view.isShown()) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
