/*
 * Data-binding base class for the fragment_coin_detail layout: it keeps final references to that
 * layout's views and protected @Bindable fields for six data objects shown on them. Static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and bind methods attach to a
 * view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes it as an Object. A
 * caller obtains an instance from inflate or bind first and then feeds data through the setters,
 * which a concrete subclass must implement; the getters only return the protected fields.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.CalculatorDataBinging;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.ui.widget.VerticalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Abstract because every data setter is abstract, so instances come from a subclass reached
 * through inflate or bind, never from this class directly.
 */
public abstract class FragmentCoinDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressRv;
    @NonNull
    public final TextView addressTitleTv;
    @NonNull
    public final EditText calculatorEt;
    @NonNull
    public final FrameLayout calculatorEtFl;
    @NonNull
    public final ImageView calculatorIv;
    @NonNull
    public final RelativeLayout chartTitleRl;
    @NonNull
    public final AntLineChart chartView;
    @NonNull
    public final TextView coinCountTv;
    @NonNull
    public final TextView coinCountUnitTv;
    @NonNull
    public final TextView coinHashRateMoneyTv;
    @NonNull
    public final TextView coinMoneyTv;
    @NonNull
    public final TextView coinValueTv;
    @NonNull
    public final TextView hashRateTv;
    @NonNull
    public final TextView hashRateTv1;
    @NonNull
    public final TextView hashRateUnitTv;
    @NonNull
    public final RelativeLayout incomeTopRl;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View lineVertical;
    /**
     * Typed as the project's own VerticalScrollView rather than a platform scroll view, so code
     * using this field can rely on that widget's API.
     */
    @NonNull
    public final VerticalScrollView nestedScrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView thsTv;
    /**
     * Raw List, so neither the setter nor the getter checks element types; callers must cast
     * elements themselves.
     */
    @Bindable
    protected List mMiningUrl;
    @Bindable
    protected CoinDetailBinding mCoinDetailsData;
    @Bindable
    protected CoinInfoBinding mCoinTopDetailsData;
    /**
     * Unlike mMiningUrl, this list is typed, so its elements are checked at compile time.
     */
    @Bindable
    protected List<PoolHashChartBinding> mItems;
    @Bindable
    protected CalculatorDataBinging mCalculatorData;
    @Bindable
    protected CoinHashChartListBean mCoinHashChartListBean;

    /**
     * The view arguments are stored one-for-one in fields of the same name, so arguments in the
     * wrong order would put the wrong view, or a view of a matching type, under a field.
     */
    protected FragmentCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView addressRv, TextView addressTitleTv, EditText calculatorEt, FrameLayout calculatorEtFl
            , ImageView calculatorIv, RelativeLayout chartTitleRl, AntLineChart chartView, TextView coinCountTv
            , TextView coinCountUnitTv, TextView coinHashRateMoneyTv, TextView coinMoneyTv, TextView coinValueTv
            , TextView hashRateTv, TextView hashRateTv1, TextView hashRateUnitTv, RelativeLayout incomeTopRl
            , ImageView ivImage, View line2, View line3, View line4, View lineVertical
            , VerticalScrollView nestedScrollView, SmartRefreshLayout refreshLayout, TextView textView2
            , TextView thsTv) {
        // Hands the component, root view and local field count to ViewDataBinding before any view
        // field is set, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRv = addressRv;
        this.addressTitleTv = addressTitleTv;
        this.calculatorEt = calculatorEt;
        this.calculatorEtFl = calculatorEtFl;
        this.calculatorIv = calculatorIv;
        this.chartTitleRl = chartTitleRl;
        this.chartView = chartView;
        this.coinCountTv = coinCountTv;
        this.coinCountUnitTv = coinCountUnitTv;
        this.coinHashRateMoneyTv = coinHashRateMoneyTv;
        this.coinMoneyTv = coinMoneyTv;
        this.coinValueTv = coinValueTv;
        this.hashRateTv = hashRateTv;
        this.hashRateTv1 = hashRateTv1;
        this.hashRateUnitTv = hashRateUnitTv;
        this.incomeTopRl = incomeTopRl;
        this.ivImage = ivImage;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineVertical = lineVertical;
        this.nestedScrollView = nestedScrollView;
        this.refreshLayout = refreshLayout;
        this.textView2 = textView2;
        this.thsTv = thsTv;
    }

    /**
     * Only the signature is fixed here; whether a new value refreshes the views depends on the
     * subclass implementation.
     */
    public abstract void setMiningUrl(List miningUrl);

    /**
     * Returns the field as stored, with no copy, so changes made to the returned list reach the
     * bound data.
     */
    public List getMiningUrl() {
        return mMiningUrl;
    }

    public abstract void setCoinDetailsData(CoinDetailBinding coinDetailsData);

    public CoinDetailBinding getCoinDetailsData() {
        return mCoinDetailsData;
    }

    public abstract void setCoinTopDetailsData(CoinInfoBinding coinTopDetailsData);

    public CoinInfoBinding getCoinTopDetailsData() {
        return mCoinTopDetailsData;
    }

    public abstract void setItems(List<PoolHashChartBinding> items);

    public List<PoolHashChartBinding> getItems() {
        return mItems;
    }

    public abstract void setCalculatorData(CalculatorDataBinging calculatorData);

    public CalculatorDataBinging getCalculatorData() {
        return mCalculatorData;
    }

    public abstract void setCoinHashChartListBean(CoinHashChartListBean coinHashChartListBean);

    public CoinHashChartListBean getCoinHashChartListBean() {
        return mCoinHashChartListBean;
    }

    /**
     * Non-deprecated entry point: it adds the default component and delegates to the four-argument
     * overload below.
     */
    @NonNull
    public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_coin_detail; with attachToRoot true the new layout is also
        // added to root, and with a null root it is not attached at all.
        return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for when there is no parent, reached through the two-argument overload
        // that supplies no root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated Use {@link #inflate(LayoutInflater)} without passing a
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the layout is never attached, and LayoutInflater
        // cannot resolve the root element's layout_ attributes against a parent.
        return ViewDataBinding.<FragmentCoinDetailBinding>inflateInternal(inflater, R.layout.fragment_coin_detail, null, false, component);
    }

    /**
     * For a view inflated elsewhere, such as by a fragment's own inflater, so the binding wraps
     * existing views instead of creating new ones.
     */
    public static FragmentCoinDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated Use {@link #bind(View)} without passing a
     * DataBindingComponent.
     */
    @Deprecated
    public static FragmentCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a ViewDataBinding, so the cast relies on the binding produced
        // for this layout id being this type.
        return (FragmentCoinDetailBinding)bind(component, view, R.layout.fragment_coin_detail);
    }
}
