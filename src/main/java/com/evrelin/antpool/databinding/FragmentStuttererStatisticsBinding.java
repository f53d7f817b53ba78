/*
 * Declares the typed binding for the fragment_stutterer_statistics layout: final fields hold the
 * chart and text views that the constructor receives, and protected fields hold four bindable
 * inputs that the getters read back. The static inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those hand the
 * layout id to ViewDataBinding to create the instance. The setters are abstract;
 * FragmentStuttererStatisticsBindingImpl implements them and decides which ones refresh the views.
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
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsChartTitleBinding;
import com.evrelin.antpool.ui.widget.AntLineChart;

import java.util.List;

/**
 * Abstract, so inflate and bind yield the concrete subclass that ViewDataBinding creates for this
 * layout, such as FragmentStuttererStatisticsBindingImpl.
 */
public abstract class FragmentStuttererStatisticsBinding extends ViewDataBinding {
  /**
   * Supplies the right-hand names and values; the subclass also listens to it as observable field
   * 0.
   */
  @Bindable
  protected StatisticsChartTitleBinding mChartTitleData;

  /**
   * Supplies the chart points and the left title text.
   */
  @Bindable
  protected CoinHashChartListBean mCoinHashChartListBean;

  @Bindable
  protected List<PoolHashChartBinding> mItems;

  @Bindable
  protected List mMiningUrl;

  @NonNull
  public final AntLineChart chartView;

  @NonNull
  public final TextView leftTitleTv;

  @NonNull
  public final TextView rightName1Tv;

  @NonNull
  public final TextView rightName2Tv;

  @NonNull
  public final TextView rightValue1Tv;

  @NonNull
  public final TextView rightValue1UnitTv;

  @NonNull
  public final TextView rightValue2Tv;

  /**
   * _localFieldCount tells the base class how many observable inputs to track; the subclass passes
   * 1. The view arguments arrive already cast from the inflated layout.
   */
  protected FragmentStuttererStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AntLineChart chartView, TextView leftTitleTv, TextView rightName1Tv,
      TextView rightName2Tv, TextView rightValue1Tv, TextView rightValue1UnitTv,
      TextView rightValue2Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.leftTitleTv = leftTitleTv;
    this.rightName1Tv = rightName1Tv;
    this.rightName2Tv = rightName2Tv;
    this.rightValue1Tv = rightValue1Tv;
    this.rightValue1UnitTv = rightValue1UnitTv;
    this.rightValue2Tv = rightValue2Tv;
  }

  @Nullable
  public List getMiningUrl() {
    return mMiningUrl;
  }

  @Nullable
  public List<PoolHashChartBinding> getItems() {
    return mItems;
  }

  @Nullable
  public StatisticsChartTitleBinding getChartTitleData() {
    return mChartTitleData;
  }

  @Nullable
  public CoinHashChartListBean getCoinHashChartListBean() {
    return mCoinHashChartListBean;
  }

  @NonNull
  public static FragmentStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stutterer_statistics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by inference, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stutterer_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stutterer_statistics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stutterer_statistics, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_stutterer_statistics, using the default
   * component.
   */
  public static FragmentStuttererStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStuttererStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentStuttererStatisticsBinding)bind(component, view, R.layout.fragment_stutterer_statistics);
  }

  /**
   * In the subclass, setting this one registers the object for change events and schedules a
   * rebind.
   */
  public abstract void setChartTitleData(@Nullable StatisticsChartTitleBinding chartTitleData);

  public abstract void setCoinHashChartListBean(
      @Nullable CoinHashChartListBean coinHashChartListBean);

  public abstract void setItems(@Nullable List<PoolHashChartBinding> items);

  public abstract void setMiningUrl(@Nullable List miningUrl);
}
