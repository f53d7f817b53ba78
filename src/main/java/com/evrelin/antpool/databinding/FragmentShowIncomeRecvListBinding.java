/*
 * Declares the views and data of the fragment_show_income_recv_list layout: a SmartRefreshLayout,
 * the included empty-state binding, and the RecyclerView listRv. It also holds two bindable raw
 * lists, mIncomeList and mIncomeMoreList, whose setters a subclass must implement; the getters
 * just return the fields, which stay null until set. The static inflate and bind overloads all
 * resolve the same layout id, falling back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentShowIncomeRecvListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout childRefreshLayout;
    /**
     * Binding of the included empty-state layout, not a plain view.
     */
    @NonNull
    public final LoadingLayoutEmptyBinding empty;
    @NonNull
    public final RecyclerView listRv;
    @Bindable
    protected List mIncomeList;
    @Bindable
    protected List mIncomeMoreList;
    protected FragmentShowIncomeRecvListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout childRefreshLayout
        , LoadingLayoutEmptyBinding empty
        , RecyclerView listRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childRefreshLayout = childRefreshLayout;
        this.empty = empty;
        // Registers the included binding as a child, so its pending bindings run together with
        // this binding's.
        setContainedBinding(this.empty);
        this.listRv = listRv;
    }
    /**
     * Implemented by the concrete subclass; getIncomeList only reads the field back.
     */
    public abstract void setIncomeList(@Nullable List incomeList);
    @Nullable
    public List getIncomeList() {
        return mIncomeList;
    }
    /**
     * Also left to the subclass; getIncomeMoreList returns whatever was last stored, or null.
     */
    public abstract void setIncomeMoreList(@Nullable List incomeMoreList);
    @Nullable
    public List getIncomeMoreList() {
        return mIncomeMoreList;
    }
    @NonNull
    public static FragmentShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the view to root only when attachToRoot is true.
        return ViewDataBinding.<com.evrelin.antpool.databinding.FragmentShowIncomeRecvListBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_income_recv_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<com.evrelin.antpool.databinding.FragmentShowIncomeRecvListBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_income_recv_list, null, false, component);
    }
    @NonNull
    public static FragmentShowIncomeRecvListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowIncomeRecvListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_show_income_recv_list.
        return (FragmentShowIncomeRecvListBinding)bind(component, view, com.evrelin.antpool.R.layout.fragment_show_income_recv_list);
    }
}
