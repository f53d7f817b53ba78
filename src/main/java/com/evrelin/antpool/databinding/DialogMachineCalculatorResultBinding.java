/*
 * Exposes typed references to the views of the machine calculator result dialog layout, and static
 * factories that inflate that layout or bind an already inflated tree to it. The inflate and bind
 * methods hand the layout resource to ViewDataBinding, which builds the concrete subclass. That
 * subclass pulls each view out of the mapped tree and passes it to the protected constructor,
 * which stores it in a public final field. Callers then read those fields, including the two pie
 * charts, two progress bars and many text views, to fill the dialog; nothing in this class sets
 * view content.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.AutoFitTextView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The protected constructor limits direct construction to subclasses and this package, so callers
 * normally obtain an instance through inflate or bind.
 */
public abstract class DialogMachineCalculatorResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays tied
   * to the tree it was mapped from.
   */
  @NonNull
  public final LinearLayout dianfei2Ll;

  @NonNull
  public final LinearLayout dianfeiLl;

  @NonNull
  public final TextView dianfeibaifenbi2Tv;

  @NonNull
  public final AutoFitTextView dianfeibaifenbiTv;

  @NonNull
  public final AutoFitTextView dianfeichengben2MoneyTv;

  @NonNull
  public final AutoFitTextView dianfeichengben2Tv;

  @NonNull
  public final AutoFitTextView dianfeichengbenMoneyTv;

  @NonNull
  public final AutoFitTextView dianfeichengbenTv;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView huiBaoTv;

  @NonNull
  public final ProgressBar huibenProgressBar;

  @NonNull
  public final TextView huibenTianshuTv;

  @NonNull
  public final TextView huibenUnitTv;

  @NonNull
  public final LinearLayout jingshouyi2Ll;

  @NonNull
  public final AutoFitTextView jingshouyi2MoneyTv;

  @NonNull
  public final AutoFitTextView jingshouyi2Tv;

  @NonNull
  public final LinearLayout jingshouyiLl;

  @NonNull
  public final AutoFitTextView jingshouyiMoneyTv;

  @NonNull
  public final AutoFitTextView jingshouyiTv;

  @NonNull
  public final TextView jingshouyibaifenbi2Tv;

  @NonNull
  public final AutoFitTextView jingshouyibaifenbiTv;

  @NonNull
  public final LinearLayout qita2Ll;

  @NonNull
  public final LinearLayout qitaLl;

  @NonNull
  public final TextView qitabaifenbi2Tv;

  @NonNull
  public final AutoFitTextView qitabaifenbiTv;

  @NonNull
  public final AutoFitTextView qitachengben2MoneyTv;

  @NonNull
  public final AutoFitTextView qitachengben2Tv;

  @NonNull
  public final AutoFitTextView qitachengbenMoneyTv;

  @NonNull
  public final AutoFitTextView qitachengbenTv;

  /**
   * Two charts are held; in the subclass's id map each chart is followed by its own group of rows,
   * and the second group uses the 2 suffix.
   */
  @NonNull
  public final PieChart spreadPieChart;

  @NonNull
  public final PieChart spreadPieChart1;

  @NonNull
  public final TextView wakuangChanchu2Tv;

  @NonNull
  public final TextView wakuangChanchuTv;

  @NonNull
  public final ProgressBar wakuangProgressBar;

  @NonNull
  public final TextView wakuangTianshuTv;

  /**
   * Parameters are sorted by field name, not by layout position, and many share the type
   * AutoFitTextView or TextView, so swapping two like-typed arguments in a subclass call compiles
   * yet wires the wrong view to a field.
   */
  protected DialogMachineCalculatorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dianfei2Ll, LinearLayout dianfeiLl,
      TextView dianfeibaifenbi2Tv, AutoFitTextView dianfeibaifenbiTv,
      AutoFitTextView dianfeichengben2MoneyTv, AutoFitTextView dianfeichengben2Tv,
      AutoFitTextView dianfeichengbenMoneyTv, AutoFitTextView dianfeichengbenTv,
      ImageView downArrow, TextView huiBaoTv, ProgressBar huibenProgressBar,
      TextView huibenTianshuTv, TextView huibenUnitTv, LinearLayout jingshouyi2Ll,
      AutoFitTextView jingshouyi2MoneyTv, AutoFitTextView jingshouyi2Tv,
      LinearLayout jingshouyiLl, AutoFitTextView jingshouyiMoneyTv, AutoFitTextView jingshouyiTv,
      TextView jingshouyibaifenbi2Tv, AutoFitTextView jingshouyibaifenbiTv,
      LinearLayout qita2Ll, LinearLayout qitaLl, TextView qitabaifenbi2Tv,
      AutoFitTextView qitabaifenbiTv, AutoFitTextView qitachengben2MoneyTv,
      AutoFitTextView qitachengben2Tv, AutoFitTextView qitachengbenMoneyTv,
      AutoFitTextView qitachengbenTv, PieChart spreadPieChart, PieChart spreadPieChart1,
      TextView wakuangChanchu2Tv, TextView wakuangChanchuTv, ProgressBar wakuangProgressBar,
      TextView wakuangTianshuTv) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dianfei2Ll = dianfei2Ll;
    this.dianfeiLl = dianfeiLl;
    this.dianfeibaifenbi2Tv = dianfeibaifenbi2Tv;
    this.dianfeibaifenbiTv = dianfeibaifenbiTv;
    this.dianfeichengben2MoneyTv = dianfeichengben2MoneyTv;
    this.dianfeichengben2Tv = dianfeichengben2Tv;
    this.dianfeichengbenMoneyTv = dianfeichengbenMoneyTv;
    this.dianfeichengbenTv = dianfeichengbenTv;
    this.downArrow = downArrow;
    this.huiBaoTv = huiBaoTv;
    this.huibenProgressBar = huibenProgressBar;
    this.huibenTianshuTv = huibenTianshuTv;
    this.huibenUnitTv = huibenUnitTv;
    this.jingshouyi2Ll = jingshouyi2Ll;
    this.jingshouyi2MoneyTv = jingshouyi2MoneyTv;
    this.jingshouyi2Tv = jingshouyi2Tv;
    this.jingshouyiLl = jingshouyiLl;
    this.jingshouyiMoneyTv = jingshouyiMoneyTv;
    this.jingshouyiTv = jingshouyiTv;
    this.jingshouyibaifenbi2Tv = jingshouyibaifenbi2Tv;
    this.jingshouyibaifenbiTv = jingshouyibaifenbiTv;
    this.qita2Ll = qita2Ll;
    this.qitaLl = qitaLl;
    this.qitabaifenbi2Tv = qitabaifenbi2Tv;
    this.qitabaifenbiTv = qitabaifenbiTv;
    this.qitachengben2MoneyTv = qitachengben2MoneyTv;
    this.qitachengben2Tv = qitachengben2Tv;
    this.qitachengbenMoneyTv = qitachengbenMoneyTv;
    this.qitachengbenTv = qitachengbenTv;
    this.spreadPieChart = spreadPieChart;
    this.spreadPieChart1 = spreadPieChart1;
    this.wakuangChanchu2Tv = wakuangChanchu2Tv;
    this.wakuangChanchuTv = wakuangChanchuTv;
    this.wakuangProgressBar = wakuangProgressBar;
    this.wakuangTianshuTv = wakuangTianshuTv;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogMachineCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding created for it, typed by
   * the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static DialogMachineCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMachineCalculatorResultBinding>inflateInternal(inflater, R.layout.dialog_machine_calculator_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or dialog itself.
   */
  @NonNull
  public static DialogMachineCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, passing a null parent and attachToRoot false along with the
   * given component.
   */
  @NonNull
  @Deprecated
  public static DialogMachineCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMachineCalculatorResultBinding>inflateInternal(inflater, R.layout.dialog_machine_calculator_result, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component.
   */
  public static DialogMachineCalculatorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMachineCalculatorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (DialogMachineCalculatorResultBinding)bind(component, view, R.layout.dialog_machine_calculator_result);
  }
}
