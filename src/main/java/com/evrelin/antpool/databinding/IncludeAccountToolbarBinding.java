/*
 * Exposes typed references to fourteen views of the include_account_toolbar layout: two
 * RelativeLayout containers plus the image, text and linear layout views that calling code can
 * show, hide or wire to listeners. The root view itself is not one of these fields. Static inflate
 * and bind overloads mirror each other. The short forms supply the data binding default component
 * to the long forms, and the long forms pass the include_account_toolbar layout id to the
 * ViewDataBinding base, which constructs the concrete binding. Every field is final and set once,
 * so a reference read from the binding stays valid for as long as the binding exists.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;

import com.evrelin.antpool.R;

public abstract class IncludeAccountToolbarBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout accountToolbar;
    @NonNull
    public final android.widget.LinearLayout layoutWatchShowAccount;
    @NonNull
    public final android.widget.ImageView minerSearchIv;
    @NonNull
    public final android.widget.ImageView minerWatchSearchIv;
    @NonNull
    public final android.widget.TextView navAccountNameTv;
    @NonNull
    public final android.widget.ImageView navCoinIv;
    @NonNull
    public final android.widget.LinearLayout navCoinLayout;
    @NonNull
    public final android.widget.ImageView navDownIv;
    @NonNull
    public final android.widget.ImageView navUserSet;
    @NonNull
    public final android.widget.TextView navWatchShowAccountNameTv;
    @NonNull
    public final android.widget.TextView navWatchShowAccountPpsTv;
    @NonNull
    public final android.widget.ImageView navWatchShowBackIv;
    @NonNull
    public final android.widget.ImageView navWatchShowCoinIv;
    @NonNull
    public final android.widget.RelativeLayout observerAccountToolbar;

    /**
     * Parameters arrive in alphabetical field order, not slot order, and several share the same
     * type, so a subclass passing two ImageViews in swapped positions would still compile and
     * would silently wire the wrong views.
     */
    protected IncludeAccountToolbarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.RelativeLayout accountToolbar
        , android.widget.LinearLayout layoutWatchShowAccount
        , android.widget.ImageView minerSearchIv
        , android.widget.ImageView minerWatchSearchIv
        , android.widget.TextView navAccountNameTv
        , android.widget.ImageView navCoinIv
        , android.widget.LinearLayout navCoinLayout
        , android.widget.ImageView navDownIv
        , android.widget.ImageView navUserSet
        , android.widget.TextView navWatchShowAccountNameTv
        , android.widget.TextView navWatchShowAccountPpsTv
        , android.widget.ImageView navWatchShowBackIv
        , android.widget.ImageView navWatchShowCoinIv
        , android.widget.RelativeLayout observerAccountToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountToolbar = accountToolbar;
        this.layoutWatchShowAccount = layoutWatchShowAccount;
        this.minerSearchIv = minerSearchIv;
        this.minerWatchSearchIv = minerWatchSearchIv;
        this.navAccountNameTv = navAccountNameTv;
        this.navCoinIv = navCoinIv;
        this.navCoinLayout = navCoinLayout;
        this.navDownIv = navDownIv;
        this.navUserSet = navUserSet;
        this.navWatchShowAccountNameTv = navWatchShowAccountNameTv;
        this.navWatchShowAccountPpsTv = navWatchShowAccountPpsTv;
        this.navWatchShowBackIv = navWatchShowBackIv;
        this.navWatchShowCoinIv = navWatchShowCoinIv;
        this.observerAccountToolbar = observerAccountToolbar;
    }
    /**
     * attachToRoot true adds the toolbar to root; false only borrows root's layout parameters, as
     * with LayoutInflater.
     */
    public static IncludeAccountToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAccountToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (IncludeAccountToolbarBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_account_toolbar, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned toolbar is detached and carries no parent layout
     * parameters until it is added somewhere.
     */
    public static IncludeAccountToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAccountToolbarBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passing a null root together with attachToRoot false is what makes the result detached.
        return (IncludeAccountToolbarBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_account_toolbar, null, false, bindingComponent);
    }
    /**
     * Use this for a toolbar view already inflated, for example through an include; the layout id
     * lets the base class match the view to this binding.
     */
    public static IncludeAccountToolbarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAccountToolbarBinding bind(android.view.View view, Object bindingComponent) {
        return (IncludeAccountToolbarBinding)bind(bindingComponent, view, R.layout.include_account_toolbar);
    }
}
