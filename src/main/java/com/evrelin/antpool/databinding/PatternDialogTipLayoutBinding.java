/*
 * Gives typed access to the views of pattern_dialog_tip_layout: title and content text, a divider,
 * and a button row with cancel and confirm text plus a separating cancelLine view. The inflate
 * overloads create the tree and the binding together, and bind wraps a tree that already exists.
 * Each of them ends in a ViewDataBinding call that uses R.layout.pattern_dialog_tip_layout. The
 * fields are final and set once, so a binding always points at one tree.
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

public abstract class PatternDialogTipLayoutBinding extends ViewDataBinding {
    public final LinearLayout btnLayout;
    public final View cancelLine;
    public final ConstraintLayout dialogRootView;
    public final View divider;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Called by subclasses with the views found in the tree. The Impl passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected PatternDialogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, View cancelLine, ConstraintLayout dialogRootView, View divider,
        TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.cancelLine = cancelLine;
        this.dialogRootView = dialogRootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses a null parent and attachToRoot false, so the returned root is not yet attached
     * anywhere.
     */
    public static PatternDialogTipLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogTipLayoutBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.<PatternDialogTipLayoutBinding>inflateInternal(inflater, R.layout.pattern_dialog_tip_layout, null, false, bindingComponent);
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller still adds
     * the view.
     */
    public static PatternDialogTipLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogTipLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PatternDialogTipLayoutBinding>inflateInternal(inflater, R.layout.pattern_dialog_tip_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Expects a view inflated from pattern_dialog_tip_layout, because the result is cast to this
     * type.
     */
    public static PatternDialogTipLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogTipLayoutBinding bind(View view,
        Object bindingComponent) {
        return (PatternDialogTipLayoutBinding)bind(bindingComponent, view, R.layout.pattern_dialog_tip_layout);
    }
}
