/*
 * Gives typed access to the views of the dialog_electricity_select_layout resource: a root
 * LinearLayout, a NestedScrollView inside it and a RecyclerView. Callers obtain an instance either
 * by inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. The Android data binding library handles both paths, creating the concrete subclass and
 * passing the located views to the protected constructor. The overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrelin.antpool.R;

public abstract class DialogElectricitySelectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView coinTypeSelectRv;
    @NonNull
    public final LinearLayout dialogRootView;
    @NonNull
    public final NestedScrollView rootScroll;

    /**
     * Stores the three views found by the subclass. Unlike the other fields, dialogRootView is the
     * layout's root itself, so it is the same view the binding reports as its root.
     */
    protected DialogElectricitySelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView coinTypeSelectRv, LinearLayout dialogRootView, NestedScrollView rootScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTypeSelectRv = coinTypeSelectRv;
        this.dialogRootView = dialogRootView;
        this.rootScroll = rootScroll;
    }

    @NonNull
    public static DialogElectricitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, so the caller must add the
        // returned view to its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogElectricitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogElectricitySelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_electricity_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogElectricitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogElectricitySelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached, with no parent layout params until it is put into a
        // container.
        return (DialogElectricitySelectLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_electricity_select_layout, null, false, component);
    }

    @NonNull
    public static DialogElectricitySelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogElectricitySelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the view; the cast
        // assumes it is a subclass of this type.
        return (DialogElectricitySelectLayoutBinding) bind(component, view, R.layout.dialog_electricity_select_layout);
    }
}
