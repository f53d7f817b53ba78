/*
 * Creates or wraps the binding for the dialog_income_cointype_select_layout layout, exposing only
 * the root. The four-argument and two-argument inflate methods call inflateInternal with that
 * layout id. The shorter ones forward to them with DataBindingUtil's default component. bind
 * attaches a binding to a view that was already inflated. The constructor passes straight through
 * to ViewDataBinding, since there are no view fields to fill.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Binding of dialog_income_cointype_select_layout (the coin type drop-down). Its popup finds the views by id itself,
 * so the binding exposes only the root.
 */
public abstract class DialogIncomeCointypeSelectLayoutBinding extends ViewDataBinding {

    /**
     * The subclass passes zero, as nothing here is observed.
     */
    protected DialogIncomeCointypeSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogIncomeCointypeSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeCointypeSelectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether root becomes the parent or only provides layout params.
        return ViewDataBinding.<DialogIncomeCointypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_income_cointype_select_layout, root, attachToRoot, component);
    }
    public static DialogIncomeCointypeSelectLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeCointypeSelectLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and false, the tree comes back detached.
        return ViewDataBinding.<DialogIncomeCointypeSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_income_cointype_select_layout, null, false, component);
    }
    public static DialogIncomeCointypeSelectLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeCointypeSelectLayoutBinding bind(View view, Object component) {
        // The view must be the root of a dialog_income_cointype_select_layout layout.
        return (DialogIncomeCointypeSelectLayoutBinding)bind(component, view, R.layout.dialog_income_cointype_select_layout);
    }
}
