/*
 * Abstract base for the income screen's layout binding: it holds final references to the layout's
 * views, including the binding of the included bottom layout, and two bindable variables, the
 * summary data and the auxiliary list, whose setters a subclass implements. Static inflate and
 * bind factories create the binding from R.layout.fragment_income through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeCoinDataBinding;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class FragmentIncomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountBalanceTv;
    @NonNull
    public final TextView accountBalanceValueTv;
    @NonNull
    public final FrameLayout auxCoinFl;
    @NonNull
    public final RecyclerView auxCoinList;
    @NonNull
    public final IncludeBottomFloatLayoutBinding bottomInclude;
    @NonNull
    public final View btcNmcLine;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView headLeftTv;
    @NonNull
    public final AppBarLayout incomeAppbar;
    @NonNull
    public final ConstraintLayout incomeFragmentLayout;
    @NonNull
    public final SlidingTabLayout incomeTabLayout;
    @NonNull
    public final ViewPager incomeViewpager;
    @NonNull
    public final View lineMenu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout titleTipsLl;
    @NonNull
    public final AntToolbar toolbar;
    @NonNull
    public final TextView totalIncomeNameTv;
    @NonNull
    public final TextView totalIncomeTv;
    /**
     * These fields are protected so that the subclass's setters can store into them; the getters
     * below return whatever was last stored.
     */
    @Bindable
    protected IncomeCoinDataBinding mSummaryData;
    @Bindable
    protected List mAuxList;

    protected FragmentIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountBalanceTv, TextView accountBalanceValueTv, FrameLayout auxCoinFl,
        RecyclerView auxCoinList, IncludeBottomFloatLayoutBinding bottomInclude, View btcNmcLine,
        CoordinatorLayout coordinator, TextView headLeftTv, AppBarLayout incomeAppbar,
        ConstraintLayout incomeFragmentLayout, SlidingTabLayout incomeTabLayout,
        ViewPager incomeViewpager, View lineMenu, SmartRefreshLayout refreshLayout,
        LinearLayout titleTipsLl, AntToolbar toolbar, TextView totalIncomeNameTv,
        TextView totalIncomeTv) {
        // _localFieldCount is the number of observable object slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceTv = accountBalanceTv;
        this.accountBalanceValueTv = accountBalanceValueTv;
        this.auxCoinFl = auxCoinFl;
        this.auxCoinList = auxCoinList;
        this.bottomInclude = bottomInclude;
        // Registers the included bottom layout's binding as a child of this binding.
        setContainedBinding(this.bottomInclude);
        this.btcNmcLine = btcNmcLine;
        this.coordinator = coordinator;
        this.headLeftTv = headLeftTv;
        this.incomeAppbar = incomeAppbar;
        this.incomeFragmentLayout = incomeFragmentLayout;
        this.incomeTabLayout = incomeTabLayout;
        this.incomeViewpager = incomeViewpager;
        this.lineMenu = lineMenu;
        this.refreshLayout = refreshLayout;
        this.titleTipsLl = titleTipsLl;
        this.toolbar = toolbar;
        this.totalIncomeNameTv = totalIncomeNameTv;
        this.totalIncomeTv = totalIncomeTv;
    }

    public abstract void setSummaryData(@Nullable IncomeCoinDataBinding summaryData);

    @Nullable
    public IncomeCoinDataBinding getSummaryData() {
        return mSummaryData;
    }

    public abstract void setAuxList(@Nullable List auxList);

    @Nullable
    public List getAuxList() {
        return mAuxList;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_income into the given parent, attaching it only when
        // attachToRoot is true, and returns the binding built for the new view tree.
        return ViewDataBinding.<FragmentIncomeBinding>inflateInternal(inflater, R.layout.fragment_income, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere
        // and no parent is available to resolve its layout parameters.
        return ViewDataBinding.<FragmentIncomeBinding>inflateInternal(inflater, R.layout.fragment_income, null, false, component);
    }
    public static FragmentIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_income instead of inflating a new
        // one.
        return (FragmentIncomeBinding)bind(component, view, R.layout.fragment_income);
    }
}
