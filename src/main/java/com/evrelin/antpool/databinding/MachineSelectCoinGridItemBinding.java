/*
 * Abstract binding for one coin cell in the machine coin-select grid. It exposes the coin image,
 * name text, category text and background layout, plus one bindable CoinInfoBinding item. The
 * subclass's setCoinItem stores the item and also registers it for property change notifications.
 * getCoinItem returns whatever was last set, possibly null. Every inflate and bind helper targets
 * machine_select_coin_grid_item, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public abstract class MachineSelectCoinGridItemBinding extends ViewDataBinding {

    public final android.widget.ImageView coinIv;
    public final android.widget.TextView coinNameTv;
    public final android.widget.TextView coinTypeCategoryIv;
    public final android.widget.RelativeLayout itemBgRl;
    @Bindable
    protected CoinInfoBinding mCoinItem;

    protected MachineSelectCoinGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coinIv
        , android.widget.TextView coinNameTv
        , android.widget.TextView coinTypeCategoryIv
        , android.widget.RelativeLayout itemBgRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinIv = coinIv;
        this.coinNameTv = coinNameTv;
        this.coinTypeCategoryIv = coinTypeCategoryIv;
        this.itemBgRl = itemBgRl;
    }
    public abstract void setCoinItem(CoinInfoBinding CoinItem);
    public CoinInfoBinding getCoinItem() {
        return mCoinItem;
    }

    public static MachineSelectCoinGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSelectCoinGridItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added to root; either way, root supplies the layout
        // params used while inflating.
        return ViewDataBinding.<MachineSelectCoinGridItemBinding>inflateInternal(inflater, R.layout.machine_select_coin_grid_item, root, attachToRoot, component);
    }
    public static MachineSelectCoinGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSelectCoinGridItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MachineSelectCoinGridItemBinding>inflateInternal(inflater, R.layout.machine_select_coin_grid_item, null, false, component);
    }
    public static MachineSelectCoinGridItemBinding bind(View view) {
        // Shorthand for callers without a custom DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineSelectCoinGridItemBinding bind(View view, Object component) {
        return (MachineSelectCoinGridItemBinding) bind(component, view, R.layout.machine_select_coin_grid_item);
    }
}
