/*
 * Declares the view references and the inflate and bind entry points for the activity_login
 * layout, which binds no variables. A concrete subclass passes the view instances through the
 * protected constructor. The static factories build instances through
 * ViewDataBinding.inflateInternal or bind. They use DataBindingUtil's default component unless a
 * component is given to one of the deprecated overloads.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final SegmentTabLayout loginTab;
    @NonNull
    public final SlidingTabLayout loginTab1;
    @NonNull
    public final ViewPager loginVp;
    @NonNull
    public final TextView resetUrlTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view argument
     * is stored once in a final field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , SegmentTabLayout loginTab
        , SlidingTabLayout loginTab1
        , ViewPager loginVp
        , TextView resetUrlTv
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.loginTab = loginTab;
        this.loginTab1 = loginTab1;
        this.loginVp = loginVp;
        this.resetUrlTv = resetUrlTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_login and casts the result. attachToRoot decides whether the
        // new view is added to root.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one. The layout id selects
        // which binding is built for it.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
