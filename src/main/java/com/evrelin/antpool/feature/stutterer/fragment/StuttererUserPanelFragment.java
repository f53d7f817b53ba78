/*
 * Builds a user panel page with a hash-rate chart, a summary, and lists of coin addresses, income
 * and minimum payouts, all filled from view model LiveData through data binding. Reloads come from
 * pull-to-refresh, from the time-range radio group (chart only) and from two EventBus messages.
 * The fragment registers with EventBus in initViewConfig and unregisters in onDestroyView. The
 * chart's touch listener and onValueSelected share mPosLists to count the distinct points picked
 * during one touch, and report that count when the finger lifts. A yesterday-income dialog is
 * rebuilt whenever dialog data arrives and is shown when an income row is tapped.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentStuttererUserPanelBinding;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererCoinAddressAdapter;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererUserPanelIncomeAdapter;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererUserPanelMinPayAdapter;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelYesterDayDialogData;
import com.evrelin.antpool.feature.stutterer.dialog.StuttererYesterIncomeDialog;
import com.evrelin.antpool.feature.stutterer.even.UpdataMinPayMessage;
import com.evrelin.antpool.feature.stutterer.viewmodel.StuttererUserPanelViewModel;
import com.evrelin.antpool.ui.widget.marker.RoundMarker;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.AntVibrateUtils;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.TimeUtil;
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
 * <p>
 * 机枪池用户面板 Fragment
 * </p>
 */


public class StuttererUserPanelFragment extends BaseMvvmFragment<StuttererUserPanelViewModel, FragmentStuttererUserPanelBinding>
        implements
        OnChartValueSelectedListener {

    @Override
    protected void initViewConfig() {

        // The matching unregister is in onDestroyView, as this runs again for a new view.
        EventBus.getDefault().register(this);


        // mPosLists is created here because the chart touch listener and onValueSelected use it
        // without a null check.
        mPosLists = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBindingView.addressRv.setLayoutManager(linearLayoutManager);
        mBindingView.addressRv.setNestedScrollingEnabled(false);
        StuttererCoinAddressAdapter addressAdapter = new StuttererCoinAddressAdapter();
        // The address adapter gets the system clipboard service.
        addressAdapter.setClipboardManager((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE));
        mBindingView.addressRv.setAdapter(addressAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mBindingView.incomeRv.setLayoutManager(linearLayoutManager1);
        mBindingView.incomeRv.setNestedScrollingEnabled(false);
        // A tap does nothing until getDialogData has delivered data. After that, each tap shows
        // the dialog built from the latest data.
        StuttererUserPanelIncomeAdapter incomeAdapter = new StuttererUserPanelIncomeAdapter(view -> {
            if (yesterdayIncomeDialog != null) {
                new XPopup.Builder(getContext())
                        .asCustom(yesterdayIncomeDialog).show();


            }
        });
        mBindingView.incomeRv.setAdapter(incomeAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBindingView.minpayRv.setLayoutManager(linearLayoutManager2);
        mBindingView.minpayRv.setNestedScrollingEnabled(false);
        StuttererUserPanelMinPayAdapter minPayAdapter = new StuttererUserPanelMinPayAdapter();
        mBindingView.minpayRv.setAdapter(minPayAdapter);


        // The toolbar shows the selected user id and the image URL for the selected coin type,
        // both read from LoginManager.
        updateNavBar();
        // This must come before changeStatusBar, which reads the model value that setModel stores.
        handleArguments();
        setPageName("机枪池用户面板");
        mBindingView.chartView.setGridColor(R.color.color_115c5c5c);
        mBindingView.chartView.setFillDrawable(R.drawable.bg_fade_black);
        mBindingView.chartView.setLineGradient(true);
        mBindingView.chartView.setJQC(true);
        changeStatusBar();
    }

    private void handleArguments() {
        if (getArguments() != null) {
            int model = getArguments().getInt("model", 0);
            mViewModel.setModel(model);
        }
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        // The old highlight is cleared so a marker is not left on a point from the previous data.
        // The axis top is 1.25 times the data maximum, leaving headroom; for example, maxY 80
        // gives an axis top of 100.
        mViewModel.getPoolHashChartData().observe(this, new Observer<CoinHashChartListBean>() {
            @Override
            public void onChanged(@Nullable CoinHashChartListBean coinHashChartListBean) {
                mBindingView.chartView.highlightValues(null);
                mBindingView.chartView.initCharViewConfig((float) (coinHashChartListBean.maxY * 1.25), coinHashChartListBean.minY);
                mBindingView.setHashChartData(coinHashChartListBean);

            }
        });
        mViewModel.getSummaryData().observe(this, new Observer<StuttererUserPanelSummaryBingding>() {
            @Override
            public void onChanged(@Nullable StuttererUserPanelSummaryBingding stuttererUserPanelSummaryBingding) {
                mBindingView.setSummaryData(stuttererUserPanelSummaryBingding);
            }
        });
        mViewModel.getDialogData().observe(this, new Observer<StuttererUserPanelYesterDayDialogData>() {
            @Override
            public void onChanged(@Nullable StuttererUserPanelYesterDayDialogData stuttererUserPanelYesterDayDialogData) {
                // The dialog is rebuilt with the current context and data, and replaces the one
                // the income rows show.
                yesterdayIncomeDialog = new StuttererYesterIncomeDialog(getContext(), stuttererUserPanelYesterDayDialogData);
            }
        });
        // Unlike in the pay record list, the error toast is shown whether or not the page is
        // hidden. isFinishRefresh ends the pull-to-refresh animation.
        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(@Nullable LoadStatusVO loadStatusVO) {
                if (loadStatusVO.isFinishLoading()) {
                    dismissLoading();
                }
                if (loadStatusVO.isInitLoading()) {
                    showLoading();
                }
                if (loadStatusVO.isFinishRefresh()) {
                    mBindingView.refreshLayout.finishRefresh();
                }
                if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast())) {
                    ToastUtils.show(loadStatusVO.getShowErrorToast());
                }
            }
        });
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
    }

    @Override
    protected void onViewListener() {
        mBindingView.chartView.setOnChartValueSelectedListener(this);
        // Each change shows the loading view, then asks for "minute", "hour" or "day" data and
        // sets the matching axis and value date formats. Any id other than the first two falls
        // through to "day".
        mBindingView.timeRg.setOnCheckedChangeListener((radioGroup, i) -> {
            showLoading();
            if (i == R.id.one_minutes_Rb) {
                mViewModel.loadHashChartView("minute");
                mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_HOUR_MIN);
                mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DATE_FORMAT_MONTH_HOUR);
            } else if (i == R.id.one_hour_Rb) {
                mViewModel.loadHashChartView("hour");
                mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_HOUR_MIN);
                mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DATE_FORMAT_MONTH_HOUR);
            } else {
                mViewModel.loadHashChartView("day");
                mBindingView.chartView.setmSimpleDateFormat(TimeUtil.DATE_FORMAT_MONTH);
                mBindingView.chartView.setmSimpleValueDateFormat(TimeUtil.DATE_FORMAT_DATE);
            }

        });
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);
        // A pull reloads the whole page without asking it to scroll to the top, then logs a
        // statistics event.
        mBindingView.refreshLayout.setOnRefreshListener(refreshlayout -> {
            onRefreshData(false);
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDashboard_areaPullrefresh);

        });
        mBindingView.chartView.setOnTouchListener(new OnDrawLineChartTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new touch starts an empty list. On lift, the count of distinct X values picked
                // during the drag is sent as a string; three points picked gives "3". Touches with
                // no picks log nothing.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPosLists.clear();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mPosLists.size() > 0) {
                        Map map = new HashMap<>();
                        map.put(AntPoolStatistics.kTIME, "" + mPosLists.size());
                        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyDashboard_areaGraph, map);

                    }
                }
                // Returning the superclass result keeps the chart's own drag and highlight
                // handling working.
                return super.onTouch(v, event);
            }
        });

        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This does nothing when there is no activity or it is already finishing, so
                // finish is not called twice.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().finish();


            }
        });

    }


    /**
     * Loads the page for the coin type selected in LoginManager. isScrollTop is passed through to
     * the view model unchanged.
     */
    protected void onRefreshData(boolean isScrollTop) {
        if (mViewModel != null) {
            mViewModel.loadData(LoginManager.getInstance().getSelectedCoinType(), isScrollTop);
        }
    }

    @Override
    protected void getData() {
        onRefreshData(false);

    }

    /**
     * Stays null until the view model first sends dialog data.
     */
    private StuttererYesterIncomeDialog yesterdayIncomeDialog;
    /**
     * Only the value held when onViewListener runs reaches the toolbar, so
     * setOnSlidingClickListener must be called before then.
     */
    private OnSlidingClickListener mOnSlidingClickListener;

    /**
     * Stores the mode under "model", the key handleArguments reads back.
     */
    public static StuttererUserPanelFragment initFragment(int model) {
        StuttererUserPanelFragment fragment = new StuttererUserPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_stutterer_user_panel;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A new RoundMarker is set on each pick before the chosen point is highlighted.
        mBindingView.chartView.setRoundMarker(new RoundMarker(getContext()));
        mBindingView.chartView.highlightValue(h);

        // A pick is recorded only if its X is not in the list yet; boxed Float values compare by
        // value, so dragging back over a point does not count it twice. Every pick still triggers
        // the vibration below.
        if (h != null && !mPosLists.contains(h.getX())) {
            mPosLists.add(h.getX());
        }

        AntVibrateUtils.getInstance().hashRateVibrate();
    }

    @Override
    public void onNothingSelected() {

    }

    public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        this.mOnSlidingClickListener = onSlidingClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in initViewConfig, so a fragment whose view is rebuilt is
        // registered once per view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 图表一次触摸中选中过的 X 坐标
     */
    private List<Float> mPosLists;


    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Runs on the main thread. It acts only when the selected coin category is "1", and reloads
     * only when a user is logged in. View model data is reset first, and the scroll-to-top flag is
     * true only while the fragment is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage changeCoinOrAccountMessage) {
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory())) {
            updateNavBar();
            if (LoginManager.getInstance().isLogin()) {
                mViewModel.resetData();
                if (isVisible()) {
                    onRefreshData(true);
                } else {

                    onRefreshData(false);
                }
            }
            Log.e("AntEventBus", "机枪池-UserPanel(用户面板)-changeCoinOrAccount" + isVisible());

        }
    }

    /**
     * Uses the same category and login checks as changeCoinOrAccount, but reloads without
     * resetting view model data or scrolling to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMinePayData(UpdataMinPayMessage updataMinePayData) {
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory())) {
            updateNavBar();
            if (LoginManager.getInstance().isLogin()) {
                onRefreshData(false);
            }
        }
    }

    public void updateNavBar() {
        mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(),
                ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        mBindingView.toolbar.updateStuttererBarData();
    }

    /**
     * It returns early when the fragment is not attached, because getResources and getActivity
     * need a host. Model 4 switches the toolbar to the observer account's name, account and coin
     * image. watchShowModel gets true unless the host activity's class name contains
     * "HomeActivity".
     */
    public void changeStatusBar() {
        if (!isAdded()) {
            return;
        }
        chanageBarBlackTheme();
        if (mViewModel.getModel().getValue() == 4) {
            mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName());
            mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
            GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(),
                    ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()), R.mipmap.icon_default);
            mBindingView.toolbar.watchShowModel(!getActivity().getClass().getName().contains("HomeActivity"));
            mBindingView.toolbar.getObserverAccountToolbar().setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        }
    }
}
