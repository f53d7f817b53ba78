/*
 * Sends JPush broadcast intents through the application, as the push library would deliver them,
 * and checks how the app reacts. It runs under EasySnackBarRunner so the snackbar classes load
 * inside the sandbox. alarm() builds the extras JSON the receiver reads. message() looks up a
 * message by id in the fake server's data while holding the state's lock. That lets tests compare
 * the stored alert with the server's copy and see when the server marks it read.
 */
package com.evrelin.antpool.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AntActivityLifecycleCallbacks;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.SettingsFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import poolserver.PoolServer;

/**
 * Push messages, delivered as JPush delivers them, the broadcasts AntJpushReceiver
 * handles with the extras it reads.
 */
@RunWith(EasySnackBarRunner.class)
public class PushTest {

    private PoolServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void receivedAlarmIsStoredAndShownOnTopThenOpened() {
        HomeActivity home = SettingsFlow.startHome(server, "miner@example.com");
        // The alert text comes from the server's own message so the stored copy can be compared
        // with it.
        String alert = message("m1001").getString("content");

        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        push.putExtra("cn.jpush.android.EXTRA", alarm("m1001", alert));
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // settle lets the receiver and the snackbar run before anything is checked.
        AppTestSupport.settle(500);

        // kept in storage, not only in memory
        RepositoryManager.getInstance().initAlarmMessageList();
        // Reloading first makes the list below reflect what storage holds.
        List<AlarmMessageVO> stored = RepositoryManager.getInstance().getAlarmMessageList();
        // The new alarm is the last entry, and it is still unread.
        AlarmMessageVO last = stored.get(stored.size() - 1);
        assertEquals(alert, last.getMessage());
        assertFalse(last.isRead());
        // Home is in the foreground, so the snackbar appears in home's window.
        View snackbar = home.getWindow().getDecorView().findViewById(R.id.toast_Rl);
        assertTrue(snackbar.isShown());
        assertTrue(AppTestSupport.texts(snackbar).contains(alert));

        snackbar.performClick();
        // Clicking reports the message as read to the server, so the read flag is polled.
        AppTestSupport.waitUntil(() -> message("m1001").getBooleanValue("read"));
        assertTrue(message("m1001").getBooleanValue("read"));
        // The same object turns read, so the app updates the stored entry in place.
        assertTrue(last.isRead());
        // The private selected-position field shows that opening the alarm switched home to the
        // user-panel tab.
        assertEquals(HomeActivity.USERPANEL_POSTION, (int) ReflectionHelpers.getField(home, "mSelectCurrentPosition"));
    }

    @Test
    public void notificationOpenedInTheBackgroundBringsTheAppToItsPage() {
        HomeActivity home = SettingsFlow.startHome(server, "miner@example.com");
        // The controller is read from the shadow's private field so this same activity can be
        // paused, stopped and later given the new intent.
        ActivityController<HomeActivity> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        controller.pause().stop();
        // With home stopped, the lifecycle callbacks report the app as not visible, the case this
        // test covers.
        assertFalse(AntActivityLifecycleCallbacks.isApplicationVisible());

        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 8);
        opened.putExtra("cn.jpush.android.EXTRA", alarm("m1002", message("m1002").getString("content")));
        RuntimeEnvironment.getApplication().sendBroadcast(opened);
        AppTestSupport.idle();

        // The receiver starts home, and the component class name confirms it.
        Intent start = SettingsFlow.nextIntent();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        // HomeActivity is single-task: the running one gets the intent.
        controller.newIntent(start).restart().resume();
        // After resuming with the intent, the message is marked read on the server, which is
        // polled for.
        AppTestSupport.waitUntil(() -> message("m1002").getBooleanValue("read"));
        assertTrue(message("m1002").getBooleanValue("read"));
        assertEquals(HomeActivity.USERPANEL_POSTION, (int) ReflectionHelpers.getField(home, "mSelectCurrentPosition"));
    }

    private static String alarm(String id, String alert) {
        JSONObject extra = new JSONObject();
        // Field names are the ones the receiver reads. The same id fills cid and messageId, so the
        // server message can be found by it later.
        extra.put("content_type", "4");
        extra.put("alert", alert);
        extra.put("time", "2026-12-14 08:00:00");
        extra.put("cid", id);
        extra.put("messageId", id);
        extra.put("coin_type", "BTC");
        extra.put("user_id", "minerone");
        // The extras travel as one JSON string in the EXTRA field.
        return extra.toJSONString();
    }

    private JSONObject message(String id) {
        synchronized (server.state()) {
            for (Object message : server.state().data().getJSONArray("messages")) {
                if (id.equals(((JSONObject) message).getString("id"))) {
                    return (JSONObject) message;
                }
            }
        }
        // Fails the test plainly when the server data holds no message with that id.
        throw new AssertionError("no message " + id);
    }
}
