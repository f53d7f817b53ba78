/*
 * Makes smooth scrolls to a position finish with that item's top aligned to the list's top edge,
 * whichever direction the list moves.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * Smooth scroller that stops with the target item at the top of the list.
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {
    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
