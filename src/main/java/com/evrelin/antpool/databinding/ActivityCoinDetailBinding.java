/*
 * Binding base for the coin detail layout: it exposes each view with an id as a final field and
 * offers static inflate and bind factories that go through ViewDataBinding with that layout id. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Holds the views of activity_coin_detail: the toolbar with back, title, tab bar and help,
 * and the pager of the pool page and the machine income page.
 */
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so each field always refers to a view of this one
     * inflated layout.
     */
    public final android.widget.ImageView backIv;
    public final com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout coinDetailTabLayout;
    public final com.evrelin.antpool.ui.widget.NoScrollViewPager coinVp;
    public final android.widget.ImageView helpIv;
    public final android.widget.TextView titleTv;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Only a subclass calls this; the component, root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout coinDetailTabLayout
        , com.evrelin.antpool.ui.widget.NoScrollViewPager coinVp
        , android.widget.ImageView helpIv
        , android.widget.TextView titleTv
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.coinDetailTabLayout = coinDetailTabLayout;
        this.coinVp = coinVp;
        this.helpIv = helpIv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    public static ActivityCoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, which stays null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The root supplies layout params and takes the inflated view only when attachToRoot is
        // true; the binding for that view is returned.
        return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
    }
    public static ActivityCoinDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoinDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and no attaching, so the root view gets no layout params from a parent.
        return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
    }
    public static ActivityCoinDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoinDetailBinding bind(View view, Object component) {
        // The view must be the root of a activity_coin_detail layout.
        return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
    }
}
