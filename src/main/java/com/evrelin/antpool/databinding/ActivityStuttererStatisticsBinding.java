/*
 * Declares the typed handle for the activity_stutterer_statistics layout: one public final
 * reference per view that has an id, plus a single bindable value, mBaseInfoData, that feeds the
 * screen's text. Callers get an instance only through the static inflate or bind methods, which
 * pass the fixed layout id to the ViewDataBinding helpers of the Android data binding library. A
 * concrete subclass, such as ActivityStuttererStatisticsBindingImpl below, fills the fields
 * through the protected constructor and implements setBaseInfoData. After construction a caller
 * sets the data once or many times, and the subclass pushes the values into the views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBinding;
import com.evrelin.antpool.ui.widget.NoScrollViewPager;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

/**
 * Exposes the views as public final fields so screen code can reach them without findViewById;
 * each field is set once in the constructor and can never be reassigned afterwards.
 */
public abstract class ActivityStuttererStatisticsBinding extends android.databinding.ViewDataBinding {
  /**
   * Current data object for the layout; only the subclass writes it, in setBaseInfoData, and it
   * stays null until the first call, which is why the getter is marked nullable.
   */
  @android.databinding.Bindable
  protected StatisticsBaseInfoBinding mBaseInfoData;
@NonNull
    public final android.support.v7.widget.RecyclerView addressRv;
  @NonNull
    public final android.widget.TextView addressTitleTv;
  @NonNull
    public final android.widget.ImageButton backIv;
  @NonNull
    public final android.widget.TextView backPanelTv;
  /**
   * barrier1 and halfParentWidth are ConstraintLayout helpers that only position other views, so
   * binding code never writes data to them.
   */
  @NonNull
    public final Barrier barrier1;
  @NonNull
    public final android.widget.TextView calculatorIv;
  @NonNull
    public final ShadowLayout cardViewLayout;
  @NonNull
    public final android.widget.ImageView coinIv;
  @NonNull
    public final NoScrollViewPager coinVp;
  @NonNull
    public final android.support.constraint.Guideline halfParentWidth;
  @NonNull
    public final android.widget.TextView iconNameTipsTv;
  @NonNull
    public final android.widget.TextView iconNameTv;
  @NonNull
    public final android.widget.LinearLayout incomeTipLl;
  @NonNull
    public final android.widget.LinearLayout incomeTipPromoteLl;
  @NonNull
    public final View line0;
  @NonNull
    public final View line1;
  @NonNull
    public final View line2;
  @NonNull
    public final View line3;
  @NonNull
    public final View line4;
  @NonNull
    public final android.widget.TextView payTimeTv;
  @NonNull
    public final android.widget.TextView payTimeValueTv;
  @NonNull
    public final android.widget.TextView rateFixationIncomeNameValueTv;
  @NonNull
    public final android.widget.TextView rateIncomeNameTv;
  @NonNull
    public final android.widget.TextView rateIncomeNameValueTv;
  @NonNull
    public final android.widget.ImageView rateIncomeTipIv;
  @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
    public final android.widget.FrameLayout tabFrameLayout;
  @NonNull
    public final SlidingTabLayout tabLayout;
  @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
    public final android.widget.TextView whatSha256Iv;
  @NonNull
    public final android.widget.RelativeLayout yesterdayIncomeCoinRl;
  @NonNull
    public final android.widget.TextView yesterdayIncomeCoinValueTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeCoinValueUnitTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomePromoteTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeTipPromoteTxtTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeTipTxtTv;
  @NonNull
    public final android.widget.RelativeLayout yesterdayIncomeTvncomeLl;
  @NonNull
    public final android.widget.TextView yesterdayIncomeTvncomeTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeUnitTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeValueTv;
  @NonNull
    public final android.widget.TextView yesterdayIncomeValueUnitTv;
  @NonNull
    public final android.widget.ImageView yesterdayTipsIv;
  @NonNull
    public final android.widget.ImageView yesterdayTipsPromoteIv;
  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
   * updateRegistration; the subclass shown passes 1, the slot of baseInfoData. The view arguments
   * follow the field order, and several share a type (TextView, View, ImageView), so swapping two
   * of them in a caller still compiles but binds data to the wrong view.
   */
  protected ActivityStuttererStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView addressRv
        , android.widget.TextView addressTitleTv
        , android.widget.ImageButton backIv
        , android.widget.TextView backPanelTv
        , Barrier barrier1
        , android.widget.TextView calculatorIv
        , ShadowLayout cardViewLayout
        , android.widget.ImageView coinIv
        , NoScrollViewPager coinVp
        , android.support.constraint.Guideline halfParentWidth
        , android.widget.TextView iconNameTipsTv
        , android.widget.TextView iconNameTv
        , android.widget.LinearLayout incomeTipLl
        , android.widget.LinearLayout incomeTipPromoteLl
        , View line0
        , View line1
        , View line2
        , View line3
        , View line4
        , android.widget.TextView payTimeTv
        , android.widget.TextView payTimeValueTv
        , android.widget.TextView rateFixationIncomeNameValueTv
        , android.widget.TextView rateIncomeNameTv
        , android.widget.TextView rateIncomeNameValueTv
        , android.widget.ImageView rateIncomeTipIv
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.FrameLayout tabFrameLayout
        , SlidingTabLayout tabLayout
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView whatSha256Iv
        , android.widget.RelativeLayout yesterdayIncomeCoinRl
        , android.widget.TextView yesterdayIncomeCoinValueTv
        , android.widget.TextView yesterdayIncomeCoinValueUnitTv
        , android.widget.TextView yesterdayIncomePromoteTv
        , android.widget.TextView yesterdayIncomeTipPromoteTxtTv
        , android.widget.TextView yesterdayIncomeTipTxtTv
        , android.widget.RelativeLayout yesterdayIncomeTvncomeLl
        , android.widget.TextView yesterdayIncomeTvncomeTv
        , android.widget.TextView yesterdayIncomeUnitTv
        , android.widget.TextView yesterdayIncomeValueTv
        , android.widget.TextView yesterdayIncomeValueUnitTv
        , android.widget.ImageView yesterdayTipsIv
        , android.widget.ImageView yesterdayTipsPromoteIv
    ) {
        // The super call must come first; it stores the binding component and root view and
        // prepares the listener slots before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRv = addressRv;
        this.addressTitleTv = addressTitleTv;
        this.backIv = backIv;
        this.backPanelTv = backPanelTv;
        this.barrier1 = barrier1;
        this.calculatorIv = calculatorIv;
        this.cardViewLayout = cardViewLayout;
        this.coinIv = coinIv;
        this.coinVp = coinVp;
        this.halfParentWidth = halfParentWidth;
        this.iconNameTipsTv = iconNameTipsTv;
        this.iconNameTv = iconNameTv;
        this.incomeTipLl = incomeTipLl;
        this.incomeTipPromoteLl = incomeTipPromoteLl;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.payTimeTv = payTimeTv;
        this.payTimeValueTv = payTimeValueTv;
        this.rateFixationIncomeNameValueTv = rateFixationIncomeNameValueTv;
        this.rateIncomeNameTv = rateIncomeNameTv;
        this.rateIncomeNameValueTv = rateIncomeNameValueTv;
        this.rateIncomeTipIv = rateIncomeTipIv;
        this.refreshLayout = refreshLayout;
        this.tabFrameLayout = tabFrameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.whatSha256Iv = whatSha256Iv;
        this.yesterdayIncomeCoinRl = yesterdayIncomeCoinRl;
        this.yesterdayIncomeCoinValueTv = yesterdayIncomeCoinValueTv;
        this.yesterdayIncomeCoinValueUnitTv = yesterdayIncomeCoinValueUnitTv;
        this.yesterdayIncomePromoteTv = yesterdayIncomePromoteTv;
        this.yesterdayIncomeTipPromoteTxtTv = yesterdayIncomeTipPromoteTxtTv;
        this.yesterdayIncomeTipTxtTv = yesterdayIncomeTipTxtTv;
        this.yesterdayIncomeTvncomeLl = yesterdayIncomeTvncomeLl;
        this.yesterdayIncomeTvncomeTv = yesterdayIncomeTvncomeTv;
        this.yesterdayIncomeUnitTv = yesterdayIncomeUnitTv;
        this.yesterdayIncomeValueTv = yesterdayIncomeValueTv;
        this.yesterdayIncomeValueUnitTv = yesterdayIncomeValueUnitTv;
        this.yesterdayTipsIv = yesterdayTipsIv;
        this.yesterdayTipsPromoteIv = yesterdayTipsPromoteIv;
    }
    /**
     * In the subclass shown this also registers for property changes on the new value, marks the
     * object dirty and schedules a rebind; null is accepted and clears every bound view on the
     * next pass.
     */
    public abstract void setBaseInfoData(@Nullable StatisticsBaseInfoBinding BaseInfoData);
    @Nullable
    public StatisticsBaseInfoBinding getBaseInfoData() {
        return mBaseInfoData;
    }
    /**
     * Inflates the layout with the default binding component from DataBindingUtil; as with
     * LayoutInflater.inflate, root supplies layout parameters and attachToRoot decides whether the
     * new tree is added to it.
     */
    @NonNull
    public static ActivityStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that lets the caller choose the binding component; every inflate path passes
     * R.layout.activity_stutterer_statistics, so the result always matches this class's fields.
     */
    @NonNull
    @Deprecated
    public static ActivityStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStuttererStatisticsBinding)ViewDataBinding.<ActivityStuttererStatisticsBinding>inflateInternal(inflater, R.layout.activity_stutterer_statistics, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, using the default component; the caller must add
     * getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static ActivityStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form with a null root and attachToRoot false, but with a
     * caller-chosen binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityStuttererStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStuttererStatisticsBinding)ViewDataBinding.<ActivityStuttererStatisticsBinding>inflateInternal(inflater, R.layout.activity_stutterer_statistics, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
     * again with the default component.
     */
    public static ActivityStuttererStatisticsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited static ViewDataBinding.bind with this layout's id, and the cast
     * narrows its general result to this class.
     */
    @Deprecated
    public static ActivityStuttererStatisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStuttererStatisticsBinding)bind(bindingComponent, view, R.layout.activity_stutterer_statistics);
    }
}
