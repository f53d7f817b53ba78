/*
 * Declares the binding for the user permission layout and exposes its icon, text and toolbar views
 * as final fields. The static inflate and bind methods call ViewDataBinding's inflation or binding
 * with this layout's resource id and cast the result to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.ui.widget.AntToolbar;

public abstract class FragmentUserPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView text1;
    @NonNull
    public final AntToolbar toolbar;
    /**
     * _localFieldCount is the number of observed objects the subclass tracks. The three views are
     * stored exactly as passed.
     */
    protected FragmentUserPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIv
        , TextView text1
        , AntToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.text1 = text1;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentUserPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUserPermissionBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_user_permission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so layout parameters from a parent are not
        // applied to the root view.
        return (FragmentUserPermissionBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_user_permission, null, false, bindingComponent);
    }
    public static FragmentUserPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserPermissionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding the base class produces for this view and layout id, so the view has
        // to come from fragment_user_permission.
        return (FragmentUserPermissionBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_user_permission);
    }
}
