/*
 * Shows an account's income summary above two child pages, income records and payment records,
 * held in a tabbed view pager, plus a horizontal strip of merge-mining coins that filters the
 * payment page. An integer model read from the arguments picks the mode: 1 turns on address-mining
 * (watch) behaviour, and 2 and 3 get the green observer or show-account toolbar. The view model's
 * LiveData drives the summary, the coin strip and the loading state. EventBus messages about coin
 * or account changes and about child loading are handled between registration in initViewConfig
 * and unregistration in onDestroy. Most paths touch both child fragments, so they rely on
 * initViewConfig having created them first.
 */
package com.evrelin.antpool.feature.income;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentIncomeBinding;
import com.evrelin.antpool.feature.home.ShowIncomeRecordFragment;
import com.evrelin.antpool.feature.home.ShowPayRecordFragment;
import com.evrelin.antpool.feature.home.adapter.IncomeFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.adapter.AuxCoinAdapter;
import com.evrelin.antpool.feature.income.bean.AuxCoinItemBean;
import com.evrelin.antpool.feature.income.eventBus.IncomeLoadingMessage;
import com.evrelin.antpool.feature.income.viewmodel.IncomeViewModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IncomeFragment extends BaseMvvmFragment<IncomeViewModel, FragmentIncomeBinding> {

    /**
     * Created in initViewConfig; the refresh, coin-click and coin-change paths all call into these
     * two, so none of them may run before it.
     */
    ShowIncomeRecordFragment incomeRecordFragment;
    ShowPayRecordFragment payRecordFragment;
    private String[] mIncomeTabs;
    private OnSlidingClickListener mOnSlidingClickListener;
    /**
     * Selected tab index, where 0 is income records and 1 is payment records, following the order
     * the fragments are added to the pager; onViewBinding reads it to decide whether the coin
     * strip may appear.
     */
    private int mPosition;
    /**
     * True only when the model argument is 1; models 0, 2 and 3 leave it false.
     */
    private boolean isWatch;
    /**
     * Starts at 1, so a first setAlpha(1f) changes nothing.
     */
    private float mAlpha = 1f;
    /**
     * Index of the selected entry in the coin strip, where index 0 is the main-coin entry
     * prepended in onViewBinding; a coin or account change resets it to 0.
     */
    private int mAuxCoinPosition;

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Paired with the unregister in onDestroy; the two subscriber methods below only receive
        // messages in between.
        EventBus.getDefault().register(this);
        mIncomeTabs = new String[]{getString(R.string.tab_income_income_record), getString(R.string.tab_income_pay_record)};
        // Must run before updateNavBar and the isWatch checks below, because it sets both isWatch
        // and the view model's model.
        handleArguments();
        updateNavBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        final AuxCoinAdapter adapter = new AuxCoinAdapter();
        // A click logs the chosen coin, asks the payment page to load records for that coin and
        // remembers the position, so the next list rebuild in onViewBinding marks the same entry
        // as selected.
        adapter.setOnItemClickListener((data, position) -> {
            Map<String,String> map=new HashMap<>();
            map.put(AntPoolStatistics.kCOIN,data.auxCoin);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageProfit_areaMergeMining,map);
            payRecordFragment.loadAuxCoin(data.auxCoin);
            mAuxCoinPosition = position;
        });
        mBindingView.auxCoinList.setLayoutManager(layoutManager);
        mBindingView.auxCoinList.setAdapter(adapter);

        // Both child pages get the same model value the view model received from the arguments.
        incomeRecordFragment = ShowIncomeRecordFragment.initFragment(mViewModel.getModel().getValue());
        payRecordFragment = ShowPayRecordFragment.initFragment("1", mViewModel.getModel().getValue());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(incomeRecordFragment);
        fragments.add(payRecordFragment);

        // The list order fixes the tab indexes that ShowMenu and mPosition rely on: income records
        // first, payment records second.
        mBindingView.incomeViewpager.setAdapter(new IncomeFragmentPagerAdapter(getChildFragmentManager(), fragments));
        mBindingView.incomeTabLayout.setViewPager(mBindingView.incomeViewpager, mIncomeTabs);
        // mPosition may already hold a tab chosen through setTab before the view existed, so that
        // choice is applied here.
        mBindingView.incomeTabLayout.setCurrentTab(mPosition);

        if (isWatch) {
            setPageName("地址挖矿收益页");
        } else {
            setPageName("子账号收益页");
        }
        changeStatusBar();
        // 防止默认一进去不选中第一条记录
        mBindingView.incomeTabLayout.onPageSelected(0);

    }


    private void handleArguments() {
        if (getArguments() != null) {
            // 有四个值 1 是地址挖矿 0 是子账号页面  2 是观察  3 是展示账号
            int model = getArguments().getInt("model", 0);
            // Stored in the view model as LiveData; later checks read it back through
            // getModel().getValue().
            mViewModel.setModel(model);
            // Only model 1 sets watch mode; the other documented values (0, 2, 3) use the normal
            // toolbar path in updateNavBar.
            if (1 == model) {
                isWatch = true;
            } else {
                isWatch = false;
            }
        }
    }

    public void setScrollFlag(boolean isCanScroll) {
        // Takes the app bar's first child as the scrolling part; flag 0 pins it, while SCROLL lets
        // it slide away with the content.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)mBindingView.incomeAppbar.getChildAt(0).getLayoutParams();
        if (!isCanScroll) { // 取消滑动
            params.setScrollFlags(0);
        } else { //正常模式
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
    }


    @Override
    protected void onViewListener() {
        // The listener value is read once here, so setOnSlidingClickListener has to be called
        // before this runs for the toolbar to receive it.
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);
        mBindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onRefreshData();
                // Clears the no-more-data state after a pull so that loading more can work again.
                refreshlayout.resetNoMoreData();
                if (isWatch) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPullrefresh);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullrefresh);
                }
            }

        });
        // This layout only offers pull-to-refresh; loading more is turned off.
        mBindingView.refreshLayout.setEnableLoadMore(false);
        mBindingView.incomeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both a tab tap and a pager swipe store the index and go through ShowMenu, so the
                // header and coin strip follow either way of switching.
                mPosition = position;
                ShowMenu(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBindingView.incomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                ShowMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (isWatch) {
            // Only watch mode gets this handler: it clears the selected wallet address and closes
            // the activity. The isAdded check avoids calling getActivity on a detached fragment.
            mBindingView.toolbar.getNavUserSet().setOnClickListener(view -> {
                if (isAdded()) {
                    LoginManager.getInstance().removeSelectedWallectAddress();
                    getActivity().finish();
                }
            });
        }
        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finish when there is no activity or it is already finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });

        mBindingView.bottomInclude.watchAddressBtnLayout.setOnClickListener((v)->{
            // The address button opens the login route with the int extra "tab" set to 1, while
            // the account button below opens it with no extra; each also logs its own event.
            ARouter.getInstance().build("/login/login").withInt("tab", 1).navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAddressView);
        });
        mBindingView.bottomInclude.loginBtnLayout.setOnClickListener((v)->{
            ARouter.getInstance().build("/login/login").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAccountLogin);
        });
    }


    /**
     * Reloads the summary and both child pages, and resets their no-more-data flags so they can
     * page again after the refresh.
     */
    private void onRefreshData() {
        mViewModel.getTopData();
        incomeRecordFragment.refreshData();
        incomeRecordFragment.resetNomoreData();
        payRecordFragment.onRefreshData();
        payRecordFragment.resetNomoreData();
    }

    @Override
    protected void getData() {
        mViewModel.getTopData();
    }

    /**
     * 收益至上显示的按钮
     *
     * @param position 根据当前位置选中的 tab 来区别显示
     */
    private void ShowMenu(int position) {
        // Tab 0 (income records) always hides the coin strip and its divider and uses the income
        // header text.
        if (position == 0) {
            mBindingView.auxCoinFl.setVisibility(View.GONE);
            mBindingView.btcNmcLine.setVisibility(View.GONE);
            mBindingView.headLeftTv.setText(AppApplication.getInstance().getString(R.string.income_list_head_left));
            if (isWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaIncome);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaIncome);
            }
        } else {
            if (isWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPay);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPay);
            }
            mBindingView.headLeftTv.setText(AppApplication.getInstance().getString(R.string.pay_list_head_left));
            //大于0,说明有多币种
            if (mBindingView.auxCoinList.getAdapter().getItemCount() > 0) {
                mBindingView.auxCoinFl.setVisibility(View.VISIBLE);
                mBindingView.btcNmcLine.setVisibility(View.VISIBLE);
            } else {
                mBindingView.auxCoinFl.setVisibility(View.GONE);
                mBindingView.btcNmcLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onViewBinding() {
        // Every summary emission is pushed straight into the layout binding.
        mViewModel.getSummaryData().observe(this, summaryData -> mBindingView.setSummaryData(summaryData));

        mViewModel.getAuxCoinList().observe(this, auxCoinItemBeans -> {
            // For a non-empty list, a main-coin entry is placed at index 0. Its coin comes from
            // the observer coin for model 2, the show-account coin for model 3, and the selected
            // coin otherwise. The stored position is then marked: for [A, B] and mAuxCoinPosition
            // 2, the list becomes [main, A, B] with B selected. If the position is past the end,
            // nothing is marked.
            if (auxCoinItemBeans.size() != 0) {
                final AuxCoinItemBean mainCoinItemBean = new AuxCoinItemBean();
                if (mViewModel.getModel()!=null&&mViewModel.getModel().getValue()==2){
                    mainCoinItemBean.auxCoin=LoginManager.getInstance().getObserverCoinType();
                }else if (mViewModel.getModel()!=null&&mViewModel.getModel().getValue()==3){
                    mainCoinItemBean.auxCoin=LoginManager.getInstance().getShowAccountCoinType();
                }else {
                    mainCoinItemBean.auxCoin =LoginManager.getInstance().getSelectedCoinType();
                }
                mainCoinItemBean.isSelect = mAuxCoinPosition == 0;
                auxCoinItemBeans.add(0, mainCoinItemBean);
                if (mAuxCoinPosition < auxCoinItemBeans.size()) {
                    auxCoinItemBeans.get(mAuxCoinPosition).isSelect = true;
                }
                mBindingView.setAuxList(auxCoinItemBeans);
                // The strip appears here only while the payment tab is active; on tab 0 it stays
                // hidden until ShowMenu runs for tab 1.
                if (mPosition != 0) {
                    mBindingView.auxCoinFl.setVisibility(View.VISIBLE);
                    mBindingView.btcNmcLine.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty list still gets bound so the adapter clears, and the strip is hidden
                // whatever tab is shown.
                mBindingView.setAuxList(auxCoinItemBeans);
                mBindingView.auxCoinFl.setVisibility(View.GONE);
                mBindingView.btcNmcLine.setVisibility(View.GONE);
            }

        });

        mViewModel.getLoadStatusVO().observe(this, (LoadStatusVO loadStatusVO) -> {
            // The checks run in order, so when both finish and init flags are set, the loading
            // indicator ends up shown.
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
            if (loadStatusVO.isInitLoading()) {
                showLoading();
            }
            if (loadStatusVO.isFinishRefresh()) {
                mBindingView.refreshLayout.finishRefresh();
            }
            // The error toast is dropped while this fragment is hidden.
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isHidden()) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_income;
    }


    /**
     * Puts the model in the arguments, where handleArguments reads it back during initViewConfig.
     */
    public static IncomeFragment initFragment(int model) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnSlidingClickListener(OnSlidingClickListener OnSlidingClickListener) {
        this.mOnSlidingClickListener = OnSlidingClickListener;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 切换币种或子账号后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage changeCoinOrAccountMessage) {
        // Because && binds tighter than ||, this returns when the category is "1" and the model is
        // 0 or less, or whenever the model is 2 or 3. So observer and show-account pages ignore
        // coin and account changes, while model 1 always goes on.
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && mViewModel.getModel().getValue()<=0 ||mViewModel.getModel().getValue()==2||mViewModel.getModel().getValue()==3){
            return;
        }
        updateNavBar();
        if (LoginManager.getInstance().isLogin()) {
            if (isVisible()){
                showLoading();
            }
            // Resets the strip to the main-coin entry and reloads payment records for the newly
            // selected coin before refreshing the summary and both pages.
            mAuxCoinPosition = 0;
            payRecordFragment.loadAuxCoin(LoginManager.getInstance().getSelectedCoinType());
            mViewModel.getTopData();
            incomeRecordFragment.refreshData();
            payRecordFragment.onRefreshData();
        }
        Log.e("AntEventBus", "income(收益面板)-changeCoinOrAccount");
    }

    public void updateNavBar() {
        // In watch mode the bar shows the wallet address, or "-" when it is empty. If
        // getSelectedWalletAddress() returns null, the icon lookup throws, and the empty catch
        // leaves the bar as it was.
        if (isWatch) {
            try {
                String value = (LoginManager.getInstance().getSelectedWalletAddress() != null && !TextUtils.isEmpty(LoginManager.getInstance().getSelectedWalletAddress().walletAddress)) ? LoginManager.getInstance().getSelectedWalletAddress().walletAddress : "-";
                mBindingView.toolbar.updateWatchAddressBarData(value, LoginManager.getInstance().getSelectedWalletAddress().getCoinIconUrl());
            } catch (Exception e) {
            }
        } else {
            // Outside watch mode the bar shows the selected user id and the icon URL for the
            // selected coin.
            mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(), ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadingStatus(IncomeLoadingMessage incomeLoadingMessage) {
        // Uses the same category-and-model check as changeCoinOrAccount but without excluding
        // models 2 and 3, so those modes still forward loading messages to the view model.
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && mViewModel.getModel().getValue()<=0){
            return;
        }
       mViewModel.setIncomeLoadingMessageList(incomeLoadingMessage);
    }

    /**
     * If the fragment is not added yet, only the index is stored; initViewConfig applies it later
     * through setCurrentTab(mPosition).
     */
    public void setTab(int position) {
        mPosition = position;
        if (isAdded()) {
            mBindingView.incomeTabLayout.setCurrentTab(mPosition);
        }
    }

    public boolean isWatchModel() {
        return isWatch;
    }

    public void changeStatusBar() {
        // Models 2 and 3 get the green toolbar with account text and coin icon; every other model
        // takes the white theme branch.
        if (isAdded() && (mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3)) {
            if (mViewModel.getModel().getValue() == 2) {
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName() + "(" + LoginManager.getInstance().getObserverPayModel() + ")");
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()), R.mipmap.icon_default);
            } else if (mViewModel.getModel().getValue() == 3) {
                mBindingView.toolbar.getNavWatchShowBackIv().setImageResource(R.mipmap.icon_back_green);
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(getResources().getString(R.string.show_account_tips));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.app_name));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getShowAccountCoinType()), R.mipmap.icon_default);
                // The floating login buttons appear only for the show-account model, when nobody
                // is logged in and the host activity's class name contains HomeActivity.
                if (!LoginManager.getInstance().isLogin()&&getActivity().getClass().getName().contains("HomeActivity")){
                    mBindingView.bottomInclude.bottomFloatLayout.setVisibility(View.VISIBLE);
                }
            }
            mBindingView.toolbar.setBackgroundColor(getResources().getColor(R.color.color_12A89F));
            chanageBarBlueTheme();
            // Passes true when the host activity's class name does not contain HomeActivity, and
            // false when it does.
            mBindingView.toolbar.watchShowModel(!getActivity().getClass().getName().contains("HomeActivity"));
        } else {
            chanageBarWhiteTheme();
        }
    }

    public void setAlpha(float alpha) {
        // Only a changed value is stored and applied to the two bottom buttons.
        if (mAlpha!=alpha){
            mAlpha = alpha;
            mBindingView.bottomInclude.watchAddressBtnLayout.setAlpha(mAlpha);
            mBindingView.bottomInclude.loginBtnLayout.setAlpha(mAlpha);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The bubble animations are toggled only while the floating bottom layout is visible: they
        // stop when the fragment is hidden and restart when it is shown.
        if (mBindingView.bottomInclude.bottomFloatLayout.getVisibility()==View.VISIBLE){
           if (hidden){
               mBindingView.bottomInclude.bubble1.stopAnimation();
               mBindingView.bottomInclude.bubble2.stopAnimation();
           }else {
               mBindingView.bottomInclude.bubble1.startAnimation();
               mBindingView.bottomInclude.bubble2.startAnimation();
           }
        }
    }
}
