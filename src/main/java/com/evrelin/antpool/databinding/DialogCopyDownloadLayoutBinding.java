/*
 * Gives typed access to the four text views of the dialog_copy_download_layout resource: title,
 * content, cancel and confirm. Callers either inflate the layout through an inflate overload or
 * wrap an existing view with bind. The Android data binding library handles both, building the
 * concrete subclass and supplying the located views to the protected constructor. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that accept one explicitly.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class DialogCopyDownloadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fixes the four text view references for the life of the binding; the subclass supplies them
     * already located.
     */
    protected DialogCopyDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCopyDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false only gives the new view layout params; attaching
        // it is still the caller's job.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCopyDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCopyDownloadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_download_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCopyDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCopyDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated detached and without parent layout params.
        return (DialogCopyDownloadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_copy_download_layout, null, false, component);
    }

    @NonNull
    public static DialogCopyDownloadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCopyDownloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds; the cast assumes it is a
        // subclass of this type.
        return (DialogCopyDownloadLayoutBinding) bind(component, view, R.layout.dialog_copy_download_layout);
    }
}
