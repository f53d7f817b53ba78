/*
 * Abstract RecyclerView adapter that requires subclasses to accept a full replacement list, with
 * an optional hook for appending more items.
 */
package com.evrelin.antpool.common.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapterX<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    abstract public void setData(List<T> data);

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setMordData(List<T> moreData) {

    }

    /**
     * The position doubles as the item id, so an item's id changes whenever items before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
