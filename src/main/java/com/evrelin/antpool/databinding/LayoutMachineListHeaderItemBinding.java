/*
 * Stores the head's view references, passed in by a subclass, and the nested binding of its
 * included column head. listHead is registered with setContainedBinding right after it is
 * assigned, so the head's rebinds go through this binding. The static factories pass
 * R.layout.layout_machine_list_header_item to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Head of the machine list on the pool home: links to the full list and the calculator,
 * the electricity fee picker and the included column head.
 */
public abstract class LayoutMachineListHeaderItemBinding extends ViewDataBinding {
    public final android.widget.TextView calculatorTv;
    /**
     * This is a binding, not a view, and it owns the views of the included
     * pool_list_machine_show_item_head.
     */
    public final com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding listHead;
    public final android.widget.TextView machineMoreTv;
    public final android.widget.LinearLayout selectLayout;
    public final android.widget.TextView selectValueTv;

    /**
     * The parameters are in name order, not slot order, so the subclass must pass each view under
     * the matching name.
     */
    protected LayoutMachineListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView calculatorTv
        , com.evrelin.antpool.databinding.PoolListMachineShowItemHeadBinding listHead
        , android.widget.TextView machineMoreTv
        , android.widget.LinearLayout selectLayout
        , android.widget.TextView selectValueTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calculatorTv = calculatorTv;
        this.listHead = listHead;
        setContainedBinding(this.listHead);
        this.machineMoreTv = machineMoreTv;
        this.selectLayout = selectLayout;
        this.selectValueTv = selectValueTv;
    }

    /**
     * With attachToRoot true the head is added to root. With false, root is only used for layout
     * parameters.
     */
    public static LayoutMachineListHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMachineListHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutMachineListHeaderItemBinding>inflateInternal(inflater, R.layout.layout_machine_list_header_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters on the head's root element are dropped.
     */
    public static LayoutMachineListHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMachineListHeaderItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutMachineListHeaderItemBinding>inflateInternal(inflater, R.layout.layout_machine_list_header_item, null, false, component);
    }
    public static LayoutMachineListHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMachineListHeaderItemBinding bind(View view, Object component) {
        // The view must be the root of a layout_machine_list_header_item layout.
        return (LayoutMachineListHeaderItemBinding)bind(component, view, R.layout.layout_machine_list_header_item);
    }
}
