/*
 * Declares a row binding with the same shape as the machine-income one, but for the
 * pool_item_machine_income_share layout. It has the same six public views, the DTO held in mData
 * and the nullable mIsRetainedPrice flag. The abstract setters are left to a subclass, which
 * stores the values and schedules view updates. The getters return the last stored value, which is
 * null before any set. The inflate overloads create views from that layout with or without a
 * parent, and the bind overloads wrap a view already inflated from it.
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

public abstract class PoolItemMachineIncomeShareBinding extends ViewDataBinding {

    // variables
    @Bindable
    @Nullable
    protected PoolMinerModelListDTO mData;
    /**
     * Boxed, so null is allowed and stands for "not set".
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
     * Receives the found views in this fixed order; a subclass passing slots from the inflated
     * tree must keep its casts aligned with it.
     */
    protected PoolItemMachineIncomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Abstract: storing the DTO and scheduling the rebind are left to the subclass.
     */
    public abstract void setData(@Nullable PoolMinerModelListDTO Data);
    @Nullable
    public PoolMinerModelListDTO getData() {
        return mData;
    }
    /**
     * Abstract like setData; the getter below returns null until a value has been stored.
     */
    public abstract void setIsRetainedPrice(@Nullable Boolean IsRetainedPrice);
    @Nullable
    public Boolean getIsRetainedPrice() {
        return mIsRetainedPrice;
    }
    @NonNull
    public static PoolItemMachineIncomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemMachineIncomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated root is added to it.
        return (PoolItemMachineIncomeShareBinding)inflateInternal(inflater, R.layout.pool_item_machine_income_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PoolItemMachineIncomeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemMachineIncomeShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the returned root is detached and the caller must add it to a
        // hierarchy.
        return (PoolItemMachineIncomeShareBinding)inflateInternal(inflater, R.layout.pool_item_machine_income_share, null, false, bindingComponent);
    }
    @NonNull
    public static PoolItemMachineIncomeShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PoolItemMachineIncomeShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from pool_item_machine_income_share.
        return (PoolItemMachineIncomeShareBinding)bind(bindingComponent, view, R.layout.pool_item_machine_income_share);
    }
}
