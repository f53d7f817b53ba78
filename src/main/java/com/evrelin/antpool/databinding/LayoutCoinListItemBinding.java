/*
 * Holds the views of the coin list row and the nested binding of its included head, all passed in
 * by a subclass. The constructor registers the head with setContainedBinding, so the head's
 * rebinds go through this binding. The static factories pass R.layout.layout_coin_list_item to
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Coin list row of the pool home: the mainstream/innovation tab bar, the included
 * column head and the pager of the two coin lists.
 */
public abstract class LayoutCoinListItemBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view, and it owns the included head layout's views.
     */
    public final com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding coinListHead;
    public final com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout coinTabLayout;
    public final com.evrelin.antpool.ui.widget.WrapContentHeightViewPager coinVp;

    protected LayoutCoinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.antpool.databinding.PoolListCoinShowItemHeadBinding coinListHead
        , com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout coinTabLayout
        , com.evrelin.antpool.ui.widget.WrapContentHeightViewPager coinVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinListHead = coinListHead;
        // This must come after the assignment, since it passes the field. Without it the head
        // would rebind on its own instead of with this row.
        setContainedBinding(this.coinListHead);
        this.coinTabLayout = coinTabLayout;
        this.coinVp = coinVp;
    }

    /**
     * With attachToRoot true the row is added to root. With false, root is only used for layout
     * parameters.
     */
    public static LayoutCoinListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCoinListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutCoinListItemBinding>inflateInternal(inflater, R.layout.layout_coin_list_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters on the row's root element are dropped.
     */
    public static LayoutCoinListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCoinListItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutCoinListItemBinding>inflateInternal(inflater, R.layout.layout_coin_list_item, null, false, component);
    }
    public static LayoutCoinListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCoinListItemBinding bind(View view, Object component) {
        // The view must be the root of a layout_coin_list_item layout.
        return (LayoutCoinListItemBinding)bind(component, view, R.layout.layout_coin_list_item);
    }
}
