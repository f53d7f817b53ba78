/*
 * Static helpers around InputMethodManager, plus a test of whether a touch lies outside the
 * focused EditText, which a screen can use to decide when to hide the keyboard. setListener hands
 * off to SoftKeyBoardListener.
 */
package com.evrelin.antpool.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard; its open/close listener is SoftKeyBoardListener's.
 */
public class KeyboardUtil {

    public static void showSystemKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view generally has to hold focus for the keyboard to appear.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSystemKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies the token this needs.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    public static boolean isShouldHideKeyboard(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = new int[2];
            // Bounds are taken in window coordinates, so the event's x and y must be in window
            // coordinates too, and edges count as inside. Example: for a 200 × 60 field at (40,
            // 300), a touch at (250, 320) gives 250 > 240, so the result is true.
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            return event.getX() < left || event.getX() > left + view.getWidth()
                    || event.getY() < top || event.getY() > top + view.getHeight();
        }
        // Any other view, including null, gives false.
        return false;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener.setListener(activity, listener);
    }

    /**
     * Lets callers name the listener type through KeyboardUtil; it adds no methods.
     */
    public interface OnSoftKeyBoardChangeListener extends SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    }
}
