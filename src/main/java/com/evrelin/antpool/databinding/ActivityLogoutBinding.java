/*
 * Abstract data-binding type for the logout screen, holding non-null references to the views of
 * the activity_logout layout and one bindable LoginBean. Every static inflate and bind method
 * delegates to the data-binding library with that layout id and casts its result. setData is left
 * to the generated subclass, which copies the bean's email and phone into emailTv and phoneTv.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class ActivityLogoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Not observed: changes inside the bean reach the views only when setData is called again.
     */
    @Bindable
    protected com.evrelin.antpool.feature.login.bean.LoginBean mData;
    @NonNull
    public final ImageView backIv;
    /**
     * Several of these are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View emailBottomLine;
    @NonNull
    public final TextView emailLabelTv;
    @NonNull
    public final View emailLayout;
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final View phoneBottomLine;
    @NonNull
    public final TextView phoneLabelTv;
    @NonNull
    public final View phoneLayout;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 0.
     */
    protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, View emailBottomLine, TextView emailLabelTv, View emailLayout, TextView emailTv, TextView logoutBtn, View phoneBottomLine, TextView phoneLabelTv, View phoneLayout, TextView phoneTv, TextView titleTv, android.support.v7.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.emailBottomLine = emailBottomLine;
        this.emailLabelTv = emailLabelTv;
        this.emailLayout = emailLayout;
        this.emailTv = emailTv;
        this.logoutBtn = logoutBtn;
        this.phoneBottomLine = phoneBottomLine;
        this.phoneLabelTv = phoneLabelTv;
        this.phoneLayout = phoneLayout;
        this.phoneTv = phoneTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }


    /**
     * Implementations set the dirty bit and schedule a rebind; the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setData(@Nullable com.evrelin.antpool.feature.login.bean.LoginBean Data);

    @Nullable
    public com.evrelin.antpool.feature.login.bean.LoginBean getData() {
        return mData;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller has to place the returned root view itself.
        return (ActivityLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses an explicit component; the view is expected to come from activity_logout.
        return (ActivityLogoutBinding) bind(bindingComponent, view, R.layout.activity_logout);
    }
}
