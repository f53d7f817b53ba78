/*
 * Declares the typed handle for the stutterer income layout. Each view with an id, plus the
 * binding of the included bottom float layout, is held in a final public field set once by the
 * constructor, so fragment code reaches views without lookups. Three bindable values (mIncomeList,
 * mMinPayItemList, mSummaryData) live in protected fields. Their setters are left to the generated
 * subclass, and the getters here just return the field. The static inflate and bind methods create
 * or attach an instance for R.layout.fragment_stutterer_income, and the forms without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentStuttererIncomeBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton accountBalanceRb;
    /**
     * This is the binding object of an included layout rather than a view; the constructor
     * registers it with this binding.
     */
    @NonNull
    public final IncludeBottomFloatLayoutBinding bottomInclude;
    @NonNull
    public final View btcNmcLine;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView headLeftBottomTv;
    @NonNull
    public final TextView headLeftTv;
    @NonNull
    public final FrameLayout headMiddleLayout;
    @NonNull
    public final TextView headMiddleTxt;
    @NonNull
    public final TextView headRightBottomTxt;
    @NonNull
    public final TextView headRightTxt;
    @NonNull
    public final ConstraintLayout incomeFragmentLayout;
    @NonNull
    public final SlidingTabLayout incomeTabLayout;
    @NonNull
    public final RadioGroup incomeTopRg;
    @NonNull
    public final ViewPager incomeViewpager;
    @NonNull
    public final View lineMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AntToolbar toolbar;
    @NonNull
    public final View toolbarLineView;
    @NonNull
    public final RecyclerView topListView;
    @NonNull
    public final RadioButton totalIncomeRb;
    @NonNull
    public final RadioButton yesterdayIncomeRb;
    /**
     * The bindable fields are written by the subclass setters; the getters below return them as
     * they are, without locking.
     */
    @Bindable
    protected java.util.List mIncomeList;
    @Bindable
    protected List mMinPayItemList;
    @Bindable
    protected StuttererUserPanelSummaryBingding mSummaryData;

    /**
     * The subclass passes 2 for _localFieldCount, one observed slot for the summary object and one
     * for the included binding. The view arguments arrive already cast from the mapped bindings
     * array.
     */
    protected FragmentStuttererIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton accountBalanceRb, IncludeBottomFloatLayoutBinding bottomInclude, View btcNmcLine,
        CoordinatorLayout coordinator, TextView headLeftBottomTv, TextView headLeftTv,
        FrameLayout headMiddleLayout, TextView headMiddleTxt, TextView headRightBottomTxt,
        TextView headRightTxt, ConstraintLayout incomeFragmentLayout, SlidingTabLayout incomeTabLayout,
        RadioGroup incomeTopRg, ViewPager incomeViewpager, View lineMenu,
        SmartRefreshLayout refreshLayout, AntToolbar toolbar, View toolbarLineView,
        RecyclerView topListView, RadioButton totalIncomeRb, RadioButton yesterdayIncomeRb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceRb = accountBalanceRb;
        this.bottomInclude = bottomInclude;
        // Registers the included binding as contained in this one, so it has to come after
        // bottomInclude is assigned.
        setContainedBinding(this.bottomInclude);
        this.btcNmcLine = btcNmcLine;
        this.coordinator = coordinator;
        this.headLeftBottomTv = headLeftBottomTv;
        this.headLeftTv = headLeftTv;
        this.headMiddleLayout = headMiddleLayout;
        this.headMiddleTxt = headMiddleTxt;
        this.headRightBottomTxt = headRightBottomTxt;
        this.headRightTxt = headRightTxt;
        this.incomeFragmentLayout = incomeFragmentLayout;
        this.incomeTabLayout = incomeTabLayout;
        this.incomeTopRg = incomeTopRg;
        this.incomeViewpager = incomeViewpager;
        this.lineMenu = lineMenu;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.toolbarLineView = toolbarLineView;
        this.topListView = topListView;
        this.totalIncomeRb = totalIncomeRb;
        this.yesterdayIncomeRb = yesterdayIncomeRb;
    }

    /**
     * Implemented by the subclass, which decides whether a new value marks the binding dirty.
     */
    public abstract void setIncomeList(@Nullable java.util.List IncomeList);

    @Nullable
    public java.util.List getIncomeList() {
        return mIncomeList;
    }

    public abstract void setMinPayItemList(@Nullable java.util.List MinPayItemList);

    @Nullable
    public java.util.List getMinPayItemList() {
        return mMinPayItemList;
    }

    public abstract void setSummaryData(@Nullable StuttererUserPanelSummaryBingding SummaryData);

    @Nullable
    public StuttererUserPanelSummaryBingding getSummaryData() {
        return mSummaryData;
    }

    /**
     * Uses the default component. As with LayoutInflater, attachToRoot true with a non-null root
     * adds the inflated view to that parent.
     */
    @NonNull
    public static FragmentStuttererIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererIncomeBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_stutterer_income, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStuttererIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached and the caller adds
        // it where needed.
        return ViewDataBinding.<FragmentStuttererIncomeBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_stutterer_income, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_stutterer_income, instead of inflating a
     * new one.
     */
    public static FragmentStuttererIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStuttererIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the result is cast back to this
        // type.
        return (FragmentStuttererIncomeBinding)bind(component, view, com.evrelin.antpool.R.layout.fragment_stutterer_income);
    }
}
