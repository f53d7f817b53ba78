/*
 * Types digits into the view's hidden input and logs the listener's callbacks. The check is that a
 * partial entry reports input, that reaching six digits reports the whole code, and that each
 * digit shows in its own box.
 */
package com.evrelin.antpool.ui.widget.verificationcode;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Typed digits fill the boxes; the sixth hands the whole code to the listener. */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeInputViewTest {

    @Test
    public void completesWithTheTypedCode() {
        VerificationCodeInputView view = new VerificationCodeInputView(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        view.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            public void onComplete(String code) { events.add("complete " + code); }
            public void onInput() { events.add("input"); }
        });
        // Child 1 is the EditText that takes the typing, and child 0 holds the row of digit boxes.
        EditText input = (EditText) view.getChildAt(1);
        input.append("12");
        input.append("3456");

        // Two digits give one input event. Bringing the length to six gives the complete call with
        // all six digits, with no further input event in between.
        assertEquals("[input, complete 123456]", events.toString());
        // The box at index 1 shows the second typed digit.
        assertEquals("2", ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
