/*
 * Base type for the binding of the fragment_pool layout: it exposes each view of the pool screen,
 * two included head-row bindings and a bindable raw List of items. The constructor stores each
 * view passed in and registers both includes as contained bindings, so their rebinds follow this
 * one. The static inflate and bind overloads all target the fragment_pool resource, and setItems
 * is left abstract for the generated subclass.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Callers reach views through the public final fields and supply data through setItems.
 */
public abstract class FragmentPoolBinding extends ViewDataBinding {
    /**
     * Binding of an included head layout, not a view.
     */
    @NonNull
    public final com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding coinListHeadBar;
    /**
     * Custom RecyclerView subclass from the app's widget package, typed as such so callers can use
     * its own methods without casting.
     */
    @NonNull
    public final com.evrelin.antpool.ui.widget.recycelview.ParentRecyclerView coinParentRv;
    @NonNull
    public final android.widget.LinearLayout coinTabBar;
    @NonNull
    public final com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout coinTabLayoutBar;
    @NonNull
    public final android.view.View coinTabLine;
    @NonNull
    public final android.view.View coinTabLineBar;
    /**
     * Second included head binding, held like coinListHeadBar.
     */
    @NonNull
    public final com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding listHead;
    @NonNull
    public final android.widget.TextView machineCalculatorTv;
    @NonNull
    public final android.widget.TextView machineMoreTv;
    @NonNull
    public final android.widget.LinearLayout machineTabBar;
    @NonNull
    public final android.widget.LinearLayout poolRootView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageButton scrollTopIb;
    @NonNull
    public final android.widget.ImageView searchIv;
    @NonNull
    public final android.widget.ImageView selectArrowIv;
    @NonNull
    public final android.support.constraint.ConstraintLayout selectLayout;
    @NonNull
    public final android.widget.TextView selectNameTv;
    @NonNull
    public final android.widget.TextView selectValueTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager vpBar;
    /**
     * Raw, untyped List: element types are not checked here, so whatever the subclass binds it
     * into must accept them.
     */
    @Bindable
    protected List mItems;

    /**
     * Each argument arrives already cast from the mapped bindings array; _localFieldCount sizes
     * the observer slots that the subclass may register.
     */
    protected FragmentPoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding coinListHeadBar
        , com.evrelin.antpool.ui.widget.recycelview.ParentRecyclerView coinParentRv
        , android.widget.LinearLayout coinTabBar
        , com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout coinTabLayoutBar
        , android.view.View coinTabLine
        , android.view.View coinTabLineBar
        , com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding listHead
        , android.widget.TextView machineCalculatorTv
        , android.widget.TextView machineMoreTv
        , android.widget.LinearLayout machineTabBar
        , android.widget.LinearLayout poolRootView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.ImageButton scrollTopIb
        , android.widget.ImageView searchIv
        , android.widget.ImageView selectArrowIv
        , android.support.constraint.ConstraintLayout selectLayout
        , android.widget.TextView selectNameTv
        , android.widget.TextView selectValueTv
        , android.support.v7.widget.Toolbar toolbar
        , android.support.v4.view.ViewPager vpBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinListHeadBar = coinListHeadBar;
        // Both includes are registered as contained bindings so that they share this binding's
        // lifecycle and rebind handling.
        setContainedBinding(this.coinListHeadBar);
        this.coinParentRv = coinParentRv;
        this.coinTabBar = coinTabBar;
        this.coinTabLayoutBar = coinTabLayoutBar;
        this.coinTabLine = coinTabLine;
        this.coinTabLineBar = coinTabLineBar;
        this.listHead = listHead;
        setContainedBinding(this.listHead);
        this.machineCalculatorTv = machineCalculatorTv;
        this.machineMoreTv = machineMoreTv;
        this.machineTabBar = machineTabBar;
        this.poolRootView = poolRootView;
        this.refreshLayout = refreshLayout;
        this.scrollTopIb = scrollTopIb;
        this.searchIv = searchIv;
        this.selectArrowIv = selectArrowIv;
        this.selectLayout = selectLayout;
        this.selectNameTv = selectNameTv;
        this.selectValueTv = selectValueTv;
        this.toolbar = toolbar;
        this.vpBar = vpBar;
    }
    /**
     * Implementations are expected to store the list and request a rebind.
     */
    public abstract void setItems(@Nullable List items);
    @Nullable
    public List getItems() {
        return mItems;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater semantics.
     */
    @NonNull
    public static FragmentPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPoolBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_pool, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static FragmentPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentPoolBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_pool, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from fragment_pool; the cast fails if the view came from
     * another layout.
     */
    public static FragmentPoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPoolBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_pool);
    }
}
