/*
 * Declares the binding for the miner list layout. It exposes the refresh layout, the RecyclerView
 * and the nested LoadingLayoutEmptyBinding, and holds two raw List variables, the full miner list
 * and the extra list, whose setters a subclass must implement. The static inflate and bind methods
 * inflate fragment_stutterer_show_miner or attach to a view already inflated from it, with the
 * default DataBindingComponent unless one is passed.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentStuttererShowMinerBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout childRefreshLayout;
    @NonNull
    public final LoadingLayoutEmptyBinding empty;
    @NonNull
    public final RecyclerView listRv;
    /**
     * Raw List; getMinerList returns what the subclass setter last stored, possibly null.
     */
    @Bindable
    protected List mMinerList;
    @Bindable
    protected List mMinerMoreList;
    protected FragmentStuttererShowMinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout childRefreshLayout, LoadingLayoutEmptyBinding empty, RecyclerView listRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childRefreshLayout = childRefreshLayout;
        this.empty = empty;
        // Marks this binding as the container of the include, so a rebind that the include
        // requests is run through this binding.
        setContainedBinding(this.empty);
        this.listRv = listRv;
    }
    public abstract void setMinerList(@Nullable List mMinerList);
    @Nullable
    public List getMinerList() {
        return mMinerList;
    }
    public abstract void setMinerMoreList(@Nullable List mMinerMoreList);
    @Nullable
    public List getMinerMoreList() {
        return mMinerMoreList;
    }
    @NonNull
    public static FragmentStuttererShowMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererShowMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererShowMinerBinding>inflateInternal(inflater, R.layout.fragment_stutterer_show_miner, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStuttererShowMinerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters go unresolved and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererShowMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererShowMinerBinding>inflateInternal(inflater, R.layout.fragment_stutterer_show_miner, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentStuttererShowMinerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStuttererShowMinerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStuttererShowMinerBinding)bind(component, view, R.layout.fragment_stutterer_show_miner);
    }
}
