/*
 * Shows one tab of a paged miner list inside a parent MinerFragment and reports list and selection
 * state back to that parent. Arguments from initFragment are copied into the view model by
 * handleArguments and initViewConfig, and getData then requests the first page. Observers on the
 * view model's LiveData replace or append adapter rows, toggle the empty view and the load-more
 * footer, and show toasts. The parent drives the tab through loadData, getMinerSortList,
 * getMinerFreshData, isEditModel and setCurrentPage. isCurrentPage decides whether a reload shows
 * the loading overlay and whether the parent's edit button follows this tab's list.
 */
package com.evrelin.antpool.feature.home;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentShowMinerBinding;
import com.evrelin.antpool.feature.home.adapter.MinerInfoListAdapter;
import com.evrelin.antpool.feature.home.viewmodel.ShowMinerViewModel;
import com.evrelin.antpool.feature.miner.MinerFragment;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.pool.eventbus.MinerChildMessage;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class ShowMinerFragment extends BaseMvvmFragment<ShowMinerViewModel, FragmentShowMinerBinding> {

    /**
     * Bundle keys shared by initFragment, handleArguments and initViewConfig; the model value
     * travels under the literal "model" key instead.
     */
    public static final String INTENT_KEY_TYPE = "type";
    public static final String INTENT_KEY_POSITION = "position";
    public static final String INTENT_KEY_SEARCH = "searchTxt";

    /**
     * The same type string goes to both the view model and the adapter in initViewConfig.
     */
    private String mType;
    private String mSearchTxt;

    MinerInfoListAdapter mAdapter;
    /**
     * When true, a tap toggles the row's check state instead of opening the miner detail page; it
     * only changes through isEditModel once the adapter exists.
     */
    private boolean isEditModel;
    /**
     * Passed to isSingleRequest only on first-page loads (getData, loadData); load-more, sorting
     * and refresh messages pass false instead.
     */
    private boolean addTopRequest;
    /**
     * Holds the bottom margin that removeListMarginBottom saved, so setListMarginBottom can
     * restore it; it starts at 0.
     */
    private int marginBottom;
    /**
     * True when the fragment was created with non-empty search text; in search mode, refresh
     * messages also replace the search text.
     */
    private boolean isSearch;
    /**
     * Set by the parent; only the current tab enables or disables the parent's edit button and
     * shows a loading overlay on reload.
     */
    private boolean isCurrentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEditModel = false;
    }

    /**
     * Reads type, search text and model, with model defaulting to 0 and a missing search text
     * becoming "". It calls mViewModel, so it must run after the view model exists.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            mType = getArguments().getString(INTENT_KEY_TYPE);
            mSearchTxt = getArguments().getString(INTENT_KEY_SEARCH);
            int model = getArguments().getInt("model", 0);
            mSearchTxt = getArguments().getString(INTENT_KEY_SEARCH, "");
            mViewModel.setModel(model);
        }
    }

    /**
     * Packs the arguments into a Bundle before the fragment is attached, so they survive
     * recreation and are read back in handleArguments.
     */
    public static ShowMinerFragment initFragment(String type, int position, int model, String searchTxt) {
        ShowMinerFragment fragment = new ShowMinerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TYPE, type);
        bundle.putString(INTENT_KEY_SEARCH, searchTxt);
        bundle.putInt(INTENT_KEY_POSITION, position);
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_miner;
    }

    @Override
    protected void onViewBinding() {


        // The first page replaces the adapter data wholesale, whether it comes from the initial
        // load, a sort or a refresh.
        mViewModel.getMinerListList().observe(this, payListDataVo -> {

            List<MinerListDataBinding> dataList = payListDataVo.list;

            // The edit button is enabled only when this visible tab has rows; the parent is cast
            // to MinerFragment.
            if (isCurrentPage) {
                MinerFragment minerFragment = (MinerFragment) (getParentFragment());
                if (minerFragment != null) {
                    if (dataList.isEmpty()) {
                        minerFragment.setEditBtnEnable(false);
                    } else {
                        minerFragment.setEditBtnEnable(true);
                    }
                }


            }

            if (dataList.isEmpty()) {
                mBindingView.empty.emptyLl.setVisibility(View.VISIBLE);
                mBindingView.empty.emptyText.setText(getResources().getString(R.string.miner_no_result));
            } else {
                mBindingView.empty.emptyLl.setVisibility(View.GONE);
            }
            mAdapter.setData(dataList);

            // With no further page the footer shows "no more data" and stops pull-up; otherwise it
            // is reset so pull-up works again after a sort or refresh.
            if (!payListDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.childRefreshLayout.resetNoMoreData();
            }

            if (isSearch) {
                if (dataList != null && (dataList.size() != 0)) {
                    mBindingView.empty.emptyLl.setVisibility(View.GONE);
                } else {
                    mBindingView.empty.emptyLl.setVisibility(View.VISIBLE);
                }
            }
        });

        // Appends the next page through the binding rather than replacing rows.
        mViewModel.getMinerListLoadMore().observe(this, moreListVo -> {

            List<MinerListDataBinding> dataList = moreListVo.list;

            MinerFragment minerFragment = (MinerFragment) getParentFragment();
            if (minerFragment != null) {
                // Under scope type 1 with select-all on, rows from the new page arrive pre-checked
                // so they stay consistent with "all selected".
                if (minerFragment.getMinerViewModel().getMinerScopeTypeBean().type == 1 && minerFragment.getMinerViewModel().getMinerScopeTypeBean().isSelectedAll) {
                    for (MinerListDataBinding d : dataList) {
                        d.setCheck(true);
                    }
                }
                // Under scope type 0, any non-empty page clears the parent's select-all status for
                // loaded pages.
                if (minerFragment.getMinerViewModel().getMinerScopeTypeBean().type == 0 && dataList != null && !dataList.isEmpty()) {
                    minerFragment.updateLoadMoreSelectAllStatus(false);
                }
            }
            mBindingView.setMinerMoreList(dataList);

            // Unlike the first-page observer, this never resets the no-more-data state.
            if (!moreListVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        mViewModel.getmLoadStatusVO().observe(this, loadStatusVO -> {

            // Closes the load-more footer when the view model reports the request finished.
            if (loadStatusVO.isFinishLoadMore()) {
                mBindingView.childRefreshLayout.finishLoadMore();
            }

            // Error toasts are suppressed while the parent is hidden, but plain toastMsg messages
            // always show.
            boolean isFragmentHidden = false;
            if (getParentFragment() != null)
                isFragmentHidden = getParentFragment().isHidden();
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isFragmentHidden) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }

            if (!TextUtils.isEmpty(loadStatusVO.getToastMsg())) {
                ToastUtils.show(loadStatusVO.getToastMsg());
            }
            // Ends the overlay started by loadData(true).
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initViewConfig() {

        // Must come first, because setType and the search check below read mType and mSearchTxt,
        // which handleArguments fills.
        handleArguments();
        mViewModel.setType(this.mType);
        int position = getArguments().getInt(INTENT_KEY_POSITION);
        // Non-empty search text switches the tab into search mode and gives the text to the view
        // model as a query parameter.
        if (!TextUtils.isEmpty(mSearchTxt)) {
            isSearch = true;
            mViewModel.setSearchParams(this.mSearchTxt);
        } else {
            isSearch = false;
        }

        mAdapter = new MinerInfoListAdapter();
        mAdapter.setType(mType);

        mAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        mBindingView.listRv.setLayoutManager(layoutManager);
        mBindingView.listRv.setNestedScrollingEnabled(true);
        mBindingView.listRv.setAdapter(mAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_14));
        mBindingView.listRv.addItemDecoration(itemDecoration);
        // Pull-to-refresh is off; new first pages come only from getData, loadData and the
        // parent's sort or refresh calls.
        mBindingView.childRefreshLayout.setEnableRefresh(false);

        mBindingView.childRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // A load-more is never a single request, whatever addTopRequest says; the footer is
            // finished right away, and the analytics event depends on watch mode.
            mViewModel.isSingleRequest(false);
            loadMoreData();
            refreshLayout.finishLoadMore();

            if (mViewModel.isWatch()){
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaPullUp);
            }else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaPullUp);
            }

        });

        // models 2 and 3 use the "-2" group id
        if (mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3) {
            mViewModel.setGroupIdParams("-2");
        }

    }

    /**
     * Ignored until initViewConfig has created the adapter, so early calls leave both the flag and
     * the adapter unchanged.
     */
    public void isEditModel(boolean isEditModel) {
        if (mAdapter != null) {
            this.isEditModel = isEditModel;
            mAdapter.setEditModel(isEditModel);
        }
    }

    /**
     * The initial first-page load runs without the overlay (false), using whatever addTopRequest
     * the parent set beforehand.
     */
    @Override
    protected void getData() {
        super.getData();

        mViewModel.isSingleRequest(addTopRequest);
        mViewModel.loadMinerFirstPageList(false);

    }

    @Override
    protected void onViewListener() {

        // In watch mode, a tap only shows the miner name. Otherwise it either toggles selection
        // and updates the parent's counts (edit mode) or opens the detail page with the worker id,
        // the parent's account type and the model.
        mAdapter.setOnItemClickListener((binding, position) -> {
            MinerFragment minerFragment = (MinerFragment) getParentFragment();
            boolean isSAS = mViewModel.isWatch();
            if (!isSAS) {
                if (isEditModel) {
                    mAdapter.setCheckItem(position);

                    if (minerFragment != null) {
                        minerFragment.updateSelectAllStatus(mAdapter.isSelectAllData());
                        // Example: with 50 miners in total and 3 left unchecked under select-all,
                        // the count is 50 - 3 = 47; otherwise it is the number of checked ids.
                        if (minerFragment.getMinerViewModel().getMinerScopeTypeBean().type == 1 && minerFragment.getMinerViewModel().getMinerScopeTypeBean().isSelectedAll) {
                            //当为全选已选中时，总数量计算方式需要换成   被选中的列表总数为 = 总的全部列表数 - 没选中的集合列表总数
                            minerFragment.updateSelectCount(getMinerTotal() - mAdapter.getUnSelectedList().size());
                        } else {
                            minerFragment.updateSelectCount(mAdapter.getCheckedId().size());
                        }
                    }
                } else {

                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaDetail);
                    ARouter.getInstance().build("/miner/detail")
                            .withString("id", binding.getUserWorkerId())
                            .withString("account_type",((MinerFragment)getParentFragment()).getMinerViewModel().getAccountType())
                            .withInt("model", mViewModel.getModel().getValue())
                            .navigation();

                }
            } else {

                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaWorkername);
                showMinerNameDialog(binding.getMinerName());
            }
        });


    }


    /**
     * 加载单个tab内容列表
     */
    public void loadData(boolean showLoading) {

        // Does nothing before the view model exists. The showLoading flag both shows the overlay
        // and is passed to the view model, and resetting no-more-data first lets pull-up work on
        // the new list.
        if (mViewModel != null) {
            mViewModel.isSingleRequest(addTopRequest);
            if (showLoading)
                showLoading();
            resetNomoreData();
            mViewModel.loadMinerFirstPageList(showLoading);
        }
    }


    /**
     * 加载更多数据
     */
    public void loadMoreData() {

        // Does nothing before the view model exists; results arrive through the load-more
        // observer.
        if (mViewModel != null) {
            mViewModel.loadMoreList();
        }
    }


    /**
     * 重置加载更多常规状态
     */
    public void resetNomoreData() {
        if (mBindingView != null)
            mBindingView.childRefreshLayout.resetNoMoreData();
    }

    /**
     * 首次加载是否需要单独加载遮罩
     */
    public void setAddTopReqeust(boolean addTopRequest) {
        this.addTopRequest = addTopRequest;
    }

    /**
     * The sort type is chosen and the old rows are reset before reloading, and the overlay shows
     * only on the current tab.
     */
    public void getMinerSortList(int type) {
        //         此处设置排序方式.

        mViewModel.selectListMenu(type);
        mViewModel.resetListData();
        mViewModel.isSingleRequest(false);
        loadData(isCurrentPage);
    }

    /**
     * 进入二级页面刷新数据，更改组名
     */

    public void getMinerFreshData(MinerChildMessage childMessage) {

        // A refresh message changes the group only when it carries a non-empty group id, and
        // changes the search text only in search mode.
        if (!TextUtils.isEmpty(childMessage.groupId)) {
            mViewModel.setGroupIdParams(childMessage.groupId);

        }
        if (isSearch) {
            mViewModel.setSearchParams(childMessage.searchTxt);
        }

        mViewModel.isSingleRequest(false);

        // The overlay needs both this tab to be current and the parent's own parent to be visible;
        // for example, the current tab under an invisible grandparent reloads silently.
        boolean isDisplayToUser = true;
        if (getParentFragment() != null) {
            MinerFragment parentFragment = (MinerFragment) getParentFragment();
            if (parentFragment != null && parentFragment.getParentFragment() != null) {
                isDisplayToUser = parentFragment.getParentFragment().isVisible();
            }
        }


        loadData(isCurrentPage && isDisplayToUser);


    }

    public void showMinerNameDialog(String name) {

        // A confirm popup showing the miner name, with an empty cancel label and an empty confirm
        // action.
        new XPopup.Builder(getContext())
                .asConfirm(getString(R.string.miner_menu_name), name, "", getString(R.string.pool_tip_known),
                        () -> {

                        }, null, true)
                .bindLayout(R.layout.dialog_common_layout)
                .show();
    }

    public MinerInfoListAdapter getMinerAdapter(){
        return mAdapter;
    }

    public String getType() {
        return mType;
    }

    public void setCurrentPage(boolean isCurrentPage) {
        this.isCurrentPage = isCurrentPage;
    }

    /**
     * Supplies the total used in the select-all count when a row is tapped.
     */
    public int getMinerTotal(){
        return mViewModel.getMinerTotal();
    }

    public void updateGroup(){

        if (mViewModel!=null){
            mViewModel.getGroupList();
        }
    }

    /**
     * Restores the margin saved by removeListMarginBottom and shows bottom61View; the layout
     * params are cast to FrameLayout.LayoutParams.
     */
    public void setListMarginBottom() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBindingView.childRefreshLayout.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        mBindingView.childRefreshLayout.setLayoutParams(layoutParams);
        mBindingView.bottom61View.setVisibility(View.VISIBLE);
    }

    public void removeListMarginBottom() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBindingView.childRefreshLayout.getLayoutParams();
        // The current margin is saved before being zeroed; calling this twice in a row saves 0,
        // which the next setListMarginBottom then restores.
        marginBottom = layoutParams.bottomMargin;
        layoutParams.bottomMargin = 0;
        mBindingView.childRefreshLayout.setLayoutParams(layoutParams);
        mBindingView.bottom61View.setVisibility(View.GONE);


    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("aaa" , "onResume_miner");
    }
}
