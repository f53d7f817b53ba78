/*
 * A GridLayoutManager that keeps the superclass constructors and empties onDetachedFromWindow.
 * Whatever the superclass would do to its child views when the RecyclerView leaves the window is
 * skipped, so attached rows stay as they are.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ChildGridLayoutManager extends GridLayoutManager {
    /**
     * Form used when the layout manager is named in XML; span count and orientation come from the
     * attribute set.
     */
    public ChildGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ChildGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * The orientation takes the GridLayoutManager constants, and reverseLayout lays items out from
     * the end.
     */
    public ChildGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Intentionally skips the default detach handling.
     */
    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    }

}
