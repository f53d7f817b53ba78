/*
 * Row holder base class that lets subclasses look up child views of the row.
 */
package com.evrelin.antpool.common.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolderX extends RecyclerView.ViewHolder {

    public BaseViewHolderX(View itemView) {
        super(itemView);
    }

    /**
     * Searches only inside this row's itemView, so subclasses can bind children without touching
     * itemView directly.
     */
    protected View findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
