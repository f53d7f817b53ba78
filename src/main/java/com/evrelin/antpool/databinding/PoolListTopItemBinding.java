/*
 * Holds the views at the top of pool_list_top_item in public final fields. The constructor, open
 * only to subclasses, sets these fields once. Callers get a binding either by inflating that
 * layout, under a parent or alone, or by binding a view already inflated from it. The short forms
 * add DataBindingUtil's default component and defer to the long forms, which pass the layout id to
 * ViewDataBinding's helpers.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Top of the pool home: the banner, the notice line and the feature grid.
 */
public abstract class PoolListTopItemBinding extends ViewDataBinding {
    public final com.evrelin.widget.banner.Banner banner;
    public final android.support.v7.widget.RecyclerView featureRv;
    public final com.sunfusheng.marqueeview.MarqueeView marqueeView;
    public final android.widget.ImageView noticeIv;

    /**
     * A subclass must pass the views in this parameter order; unlike the page bindings, nothing
     * here marks them non-null.
     */
    protected PoolListTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.widget.banner.Banner banner
        , android.support.v7.widget.RecyclerView featureRv
        , com.sunfusheng.marqueeview.MarqueeView marqueeView
        , android.widget.ImageView noticeIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.featureRv = featureRv;
        this.marqueeView = marqueeView;
        this.noticeIv = noticeIv;
    }

    public static PoolListTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolListTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return ViewDataBinding.<PoolListTopItemBinding>inflateInternal(inflater, R.layout.pool_list_top_item, root, attachToRoot, component);
    }
    public static PoolListTopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolListTopItemBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false return a view attached to nothing.
        return ViewDataBinding.<PoolListTopItemBinding>inflateInternal(inflater, R.layout.pool_list_top_item, null, false, component);
    }
    public static PoolListTopItemBinding bind(View view) {
        // Uses DataBindingUtil's default component, as the inflate short forms do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolListTopItemBinding bind(View view, Object component) {
        // The view must be the root of a pool_list_top_item layout.
        return (PoolListTopItemBinding)bind(component, view, R.layout.pool_list_top_item);
    }
}
