/*
 * Gives typed, direct access to the views of the machine income screen layout, so callers need no
 * per-view lookups. Instances come from the static inflate and bind methods. Those hand the layout
 * id and a binding component to ViewDataBinding, and a concrete subclass then receives every view
 * through the protected constructor. Each field is assigned exactly once there and never changes
 * afterwards. No binding variables are declared, so all state lives in the views themselves.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AutoFitTextView;
import com.evrelin.antpool.ui.widget.AutoSplitTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that only a subclass can build it: the subclass locates the views in the inflated
 * tree and passes them, already cast, to the constructor in a fixed order.
 */
public abstract class ActivityMachineIncomeBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so activity code can read and configure views directly,
   * but cannot swap a reference once the binding exists.
   */
  public final AppBarLayout appBar;

  public final ImageView backIv;

  public final ImageButton calculatorIb;

  public final TextView changeTv;

  public final TextView coinPriceUnitTv;

  /**
   * Typed as EditText, so this view accepts typed input even though its name ends in Tv; code that
   * reads it must treat it as an editable field.
   */
  public final EditText coinPriceValueTv;

  public final CoordinatorLayout coordinator;

  public final TextView hashrateTv;

  public final LinearLayout incomeNoticeLl;

  public final LinearLayout inputLl;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public final RelativeLayout layout3;

  /**
   * Also an EditText, like coinPriceValueTv and otherMoneyValueTv, so its text can be edited by
   * the user as well as set by code.
   */
  public final EditText machinProfitsIncomeValueTv;

  /**
   * A separate RecyclerView instance from machineListShare, mapped from a different view id, so
   * each needs its own adapter and layout manager.
   */
  public final RecyclerView machineList;

  public final RecyclerView machineListShare;

  public final TextView onOffTv;

  public final TextView otherMoneyUnitTv;

  public final EditText otherMoneyValueTv;

  public final AutoFitTextView outputPowTv;

  public final ImageView qrIv;

  public final SmartRefreshLayout refreshLayout;

  public final ImageView searchBackIv;

  public final TextView searchCancelTv;

  public final EditText searchContentEt;

  public final ImageView searchDelIv;

  public final ImageButton searchIb;

  public final LinearLayout searchLl;

  public final FrameLayout searchPopoFl;

  public final ImageView selectCoinArrowIv;

  public final LinearLayout selectCoinLayout;

  public final AutoSplitTextView selectCoinNameTv;

  public final LinearLayout selectLayout;

  public final TextView selectMachineTv;

  public final ImageView selectPowerArrowIv;

  public final LinearLayout selectPowerLayout;

  public final AutoSplitTextView selectPowerNameTv;

  public final AutoSplitTextView selectPowerValueTv;

  public final ImageView selectSortArrowIv;

  public final LinearLayout selectSortLayout;

  public final AutoSplitTextView selectSortTv;

  public final RelativeLayout shareAppScan;

  public final LinearLayout shareBottom;

  public final ImageView shareCoinTypeIv;

  public final TextView shareCoinTypeTv;

  public final TextView shareFees;

  public final TextView shareFeesValueTv;

  public final TextView shareHashrateTv;

  public final ImageButton shareIb;

  public final LinearLayout shareIncomeNoticeLl;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * here without a cast.
   */
  public final View shareLine1;

  public final View shareLine2;

  public final TextView shareLogo;

  public final TextView shareOnOffTv;

  public final TextView shareOtherCostTv;

  public final TextView shareOtherCostValueTv;

  public final AutoFitTextView shareOutputPowTv;

  public final TextView sharePriceTv;

  public final TextView sharePriceValueTv;

  public final TextView shareSelectMachineTv;

  public final TextView shareSortTv;

  public final TextView shareSortValueTv;

  public final TextView shareTitleTv;

  public final LinearLayout shareTop;

  public final TextView slogan1Tv;

  public final TextView tCoinTypeTv;

  public final TextView tIncomeTv;

  public final TextView timeTv;

  public final TextView titleTv;

  public final Toolbar toolbar;

  public final TextView yesterdayHashrateTv;

  public final TextView yesterdayIncomeTv;

  /**
   * The parameter order must match the argument order the subclass uses when it casts its bindings
   * array, otherwise views land in the wrong fields or a cast fails. _localFieldCount goes to the
   * superclass and sizes its observable-field tracking; the subclass in this document passes 0.
   */
  protected ActivityMachineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backIv, ImageButton calculatorIb, TextView changeTv,
      TextView coinPriceUnitTv, EditText coinPriceValueTv, CoordinatorLayout coordinator,
      TextView hashrateTv, LinearLayout incomeNoticeLl, LinearLayout inputLl, RelativeLayout layout1,
      RelativeLayout layout2, RelativeLayout layout3, EditText machinProfitsIncomeValueTv,
      RecyclerView machineList, RecyclerView machineListShare, TextView onOffTv,
      TextView otherMoneyUnitTv, EditText otherMoneyValueTv, AutoFitTextView outputPowTv,
      ImageView qrIv, SmartRefreshLayout refreshLayout, ImageView searchBackIv,
      TextView searchCancelTv, EditText searchContentEt, ImageView searchDelIv,
      ImageButton searchIb, LinearLayout searchLl, FrameLayout searchPopoFl,
      ImageView selectCoinArrowIv, LinearLayout selectCoinLayout,
      AutoSplitTextView selectCoinNameTv, LinearLayout selectLayout, TextView selectMachineTv,
      ImageView selectPowerArrowIv, LinearLayout selectPowerLayout,
      AutoSplitTextView selectPowerNameTv, AutoSplitTextView selectPowerValueTv,
      ImageView selectSortArrowIv, LinearLayout selectSortLayout,
      AutoSplitTextView selectSortTv, RelativeLayout shareAppScan, LinearLayout shareBottom,
      ImageView shareCoinTypeIv, TextView shareCoinTypeTv, TextView shareFees,
      TextView shareFeesValueTv, TextView shareHashrateTv, ImageButton shareIb,
      LinearLayout shareIncomeNoticeLl, View shareLine1, View shareLine2, TextView shareLogo,
      TextView shareOnOffTv, TextView shareOtherCostTv, TextView shareOtherCostValueTv,
      AutoFitTextView shareOutputPowTv, TextView sharePriceTv, TextView sharePriceValueTv,
      TextView shareSelectMachineTv, TextView shareSortTv, TextView shareSortValueTv,
      TextView shareTitleTv, LinearLayout shareTop, TextView slogan1Tv, TextView tCoinTypeTv,
      TextView tIncomeTv, TextView timeTv, TextView titleTv, Toolbar toolbar,
      TextView yesterdayHashrateTv, TextView yesterdayIncomeTv) {
    // Java requires the superclass constructor to run before any field is assigned; it records the
    // component and root view that the binding works against.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv = backIv;
    this.calculatorIb = calculatorIb;
    this.changeTv = changeTv;
    this.coinPriceUnitTv = coinPriceUnitTv;
    this.coinPriceValueTv = coinPriceValueTv;
    this.coordinator = coordinator;
    this.hashrateTv = hashrateTv;
    this.incomeNoticeLl = incomeNoticeLl;
    this.inputLl = inputLl;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.machinProfitsIncomeValueTv = machinProfitsIncomeValueTv;
    this.machineList = machineList;
    this.machineListShare = machineListShare;
    this.onOffTv = onOffTv;
    this.otherMoneyUnitTv = otherMoneyUnitTv;
    this.otherMoneyValueTv = otherMoneyValueTv;
    this.outputPowTv = outputPowTv;
    this.qrIv = qrIv;
    this.refreshLayout = refreshLayout;
    this.searchBackIv = searchBackIv;
    this.searchCancelTv = searchCancelTv;
    this.searchContentEt = searchContentEt;
    this.searchDelIv = searchDelIv;
    this.searchIb = searchIb;
    this.searchLl = searchLl;
    this.searchPopoFl = searchPopoFl;
    this.selectCoinArrowIv = selectCoinArrowIv;
    this.selectCoinLayout = selectCoinLayout;
    this.selectCoinNameTv = selectCoinNameTv;
    this.selectLayout = selectLayout;
    this.selectMachineTv = selectMachineTv;
    this.selectPowerArrowIv = selectPowerArrowIv;
    this.selectPowerLayout = selectPowerLayout;
    this.selectPowerNameTv = selectPowerNameTv;
    this.selectPowerValueTv = selectPowerValueTv;
    this.selectSortArrowIv = selectSortArrowIv;
    this.selectSortLayout = selectSortLayout;
    this.selectSortTv = selectSortTv;
    this.shareAppScan = shareAppScan;
    this.shareBottom = shareBottom;
    this.shareCoinTypeIv = shareCoinTypeIv;
    this.shareCoinTypeTv = shareCoinTypeTv;
    this.shareFees = shareFees;
    this.shareFeesValueTv = shareFeesValueTv;
    this.shareHashrateTv = shareHashrateTv;
    this.shareIb = shareIb;
    this.shareIncomeNoticeLl = shareIncomeNoticeLl;
    this.shareLine1 = shareLine1;
    this.shareLine2 = shareLine2;
    this.shareLogo = shareLogo;
    this.shareOnOffTv = shareOnOffTv;
    this.shareOtherCostTv = shareOtherCostTv;
    this.shareOtherCostValueTv = shareOtherCostValueTv;
    this.shareOutputPowTv = shareOutputPowTv;
    this.sharePriceTv = sharePriceTv;
    this.sharePriceValueTv = sharePriceValueTv;
    this.shareSelectMachineTv = shareSelectMachineTv;
    this.shareSortTv = shareSortTv;
    this.shareSortValueTv = shareSortValueTv;
    this.shareTitleTv = shareTitleTv;
    this.shareTop = shareTop;
    this.slogan1Tv = slogan1Tv;
    this.tCoinTypeTv = tCoinTypeTv;
    this.tIncomeTv = tIncomeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.yesterdayHashrateTv = yesterdayHashrateTv;
    this.yesterdayIncomeTv = yesterdayIncomeTv;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root as a child, as LayoutInflater does.
   */
  public static ActivityMachineIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant: inflateInternal inflates
   * R.layout.activity_machine_income and returns the binding for it, typed through the explicit
   * generic argument.
   */
  @Deprecated
  public static ActivityMachineIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMachineIncomeBinding>inflateInternal(inflater, R.layout.activity_machine_income, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent view yet, such as an activity that later passes the binding
   * root to setContentView.
   */
  public static ActivityMachineIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineIncomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone, so layout
    // parameters that depend on a parent are not applied at this point.
    return ViewDataBinding.<ActivityMachineIncomeBinding>inflateInternal(inflater, R.layout.activity_machine_income, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to come
   * from the activity_machine_income layout.
   */
  public static ActivityMachineIncomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineIncomeBinding bind(View view, Object component) {
    // The inherited bind call resolves a binding for the view and the layout id; its result is
    // cast to this type, which assumes the layout id matches this class.
    return (ActivityMachineIncomeBinding)bind(component, view, R.layout.activity_machine_income);
  }
}
