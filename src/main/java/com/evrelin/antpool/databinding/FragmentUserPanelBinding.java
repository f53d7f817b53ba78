/*
 * Declares the typed base binding for the user-panel layout: one public final reference per view
 * with an id, resolved once and passed into the constructor, plus protected @Bindable fields for
 * the data the layout uses. Setters for that data are abstract and left to a concrete subclass,
 * while the getters just return the stored fields. Static inflate and bind factories build an
 * instance from the fragment_user_panel layout, either inflating new views or wrapping an existing
 * hierarchy. The overloads without a component delegate to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.evrelin.antpool.feature.userpannl.bean.SummaryBingding;
import com.evrelin.antpool.ui.widget.AntLineChart;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.VerticalScrollView;
import com.evrelin.antpool.ui.widget.tablayout.SegmentTabLayout;
import com.evrelin.widget.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Callers normally hold this type and reach views through its fields instead of looking views up
 * by id.
 */
public abstract class FragmentUserPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceTv;

  @NonNull
  public final TextView accountBalanceValueTv;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView algorithmTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bannerLine;

  /**
   * This is a nested binding for an included layout, not a plain view, so its own views are
   * reached through this field.
   */
  @NonNull
  public final IncludeBottomFloatLayoutBinding bottomInclude;

  @NonNull
  public final RelativeLayout bottomObserverLayout;

  @NonNull
  public final TextView chartTitleTv;

  @NonNull
  public final AntLineChart chartView;

  @NonNull
  public final LinearLayout coinTypeInfoLl;

  @NonNull
  public final ImageView copyPaymentId;

  @NonNull
  public final ImageView copyWallet;

  @NonNull
  public final TextView historyIncomeTv;

  @NonNull
  public final TextView historyIncomeValueTv;

  @NonNull
  public final TextView hour24HashrateValueTv;

  @NonNull
  public final RadioGroup incomeTopRg;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView mergeRateHeadTv;

  @NonNull
  public final TextView mergeRateTv;

  @NonNull
  public final TextView observerBtn;

  @NonNull
  public final RadioButton oneDayRb;

  @NonNull
  public final RadioButton oneHourRb;

  @NonNull
  public final RadioButton oneMinutesRb;

  @NonNull
  public final TextView panelCoinTopValueText26;

  @NonNull
  public final TextView paymentIdTv;

  @NonNull
  public final LinearLayout paymentLl;

  @NonNull
  public final TextView percentNameModeTv;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView poolStatusTv;

  @NonNull
  public final TextView poolStatusValueTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalScrollView scrollLayout;

  @NonNull
  public final SegmentTabLayout timeStl;

  @NonNull
  public final AntToolbar toolbar;

  @NonNull
  public final View view61;

  @NonNull
  public final TextView walletAddressTv;

  @NonNull
  public final TextView yesterdayIncomeTv;

  @NonNull
  public final TextView yesterdayIncomeValueTv;

  @Bindable
  protected List mMiningUrl;

  @Bindable
  protected CoinDetailBinding mCoinDetailsData;

  @Bindable
  protected List<PoolHashChartBinding> mItems;

  @Bindable
  protected SummaryBingding mSummaryData;

  @Bindable
  protected CoinHashChartListBean mCoinHashChartListBean;

  protected FragmentUserPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountBalanceTv, TextView accountBalanceValueTv, RecyclerView addressRv,
      TextView addressTitleTv, TextView algorithmTv, Banner banner, LinearLayout bannerLine,
      IncludeBottomFloatLayoutBinding bottomInclude, RelativeLayout bottomObserverLayout,
      TextView chartTitleTv, AntLineChart chartView, LinearLayout coinTypeInfoLl,
      ImageView copyPaymentId, ImageView copyWallet, TextView historyIncomeTv,
      TextView historyIncomeValueTv, TextView hour24HashrateValueTv, RadioGroup incomeTopRg,
      View line5, TextView mergeRateHeadTv, TextView mergeRateTv, TextView observerBtn,
      RadioButton oneDayRb, RadioButton oneHourRb, RadioButton oneMinutesRb,
      TextView panelCoinTopValueText26, TextView paymentIdTv, LinearLayout paymentLl,
      TextView percentNameModeTv, TextView percentTv, TextView poolStatusTv,
      TextView poolStatusValueTv, SmartRefreshLayout refreshLayout,
      VerticalScrollView scrollLayout, SegmentTabLayout timeStl, AntToolbar toolbar, View view61,
      TextView walletAddressTv, TextView yesterdayIncomeTv, TextView yesterdayIncomeValueTv) {
    // _localFieldCount tells the base class how many observable slots to allocate for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceTv = accountBalanceTv;
    this.accountBalanceValueTv = accountBalanceValueTv;
    this.addressRv = addressRv;
    this.addressTitleTv = addressTitleTv;
    this.algorithmTv = algorithmTv;
    this.banner = banner;
    this.bannerLine = bannerLine;
    this.bottomInclude = bottomInclude;
    // Registers the included binding as a child, so the framework rebinds it together with this
    // binding.
    setContainedBinding(this.bottomInclude);
    this.bottomObserverLayout = bottomObserverLayout;
    this.chartTitleTv = chartTitleTv;
    this.chartView = chartView;
    this.coinTypeInfoLl = coinTypeInfoLl;
    this.copyPaymentId = copyPaymentId;
    this.copyWallet = copyWallet;
    this.historyIncomeTv = historyIncomeTv;
    this.historyIncomeValueTv = historyIncomeValueTv;
    this.hour24HashrateValueTv = hour24HashrateValueTv;
    this.incomeTopRg = incomeTopRg;
    this.line5 = line5;
    this.mergeRateHeadTv = mergeRateHeadTv;
    this.mergeRateTv = mergeRateTv;
    this.observerBtn = observerBtn;
    this.oneDayRb = oneDayRb;
    this.oneHourRb = oneHourRb;
    this.oneMinutesRb = oneMinutesRb;
    this.panelCoinTopValueText26 = panelCoinTopValueText26;
    this.paymentIdTv = paymentIdTv;
    this.paymentLl = paymentLl;
    this.percentNameModeTv = percentNameModeTv;
    this.percentTv = percentTv;
    this.poolStatusTv = poolStatusTv;
    this.poolStatusValueTv = poolStatusValueTv;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.timeStl = timeStl;
    this.toolbar = toolbar;
    this.view61 = view61;
    this.walletAddressTv = walletAddressTv;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
    this.yesterdayIncomeValueTv = yesterdayIncomeValueTv;
  }

  /**
   * Each abstract setter is where a subclass stores the value and marks the affected views dirty;
   * calling one through this type depends on that subclass.
   */
  public abstract void setMiningUrl(@Nullable List miningUrl);

  @Nullable
  public List getMiningUrl() {
    return mMiningUrl;
  }

  public abstract void setCoinDetailsData(@Nullable CoinDetailBinding coinDetailsData);

  @Nullable
  public CoinDetailBinding getCoinDetailsData() {
    return mCoinDetailsData;
  }

  public abstract void setItems(@Nullable List<PoolHashChartBinding> items);

  @Nullable
  public List<PoolHashChartBinding> getItems() {
    return mItems;
  }

  public abstract void setSummaryData(@Nullable SummaryBingding summaryData);

  @Nullable
  public SummaryBingding getSummaryData() {
    return mSummaryData;
  }

  public abstract void setCoinHashChartListBean(@Nullable CoinHashChartListBean coinHashChartListBean);

  @Nullable
  public CoinHashChartListBean getCoinHashChartListBean() {
    return mCoinHashChartListBean;
  }

  /**
   * Uses the default component. Pass attachToRoot as false when the caller, such as a fragment,
   * adds the root view itself.
   */
  @NonNull
  public static FragmentUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_panel and returns its binding; the cast target must match
    // the binding that layout generates.
    return ViewDataBinding.<FragmentUserPanelBinding>inflateInternal(inflater, R.layout.fragment_user_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout params that need a parent are
    // not applied.
    return ViewDataBinding.<FragmentUserPanelBinding>inflateInternal(inflater, R.layout.fragment_user_panel, null, false, component);
  }

  @NonNull
  public static FragmentUserPanelBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_user_panel; the layout id passed here decides which binding
    // class is built, and the result is cast to this type.
    return (FragmentUserPanelBinding)bind(component, view, R.layout.fragment_user_panel);
  }
}
