/*
 * Holds typed references to the views of the fragment_watch_address layout and offers static
 * factories that either inflate that layout or attach a binding to a view tree that is already
 * inflated. Each overload without a component passes the data binding default component to its
 * counterpart. That counterpart hands the fragment_watch_address layout id to the ViewDataBinding
 * base, which builds the concrete binding. The view fields are final and are set once in the
 * constructor, so callers can read them for the binding's whole lifetime without repeated lookups.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;

import com.evrelin.antpool.R;

public abstract class FragmentWatchAddressBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.evrelin.antpool.ui.widget.ClearEditView addressEt;
    @NonNull
    public final android.support.v7.widget.RecyclerView addressHistoryRv;
    @NonNull
    public final android.widget.FrameLayout addressHistoryRvFl;
    @NonNull
    public final android.widget.TextView goCheckBtn;
    @NonNull
    public final com.lihang.ShadowLayout goCheckBtnSl;
    @NonNull
    public final android.support.constraint.ConstraintLayout watchRootView;
    @NonNull
    public final android.widget.TextView watchTips;

    /**
     * Receives views that were already located in the inflated tree and only stores them;
     * localFieldCount is passed unchanged to the base class.
     */
    protected FragmentWatchAddressBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.evrelin.antpool.ui.widget.ClearEditView addressEt
        , android.support.v7.widget.RecyclerView addressHistoryRv
        , android.widget.FrameLayout addressHistoryRvFl
        , android.widget.TextView goCheckBtn
        , com.lihang.ShadowLayout goCheckBtnSl
        , android.support.constraint.ConstraintLayout watchRootView
        , android.widget.TextView watchTips
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressEt = addressEt;
        this.addressHistoryRv = addressHistoryRv;
        this.addressHistoryRvFl = addressHistoryRvFl;
        this.goCheckBtn = goCheckBtn;
        this.goCheckBtnSl = goCheckBtnSl;
        this.watchRootView = watchRootView;
        this.watchTips = watchTips;
    }
    /**
     * As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
     * uses root for layout parameters.
     */
    public static FragmentWatchAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWatchAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWatchAddressBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watch_address, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root view comes back detached and
     * the caller must add it to a container.
     */
    public static FragmentWatchAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWatchAddressBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWatchAddressBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watch_address, null, false, bindingComponent);
    }
    /**
     * For a view inflated elsewhere; passing the layout id lets the base class find the binding
     * that matches that view.
     */
    public static FragmentWatchAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWatchAddressBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentWatchAddressBinding)bind(bindingComponent, view, R.layout.fragment_watch_address);
    }
}
