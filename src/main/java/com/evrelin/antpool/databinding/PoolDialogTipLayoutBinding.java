/*
 * Gives typed access to the views of pool_dialog_tip_layout: a root ConstraintLayout, title and
 * content text, a divider, and a button row holding cancel and confirm text. The inflate overloads
 * create the tree and its binding, and bind wraps a tree that already exists. Each of them reaches
 * ViewDataBinding with R.layout.pool_dialog_tip_layout. The final fields are set once, so the
 * binding always refers to the same views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class PoolDialogTipLayoutBinding extends ViewDataBinding {
    public final LinearLayout btnLayout;
    public final ConstraintLayout dialogRootView;
    public final View divider;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Only subclasses call this, passing the views found in the tree in this parameter order
     * together with the count of observed fields.
     */
    protected PoolDialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, ConstraintLayout dialogRootView, View divider, TextView tvCancel,
        TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.dialogRootView = dialogRootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent or attachment, so the caller must add getRoot() where it should
     * appear.
     */
    public static PoolDialogTipLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipLayoutBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.<PoolDialogTipLayoutBinding>inflateInternal(inflater, R.layout.pool_dialog_tip_layout, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    public static PoolDialogTipLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PoolDialogTipLayoutBinding>inflateInternal(inflater, R.layout.pool_dialog_tip_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The result is cast to this type, so the view must have been inflated from
     * pool_dialog_tip_layout.
     */
    public static PoolDialogTipLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipLayoutBinding bind(View view,
        Object bindingComponent) {
        return (PoolDialogTipLayoutBinding)bind(bindingComponent, view, R.layout.pool_dialog_tip_layout);
    }
}
