/*
 * Gives typed access to the views of the pattern_dialog_login_layout resource: a password field
 * inside a frame, title and content text, and cancel and confirm buttons in a button row. The
 * static inflate overloads create the view tree and its binding together, and bind wraps a tree
 * that already exists. Every path ends in a ViewDataBinding call with
 * R.layout.pattern_dialog_login_layout. The fields are final and set once, so a binding always
 * refers to the single tree it was made for.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.PasswordEditText;

public abstract class PatternDialogLoginLayoutBinding extends ViewDataBinding {
    public final LinearLayout btnLayout;
    public final ConstraintLayout dialogRootView;
    public final View divider;
    public final PasswordEditText pwdEt;
    public final FrameLayout pwdFl;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    /**
     * Only subclasses call this, passing each view found in the inflated tree.
     * PatternDialogLoginLayoutBindingImpl passes 0 for _localFieldCount because it observes no
     * fields.
     */
    protected PatternDialogLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnLayout, ConstraintLayout dialogRootView, View divider,
        PasswordEditText pwdEt, FrameLayout pwdFl, TextView tvCancel,
        TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.dialogRootView = dialogRootView;
        this.divider = divider;
        this.pwdEt = pwdEt;
        this.pwdFl = pwdFl;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The tree has no parent and attachToRoot is false, so the caller must put binding.getRoot()
     * into a dialog or container itself.
     */
    public static PatternDialogLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogLoginLayoutBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.<PatternDialogLoginLayoutBinding>inflateInternal(inflater, R.layout.pattern_dialog_login_layout, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static PatternDialogLoginLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogLoginLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PatternDialogLoginLayoutBinding>inflateInternal(inflater, R.layout.pattern_dialog_login_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from pattern_dialog_login_layout.
     */
    public static PatternDialogLoginLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PatternDialogLoginLayoutBinding bind(View view,
        Object bindingComponent) {
        return (PatternDialogLoginLayoutBinding)bind(bindingComponent, view, R.layout.pattern_dialog_login_layout);
    }
}
