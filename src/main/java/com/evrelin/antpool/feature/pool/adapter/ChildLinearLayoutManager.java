/*
 * Otherwise a plain LinearLayoutManager built from a Context. Only the window-detach callback
 * differs from the parent.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Linear layout manager whose onDetachedFromWindow override is left empty, so the base detach
 * handling never runs when the RecyclerView leaves the window.
 */
public class ChildLinearLayoutManager extends LinearLayoutManager {
    /**
     * Uses the one-argument parent constructor, which gives a vertical layout that is not
     * reversed.
     */
    public ChildLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Intentionally skips the default detach handling.
     */
    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    }

}
