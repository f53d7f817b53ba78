/*
 * Exposes the views of the include_bottom_float_layout layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The concrete binding the data binding library resolves for that id
 * finds the views and hands them, already cast, to the protected constructor. Callers then read
 * the fields directly; there is no variable to set.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AntPoolBubbleView;
import com.lihang.ShadowLayout;

/**
 * Declares no bindable variable, so the views are only references and no data expression writes to
 * them.
 */
public abstract class IncludeBottomFloatLayoutBinding extends ViewDataBinding {
    public final RelativeLayout bottomFloatLayout;
    public final AntPoolBubbleView bubble1;
    public final AntPoolBubbleView bubble2;
    public final TextView loginBtn;
    public final LinearLayout loginBtnLayout;
    public final ShadowLayout loginBtnLayoutSl;
    public final TextView watchAddressBtn;
    public final LinearLayout watchAddressBtnLayout;
    public final ShadowLayout watchAddressBtnSl;

    /**
     * The subclass supplies each view already cast to its type, in this fixed order. The first
     * three arguments go straight to ViewDataBinding, where _localFieldCount is the number of
     * observable objects the binding will listen to.
     */
    protected IncludeBottomFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout bottomFloatLayout, AntPoolBubbleView bubble1, AntPoolBubbleView bubble2,
                                              TextView loginBtn, LinearLayout loginBtnLayout, ShadowLayout loginBtnLayoutSl,
                                              TextView watchAddressBtn, LinearLayout watchAddressBtnLayout, ShadowLayout watchAddressBtnSl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFloatLayout = bottomFloatLayout;
        this.bubble1 = bubble1;
        this.bubble2 = bubble2;
        this.loginBtn = loginBtn;
        this.loginBtnLayout = loginBtnLayout;
        this.loginBtnLayoutSl = loginBtnLayoutSl;
        this.watchAddressBtn = watchAddressBtn;
        this.watchAddressBtnLayout = watchAddressBtnLayout;
        this.watchAddressBtnSl = watchAddressBtnSl;
    }

    public static IncludeBottomFloatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was installed with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomFloatLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding resolved for R.layout.include_bottom_float_layout being a
        // subclass of this type.
        return (IncludeBottomFloatLayoutBinding) ViewDataBinding.<IncludeBottomFloatLayoutBinding>inflateInternal(inflater, R.layout.include_bottom_float_layout, root, attachToRoot, component);
    }

    public static IncludeBottomFloatLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomFloatLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeBottomFloatLayoutBinding) ViewDataBinding.<IncludeBottomFloatLayoutBinding>inflateInternal(inflater, R.layout.include_bottom_float_layout, null, false, component);
    }

    public static IncludeBottomFloatLayoutBinding bind(View view) {
        // The view passed in must be the root of an inflated include_bottom_float_layout, because
        // the lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomFloatLayoutBinding bind(View view, Object component) {
        return (IncludeBottomFloatLayoutBinding)bind(component, view, R.layout.include_bottom_float_layout);
    }
}
