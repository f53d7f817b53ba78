/*
 * Builds a four-tab miner list screen (all, online, offline, invalid), where each tab is a child
 * StuttererShowMinerFragment, and passes pull-to-refresh, search, sort, group and account or coin
 * changes on to all four children. The "model" and "searchTxt" arguments decide watch mode and
 * whether the screen opens already in search mode. The view model holds the model value, the sort
 * and group caches and the selection scope bean, and its LiveData drives the loading dialog, the
 * end of a refresh and toasts. EventBus is registered in initViewConfig and unregistered in
 * onDestroy. ChangeCoinOrAccountMessage and MinerMessage are handled on the main thread.
 * mCurrentFragment tracks the visible page and supplies the selection counts, the select-all state
 * and the ids to delete.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentStuttererMinerBinding;
import com.evrelin.antpool.feature.home.adapter.AccountFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerChildMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerSearchMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerSortMessage;
import com.evrelin.antpool.feature.stutterer.model.StuttererMinerViewModel;
import com.evrelin.antpool.ui.MinerStuttererSearchPopupView;
import com.evrelin.antpool.ui.widget.SelectStuttererMinerSortPopupView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.DeviceUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuttererMinerFragment extends BaseMvvmFragment<StuttererMinerViewModel, FragmentStuttererMinerBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Tab indices. They are positions in mFragmentList, the ViewPager and the tabSelect switch,
     * and each is also passed to its child in initFragment, so the order of adding to
     * mFragmentList must match them.
     */
    public static final int MINER_ALL = 0; //全部tab
    public static final int MINER_ONLINE = 1; //在线tab
    public static final int MINER_OFFLINE = 2; //离线tab
    public static final int MINER_LOSE_EFFICACY = 3; //失效

    /**
     * The page now shown, swapped in onPageSelected. The select-all box, the selection counts and
     * delMinerDialog all read from it.
     */
    private StuttererShowMinerFragment mCurrentFragment;
    private StuttererShowMinerFragment mineAll;
    private StuttererShowMinerFragment minerOnline;
    private StuttererShowMinerFragment minerOffline;
    private StuttererShowMinerFragment mineLoseEfficacy;
    private List<Fragment> mFragmentList;
    private OnSlidingClickListener mOnSlidingClickListener;
    /**
     * The popup references are kept so that a second tap on the same control dismisses the open
     * popup instead of stacking another one.
     */
    private SelectStuttererMinerSortPopupView mSortPopupView;
    private MinerStuttererSearchPopupView mSearchPopupView;
    /**
     * True only when the "model" argument is 1. It picks the anonymous-watch analytics events and,
     * on a page change, clears the previous page's top-request flag.
     */
    private boolean isWatch; // 是否是观察者模式
    /**
     * Stays null when there are no arguments, and is "" when the key is missing. Non-empty text
     * puts the toolbar into search mode during setup.
     */
    private String mSearchTxt;
    /**
     * Set only in initViewConfig when the screen opens with search text. It is passed as a flag to
     * the view model's cache and reset calls, and in search mode a finished refresh also dismisses
     * the loading dialog.
     */
    private boolean isSearch;

    @Override
    protected void initViewConfig() {

        // Registration comes before the children are built, so later posts reach
        // changeCoinOrAccount and MinerMessageHandle. It is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before setSearchTxt and before the children are created, because it fills
        // mSearchTxt and the model value that initFragment reads from getModel().
        handleArguments();
        mViewModel.setSearchTxt(mSearchTxt);
        updateNavBar();
        // With search text, the normal account toolbar is hidden and the search toolbar is shown
        // with that text already filled in.
        if (!TextUtils.isEmpty(mSearchTxt)) {
            mBindingView.toolbar.getAccountToolbar().setVisibility(View.GONE);
            mBindingView.toolbar.getStuttererSearchToolbarFl().setVisibility(View.VISIBLE);
            mBindingView.toolbar.getStuttererSearchContentEt().setText(mSearchTxt);
            isSearch = true;
        }
        mViewModel.initBehaver();

        mBindingView.toolbar.getMinerSearchIv().setVisibility(View.VISIBLE);
        // Each child gets its tab index as a string and as an int, plus the current model value
        // and the same search text.
        mineAll = StuttererShowMinerFragment.initFragment("0", MINER_ALL, mViewModel.getModel().getValue(), mSearchTxt);
        minerOnline = StuttererShowMinerFragment.initFragment("1", MINER_ONLINE, mViewModel.getModel().getValue(), mSearchTxt);
        minerOffline = StuttererShowMinerFragment.initFragment("2", MINER_OFFLINE, mViewModel.getModel().getValue(), mSearchTxt);
        mineLoseEfficacy = StuttererShowMinerFragment.initFragment("3", MINER_LOSE_EFFICACY, mViewModel.getModel().getValue(), mSearchTxt);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mineAll);
        mFragmentList.add(minerOnline);
        mFragmentList.add(minerOffline);
        mFragmentList.add(mineLoseEfficacy);
        setPageName("机枪池矿工页");
        // Starts on the All tab, marked as the current page and allowed to make the top request.
        // onPageSelected moves these flags later.
        mCurrentFragment = mineAll;
        mCurrentFragment.setAddTopReqeust(true);
        mCurrentFragment.setCurrentPage(true);
        // A limit of 4 keeps up to four pages on each side of the current one, so with four tabs
        // every child stays alive and each fan-out call reaches a created fragment.
        mBindingView.minerViewpager.setOffscreenPageLimit(4);
        mBindingView.minerViewpager.setAdapter(new AccountFragmentPagerAdapter(getChildFragmentManager(), mFragmentList));
        mBindingView.accountTabLayout.setViewPager(mBindingView.minerViewpager, mViewModel.getMinerTabs());
        mBindingView.refreshLayout.setEnableAutoLoadMore(true);
        // Called by hand because the ViewPager does not fire onPageSelected for the initial page,
        // so the All title is coloured and its analytics event is sent here.
        tabSelect(0);
        changeStatusBar();

    }

    /**
     * Reads "model" (default 0) and "searchTxt" (default ""), the keys written by initFragment.
     * Only model 1 sets watch mode, so model 4 leaves isWatch false. With no arguments nothing is
     * set.
     */
    private void handleArguments() {

        if (getArguments() != null) {
            int model = getArguments().getInt("model", 0);
            mSearchTxt = getArguments().getString("searchTxt", "");
            mViewModel.setModel(model);

            if (1 == model) {
                isWatch = true;
            } else {
                isWatch = false;
            }

        }

    }


    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        // One LoadStatusVO can carry several flags at once. "Init" shows the loading dialog and
        // "finish" hides it. finishRefresh stops the pull-to-refresh spinner and, in search mode,
        // also hides the loading shown by the search action. The error toast is shown only while
        // the fragment is not hidden; the plain toast is always shown.
        mViewModel.getLoadStatusVO().observe(this, loadStatusVO -> {

            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
            if (loadStatusVO.isInitLoading()) {
                showLoading();
            }
            if (loadStatusVO.isFinishRefresh()) {
                if (isSearch) {
                    dismissLoading();
                }

                mBindingView.refreshLayout.finishRefresh(true);
            }
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isHidden()) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
            if (!TextUtils.isEmpty(loadStatusVO.getToastMsg())) {
                ToastUtils.show(loadStatusVO.getToastMsg());
            }
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
        });

        // Keeps the sort label in step with the sort name held by the view model.
        mViewModel.getMinerSortNameLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBindingView.minerSortTv.setText(s);
            }
        });

    }

    @Override
    protected void onViewListener() {
        mBindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull gesture reloads all four children with isRefresh false and clears the
                // select-all state through onRefreshData.
                onRefreshData(false);
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaPullrefresh);

            }
        });

        // Passes the listener stored by setOnSlidingClickListener, so that setter must be called
        // before this point to have any effect.
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);
        mBindingView.minerSortRl.setOnClickListener(v -> showMinerSortMenu(mBindingView.line0));
        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getActivity() && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });

        mBindingView.minerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (isWatch) {
                    mCurrentFragment.setAddTopReqeust(false);
                }

                mCurrentFragment.setCurrentPage(false);

                // The cast relies on mFragmentList holding only StuttererShowMinerFragment pages.
                mCurrentFragment = (StuttererShowMinerFragment) mFragmentList.get(position);
                mCurrentFragment.setAddTopReqeust(true);

                mCurrentFragment.setCurrentPage(true);

                tabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        onClickSearch();
        onClickTabTitle();
        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getActivity() && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * The cancel button hides the keyboard and posts a MinerSearchMessage with status 2, the same
     * message changeCoinOrAccount posts to leave search.
     */
    private void onClickSearch() {
        mBindingView.toolbar.getStuttererSearchCancelTv()
                .setOnClickListener(v -> {
                    KeyboardUtil.hideSystemKeyboard(getContext(), mBindingView.toolbar.getStuttererSearchContentEt());
                    MinerSearchMessage mMinerSearchMessage = new MinerSearchMessage();
                    mMinerSearchMessage.status = 2;
                    EventBus.getDefault().post(mMinerSearchMessage);
                });

        mBindingView.toolbar.getStuttererSearchContentEt()
                .setOnEditorActionListener((v, actionId, event) -> {
                    // Only the search IME action is handled. Returning true consumes it; other
                    // actions return false and keep their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtil.hideSystemKeyboard(getContext(), mBindingView.toolbar.getStuttererSearchContentEt());

                        // The trimmed text is posted on EventBus and also handed directly to each
                        // of the four children. The loading shown below ends on a finishRefresh
                        // status in search mode, or on a MinerMessage of type 2 or for another
                        // model.
                        MinerChildMessage minerChildMessage = new MinerChildMessage();
                        minerChildMessage.searchTxt = mBindingView.toolbar.getStuttererSearchContentEt().getText().toString().trim();
                        EventBus.getDefault().post(minerChildMessage);
                        if (minerOnline != null) {
                            minerOnline.getMinerFreshData(minerChildMessage);
                        }
                        if (minerOffline != null) {
                            minerOffline.getMinerFreshData(minerChildMessage);
                        }
                        if (mineLoseEfficacy != null) {
                            mineLoseEfficacy.getMinerFreshData(minerChildMessage);
                        }
                        if (mineAll != null) {
                            mineAll.getMinerFreshData(minerChildMessage);
                        }
                        showLoading();
                        // The analytics value is the same trimmed query, and isWatch picks the
                        // anonymous or the normal event.
                        Map map = new HashMap<>();
                        map.put(AntPoolStatistics.kVALUE, mBindingView.toolbar.getStuttererSearchContentEt().getText().toString().trim());

                        if (isWatch) {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyWorker_areaSearchBox, map);
                        } else {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaSearchBox, map);
                        }
                        return true;
                    }
                    return false;
                });
    }

    private void onClickTabTitle() {
        // The four header rows select tabs 0 to 3, which match the MINER_ constants and the page
        // order.
        mBindingView.minerTabAllLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(0));

        mBindingView.minerTabOnlineLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(1));

        mBindingView.minerTabOfflineLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(2));

        mBindingView.minerTabLoseEfficacyLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(3));

        mBindingView.toolbar.getMinerWatchSearchIv().setOnClickListener(v -> {
            // The watch-mode search icon delegates to the normal one, so both share the same
            // analytics and popup.
            mBindingView.toolbar.getMinerSearchIv().performClick();
        });

        mBindingView.toolbar.getMinerSearchIv().setOnClickListener(v -> {
            if (isWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaSearch);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaSearch);
            }
            showSearchView(mBindingView.toolbar);
        });
    }

    @Override
    protected void getData() {
        super.getData();
    }

    /**
     * Passes isRefresh to each child's loadData, then clears the select-all box and the scope
     * bean's isSelectedAll through updateSelectAllStatus(false).
     */
    public void onRefreshData(boolean isRefresh) {
        if (minerOnline != null) {
            minerOnline.loadData(isRefresh);
        }
        if (minerOffline != null) {
            minerOffline.loadData(isRefresh);
        }
        if (mineLoseEfficacy != null) {
            mineLoseEfficacy.loadData(isRefresh);
        }
        if (mineAll != null) {
            mineAll.loadData(isRefresh);
        }
        updateSelectAllStatus(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_stutterer_miner;
    }


    /**
     * 即Observer页面也复用这个页面
     */
    public static StuttererMinerFragment initFragment(String searchTxt, int model) {
        // The keys must match those read in handleArguments. Model 1 gives watch mode, and model 4
        // fills the observer toolbar in changeStatusBar.
        StuttererMinerFragment mMinerFragment;
        mMinerFragment = new StuttererMinerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        bundle.putString("searchTxt", searchTxt);
        mMinerFragment.setArguments(bundle);
        return mMinerFragment;
    }


    /**
     * Only stored here; it reaches the toolbar once, in onViewListener, so a later call does not
     * update the toolbar.
     */
    public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        mOnSlidingClickListener = onSlidingClickListener;
    }

    /**
     * Works as a toggle: a tap while the popup is shown dismisses it. Otherwise a new popup is
     * anchored at line0, built with this fragment and the view model's cached sort index so the
     * current choice is marked.
     */
    private void showMinerSortMenu(View atView) {
        if (mSortPopupView != null && mSortPopupView.isShow()) {
            mSortPopupView.dismiss();
            return;
        }
        mSortPopupView = (SelectStuttererMinerSortPopupView) new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(true)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .asCustom(new SelectStuttererMinerSortPopupView(StuttererMinerFragment.this, mViewModel.getSortCacheIndex()));
        mSortPopupView.show();
    }

    /**
     * Works as the same toggle. The popup is shifted down by the status-bar height and opens the
     * keyboard on its edit text; onShow reapplies changeStatusBar.
     */
    private void showSearchView(View atView) {
        if (mSearchPopupView != null && mSearchPopupView.isShow()) {
            mSearchPopupView.dismiss();
            return;
        }
        mSearchPopupView = (MinerStuttererSearchPopupView) new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .offsetY(DeviceUtil.getStatusBarHeight(getActivity()))
                .autoOpenSoftInput(true)
                .autoDismiss(true)
                .autoFocusEditText(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        super.onCreated();
                    }

                    @Override
                    public void onShow() {

                        changeStatusBar();
                    }

                    @Override
                    public void onDismiss() {

                    }

                })
                .asCustom(new MinerStuttererSearchPopupView(getActivity(), isWatch, mViewModel.getModel()));
        mSearchPopupView.show();
    }


    /**
     * 删除矿工的提示弹框
     */
    public void delMinerDialog() {

        List<MinerListDataBinding> minerListDataBindings = mCurrentFragment.getMinerAdapter().getList();
        boolean isGroupDelAll = mViewModel.getMinerScopeTypeBean().type == 1 && mViewModel.getMinerScopeTypeBean().isSelectedAll;
        List<String> minerList = new ArrayList<>();
        List<String> minerListFilter = new ArrayList<>();
        String minerCount;
        if (isGroupDelAll) {
            for (MinerListDataBinding minerListDataBinding : minerListDataBindings) {
                if (!minerListDataBinding.getCheck()) {
                    minerListFilter.add(minerListDataBinding.getId());
                }
            }
            minerCount = String.valueOf(mCurrentFragment.getMinerTotal() - minerListFilter.size());
        } else {
            for (MinerListDataBinding minerListDataBinding : minerListDataBindings) {
                if (minerListDataBinding.getCheck()) {
                    minerList.add(minerListDataBinding.getId());
                }
            }
            minerCount = String.valueOf(minerList.size());
        }
        String originStr;
        // Repeats the group select-all test to pick the message that speaks of deleting all but
        // the excluded miners.
        if (mViewModel.getMinerScopeTypeBean().type == 1 && mViewModel.getMinerScopeTypeBean().isSelectedAll) {
            originStr = getResources().getString(R.string.miner_del_all_group_dialog_content, minerCount);
        } else {
            originStr = getResources().getString(R.string.miner_del_group_dialog_content, minerCount);
        }

        SpannableString spannableString = new SpannableString(originStr);
        // Colours the first occurrence of the count digits in the formatted message.
        int start = originStr.indexOf(minerCount);
        int end = start + minerCount.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E55D57)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MinerTipsDialog dialog = new MinerTipsDialog(getContext(), 2, spannableString);
        // Confirming dismisses the dialog first, then shows loading until a finishing LoadStatusVO
        // or MinerMessage hides it.
        dialog.setConfirmListener(() -> {
            dialog.dismiss();
            showLoading();//点完确定后接口执行的过程中显示一个loading;
            mViewModel.delMiner(minerList, minerListFilter);
        });
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewConfig.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage mMessage) {
        Log.e("AntEventBus", "(机枪池矿工页面外面)-changeCoinOrAccount");
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory())) {
            if (isSearch) {
                KeyboardUtil.hideSystemKeyboard(getContext(), mBindingView.toolbar.getSearchContentEt());
                MinerSearchMessage mMinerSearchMessage = new MinerSearchMessage();
                mMinerSearchMessage.status = 2;
                EventBus.getDefault().post(mMinerSearchMessage);
            }
            updateNavBar();
            if (LoginManager.getInstance().isLogin()) {
                if (mMessage.isChangeAccount) {
                    mViewModel.resetDefaultGroup(isSearch);
                    mViewModel.setAccountType(mMessage.accountType, isSearch);
                }
                if (mMessage.isChangeCoinType) {
                    mViewModel.resetDefaultGroup(isSearch);
                }
                MinerChildMessage minerChildMessage = new MinerChildMessage();
                minerChildMessage.searchTxt = "";
                if (minerOnline != null) {
                    minerOnline.getMinerFreshData(minerChildMessage);
                }
                if (minerOffline != null) {
                    minerOffline.getMinerFreshData(minerChildMessage);
                }
                if (mineLoseEfficacy != null) {
                    mineLoseEfficacy.getMinerFreshData(minerChildMessage);
                }
                if (mineAll != null) {
                    mineAll.getMinerFreshData(minerChildMessage);
                }
            }
            Log.e("AntEventBus", "机枪池miner(矿工页面内部)-changeCoinOrAccount");
        }

    }

    /**
     * Ignored while hidden. listPosition goes to the sort cache that the popup later reads back,
     * while postition, a separate field, is what each child sorts by. The label is set from
     * sortTxt.
     */
    public void getMinerSort(MinerSortMessage mMessage) {
        if (isHidden()) {
            return;
        }
        mViewModel.setSortCache(mMessage.listPosition, isSearch);

        mBindingView.minerSortTv.setText(mMessage.sortTxt);
        if (minerOnline != null) {
            minerOnline.getMinerSortList(mMessage.postition);
        }
        if (minerOffline != null) {
            minerOffline.getMinerSortList(mMessage.postition);
        }
        if (mineLoseEfficacy != null) {
            mineLoseEfficacy.getMinerSortList(mMessage.postition);
        }
        if (mineAll != null) {
            mineAll.getMinerSortList(mMessage.postition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MinerMessageHandle(MinerMessage mMinerMessage) {
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) || mViewModel.getModel().getValue() == 4) {
            if (isHidden()) {
                return;
            }
            if (mMinerMessage.model != mViewModel.getModel().getValue()) {
                dismissLoading();
                mBindingView.refreshLayout.finishRefresh(300, true, false);
                return;
            }
            switch (mMinerMessage.type) {
                case 3:
                    break;
                case 2:
                    mBindingView.refreshLayout.finishRefresh(300, true, false);
                    dismissLoading();
                    break;
                case 1:
                    // Innovate观察者模式下只刷新头部tab数据
                    if (mMinerMessage.isInnovateWatch) {
                        if (mMinerMessage.innovateTabType.equals("1")) {
                            mBindingView.minerOnlineCountTv.setText(mMinerMessage.innovateMinerCount);
                        } else if (mMinerMessage.innovateTabType.equals("2")) {
                            mBindingView.minerOfflineCountTv.setText(mMinerMessage.innovateMinerCount);
                        } else if (mMinerMessage.innovateTabType.equals("3")) {
                            mBindingView.minerLoseEfficacyCountTv.setText(mMinerMessage.innovateMinerCount);
                        } else {
                            mBindingView.minerAllCountTv.setText(mMinerMessage.innovateMinerCount);
                        }
                        return;
                    }
                    // Only the All-tab report ("0") feeds handleTopData, so the other children's
                    // replies do not overwrite the header.
                    if (mMinerMessage.mainCoinTabType.equals("0")) {
                        mViewModel.handleTopData(mMinerMessage.data);
                    }
                    break;
                case 4:
                    // A group change keeps the current search text, caches the group id and
                    // reloads each child with both.
                    MinerChildMessage mFreshMessage = new MinerChildMessage();
                    mFreshMessage.groupId = mMinerMessage.selectGroup.id;
                    mFreshMessage.searchTxt = mBindingView.toolbar.getStuttererSearchContentEt().getText().toString().trim();
                    mViewModel.setGroupIdCache(mMinerMessage.selectGroup.id, isSearch);
                    if (minerOnline != null) {
                        minerOnline.getMinerFreshData(mFreshMessage);
                    }
                    if (minerOffline != null) {
                        minerOffline.getMinerFreshData(mFreshMessage);
                    }
                    if (mineLoseEfficacy != null) {
                        mineLoseEfficacy.getMinerFreshData(mFreshMessage);
                    }
                    if (mineAll != null) {
                        mineAll.getMinerFreshData(mFreshMessage);
                    }
                    break;
            }
        }
    }

    /**
     * The move button always shows the count; the delete button changes only while it is visible.
     */
    public void updateSelectCount(int count) {
        mBindingView.minerMoveTv.setText(getString(R.string.miner_move_group_btn, String.valueOf(count)));
        if (mBindingView.minerDelTv.getVisibility() == View.VISIBLE) {
            mBindingView.minerDelTv.setText(getString(R.string.miner_del_btn, String.valueOf(count)));
        }
    }

    public void updateNavBar() {
        // Shows the selected user id and the selected coin's image in the normal toolbar, then
        // refreshes the search toolbar's own data.
        mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(), ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        mBindingView.toolbar.updateStuttererBarData();
    }

    /**
     * Resets all four titles to grey, then darkens the chosen one and sends its status event. A
     * position outside 0 to 3 leaves every title grey.
     */
    public void tabSelect(int postition) {
        mBindingView.minerAllTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_9E9E9E));
        mBindingView.minerLoseEfficacyTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_9E9E9E));
        mBindingView.minerOfflineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_9E9E9E));
        mBindingView.minerOnlineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_9E9E9E));
        switch (postition) {
            case MINER_ALL:
                mBindingView.minerAllTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
                if (isWatch) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posAll);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posAll);
                }
                break;

            case MINER_ONLINE:
                if (isWatch) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posOnline);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posOnline);
                }
                mBindingView.minerOnlineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
                break;
            case MINER_OFFLINE:
                if (isWatch) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posOffline);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posOffline);
                }
                mBindingView.minerOfflineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
                break;
            case MINER_LOSE_EFFICACY:
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posInvalid);
                mBindingView.minerLoseEfficacyTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
                break;
        }


    }


    /**
     * Choosing the scope type already in use does nothing. Otherwise updateSelectAllStatus runs
     * while the old bean is still stored, so it clears that bean's isSelectedAll before the new
     * bean replaces it and every item on the current page is unchecked.
     */
    public void setSelectScopePopuClick(MinerScopeTypeBean minerScopeTypeBean) {
        if (minerScopeTypeBean.type == mViewModel.getMinerScopeTypeBean().type) {
            return;
        }

        updateSelectAllStatus(false);
        mCurrentFragment.getMinerAdapter().setAllItem(false);
        mViewModel.setMinerScopeTypeBean(minerScopeTypeBean);
        mBindingView.minerSelectScopeTv.setText(minerScopeTypeBean.name);
    }


    public StuttererMinerViewModel getMinerViewModel() {
        return mViewModel;
    }

    /**
     * The listener is detached so that setChecked here does not run onCheckedChanged (analytics,
     * checking every item), and it is reattached at the end. In scope type 1 the requested state
     * is kept only when every miner is checked: total 50 with 50 checked ids applies isSelectAll,
     * while 49 forces false.
     */
    public void updateSelectAllStatus(boolean isSelectAll) {
        mBindingView.selectAllCb.setOnCheckedChangeListener(null);
        if (mViewModel.getMinerScopeTypeBean().type == 1) {
            if (mCurrentFragment.getMinerTotal() == mCurrentFragment.getMinerAdapter().getCheckedId().size()) {
                mBindingView.selectAllCb.setChecked(isSelectAll);
                mViewModel.getMinerScopeTypeBean().isSelectedAll = isSelectAll;
            } else {
                mBindingView.selectAllCb.setChecked(false);
                mViewModel.getMinerScopeTypeBean().isSelectedAll = false;
            }
        } else {
            mBindingView.selectAllCb.setChecked(isSelectAll);
            mViewModel.getMinerScopeTypeBean().isSelectedAll = isSelectAll;
        }

        mBindingView.selectAllCb.setOnCheckedChangeListener(this);
    }

    /**
     * Same detach and reattach, but the box simply follows the argument and the scope bean is left
     * untouched.
     */
    public void updateLoadMoreSelectAllStatus(boolean isSelectAll) {
        mBindingView.selectAllCb.setOnCheckedChangeListener(null);
        mBindingView.selectAllCb.setChecked(isSelectAll);

        mBindingView.selectAllCb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Map map = new HashMap();
        if (isChecked) {
            map.put(AntPoolStatistics.kisChecked, "1");
        } else {
            map.put(AntPoolStatistics.kisChecked, "0");
        }
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaCheck, map);
        mViewModel.getMinerScopeTypeBean().isSelectedAll = isChecked;
        mCurrentFragment.getMinerAdapter().setAllItem(isChecked);
        // Scope type 0 counts the checked ids in the adapter, while other types show the full
        // total or 0. With 20 of 120 rows loaded and the box checked, type 0 shows 20 and type 1
        // shows 120.
        if (mViewModel.getMinerScopeTypeBean().type == 0) {
            updateSelectCount(mCurrentFragment.getMinerAdapter().getCheckedId().size());
        } else {
            if (isChecked) {
                updateSelectCount(mCurrentFragment.getMinerTotal());
            } else {
                updateSelectCount(0);
            }
        }
    }

    public String getSearchTxt() {
        return mSearchTxt;
    }

    /**
     * Only replaces the field. The view model and the children received the text in
     * initViewConfig, so calling this later does not filter the lists again.
     */
    public void setSearchTxt(String mSearchTxt) {
        this.mSearchTxt = mSearchTxt;
    }

    public void setSortArrowSrc(int resId) {
        mBindingView.sortArrowIv.setImageResource(resId);
    }

    public void setscopeArrowSrc(int resId) {
        // Puts the arrow drawable at the right of the scope label, sized to its intrinsic bounds.
        mBindingView.minerSelectScopeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(resId), null);
    }

    /**
     * Returns early when the fragment is not attached, since the search popup's onShow can call
     * this at any time.
     */
    public void changeStatusBar() {
        if (!isAdded()) {
            return;
        }
        chanageBarBlackTheme();


        // Model 4 fills the observer toolbar with the observer account name, account and coin
        // icon, with icon_default as the placeholder. watchShowModel gets true unless the host
        // activity's class name contains "HomeActivity".
        if (mViewModel.getModel().getValue() == 4) {
            mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName());
            mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
            GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()), R.mipmap.icon_default);
            mBindingView.toolbar.watchShowModel(!getActivity().getClass().getName().contains("HomeActivity"));
            mBindingView.toolbar.getObserverAccountToolbar().setBackgroundColor(getResources().getColor(R.color.color_1c1c1c));
        }
    }

}
