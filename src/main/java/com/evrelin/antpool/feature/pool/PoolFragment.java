/*
 * Runs the pool home screen. It is one RecyclerView whose adapter holds banner, notice, shortcut,
 * coin-list and machine-list sections, plus a sticky tab-bar overlay and an electricity-fee picker
 * popup. initViewConfig registers for EventBus and builds the list and picker. onViewBinding
 * connects PoolIndexViewModel LiveData to the adapter and forwards coin lists as
 * PoolCoinListMessage events, while onViewListener attaches click and scroll handlers. Refresh
 * requests go through onRefresh and are held off by isLoading, which the refresh-status observer
 * toggles. The chosen fee is kept in step across the adapter, the ViewModel, the label, the dialog
 * and LoginManager's stored last power.
 */
package com.evrelin.antpool.feature.pool;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentPoolBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.adapter.PoolMainListAdapter;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.eventbus.PoolUpdateHeadBean;
import com.evrelin.antpool.feature.home.eventbus.ScrollToBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.eventbus.PoolCoinListMessage;
import com.evrelin.antpool.feature.pool.eventbus.PoolElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.ui.ElectricityFeesSelectDialog;
import com.evrelin.antpool.feature.pool.viewmodel.PoolIndexViewModel;
import com.evrelin.antpool.ui.widget.LinearTopSmoothScroller;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.AntStatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoolFragment extends BaseMvvmFragment<PoolIndexViewModel, FragmentPoolBinding> {

    /**
     * Height of the sticky coin tab bar. It is re-read on each scroll-state change and used to
     * push the bar up as the machine-list item reaches it.
     */
    private int mSuspensionHeight;
    private String[] mCoinTitles;
    /**
     * Set once the sticky tab layout has been bound to the coin list's ViewPager. Nothing in this
     * class sets it back to false.
     */
    private boolean stickyViewPageInit;
    /**
     * Adapter positions of the coin-list and machine-list sections used for view lookups. The
     * scroll listener tests the first visible position against the matching literals 1 and 2.
     */
    private int mCoinListPosition = 1;
    private int mMachineListPosition = 2;
    /**
     * First visible adapter position, refreshed on every scroll callback.
     */
    private int mCurrentPositon = 0;
    /**
     * True between the ViewModel's start-refresh and finish-refresh statuses. onRefresh ignores
     * requests while it is set.
     */
    private boolean isLoading;
    private LinearLayoutManager layoutManager;
    private PoolMainListAdapter mAdapter;
    /**
     * Fee picker popup. initSelectElectricityUI creates it, and every currency-change event
     * creates it again.
     */
    private ElectricityFeesSelectDialog mSelectElectricityFeesDialog;

    public static PoolFragment initFragment() {
        return new PoolFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_pool;
    }

    /**
     * Builds the two tab titles fresh on each call from string resources, mainstream first and
     * innovation second, in the order the sticky tab bar shows them.
     */
    public String[] getCoinTitles() {
        mCoinTitles = new String[]{getString(R.string.tab_mainstream), getResources().getString(R.string.tab_innovation)};
        return mCoinTitles;
    }

    @Override
    public void initViewConfig() {
        // Pairs with the unregister in onDestroy. Without it, the @Subscribe handlers below never
        // receive events.
        EventBus.getDefault().register(this);
        setPageName("首页");
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more is off, so only pull-to-refresh drives the refresh layout.
        mBindingView.refreshLayout.setEnableLoadMore(false);
        initMainRV();
        initSelectElectricityUI();
    }

    /**
     * Creates the picker and preselects the last stored fee. It then formats the label with the
     * unit string for the current currency; a currency other than CNY or Usd leaves the label text
     * as it was.
     */
    private void initSelectElectricityUI() {
        mSelectElectricityFeesDialog = new ElectricityFeesSelectDialog(getContext(), false);
        /**
         * 加载选中的电费
         */
        mSelectElectricityFeesDialog.selectElectricityFees = LoginManager.getInstance().getLastPower();


        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }

        mSelectElectricityFeesDialog.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {

            @Override
            public void onShow() {

            }

            // Example: under Usd a chosen fee "0.3" gives the analytics value "0.3 USD" and the
            // USD-unit label. The default branch only fills the analytics value with "0.35 CNY"
            // and leaves the label unchanged.
            @Override
            public void onClick(String fees) {
                String yuanFees;
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        yuanFees = fees + " CNY";
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, fees));
                        break;
                    case Usd:
                        yuanFees = fees + " USD";
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, fees));
                        break;
                    default:
                        yuanFees = "0.35 CNY";
                        break;
                }
                Map map = new HashMap<>();
                map.put(AntPoolStatistics.kFee, yuanFees);
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaMiner_posElecFee, map);
                // The fee is pushed to the adapter and the ViewModel, then stored through
                // LoginManager. Storing it means the next initSelectElectricityUI call preselects
                // it.
                mAdapter.setElectricityFees(fees);
                mViewModel.selectPowerFees(fees, true);
                LoginManager.getInstance().setLastPower(fees);
                mSelectElectricityFeesDialog.dismiss();
            }

            // Restores the closed-state background and down arrow. This undoes what the
            // selectLayout click sets just before showing the popup.
            @Override
            public void onHide() {
                mBindingView.selectLayout.setBackgroundResource(R.drawable.shape_fbfbfb_dcdcdc_5);
                mBindingView.selectArrowIv.setImageResource(R.mipmap.arrow_electricity_down_triangle);
            }
        });
    }

    /**
     * The adapter starts from an empty HomeMainListDataBean and the observers fill its sections.
     * Stable IDs let RecyclerView match item views across the notifyDataSetChanged in onRefresh.
     */
    private void initMainRV() {
        mAdapter = new PoolMainListAdapter(new HomeMainListDataBean(), getChildFragmentManager());
        mAdapter.setHasStableIds(true);
        layoutManager = new LinearLayoutManager(getContext());
        mBindingView.coinParentRv.setLayoutManager(layoutManager);
        // Keeps up to five off-screen item views, so large sections such as the coin list are not
        // rebound on every scroll.
        mBindingView.coinParentRv.setItemViewCacheSize(5);
        mBindingView.coinParentRv.setDrawingCacheEnabled(true);
        mBindingView.coinParentRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mBindingView.coinParentRv.setAdapter(mAdapter);
    }

    @Override
    protected void onViewBinding() {
        // Observers follow this fragment's lifecycle. Null or empty banner, notice and shortcut
        // lists are ignored, so the section keeps its earlier data.
        mViewModel.getBannersData().observe(this, banners -> {
            if (banners != null && banners.size() > 0) {
                mAdapter.setBannerData(banners, mViewModel.getBannerDTO());
            }
        });

        mViewModel.getNoticeData().observe(this, announcements -> {
            if (announcements != null && !announcements.isEmpty()) {
                mAdapter.setNoticeData(announcements, mViewModel.getAnnouncementsDTO());
            }
        });

        mViewModel.getKingKongList().observe(this, funtionRequests -> {
            if (funtionRequests != null && !funtionRequests.isEmpty()) {
                mAdapter.setFuntionData(funtionRequests);
            }
        });

        // Coin lists are not handed to the adapter here. They are posted on EventBus with type "0"
        // for the mainstream list and "1" for the innovation list, for any PoolCoinListMessage
        // subscriber.
        mViewModel.getMainCoinList().observe(this, data -> {
            PoolCoinListMessage message = new PoolCoinListMessage();
            message.type = "0";
            message.data = data;
            EventBus.getDefault().post(message);
        });

        mViewModel.getInnovationList().observe(this, data -> {
            PoolCoinListMessage message = new PoolCoinListMessage();
            message.type = "1";
            message.data = data;
            EventBus.getDefault().post(message);
        });

        // Start and finish are checked separately, so a status carrying both ends with isLoading
        // false. Error toasts appear only while the fragment is not hidden.
        mViewModel.getRefreshStatus().observe(this, loadStatusVO -> {
            if (loadStatusVO.isStartRefresh()) {
                isLoading = true;
            }
            if (loadStatusVO.isFinishRefresh()) {
                isLoading = false;
                mBindingView.refreshLayout.finishRefresh();
            }
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isHidden()) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
        });
        mViewModel.getMachineList().observe(this, poolMachineItemVOS -> mAdapter.setMachineListData(poolMachineItemVOS));
        // Asks the adapter for more machine rows with the argument 2. Load-more is disabled in
        // initViewConfig, so this listener stays idle unless it is turned back on.
        mBindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mAdapter.setMoreMachineListData(2);

            }
        });
        // Fee options arrive asynchronously. Until setData runs, the dialog's getData is null and
        // the selectLayout click returns early.
        mViewModel.getElectricityFeesDtoLiveData().observe(this, feesDto -> mSelectElectricityFeesDialog.setData(feesDto));
    }

    @Override
    protected void onViewListener() {
        // Pull-to-refresh logs an analytics event, then goes through onRefresh so the isLoading
        // guard applies.
        mBindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //下拉刷新点击
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaPullrefresh);
            onRefresh();
        });


        mBindingView.searchIv.setOnClickListener(v -> {
            //搜索点击
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaSearch);
            // The search icon opens the "/login/login" route with tab 1.
            ARouter.getInstance().build("/login/login")
                    .withInt("tab", 1)
                    .navigation();
        });

        mBindingView.coinParentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reading the height here instead of once in setup picks it up after the bar has
                // been laid out.
                mSuspensionHeight = mBindingView.coinTabBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The overlays are chosen by which section is first visible: 0 is the header
                // section, 1 the coin list and 2 the machine list. At later positions the overlays
                // keep the state set by the last matching case.
                mCurrentPositon = layoutManager.findFirstVisibleItemPosition();
                // At the header, both sticky bars and the scroll-to-top button are hidden.
                if (mCurrentPositon == 0) {
                    mBindingView.coinTabBar.setVisibility(View.GONE);
                    mBindingView.machineTabBar.setVisibility(View.INVISIBLE);
                    mBindingView.scrollTopIb.setVisibility(View.GONE);
                } else if (mCurrentPositon == 1) {
                    // The coin-list item is first visible here, so its view is attached and its
                    // ViewPager can be found. This lets the sticky tab bar select the same page as
                    // the list's own tabs.
                    ViewGroup layout = (ViewGroup) layoutManager.findViewByPosition(mCoinListPosition);
                    // The sticky coin tab bar is bound to the ViewPager inside the coin list item
                    // only once. The flag keeps later scrolls from rebinding it and resetting the
                    // selected tab.
                    if (layout.getChildAt(1) != null && !stickyViewPageInit) {
                        ViewPager viewPager = layout.findViewById(R.id.coin_vp);
                        mBindingView.coinTabLayoutBar.setViewPager(viewPager, getCoinTitles());
                        mBindingView.coinTabLayoutBar.onPageSelected(viewPager.getCurrentItem());
                        stickyViewPageInit = true;
                    }
                    mBindingView.coinTabBar.setVisibility(View.VISIBLE);
                    mBindingView.machineTabBar.setVisibility(View.GONE);
                    mBindingView.scrollTopIb.setVisibility(View.GONE);

                    // Push-up effect. With mSuspensionHeight 120 and the machine item's top at 80,
                    // setY(-40) slides the coin bar up 40 px so the next section pushes it off
                    // screen. With top 200 the bar stays at 0.
                    ViewGroup view = (ViewGroup) layoutManager.findViewByPosition(mMachineListPosition);
                    if (view != null) {
                        int min = (view.getTop());
                        if (min <= mSuspensionHeight) {
                            mBindingView.coinTabBar.setY(-(mSuspensionHeight - min));
                        } else {
                            mBindingView.coinTabBar.setY(0);
                        }
                    }
                } else if (mCurrentPositon == 2) {
                    // Once the machine list leads, the coin bar gives way to the pinned machine
                    // tab bar and the scroll-to-top button.
                    mBindingView.coinTabBar.setVisibility(View.GONE);
                    mBindingView.machineTabBar.setY(0);
                    mBindingView.scrollTopIb.setVisibility(View.VISIBLE);
                    mBindingView.machineTabBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clicks are ignored until fee options have loaded. Otherwise the click toggles the popup,
        // setting the open-state arrow and background before showing; onHide resets them.
        mBindingView.selectLayout.setOnClickListener(v -> {
            if (mSelectElectricityFeesDialog == null || mSelectElectricityFeesDialog.getData() == null)
                return;
            if (mSelectElectricityFeesDialog.isShow()) {
                mSelectElectricityFeesDialog.dismiss();
            } else {
                mBindingView.selectArrowIv.setImageResource(R.mipmap.arrow_up_triangle);
                mBindingView.selectLayout.setBackgroundResource(R.drawable.shape_fbfbfb_0cc054_5);
                // The popup is anchored at the clicked view with a shadow background. It neither
                // opens the soft keyboard nor takes focus.
                new XPopup.Builder(getContext())
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mSelectElectricityFeesDialog)
                        .show();
            }
        });
        // Both header views flip the adapter's retained-price flag and then redraw the header
        // labels from the new value, so labels and list stay in step.
        mBindingView.listHead.changeTv.setOnClickListener(v -> {
            mAdapter.setIsRetainedPriceList(!mAdapter.getIsRetainedPriceList());
            updateHead(mAdapter.getIsRetainedPriceList());
        });

        mBindingView.listHead.onOffTv.setOnClickListener(v -> {
            mAdapter.setIsRetainedPriceList(!mAdapter.getIsRetainedPriceList());
            updateHead(mAdapter.getIsRetainedPriceList());
        });


        // Jumps straight to item 0, placed 500 px below the top, without animating.
        mBindingView.scrollTopIb.setOnClickListener(v -> {
            LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(getContext());
            linearTopSmoothScroller.setTargetPosition(0);
            layoutManager.scrollToPositionWithOffset(0, 500);
        });

        mBindingView.machineCalculatorTv.setOnClickListener(v -> {
            //收益计算器
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaMiner_posCaculator);
            ARouter.getInstance()
                    .build("/machine/calculator")
                    .navigation();
        });

        // Logs a profit-page event with source "2" and a more-click event, then opens the machine
        // list route.
        mBindingView.machineMoreTv.setOnClickListener(v -> {
            //查看更多
            Map map = new HashMap<>();
            map.put(AntPoolStatistics.kSource, "2");
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit, map);

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaMiner_posMore);
            ARouter.getInstance().build("/machine/list")
                    .navigation();
        });
    }


    /**
     * true shows the income-power and profits captions; false shows the alternate caption pair.
     */
    public void updateHead(boolean btnIsClickShow) {
        if (btnIsClickShow) {
            mBindingView.listHead.outputPowTv.setText(getResources().getString(R.string.head_income_power));
            mBindingView.listHead.onOffTv.setText(getResources().getString(R.string.head_profits));
        } else {
            mBindingView.listHead.outputPowTv.setText(getResources().getString(R.string.head_gh_df));
            mBindingView.listHead.onOffTv.setText(getResources().getString(R.string.head_profits_off));
        }
    }

    /**
     * Skips the request while a refresh is in flight. Otherwise it reloads all page data through
     * the ViewModel and rebinds the visible items.
     */
    public void onRefresh() {
        if (isLoading) {
            return;
        }
        if (mViewModel != null) {
            mViewModel.getPoolPageData();
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void getData() {
        // The base-class data hook reuses the same guarded refresh path.
        onRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * On a currency change this reloads page data and rebuilds the picker so the label uses the
     * new unit. It then reapplies the stored fee to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listNotifyDataSetChanged(CurrencySetting.Currency currency) {

        mViewModel.getPoolPageData();
        initSelectElectricityUI();
        if (mAdapter != null) {
            mAdapter.setElectricityFees(LoginManager.getInstance().getLastPower());
        }
    }

    /**
     * Smooth-scrolls with the top-aligning scroller to the requested position. It then clicks
     * selectLayout, which opens the picker if it is closed and loaded, or closes it if it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listScorllTo(ScrollToBean scrollToBean) {
        LinearTopSmoothScroller linearTopSmoothScroller = new LinearTopSmoothScroller(getContext());
        linearTopSmoothScroller.setTargetPosition(scrollToBean.position);
        layoutManager.startSmoothScroll(linearTopSmoothScroller);
        mBindingView.selectLayout.performClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHead(PoolUpdateHeadBean bean) {
        // Keeps the header captions in line with the adapter's current retained-price flag.
        updateHead(mAdapter.getIsRetainedPriceList());
    }

    /**
     * Applies a fee from outside the picker the same way as a picker click, except that it is
     * neither logged nor stored in LoginManager. The dialog's own selection is updated so the
     * popup shows it when reopened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPoolElectricityFees(PoolElectricityFeesEventBus eventBus) {
        mAdapter.setElectricityFees(eventBus.getFees());
        mViewModel.selectPowerFees(eventBus.getFees(), true);
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, eventBus.getFees()));
                break;
            case Usd:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, eventBus.getFees()));
                break;
            default:
                break;
        }
        if (mSelectElectricityFeesDialog != null) {
            mSelectElectricityFeesDialog.setElectricityFees(eventBus.getFees());
        }
    }

    public void changeStatusBar() {
        // Runs only while attached, because getActivity and getResources need a host. It sets a
        // white status bar with dark icons.
        if (isAdded()) {
            AntStatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_FFFFFF));
            AntStatusBarUtil.setDarkMode(getActivity());
        }
    }

    public void scrollToTop() {

    }

}
