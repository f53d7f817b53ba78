/*
 * Watches every global layout of the activity's decor view and compares the visible frame height
 * with the last recorded one. The first layout only records the height. After that, a drop larger
 * than the threshold reports the keyboard shown and a rise reports it hidden, and each report
 * takes the new height as the reference.
 */
package com.evrelin.antpool.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from changes in the visible height of the
 * activity's window.
 */
public class SoftKeyBoardListener {

    /**
     * A height change smaller than this is taken for a bar, not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    /**
     * Visible height at the last reported change; 0 until the first layout pass.
     */
    private int rootViewVisibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Example: 1800 visible, then 1100, is a drop of 700, so keyBoardShow(700) is called.
            // A change of 150 is ignored and the reference stays.
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {

        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
