package com.evrelin.antpool.feature.alarm;

import static com.evrelin.antpool.feature.alarm.Screens.next;
import static com.evrelin.antpool.feature.alarm.Screens.settle;
import static com.evrelin.antpool.feature.alarm.Screens.tap;
import static com.evrelin.antpool.feature.alarm.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import poolserver.PoolServer;

/**
 * Jobs 30 to 33 from the settings tab, signed in as miner@example.com: alarm settings, alarm
 * contacts, the message center with its lists, and the announcements.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    private PoolServer server;
    private Activity home;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        home = Screens.home(server, "miner@example.com");
        Screens.tab(home, 4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Settings tab → alarm settings → the sub-account's row → its alarm settings (BTC first). */
    private Activity alarmSettings(String userId) {
        home.findViewById(R.id.alarm_settings_view).performClick();
        Activity accounts = next().get();
        tap(accounts, userId);
        return next().get();
    }

    private static EditText input(Activity activity, int include) {
        return activity.findViewById(include).findViewById(R.id.edit_text);
    }

    private JSONObject stored(String key, String userId, String coinType) {
        synchronized (server.state()) {
            for (Object each : server.state().data().getJSONArray(key)) {
                JSONObject item = (JSONObject) each;
                String user = item.containsKey("userId") ? item.getString("userId") : item.getString("alarmUserId");
                if (user.equals(userId) && coinType.equals(item.containsKey("coinType") ? item.getString("coinType") : item.getString("alarmCoinType"))) {
                    return item;
                }
            }
        }
        return null;
    }

    @Test
    public void thresholdChangeIsKept() {
        Activity settings = alarmSettings("minerone");
        assertEquals("20", input(settings, R.id.alarm_worker_layout).getText().toString());

        EditText workers = input(settings, R.id.alarm_worker_layout);
        workers.requestFocus();
        workers.setText("12");
        workers.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();

        assertEquals(12, stored("alarms", "minerone", "BTC").getIntValue("workerNumThreshold"));
        Activity again = alarmSettings("minerone");
        assertEquals("12", input(again, R.id.alarm_worker_layout).getText().toString());
    }

    @Test
    public void contactAddedIsShown() {
        Activity settings = alarmSettings("minerone");
        settings.findViewById(R.id.alarm_settings_contact).performClick();
        ActivityController<? extends Activity> contacts = next();
        assertTrue(texts(contacts.get()).containsAll(List.of("Alice", "alice@example.com", "Bob", "13900000002")));

        contacts.get().findViewById(R.id.contact_add_layout).performClick();
        Activity edit = next().get();
        ((EditText) edit.findViewById(R.id.alarm_name_layout).findViewById(R.id.value)).setText("Carol");
        ((EditText) edit.findViewById(R.id.alarm_phone_layout).findViewById(R.id.value)).setText("carol@example.com");
        edit.findViewById(R.id.save_tv).performClick();
        settle();
        assertTrue(edit.isFinishing());

        Screens.back(contacts);
        List<String> shown = texts(contacts.get());
        assertTrue(shown.toString(), shown.containsAll(List.of("Carol", "carol@example.com")));
    }

    /** The signed-in account's unread messages, as /api/v3/message/unread counts them. */
    private int unread() {
        synchronized (server.state()) {
            int unread = 0;
            for (Object each : server.state().data().getJSONArray("messages")) {
                JSONObject message = (JSONObject) each;
                unread += "10001".equals(message.getString("uid")) && !message.getBooleanValue("read") ? 1 : 0;
            }
            return unread;
        }
    }

    @Test
    public void readMessageLowersTheUnreadCount() {
        int before = unread();
        home.findViewById(R.id.message_center_ll).performClick();
        Activity center = next().get();
        tap(center, "Alarm messages");
        Activity list = next().get();
        assertEquals("Alarm messages", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.message_rv);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.imageView2).getVisibility());

        tap(list, "minerone BTC: 3 workers offline (rig008, rig014, rig023)");

        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.imageView2).getVisibility());
        assertEquals(before - 1, unread());
    }

    @Test
    public void announcementsPageTwoFollowsPageOne() {
        home.findViewById(R.id.message_center_ll).performClick();
        Activity center = next().get();
        tap(center, "Announcements");
        Activity announcements = next().get();
        RecyclerView rows = announcements.findViewById(R.id.announcement_list_rv);
        assertEquals(10, rows.getAdapter().getItemCount());

        // scrolled to its end, the list loads page two (3 more of the 13)
        rows.scrollBy(0, 100000);
        settle();
        assertEquals(13, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        settle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("Welcome to the new pool app"));
        assertEquals(titles.size(), titles.stream().distinct().count());
    }
}
