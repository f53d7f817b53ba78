/*
 * Holds the views of the activity_miner_detail layout as final fields. These are the chart, tab
 * and radio controls, status and hashrate labels, refresh layout and toolbar. It also holds four
 * bindable values: a raw list of mining URLs, a list of chart entries, a chart bean and the miner
 * detail data. Each value has an abstract setter for the concrete subclass and a getter that
 * returns the stored field, which is null until set. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those inflate or bind the
 * layout id through ViewDataBinding and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Abstract so the subclass decides how each variable reaches the views, while callers hold only
 * this type.
 */
public abstract class ActivityMinerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chartHashrateTv;

  /**
   * Chart widget from the app's own widget package, exposed so callers can feed it data directly.
   */
  @NonNull
  public final AntLineChart chartView;

  @NonNull
  public final RelativeLayout connectCountRl;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final RadioGroup incomeTopRg;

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
  public final TextView minerDelTv;

  @NonNull
  public final TextView minerGroupNameTv;

  @NonNull
  public final TextView minerGroupNameValueTv;

  @NonNull
  public final TextView minerMoveTv;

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
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView runStatusTv;

  /**
   * Tab widget from the app's own tablayout package.
   */
  @NonNull
  public final SegmentTabLayout timeStl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShadowLayout watcherScanSl;

  /**
   * A raw List with no element type, so getMiningUrl yields unchecked elements that callers must
   * cast.
   */
  @Bindable
  protected List mMiningUrl;

  /**
   * Chart entries; null until setItems is called.
   */
  @Bindable
  protected List<PoolHashChartBinding> mItems;

  /**
   * Chart bean; null until setCoinHashChartListBean is called.
   */
  @Bindable
  protected CoinHashChartListBean mCoinHashChartListBean;

  /**
   * Miner detail data; null until setDetailData is called.
   */
  @Bindable
  protected MinerDetailDataBinding mDetailData;

  /**
   * Every view must arrive already located. Unlike a binding that holds an include, this
   * constructor only stores views and registers no contained binding.
   */
  protected ActivityMinerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView backIv, TextView chartHashrateTv, AntLineChart chartView,
                                       RelativeLayout connectCountRl, LinearLayout editLl, RadioGroup incomeTopRg,
                                       View line1, View line2, View line3, View line4, View line5, View middleLine,
                                       TextView miner24hashRateUnitTv, TextView miner24hashRateValueTv,
                                       TextView minerConnectTv, TextView minerConnectValueTv, TextView minerDelTv,
                                       TextView minerGroupNameTv, TextView minerGroupNameValueTv, TextView minerMoveTv,
                                       TextView minerNameTv, TextView minerNameValueTv, TextView minerRefuseTv,
                                       TextView minerRefuseValueTv, TextView minerRuntimeHashrateUnitTv,
                                       TextView minerRuntimeHashrateValueTv, TextView minerStatusTv,
                                       TextView minerStatusValueTv, TextView minerSubmitTimeTv,
                                       TextView minerSubmitTimeValueTv, RadioButton oneDayRb, RadioButton oneHourRb,
                                       SmartRefreshLayout refreshLayout, TextView runStatusTv,
                                       SegmentTabLayout timeStl, TextView titleTv, Toolbar toolbar,
                                       ShadowLayout watcherScanSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.chartHashrateTv = chartHashrateTv;
    this.chartView = chartView;
    this.connectCountRl = connectCountRl;
    this.editLl = editLl;
    this.incomeTopRg = incomeTopRg;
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
    this.minerDelTv = minerDelTv;
    this.minerGroupNameTv = minerGroupNameTv;
    this.minerGroupNameValueTv = minerGroupNameValueTv;
    this.minerMoveTv = minerMoveTv;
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
    this.refreshLayout = refreshLayout;
    this.runStatusTv = runStatusTv;
    this.timeStl = timeStl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.watcherScanSl = watcherScanSl;
  }

  /**
   * Declared abstract: the concrete binding decides how a new list is stored and applied.
   */
  public abstract void setMiningUrl(@Nullable List miningUrl);

  @Nullable
  public List getMiningUrl() {
    // Returns the stored reference as is; a null result means no list was set.
    return mMiningUrl;
  }

  /**
   * Declared abstract; the concrete binding stores the chart entries for later reads through
   * getItems.
   */
  public abstract void setItems(@Nullable List<PoolHashChartBinding> items);

  @Nullable
  public List<PoolHashChartBinding> getItems() {
    // The stored list itself, so changes a caller makes to it are seen through this getter too.
    return mItems;
  }

  /**
   * Declared abstract; the concrete binding stores the bean that getCoinHashChartListBean returns.
   */
  public abstract void setCoinHashChartListBean(@Nullable CoinHashChartListBean coinHashChartListBean);

  @Nullable
  public CoinHashChartListBean getCoinHashChartListBean() {
    return mCoinHashChartListBean;
  }

  /**
   * Declared abstract; the concrete binding stores the detail data that getDetailData returns.
   */
  public abstract void setDetailData(@Nullable MinerDetailDataBinding detailData);

  @Nullable
  public MinerDetailDataBinding getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_miner_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_miner_detail and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityMinerDetailBinding>inflateInternal(inflater, R.layout.activity_miner_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_miner_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMinerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Same layout id as the other overloads, with a null parent and no attaching.
    return ViewDataBinding.<ActivityMinerDetailBinding>inflateInternal(inflater, R.layout.activity_miner_detail, null, false, component);
  }

  public static ActivityMinerDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_miner_detail, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMinerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id; the cast assumes the view came from
    // this layout.
    return (ActivityMinerDetailBinding)bind(component, view, R.layout.activity_miner_detail);
  }
}
