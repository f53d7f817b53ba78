/*
 * Holder base with a typed child lookup on the item view.
 */
package com.evrelin.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Looks up child views of the item, typed as the caller assigns them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns null when no child has the id. A wrong target type fails with ClassCastException at
     * the caller's assignment.
     */
    protected <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
