/*
 * Gives typed access to the views of the dialog_contact resource: two CardViews and three text
 * views for tips, email and phone. An instance comes either from inflating the layout with one of
 * the inflate overloads or from wrapping an existing view with bind. Each path goes through the
 * Android data binding library, which builds the concrete subclass and passes the found views to
 * the protected constructor. The overloads without a component look up DataBindingUtil's default
 * component and delegate to the deprecated ones that take it directly.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogContactBinding extends ViewDataBinding {
    @NonNull
    public final CardView cancelLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView tips;

    /**
     * Keeps the views the subclass located; both cancelLayout and cardView are CardViews, so the
     * field name is what tells them apart.
     */
    protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cancelLayout, CardView cardView, TextView email, TextView phone, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.cardView = cardView;
        this.email = email;
        this.phone = phone;
        this.tips = tips;
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout params, and the caller must
        // attach the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, root, attachToRoot, component);
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root has no parent layout params until it is placed in a
        // container.
        return (DialogContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact, null, false, component);
    }

    @NonNull
    public static DialogContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose the binding class for the view; the cast
        // expects a DialogContactBinding subclass.
        return (DialogContactBinding) bind(component, view, R.layout.dialog_contact);
    }
}
