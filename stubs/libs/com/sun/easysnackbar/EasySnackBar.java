// Stand-in for com.sun.easysnackbar.EasySnackBar (EasySnackBar, not served here): a snackbar (the
// served design library's BaseTransientBottomBar) showing the given content view, at the top of
// the given view's screen when asked.
package com.sun.easysnackbar;

import android.support.design.snackbar.ContentViewCallback;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class EasySnackBar extends BaseTransientBottomBar<EasySnackBar> {

    private EasySnackBar(ViewGroup parent, View content) {
        super(parent, content, new ContentViewCallback() {
            @Override
            public void animateContentIn(int delay, int duration) {
            }

            @Override
            public void animateContentOut(int delay, int duration) {
            }
        });
    }

    /** Inflates layoutId as a snackbar's content for the screen that holds view. */
    public static View convertToContentView(View view, int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, findSuitableParent(view), false);
    }

    public static EasySnackBar make(View view, View contentView, int duration, boolean top) {
        EasySnackBar snackBar = new EasySnackBar(findSuitableParent(view), contentView);
        snackBar.setDuration(duration);
        View snackBarView = snackBar.getView();
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.setBackgroundColor(0);
        if (top) {
            ViewGroup.LayoutParams params = snackBarView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
            } else if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
            }
        }
        return snackBar;
    }

    // The nearest CoordinatorLayout up from view, else the screen's content frame.
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) return (ViewGroup) current;
            if (current instanceof FrameLayout && current.getId() == android.R.id.content) return (ViewGroup) current;
            if (current instanceof FrameLayout) fallback = (ViewGroup) current;
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return fallback;
    }
}
