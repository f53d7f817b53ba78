/*
 * Creates or attaches the data binding for the dialog_income_detail_layout layout. The public
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and pass the call to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding, so callers get a
 * typed binding without knowing the layout id.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Binding of dialog_income_detail_layout (the income detail popup). Its popup finds the views by id itself,
 * so the binding exposes only the root.
 */
public abstract class DialogIncomeDetailLayoutBinding extends ViewDataBinding {

    /**
     * Protected, so only the generated subclass can build an instance. _localFieldCount is the
     * number of observed objects, and that subclass passes zero.
     */
    protected DialogIncomeDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogIncomeDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding tied to its root. When
        // attachToRoot is false, root only supplies layout params and the view is not added to it.
        return ViewDataBinding.<DialogIncomeDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_income_detail_layout, root, attachToRoot, component);
    }
    public static DialogIncomeDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeDetailLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // This returns an unattached root view, because no parent is given and attachment is off.
        return ViewDataBinding.<DialogIncomeDetailLayoutBinding>inflateInternal(inflater, R.layout.dialog_income_detail_layout, null, false, component);
    }
    public static DialogIncomeDetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIncomeDetailLayoutBinding bind(View view, Object component) {
        // The view must be the root of a dialog_income_detail_layout layout.
        return (DialogIncomeDetailLayoutBinding)bind(component, view, R.layout.dialog_income_detail_layout);
    }
}
