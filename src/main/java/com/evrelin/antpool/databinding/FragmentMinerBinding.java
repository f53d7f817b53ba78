/*
 * Exposes the views of the miner screen layout as typed, non-null fields and carries one bindable
 * value, the top summary data, whose setter is left to a subclass. Callers obtain an instance
 * through the static inflate or bind factories, which all resolve to the fragment_miner layout,
 * either inflating it fresh or wrapping a view already inflated from it. The constructor receives
 * every view already located and stores each one once, so the fields never change after
 * construction. The bottom float area is an included layout, so it arrives as its own binding
 * object rather than as a plain view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMinerBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout accountTabLayout;

  /**
   * Binding of the included bottom float layout, not a view; its own views are reached through it,
   * and the constructor registers it as contained in this binding.
   */
  @NonNull
  public final IncludeBottomFloatLayoutBinding bottomInclude;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView groupArrowIv;

  @NonNull
  public final View lineMenu;

  @NonNull
  public final LinearLayout menuAllLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView minerAllCountTv;

  @NonNull
  public final TextView minerAllTitleTv;

  @NonNull
  public final LinearLayout minerConditionsLl;

  @NonNull
  public final TextView minerDelTv;

  @NonNull
  public final FrameLayout minerEditedFl;

  @NonNull
  public final TextView minerEditedStatusIv;

  @NonNull
  public final RelativeLayout minerGroupRl;

  @NonNull
  public final View minerGroupRlLine;

  @NonNull
  public final TextView minerGroupTv;

  @NonNull
  public final TextView minerLoseEfficacyCountTv;

  @NonNull
  public final TextView minerLoseEfficacyTitleTv;

  @NonNull
  public final TextView minerMoveTv;

  @NonNull
  public final ImageButton minerNormalStatusIb;

  @NonNull
  public final TextView minerOfflineCountTv;

  @NonNull
  public final TextView minerOfflineTitleTv;

  @NonNull
  public final TextView minerOnlineCountTv;

  @NonNull
  public final TextView minerOnlineTitleTv;

  @NonNull
  public final TextView minerSelectScopeTv;

  @NonNull
  public final RelativeLayout minerSortRl;

  @NonNull
  public final TextView minerSortTv;

  @NonNull
  public final LinearLayout minerTabAllLl;

  @NonNull
  public final LinearLayout minerTabLl;

  @NonNull
  public final LinearLayout minerTabLoseEfficacyLl;

  @NonNull
  public final LinearLayout minerTabOfflineLl;

  @NonNull
  public final LinearLayout minerTabOnlineLl;

  @NonNull
  public final TextView minerTitleRefuseTv;

  @NonNull
  public final ViewPager minerViewpager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final ImageView sortArrowIv;

  @NonNull
  public final AntToolbar toolbar;

  /**
   * Last value handed to setTopData, null until one is set; getTopData returns it, and
   * FragmentMinerBindingImpl reads it when it refreshes the four worker count texts.
   */
  @Bindable
  protected MinerTopDataBinding mTopData;

  /**
   * _localFieldCount tells the base class how many observed objects this binding tracks;
   * FragmentMinerBindingImpl passes 2, one for the top data and one for the included binding.
   */
  protected FragmentMinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout accountTabLayout, IncludeBottomFloatLayoutBinding bottomInclude,
      CoordinatorLayout coordinator, LinearLayout editLl, ImageView groupArrowIv, View lineMenu,
      LinearLayout menuAllLayout, LinearLayout menuLayout, TextView minerAllCountTv,
      TextView minerAllTitleTv, LinearLayout minerConditionsLl, TextView minerDelTv,
      FrameLayout minerEditedFl, TextView minerEditedStatusIv, RelativeLayout minerGroupRl,
      View minerGroupRlLine, TextView minerGroupTv, TextView minerLoseEfficacyCountTv,
      TextView minerLoseEfficacyTitleTv, TextView minerMoveTv, ImageButton minerNormalStatusIb,
      TextView minerOfflineCountTv, TextView minerOfflineTitleTv, TextView minerOnlineCountTv,
      TextView minerOnlineTitleTv, TextView minerSelectScopeTv, RelativeLayout minerSortRl,
      TextView minerSortTv, LinearLayout minerTabAllLl, LinearLayout minerTabLl,
      LinearLayout minerTabLoseEfficacyLl, LinearLayout minerTabOfflineLl,
      LinearLayout minerTabOnlineLl, TextView minerTitleRefuseTv, ViewPager minerViewpager,
      SmartRefreshLayout refreshLayout, CheckBox selectAllCb, ImageView sortArrowIv,
      AntToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTabLayout = accountTabLayout;
    this.bottomInclude = bottomInclude;
    // Called with the field assigned just above, so the assignment has to come first; from here on
    // the base class treats the included binding as part of this one.
    setContainedBinding(this.bottomInclude);
    this.coordinator = coordinator;
    this.editLl = editLl;
    this.groupArrowIv = groupArrowIv;
    this.lineMenu = lineMenu;
    this.menuAllLayout = menuAllLayout;
    this.menuLayout = menuLayout;
    this.minerAllCountTv = minerAllCountTv;
    this.minerAllTitleTv = minerAllTitleTv;
    this.minerConditionsLl = minerConditionsLl;
    this.minerDelTv = minerDelTv;
    this.minerEditedFl = minerEditedFl;
    this.minerEditedStatusIv = minerEditedStatusIv;
    this.minerGroupRl = minerGroupRl;
    this.minerGroupRlLine = minerGroupRlLine;
    this.minerGroupTv = minerGroupTv;
    this.minerLoseEfficacyCountTv = minerLoseEfficacyCountTv;
    this.minerLoseEfficacyTitleTv = minerLoseEfficacyTitleTv;
    this.minerMoveTv = minerMoveTv;
    this.minerNormalStatusIb = minerNormalStatusIb;
    this.minerOfflineCountTv = minerOfflineCountTv;
    this.minerOfflineTitleTv = minerOfflineTitleTv;
    this.minerOnlineCountTv = minerOnlineCountTv;
    this.minerOnlineTitleTv = minerOnlineTitleTv;
    this.minerSelectScopeTv = minerSelectScopeTv;
    this.minerSortRl = minerSortRl;
    this.minerSortTv = minerSortTv;
    this.minerTabAllLl = minerTabAllLl;
    this.minerTabLl = minerTabLl;
    this.minerTabLoseEfficacyLl = minerTabLoseEfficacyLl;
    this.minerTabOfflineLl = minerTabOfflineLl;
    this.minerTabOnlineLl = minerTabOnlineLl;
    this.minerTitleRefuseTv = minerTitleRefuseTv;
    this.minerViewpager = minerViewpager;
    this.refreshLayout = refreshLayout;
    this.selectAllCb = selectAllCb;
    this.sortArrowIv = sortArrowIv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can register the object for change callbacks and schedule a
   * rebind; null is accepted.
   */
  public abstract void setTopData(@Nullable MinerTopDataBinding topData);

  /**
   * Returns the stored field directly, so it reflects the last setTopData call even before the
   * pending rebind has updated the views.
   */
  @Nullable
  public MinerTopDataBinding getTopData() {
    return mTopData;
  }

  /**
   * Uses the default binding component from DataBindingUtil; per LayoutInflater rules,
   * attachToRoot true adds the layout to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_miner and returns the binding the data binding library creates
    // for that layout, cast to this type.
    return ViewDataBinding.<FragmentMinerBinding>inflateInternal(inflater, R.layout.fragment_miner, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout comes back detached and its root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinerBinding>inflateInternal(inflater, R.layout.fragment_miner, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_miner instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMinerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the fragment_miner layout id; the cast assumes the view
    // was inflated from that layout.
    return (FragmentMinerBinding)bind(component, view, R.layout.fragment_miner);
  }
}
