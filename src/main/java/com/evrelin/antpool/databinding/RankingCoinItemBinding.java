/*
 * Typed handle for ranking_coin_item. It exposes the single TextView bt and the bindable mItem
 * string. The static inflate and bind factories build the concrete subclass through
 * ViewDataBinding. The overloads without a component only add DataBindingUtil's default component
 * before delegating to the deprecated forms that take one explicitly.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * One coin button of the hash-rate ranking's coin picker; its variable is the coin name.
 */
public abstract class RankingCoinItemBinding extends ViewDataBinding {
    public final android.widget.TextView bt;
    /**
     * Written by the subclass's setItem, which also schedules the rebind that copies the string
     * into bt.
     */
    @Bindable
    protected java.lang.String mItem;

    protected RankingCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bt
    ) {
        // _localFieldCount sets how many observable fields the subclass may register; the base
        // class sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bt = bt;
    }

    public abstract void setItem(java.lang.String Item);

    public java.lang.String getItem() {
        return mItem;
    }

    public static RankingCoinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingCoinItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated button is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<RankingCoinItemBinding>inflateInternal(inflater, R.layout.ranking_coin_item, root, attachToRoot, component);
    }
    public static RankingCoinItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingCoinItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the layout params declared on the root in XML are not applied
        // until the view is added somewhere.
        return ViewDataBinding.<RankingCoinItemBinding>inflateInternal(inflater, R.layout.ranking_coin_item, null, false, component);
    }
    public static RankingCoinItemBinding bind(View view) {
        // Falls back to the default component set through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingCoinItemBinding bind(View view, Object component) {
        // The view must be the root of a ranking_coin_item layout.
        return (RankingCoinItemBinding)bind(component, view, R.layout.ranking_coin_item);
    }
}
