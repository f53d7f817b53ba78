/*
 * Declares the row binding for pool_item_machine_income: six public views (an image, coin,
 * hashrate, hashrate unit, income currency and an AutoFitTextView title) and two bindable
 * variables, the miner-model DTO in mData and the mIsRetainedPrice flag. Callers set the variables
 * through the abstract setters. A subclass implements them to store the value, mark it dirty and
 * schedule a rebind, and the getters return whatever was last stored. The static inflate and bind
 * methods create or wrap this layout's views and return them cast to this type.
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
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.ui.widget.AutoFitTextView;

public abstract class PoolItemMachineIncomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    @Nullable
    protected PoolMinerModelListDTO mData;
    /**
     * Boxed so null is a valid value; the subclass unboxes it with safeUnbox, which turns null
     * into false.
     */
    @Bindable
    @Nullable
    protected Boolean mIsRetainedPrice;

    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView machineCoinTv;
    @NonNull
    public final TextView machineHashrateTv;
    @NonNull
    public final TextView machineHashrateUnitTv;
    @NonNull
    public final TextView machineIncomeCurrencyTv;
    @NonNull
    public final AutoFitTextView machineTitleTv;

    /**
     * Takes the views that the subclass found in the inflated tree in this fixed order, so the
     * subclass's casts must line up with it.
     */
    protected PoolItemMachineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconIv
        , TextView machineCoinTv
        , TextView machineHashrateTv
        , TextView machineHashrateUnitTv
        , TextView machineIncomeCurrencyTv
        , AutoFitTextView machineTitleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconIv = iconIv;
        this.machineCoinTv = machineCoinTv;
        this.machineHashrateTv = machineHashrateTv;
        this.machineHashrateUnitTv = machineHashrateUnitTv;
        this.machineIncomeCurrencyTv = machineIncomeCurrencyTv;
        this.machineTitleTv = machineTitleTv;
    }
    /**
     * The subclass stores the DTO, marks it dirty and requests a rebind, so the views change on
     * the next rebind, not during this call.
     */
    public abstract void setData(@Nullable PoolMinerModelListDTO Data);
    @Nullable
    public PoolMinerModelListDTO getData() {
        return mData;
    }
    /**
     * Same pattern as setData; the value picks which DTO strings go into the unit and currency
     * views.
     */
    public abstract void setIsRetainedPrice(@Nullable Boolean IsRetainedPrice);
    @Nullable
    public Boolean getIsRetainedPrice() {
        return mIsRetainedPrice;
    }
    @NonNull
    public static PoolItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated root is added to it.
        return (PoolItemMachineIncomeBinding)inflateInternal(inflater, R.layout.pool_item_machine_income, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PoolItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemMachineIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the returned root is detached and gets no layout parameters from a
        // parent.
        return (PoolItemMachineIncomeBinding)inflateInternal(inflater, R.layout.pool_item_machine_income, null, false, bindingComponent);
    }
    @NonNull
    public static PoolItemMachineIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PoolItemMachineIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from pool_item_machine_income.
        return (PoolItemMachineIncomeBinding)bind(bindingComponent, view, R.layout.pool_item_machine_income);
    }
}
