/*
 * Declares the RecyclerView listRv of the fragment_show_coin layout and offers static inflate and
 * bind overloads for it. Each overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_show_coin. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentShowCoinBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listRv;
    /**
     * Stores the list view handed in by the subclass; the observable slot count goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentShowCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRv = listRv;
    }
    @NonNull
    public static FragmentShowCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentShowCoinBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_coin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShowCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the returned root view still has to be placed by the
        // caller.
        return ViewDataBinding.<FragmentShowCoinBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_coin, null, false, component);
    }
    @NonNull
    public static FragmentShowCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from fragment_show_coin.
        return (FragmentShowCoinBinding)bind(component, view, com.evrelin.antpool.R.layout.fragment_show_coin);
    }
}
