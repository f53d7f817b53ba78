/*
 * Abstract binding for the machine search popup. It exposes the back icon, cancel text, search
 * input, clear icon and search bar container as final fields, each assigned once in the
 * constructor. It declares no bindable variables, so it only gives typed access to views. Every
 * inflate and bind helper targets machine_search_popup, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

public abstract class MachineSearchPopupBinding extends ViewDataBinding {

    public final android.widget.ImageView backIv;
    public final android.widget.TextView searchCancelTv;
    public final android.widget.EditText searchContentEt;
    public final android.widget.ImageView searchDelIv;
    public final android.widget.LinearLayout searchLl;

    protected MachineSearchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv
        , android.widget.TextView searchCancelTv
        , android.widget.EditText searchContentEt
        , android.widget.ImageView searchDelIv
        , android.widget.LinearLayout searchLl
    ) {
        // _localFieldCount is the number of observable fields the subclass registers; the concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.searchCancelTv = searchCancelTv;
        this.searchContentEt = searchContentEt;
        this.searchDelIv = searchDelIv;
        this.searchLl = searchLl;
    }

    public static MachineSearchPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSearchPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<MachineSearchPopupBinding>inflateInternal(inflater, R.layout.machine_search_popup, root, attachToRoot, component);
    }
    public static MachineSearchPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSearchPopupBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false yields an unattached root view, so no parent
        // layout params are applied during inflation.
        return ViewDataBinding.<MachineSearchPopupBinding>inflateInternal(inflater, R.layout.machine_search_popup, null, false, component);
    }
    public static MachineSearchPopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSearchPopupBinding bind(View view, Object component) {
        // The layout id lets the base class choose which binding class to build for the view.
        return (MachineSearchPopupBinding) bind(component, view, R.layout.machine_search_popup);
    }
}
