/*
 * Tests the feedback screen reached from the settings tab against a local PoolServer. They check
 * that a send carries the account's email and the issue text and then closes the screen. They also
 * check that an invalid form keeps the send button disabled and, even when tapped, sends nothing.
 * `open` walks home → settings → feedback, and `feedbacks` reads what the server stored.
 */
package com.evrelin.antpool.feature.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.SettingsFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import poolserver.PoolServer;

/** Feedback, opened from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * A fresh server per test, stopped in tearDown, so stored feedback never leaks between tests.
     */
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
    public void feedbackIsSentWithTheAccountsEmail() {
        // With a signed-in account, the email field starts filled with that account's email.
        FeedBackActivity feedback = open("miner@example.com");
        EditText email = feedback.findViewById(R.id.feedback_email);
        assertEquals("miner@example.com", email.getText().toString());
        ((EditText) feedback.findViewById(R.id.feedback_issue)).setText("Rig 8 drops off every night");
        View send = feedback.findViewById(R.id.save_tv);
        assertTrue(send.isEnabled());

        send.performClick();
        // The screen finishing is the sign that the send went through.
        assertTrue(AppTestSupport.waitUntil(feedback::isFinishing));
        // The newest entry in the server's stored list is taken to be this test's send.
        JSONObject sent = (JSONObject) feedbacks().get(feedbacks().size() - 1);
        assertEquals("miner@example.com", sent.getString("email"));
        assertEquals("Rig 8 drops off every night", sent.getString("content"));
        // The send also carries the signed-in account's uid.
        assertEquals("10001", sent.getString("uid"));
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrInvalidFeedbackIsRefusedBeforeItIsSent() {
        FeedBackActivity feedback = open(null);
        // Counted first, so the final check only concerns sends made by this test.
        int before = feedbacks().size();
        EditText email = feedback.findViewById(R.id.feedback_email);
        EditText issue = feedback.findViewById(R.id.feedback_issue);
        View send = feedback.findViewById(R.id.save_tv);
        assertEquals("", email.getText().toString());
        assertFalse(send.isEnabled());

        // An email with no dot after the @ keeps send disabled, even with an issue typed.
        email.setText("someone@example");
        issue.setText("The chart is empty");
        assertFalse(send.isEnabled());
        email.setText("someone@example.com");
        assertTrue(send.isEnabled());
        issue.setText("");
        assertFalse(send.isEnabled());

        // The send button's own check, for a tap that still reaches it.
        send.performClick();
        AppTestSupport.settle(500);
        assertEquals("Please enter your email and describe the issue", ShadowToast.getTextOfLatestToast());
        assertEquals(before, feedbacks().size());
        // Checks the request log as well as the stored list: the feedback endpoint must never have
        // been called.
        assertFalse(server.state().requests().toString().contains("/auth/v3/feedback"));
        assertFalse(feedback.isFinishing());
    }

    private FeedBackActivity open(String account) {
        // A null account opens home signed out, so the email field starts empty.
        HomeActivity home = SettingsFlow.startHome(server, account);
        SettingsFlow.settingsTab(home).getView().findViewById(R.id.feedback_ll).performClick();
        return (FeedBackActivity) SettingsFlow.next();
    }

    private JSONArray feedbacks() {
        // Reads under the server state's lock, since the server writes it from its own threads; a
        // missing "feedback" key yields an empty array.
        synchronized (server.state()) {
            JSONArray list = server.state().data().getJSONArray("feedback");
            return list == null ? new JSONArray() : list;
        }
    }
}
