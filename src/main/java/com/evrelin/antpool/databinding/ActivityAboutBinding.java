/*
 * Declares the binding type for the activity_about layout: final references to its views, three
 * bindable variables, and static factories that create or attach the binding. The protected
 * constructor sets every view reference once. The variable setters are abstract, so a concrete
 * subclass decides how a new value triggers rebinding; the getters return the last stored value,
 * which is null until a setter runs. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding;
import com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding;
import com.lihang.ShadowLayout;

import java.util.List;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final TextView appUpdateTv;

  /**
   * A shadow container from the com.lihang library that wraps the update text view.
   */
  public final ShadowLayout appUpdateTvSl;

  public final ImageView backIv;

  public final TextView emailZendeskCopyTv;

  public final ImageView emailZendeskIcon;

  public final RelativeLayout emailZendeskLl;

  public final TextView emailZendeskTv;

  public final FrameLayout line1;

  public final FrameLayout line2;

  public final FrameLayout line3;

  public final ImageView loginIv;

  public final TextView qqTwitterCopyTv;

  public final RelativeLayout qqTwitterLl;

  public final TextView qqTwitterTv;

  public final ImageView qqTwitterTvIcon;

  public final TextView telegramCopyTv;

  public final RelativeLayout telegramLl;

  public final ImageView telegramLlIcon;

  public final TextView telegramTv;

  public final TextView titleTv;

  /**
   * This is the support-library v7 Toolbar, not the platform android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final TextView versionTv;

  public final TextView wxFacebookCopyTv;

  public final ImageView wxFacebookIcon;

  public final RelativeLayout wxFacebookLl;

  public final TextView wxFacebookTv;

  /**
   * A raw List, so the element type is unchecked and readers must cast each element themselves.
   */
  @Bindable
  protected List mMiningUrl;

  @Bindable
  protected List<PoolHashChartBinding> mPoolHashChartData;

  @Bindable
  protected MinerDetailDataBinding mDetailData;

  /**
   * The view parameters follow the field order and a subclass passes them by position. Swapping
   * two views of the same type still compiles but binds the wrong view.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appUpdateTv, ShadowLayout appUpdateTvSl, ImageView backIv,
      TextView emailZendeskCopyTv, ImageView emailZendeskIcon, RelativeLayout emailZendeskLl,
      TextView emailZendeskTv, FrameLayout line1, FrameLayout line2, FrameLayout line3,
      ImageView loginIv, TextView qqTwitterCopyTv, RelativeLayout qqTwitterLl,
      TextView qqTwitterTv, ImageView qqTwitterTvIcon, TextView telegramCopyTv,
      RelativeLayout telegramLl, ImageView telegramLlIcon, TextView telegramTv, TextView titleTv,
      Toolbar toolbar, TextView versionTv, TextView wxFacebookCopyTv, ImageView wxFacebookIcon,
      RelativeLayout wxFacebookLl, TextView wxFacebookTv) {
    // _localFieldCount sets how many observable objects the base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appUpdateTv = appUpdateTv;
    this.appUpdateTvSl = appUpdateTvSl;
    this.backIv = backIv;
    this.emailZendeskCopyTv = emailZendeskCopyTv;
    this.emailZendeskIcon = emailZendeskIcon;
    this.emailZendeskLl = emailZendeskLl;
    this.emailZendeskTv = emailZendeskTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.loginIv = loginIv;
    this.qqTwitterCopyTv = qqTwitterCopyTv;
    this.qqTwitterLl = qqTwitterLl;
    this.qqTwitterTv = qqTwitterTv;
    this.qqTwitterTvIcon = qqTwitterTvIcon;
    this.telegramCopyTv = telegramCopyTv;
    this.telegramLl = telegramLl;
    this.telegramLlIcon = telegramLlIcon;
    this.telegramTv = telegramTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.versionTv = versionTv;
    this.wxFacebookCopyTv = wxFacebookCopyTv;
    this.wxFacebookIcon = wxFacebookIcon;
    this.wxFacebookLl = wxFacebookLl;
    this.wxFacebookTv = wxFacebookTv;
  }

  /**
   * Left abstract so the subclass decides how storing a new value marks views for rebinding.
   */
  public abstract void setMiningUrl(List miningUrl);

  public List getMiningUrl() {
    return mMiningUrl;
  }

  public abstract void setPoolHashChartData(
      List<PoolHashChartBinding> poolHashChartData);

  public List<PoolHashChartBinding> getPoolHashChartData() {
    return mPoolHashChartData;
  }

  public abstract void setDetailData(
      MinerDetailDataBinding detailData);

  public MinerDetailDataBinding getDetailData() {
    return mDetailData;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View
   * @param root The root view to be used as the parent of the inflated View
   * @param attachToRoot true to attach the inflated View to the root view
   * @param bindingComponent The DataBindingComponent to use with data binding
   */
  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only when the binding created for this layout is this type or a subclass of
    // it.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @param inflater The LayoutInflater used to inflate the View
   * @param bindingComponent The DataBindingComponent to use with data binding
   */
  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent and false leaves the new view unattached, so the caller must add
    // getRoot() to a parent itself.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAboutBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated activity_about layout for the lookup and the cast
    // to succeed.
    return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
  }
}
