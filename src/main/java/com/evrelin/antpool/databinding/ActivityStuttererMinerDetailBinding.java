/*
 * Defines the abstract data-binding class for the layout activity_stutterer_miner_detail, which
 * holds public references to the layout's views and four bindable variables. A concrete subclass
 * fills in the view fields through the constructor and supplies the setters that push the
 * variables into the views. The static inflate methods create a new view tree from the layout, and
 * the bind methods attach a binding to an already inflated view. The getters return whatever the
 * subclass setters last stored, so each is null until its setter runs.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * Callers work with this type, while the actual binding logic lives in the concrete subclass that
 * the data-binding framework creates for the layout.
 */
public abstract class ActivityStuttererMinerDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so it keeps pointing
     * at the same view for the life of the binding.
     */
    @NonNull
    public final TextView arithmeticNameTv;
    @NonNull
    public final TextView arithmeticNameValueTv;
    @NonNull
    public final ImageButton backIv;
    @NonNull
    public final TextView chartHashrateTv;
    @NonNull
    public final TextView chartTitleTv;
    /**
     * The chart view receives its line data from the chart variable during binding, not from code
     * in this class.
     */
    @NonNull
    public final AntLineChart chartView;
    @NonNull
    public final RelativeLayout connectCountRl;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View middleLine;
    @NonNull
    public final TextView miner24hashRateUnitTv;
    @NonNull
    public final TextView miner24hashRateValueTv;
    @NonNull
    public final TextView minerConnectTv;
    @NonNull
    public final TextView minerConnectValueTv;
    @NonNull
    public final TextView minerNameTv;
    @NonNull
    public final TextView minerNameValueTv;
    @NonNull
    public final TextView minerRefuseTv;
    @NonNull
    public final TextView minerRefuseValueTv;
    @NonNull
    public final TextView minerRuntimeHashrateUnitTv;
    @NonNull
    public final TextView minerRuntimeHashrateValueTv;
    @NonNull
    public final TextView minerStatusTv;
    @NonNull
    public final TextView minerStatusValueTv;
    @NonNull
    public final TextView minerSubmitTimeTv;
    @NonNull
    public final TextView minerSubmitTimeValueTv;
    @NonNull
    public final RadioButton oneDayRb;
    @NonNull
    public final RadioButton oneHourRb;
    @NonNull
    public final TextView runStatusTv;
    @NonNull
    public final RadioGroup timeRg;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShadowLayout watcherScanSl;
    /**
     * These fields are protected so that the subclass setters can assign them; the getters below
     * read them back unchanged.
     */
    @Bindable
    protected MinerDetailDataBinding mDetailData;
    @Bindable
    protected CoinHashChartListBean mChartData;
    @Bindable
    protected List<PoolHashChartBinding> mPoolHashChartData;
    /**
     * This is a raw List, so no element type is checked when it is set or read.
     */
    @Bindable
    protected List mMiningUrl;

    /**
     * The caller resolves every view from the inflated tree and passes them in. The local field
     * count goes to the superclass and sizes its table of observed variables; the subclass passes
     * 1.
     */
    protected ActivityStuttererMinerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView arithmeticNameTv
            , TextView arithmeticNameValueTv
            , ImageButton backIv
            , TextView chartHashrateTv
            , TextView chartTitleTv
            , AntLineChart chartView
            , RelativeLayout connectCountRl
            , View line
            , View line1
            , View line2
            , View line3
            , View line4
            , View line5
            , View middleLine
            , TextView miner24hashRateUnitTv
            , TextView miner24hashRateValueTv
            , TextView minerConnectTv
            , TextView minerConnectValueTv
            , TextView minerNameTv
            , TextView minerNameValueTv
            , TextView minerRefuseTv
            , TextView minerRefuseValueTv
            , TextView minerRuntimeHashrateUnitTv
            , TextView minerRuntimeHashrateValueTv
            , TextView minerStatusTv
            , TextView minerStatusValueTv
            , TextView minerSubmitTimeTv
            , TextView minerSubmitTimeValueTv
            , RadioButton oneDayRb
            , RadioButton oneHourRb
            , TextView runStatusTv
            , RadioGroup timeRg
            , TextView titleTv
            , Toolbar toolbar
            , ShadowLayout watcherScanSl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arithmeticNameTv = arithmeticNameTv;
        this.arithmeticNameValueTv = arithmeticNameValueTv;
        this.backIv = backIv;
        this.chartHashrateTv = chartHashrateTv;
        this.chartTitleTv = chartTitleTv;
        this.chartView = chartView;
        this.connectCountRl = connectCountRl;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.middleLine = middleLine;
        this.miner24hashRateUnitTv = miner24hashRateUnitTv;
        this.miner24hashRateValueTv = miner24hashRateValueTv;
        this.minerConnectTv = minerConnectTv;
        this.minerConnectValueTv = minerConnectValueTv;
        this.minerNameTv = minerNameTv;
        this.minerNameValueTv = minerNameValueTv;
        this.minerRefuseTv = minerRefuseTv;
        this.minerRefuseValueTv = minerRefuseValueTv;
        this.minerRuntimeHashrateUnitTv = minerRuntimeHashrateUnitTv;
        this.minerRuntimeHashrateValueTv = minerRuntimeHashrateValueTv;
        this.minerStatusTv = minerStatusTv;
        this.minerStatusValueTv = minerStatusValueTv;
        this.minerSubmitTimeTv = minerSubmitTimeTv;
        this.minerSubmitTimeValueTv = minerSubmitTimeValueTv;
        this.oneDayRb = oneDayRb;
        this.oneHourRb = oneHourRb;
        this.runStatusTv = runStatusTv;
        this.timeRg = timeRg;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.watcherScanSl = watcherScanSl;
    }

    /**
     * Calling this through the subclass stores the value and schedules a rebind, so the views
     * update on the next binding pass.
     */
    public abstract void setDetailData(@Nullable MinerDetailDataBinding detailData);

    /**
     * As with the detail setter, the subclass stores the value and requests a rebind so the chart
     * text and line data refresh.
     */
    public abstract void setChartData(@Nullable CoinHashChartListBean chartData);

    /**
     * The subclass implementation only stores this value; it does not mark anything dirty.
     */
    public abstract void setPoolHashChartData(@Nullable List<PoolHashChartBinding> poolHashChartData);

    /**
     * Like the pool chart setter, the subclass only stores this list and never reads it during
     * binding.
     */
    public abstract void setMiningUrl(@Nullable List miningUrl);

    /**
     * Returns the list last passed to setMiningUrl, or null if none has been set.
     */
    @Nullable
    public List getMiningUrl() {
        return mMiningUrl;
    }

    @Nullable
    public List<PoolHashChartBinding> getPoolHashChartData() {
        return mPoolHashChartData;
    }

    @Nullable
    public CoinHashChartListBean getChartData() {
        return mChartData;
    }

    @Nullable
    public MinerDetailDataBinding getDetailData() {
        return mDetailData;
    }

    /**
     * Uses the application's default binding component and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static ActivityStuttererMinerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivityStuttererMinerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns its binding. When attachToRoot
        // is false, root only supplies layout parameters and the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_stutterer_miner_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStuttererMinerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the new view tree is left unattached, so the caller has to place
        // it, for example as the activity content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
     */
    @Deprecated
    @NonNull
    public static ActivityStuttererMinerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return ViewDataBinding.<ActivityStuttererMinerDetailBinding>inflateInternal(inflater, R.layout.activity_stutterer_miner_detail, null, false, component);
    }

    /**
     * The view passed in must have been inflated from this layout, so that the framework can map
     * its tagged children.
     */
    public static ActivityStuttererMinerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
     */
    @Deprecated
    public static ActivityStuttererMinerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a general ViewDataBinding, which is cast to this type for
        // the layout id given here.
        return (ActivityStuttererMinerDetailBinding) bind(component, view, R.layout.activity_stutterer_miner_detail);
    }
}
