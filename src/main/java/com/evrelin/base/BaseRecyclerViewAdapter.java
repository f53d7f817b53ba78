package com.evrelin.base;

import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;

/**
 * The list adapter that the binding adapters fill: setData replaces the list, setMordData appends
 * a page. Same contract as BaseRecyclerViewAdapterX.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, T> extends BaseRecyclerViewAdapterX<VH, T> {
}
