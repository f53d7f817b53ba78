/*
 * Holds direct references to eleven views of the watch_address_del_tip_layout dialog, with static
 * ways to inflate or bind that layout as this type. No data variables or setters exist, so any
 * text or listener on these views has to be set through the public final fields. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those call the library's inflateInternal or bind with this layout id and cast the
 * result.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class WatchAddressDelTipLayoutBinding extends android.databinding.ViewDataBinding {
    public final android.widget.LinearLayout btnLayout;
    public final android.widget.LinearLayout coinLl;
    public final android.widget.TextView coinNameTv;
    public final android.widget.TextView coinValueTv;
    public final android.support.constraint.ConstraintLayout dialogRootView;
    public final android.view.View divider;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvContentNameTv;
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is the number of observed objects, and the subclass passes 0. Views are
     * stored in the order received, so the subclass's casts must follow this parameter list
     * exactly. Each field is set once here and never reassigned.
     */
    protected WatchAddressDelTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnLayout
        , android.widget.LinearLayout coinLl
        , android.widget.TextView coinNameTv
        , android.widget.TextView coinValueTv
        , android.support.constraint.ConstraintLayout dialogRootView
        , android.view.View divider
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
        , android.widget.TextView tvContentNameTv
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.coinLl = coinLl;
        this.coinNameTv = coinNameTv;
        this.coinValueTv = coinValueTv;
        this.dialogRootView = dialogRootView;
        this.divider = divider;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvContentNameTv = tvContentNameTv;
        this.tvTitle = tvTitle;
    }
    /**
     * attachToRoot true adds the inflated dialog view to root; false still uses root to resolve
     * layout params without adding it.
     */
    public static WatchAddressDelTipLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchAddressDelTipLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WatchAddressDelTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.watch_address_del_tip_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    public static WatchAddressDelTipLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchAddressDelTipLayoutBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes null and false, so the returned view is detached and the caller decides where it
        // goes.
        return (WatchAddressDelTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.watch_address_del_tip_layout, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout by other means.
     */
    public static WatchAddressDelTipLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WatchAddressDelTipLayoutBinding bind(android.view.View view, Object bindingComponent) {
        return (WatchAddressDelTipLayoutBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.watch_address_del_tip_layout);
    }
}
