/*
 * Typed, abstract data-binding class for the income detail screen layout. It exposes final
 * references to the layout's views, which are assigned once by the constructor, and two bindable
 * variables: a raw list and an IncomeListDataBinding. The static factories inflate or bind
 * R.layout.activity_income_detail through ViewDataBinding and cast the result to this type. A
 * concrete subclass implements the two setters and copies variable values into the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.ui.widget.VerticalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {

  public final ImageView backIv;

  public final RecyclerView coinIncomeRv;

  public final TextView fppsIncomeAverageDailyUnitTv;

  public final TextView fppsIncomeAverageDailyValueTv;

  public final TextView fppsYesterdayIncomeTv;

  public final TextView fppsYesterdayIncomeValueTv;

  public final TextView incomeAverageDailyUnitTv;

  public final TextView incomeAverageDailyValueTv;

  public final TextView incomePromoteTv;

  public final TextView incomePromoteValueTv;

  public final View line1;

  public final View line4;

  public final TextView poolStatusTv;

  public final TextView poolStatusValueTv;

  public final SmartRefreshLayout refreshLayout;

  public final VerticalScrollView scrollLayout;

  public final TextView titleTv;

  public final Toolbar toolbar;

  public final TextView yesterdayIncomeTv;

  public final TextView yesterdayIncomeValueTv;

  /**
   * Raw, untyped list held for the layout. The getter returns whatever the concrete setter last
   * stored, and it stays null until that setter runs.
   */
  @Bindable
  protected List mStuttererIncomeDetailList;

  /**
   * Bean that supplies the screen's text, visibility and list contents. It stays null until
   * setDetailsData is called.
   */
  @Bindable
  protected IncomeListDataBinding mDetailsData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables it must track. The view
   * arguments arrive already cast, from the subclass's mapped bindings array, in this exact
   * parameter order.
   */
  protected ActivityIncomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, RecyclerView coinIncomeRv, TextView fppsIncomeAverageDailyUnitTv,
      TextView fppsIncomeAverageDailyValueTv, TextView fppsYesterdayIncomeTv,
      TextView fppsYesterdayIncomeValueTv, TextView incomeAverageDailyUnitTv,
      TextView incomeAverageDailyValueTv, TextView incomePromoteTv, TextView incomePromoteValueTv,
      View line1, View line4, TextView poolStatusTv, TextView poolStatusValueTv,
      SmartRefreshLayout refreshLayout, VerticalScrollView scrollLayout, TextView titleTv,
      Toolbar toolbar, TextView yesterdayIncomeTv, TextView yesterdayIncomeValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.coinIncomeRv = coinIncomeRv;
    this.fppsIncomeAverageDailyUnitTv = fppsIncomeAverageDailyUnitTv;
    this.fppsIncomeAverageDailyValueTv = fppsIncomeAverageDailyValueTv;
    this.fppsYesterdayIncomeTv = fppsYesterdayIncomeTv;
    this.fppsYesterdayIncomeValueTv = fppsYesterdayIncomeValueTv;
    this.incomeAverageDailyUnitTv = incomeAverageDailyUnitTv;
    this.incomeAverageDailyValueTv = incomeAverageDailyValueTv;
    this.incomePromoteTv = incomePromoteTv;
    this.incomePromoteValueTv = incomePromoteValueTv;
    this.line1 = line1;
    this.line4 = line4;
    this.poolStatusTv = poolStatusTv;
    this.poolStatusValueTv = poolStatusValueTv;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
    this.yesterdayIncomeValueTv = yesterdayIncomeValueTv;
  }
  /**
   * Implemented by the concrete binding, which decides whether storing the list also schedules a
   * rebind.
   */
  public abstract void setStuttererIncomeDetailList(List StuttererIncomeDetailList);

  public List getStuttererIncomeDetailList() {
    return mStuttererIncomeDetailList;
  }

  /**
   * Implemented by the concrete binding, which registers the bean for change callbacks before
   * storing it.
   */
  public abstract void setDetailsData(IncomeListDataBinding detailsData);

  public IncomeListDataBinding getDetailsData() {
    return mDetailsData;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
   * added to root.
   */
  public static ActivityIncomeDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_income_detail and returns its generated binding. The cast
   * holds only because that layout's binding is this class or a subclass of it.
   */
  @Deprecated
  public static ActivityIncomeDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, with attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  public static ActivityIncomeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityIncomeDetailBinding)inflateInternal(inflater, R.layout.activity_income_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_income_detail layout, or the cast in
   * the two-argument overload fails.
   */
  public static ActivityIncomeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailBinding bind(View view, Object component) {
    return (ActivityIncomeDetailBinding)bind(component, view, R.layout.activity_income_detail);
  }
}
