/*
 * Adds nothing to RecyclerView. Each constructor passes its arguments straight through, so it
 * measures, scrolls and handles touch exactly as the base class does.
 */
package com.evrelin.antpool.ui.widget.recycelview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The pool page's outer list, whose items hold the coin and machine pagers with their own lists.
 */
public class ParentRecyclerView extends RecyclerView {

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        // defStyle reaches RecyclerView unchanged.
        super(context, attrs, defStyle);
    }
}
