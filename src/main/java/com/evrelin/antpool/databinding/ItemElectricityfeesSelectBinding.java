/*
 * Binding for item_electricityfees_select, the selectable row layout shared by several pickers. It
 * exposes the name TextView, the selection ImageView and the root RelativeLayout, so adapters can
 * set text, visibility and background directly. The short inflate and bind overloads use the
 * default component and delegate to the deprecated ones, which go through ViewDataBinding with
 * this layout's id.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Row of the electricity fee, machine type and machine model pickers: the name, the
 * selected mark and the row layout whose background marks the selection.
 */
public abstract class ItemElectricityfeesSelectBinding extends ViewDataBinding {
    /**
     * Set from slot 1 of the mapped views, the view with id coin_type_name.
     */
    public final android.widget.TextView coinTypeName;
    /**
     * The root view, slot 0 of the mapped array.
     */
    public final android.widget.RelativeLayout itemLayout;
    /**
     * Set from slot 2, the view with id select_iv.
     */
    public final android.widget.ImageView selectIv;

    /**
     * The subclass passes zero observed fields and the three views in this order: name, root,
     * mark.
     */
    protected ItemElectricityfeesSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coinTypeName
        , android.widget.RelativeLayout itemLayout
        , android.widget.ImageView selectIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTypeName = coinTypeName;
        this.itemLayout = itemLayout;
        this.selectIv = selectIv;
    }

    public static ItemElectricityfeesSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemElectricityfeesSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only lends layout params; the new row is not added to
        // it.
        return ViewDataBinding.<ItemElectricityfeesSelectBinding>inflateInternal(inflater, R.layout.item_electricityfees_select, root, attachToRoot, component);
    }
    public static ItemElectricityfeesSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemElectricityfeesSelectBinding inflate(LayoutInflater inflater, Object component) {
        // Returns a row with no parent, ready for an adapter to place.
        return ViewDataBinding.<ItemElectricityfeesSelectBinding>inflateInternal(inflater, R.layout.item_electricityfees_select, null, false, component);
    }
    public static ItemElectricityfeesSelectBinding bind(View view) {
        // Delegates with the default component to the deprecated bind overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemElectricityfeesSelectBinding bind(View view, Object component) {
        // The view must be the root of a item_electricityfees_select layout.
        return (ItemElectricityfeesSelectBinding)bind(component, view, R.layout.item_electricityfees_select);
    }
}
