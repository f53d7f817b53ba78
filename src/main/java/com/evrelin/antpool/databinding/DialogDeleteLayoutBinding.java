/*
 * Gives typed access to the views of the dialog_delete_layout resource: title and content text,
 * cancel and confirm text views, the row holding the buttons, and a divider. An instance comes
 * from inflating the layout with an inflate overload or from wrapping an already inflated view
 * with bind. In both cases the Android data binding library creates the concrete subclass and
 * passes the located views into the protected constructor. The overloads without a component
 * argument read DataBindingUtil's default component and hand it to the deprecated overloads that
 * take one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogDeleteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the views the subclass has found; being final, each reference is set exactly once,
     * here.
     */
    protected DialogDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLayout, View divider, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, so the caller still adds the
        // returned view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout params until it is
        // added to a container.
        return (DialogDeleteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_layout, null, false, component);
    }

    @NonNull
    public static DialogDeleteLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build, and the cast relies on it
        // mapping to a subclass of this type.
        return (DialogDeleteLayoutBinding) bind(component, view, R.layout.dialog_delete_layout);
    }
}
