/*
 * Builds the user dashboard screen for pool mining: a summary card, a hash-rate line chart, a
 * wallet address list, promo banners and a toolbar that changes with the account mode. The int
 * "model" argument set by initFragment is read in initViewConfig, stored on the view model, and
 * sets isWatch, which picks the layout, the toolbar and the chart source. onViewBinding ties
 * view-model LiveData to the binding, and onViewListener wires clicks, pull-to-refresh and chart
 * touches. Data loads go through onRefreshData, which picks a coin type by model. The EventBus
 * subscription reloads on coin or account changes between initViewConfig and onDestroyView.
 */
package com.evrelin.antpool.feature.userpannl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentUserPanelBinding;
import com.evrelin.antpool.feature.home.adapter.CoinAddressAdapter;
import com.evrelin.antpool.feature.home.dialog.YesterdayIncomeDialog;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.userpannl.viewmodel.UserPanelViewModel;
import com.evrelin.antpool.ui.widget.marker.RoundMarker;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.AntVibrateUtils;
import com.evrelin.antpool.utils.CopyToastUtil;
import com.evrelin.antpool.utils.GlideImageLoader;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnDrawLineChartTouchListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the chart's value-selection listener, so chart taps both highlight a point and
 * record it for the gesture statistics sent on finger lift.
 */
public class UserPanelFragment extends BaseMvvmFragment<UserPanelViewModel, FragmentUserPanelBinding> implements OnChartValueSelectedListener {

    /**
     * Passed to the toolbar once, in onViewListener, so setOnSlidingClickListener must be called
     * before the view is set up for the toolbar to get it.
     */
    private OnSlidingClickListener mOnSlidingClickListener;

    /**
     * Stays null until the view model first posts dialog data, and is rebuilt on each post; the
     * yesterday-income click does nothing while it is null.
     */
    private YesterdayIncomeDialog yesterdayIncomeDialog;
    private boolean isWatch;
    /**
     * Starts at 1, so a first setAlpha(1) changes nothing on screen.
     */
    private float mAlpha = 1;

    @Override
    protected void initViewConfig() {
        // Registered here and unregistered in onDestroyView, as this runs again for a new view.
        EventBus.getDefault().register(this);
        // Created before any listener runs, because the chart touch listener and onValueSelected
        // both use it without a null check.
        mPosLists = new ArrayList<>();
        // Must run before the mode-dependent code below: isWatch and the view model's model are
        // both set from the arguments here.
        handleArguments();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBindingView.addressRv.setLayoutManager(linearLayoutManager);
        mBindingView.addressRv.setNestedScrollingEnabled(false);

        CoinAddressAdapter adapter = new CoinAddressAdapter();
        // The adapter gets the clipboard service so its rows can copy addresses; the false flag is
        // passed on as is.
        ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        adapter.setClipboardManager(clipboardManager,false);
        mBindingView.addressRv.setAdapter(adapter);
        updateNavBar();

        // Watch mode shows the payment block and hides the coin info and observer parts, and
        // removes the yesterday-income drawable, matching the click handler that never opens the
        // dialog in this mode.
        if (isWatch) {
            mBindingView.yesterdayIncomeTv.setCompoundDrawables(null,null,null,null);
            mBindingView.paymentLl.setVisibility(View.VISIBLE);
            mBindingView.coinTypeInfoLl.setVisibility(View.GONE);
            mBindingView.bottomObserverLayout.setVisibility(View.GONE);
            mBindingView.view61.setVisibility(View.GONE);
        }else{
            mBindingView.yesterdayIncomeTv.setVisibility(View.VISIBLE);
            mBindingView.paymentLl.setVisibility(View.GONE);
        }

        if (isWatch) {
            setPageName("子账号用户面板页");
        }else {
            setPageName("地址挖矿用户面板页");
        }
        // Runs after handleArguments so the model value it reads is already on the view model.
        changeStatusBar();

        initBanner();

        // Starting axis settings match the minute and hour tabs; the day tab later switches to 5 x
        // labels.
        mBindingView.chartView.setXlabelCount(7);
        mBindingView.chartView.setYtestSize(10);
        mBindingView.chartView.setmExtraLeftOffset(13f);

    }

    private void handleArguments() {
        // With no arguments isWatch stays false and the view model's model is left unset, so the
        // fragment acts as the normal, non-watch panel.
        if (getArguments() != null) {
            int model = getArguments().getInt("model", 0);
            mViewModel.setModel(model);
            // Only model 1 is watch mode; 0, 2, 3 and any other value run the non-watch layout,
            // with 2 and 3 styled further in changeStatusBar.
            if (1 == model) {
                isWatch = true;
            }else {
                isWatch = false;
            }
        }
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        mViewModel.getCoinDetailData().observe(this, coinDetailBinding -> {
            mBindingView.setCoinDetailsData(coinDetailBinding);
        });
        mViewModel.getPoolHashChartData().observe(this, coinHashChartListBean -> {
            // Clears any highlighted point before new data arrives, so a marker from the old
            // series isn't left on an x that may no longer exist.
            mBindingView.chartView.highlightValues(null);
            // The y-axis top gets 20% headroom over the data: for maxY 50 the axis runs to 60, so
            // the highest point isn't drawn on the chart's upper edge.
            mBindingView.chartView.initCharViewConfig((float) (coinHashChartListBean.maxY * 1.2), coinHashChartListBean.minY);
            mBindingView.setCoinHashChartListBean(coinHashChartListBean);
        });
        mViewModel.getSummaryData().observe(this, summaryBingding -> {
            mBindingView.setSummaryData(summaryBingding);

        });
        mViewModel.getDialogData().observe(this, userRecvBeans -> {
            // A new dialog is made for each data post, so opening it later always shows the latest
            // income records.
            yesterdayIncomeDialog = new YesterdayIncomeDialog(getContext(), userRecvBeans);
        });

        mViewModel.getLoadStatusVO().observe(this, loadStatusVO -> {
            // Each flag is checked on its own, so one status can both dismiss the loader, show it
            // again, end the pull-to-refresh and show an error toast.
            if (loadStatusVO.isFinishLoading()){
                dismissLoading();
            }
            if (loadStatusVO.isInitLoading()){
                showLoading();
            }

            // Pull-to-refresh is only ended here, when the view model reports finishRefresh, not
            // in the refresh listener itself.
            if (loadStatusVO.isFinishRefresh()){
                mBindingView.refreshLayout.finishRefresh();
            }

            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast())){
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
        });

        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);



        mViewModel.getBannersData().observe(this, banners -> {
            // An empty or null banner list hides the banner and shows the divider line in its
            // place.
            if (banners != null && banners.size() > 0) {
                mBindingView.bannerLine.setVisibility(View.GONE);
                mBindingView.banner.setVisibility(View.VISIBLE);
                mBindingView.banner.setImages(banners);
                mBindingView.banner.start();

            } else {
                mBindingView.banner.setVisibility(View.GONE);
                mBindingView.bannerLine.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onViewListener() {

        mBindingView.banner.setOnBannerListener(position -> {
            // banner跳转
            if (mViewModel.getBannerDTO() != null && mViewModel.getBannerDTO().items != null && (!(mViewModel.getBannerDTO().items.isEmpty()))){
                String bannerJumpUrl = mViewModel.getBannerDTO().items.get(position).jumpLink;

                Map bannerClickMap = new HashMap<>();
                // A banner with a link opens the in-app web page with web_type 0; one without a
                // link opens nothing, but the click is still logged with "no activity" as its URL.
                if (!TextUtils.isEmpty(bannerJumpUrl)) {
                    bannerClickMap.put(AntPoolStatistics.kURL, bannerJumpUrl);
                    ARouter.getInstance().build("/main/coin/web")
                            .withInt("web_type",0)
                            .withString("web_url",bannerJumpUrl)
                            .navigation();
                } else {
                    bannerClickMap.put(AntPoolStatistics.kURL, "no activity");
                }
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaBanner, bannerClickMap);

            }
        });

        mBindingView.chartView.setOnChartValueSelectedListener(this);
        mBindingView.incomeTopRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The loader is shown before the request; it is dismissed once the view model
                // posts a finishLoading status.
                showLoading();
                // The innovate chart is used only in watch mode when the selected wallet's
                // isMainCoin is present and false; a null isMainCoin falls through to the standard
                // chart.
                if (isWatch && LoginManager.getInstance().getSelectedWalletAddress() != null && LoginManager.getInstance().getSelectedWalletAddress().isMainCoin != null && !LoginManager.getInstance().getSelectedWalletAddress().isMainCoin) {
                    if (checkedId == R.id.one_minutes_Rb) {
                        mViewModel.loadInnovateHashChartView("minute");
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaLegend_posMinute);
                        mBindingView.chartView.setXlabelCount(7);
                        mBindingView.chartView.setYtestSize(10);
                    } else if (checkedId == R.id.one_hour_Rb) {
                        mViewModel.loadInnovateHashChartView("hour");
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaLegend_posHour);
                        mBindingView.chartView.setXlabelCount(7);
                        mBindingView.chartView.setYtestSize(10);
                    } else {
                        mViewModel.loadInnovateHashChartView("day");
                        mBindingView.chartView.setXlabelCount(5);
                        mBindingView.chartView.setYtestSize(10);
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaLegend_posDay);
                    }
                } else {
                    if (checkedId == R.id.one_minutes_Rb) {
                        mViewModel.loadHashChartView("minute");
                        mBindingView.chartView.setXlabelCount(7);
                        mBindingView.chartView.setYtestSize(10);
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaLegend_posMinute);
                    } else if (checkedId == R.id.one_hour_Rb) {
                        mViewModel.loadHashChartView("hour");
                        mBindingView.chartView.setXlabelCount(7);
                        mBindingView.chartView.setYtestSize(10);
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaLegend_posHour);
                    } else {
                        mViewModel.loadHashChartView("day");
                        mBindingView.chartView.setXlabelCount(5);
                        mBindingView.chartView.setYtestSize(10);
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaLegend_posDay);
                    }
                }
            }
        });
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);
        // A pull reloads with no animation; the spinner stops when the view model posts
        // finishRefresh.
        mBindingView.refreshLayout.setOnRefreshListener((refreshLayout -> {
            onRefreshData(false);
            if (isWatch){
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaPullrefresh);
            }else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaPullrefresh);
            }
        }));

        mBindingView.yesterdayIncomeTv.setOnClickListener ( v -> {
            if (yesterdayIncomeDialog != null && !isWatch) {
                new XPopup.Builder(getContext()).asCustom(yesterdayIncomeDialog).show();
            }
        });

        if (isWatch) {
            // Leaving watch mode from the toolbar clears the selected wallet address and closes
            // the hosting activity; the isAdded check keeps getActivity from being used after
            // detach.
            mBindingView.toolbar.getNavUserSet().setOnClickListener(v -> {
                if (isAdded()) {
                    LoginManager.getInstance().removeSelectedWallectAddress();
                    getActivity().finish();
                }
            });
            // The clipboard is looked up once and captured by both copy listeners below.
            ClipboardManager clipboardManager = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

            mBindingView.copyPaymentId.setOnClickListener(view -> {
                if (null != clipboardManager){
                    // Both copy actions read the text now shown on screen, so they copy whatever
                    // the binding last rendered; each one also shows a toast and logs its own
                    // event.
                    ClipData clipData = ClipData.newPlainText("Hash", mBindingView.paymentIdTv.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    CopyToastUtil.showToast(getContext(),mBindingView.paymentIdTv.getText().toString(),0);
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaWalletPaymentid);
                }
            });

            mBindingView.copyWallet.setOnClickListener(view -> {
                if (null != clipboardManager){
                    ClipData clipData = ClipData.newPlainText("Hash", mBindingView.walletAddressTv.getText().toString());
                    clipboardManager.setPrimaryClip(clipData);
                    CopyToastUtil.showToast(getContext(),mBindingView.walletAddressTv.getText().toString(),0);
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyDashboard_areaWalletAddress);
                }
            });
        }

        mBindingView.chartView.setOnTouchListener(new OnDrawLineChartTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new touch gesture starts with an empty list of touched points.
                    mPosLists.clear();
                }

                // On lift, reports how many distinct x values were selected during the gesture:
                // dragging across three chart points sends kTIME "3". A tap that selects nothing
                // sends no event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(mPosLists.size()>0) {

                        if (isWatch) {
                            Map map = new HashMap<>();
                            map.put(AntPoolStatistics.kTIME, ""+mPosLists.size());
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyDashboard_areaGraph, map);
                        }else{
                            Map map = new HashMap<>();
                            map.put(AntPoolStatistics.kTIME, ""+mPosLists.size());
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageDashboard_areaGraph,map);
                        }
                    }
                }

                // Falls through to the parent listener so the chart keeps its own drag and
                // highlight handling.
                return super.onTouch(v, event);
            }
        });

        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(v -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        });

        mBindingView.bottomInclude.watchAddressBtnLayout.setOnClickListener( v-> {
            // Opens login on tab 1, while the button below opens login on its default tab.
            ARouter.getInstance().build("/login/login").withInt("tab",1).navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAddressView);
        });

        mBindingView.bottomInclude.loginBtnLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/login").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAccountLogin);
        });

        mBindingView.bottomObserverLayout.setOnClickListener(v -> ARouter.getInstance().build("/watcher/list").navigation());

        // Reads the item at the clicked position from the view model's banner list with no
        // emptiness check, then opens or logs it the same way as the listener above.
        mBindingView.banner.setOnBannerListener(position -> {
            // banner跳转
            String bannerJumpUrl = mViewModel.getBannerDTO().items.get(position).jumpLink;
            Map bannerClickMap = new HashMap<>();
            if (!TextUtils.isEmpty(bannerJumpUrl)) {
                bannerClickMap.put(AntPoolStatistics.kURL, bannerJumpUrl);
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type",0)
                        .withString("web_url",bannerJumpUrl)
                        .navigation();
            } else {
                bannerClickMap.put(AntPoolStatistics.kURL, "no activity");
            }
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaBanner, bannerClickMap);
        });
    }

    /**
     * needAnimation is passed on to the view model; only the coin-change event asks for it, and
     * only when the fragment is visible.
     */
    protected void onRefreshData(boolean needAnimation) {
        if (mViewModel != null) {
            // Model 3 loads the show-account coin, model 2 the observer coin, and every other
            // case, including models 0 and 1 and a missing model object, loads the selected coin.
            if (mViewModel.getModel() != null && 3 == mViewModel.getModel().getValue()) {
                mViewModel.loadData(LoginManager.getInstance().getShowAccountCoinType(), needAnimation);
            }else if (mViewModel.getModel() != null && 2 == mViewModel.getModel().getValue()){
                mViewModel.loadData(LoginManager.getInstance().getObserverCoinType(), needAnimation);
            }else{
                mViewModel.loadData(LoginManager.getInstance().getSelectedCoinType(), needAnimation);

            }
        }
        Log.e("AntEvent", "UserPanel");
    }

    @Override
    protected void getData() {
        onRefreshData(false);
    }

    /**
     * Holds the distinct x values highlighted during the current touch gesture; cleared on
     * ACTION_DOWN and counted on ACTION_UP.
     */
    private List<Float> mPosLists;
    /**
     * Stores the mode in the arguments so handleArguments can read it back when the view is set
     * up.
     */
    public static UserPanelFragment initFragment(int model) {
        UserPanelFragment fragment = new UserPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model",model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A new marker is set on each selection before highlighting the tapped point.
        mBindingView.chartView.setRoundMarker(new RoundMarker(getContext()));
        mBindingView.chartView.highlightValue(h);
        if (null != h) {

            // The contains check keeps repeats out, so passing over the same point twice during a
            // drag counts once; boxed Float values compare by value.
            if (!mPosLists.contains(h.getX())) {
                mPosLists.add(h.getX());
            }
        }

        // Vibrates on every selection, even when the highlight is null.
        AntVibrateUtils.getInstance().hashRateVibrate();
    }

    @Override
    public void onNothingSelected() {

    }

    public void setOnSlidingClickListener(OnSlidingClickListener listener) {
        mOnSlidingClickListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViewConfig, so each new view registers once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage message) {
        // Models 2 and 3 never react. Model 0 reacts only when the selected coin category isn't
        // "1": model 0 with category "1" gives false for both sides of the OR and is skipped.
        // Model 1 always passes the first test.
        if ((!"1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) || mViewModel.getModel().getValue() > 0) && mViewModel.getModel().getValue() != 2 && mViewModel.getModel().getValue() != 3) {
            updateNavBar();

            if (LoginManager.getInstance().isLogin()) {
                // Old data is cleared before the reload, and reloading happens only for a
                // logged-in user; the nav bar is refreshed either way.
                mViewModel.resetData();
                // Animation is requested only when the fragment is on screen; a hidden one reloads
                // quietly.
                if (isVisible()) {
                    onRefreshData(true);
                }else{
                    onRefreshData(false);
                }
            }
            Log.e("AntEventBus", "UserPanel(用户面板)-changeCoinOrAccount" + isVisible());
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_panel;
    }

    public void updateNavBar(){
        // In watch mode the bar is left unchanged until a selected wallet with an address exists;
        // otherwise it shows the selected user id and the selected coin's image.
        if (isWatch) {
            if (LoginManager.getInstance().getSelectedWalletAddress() != null && LoginManager.getInstance().getSelectedWalletAddress().walletAddress != null) {
                mBindingView.toolbar.updateWatchAddressBarData(LoginManager.getInstance().getSelectedWalletAddress().walletAddress,LoginManager.getInstance().getSelectedWalletAddress().getCoinIconUrl());
            }
        }else{
            mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(), ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        }
    }

    public void changeStatusBar(){

        // Only models 2 and 3 get the colored toolbar; every other model, and a detached fragment,
        // gets the white theme.
        if (isAdded() && (mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3)) {

            if (mViewModel.getModel().getValue() == 2) {
                // Shows the observer account name with its pay model in parentheses, plus the
                // observer coin icon, falling back to icon_default.
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName() + "(" + LoginManager.getInstance().getObserverPayModel() + ")");
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()),R.mipmap.icon_default);
                mBindingView.view61.setVisibility(View.VISIBLE);
                mBindingView.bottomObserverLayout.setVisibility(View.GONE);
            } else if (mViewModel.getModel().getValue() == 3) {
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                mBindingView.toolbar.getNavWatchShowBackIv().setImageResource(R.mipmap.icon_back_green);
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(getResources().getString(R.string.show_account_tips));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.app_name));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getShowAccountCoinType()), R.mipmap.icon_default);
                // A logged-out user inside a HomeActivity host gets the floating login bar. The
                // observer layout is made INVISIBLE rather than GONE so it keeps its space, and
                // its height is set to dp_100 to leave room at the bottom.
                if (!LoginManager.getInstance().isLogin() &&
                        getActivity().getClass().getName().contains("HomeActivity")) {
                    mBindingView.bottomInclude.bottomFloatLayout.setVisibility(View.VISIBLE);
                    mBindingView.bottomObserverLayout.setVisibility(View.INVISIBLE);
                    mBindingView.bottomObserverLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_100);
                    mBindingView.view61.setVisibility(View.GONE);
                } else {
                    mBindingView.bottomObserverLayout.setVisibility(View.GONE);
                    mBindingView.view61.setVisibility(View.VISIBLE);
                }
            }

            mBindingView.toolbar.setBackgroundColor(getResources().getColor(R.color.color_12A89F));
            chanageBarBlueTheme();
            // The watch-style toolbar is used only when the host activity's class name lacks
            // "HomeActivity".
            mBindingView.toolbar.watchShowModel(!getActivity().getClass().getName().contains("HomeActivity"));
        }else {
            chanageBarWhiteTheme();
        }
    }

    public void setAlpha(float alpha){
        // Exact float comparison: the two bottom buttons are only updated when the value changes,
        // so repeated calls with the same value do no view work.
        if (mAlpha != alpha) {
            mAlpha = alpha;

            mBindingView.bottomInclude.watchAddressBtnLayout.setAlpha(mAlpha);
            mBindingView.bottomInclude.loginBtnLayout.setAlpha(mAlpha);
        }
    }
    private void initBanner(){
        // The banner's inner pager keeps up to 3 pages on each side off screen and spaces pages by
        // dp_8.
        ViewPager viewPager = mBindingView.banner.findViewById(R.id.bannerViewPager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_8));
        mBindingView.banner.setBannerStyle(0);
        // Pages auto-advance every 9000 ms once start is called in the banner observer.
        mBindingView.banner.setDelayTime(9000);
        //设置图片加载器
        mBindingView.banner.setImageLoader(new GlideImageLoader());
        // ViewOutlineProvider and outline clipping exist from API 21, so older devices get square
        // banner corners.
        if (Build.VERSION.SDK_INT >= 21) {
            setBannerOutLineProvider();
        }

    }

    @Override
    public void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        // The bubble animations run only while the floating login bar is shown; they stop when the
        // fragment is hidden and start again when it is shown.
        if (mBindingView.bottomInclude.bottomFloatLayout.getVisibility() == View.VISIBLE){
            if (hidden){
                mBindingView.bottomInclude.bubble1.stopAnimation();
                mBindingView.bottomInclude.bubble2.stopAnimation();
            }else{
                mBindingView.bottomInclude.bubble1.startAnimation();
                mBindingView.bottomInclude.bubble2.startAnimation();
            }
        }
    }
    private void setBannerOutLineProvider() {
        mBindingView.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {

                // The outline is computed from the view's current size, so the rounded rect
                // follows the banner's width and height, with a corner radius of 20 pixels.
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(),
                        20);// 图片圆角大小
            }
        });

        // Without clipping the outline only shapes the shadow; this call makes the banner's
        // content take the rounded corners too.
        mBindingView.banner.setClipToOutline(true);
    }
}
