/*
 * Gives typed access to the views of pool_dialog_scan_layout: title and content text, a divider,
 * and a button row holding cancel and confirm text. The inflate overloads create the tree and the
 * binding, and bind attaches a binding to an existing tree. Each path ends in ViewDataBinding
 * using R.layout.pool_dialog_scan_layout. The fields are final and assigned once in the
 * constructor.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class PoolDialogScanLayoutBinding extends ViewDataBinding {
    public final LinearLayout btnLayout;
    public final View divider;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Subclasses pass the located views in the order of these parameters. The Impl passes 0 for
     * _localFieldCount.
     */
    protected PoolDialogScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, View divider, TextView tvCancel, TextView tvConfirm,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The tree is created without a parent and is not attached, so the caller places getRoot()
     * itself.
     */
    public static PoolDialogScanLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogScanLayoutBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.<PoolDialogScanLayoutBinding>inflateInternal(inflater, R.layout.pool_dialog_scan_layout, null, false, bindingComponent);
    }

    /**
     * If attachToRoot is true the tree is added to root; otherwise root only shapes its layout
     * parameters.
     */
    public static PoolDialogScanLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogScanLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PoolDialogScanLayoutBinding>inflateInternal(inflater, R.layout.pool_dialog_scan_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The result is cast to this type, so the view must come from pool_dialog_scan_layout.
     */
    public static PoolDialogScanLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogScanLayoutBinding bind(View view,
        Object bindingComponent) {
        return (PoolDialogScanLayoutBinding)bind(bindingComponent, view, R.layout.pool_dialog_scan_layout);
    }
}
