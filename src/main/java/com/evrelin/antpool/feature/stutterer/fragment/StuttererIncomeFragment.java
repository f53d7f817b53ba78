/*
 * Builds an earnings page with two child pages (income records and pay records) in a pager linked
 * to a tab bar, plus a horizontal row of summary cards above them that stays in step with three
 * radio buttons. Pull-to-refresh, the first load and account or coin changes all reload both child
 * pages and the top data through the view model. The view model's LiveData drives the
 * yesterday-income dialog, the summary binding and the loading, refresh and error-toast states.
 * Shared state links the parts: mPosition holds the selected page, and isScroll plus cached card
 * offsets keep the radios and the card row from driving each other in a loop. handleArguments must
 * run before the child pages are built, because they are created with the model value it sets, and
 * the EventBus registration made in initViewConfig is undone in onDestroy.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentStuttererIncomeBinding;
import com.evrelin.antpool.feature.home.adapter.IncomeFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererIncomeTopListAdapter;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelSummaryBingding;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelYesterDayDialogData;
import com.evrelin.antpool.feature.stutterer.dialog.StuttererYesterIncomeDialog;
import com.evrelin.antpool.feature.stutterer.model.StuttererIncomeViewModel;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the radio group's check listener so that tapping a top radio scrolls the card row; the
 * scroll listener below detaches and reattaches this same listener.
 */
public class StuttererIncomeFragment extends BaseMvvmFragment<StuttererIncomeViewModel, FragmentStuttererIncomeBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selected page index: 0 is the income list and 1 is the pay list, matching the order of
     * fragmentList and mIncomeTabs; setTab may store it before the view exists.
     */
    private int mPosition;
    private String[] mIncomeTabs;
    /**
     * Created once in initViewConfig and called directly by onRefreshData and changeCoinOrAccount,
     * so neither may run before initViewConfig has built them.
     */
    StuttererShowIncomeRecordFragment incomeRecordFragment;
    StuttererShowPayRecordFragment payRecordFragment;
    private OnSlidingClickListener mOnSlidingClickListener;

    /**
     * Stays null until the dialog LiveData first emits; until then, tapping a top card does
     * nothing.
     */
    private StuttererYesterIncomeDialog yesterdayIncomeDialog;
    /**
     * False while a scroll started by a radio tap is running, so onScrolled does not re-check
     * radios mid-animation; it is set back to true once the list goes idle or the user drags.
     */
    private boolean isScroll = true;
    /**
     * Pixel left and right edges of the card at child index 1 and half its width; zero means not
     * yet measured, and onScrolled fills them in lazily.
     */
    private int position2middlePosition, position2LeftX, position2RightX;//导航小三项之间的距离

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Subscribes changeCoinOrAccount and loadingStatus; onDestroy unregisters this.
        EventBus.getDefault().register(this);
        //设置NavBar信息
        mIncomeTabs = new String[]{getString(R.string.tab_income_income_record), getString(R.string.tab_income_pay_record)};
        // Runs here because updateNavBar needs the binding to exist.
        updateNavBar();
        //初始化ViewModel
        handleArguments();
        // handleArguments has to run first so both child pages receive the model from the
        // arguments rather than the view model's default.
        incomeRecordFragment = StuttererShowIncomeRecordFragment.initFragment(mViewModel.getModel().getValue());
        payRecordFragment = StuttererShowPayRecordFragment.initFragment(mViewModel.getModel().getValue());
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(incomeRecordFragment);
        fragmentList.add(payRecordFragment);
        // Adapter order sets page indexes, and ShowMenu relies on index 0 being the income page.
        mBindingView.incomeViewpager.setAdapter(new IncomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList));

        mBindingView.incomeTabLayout.setViewPager(mBindingView.incomeViewpager, mIncomeTabs);
        // Applies any position stored earlier by setTab.
        mBindingView.incomeTabLayout.setCurrentTab(mPosition);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBindingView.topListView.setLayoutManager(layoutManager);
        mBindingView.topListView.setNestedScrollingEnabled(false);

        // The click handler ignores which card was tapped: any card opens the latest
        // yesterday-income dialog, and only once one exists.
        StuttererIncomeTopListAdapter adapter = new StuttererIncomeTopListAdapter(view -> {
                if (yesterdayIncomeDialog != null) {
                    new XPopup.Builder(getContext())
                            .asCustom(yesterdayIncomeDialog).show();
                }

        });

        mBindingView.topListView.setAdapter(adapter);

        // In non-Chinese locales, the balance radio is stretched to its parent's height and all
        // three radios switch to the _en background selector.
        if (!LanguageSettings.getInstance().isChinese()) {
            //获取布局参数对象
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBindingView.accountBalanceRb.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            //应用新的高度
            mBindingView.accountBalanceRb.setLayoutParams(params);
            mBindingView.accountBalanceRb.setBackgroundResource(R.drawable.selector_stutterer_income_bg_en);
            mBindingView.totalIncomeRb.setBackgroundResource(R.drawable.selector_stutterer_income_bg_en);
            mBindingView.yesterdayIncomeRb.setBackgroundResource(R.drawable.selector_stutterer_income_bg_en);
        }

        setPageName("机枪池收益界面");
        // Besides the dark bar theme, changeStatusBar only changes the toolbar when the model is
        // 4.
        changeStatusBar();
    }


    @Override
    protected void onViewListener() {
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);
        // A pull reloads both child pages and the top data, then clears the no-more-data state so
        // the layout accepts later loads.
        mBindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
                refreshLayout.resetNoMoreData();

                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullrefresh);
            }
        });
        //取消加载更多
        mBindingView.refreshLayout.setEnableLoadMore(false);
        // Both the tab listener and the pager listener update mPosition and the list header, so
        // the header follows the page however it is changed.
        mBindingView.incomeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPosition = position;
                ShowMenu(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBindingView.incomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                ShowMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Installed here; the scroll listener removes and restores it around each programmatic
        // check.
        mBindingView.incomeTopRg.setOnCheckedChangeListener(this);
        addTopScrollListener();
        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips finish when detached from an activity or when it is already finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });

    }


    private void handleArguments() {
        if (getArguments() != null) {
            // Falls back to 0 when the key is missing; with no arguments at all, the view model
            // keeps its own model value.
            int model = getArguments().getInt("model", 0);
            mViewModel.setModel(model);
        }
    }

    private void ShowMenu(int position) {
        // Income header: hides the divider line and middle column and shows both bottom texts; any
        // other position gets the pay header.
        if (position == 0) {//收益列表
            mBindingView.btcNmcLine.setVisibility(View.GONE);
            mBindingView.headLeftTv.setText(AppApplication.getInstance().getString(R.string.income_list_head_left));
            mBindingView.headMiddleLayout.setVisibility(View.GONE);
            mBindingView.headLeftBottomTv.setVisibility(View.VISIBLE);
            mBindingView.headRightBottomTxt.setVisibility(View.VISIBLE);
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaIncome);
            mBindingView.headRightTxt.setText(AppApplication.getInstance().getString(R.string.stutterer_income_tab_equivalent));
        } else {

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPay);
            mBindingView.headLeftTv.setText(AppApplication.getInstance().getString(R.string.pay_list_head_left));
            mBindingView.headRightTxt.setText(AppApplication.getInstance().getString(R.string.stutterer_pay_list_head_right));
            mBindingView.headMiddleLayout.setVisibility(View.VISIBLE);
            mBindingView.headLeftBottomTv.setVisibility(View.GONE);
            mBindingView.headRightBottomTxt.setVisibility(View.GONE);

        }

    }

    /**
     * Both children reload and reset their no-more-data flags so paging can resume, then the top
     * cards are requested.
     */
    private void onRefreshData() {
        incomeRecordFragment.refreshData();
        incomeRecordFragment.resetNomoreData();
        payRecordFragment.onRefreshData();
        payRecordFragment.resetNomoreData();
        mViewModel.getTopData();
    }

    @Override
    protected void getData() {
        // The first load goes through the same path as a pull-to-refresh.
        onRefreshData();
    }


    @Override
    protected void onViewBinding() {
        // Each emission builds a fresh dialog that replaces the previous one, so a card tap always
        // shows the newest data.
        mViewModel.getDialogData().observe(this, new Observer<StuttererUserPanelYesterDayDialogData>() {
            @Override
            public void onChanged(StuttererUserPanelYesterDayDialogData data) {
                yesterdayIncomeDialog = new StuttererYesterIncomeDialog(getContext(), data);
            }

        });
        mViewModel.getSummaryData().observe(this, new Observer<StuttererUserPanelSummaryBingding>() {
            @Override
            public void onChanged(StuttererUserPanelSummaryBingding bingding) {
                mBindingView.setSummaryData(bingding);
            }
        });
        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(LoadStatusVO vo) {
                // The checks are independent, so one status object can hide the loader, finish the
                // refresh and show a toast together.
                if (vo.isFinishLoading()) {
                    dismissLoading();
                }

                if (vo.isInitLoading()) {
                    showLoading();
                }

                if (vo.isFinishRefresh()) {
                    mBindingView.refreshLayout.finishRefresh();
                }
                // The toast only shows when a message exists and this fragment is not hidden.
                if (!TextUtils.isEmpty(vo.getShowErrorToast()) && !isHidden()) {
                    ToastUtils.show(vo.getShowErrorToast());
                }
            }
        });
    }


    /**
     * Factory method; the model saved in the arguments is read back by handleArguments during
     * initViewConfig.
     */
    public static StuttererIncomeFragment initFragment(int model) {
        StuttererIncomeFragment fragment = new StuttererIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_stutterer_income;
    }

    /**
     * Needs to be called before onViewListener runs, since that is the only place the toolbar
     * receives this listener.
     */
    public void setOnSlidingClickListener(OnSlidingClickListener mOnSlidingClickListener) {
        this.mOnSlidingClickListener = mOnSlidingClickListener;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage changeCoinOrAccountMessage) {
        // Acts only when the selected coin category is "1". The nav bar updates even when logged
        // out, data reloads only when logged in, and the loader shows only while visible.
        Log.e("AntEventBus", "机枪池income(收益面板外部)-changeCoinOrAccount");
        if (("1").equals(LoginManager.getInstance().getSelectedCoinTypeCategory())) {
            updateNavBar();
            if (LoginManager.getInstance().isLogin()) {
                if (isVisible()) {
                    showLoading();
                }
                mViewModel.getTopData();
                incomeRecordFragment.refreshData();
                payRecordFragment.onRefreshData();
            }
            Log.e("AntEventBus", "机枪池income(收益面板内部)-changeCoinOrAccount");
        }
    }


    public void updateNavBar() {
        mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(), ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        mBindingView.toolbar.updateStuttererBarData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadingStatus(IncomeLoadingMessage loadingMessage) {
        // Passes the message to the view model under the same category "1" condition as
        // changeCoinOrAccount.
        if (("1").equals(LoginManager.getInstance().getSelectedCoinTypeCategory())) {
            mViewModel.setIncomeLoadingMessageList(loadingMessage);
        }
    }


    public void setTab(int position) {
        mPosition = position;
        // When not yet added, the stored mPosition is applied later by initViewConfig.
        if (isAdded()) {
            mBindingView.incomeTabLayout.setCurrentTab(mPosition);
        }
    }

    /**
     * recyclerView 移动到指定位置，传入要显示的Item position
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int currentPosition) {
        // 当前屏幕看到的子项的position
        isScroll = false;
        // firstItem and lastItem are the adapter positions of the first and last attached
        // children; isScroll is already false so onScrolled leaves the radios alone during this
        // move.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // A target before the first visible card, like one after the last, uses the list's own
        // smooth scroll to position.
        if (currentPosition < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(currentPosition);
        } else if (currentPosition <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = currentPosition - firstItem;
            // For a visible target, the list scrolls by that child's left offset so its left edge
            // reaches the list's left edge; e.g. first=0, target=1 with left 300 scrolls by (300,
            // 0).
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getLeft();
                recyclerView.smoothScrollBy(top, 0);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(currentPosition);

        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only acts when the list has items; the yesterday radio maps to card 0, balance to card 1
        // and any other id to card 2.
        if (mBindingView.topListView.getAdapter() != null && mBindingView.topListView.getAdapter().getItemCount() > 0) {
            if (i == R.id.yesterday_income_Rb) {
                smoothMoveToPosition(mBindingView.topListView, 0);
            } else if (i == R.id.account_balance_Rb) {
                smoothMoveToPosition(mBindingView.topListView, 1);
            } else {
                smoothMoveToPosition(mBindingView.topListView, 2);
            }
        }
    }

    public void addTopScrollListener() {

        mBindingView.topListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // State of this listener instance; scrollDx is the running horizontal offset since the
            // listener was added.
            private int lastVisibleItemPosition, firstVisibleItemPosition;

            private int scrollDx;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Builds up even while isScroll is false, so the offset stays correct after
                // radio-driven scrolls.
                scrollDx = scrollDx + dx;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // Radio syncing is skipped while a radio-started scroll is still moving.
                if (isScroll && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    Log.e("ccc", "recyclerView.getScrollX()=" + recyclerView.getScrollX() + "getX=" + recyclerView.getX() + " getTranslationX" + recyclerView.getTranslationX() + "computeVerticalScrollOffset" + recyclerView.computeVerticalScrollOffset());
                    Log.e("ccc", "scrollDx=" + scrollDx);

                    // Measured until both edges are non-zero; if child 1 is missing, the exception
                    // is swallowed and the fields stay zero, so the next scroll tries again.
                    if (position2LeftX == 0 || position2RightX == 0) {
                        try {
                            position2LeftX = recyclerView.getChildAt(1).getLeft();
                            position2RightX = recyclerView.getChildAt(1).getRight();
                            // Half the second card's width: left 320 and right 620 give 150.
                            position2middlePosition = (position2RightX - position2LeftX) / 2;
                        } catch (Exception e) {
                        }

                        Log.e("ccc", "position2LeftX=" + position2LeftX + "--position2RightX=" + position2RightX + "---position2middlePosition" + position2middlePosition);
                    }

                    // With left 320 and half-width 150: scrollDx below 150 with card 0 first
                    // visible checks yesterday, 151 to 469 checks balance, and anything else
                    // checks total.
                    if (scrollDx < position2middlePosition && firstVisibleItemPosition == 0) {//最左侧，昨日收益
                        // Detaching the listener stops the programmatic check from calling
                        // onCheckedChanged and starting another scroll.
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(null);
                        mBindingView.incomeTopRg.check(R.id.yesterday_income_Rb);
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(StuttererIncomeFragment.this);
                        Log.e("ccc", "顶部");
                    } else if (scrollDx > position2middlePosition && scrollDx < position2LeftX + position2middlePosition) {//中间，账户余额
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(null);
                        mBindingView.incomeTopRg.check(R.id.account_balance_Rb);
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(StuttererIncomeFragment.this);
                        Log.e("ccc", "中间");
                    } else {//最右侧，总收益
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(null);
                        mBindingView.incomeTopRg.check(R.id.total_income_Rb);
                        mBindingView.incomeTopRg.setOnCheckedChangeListener(StuttererIncomeFragment.this);
                        Log.e("ccc", "底部");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle or a user drag ends the radio-started scroll, so scroll-driven radio
                // syncing resumes.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) && !isScroll) {
                    isScroll = true;
                }
            }
        });


    }

    /**
     * Does nothing until attached; model 4 fills the observer toolbar with the observer account's
     * name, account, coin icon and background.
     */
    public void changeStatusBar() {
        if (isAdded()) {
            chanageBarBlackTheme();
            if (mViewModel.getModel().getValue() == 4) {//观察者模式
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName());
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()), R.mipmap.icon_default);
                // Passes true when the hosting activity's class name does not contain
                // "HomeActivity".
                mBindingView.toolbar.watchShowModel(!(getActivity().getClass().getName().contains("HomeActivity")));
                mBindingView.toolbar.getObserverAccountToolbar().setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
            }
        }

    }


}
