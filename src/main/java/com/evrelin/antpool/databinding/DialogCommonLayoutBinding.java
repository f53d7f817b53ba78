/*
 * Gives typed access to the views of the dialog_common_layout resource: a title, content text,
 * cancel and confirm text views, the row holding them, and a divider. A caller gets an instance by
 * inflating the layout with one of the inflate overloads, or by wrapping a view that is already
 * inflated with bind. Both routes go through the Android data binding library, which picks the
 * concrete subclass and hands the located views to the protected constructor. The overloads
 * without a component argument fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads that take one explicitly.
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

public abstract class DialogCommonLayoutBinding extends ViewDataBinding {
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
     * Stores views the subclass has already found in the inflated tree; the fields are final, so
     * each reference stays fixed for the life of the binding.
     */
    protected DialogCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnLayout, View divider, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only supplies layout params when attachToRoot is false, so the caller
        // must still add the returned root view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCommonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view has no parent layout params
        // until something adds it to a container.
        return (DialogCommonLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_layout, null, false, component);
    }

    @NonNull
    public static DialogCommonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view, and the cast
        // assumes that id maps to a subclass of this type.
        return (DialogCommonLayoutBinding) bind(component, view, R.layout.dialog_common_layout);
    }
}
