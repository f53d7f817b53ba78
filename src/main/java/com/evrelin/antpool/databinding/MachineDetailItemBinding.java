/*
 * Abstract binding for the machine detail row, holding its coin name, icon, hashrate and income
 * views. It also holds two bindable inputs: the coin detail DTO and a no-change flag. Subclasses
 * implement the setters so each write schedules a rebind, while the getters return the last stored
 * value. Every inflate and bind helper resolves to machine_detail_item, and the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;

public abstract class MachineDetailItemBinding extends ViewDataBinding {

    public final android.widget.TextView coinNameTv;
    public final android.widget.ImageView iconIv;
    public final android.widget.TextView machineHashrateTv;
    public final android.widget.TextView machineIncomeCurrencyTv;
    @Bindable
    protected SupportCoinsDeltailDTO mData;
    @Bindable
    protected Boolean mIsNochange;

    protected MachineDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coinNameTv
        , android.widget.ImageView iconIv
        , android.widget.TextView machineHashrateTv
        , android.widget.TextView machineIncomeCurrencyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinNameTv = coinNameTv;
        this.iconIv = iconIv;
        this.machineHashrateTv = machineHashrateTv;
        this.machineIncomeCurrencyTv = machineIncomeCurrencyTv;
    }
    public abstract void setData(SupportCoinsDeltailDTO Data);
    public SupportCoinsDeltailDTO getData() {
        return mData;
    }

    public abstract void setIsNochange(Boolean IsNochange);
    public Boolean getIsNochange() {
        return mIsNochange;
    }

    public static MachineDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MachineDetailItemBinding>inflateInternal(inflater, R.layout.machine_detail_item, root, attachToRoot, component);
    }
    public static MachineDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineDetailItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a root view that is not attached to
        // anything.
        return ViewDataBinding.<MachineDetailItemBinding>inflateInternal(inflater, R.layout.machine_detail_item, null, false, component);
    }
    public static MachineDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MachineDetailItemBinding bind(View view, Object component) {
        // The layout id tells the base class which binding type to build for this view.
        return (MachineDetailItemBinding) bind(component, view, R.layout.machine_detail_item);
    }
}
