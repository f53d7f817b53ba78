/*
 * Stores four view references of a feature grid cell, passed in by a subclass, and offers static
 * factories for R.layout.list_pool_feature_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so the binding only
 * exposes the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Cell of the pool home's feature grid: icon, name and the activity badge.
 */
public abstract class ListPoolFeatureItemBinding extends ViewDataBinding {
    public final android.widget.ImageView activityIv;
    public final android.widget.ImageView icon;
    /**
     * itemFl is the layout's root view, not a child of it.
     */
    public final android.widget.FrameLayout itemFl;
    public final android.widget.TextView nameTv;

    protected ListPoolFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView activityIv
        , android.widget.ImageView icon
        , android.widget.FrameLayout itemFl
        , android.widget.TextView nameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIv = activityIv;
        this.icon = icon;
        this.itemFl = itemFl;
        this.nameTv = nameTv;
    }

    /**
     * With attachToRoot true the cell is added to root. With false, root is only used for layout
     * parameters.
     */
    public static ListPoolFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListPoolFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListPoolFeatureItemBinding>inflateInternal(inflater, R.layout.list_pool_feature_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters on the cell's root element are dropped.
     */
    public static ListPoolFeatureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListPoolFeatureItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ListPoolFeatureItemBinding>inflateInternal(inflater, R.layout.list_pool_feature_item, null, false, component);
    }
    public static ListPoolFeatureItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListPoolFeatureItemBinding bind(View view, Object component) {
        // The view must be the root of a list_pool_feature_item layout.
        return (ListPoolFeatureItemBinding)bind(component, view, R.layout.list_pool_feature_item);
    }
}
