/*
 * Tests HomeActivity and its sibling containers against a local PoolServer. The expected figures
 * are always fetched from the same server first, with HomeScreens.data, then compared with the
 * screen's texts. Signed out, the account tabs show the demo account; signed in, they show the
 * account's own summary. Deep links either go through login first or open their page, and an
 * enabled app lock is only checked once signed in. The observer and wallet containers are reached
 * through ARouter with their account set in LoginManager beforehand. `nextStarted` reads which
 * screen the app asked for without launching it.
 */
package com.evrelin.antpool.feature.home;

import static com.evrelin.antpool.feature.home.HomeScreens.data;
import static com.evrelin.antpool.feature.home.HomeScreens.home;
import static com.evrelin.antpool.feature.home.HomeScreens.shown;
import static com.evrelin.antpool.feature.home.HomeScreens.tab;
import static com.evrelin.antpool.feature.home.HomeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.IncomeFragment;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;
import com.evrelin.antpool.feature.miner.MinerWrapperFragment;
import com.evrelin.antpool.feature.pool.PoolFragment;
import com.evrelin.antpool.feature.userpannl.UserPanelFragment;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.utils.SafeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import poolserver.PoolServer;

/**
 * The app shell: HomeActivity's tabs signed out (the demo account) and signed in, its
 * deep links and app-lock gate, and the observer and wallet containers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    private PoolServer server;

    @Before
    public void setUp() {
        // the dashboard's bubbles float for as long as it lives: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the hash rate as the dashboard prints it: hsNow "12.5" with hsNowUnit "TH/s" gives
     * "12.5 TH/s".
     */
    private static String hashNow(JSONObject summary) {
        JSONObject hash = summary.getJSONObject("hash");
        return hash.getString("hsNow") + " " + hash.getString("hsNowUnit");
    }

    /**
     * Online, offline and disabled counts in that order: 3, 1 and 0 give "3 / 1 / 0".
     */
    private static String workers(JSONObject summary) {
        JSONObject num = summary.getJSONObject("workerNum");
        return num.getString("onlineWorkerNum") + " / " + num.getString("offlineWorkerNum") + " / " + num.getString("disableWorkerNum");
    }

    /** The next screen of the app asked for (the system's permission request passed over). */
    private static Intent nextStarted() {
        Intent next;
        // Intents without a component are passed over; null means the app started nothing more.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void signedOutTheAccountTabsShowTheDemoAccount() throws Exception {
        // Fetched before home opens, so the demo figures come from the same server the app will
        // ask.
        JSONObject demo = data(server, "/api/v3/dashboard/summary?accessKey=YOUR_DEMO_ACCESS_KEY", null);
        Activity home = home();
        // Home opens on the pool tab.
        assertTrue(shown(home) instanceof PoolFragment);

        tab(home, HomeActivity.USERPANEL_POSTION);
        assertTrue(shown(home) instanceof UserPanelFragment);
        // The panel loads its data after the tab shows, so it is polled; on failure the message
        // lists the screen's texts.
        assertTrue(texts(home).toString(), AppTestSupport.waitUntil(() -> texts(home).contains(hashNow(demo))));
        assertTrue(texts(home).contains("Demo account data"));
        assertTrue(texts(home).contains(workers(demo)));

        tab(home, HomeActivity.MINER_POSTION);
        assertTrue(shown(home) instanceof MinerWrapperFragment);
        assertTrue(texts(home).contains("Demo account data"));
        tab(home, HomeActivity.INCOME_POSTION);
        assertTrue(shown(home) instanceof IncomeFragment);
        assertTrue(texts(home).contains("Demo account data"));
        tab(home, HomeActivity.SETTING_POSTION);
        assertTrue(shown(home) instanceof SettingFragment);
    }

    @Test
    public void signedInTheAccountTabsShowTheAccount() throws Exception {
        // Signing in before home starts means home opens signed in; the token lets the test fetch
        // the same account's summary.
        String token = AppTestSupport.signIn(server, "secure@example.com").token;
        JSONObject own = data(server, "/api/v3/dashboard/summary", token);
        Activity home = home();

        tab(home, HomeActivity.USERPANEL_POSTION);
        assertTrue(shown(home) instanceof UserPanelFragment);
        assertTrue(texts(home).toString(), AppTestSupport.waitUntil(() -> texts(home).contains(hashNow(own))));
        assertTrue(texts(home).contains("secureone"));
        assertTrue(texts(home).contains(workers(own)));
        assertFalse(texts(home).contains("Demo account data"));
    }

    @Test
    public void aDeepLinkThatNeedsSignInAsksForItFirst() {
        // Type 7 with authority=1; signed out, the app must send the user to login and pass "7"
        // along as skipType.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("antpool://main?type=7&authority=1"));
        AppTestSupport.launch(HomeActivity.class, link);

        Intent next = nextStarted();
        assertEquals("com.evrelin.antpool.feature.login.ui.LoginActivity", next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("skipType"));
    }

    @Test
    public void aDeepLinkOpensItsPageWhenSignedIn() {
        AppTestSupport.signIn(server, "secure@example.com");
        // a link from a browser, resolved by Android from the manifest
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("antpool://main?type=7&authority=1")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest routes this browsable link to HomeActivity before launching
        // home with it explicitly.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(HomeActivity.class.getName(), target.name);
        AppTestSupport.launch(HomeActivity.class, link.setClassName(target.packageName, target.name));

        // Signed in, link type 7 goes straight to the hash-rate ranking screen.
        assertEquals("com.evrelin.antpool.feature.ranking.HashRateRankingActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSetAppLockIsCheckedWhenHomeOpensSignedIn() {
        SafeHelper.getInstance().setPatternIsOpen(true);
        // Signed out, the lock is not checked, so home starts no other screen.
        home();
        assertNull(nextStarted());

        AppTestSupport.signIn(server, "secure@example.com");
        home();

        // After signing in, a second home start asks for the pattern check with verifyType 1.
        Intent next = nextStarted();
        assertEquals("com.evrelin.antpool.patternlocker.pager.AntPoolPatternCheckingActivity", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("verifyType", 0));
    }

    @Test
    public void theObserverContainerShowsTheWatchedAccount() throws Exception {
        // The server's observer check turns this link's access key into the watcher data the
        // container reads from LoginManager, so it must be set before navigating.
        String url = "https://v3.pool.example/observer?accessKey=wk-minerone-ltc-7f3a2c&coinType=LTC&observerUserId=minerone";
        WatcherInfoDTO link = data(server, "/auth/v3/observer/check?url=" + url, null).toJavaObject(WatcherInfoDTO.class);
        JSONObject watched = data(server, "/api/v3/dashboard/summary?accessKey=wk-minerone-ltc-7f3a2c", null);
        WatcherModeVO vo = new WatcherModeVO();
        vo.setWatcherInfoDTO(link);
        LoginManager.getInstance().setObserverAccountData(vo);

        // ARouter records the start; launchNext then launches it.
        ARouter.getInstance().build("/main/observerMain").withInt("model", 2).navigation();
        Activity observer = AppTestSupport.launchNext();
        AppTestSupport.settle(1500);

        assertTrue(shown(observer) instanceof UserPanelFragment);
        assertTrue(texts(observer).toString(), AppTestSupport.waitUntil(() -> texts(observer).contains(hashNow(watched))));
        assertTrue(texts(observer).contains(workers(watched)));
        // In this container, tab 1 holds miners and tab 2 earnings, unlike home's positions.
        tab(observer, 1);
        assertTrue(shown(observer) instanceof MinerWrapperFragment);
        tab(observer, 2);
        assertTrue(shown(observer) instanceof IncomeFragment);
    }

    @Test
    public void theWalletContainerShowsTheWallet() throws Exception {
        String wallet = "0x52bc44d5378309ee2abf1539bf71de1b7d7be3b5";
        // The wallet's summary is looked up by walletX and coinTypeX; the same address and coin
        // are then set as the selected wallet before navigating.
        JSONObject mined = data(server, "/api/v3/dashboard/summary?walletX=" + wallet + "&coinTypeX=ETC", null);
        WalletAddressBean address = new WalletAddressBean();
        address.coinType = "ETC";
        address.walletAddress = wallet;
        address.isMainCoin = true;
        LoginManager.getInstance().setSelectedWalletAddress(address);

        ARouter.getInstance().build("/main/watchMain").navigation();
        Activity watch = AppTestSupport.launchNext();
        AppTestSupport.settle(1500);

        assertTrue(shown(watch) instanceof UserPanelFragment);
        assertTrue(texts(watch).toString(), AppTestSupport.waitUntil(() -> texts(watch).contains(hashNow(mined))));
        tab(watch, 1);
        assertTrue(shown(watch) instanceof MinerWrapperFragment);
        tab(watch, 2);
        assertTrue(shown(watch) instanceof IncomeFragment);
    }
}
