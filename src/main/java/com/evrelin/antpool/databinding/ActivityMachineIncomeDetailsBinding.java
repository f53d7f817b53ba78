/*
 * Declares the typed view holder for the activity_machine_income_details layout: one final field
 * per exposed view, plus two bindable variables, a nullable Boolean and a PoolMinerModelListDTO,
 * whose setters are abstract. The inflate and bind factories pass the fixed layout id to the
 * data-binding runtime, which builds the concrete ActivityMachineIncomeDetailsBindingImpl; that
 * subclass pulls each view out of its mapped slot array and hands it to the protected constructor
 * in parameter order. A caller gets an instance from a factory and sets the variables. The
 * subclass then writes the DTO's values into the value views on its next rebind, and the getters
 * only read back the stored fields.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.ui.widget.VerticalScrollView;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMachineIncomeDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so adding or removing a
   * view means changing the field list, the constructor signature and the subclass's positional
   * argument list together.
   */
  @NonNull
  public final ShadowLayout appUpdateTvSl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView basicParameterTv;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final View coinTabLine;

  @NonNull
  public final TextView goToBuyTv;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Typed as the binding of the included list_machine_details_show_item_head layout rather than a
   * plain View, so the parent can drive the child's bindings; the subclass forwards invalidateAll,
   * hasPendingBindings, setLifecycleOwner and executeBindingsOn to it.
   */
  @NonNull
  public final ListMachineDetailsShowItemHeadBinding listHead;

  /**
   * Label and value fields come in pairs: a label such as manufacturerTv is never written by an
   * expression, while its ...ValueTv partner is filled from the DTO in the subclass, here with
   * getGetCompanyStr().
   */
  @NonNull
  public final TextView manufacturerTv;

  @NonNull
  public final TextView manufacturerValueTv;

  @NonNull
  public final TextView performancePerWattTv;

  @NonNull
  public final TextView performancePerWattValueTv;

  @NonNull
  public final ImageView photoTv;

  @NonNull
  public final TextView powerConsumptionTv;

  @NonNull
  public final TextView powerConsumptionValueTv;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalScrollView scrollLayout;

  @NonNull
  public final ImageView selectArrowIv;

  @NonNull
  public final ConstraintLayout selectLl;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final ConstraintLayout selectPowerLayout;

  @NonNull
  public final TextView selectValueTv;

  @NonNull
  public final RelativeLayout shareAppScan;

  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final LinearLayout shareBottomDesc;

  /**
   * No binding expression in the subclass writes to this list or to coinList; only the DTO-driven
   * text and image views are updated by executeBindings.
   */
  @NonNull
  public final RecyclerView shareCoinList;

  @NonNull
  public final TextView shareFees;

  @NonNull
  public final TextView shareFeesValueTv;

  @NonNull
  public final LinearLayout shareHuibenLl;

  @NonNull
  public final TextView shareHuibenTv;

  @NonNull
  public final TextView shareHuibenValueTv;

  @NonNull
  public final ImageButton shareIb;

  @NonNull
  public final LinearLayout shareIncomeNoticeLl;

  @NonNull
  public final View shareLine1;

  @NonNull
  public final TextView shareLogo;

  @NonNull
  public final ImageView shareMachineIconIv;

  @NonNull
  public final TextView shareManufacturerTv;

  @NonNull
  public final TextView shareManufacturerValueTv;

  @NonNull
  public final TextView shareOnOffTv;

  @NonNull
  public final TextView shareParamsTitleTv;

  @NonNull
  public final TextView sharePerformancePerWattTv;

  @NonNull
  public final TextView sharePerformancePerWattValueTv;

  @NonNull
  public final TextView sharePowOutputTv;

  @NonNull
  public final TextView sharePowerConsumptionTv;

  @NonNull
  public final TextView sharePowerConsumptionValueTv;

  @NonNull
  public final TextView shareSupportAlgorithmTv;

  @NonNull
  public final TextView shareSupportAlgorithmValueTv;

  @NonNull
  public final TextView shareTitleDescTv;

  @NonNull
  public final TextView shareTitleTv;

  @NonNull
  public final LinearLayout shareTop;

  @NonNull
  public final TextView slogan1Tv;

  /**
   * The sticky* views repeat the select* row (power layout, name, value, arrow). Neither set is
   * touched by the binding expressions, so their content is not refreshed by setData.
   */
  @NonNull
  public final LinearLayout stickyLl;

  @NonNull
  public final ImageView stickySelectArrowIv;

  @NonNull
  public final TextView stickySelectNameTv;

  @NonNull
  public final ConstraintLayout stickySelectPowerLayout;

  @NonNull
  public final TextView stickySelectValueTv;

  @NonNull
  public final TextView supportAlgorithmTv;

  @NonNull
  public final TextView supportAlgorithmValueTv;

  @NonNull
  public final TextView timeTv;

  /**
   * One of the views the subclass writes from the DTO: it receives getMachineNameStr(), or null
   * when no DTO is set.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable flag that no binding expression reads: the subclass setter only stores it, so
   * changing it marks nothing dirty and updates no view, and getIsRetainedPrice returns exactly
   * what was last stored, null included.
   */
  @Bindable
  protected Boolean mIsRetainedPrice;

  /**
   * Current DTO, written only through setData. The subclass observes it as local field 0, and when
   * it is null, it binds null to every DTO-driven view.
   */
  @Bindable
  protected PoolMinerModelListDTO mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks: 2, one for the DTO and
   * one for listHead. The view arguments arrive by position, so their order must match the fields
   * exactly.
   */
  protected ActivityMachineIncomeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout appUpdateTvSl, ImageView backIv, TextView basicParameterTv,
      RecyclerView coinList, View coinTabLine, TextView goToBuyTv, RelativeLayout layout1,
      RelativeLayout layout2, View line1, View line2, View line3,
      ListMachineDetailsShowItemHeadBinding listHead, TextView manufacturerTv,
      TextView manufacturerValueTv, TextView performancePerWattTv,
      TextView performancePerWattValueTv, ImageView photoTv, TextView powerConsumptionTv,
      TextView powerConsumptionValueTv, ImageView qrIv, SmartRefreshLayout refreshLayout,
      VerticalScrollView scrollLayout, ImageView selectArrowIv, ConstraintLayout selectLl,
      TextView selectNameTv, ConstraintLayout selectPowerLayout, TextView selectValueTv,
      RelativeLayout shareAppScan, LinearLayout shareBottom, LinearLayout shareBottomDesc,
      RecyclerView shareCoinList, TextView shareFees, TextView shareFeesValueTv,
      LinearLayout shareHuibenLl, TextView shareHuibenTv, TextView shareHuibenValueTv,
      ImageButton shareIb, LinearLayout shareIncomeNoticeLl, View shareLine1, TextView shareLogo,
      ImageView shareMachineIconIv, TextView shareManufacturerTv, TextView shareManufacturerValueTv,
      TextView shareOnOffTv, TextView shareParamsTitleTv, TextView sharePerformancePerWattTv,
      TextView sharePerformancePerWattValueTv, TextView sharePowOutputTv,
      TextView sharePowerConsumptionTv, TextView sharePowerConsumptionValueTv,
      TextView shareSupportAlgorithmTv, TextView shareSupportAlgorithmValueTv,
      TextView shareTitleDescTv, TextView shareTitleTv, LinearLayout shareTop, TextView slogan1Tv,
      LinearLayout stickyLl, ImageView stickySelectArrowIv, TextView stickySelectNameTv,
      ConstraintLayout stickySelectPowerLayout, TextView stickySelectValueTv,
      TextView supportAlgorithmTv, TextView supportAlgorithmValueTv, TextView timeTv,
      TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateTvSl = appUpdateTvSl;
    this.backIv = backIv;
    this.basicParameterTv = basicParameterTv;
    this.coinList = coinList;
    this.coinTabLine = coinTabLine;
    this.goToBuyTv = goToBuyTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.listHead = listHead;
    // Registers listHead as a binding contained in this one, so the child is tied to this parent
    // instead of standing alone.
    setContainedBinding(this.listHead);
    this.manufacturerTv = manufacturerTv;
    this.manufacturerValueTv = manufacturerValueTv;
    this.performancePerWattTv = performancePerWattTv;
    this.performancePerWattValueTv = performancePerWattValueTv;
    this.photoTv = photoTv;
    this.powerConsumptionTv = powerConsumptionTv;
    this.powerConsumptionValueTv = powerConsumptionValueTv;
    this.qrIv = qrIv;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.selectArrowIv = selectArrowIv;
    this.selectLl = selectLl;
    this.selectNameTv = selectNameTv;
    this.selectPowerLayout = selectPowerLayout;
    this.selectValueTv = selectValueTv;
    this.shareAppScan = shareAppScan;
    this.shareBottom = shareBottom;
    this.shareBottomDesc = shareBottomDesc;
    this.shareCoinList = shareCoinList;
    this.shareFees = shareFees;
    this.shareFeesValueTv = shareFeesValueTv;
    this.shareHuibenLl = shareHuibenLl;
    this.shareHuibenTv = shareHuibenTv;
    this.shareHuibenValueTv = shareHuibenValueTv;
    this.shareIb = shareIb;
    this.shareIncomeNoticeLl = shareIncomeNoticeLl;
    this.shareLine1 = shareLine1;
    this.shareLogo = shareLogo;
    this.shareMachineIconIv = shareMachineIconIv;
    this.shareManufacturerTv = shareManufacturerTv;
    this.shareManufacturerValueTv = shareManufacturerValueTv;
    this.shareOnOffTv = shareOnOffTv;
    this.shareParamsTitleTv = shareParamsTitleTv;
    this.sharePerformancePerWattTv = sharePerformancePerWattTv;
    this.sharePerformancePerWattValueTv = sharePerformancePerWattValueTv;
    this.sharePowOutputTv = sharePowOutputTv;
    this.sharePowerConsumptionTv = sharePowerConsumptionTv;
    this.sharePowerConsumptionValueTv = sharePowerConsumptionValueTv;
    this.shareSupportAlgorithmTv = shareSupportAlgorithmTv;
    this.shareSupportAlgorithmValueTv = shareSupportAlgorithmValueTv;
    this.shareTitleDescTv = shareTitleDescTv;
    this.shareTitleTv = shareTitleTv;
    this.shareTop = shareTop;
    this.slogan1Tv = slogan1Tv;
    this.stickyLl = stickyLl;
    this.stickySelectArrowIv = stickySelectArrowIv;
    this.stickySelectNameTv = stickySelectNameTv;
    this.stickySelectPowerLayout = stickySelectPowerLayout;
    this.stickySelectValueTv = stickySelectValueTv;
    this.supportAlgorithmTv = supportAlgorithmTv;
    this.supportAlgorithmValueTv = supportAlgorithmValueTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, where it only assigns the field, without a dirty bit, property
   * notification or rebind request.
   */
  public abstract void setIsRetainedPrice(@Nullable Boolean isRetainedPrice);

  @Nullable
  public Boolean getIsRetainedPrice() {
    return mIsRetainedPrice;
  }

  /**
   * Implemented by the subclass, which observes the new DTO, sets dirty bit 0x1, notifies
   * listeners and requests a rebind; null is accepted and results in null being bound to every
   * DTO-driven view.
   */
  public abstract void setData(@Nullable PoolMinerModelListDTO data);

  @Nullable
  public PoolMinerModelListDTO getData() {
    return mData;
  }

  /**
   * Convenience overload that uses the default DataBindingComponent returned by DataBindingUtil.
   */
  @NonNull
  public static ActivityMachineIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends in inflateInternal with the fixed layout id. attachToRoot has the
   * LayoutInflater meaning: when false, root only supplies layout params and the returned root
   * view stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityMachineIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMachineIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_machine_income_details, root, attachToRoot, component);
  }

  /**
   * Parentless overload for callers that attach the root view themselves.
   */
  @NonNull
  public static ActivityMachineIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachineIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated root has no parent and no layout params from
    // one.
    return ViewDataBinding.<ActivityMachineIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_machine_income_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityMachineIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachineIncomeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id over the given view; the cast holds because that
    // layout id produces this binding type.
    return (ActivityMachineIncomeDetailsBinding)bind(component, view, R.layout.activity_machine_income_details);
  }
}
