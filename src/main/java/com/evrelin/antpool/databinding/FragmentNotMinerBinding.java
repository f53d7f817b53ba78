/*
 * Base type for the binding of the fragment_not_miner layout: it holds a final, non-null reference
 * to each view and the included account toolbar binding, and the bindable mCoinDetailsData value.
 * The static inflate and bind factories all resolve to that one layout resource and cast the
 * result, so the concrete instance comes from the data binding runtime. Setting the data is left
 * abstract, so the subclass decides which views change and when.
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

import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;

/**
 * Callers use the public fields to reach views directly and setCoinDetailsData to supply the data
 * shown in them.
 */
public abstract class FragmentNotMinerBinding extends ViewDataBinding {
    /**
     * Binding of the included account toolbar layout, not a view; it is registered as a contained
     * binding in the constructor.
     */
    @NonNull
    public final com.evrelin.antpool.databinding.IncludeAccountToolbarBinding accountToolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView addressRv;
    @NonNull
    public final android.widget.TextView addressTitleTv;
    @NonNull
    public final android.widget.TextView algorithmTv;
    @NonNull
    public final android.widget.RelativeLayout item2Ll;
    @NonNull
    public final android.widget.TextView item3ContentTv;
    @NonNull
    public final android.widget.RelativeLayout item3Ll;
    @NonNull
    public final android.widget.TextView mergeRateHeadTv;
    @NonNull
    public final android.widget.TextView mergeRateTv;
    @NonNull
    public final android.widget.TextView tip1ContentTv;
    @NonNull
    public final android.widget.ImageView tip1Iv;
    @NonNull
    public final android.widget.TextView tip1TitleTv;
    @NonNull
    public final android.widget.ImageView tip2Iv;
    @NonNull
    public final android.widget.TextView tip2TitleTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Bindable so that notifyPropertyChanged on coinDetailsData reaches observers of this binding;
     * it is written only through the subclass setter.
     */
    @Bindable
    protected CoinDetailBinding mCoinDetailsData;

    /**
     * _localFieldCount sizes the observer slots the subclass can register; each view argument
     * arrives already cast from the mapped bindings array.
     */
    protected FragmentNotMinerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evrelin.antpool.databinding.IncludeAccountToolbarBinding accountToolbar
        , android.support.v7.widget.RecyclerView addressRv
        , android.widget.TextView addressTitleTv
        , android.widget.TextView algorithmTv
        , android.widget.RelativeLayout item2Ll
        , android.widget.TextView item3ContentTv
        , android.widget.RelativeLayout item3Ll
        , android.widget.TextView mergeRateHeadTv
        , android.widget.TextView mergeRateTv
        , android.widget.TextView tip1ContentTv
        , android.widget.ImageView tip1Iv
        , android.widget.TextView tip1TitleTv
        , android.widget.ImageView tip2Iv
        , android.widget.TextView tip2TitleTv
        , android.widget.TextView titleTv
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountToolbar = accountToolbar;
        // Registers the include as a child binding so that its lifecycle and rebinds are tied to
        // this parent.
        setContainedBinding(this.accountToolbar);
        this.addressRv = addressRv;
        this.addressTitleTv = addressTitleTv;
        this.algorithmTv = algorithmTv;
        this.item2Ll = item2Ll;
        this.item3ContentTv = item3ContentTv;
        this.item3Ll = item3Ll;
        this.mergeRateHeadTv = mergeRateHeadTv;
        this.mergeRateTv = mergeRateTv;
        this.tip1ContentTv = tip1ContentTv;
        this.tip1Iv = tip1Iv;
        this.tip1TitleTv = tip1TitleTv;
        this.tip2Iv = tip2Iv;
        this.tip2TitleTv = tip2TitleTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the value, mark it dirty and request a rebind, as the generated
     * Impl does.
     */
    public abstract void setCoinDetailsData(@Nullable CoinDetailBinding coinDetailsData);
    @Nullable
    public CoinDetailBinding getCoinDetailsData() {
        return mCoinDetailsData;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater semantics for the
     * given parent.
     */
    @NonNull
    public static FragmentNotMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNotMinerBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_not_miner, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static FragmentNotMinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNotMinerBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_not_miner, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of fragment_not_miner rather than inflating a new one; the
     * cast fails if the view came from another layout.
     */
    public static FragmentNotMinerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotMinerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentNotMinerBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_not_miner);
    }
}
