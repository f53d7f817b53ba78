/*
 * Holds three text view references of the detail list's column head, passed in by a subclass, and
 * offers static factories. All factories pass R.layout.list_machine_details_show_item_head to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so a binding made here
 * only gives access to the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Column head of the machine model detail list; changeTv and onOffTv switch the
 * profit columns, powOutputTv and onOffTv carry their titles.
 */
public abstract class ListMachineDetailsShowItemHeadBinding extends ViewDataBinding {
    public final android.widget.TextView changeTv;
    public final android.widget.TextView onOffTv;
    public final android.widget.TextView powOutputTv;

    /**
     * The parameters are in name order, and the subclass passes its slots out of order to match
     * them.
     */
    protected ListMachineDetailsShowItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView changeTv
        , android.widget.TextView onOffTv
        , android.widget.TextView powOutputTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTv = changeTv;
        this.onOffTv = onOffTv;
        this.powOutputTv = powOutputTv;
    }

    /**
     * With attachToRoot true the head is added to root. With false, root is only used for layout
     * parameters.
     */
    public static ListMachineDetailsShowItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListMachineDetailsShowItemHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListMachineDetailsShowItemHeadBinding>inflateInternal(inflater, R.layout.list_machine_details_show_item_head, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters on the head's root element are dropped.
     */
    public static ListMachineDetailsShowItemHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListMachineDetailsShowItemHeadBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ListMachineDetailsShowItemHeadBinding>inflateInternal(inflater, R.layout.list_machine_details_show_item_head, null, false, component);
    }
    public static ListMachineDetailsShowItemHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListMachineDetailsShowItemHeadBinding bind(View view, Object component) {
        // The view must be the root of a list_machine_details_show_item_head layout.
        return (ListMachineDetailsShowItemHeadBinding)bind(component, view, R.layout.list_machine_details_show_item_head);
    }
}
