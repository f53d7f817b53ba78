/*
 * Drives a miner list screen made of a ViewPager of ShowMinerFragment pages, together with a
 * toolbar, group, sort and scope popups, and an edit bar for moving or deleting selected miners.
 * initFragment stores a model and a search text as arguments. initViewConfig pushes them into
 * MinerViewModel and builds the pages from them. onViewBinding then ties LiveData to the views,
 * and onViewListener ties clicks to actions. EventBus messages, handled on the main thread, and
 * the direct calls from popups are passed on to each child page through getMinerFreshData,
 * loadData or getMinerSortList. Edit-mode and select-all logic always read mCurrentFragment and
 * the view model's MinerScopeTypeBean, so both must be set before any of those paths runs.
 */
package com.evrelin.antpool.feature.miner;

import android.arch.lifecycle.Observer;
import android.graphics.Typeface;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentMinerBinding;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.feature.home.adapter.AccountFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.antpool.feature.miner.viewmodel.MinerViewModel;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerChildMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerSearchMessage;
import com.evrelin.antpool.feature.pool.eventbus.MinerSortMessage;
import com.evrelin.antpool.ui.widget.MinerSearchPopupView;
import com.evrelin.antpool.ui.widget.SelectMineGroupPopupView;
import com.evrelin.antpool.ui.widget.SelectMineMoveGroupPopupView;
import com.evrelin.antpool.ui.widget.SelectMinerSortPopupView;
import com.evrelin.antpool.ui.widget.SelectScopePopupView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.DeviceUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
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

/**
 * The fragment is its own listener for the select-all checkbox. Code that sets the box itself
 * first removes the listener, so only user taps reach onCheckedChanged.
 */
public class MinerFragment extends BaseMvvmFragment<MinerViewModel, FragmentMinerBinding> implements CompoundButton.OnCheckedChangeListener{

    //全部矿工
    public static final int MINER_ALL = 0;

    //在线矿工
    public static final int MINER_ONLINE = 1;

    //离线矿工
    public static final int MINER_OFFLINE = 2;

    //失效矿工
    public static final int MINER_LOSE_EFFICACY = 3;

    //当前显示的fragment
    private ShowMinerFragment mCurrentFragment;
    //全部矿工
    private ShowMinerFragment mineAll;
    //在线矿工
    private ShowMinerFragment minerOnline;
    //离线矿工
    private ShowMinerFragment minerOffline;
    //失效矿工
    private ShowMinerFragment mineLoseEfficacy;

    /**
     * Holds the pages in tab order. onPageSelected casts entry i back to ShowMinerFragment, so
     * only ShowMinerFragment instances may be added. The list holds three pages in watch mode and
     * four otherwise.
     */
    private List<Fragment> mFragmentList;

    /**
     * Each popup reference is kept so that a second tap on its trigger dismisses the open popup
     * instead of stacking another. A new instance is built every time a popup opens.
     */
    private SelectMineGroupPopupView mGroupPopupView;

    private MinerSearchPopupView mSearchPopupView;

    private SelectMinerSortPopupView mSortPopupView;

    private OnSlidingClickListener mOnSlidingClickListener;

    private SelectScopePopupView mSelectScopePopupView;

    private SelectMineMoveGroupPopupView mSelectMoveGroup;

    /**
     * Read from the searchTxt argument. A non-empty value starts the fragment in search mode, and
     * the value is also handed to every page at creation.
     */
    private String mSearchTxt;

    /**
     * Set to true only in initViewConfig, when the initial search text is non-empty. It is passed
     * to several view model setters, and it makes getData and refresh completion show or hide the
     * loading view.
     */
    private boolean isSearch;

    /**
     * Read from the view model right after handleArguments sets the model. When true, it hides the
     * lose-efficacy tab and the edit and group controls, and it switches every statistics event to
     * its anonymous-worker variant.
     */
    private boolean isWatch;

    /**
     * Last alpha applied to the two bottom login buttons. setAlpha compares against it so that
     * repeated equal values do no work.
     */
    private float mAlpha = 1f;

    /**
     * Registers with EventBus here, and unregisters in onDestroy. handleArguments must run before
     * setSearchTxt, updateNavBar and page creation, because all of them read the model, isWatch or
     * mSearchTxt that it fills in.
     */
    @Override
    protected void initViewConfig() {
        EventBus.getDefault().register(this);
        handleArguments();
        mViewModel.setSearchTxt(mSearchTxt);
        updateNavBar();
        // A non-empty initial search swaps the account toolbar for the search toolbar and fills in
        // the text, so the screen opens already filtered.
        if(!TextUtils.isEmpty(mSearchTxt)){
            mBindingView.toolbar.getAccountToolbar().setVisibility(View.GONE);
            mBindingView.toolbar.getSearchToolbarFl().setVisibility(View.VISIBLE);
            mBindingView.toolbar.getSearchContentEt().setText(mSearchTxt);
            isSearch = true;
        }
        mViewModel.initBehaver();
        mBindingView.toolbar.getMinerSearchIv().setVisibility(View.VISIBLE);
        // Each page receives its tab index as a string type, the same index as a number, the
        // current model and the search text. Later code compares getType() against
        // String.valueOf(MINER_LOSE_EFFICACY), so the string form matters.
        mineAll = ShowMinerFragment.initFragment(MinerFragment.MINER_ALL + "",MinerFragment.MINER_ALL,mViewModel.getModel().getValue(),mSearchTxt);
        minerOnline = ShowMinerFragment.initFragment(MinerFragment.MINER_ONLINE + "", MinerFragment.MINER_ONLINE,mViewModel.getModel().getValue(),mSearchTxt);
        minerOffline = ShowMinerFragment.initFragment(MinerFragment.MINER_OFFLINE + "",MinerFragment.MINER_OFFLINE,mViewModel.getModel().getValue(),mSearchTxt);
        mineLoseEfficacy = ShowMinerFragment.initFragment(MinerFragment.MINER_LOSE_EFFICACY + "", MinerFragment.MINER_LOSE_EFFICACY,mViewModel.getModel().getValue(),mSearchTxt);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mineAll);
        mFragmentList.add(minerOnline);
        mFragmentList.add(minerOffline);
        // Only outside watch mode is the fourth page added to the pager. mineLoseEfficacy is still
        // created in watch mode, so a null check alone never excludes it; the fan-outs that must
        // skip it also test isWatch.
        if(!isWatch){
            mFragmentList.add(mineLoseEfficacy);
            setPageName("子账号矿工页");
            // Within non-watch mode, models 2 and 3 still hide the edit button.
            if(mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3){
                mBindingView.minerEditedFl.setVisibility(View.GONE);
            }
        }else {
            mBindingView.minerTabLoseEfficacyLl.setVisibility(View.GONE);
            mBindingView.minerEditedFl.setVisibility(View.GONE);
            mBindingView.minerGroupRl.setVisibility(View.GONE);
            mBindingView.minerGroupRlLine.setVisibility(View.GONE);
            setPageName("地址挖矿矿工页");
        }
        // The all-miners page is current at start. Outside watch mode it is also flagged through
        // setAddTopReqeust(true), matching what onPageSelected does for every newly selected page.
        mCurrentFragment = mineAll;
        if(!isWatch){
            mCurrentFragment.setAddTopReqeust(true);
        }
        mCurrentFragment.setCurrentPage(true);
        // A limit of 4 on each side keeps all three or four pages alive at once. This means the
        // fan-out calls below always reach pages that have their views.
        mBindingView.minerViewpager.setOffscreenPageLimit(4);
        mBindingView.minerViewpager.setAdapter(new AccountFragmentPagerAdapter(getChildFragmentManager(), mFragmentList));
        // The tab layout is bound to the pager together with the view model's tab titles. The
        // header clicks in onClickTabTitle then select tabs through this layout.
        mBindingView.accountTabLayout.setViewPager(mBindingView.minerViewpager, mViewModel.getMinerTabs());

        mBindingView.refreshLayout.setEnableAutoLoadMore(true);
        //默认选中第一个
        tabSelect(MINER_ALL);
        // Runs after the model is known, because the toolbar theme branches on models 2 and 3.
        changeStatusBar();
    }


    /**
     * When arguments are missing, the model keeps the view model's default and mSearchTxt stays
     * null, which TextUtils.isEmpty treats as empty. isWatch is read only after setModel, so it
     * reflects the model just set.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            int model = getArguments().getInt("model",0);
            mSearchTxt = getArguments().getString("searchTxt","");
            mViewModel.setModel(model);
            isWatch = mViewModel.isWatch();
        }
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        // Each observer is tied to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mViewModel.getMinerTopData().observe(this, minerTopDataBinding -> {
            mBindingView.setTopData(minerTopDataBinding);
        });

        // One status object can carry several flags, and each is handled on its own, so a single
        // update may finish a refresh, show a toast and hide the loading view. The error toast
        // appears only while the fragment is not hidden; the plain toast message always appears.
        mViewModel.getLoadStatusVO().observe(this, loadStatusVO -> {
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
            if (loadStatusVO.isInitLoading()) {
                showLoading();
            }
            // In search mode, finishing a refresh also hides the loading view that getData or the
            // IME search action showed. The pull-to-refresh spinner is closed in every mode.
            if (loadStatusVO.isFinishRefresh()) {
                if(isSearch){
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
            if(loadStatusVO.isFinishLoading()){
                dismissLoading();
            }
        });

        // The view model can show or hide the edit button at any time, which overrides what
        // initViewConfig and changeCoinOrAccount set.
        mViewModel.getEditBtnVisible().observe(this, aBoolean -> {
            if(aBoolean){
                mBindingView.minerEditedFl.setVisibility(View.VISIBLE);
            }else {
                mBindingView.minerEditedFl.setVisibility(View.GONE);
            }
        });

        // Puts the group name in the label. When the selection is marked as a retry and the page
        // is not in watch mode, it posts a type 4 MinerMessage with the current model.
        // MinerMessageHandle turns that message into a reload of every page for the selected
        // group.
        mViewModel.getMinerSelectedGroupData().observe(this, minerGroupItemBean -> {
            mBindingView.minerGroupTv.setText(minerGroupItemBean.groupName);
            if(minerGroupItemBean.isRetryRequest && !isWatch){
                MinerMessage minerMessage = new MinerMessage();
                minerMessage.type = 4;
                minerMessage.selectGroup = minerGroupItemBean;
                minerMessage.model = mViewModel.getModel().getValue();
                EventBus.getDefault().post(minerMessage);
            }
        });

        // The sort and group labels can also be pushed by name from the view model. minerGroupTv
        // is therefore written from two observers.
        mViewModel.getMinerSortNameLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                mBindingView.minerSortTv.setText(name);
            }
        });
        mViewModel.getMinerGroupNameLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                mBindingView.minerGroupTv.setText(name);
            }
        });

    }

    @Override
    protected void onViewListener() {
        // Pull-to-refresh reloads every child page without the loading dialog. The two statistics
        // events differ only by watch mode.
        mBindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData(false);
                if(isWatch){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaPullrefresh);
                }else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaPullrefresh);
                }
            }
        });

        mBindingView.refreshLayout.setEnableLoadMore(false);
        // The toolbar gets whatever listener setOnSlidingClickListener stored before this point. A
        // later call to the setter does not reach the toolbar.
        mBindingView.toolbar.setNormalModeOnSlidingClickListener(mOnSlidingClickListener);

        mBindingView.minerSortRl.setOnClickListener(v -> showMinerSortMenu(mBindingView.minerConditionsLl));

        mBindingView.minerGroupRl.setOnClickListener(v -> showMinerGroupMenu(mBindingView.minerConditionsLl));

        // The back icon in the watch toolbar finishes the host activity, but only when an activity
        // is attached and not already finishing.
        mBindingView.toolbar.getNavWatchShowBackIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null && !getActivity().isFinishing()){
                    getActivity().finish();
                }
            }
        });

        // The order in onPageSelected matters. The outgoing page loses its current flag before
        // mCurrentFragment moves, so only one page is marked current. In watch mode the outgoing
        // page also loses its top-request flag, and the incoming page always gains both flags.
        mBindingView.minerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if(isWatch){
                    mCurrentFragment.setAddTopReqeust(false);
                }
                mCurrentFragment.setCurrentPage(false);
                mCurrentFragment = (ShowMinerFragment) mFragmentList.get(i);
                mCurrentFragment.setAddTopReqeust(true);
                mCurrentFragment.setCurrentPage(true);
                // Outside watch mode, switching tabs leaves edit mode. The edit button is then
                // enabled only if the new page's adapter has rows; for example, an empty offline
                // list disables it.
                if(!isWatch){
                    closeEditModle();
                    if(mCurrentFragment.getMinerAdapter().getItemCount() == 0){
                        setEditBtnEnable(false);
                    }else {
                        setEditBtnEnable(true);
                    }
                }
                // tabSelect restyles the headers and logs the tab statistics event on every page
                // change.
                tabSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Only watch mode wires the user-settings button. It clears the selected wallet address
        // and finishes the activity, and isAdded guards the getActivity call.
        if(isWatch)
            mBindingView.toolbar.getNavUserSet().setOnClickListener(v -> {
                if(isAdded()){
                    LoginManager.getInstance().removeSelectedWallectAddress();
                    getActivity().finish();
                }
            });

        // Both bottom buttons open the "/login/login" route. The address button adds tab 1, and
        // the two buttons log different statistics events.
        mBindingView.bottomInclude.watchAddressBtnLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/login").withInt("tab",1).navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAddressView);
        });
        mBindingView.bottomInclude.loginBtnLayout.setOnClickListener(v -> {
                ARouter.getInstance().build("/login/login").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageDemo_areaAccountLogin);
        });
        // These helpers register the remaining listeners. They need mBindingView, so they can only
        // run from this point in the lifecycle.
        onCheckAllBtn();
        onClickSearch();
        onClickEditBtn();
        onClickTabTitle();
    }

    private void onCheckAllBtn() {
        // Registers this fragment as the checkbox listener. updateSelectAllStatus and
        // updateLoadMoreSelectAllStatus detach and reattach the same listener.
        mBindingView.selectAllCb.setOnCheckedChangeListener(this);
    }

    private void onClickSearch() {
        // Search back hides the keyboard and posts a MinerSearchMessage with status 2.
        // changeCoinOrAccount posts the same message when it leaves search mode.
        mBindingView.toolbar.getSearchBackIv().setOnClickListener(v -> {
            KeyboardUtil.hideSystemKeyboard(getContext(),mBindingView.toolbar.getSearchContentEt());
            MinerSearchMessage minerSearchMessage = new MinerSearchMessage();
            minerSearchMessage.status = 2;
            EventBus.getDefault().post(minerSearchMessage);
        });
        // On the IME search action, the trimmed text is posted as a MinerChildMessage and also
        // handed directly to each page, skipping the lose-efficacy page in watch mode. Returning
        // true consumes the action; any other action returns false and is left to the editor.
        mBindingView.toolbar.getSearchContentEt().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSystemKeyboard(getContext(),mBindingView.toolbar.getSearchContentEt());
                MinerChildMessage minerChildMessage = new MinerChildMessage();
                minerChildMessage.searchTxt = mBindingView.toolbar.getSearchContentEt().getText().toString().trim();
                EventBus.getDefault().post(minerChildMessage);
                if(minerOnline != null){
                    minerOnline.getMinerFreshData(minerChildMessage);
                }
                if(minerOffline != null){
                    minerOffline.getMinerFreshData(minerChildMessage);
                }
                if(mineAll != null){
                    mineAll.getMinerFreshData(minerChildMessage);
                }
                if(mineLoseEfficacy != null && !isWatch){
                    mineLoseEfficacy.getMinerFreshData(minerChildMessage);
                }
                // The loading view shown here is hidden later by a finishLoading status, by a
                // finishRefresh status while isSearch is set, or by a type 2 MinerMessage.
                showLoading();
                Map<String,String> map = new HashMap<>();
                map.put(AntPoolStatistics.kVALUE,mBindingView.toolbar.getSearchContentEt().getText().toString().trim());
                if(isWatch){
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyWorker_areaSearchBox,map);
                }else {
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaSearchBox,map);
                }
                return true;

            }
            return false;
        });
    }

    private void onClickEditBtn() {

        // The close icon in the edit bar simply runs closeEditModle.
        mBindingView.minerEditedStatusIv.setOnClickListener(v -> {
            closeEditModle();
        });

        // Entering edit mode removes the bottom margin from every page's list, shows the edit bar
        // with both counts reset to 0, and switches only the current page into edit mode. The
        // host's bottom bar is hidden when a sliding listener was set.
        mBindingView.minerNormalStatusIb.setOnClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaEdit);
            if(minerOnline != null){
                minerOnline.removeListMarginBottom();
            }
            if(minerOffline != null){
                minerOffline.removeListMarginBottom();
            }
            if(mineLoseEfficacy != null){
                mineLoseEfficacy.removeListMarginBottom();
            }
            if(mineAll != null){
                mineAll.removeListMarginBottom();
            }
            mBindingView.minerEditedStatusIv.setVisibility(View.VISIBLE);
            mBindingView.minerNormalStatusIb.setVisibility(View.GONE);
            mBindingView.editLl.setVisibility(View.VISIBLE);
            mBindingView.minerMoveTv.setText(getString(R.string.miner_move_group_btn, "0"));
            mBindingView.minerDelTv.setText(getString(R.string.miner_del_btn, "0"));
            //进入编辑模式
            mCurrentFragment.isEditModel(true);
            // The delete button appears only when the current page is the lose-efficacy page.
            // Moving to a group is offered on every page.
            if(mCurrentFragment.getType().equals(String.valueOf(MINER_LOSE_EFFICACY))){
                mBindingView.minerDelTv.setVisibility(View.VISIBLE);
            }else {
                mBindingView.minerDelTv.setVisibility(View.GONE);
            }
            if(mOnSlidingClickListener != null){
                mOnSlidingClickListener.hideBottomBar();
            }
        });

        // Move and delete both return silently when there is no current page or adapter. When the
        // adapter has no selected rows, they show a toast and stop before any popup or dialog
        // opens.
        mBindingView.minerMoveTv.setOnClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaMove);
            if(mCurrentFragment == null || mCurrentFragment.getMinerAdapter() == null) return;
            if(mCurrentFragment.getMinerAdapter().getSelectedList().isEmpty()){
                ToastUtils.show(getString(R.string.miner_no_selected));
                return;
            }
            showMinerMoveGroupMenu();
        });

        mBindingView.minerDelTv.setOnClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaDelete);
            if(mCurrentFragment == null || mCurrentFragment.getMinerAdapter() == null) return;
            if(mCurrentFragment.getMinerAdapter().getSelectedList().isEmpty()){
                ToastUtils.show(getString(R.string.miner_no_selected));
                return;
            }
            delMinerDialog();
        });

        // The scope popup is anchored on the edit bar, and showMinerScopePoPu places it above that
        // bar.
        mBindingView.minerSelectScopeTv.setOnClickListener(v -> {
            showMinerScopePoPu(mBindingView.editLl);
        });
    }

    /**
     * 关闭编辑模式
     */
    private void closeEditModle(){
        // initSelectAllStatus must run first. It returns early once editLl is hidden, which
        // happens a few lines below. In the other order, the scope, row checks and counts from the
        // last edit session would survive. This runs on every tab switch and on several messages,
        // so the edit-finish statistics event fires even when edit mode was never opened.
        initSelectAllStatus();
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaEditFinish);
        mBindingView.minerNormalStatusIb.setVisibility(View.VISIBLE);
        mBindingView.minerEditedStatusIv.setVisibility(View.GONE);
        mBindingView.editLl.setVisibility(View.GONE);
        if(mOnSlidingClickListener != null){
            mOnSlidingClickListener.showBottomBar();
        }
        // Clears the select-all box through the path that has no callback. Under scope 1 this also
        // resets isSelectedAll to false.
        updateSelectAllStatus(false);
        //离开编辑模式
        mCurrentFragment.isEditModel(false);
        // Every page gets its list bottom margin back, undoing what entering edit mode removed.
        if(minerOnline != null){
            minerOnline.setListMarginBottom();
        }
        if(minerOffline != null){
            minerOffline.setListMarginBottom();
        }
        if(mineLoseEfficacy != null){
            mineLoseEfficacy.setListMarginBottom();
        }
        if(mineAll != null){
            mineAll.setListMarginBottom();
        }
    }

    private void onClickTabTitle() {
        // The tab headers select tabs through accountTabLayout, which initViewConfig bound to the
        // pager. They do not change the pager directly.
        mBindingView.minerTabAllLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(MINER_ALL));

        mBindingView.minerTabOnlineLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(MINER_ONLINE));

        mBindingView.minerTabOfflineLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(MINER_OFFLINE));

        mBindingView.minerTabLoseEfficacyLl.setOnClickListener(v -> mBindingView.accountTabLayout.setCurrentTab(MINER_LOSE_EFFICACY));

        //观察模式下的搜索按钮转交给矿工页搜索按钮处理
        mBindingView.toolbar.getMinerWatchSearchIv().setOnClickListener(v -> {
            // performClick runs the listener set just below, including its statistics event. That
            // listener is registered in the same call, so it is in place before any user click.
            mBindingView.toolbar.getMinerSearchIv().performClick();
        });

        mBindingView.toolbar.getMinerSearchIv().setOnClickListener(v -> {
            //搜索按钮
            if(isWatch){
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaSearch);
            }else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaSearch);
            }
            showSearchView(mBindingView.toolbar);
        });
    }

    /**
     * Both branches fetch through the view model. Search mode first shows the loading view, which
     * is hidden when the refresh-finished status arrives.
     */
    @Override
    protected void getData() {
        super.getData();
        if(isSearch){
            showLoading();
            mViewModel.getData();
        }else {
            mViewModel.getData();
        }
    }

    /**
     * Reloads every non-null page, including the lose-efficacy page, with the given loading flag.
     * It then clears select-all without firing onCheckedChanged.
     */
    public void onRefreshData(boolean isShowLoading) {
        if(minerOnline != null){
            minerOnline.loadData(isShowLoading);
        }
        if(minerOffline != null){
            minerOffline.loadData(isShowLoading);
        }
        if(mineLoseEfficacy != null){
            mineLoseEfficacy.loadData(isShowLoading);
        }
        if(mineAll != null){
            mineAll.loadData(isShowLoading);
        }
        updateSelectAllStatus(false);
    }

    /**
     * type becomes the "model" argument read by handleArguments. A null searchTxt reads back
     * through getString's default as an empty string, so the fragment starts outside search mode.
     */
    public static MinerFragment initFragment(String searchTxt, int type) {
        MinerFragment fragment = new MinerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model",type);
        bundle.putString("searchTxt",searchTxt);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener lets edit mode hide and show the host's bottom bar, and it is handed to the
     * toolbar in onViewListener. It should be set before that callback runs.
     */
    public void setOnSlidingClickListener(OnSlidingClickListener mOnSlidingClickListener) {
        this.mOnSlidingClickListener = mOnSlidingClickListener;
    }

    /**
     * Acts as a toggle, so a tap while the menu is open only closes it. The popup receives this
     * fragment and the cached sort index, so it can mark the current choice and call back into
     * getMinerSort or the arrow setters.
     */
    private void showMinerSortMenu(View atView) {
        if(mSortPopupView != null && mSortPopupView.isShow()){
            mSortPopupView.dismiss();
            return;
        }
        mSortPopupView = (SelectMinerSortPopupView) new XPopup.Builder(getContext()).atView(atView)
                .hasShadowBg(true)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new SelectMinerSortPopupView(this,mViewModel.getSortCacheIndex()));
        mSortPopupView.show();
    }


    /**
     * 显示矿工页搜索界面
     */
    private void showSearchView(View view) {
        // Acts as a toggle: tapping search while the popup is open closes it and returns.
        // Otherwise a popup without a shadow or animation is built for the current watch flag and
        // model LiveData.
        if(mSearchPopupView != null && mSearchPopupView.isShow()){
            mSearchPopupView.dismiss();
            return;
        }
        //设置偏移量到状态栏下方
        mSearchPopupView = (MinerSearchPopupView) new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .offsetY(DeviceUtil.getStatusBarHeight(getActivity()))
                .autoOpenSoftInput(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new MinerSearchPopupView(getContext(),isWatch,mViewModel.getModel()));
        mSearchPopupView.show();
    }

    private void showMinerGroupMenu(View atView) {
        // Acts as a toggle like the other menus. The popup gets the view model's group list, the
        // account type and the model LiveData.
        if(mGroupPopupView != null && mGroupPopupView.isShow()){
            mGroupPopupView.dismiss();
            return;
        }
        mGroupPopupView = (SelectMineGroupPopupView) new XPopup.Builder(getContext()).atView(atView)
                .hasShadowBg(true)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new SelectMineGroupPopupView(this, mViewModel.getGoupListData(),mViewModel.getAccountType(),mViewModel.getModel()));
        mGroupPopupView.show();
    }

    private void showMinerMoveGroupMenu(){
        // Copies each group's name, id, hashrate, unit and worker count into new
        // MinerGroupItemBean objects. The move popup therefore gets its own objects instead of the
        // view model's list items, and any field not copied keeps its default.
        if(mSelectMoveGroup != null && mSelectMoveGroup.isShow()){
            mSelectMoveGroup.dismiss();
            return;
        }
        List<MinerGroupItemBean> minerGroupItemBeans = new ArrayList<>() ;

        for(MinerGroupItemBean minerGroupItemBean: mViewModel.getGoupListData()){
            MinerGroupItemBean item = new MinerGroupItemBean();
            item.groupName = minerGroupItemBean.groupName;
            item.id = minerGroupItemBean.id;
            item.hashrate = minerGroupItemBean.hashrate;
            item.hashrateUnit = minerGroupItemBean.hashrateUnit;
            item.workerNum = minerGroupItemBean.workerNum;
            minerGroupItemBeans.add(item);
        }
        // Whole-scope selection means scope type 1 with select-all on. The popup receives this
        // flag along with the current page's rows, type and total miner count.
        boolean IsSelectedAll = mViewModel.getMinerScopeTypeBean().type == 1 && mViewModel.getMinerScopeTypeBean().isSelectedAll;
        mSelectMoveGroup = (SelectMineMoveGroupPopupView) new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new SelectMineMoveGroupPopupView(this, minerGroupItemBeans, mCurrentFragment.getMinerAdapter().getList(),mCurrentFragment.getType(),mCurrentFragment.getMinerTotal(), IsSelectedAll));
        mSelectMoveGroup.show();
    }


    /**
     * Acts as a toggle. The popup opens above the edit bar, shifted right by the scope label's x
     * position plus 10 px; for example, a label at x = 120 gives an offset of 130.
     */
    private void showMinerScopePoPu(View atView){
        if(mSelectScopePopupView != null && mSelectScopePopupView.isShow()){
            mSelectScopePopupView.dismiss();
            return;
        }
        mSelectScopePopupView = (SelectScopePopupView) new XPopup.Builder(getContext()).atView(atView).popupPosition(PopupPosition.Top)
                .offsetX((int) mBindingView.minerSelectScopeTv.getX() + 10)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new SelectScopePopupView(this));
        mSelectScopePopupView.show();
    }



    /**
     * Handles two selection modes. For whole scope (type 1 with select-all), it collects unchecked
     * row ids and counts total minus unchecked, so a total of 50 with 3 unchecked rows gives 47.
     * Otherwise it collects checked row ids, and the count is their number. Only one of the two
     * lists is filled, and both are passed to delMiner.
     */
    public void delMinerDialog(){
        List<MinerListDataBinding> list = mCurrentFragment.getMinerAdapter().getList();
        boolean IsSelectedAll = mViewModel.getMinerScopeTypeBean().type == 1 && mViewModel.getMinerScopeTypeBean().isSelectedAll;
        List<String> ids = new ArrayList<>();
        List<String> unCheckIds = new ArrayList<>();
        String size;
        if(IsSelectedAll){
            for (MinerListDataBinding minerListDataBinding : list){
                if(!minerListDataBinding.getCheck()){
                    unCheckIds.add(minerListDataBinding.getId());
                }
            }
            size = String.valueOf(mCurrentFragment.getMinerTotal() - unCheckIds.size());
        }else {
            for (MinerListDataBinding minerListDataBinding : list){
                if(minerListDataBinding.getCheck()){
                    ids.add(minerListDataBinding.getId());
                }
            }
            size = String.valueOf(ids.size());
        }
        String content;
        // The same whole-scope test picks the text variant for deleting everything except the
        // unchecked rows.
        if(mViewModel.getMinerScopeTypeBean().type == 1 && mViewModel.getMinerScopeTypeBean().isSelectedAll){
            content = getResources().getString(R.string.miner_del_all_group_dialog_content,size);
        }else {
            content = getResources().getString(R.string.miner_del_group_dialog_content,size);
        }

        SpannableString spannableString = new SpannableString(content);
        // Colours the first place where the count appears in the text, from start up to start plus
        // its length. For example, "47" found at index 10 colours indices 10 and 11.
        int start = content.indexOf(size);
        int end = start + size.length();
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_5_F23838)),start,end,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        MinerTipsDialog minerTipsDialog = new MinerTipsDialog(getContext(), 2, spannableString);
        // The id lists are built before the dialog opens. Changing checks while the dialog is
        // showing does not change what confirm deletes; confirm closes the dialog, shows loading
        // and calls delMiner.
        minerTipsDialog.setConfirmListener(() -> {
            minerTipsDialog.dismiss();
            showLoading();
            mViewModel.delMiner(ids,unCheckIds);
        });
        new XPopup.Builder(getContext())
                .asCustom(minerTipsDialog)
                .show();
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
        // Pairs with the registration in initViewConfig.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignored when the selected coin category is "1" and the model is 0 or below, and also for
     * models 2 and 3. Otherwise it leaves search mode, refreshes the nav bar and, while logged in,
     * resets the group and account type as needed. It then reloads every page with an empty search
     * and the view model's group id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage changeCoinOrAccountMessage){
        if("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && mViewModel.getModel().getValue() <= 0) return;
        if(mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3) return;
        if(isSearch){
            KeyboardUtil.hideSystemKeyboard(getContext(),mBindingView.toolbar.getSearchContentEt());
            MinerSearchMessage minerSearchMessage = new MinerSearchMessage();
            minerSearchMessage.status = 2;
            EventBus.getDefault().post(minerSearchMessage);
        }
        updateNavBar();
        if(LoginManager.getInstance().isLogin()){
            if(changeCoinOrAccountMessage.isChangeAccount){
                mViewModel.resetDefaultGroup(isSearch);
                mViewModel.setAccountType(changeCoinOrAccountMessage.accountType,isSearch);
                // Account type "1" hides the edit button, and any other type shows it. Account and
                // coin changes both reset the default group, with isSearch passed through.
                if(changeCoinOrAccountMessage.accountType.equals("1")){
                    mBindingView.minerEditedFl.setVisibility(View.GONE);
                }else {
                    mBindingView.minerEditedFl.setVisibility(View.VISIBLE);
                }
            }
            if(changeCoinOrAccountMessage.isChangeCoinType){
                mViewModel.resetDefaultGroup(isSearch);
            }

            MinerChildMessage minerChildMessage = new MinerChildMessage();
            minerChildMessage.searchTxt = "";
            minerChildMessage.groupId = mViewModel.getGroupId();
            // Edit mode closes before the reload, so pages do not keep selections that refer to
            // the previous account or coin.
            closeEditModle();
            if(minerOnline != null){
                minerOnline.getMinerFreshData(minerChildMessage);
            }
            if(minerOffline != null){
                minerOffline.getMinerFreshData(minerChildMessage);
            }
            if(mineAll != null){
                mineAll.getMinerFreshData(minerChildMessage);
            }
            if(!isWatch){
                if(mineLoseEfficacy != null){
                    mineLoseEfficacy.getMinerFreshData(minerChildMessage);
                }
            }
        }
        Log.e("AntEventBus","miner(矿工页面)-changeCoinOrAccount");
    }


    public void getMinerSort(MinerSortMessage minerSortMessage){
        if(!isHidden()){
            mViewModel.setSortCache(minerSortMessage.listPosition,isSearch);
            mBindingView.minerSortTv.setText(minerSortMessage.sortTxt);
            if(minerOnline != null){
                minerOnline.getMinerSortList(minerSortMessage.postition);
            }
            if(minerOffline != null){
                minerOffline.getMinerSortList(minerSortMessage.postition);
            }
            if(mineAll != null){
                mineAll.getMinerSortList(minerSortMessage.postition);
            }
            if(mineLoseEfficacy != null && !isWatch){
                mineLoseEfficacy.getMinerSortList(minerSortMessage.postition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MinerMessageHandle(MinerMessage minerMessage){
        if("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) && mViewModel.getModel().getValue() <= 0) return;
        if(isHidden()) return;
        if(minerMessage.model != mViewModel.getModel().getValue()){
            dismissLoading();
            mBindingView.refreshLayout.finishRefresh(300,true,false);
            return;
        }
        // Dispatches on the message type: 1 updates counts, 3 updates group data, 4 reloads for a
        // selected group, 2 cancels a refresh, and 5 updates the group and reloads everything. Any
        // other type is ignored.
        switch (minerMessage.type) {
            case 1:
                //更新顶部矿工数量统计
                if(minerMessage.isInnovateWatch){
                    if(minerMessage.innovateTabType.equals("1")){
                        mBindingView.minerOnlineCountTv.setText(minerMessage.innovateMinerCount);
                    }else if(minerMessage.innovateTabType.equals("2")){
                        mBindingView.minerOfflineCountTv.setText(minerMessage.innovateMinerCount);
                    }else {
                        mBindingView.minerAllCountTv.setText(minerMessage.innovateMinerCount);
                    }
                }else {
                    if(minerMessage.mainCoinTabType.equals("0")){
                        mViewModel.handleTopData(minerMessage.data);
                    }
                }
                break;
            case 3:
                mViewModel.handleGroupData(minerMessage.data);
                break;
            case 4:
                // Reads the current toolbar search text, so a group change keeps any active
                // search. The group id is cached in the view model before the pages reload.
                closeEditModle();
                //更新矿工列表
                MinerChildMessage minerChildMessage = new MinerChildMessage();
                minerChildMessage.groupId = minerMessage.selectGroup.id;
                minerChildMessage.searchTxt = mBindingView.toolbar.getSearchContentEt().getText().toString().trim();
                mViewModel.setGroupIdCache(minerMessage.selectGroup.id,isSearch);
                if(minerOnline != null){
                    minerOnline.getMinerFreshData(minerChildMessage);
                }
                if(minerOffline != null){
                    minerOffline.getMinerFreshData(minerChildMessage);
                }
                if(mineAll != null){
                    mineAll.getMinerFreshData(minerChildMessage);
                }
                if(mineLoseEfficacy != null && !isWatch){
                    mineLoseEfficacy.getMinerFreshData(minerChildMessage);
                }
                break;
            case 2:
                //取消页面刷新
               mBindingView.refreshLayout.finishRefresh(300,true,false);
               dismissLoading();
                break;
            case 5:
                // The current page refreshes its group first. All pages then reload without the
                // loading dialog, and edit mode closes last.
                if(mCurrentFragment != null){
                    mCurrentFragment.updateGroup();
                }
                if(minerOnline != null){
                    minerOnline.loadData(false);
                }
                if(minerOffline != null){
                    minerOffline.loadData(false);
                }
                if(mineAll != null){
                    mineAll.loadData(false);
                }
                if(mineLoseEfficacy != null && !isWatch){
                    mineLoseEfficacy.loadData(false);
                }
                closeEditModle();
                break;
            default:
                break;
        }
    }

    /**
     * 更新选中矿工数量
     * @param minerSize
     */
    public void updateSelectCount(int minerSize){
        // The move label is always updated. The delete label is updated only while visible, which
        // happens only on the lose-efficacy page in edit mode.
        mBindingView.minerMoveTv.setText(getString(R.string.miner_move_group_btn, String.valueOf(minerSize)));
        if(mBindingView.minerDelTv.getVisibility() == View.VISIBLE){
            mBindingView.minerDelTv.setText(getString(R.string.miner_del_btn,String.valueOf(minerSize)));
        }
    }

    /**
     * 更新NavBar的信息
     */
    public void updateNavBar() {
        // In watch mode, shows the selected wallet address, or "-" when there is no wallet or its
        // address is empty, along with its coin icon. Any exception while reading these values or
        // updating the bar is swallowed, and the bar is left as it was.
        if(isWatch){
            try {
                String walletAddress = LoginManager.getInstance().getSelectedWalletAddress() == null || TextUtils.isEmpty(LoginManager.getInstance().getSelectedWalletAddress().walletAddress) ? "-" : LoginManager.getInstance().getSelectedWalletAddress().walletAddress;
                mBindingView.toolbar.updateWatchAddressBarData(walletAddress,LoginManager.getInstance().getSelectedWalletAddress().getCoinIconUrl());
            }catch (Exception e){ }
        }else {
            // Outside watch mode, the toolbar shows the selected user id and the icon URL built
            // from the selected coin type.
            mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(), ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()));
        }
    }

    /**
     * Resets all four headers to the grey normal style, then colours and bolds the selected header
     * and logs a statistics event for it. The lose-efficacy case has only the regular event
     * because that tab is hidden in watch mode. The method runs from initViewConfig too, so the
     * all-tab event fires on first display.
     */
    public void tabSelect(int index){
        mBindingView.minerAllTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_5c6676));
        mBindingView.minerLoseEfficacyTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_5c6676));
        mBindingView.minerOfflineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_5c6676));
        mBindingView.minerOnlineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_5c6676));

        mBindingView.minerAllTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBindingView.minerAllCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        mBindingView.minerLoseEfficacyTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBindingView.minerLoseEfficacyCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        mBindingView.minerOfflineTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBindingView.minerOfflineCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        mBindingView.minerOnlineTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBindingView.minerOnlineCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        switch (index) {
            case MINER_ALL:
                mBindingView.minerAllTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_02122C));
                mBindingView.minerAllTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.minerAllCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if(isWatch){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posAll);
                }else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posAll);
                }
                break;
            case MINER_ONLINE:
                if(isWatch){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posOnline);
                }else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posOnline);
                }
                mBindingView.minerOnlineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_02122C));
                mBindingView.minerOnlineTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.minerOnlineCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case MINER_OFFLINE:
                if(isWatch){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaStatus_posOffline);
                }else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posOffline);
                }
                mBindingView.minerOfflineTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_02122C));
                mBindingView.minerOfflineTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.minerOfflineCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case MINER_LOSE_EFFICACY:
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaStatus_posInvalid);
                mBindingView.minerLoseEfficacyTitleTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_02122C));
                mBindingView.minerLoseEfficacyTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBindingView.minerLoseEfficacyCountTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            default:
                break;
        }
    }

    /**
     * Choosing the scope type already in use does nothing. Otherwise it clears select-all,
     * unchecks every row on the current page, stores the new scope, shows its name and resets both
     * counts to 0.
     */
    public void setSelectScopePopuClick(MinerScopeTypeBean minerScopeTypeBean){
        if(minerScopeTypeBean.type == mViewModel.getMinerScopeTypeBean().type) return;
        updateSelectAllStatus(false);
        mCurrentFragment.getMinerAdapter().setAllItem(false);
        mViewModel.setMinerScopeTypeBean(minerScopeTypeBean);
        mBindingView.minerSelectScopeTv.setText(minerScopeTypeBean.name);
        updateSelectCount(0);
    }

    public MinerViewModel getMinerViewModel(){
        return mViewModel;
    }

    /**
     * 矿工列表选中数量已全选更改全选框状态
     * @param status
     */
    public void updateSelectAllStatus(boolean status){
        // The listener is detached so that setChecked cannot re-enter onCheckedChanged, which
        // would recheck rows and log statistics; it is reattached at the end. Under scope 1 the
        // requested status holds only when the checked-id count equals the page total: 20 of 20
        // keeps it, 19 of 20 forces false. Other scopes apply the status directly.
        mBindingView.selectAllCb.setOnCheckedChangeListener(null);
        if(mViewModel.getMinerScopeTypeBean().type == 1){
            if(mCurrentFragment.getMinerTotal() == mCurrentFragment.getMinerAdapter().getCheckedId().size()){
                mBindingView.selectAllCb.setChecked(status);
                mViewModel.getMinerScopeTypeBean().isSelectedAll = status;
            }else {
                mBindingView.selectAllCb.setChecked(false);
                mViewModel.getMinerScopeTypeBean().isSelectedAll = false;
            }
        }else {
            mBindingView.selectAllCb.setChecked(status);
            mViewModel.getMinerScopeTypeBean().isSelectedAll = status;
        }
        mBindingView.selectAllCb.setOnCheckedChangeListener(this);
    }


    /**
     * 合法的时机，还原选择范围为“当前页”，默认全选状态为false
     */
    public void initSelectAllStatus(){
        // Runs only while the edit bar is visible. It resets the scope to type 0, named as the
        // current page, and syncs the scope popup if one was built. It then unchecks the current
        // page's rows and zeroes the counts. The checkbox itself is left for the caller to clear.
        if(mBindingView.editLl.getVisibility() != View.VISIBLE) return;
        mViewModel.getMinerScopeTypeBean().type = 0;
        mViewModel.getMinerScopeTypeBean().isSelectedAll = false;
        mViewModel.getMinerScopeTypeBean().name = getString(R.string.miner_current_page);
        if(mSelectScopePopupView != null){
            mSelectScopePopupView.setSelectData(mViewModel.getMinerScopeTypeBean());
        }
        mCurrentFragment.getMinerAdapter().setAllItem(false);
        mBindingView.minerSelectScopeTv.setText(getString(R.string.miner_current_page));
        updateSelectCount(0);
    }


    /**
     * Changes only the checkbox, without triggering onCheckedChanged. The view model's
     * isSelectedAll and the row checks stay as they are.
     */
    public void updateLoadMoreSelectAllStatus(boolean IsSelectedAll){
        mBindingView.selectAllCb.setOnCheckedChangeListener(null);
        mBindingView.selectAllCb.setChecked(IsSelectedAll);
        mBindingView.selectAllCb.setOnCheckedChangeListener(this);
    }

    /**
     * Reached only from a user tap, since the code paths that set the box detach this listener
     * first. It logs the new state as "1" or "0", stores it, and checks or unchecks every row.
     * Scope 0 counts the checked ids on the page. Other scopes show the full total when checked,
     * such as 150 while only 20 rows are loaded, or 0 when unchecked.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean IsSelectedAll) {
        Map<String,String> map = new HashMap<>();
        map.put(AntPoolStatistics.kisChecked,IsSelectedAll ? "1" : "0");
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaCheck,map);
        mViewModel.getMinerScopeTypeBean().isSelectedAll = IsSelectedAll;
        mCurrentFragment.getMinerAdapter().setAllItem(IsSelectedAll);
        if(mViewModel.getMinerScopeTypeBean().type == 0){
            updateSelectCount(mCurrentFragment.getMinerAdapter().getCheckedId().size());
        }else {
            if(IsSelectedAll){
                updateSelectCount(mCurrentFragment.getMinerTotal());
            }else {
                updateSelectCount(0);
            }
        }
    }

    public String getSearchTxt() {
        return mSearchTxt;
    }

    /**
     * Only updates the field. The view model and the pages keep the search text they already
     * received.
     */
    public void setSearchTxt(String searchTxt) {
        this.mSearchTxt = searchTxt;
    }

    /**
     * The enabled state and the icon change together, so a disabled button also shows the disabled
     * image.
     */
    public void setEditBtnEnable(boolean enable){
        mBindingView.minerNormalStatusIb.setEnabled(enable);
        if(enable){
            mBindingView.minerNormalStatusIb.setImageResource(R.mipmap.miner_edit);
        }else {
            mBindingView.minerNormalStatusIb.setImageResource(R.mipmap.miner_edit_disable);
        }
    }

    /**
     * The default group gets bold, dark text and any other group gets normal, grey text. The arrow
     * image is whatever resource the caller passes.
     */
    public void setGroupArrowSrc(int src,boolean isDefault){
        mBindingView.groupArrowIv.setImageResource(src);
        if(isDefault){
            mBindingView.minerGroupTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBindingView.minerGroupTv.setTextColor(getResources().getColor(R.color.color_5_00112C));
        }else {
            mBindingView.minerGroupTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBindingView.minerGroupTv.setTextColor(getResources().getColor(R.color.color_5_5B6575));
        }
    }

    /**
     * Follows the same rule as the group label: the default sort is bold and dark, and any other
     * sort is normal and grey.
     */
    public void setSortArrowSrc(int src,boolean isDefault){
        mBindingView.sortArrowIv.setImageResource(src);
        if(isDefault){
            mBindingView.minerSortTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBindingView.minerSortTv.setTextColor(getResources().getColor(R.color.color_5_00112C));
        }else {
            mBindingView.minerSortTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBindingView.minerSortTv.setTextColor(getResources().getColor(R.color.color_5_5B6575));
        }
    }

    public void setscopeArrowSrc(int src){
        // Puts the given drawable at the end of the scope label and clears the other three
        // drawable positions.
        mBindingView.minerSelectScopeTv.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(src),null);
    }

    public void changeStatusBar() {
        // Models 2 and 3 get the color_12A89F toolbar and the watch layout, and every other model
        // gets the white theme. Model 2 fills the header from the observer account's name, pay
        // model and coin. Model 3 uses fixed strings, green text and a green back icon. isAdded
        // guards the resource and activity calls.
        if (isAdded() && (mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3)) {
            mBindingView.toolbar.getMinerSearchIv().setImageDrawable(getResources().getDrawable(R.mipmap.miner_icon_search_5_new));
            if(mViewModel.getModel().getValue() == 2){
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(LoginManager.getInstance().getObserverAccountName() + "(" + LoginManager.getInstance().getObserverPayModel() +  ")") ;
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.observer_account_name, LoginManager.getInstance().getObserverAccount()));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getObserverCoinType()), R.mipmap.icon_default);
            }else if(mViewModel.getModel().getValue() == 3){
                mBindingView.toolbar.getNavWatchShowBackIv().setImageResource(R.mipmap.icon_back_green);
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                mBindingView.toolbar.getNavWatchShowAccountPpsTv().setText(getResources().getString(R.string.show_account_tips));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setText(getResources().getString(R.string.app_name));
                mBindingView.toolbar.getNavWatchShowAccountNameTv().setTextColor(getResources().getColor(R.color.color_5_35F888));
                GlideUtil.loadImage(mBindingView.toolbar.getNavWatchShowCoinIv(), ResourceUtil.getImageUrl(LoginManager.getInstance().getShowAccountCoinType()), R.mipmap.icon_default);
            }

            // The bottom login bar appears only when logged out and the host activity's class name
            // contains "HomeActivity". watchShowModel receives the opposite of that host check.
            if(!LoginManager.getInstance().isLogin() && getActivity().getClass().getName().contains("HomeActivity")){
                mBindingView.bottomInclude.bottomFloatLayout.setVisibility(View.VISIBLE);
            }
            mBindingView.toolbar.setBackgroundColor(getResources().getColor(R.color.color_12A89F));
            // Of models 2 and 3, only model 2 shows the watch search icon.
            if(mViewModel.getModel().getValue() != 3)
                mBindingView.toolbar.getMinerWatchSearchIv().setVisibility(View.VISIBLE);
            chanageBarBlueTheme();
            mBindingView.toolbar.watchShowModel(!getActivity().getClass().getName().contains("HomeActivity"));
            mBindingView.toolbar.getSearchLl().setBackgroundColor(getResources().getColor(R.color.color_12A89F));
            mBindingView.toolbar.getSearchCancelTv().setTextColor(getResources().getColor(R.color.color_ffffffff));
        }else {
            mBindingView.toolbar.getMinerSearchIv().setImageResource(R.mipmap.miner_icon_search_5_new);
            chanageBarWhiteTheme();
        }
    }

    public void childHiddenChanged(boolean isHidden){
        // The bubble animations are started or stopped only while the bottom float layout is
        // visible, matching whether the fragment is hidden.
        if(mBindingView.bottomInclude.bottomFloatLayout.getVisibility() == View.VISIBLE){
            if(isHidden){
                mBindingView.bottomInclude.bubble1.stopAnimation();
                mBindingView.bottomInclude.bubble2.stopAnimation();
            }else {
                mBindingView.bottomInclude.bubble1.startAnimation();
                mBindingView.bottomInclude.bubble2.startAnimation();
            }
        }
    }

    public void setAlpha(float alpha) {
        // Applies the alpha to both bottom buttons only when it differs from the last value.
        // Repeated scroll updates with the same alpha do no work.
        if(mAlpha != alpha){
            mAlpha = alpha;
            mBindingView.bottomInclude.watchAddressBtnLayout.setAlpha(mAlpha);
            mBindingView.bottomInclude.loginBtnLayout.setAlpha(mAlpha);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_miner;
    }
}
