/*
 * Exposes the RecyclerView listRv of the fragment_show_account layout, together with the static
 * ways to create this binding. The inflate overloads end in inflateInternal with that layout id,
 * and the bind overloads end in ViewDataBinding.bind with the same id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentShowAccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listRv;
    /**
     * Receives the list view already located by the subclass; _localFieldCount is the number of
     * observable slots that subclass uses.
     */
    protected FragmentShowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRv = listRv;
    }
    @NonNull
    public static FragmentShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<com.evrelin.antpool.databinding.FragmentShowAccountBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShowAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<com.evrelin.antpool.databinding.FragmentShowAccountBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_account, null, false, component);
    }
    @NonNull
    public static FragmentShowAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_show_account.
        return (FragmentShowAccountBinding)bind(component, view, com.evrelin.antpool.R.layout.fragment_show_account);
    }
}
