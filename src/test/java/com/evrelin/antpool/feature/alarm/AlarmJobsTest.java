/*
 * Tests the alarm and message screens reached from home's settings tab. Each test starts from a
 * fresh PoolServer with the account signed in and tab 4 selected. Screen flows go through Screens:
 * next() returns the controller of the activity the app just started, or null if none, and tap,
 * texts, settle, back and confirm act on it. After each user action the test checks both the
 * screen and the server's stored JSON, read under the state's lock through stored, unread,
 * messages and readAnnouncements. pick and wheel drive the bottom pickers by the label of the
 * wanted entry.
 */
package com.evrelin.antpool.feature.alarm;

import static com.evrelin.antpool.feature.alarm.Screens.next;
import static com.evrelin.antpool.feature.alarm.Screens.settle;
import static com.evrelin.antpool.feature.alarm.Screens.tap;
import static com.evrelin.antpool.feature.alarm.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.widget.SingleSwitchLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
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
    /**
     * The home activity every test starts from; views of its settings tab are reached by id
     * directly.
     */
    private Activity home;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        home = Screens.home(server, "miner@example.com");
        // Selects tab index 4, whose views alarmSettings and the message tests click.
        Screens.tab(home, 4);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Settings tab → alarm settings → the sub-account's row → its alarm settings (BTC first). */
    private Activity alarmSettings(String userId) {
        // Each call opens fresh activities, which is how thresholdChangeIsKept sees what was saved
        // rather than what was typed.
        home.findViewById(R.id.alarm_settings_view).performClick();
        Activity accounts = next().get();
        tap(accounts, userId);
        return next().get();
    }

    private static EditText input(Activity activity, int include) {
        // Every threshold row includes the same layout, so the shared edit_text id is unique only
        // under its include's root.
        return activity.findViewById(include).findViewById(R.id.edit_text);
    }

    /** Types into the field as a user does and presses the keyboard's Done. */
    private static void enter(EditText field, String text) {
        // Focus first, then Done through onEditorAction, the way a keyboard submits; the tests
        // rely on this action to send the value.
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private JSONObject stored(String key, String userId, String coinType) {
        // Entries name the user and coin either as userId/coinType or as
        // alarmUserId/alarmCoinType, and whichever is present is compared. The first match is
        // returned, or null if none matches.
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
        // The seeded worker threshold, shown before any change.
        assertEquals("20", input(settings, R.id.alarm_worker_layout).getText().toString());

        enter(input(settings, R.id.alarm_worker_layout), "12");
        // Gives the save request time to reach the server before its data is read.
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
        // Saving should close the edit screen; back on the contacts screen, the reloaded list must
        // then show the new entry.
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
        // imageView2 on the first row is the marker the tap must clear; it becomes INVISIBLE
        // rather than GONE.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.imageView2).getVisibility());

        tap(list, "minerone BTC: 3 workers offline (rig008, rig014, rig023)");

        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.imageView2).getVisibility());
        // The tap also marks the message read on the server, lowering the stored unread count by
        // exactly one.
        assertEquals(before - 1, unread());
    }

    @Test
    public void announcementsPageTwoFollowsPageOne() {
        home.findViewById(R.id.message_center_ll).performClick();
        Activity center = next().get();
        tap(center, "Announcements");
        Activity announcements = next().get();
        RecyclerView rows = announcements.findViewById(R.id.announcement_list_rv);
        // The first page holds 10 of the 13 announcements.
        assertEquals(10, rows.getAdapter().getItemCount());

        // scrolled to its end, the list loads page two (3 more of the 13)
        rows.scrollBy(0, 100000);
        settle();
        assertEquals(13, rows.getAdapter().getItemCount());
        // A second scroll brings page two's rows into the laid-out children, which the first
        // scroll ran before they existed.
        rows.scrollBy(0, 100000);
        settle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        assertTrue(titles.toString(), titles.contains("Welcome to the new pool app"));
        // No title repeats among the laid-out rows, so page two was appended rather than page one
        // loaded again.
        assertEquals(titles.size(), titles.stream().distinct().count());
    }

    // ---- the rules the jobs rest on ----

    /** Chooses the item in the picker the screen shows, and confirms it. */
    private static void pick(Activity activity, String item) {
        // Only an attached wheel that offers the item is used, so pickers from closed dialogs are
        // passed over.
        NumberPicker wheel = wheel(activity.getWindow().getDecorView(), item);
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        View picker = wheel;
        // Climbs from the wheel to the first ancestor that holds tv_finish, the picker's confirm
        // button, and clicks it so the choice is applied.
        while (picker.findViewById(R.id.tv_finish) == null) {
            picker = (View) picker.getParent();
        }
        picker.findViewById(R.id.tv_finish).performClick();
        settle();
    }

    private static NumberPicker wheel(View view, String item) {
        // getDisplayedValues is null for a purely numeric wheel, which is skipped.
        if (view instanceof NumberPicker && view.isAttachedToWindow() && ((NumberPicker) view).getDisplayedValues() != null
                && java.util.Arrays.asList(((NumberPicker) view).getDisplayedValues()).contains(item)) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in layout order; the first matching wheel wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) view).getChildAt(i), item);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchesIntervalAndCoinTabsAreKept() {
        Activity settings = alarmSettings("minerone");
        ((SingleSwitchLayout) settings.findViewById(R.id.alarm_settings_offline_layout)).getSwitchView().performClick();
        settle();
        settings.findViewById(R.id.alarm_settings_time).performClick();
        // The 120 min label is stored as 120 in timeInterval and shown as Every 120 minutes.
        pick(settings, "120 min");
        assertTrue(texts(settings).contains("Every 120 minutes"));
        settings.findViewById(R.id.alarm_unit_layout).findViewById(R.id.unitLayout).performClick();
        // Switching the unit rescales the stored threshold. The seed 2000000000000000, which
        // thresholdsAboveTheCurrentValuesAreHeldBack shows unchanged, becomes 2000000000000, 1000
        // times less.
        pick(settings, "TH/s");
        JSONObject btc = stored("alarms", "minerone", "BTC");
        assertEquals("2000000000000", btc.getString("hsThreshold"));
        assertEquals("0", btc.getString("workerOfflineSwicher"));
        assertEquals(120, btc.getIntValue("timeInterval"));
        // the other fields stay as they were
        assertEquals(20, btc.getIntValue("workerNumThreshold"));

        ((TabLayout) settings.findViewById(R.id.alarm_settings_tab)).getTabAt(1).select();
        settle();
        assertTrue(texts(settings).toString(), texts(settings).containsAll(List.of("Every 60 minutes", "1 contacts")));
        assertFalse(((SingleSwitchLayout) settings.findViewById(R.id.alarm_settings_num_layout)).getSwitchView().isChecked());
    }

    @Test
    public void thresholdsAboveTheCurrentValuesAreHeldBack() {
        Activity settings = alarmSettings("minerone");
        // Both values are above the current ones (99 workers, 900 in the current unit), so the
        // screen shows its two tips.
        enter(input(settings, R.id.alarm_worker_layout), "99");
        enter(input(settings, R.id.alarm_unit_layout), "900");
        settle();

        assertEquals(View.VISIBLE, settings.findViewById(R.id.alarm_settings_miner_tips).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.alarm_settings_power_tips).getVisibility());
        JSONObject btc = stored("alarms", "minerone", "BTC");
        // The server still holds the seeded 20 and 2000000000000000, so neither value was sent.
        assertEquals(20, btc.getIntValue("workerNumThreshold"));
        assertEquals("2000000000000000", btc.getString("hsThreshold"));
    }

    @Test
    public void clearedHashrateThresholdIsSentAsZero() {
        Activity settings = alarmSettings("minerone");
        // The field is emptied; the stored value is compared by signum, so zero at any scale (0,
        // 0.00) passes.
        enter(input(settings, R.id.alarm_unit_layout), "");
        settle();

        assertEquals(0, new BigDecimal(stored("alarms", "minerone", "BTC").getString("hsThreshold")).signum());
    }

    @Test
    public void contactEditedAndDeletedFromItsRowMenu() {
        Activity settings = alarmSettings("minerone");
        settings.findViewById(R.id.alarm_settings_contact).performClick();
        ActivityController<? extends Activity> contacts = next();

        // The first Edit found belongs to the first row, whose form opens prefilled with that
        // contact.
        tap(contacts.get(), "Edit");
        Activity edit = next().get();
        EditText name = edit.findViewById(R.id.alarm_name_layout).findViewById(R.id.value);
        assertEquals("Alice", name.getText().toString());
        assertEquals("alice@example.com", ((EditText) edit.findViewById(R.id.alarm_phone_layout).findViewById(R.id.value)).getText().toString());
        name.setText("Alice Liddell");
        edit.findViewById(R.id.save_tv).performClick();
        settle();
        Screens.back(contacts);
        assertTrue(texts(contacts.get()).contains("Alice Liddell"));
        // The first stored contact of the sub-account for BTC is now the renamed one.
        assertEquals("Alice Liddell", stored("contacts", "minerone", "BTC").getString("name"));

        tap(contacts.get(), "Delete");
        Screens.confirm(contacts.get());
        assertFalse(texts(contacts.get()).contains("Alice Liddell"));
        // With the first contact deleted, the next stored contact moves up to first.
        assertEquals("Bob", stored("contacts", "minerone", "BTC").getString("name"));
    }

    @Test
    public void contactLimitAndBadAddressStopTheAdd() {
        Activity settings = alarmSettings("minerone");
        settings.findViewById(R.id.alarm_settings_contact).performClick();
        ActivityController<? extends Activity> contacts = next();
        contacts.get().findViewById(R.id.contact_add_layout).performClick();
        Activity edit = next().get();
        ((EditText) edit.findViewById(R.id.alarm_name_layout).findViewById(R.id.value)).setText("Dan");
        ((EditText) edit.findViewById(R.id.alarm_phone_layout).findViewById(R.id.value)).setText("dan-at-example");
        // An address with no @ fails validation: a toast appears and the edit screen stays open.
        edit.findViewById(R.id.save_tv).performClick();
        settle();
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // Three copies of a stored contact, each with its own registerId (r3000 to r3002), are
        // added straight to the server's data under its lock. The list reaches the cap without
        // going through the form.
        synchronized (server.state()) {
            for (int i = 0; i < 3; i++) {
                JSONObject contact = (JSONObject) stored("contacts", "minerone", "BTC").clone();
                contact.put("registerId", "r300" + i);
                server.state().data().getJSONArray("contacts").add(contact);
            }
        }
        // Going back reloads the contact list, so the app sees the new count.
        Screens.back(contacts);
        contacts.get().findViewById(R.id.contact_add_layout).performClick();
        settle();
        assertEquals("You can add up to 5 contacts", ShadowToast.getTextOfLatestToast());
        // Once the limit is reached, the add button starts no activity.
        assertEquals(null, next());
    }

    @Test
    public void messagesReadAllDeletedOneAndCleared() {
        home.findViewById(R.id.message_center_ll).performClick();
        ActivityController<? extends Activity> center = next();
        tap(center.get(), "Alarm messages");
        Activity list = next().get();

        // read_tv marks every message in this list read at once.
        list.findViewById(R.id.read_tv).performClick();
        settle();
        RecyclerView rows = list.findViewById(R.id.message_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.INVISIBLE, rows.getChildAt(i).findViewById(R.id.imageView2).getVisibility());
        }
        assertEquals(0, messages("11", false));

        // Counted just before the delete, so the check does not depend on how many messages of the
        // type were seeded.
        int before = messages("11", true);
        // del_bt on the first row removes that one message only.
        rows.getChildAt(0).findViewById(R.id.del_bt).performClick();
        settle();
        assertFalse(texts(list).contains("minerone BTC: 3 workers offline (rig008, rig014, rig023)"));
        assertEquals(before - 1, messages("11", true));

        list.findViewById(R.id.clear_all).performClick();
        Screens.confirm(list);
        assertEquals(0, messages("11", true));
        // Messages of type 12 survive the clear, so clear_all is limited to this list's type.
        assertTrue(messages("12", true) > 0);

        Screens.back(center);
        assertTrue(texts(center.get()).contains("No messages"));
    }

    /** The account's messages of a type: all of them, or the unread ones. */
    private int messages(String type, boolean all) {
        synchronized (server.state()) {
            int n = 0;
            for (Object each : server.state().data().getJSONArray("messages")) {
                JSONObject message = (JSONObject) each;
                if ("10001".equals(message.getString("uid")) && type.equals(message.getString("type"))
                        && (all || !message.getBooleanValue("read"))) {
                    n++;
                }
            }
            return n;
        }
    }

    @Test
    public void announcementsReadOneAndAll() {
        home.findViewById(R.id.message_center_ll).performClick();
        ActivityController<? extends Activity> center = next();
        tap(center.get(), "Announcements");
        Activity announcements = next().get();

        tap(announcements, "BTC pool fee promotion extended to July");
        // Taking the intent consumes it, so the web page is never launched; its class and web_url
        // extra are checked instead.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.evrelin.antpool.feature.web.WebActivity", web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url").endsWith("/announcement/a113.html"));
        // Opening one announcement records its id as read on the server.
        assertTrue(readAnnouncements().contains("a113"));

        // announcement_iv marks all 13 announcements read.
        announcements.findViewById(R.id.announcement_iv).performClick();
        settle();
        assertEquals(13, readAnnouncements().size());
        RecyclerView rows = announcements.findViewById(R.id.announcement_list_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.INVISIBLE, rows.getChildAt(i).findViewById(R.id.read_tag_iv).getVisibility());
        }

        Screens.back(center);
        RecyclerView categories = center.get().findViewById(R.id.list_rv);
        // Back in the message center, the first category row's marker is INVISIBLE once everything
        // is read.
        assertEquals(View.INVISIBLE, categories.getChildAt(0).findViewById(R.id.message_tip_iv).getVisibility());
    }

    private List<Object> readAnnouncements() {
        synchronized (server.state()) {
            // Returns the id list from the entry whose uid is 10001, or an empty list when there
            // is no such entry.
            for (Object each : server.state().data().getJSONArray("announcementReads")) {
                if ("10001".equals(((JSONObject) each).getString("uid"))) {
                    return ((JSONObject) each).getJSONArray("ids");
                }
            }
            return Collections.emptyList();
        }
    }
}
