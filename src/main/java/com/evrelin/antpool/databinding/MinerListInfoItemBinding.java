/*
 * Holds direct references to the ten views of the miner_list_info_item layout and to the
 * MinerListDataBinding item shown in them. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.miner_list_info_item and casts the result
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. MinerListInfoItemBindingImpl
 * supplies the view references through the constructor and implements setItem, which stores into
 * mItem for getItem to return.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;

@SuppressWarnings("unchecked")
public abstract class MinerListInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkboxIv;
    @NonNull
    public final LinearLayout checkboxLl;
    @NonNull
    public final TextView miner24hashRateRefuseTv;
    @NonNull
    public final TextView miner24hashRateTv;
    @NonNull
    public final TextView miner24hashRateUnitTv;
    @NonNull
    public final TextView minerHashRateTv;
    @NonNull
    public final TextView minerHashRateUnitTv;
    @NonNull
    public final LinearLayout minerItemLl;
    @NonNull
    public final TextView minerNameTv;
    @NonNull
    public final ImageView minerStatusIv1;
    @Bindable
    protected MinerListDataBinding mItem;

    /**
     * Receives views already located by the subclass and keeps them in final fields;
     * _localFieldCount is the number of observed objects the base class tracks, 1 in the Impl for
     * the item.
     */
    protected MinerListInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkboxIv, LinearLayout checkboxLl, TextView miner24hashRateRefuseTv,
        TextView miner24hashRateTv, TextView miner24hashRateUnitTv, TextView minerHashRateTv,
        TextView minerHashRateUnitTv, LinearLayout minerItemLl, TextView minerNameTv,
        ImageView minerStatusIv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxIv = checkboxIv;
        this.checkboxLl = checkboxLl;
        this.miner24hashRateRefuseTv = miner24hashRateRefuseTv;
        this.miner24hashRateTv = miner24hashRateTv;
        this.miner24hashRateUnitTv = miner24hashRateUnitTv;
        this.minerHashRateTv = minerHashRateTv;
        this.minerHashRateUnitTv = minerHashRateUnitTv;
        this.minerItemLl = minerItemLl;
        this.minerNameTv = minerNameTv;
        this.minerStatusIv1 = minerStatusIv1;
    }

    /**
     * Replaces the shown item and schedules a rebind; null is accepted, and the Impl then binds
     * null texts and a status id of 0.
     */
    public abstract void setItem(@Nullable MinerListDataBinding item);

    @Nullable
    public MinerListDataBinding getItem() {
        return mItem;
    }

    /**
     * As with LayoutInflater.inflate, root supplies layout params and, only when attachToRoot is
     * true, also receives the inflated row as a child.
     */
    @NonNull
    public static MinerListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MinerListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MinerListInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_list_info_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout params.
     */
    @NonNull
    public static MinerListInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MinerListInfoItemBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        return (MinerListInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.miner_list_info_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from miner_list_info_item instead of inflating a new one.
     */
    @NonNull
    public static MinerListInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MinerListInfoItemBinding bind(@NonNull View view, Object bindingComponent) {
        return (MinerListInfoItemBinding)bind(bindingComponent, view, R.layout.miner_list_info_item);
    }
}
