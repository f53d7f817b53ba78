/*
 * Binding for item_income_cointype_select. It exposes the name TextView and the selection
 * ImageView, and holds one CoinTypeBean variable behind setData and getData. The short inflate and
 * bind overloads pass the default component to the deprecated overloads. Those resolve the binding
 * through ViewDataBinding with this layout's id, so the generated subclass provides the setData
 * logic.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;

/**
 * Row of the income calculator's coin type picker; its one variable is a CoinTypeBean.
 */
public abstract class ItemIncomeCointypeSelectBinding extends ViewDataBinding {
    /**
     * Given by the subclass's constructor and fixed afterwards.
     */
    public final android.widget.TextView coinTypeName;
    /**
     * Selection marker, also fixed at construction.
     */
    public final android.widget.ImageView selectIv;
    @Bindable
    protected com.evrelin.antpool.feature.login.bean.CoinTypeBean mData;

    /**
     * The subclass passes its observed-field count and the two views, name first.
     */
    protected ItemIncomeCointypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coinTypeName
        , android.widget.ImageView selectIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTypeName = coinTypeName;
        this.selectIv = selectIv;
    }

    /**
     * Left to the generated subclass, which decides how the bean reaches the views.
     */
    public abstract void setData(com.evrelin.antpool.feature.login.bean.CoinTypeBean Data);

    /**
     * Returns whatever was last stored, null before any setData call.
     */
    public com.evrelin.antpool.feature.login.bean.CoinTypeBean getData() {
        return mData;
    }

    public static ItemIncomeCointypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncomeCointypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row and wraps its root. With attachToRoot false, root only provides layout
        // params.
        return ViewDataBinding.<ItemIncomeCointypeSelectBinding>inflateInternal(inflater, R.layout.item_income_cointype_select, root, attachToRoot, component);
    }
    public static ItemIncomeCointypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncomeCointypeSelectBinding inflate(LayoutInflater inflater, Object component) {
        // No parent, no attachment: the caller adds the returned root itself.
        return ViewDataBinding.<ItemIncomeCointypeSelectBinding>inflateInternal(inflater, R.layout.item_income_cointype_select, null, false, component);
    }
    public static ItemIncomeCointypeSelectBinding bind(View view) {
        // Same as the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIncomeCointypeSelectBinding bind(View view, Object component) {
        // The view must be the root of a item_income_cointype_select layout.
        return (ItemIncomeCointypeSelectBinding)bind(component, view, R.layout.item_income_cointype_select);
    }
}
