/*
 * Declares the typed view references and the bindable data object for the activity_income_counter
 * layout, plus the static factories that inflate or bind it. Each view field is final and is
 * filled once by the protected constructor from arguments the concrete subclass supplies. mData is
 * the only mutable state, and it changes only through setData, which the subclass implements to
 * schedule a rebind. Overloads without a component argument fill in DataBindingUtil's default
 * component and defer to their component variants, which hand the layout id to ViewDataBinding.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.IncomeCounterVO;

public abstract class ActivityIncomeCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  /**
   * Declared as plain View, so only View methods can be used without a cast; the same holds for
   * chargeLayout, hashRateChildLayout, hashRateLayout and hashRateUnitTvLayout.
   */
  @NonNull
  public final View chargeChildLayout;

  @NonNull
  public final TextView chargeLabel;

  @NonNull
  public final View chargeLayout;

  /**
   * Receives the fee-percent string from the data object during executeBindings.
   */
  @NonNull
  public final EditText chargeTv;

  @NonNull
  public final TextView chargeUnitTv;

  /**
   * Loaded from the data object's coin-type URL through BingdingAdapter.setImageUrl.
   */
  @NonNull
  public final ImageView coinTypeIcon;

  @NonNull
  public final TextView coinTypeLabel;

  @NonNull
  public final ConstraintLayout coinTypeSelectLayout;

  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final TextView descContent;

  /**
   * Filled from the data object's difficulty string. The binding only writes this text and never
   * reads edits back into the data object.
   */
  @NonNull
  public final EditText diffEt;

  @NonNull
  public final TextView diffLabel;

  @NonNull
  public final View hashRateChildLayout;

  @NonNull
  public final TextView hashRateLabel;

  @NonNull
  public final View hashRateLayout;

  @NonNull
  public final EditText hashRateTv;

  /**
   * Shows the hash-rate unit and the coin unit joined with no separator.
   */
  @NonNull
  public final TextView hashRateUnitTv;

  @NonNull
  public final View hashRateUnitTvLayout;

  /**
   * income1Tv, income7Tv, income30Tv and income365Tv receive SpannableString coin incomes for 1,
   * 7, 30 and 365 days, so any spans on those values are kept.
   */
  @NonNull
  public final TextView income1Tv;

  @NonNull
  public final TextView income30Tv;

  @NonNull
  public final TextView income365Tv;

  @NonNull
  public final TextView income7Tv;

  /**
   * The incomeToMoney views get plain-string incomes for the same four periods.
   */
  @NonNull
  public final TextView incomeToMoney1Tv;

  @NonNull
  public final TextView incomeToMoney30Tv;

  @NonNull
  public final TextView incomeToMoney365Tv;

  @NonNull
  public final TextView incomeToMoney7Tv;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * The result layouts, titles and symbols are only referenced here; no binding expression writes
   * to them.
   */
  @NonNull
  public final RelativeLayout result1Layout;

  @NonNull
  public final RelativeLayout result30Layout;

  @NonNull
  public final RelativeLayout result365Layout;

  @NonNull
  public final RelativeLayout result7Layout;

  @NonNull
  public final TextView symbol1;

  @NonNull
  public final TextView symbol30;

  @NonNull
  public final TextView symbol365;

  @NonNull
  public final TextView symbol7;

  @NonNull
  public final TextView title1Tv;

  @NonNull
  public final TextView title30Tv;

  @NonNull
  public final TextView title365Tv;

  @NonNull
  public final TextView title7Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topTipsLl;

  /**
   * Holds the last object passed to setData, or null before the first call; getData and
   * executeBindings read it.
   */
  @Bindable
  protected IncomeCounterVO mData;

  /**
   * Many parameters share a type, so the argument order in the subclass's super call is the only
   * thing that ties each field to its view. Reordering either list still compiles but wires the
   * wrong views.
   */
  protected ActivityIncomeCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View chargeChildLayout, TextView chargeLabel, View chargeLayout,
      EditText chargeTv, TextView chargeUnitTv, ImageView coinTypeIcon, TextView coinTypeLabel,
      ConstraintLayout coinTypeSelectLayout, ConstraintLayout counterLayout, TextView descContent,
      EditText diffEt, TextView diffLabel, View hashRateChildLayout, TextView hashRateLabel,
      View hashRateLayout, EditText hashRateTv, TextView hashRateUnitTv,
      View hashRateUnitTvLayout, TextView income1Tv, TextView income30Tv, TextView income365Tv,
      TextView income7Tv, TextView incomeToMoney1Tv, TextView incomeToMoney30Tv,
      TextView incomeToMoney365Tv, TextView incomeToMoney7Tv, ConstraintLayout infoLayout,
      RelativeLayout result1Layout, RelativeLayout result30Layout, RelativeLayout result365Layout,
      RelativeLayout result7Layout, TextView symbol1, TextView symbol30, TextView symbol365,
      TextView symbol7, TextView title1Tv, TextView title30Tv, TextView title365Tv,
      TextView title7Tv, TextView titleTv, Toolbar toolbar, LinearLayout topTipsLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.chargeChildLayout = chargeChildLayout;
    this.chargeLabel = chargeLabel;
    this.chargeLayout = chargeLayout;
    this.chargeTv = chargeTv;
    this.chargeUnitTv = chargeUnitTv;
    this.coinTypeIcon = coinTypeIcon;
    this.coinTypeLabel = coinTypeLabel;
    this.coinTypeSelectLayout = coinTypeSelectLayout;
    this.counterLayout = counterLayout;
    this.descContent = descContent;
    this.diffEt = diffEt;
    this.diffLabel = diffLabel;
    this.hashRateChildLayout = hashRateChildLayout;
    this.hashRateLabel = hashRateLabel;
    this.hashRateLayout = hashRateLayout;
    this.hashRateTv = hashRateTv;
    this.hashRateUnitTv = hashRateUnitTv;
    this.hashRateUnitTvLayout = hashRateUnitTvLayout;
    this.income1Tv = income1Tv;
    this.income30Tv = income30Tv;
    this.income365Tv = income365Tv;
    this.income7Tv = income7Tv;
    this.incomeToMoney1Tv = incomeToMoney1Tv;
    this.incomeToMoney30Tv = incomeToMoney30Tv;
    this.incomeToMoney365Tv = incomeToMoney365Tv;
    this.incomeToMoney7Tv = incomeToMoney7Tv;
    this.infoLayout = infoLayout;
    this.result1Layout = result1Layout;
    this.result30Layout = result30Layout;
    this.result365Layout = result365Layout;
    this.result7Layout = result7Layout;
    this.symbol1 = symbol1;
    this.symbol30 = symbol30;
    this.symbol365 = symbol365;
    this.symbol7 = symbol7;
    this.title1Tv = title1Tv;
    this.title30Tv = title30Tv;
    this.title365Tv = title365Tv;
    this.title7Tv = title7Tv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topTipsLl = topTipsLl;
  }

  @Nullable
  public IncomeCounterVO getData() {
    return mData;
  }

  /**
   * The concrete binding registers the object for change notifications, marks the data bit dirty
   * and schedules a rebind. Passing null drops the registration, and the text views are then given
   * null.
   */
  public abstract void setData(@Nullable IncomeCounterVO data);

  @NonNull
  public static ActivityIncomeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root stays detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<ActivityIncomeCounterBinding>inflateInternal(inflater, R.layout.activity_income_counter, null, false, component);
  }

  @NonNull
  public static ActivityIncomeCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityIncomeCounterBinding)bind(component, view, R.layout.activity_income_counter);
  }
}
