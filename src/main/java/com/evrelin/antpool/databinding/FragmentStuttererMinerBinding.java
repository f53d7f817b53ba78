/*
 * Declares the typed handle for the stutterer miner layout. Each view with an id, plus the binding
 * of the included bottom float layout, sits in a final public field assigned once in the
 * constructor. One bindable value, a MinerTopDataBinding held in mTopData, is exposed through a
 * getter here and an abstract setter that the generated subclass implements. The static inflate
 * and bind methods build or attach an instance for R.layout.fragment_stutterer_miner. The forms
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.feature.miner.bean.MinerTopDataBinding;
import com.evrelin.antpool.ui.widget.AntToolbar;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStuttererMinerBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout accountTabLayout;
    /**
     * Holds the included layout's binding rather than a view; the constructor links it to this
     * binding.
     */
    @NonNull
    public final IncludeBottomFloatLayoutBinding bottomInclude;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout editLl;
    @NonNull
    public final View line0;
    @NonNull
    public final View lineMenu;
    @NonNull
    public final LinearLayout menuAllLayout;
    @NonNull
    public final LinearLayout menuLayout;
    /**
     * This class only holds the count and title text views and sets nothing on them.
     */
    @NonNull
    public final TextView minerAllCountTv;
    @NonNull
    public final TextView minerAllTitleTv;
    @NonNull
    public final LinearLayout minerConditionsLl;
    @NonNull
    public final TextView minerDelTv;
    @NonNull
    public final TextView minerLoseEfficacyCountTv;
    @NonNull
    public final TextView minerLoseEfficacyTitleTv;
    @NonNull
    public final TextView minerMoveTv;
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
     * Protected so the subclass setter can store into it; getTopData returns it without locking.
     */
    @Bindable
    protected MinerTopDataBinding mTopData;

    /**
     * The view parameters follow the field names in alphabetical order. A subclass must pass the
     * views in exactly this order, because many share a type and a swapped pair would still
     * compile.
     */
    protected FragmentStuttererMinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout accountTabLayout, IncludeBottomFloatLayoutBinding bottomInclude,
        CoordinatorLayout coordinator, LinearLayout editLl, View line0, View lineMenu,
        LinearLayout menuAllLayout, LinearLayout menuLayout, TextView minerAllCountTv,
        TextView minerAllTitleTv, LinearLayout minerConditionsLl, TextView minerDelTv,
        TextView minerLoseEfficacyCountTv, TextView minerLoseEfficacyTitleTv, TextView minerMoveTv,
        TextView minerOfflineCountTv, TextView minerOfflineTitleTv, TextView minerOnlineCountTv,
        TextView minerOnlineTitleTv, TextView minerSelectScopeTv, RelativeLayout minerSortRl,
        TextView minerSortTv, LinearLayout minerTabAllLl, LinearLayout minerTabLl,
        LinearLayout minerTabLoseEfficacyLl, LinearLayout minerTabOfflineLl,
        LinearLayout minerTabOnlineLl, TextView minerTitleRefuseTv, ViewPager minerViewpager,
        SmartRefreshLayout refreshLayout, CheckBox selectAllCb, ImageView sortArrowIv,
        AntToolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding unchanged, as the number of observed slots the
        // subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTabLayout = accountTabLayout;
        this.bottomInclude = bottomInclude;
        // Comes right after bottomInclude is assigned, because it needs the included binding in
        // place.
        setContainedBinding(this.bottomInclude);
        this.coordinator = coordinator;
        this.editLl = editLl;
        this.line0 = line0;
        this.lineMenu = lineMenu;
        this.menuAllLayout = menuAllLayout;
        this.menuLayout = menuLayout;
        this.minerAllCountTv = minerAllCountTv;
        this.minerAllTitleTv = minerAllTitleTv;
        this.minerConditionsLl = minerConditionsLl;
        this.minerDelTv = minerDelTv;
        this.minerLoseEfficacyCountTv = minerLoseEfficacyCountTv;
        this.minerLoseEfficacyTitleTv = minerLoseEfficacyTitleTv;
        this.minerMoveTv = minerMoveTv;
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
     * Implemented by the generated subclass, whose code decides whether a new value schedules a
     * rebind.
     */
    public abstract void setTopData(@Nullable MinerTopDataBinding TopData);

    @Nullable
    public MinerTopDataBinding getTopData() {
        return mTopData;
    }

    @NonNull
    public static FragmentStuttererMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot true and a non-null root, the view is added to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStuttererMinerBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_stutterer_miner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStuttererMinerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStuttererMinerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated view is returned without being attached.
        return ViewDataBinding.<FragmentStuttererMinerBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_stutterer_miner, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from fragment_stutterer_miner.
     */
    public static FragmentStuttererMinerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStuttererMinerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding from the layout id and casts it to this type.
        return (FragmentStuttererMinerBinding)bind(component, view, com.evrelin.antpool.R.layout.fragment_stutterer_miner);
    }
}
