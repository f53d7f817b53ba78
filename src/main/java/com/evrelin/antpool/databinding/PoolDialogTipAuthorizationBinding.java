/*
 * Gives typed access to the views of pool_dialog_tip_authorization: a title, content text inside a
 * ScrollView, user-agreement and privacy-policy text views, a divider, and a button row with
 * cancel and confirm. The inflate overloads create the tree and the binding together, and bind
 * wraps an existing tree. Every path passes R.layout.pool_dialog_tip_authorization to
 * ViewDataBinding. The fields are final, so each binding stays tied to one tree.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class PoolDialogTipAuthorizationBinding extends ViewDataBinding {
    public final LinearLayout btnLayout;
    public final View divider;
    public final TextView loginPrivacyPolicy;
    public final TextView loginUserAgreement;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final ScrollView tvContentScrollview;
    public final TextView tvTitle;
    /**
     * Subclasses supply the located views in this parameter order. The Impl passes 0 for
     * _localFieldCount because nothing is observed.
     */
    protected PoolDialogTipAuthorizationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnLayout, View divider, TextView loginPrivacyPolicy,
        TextView loginUserAgreement, TextView tvCancel, TextView tvConfirm, TextView tvContent,
        ScrollView tvContentScrollview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.divider = divider;
        this.loginPrivacyPolicy = loginPrivacyPolicy;
        this.loginUserAgreement = loginUserAgreement;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvContentScrollview = tvContentScrollview;
        this.tvTitle = tvTitle;
    }

    /**
     * The tree has a null parent and is not attached, so the caller must add getRoot() to a dialog
     * or container.
     */
    public static PoolDialogTipAuthorizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipAuthorizationBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.<PoolDialogTipAuthorizationBinding>inflateInternal(inflater, R.layout.pool_dialog_tip_authorization, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false, root is only used for layout parameters.
     */
    public static PoolDialogTipAuthorizationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipAuthorizationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PoolDialogTipAuthorizationBinding>inflateInternal(inflater, R.layout.pool_dialog_tip_authorization, root, attachToRoot, bindingComponent);
    }

    /**
     * The cast to this type requires a view inflated from pool_dialog_tip_authorization.
     */
    public static PoolDialogTipAuthorizationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PoolDialogTipAuthorizationBinding bind(View view,
        Object bindingComponent) {
        return (PoolDialogTipAuthorizationBinding)bind(bindingComponent, view, R.layout.pool_dialog_tip_authorization);
    }
}
