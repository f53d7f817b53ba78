/*
 * Declares the binding for the income receive list layout. It exposes the refresh layout and the
 * RecyclerView and holds two raw List variables, the full list and the extra list, whose setters a
 * subclass must implement. The static inflate and bind methods either inflate
 * fragment_stutterer_show_income_recv_list or attach to a view already inflated from it, using the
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

public abstract class FragmentStuttererShowIncomeRecvListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout childRefreshLayout;
    @NonNull
    public final RecyclerView listRv;
    /**
     * Raw List with no element type; getIncomeList returns the last value the subclass setter
     * stored, possibly null.
     */
    @Bindable
    protected List mIncomeList;
    @Bindable
    protected List mIncomeMoreList;
    protected FragmentStuttererShowIncomeRecvListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout childRefreshLayout, RecyclerView listRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views come from the array the subclass builds with mapBindings and stay fixed for
        // the life of the binding.
        this.childRefreshLayout = childRefreshLayout;
        this.listRv = listRv;
    }
    public abstract void setIncomeList(@Nullable List mIncomeList);
    @Nullable
    public List getIncomeList() {
        return mIncomeList;
    }
    public abstract void setIncomeMoreList(@Nullable List mIncomeMoreList);
    @Nullable
    public List getIncomeMoreList() {
        return mIncomeMoreList;
    }
    @NonNull
    public static FragmentStuttererShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated layout is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererShowIncomeRecvListBinding>inflateInternal(inflater, R.layout.fragment_stutterer_show_income_recv_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStuttererShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not resolved and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererShowIncomeRecvListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererShowIncomeRecvListBinding>inflateInternal(inflater, R.layout.fragment_stutterer_show_income_recv_list, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentStuttererShowIncomeRecvListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStuttererShowIncomeRecvListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStuttererShowIncomeRecvListBinding)bind(component, view, R.layout.fragment_stutterer_show_income_recv_list);
    }
}
