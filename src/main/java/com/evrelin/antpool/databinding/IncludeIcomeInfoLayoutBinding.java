/*
 * Holds the views of the include_icome_info_layout income panel plus one bindable
 * CoinDetailBinding value that supplies their texts, row visibility and progress. Callers get an
 * instance from the static factories, which resolve the concrete subclass for that layout id, and
 * push data with setCoinIncomeData. The getter returns the last value stored by that setter. Each
 * factory without a component argument delegates to its component overload, using
 * DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;

public abstract class IncludeIcomeInfoLayoutBinding extends ViewDataBinding {
    public final TextView algorithmTv;
    public final View line3;
    public final TextView mergeRateTv;
    public final TextView minPayTv;
    public final TextView miningInfoTitleTv;
    public final TextView networkDiffTv;
    public final TextView networkStatusTv;
    public final TextView nextDiffTimeTv;
    public final TextView nextDiffTv;
    public final TextView payTimeNameTv;
    public final TextView payTimeTv;
    public final TextView percentNameModeTv;
    public final TextView percentTv;
    public final ProgressBar progressBar;
    @Bindable
    protected CoinDetailBinding mCoinIncomeData;

    /**
     * Takes fourteen views in a fixed order. line3 is typed as a plain View, so any view class at
     * that spot in the layout fits.
     */
    protected IncludeIcomeInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView algorithmTv, View line3, TextView mergeRateTv, TextView minPayTv, TextView miningInfoTitleTv, TextView networkDiffTv, TextView networkStatusTv, TextView nextDiffTimeTv, TextView nextDiffTv, TextView payTimeNameTv, TextView payTimeTv, TextView percentNameModeTv, TextView percentTv, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.algorithmTv = algorithmTv;
        this.line3 = line3;
        this.mergeRateTv = mergeRateTv;
        this.minPayTv = minPayTv;
        this.miningInfoTitleTv = miningInfoTitleTv;
        this.networkDiffTv = networkDiffTv;
        this.networkStatusTv = networkStatusTv;
        this.nextDiffTimeTv = nextDiffTimeTv;
        this.nextDiffTv = nextDiffTv;
        this.payTimeNameTv = payTimeNameTv;
        this.payTimeTv = payTimeTv;
        this.percentNameModeTv = percentNameModeTv;
        this.percentTv = percentTv;
        this.progressBar = progressBar;
    }

    public CoinDetailBinding getCoinIncomeData() {
        // Returns null until setCoinIncomeData has been called.
        return mCoinIncomeData;
    }

    /**
     * The concrete binding stores the value, registers for its property changes and schedules a
     * rebind.
     */
    public abstract void setCoinIncomeData(CoinDetailBinding coinIncomeData);

    public static IncludeIcomeInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent is null unless an app-wide component was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeIcomeInfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the binding resolved for R.layout.include_icome_info_layout extending
        // this class.
        return (IncludeIcomeInfoLayoutBinding) ViewDataBinding.<IncludeIcomeInfoLayoutBinding>inflateInternal(inflater, R.layout.include_icome_info_layout, root, attachToRoot, component);
    }

    public static IncludeIcomeInfoLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeIcomeInfoLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeIcomeInfoLayoutBinding) ViewDataBinding.<IncludeIcomeInfoLayoutBinding>inflateInternal(inflater, R.layout.include_icome_info_layout, null, false, component);
    }

    public static IncludeIcomeInfoLayoutBinding bind(View view) {
        // The view must be the root of an inflated include_icome_info_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeIcomeInfoLayoutBinding bind(View view, Object component) {
        return (IncludeIcomeInfoLayoutBinding)bind(component, view, R.layout.include_icome_info_layout);
    }
}
