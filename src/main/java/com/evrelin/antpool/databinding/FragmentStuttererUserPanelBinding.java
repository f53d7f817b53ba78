/*
 * Declares the typed binding for the fragment_stutterer_user_panel layout: final fields keep the
 * layout's recycler lists, chart, hashrate texts, time radio buttons, refresh container, scroll
 * view and toolbar, and protected fields hold the bindable inputs that the getters return. The
 * static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads taking one, which pass the
 * layout id to ViewDataBinding so it creates the concrete binding. The setters are abstract, so
 * what each one changes on screen is decided by that subclass.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.VerticalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Abstract with a protected constructor, so callers obtain instances through the static inflate
 * and bind methods.
 */
public abstract class FragmentStuttererUserPanelBinding extends ViewDataBinding {
  /**
   * Raw List, like mIncomeList and mMinPayItemList: the element type is not checked here, so code
   * reading it must cast each element.
   */
  @Bindable
  protected List mAddress;

  @Bindable
  protected CoinDetailBinding mCoinDetailsData;

  /**
   * Same bean type that feeds the chart in the statistics binding: a points list plus a title
   * string.
   */
  @Bindable
  protected CoinHashChartListBean mHashChartData;

  @Bindable
  protected List mIncomeList;

  /**
   * Typed list of chart points, the same element type as CoinHashChartListBean.items.
   */
  @Bindable
  protected List<PoolHashChartBinding> mItem;

  @Bindable
  protected List mMinPayItemList;

  @Bindable
  protected StuttererUserPanelSummaryBingding mSummaryData;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final AntLineChart chartView;

  /**
   * A ConstraintLayout Guideline, which draws nothing and serves only as an anchor for positioning
   * other views.
   */
  @NonNull
  public final Guideline halfParentWidth;

  @NonNull
  public final RelativeLayout hour24HashrateRl;

  @NonNull
  public final TextView hour24HashrateUnitTv;

  @NonNull
  public final TextView hour24HashrateValueTv;

  @NonNull
  public final RecyclerView incomeRv;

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
  public final TextView minPayTv;

  @NonNull
  public final TextView miner24hashRateTips;

  @NonNull
  public final TextView minerNameTv;

  @NonNull
  public final RecyclerView minpayRv;

  @NonNull
  public final RadioButton oneDayRb;

  @NonNull
  public final RadioButton oneHourRb;

  @NonNull
  public final RadioButton oneMinutesRb;

  /**
   * Pull-to-refresh container from the com.scwang.smartrefresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout runtimeHashrateRl;

  @NonNull
  public final TextView runtimeHashrateUnitTv;

  @NonNull
  public final TextView runtimeHashrateValueTv;

  @NonNull
  public final VerticalScrollView scrollLayout;

  @NonNull
  public final RadioGroup timeRg;

  @NonNull
  public final AntToolbar toolbar;

  @NonNull
  public final TextView yesterdayIncomeTipPromoteTxtTv;

  /**
   * Receives every view already cast by the subclass, in the same order as the fields; the
   * annotations require each to be non-null. _localFieldCount is the number of observable inputs
   * the base class tracks for change events.
   */
  protected FragmentStuttererUserPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressRv, TextView addressTitleTv, AntLineChart chartView,
      Guideline halfParentWidth, RelativeLayout hour24HashrateRl, TextView hour24HashrateUnitTv,
      TextView hour24HashrateValueTv, RecyclerView incomeRv, View line1, View line2, View line3,
      View line4, View line5, TextView minPayTv, TextView miner24hashRateTips, TextView minerNameTv,
      RecyclerView minpayRv, RadioButton oneDayRb, RadioButton oneHourRb, RadioButton oneMinutesRb,
      SmartRefreshLayout refreshLayout, RelativeLayout runtimeHashrateRl,
      TextView runtimeHashrateUnitTv, TextView runtimeHashrateValueTv,
      VerticalScrollView scrollLayout, RadioGroup timeRg, AntToolbar toolbar,
      TextView yesterdayIncomeTipPromoteTxtTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRv = addressRv;
    this.addressTitleTv = addressTitleTv;
    this.chartView = chartView;
    this.halfParentWidth = halfParentWidth;
    this.hour24HashrateRl = hour24HashrateRl;
    this.hour24HashrateUnitTv = hour24HashrateUnitTv;
    this.hour24HashrateValueTv = hour24HashrateValueTv;
    this.incomeRv = incomeRv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.minPayTv = minPayTv;
    this.miner24hashRateTips = miner24hashRateTips;
    this.minerNameTv = minerNameTv;
    this.minpayRv = minpayRv;
    this.oneDayRb = oneDayRb;
    this.oneHourRb = oneHourRb;
    this.oneMinutesRb = oneMinutesRb;
    this.refreshLayout = refreshLayout;
    this.runtimeHashrateRl = runtimeHashrateRl;
    this.runtimeHashrateUnitTv = runtimeHashrateUnitTv;
    this.runtimeHashrateValueTv = runtimeHashrateValueTv;
    this.scrollLayout = scrollLayout;
    this.timeRg = timeRg;
    this.toolbar = toolbar;
    this.yesterdayIncomeTipPromoteTxtTv = yesterdayIncomeTipPromoteTxtTv;
  }

  @Nullable
  public List getAddress() {
    return mAddress;
  }

  @Nullable
  public List getIncomeList() {
    return mIncomeList;
  }

  @Nullable
  public List getMinPayItemList() {
    return mMinPayItemList;
  }

  @Nullable
  public CoinDetailBinding getCoinDetailsData() {
    return mCoinDetailsData;
  }

  @Nullable
  public List<PoolHashChartBinding> getItem() {
    return mItem;
  }

  @Nullable
  public StuttererUserPanelSummaryBingding getSummaryData() {
    return mSummaryData;
  }

  @Nullable
  public CoinHashChartListBean getHashChartData() {
    return mHashChartData;
  }

  @NonNull
  public static FragmentStuttererUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the new view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stutterer_user_panel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStuttererUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed by
    // inference, so no cast is written.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stutterer_user_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStuttererUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_stutterer_user_panel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStuttererUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stutterer_user_panel, null, false, component);
  }

  public static FragmentStuttererUserPanelBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_stutterer_user_panel; binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStuttererUserPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast; its type follows from the layout id
    // given here.
    return (FragmentStuttererUserPanelBinding)bind(component, view, R.layout.fragment_stutterer_user_panel);
  }

  /**
   * Abstract setters for the bindable inputs; their effect on the views lives in the subclass,
   * while the getters above only read the protected fields.
   */
  public abstract void setAddress(@Nullable List address);

  public abstract void setCoinDetailsData(@Nullable CoinDetailBinding coinDetailsData);

  public abstract void setHashChartData(@Nullable CoinHashChartListBean hashChartData);

  public abstract void setIncomeList(@Nullable List incomeList);

  public abstract void setItem(
      @Nullable List<PoolHashChartBinding> item);

  public abstract void setMinPayItemList(@Nullable List minPayItemList);

  public abstract void setSummaryData(
      @Nullable StuttererUserPanelSummaryBingding summaryData);
}
