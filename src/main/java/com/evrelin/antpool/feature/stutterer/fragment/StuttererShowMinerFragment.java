/*
 * Shows one page-by-page list of miners for a given type, model and optional search text, and is
 * driven by a parent StuttererMinerFragment. initFragment packs those values into arguments.
 * initViewConfig passes them to the view model and sets up the adapter and load-more handling. The
 * view model then publishes the first page, extra pages and load status, and the observers here
 * bind them, keep select-all state in step with the parent, and show toasts. The parent calls
 * loadData, getMinerSortList or getMinerFreshData to reload. setCurrentPage and setAddTopReqeust
 * decide whether a reload shows a spinner and whether it includes the top request.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentStuttererShowMinerBinding;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.antpool.feature.pool.eventbus.MinerChildMessage;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererMinerInfoListAdapter;
import com.evrelin.antpool.feature.stutterer.model.StuttererShowMinerViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.List;

public class StuttererShowMinerFragment extends BaseMvvmFragment<StuttererShowMinerViewModel, FragmentStuttererShowMinerBinding> {
    /**
     * Public names for the argument keys; initFragment and handleArguments write the same strings
     * as literals.
     */
    public static final String INTENT_KEY_TYPE = "type";
    public static final String INTENT_KEY_POSITION = "position";
    public static final String INTENT_KEY_SEARCH = "searchTxt";

    StuttererMinerInfoListAdapter mAdapter;
    private String mType;
    private String mSearchTxt;
    /**
     * True when a non-empty search text arrived as an argument; it turns on the empty-result view
     * and lets fresh-data messages replace the search text.
     */
    private boolean isSearch;

    /**
     * 是否包含请求置顶信息
     */
    private boolean addTopRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEditModel = false;
    }


    private void handleArguments() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mSearchTxt = getArguments().getString("searchTxt");
            int model = getArguments().getInt("model", 0);
            // Overwrites the value read two lines up, using "" as the default, so mSearchTxt is
            // never null once arguments exist.
            mSearchTxt = getArguments().getString("searchTxt", "");
            mViewModel.setModel(model);
        }
    }

    public static StuttererShowMinerFragment initFragment(String type, int position, int model, String searchTxt) {
        StuttererShowMinerFragment fragment = new StuttererShowMinerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("searchTxt", searchTxt);
        bundle.putInt("position", position);
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onViewBinding() {
        //第一页的list
        mViewModel.getMinerListList().observe(this, minerListDataVo -> {
            List<MinerListDataBinding> temp = minerListDataVo.list;
            // A first-page result replaces the adapter data rather than adding to it.
            mAdapter.setData(temp);
            if (!minerListDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.childRefreshLayout.resetNoMoreData();
            }
            // The empty placeholder is only managed in search mode; a normal list with no rows
            // shows no placeholder.
            if (isSearch) {
                if (temp == null || temp.size() == 0) {
                    mBindingView.empty.emptyLl.setVisibility(View.VISIBLE);
                } else {
                    mBindingView.empty.emptyLl.setVisibility(View.GONE);
                }
            }

        });
        //loadmore的数据
        mViewModel.getMinerListLoadMore().observe(this, minerLoadMoreDataVo -> {
            List<MinerListDataBinding> temp = minerLoadMoreDataVo.list;
            StuttererMinerFragment parentFragment = (StuttererMinerFragment) getParentFragment();
            if (parentFragment != null) {
                // When the parent scope is type 1 with select-all on, new rows arrive already
                // checked so the selection still covers the whole list.
                if (parentFragment.getMinerViewModel().getMinerScopeTypeBean().type == 1) {
                    if (parentFragment.getMinerViewModel().getMinerScopeTypeBean().isSelectedAll) {
                        for (MinerListDataBinding temp2 : temp) {
                            temp2.setCheck(true);
                        }
                    }
                }
                // In scope type 0, a non-empty extra page tells the parent that select-all no
                // longer covers every row, because these new rows are unchecked.
                if (parentFragment.getMinerViewModel().getMinerScopeTypeBean().type == 0) {
                    if (temp != null && !temp.isEmpty()) {
                        parentFragment.updateLoadMoreSelectAllStatus(false);
                    }
                }
            }
            mBindingView.setMinerMoreList(temp);
            if (!minerLoadMoreDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        //loading 状态
        mViewModel.getmLoadStatusVO().observe(this, loadStatusVO -> {
            if (loadStatusVO.isFinishLoadMore()) {
                mBindingView.childRefreshLayout.finishLoadMore();
            }
            boolean isParentHidden = false;
            if (getParentFragment() != null) {
                isParentHidden = getParentFragment().isHidden();
            }
            // Error toasts are dropped while the parent is hidden, but a plain toastMsg is shown
            // whether or not the parent is visible.
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isParentHidden) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
            if (!TextUtils.isEmpty(loadStatusVO.getToastMsg())) {
                ToastUtils.show(loadStatusVO.getToastMsg());
            }
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }

        });
    }

    @Override
    protected void initViewConfig() {
        // Must come first: it sets the model on the view model, which the group-id check at the
        // end of this method reads.
        handleArguments();
        mViewModel.setType(mType);
        getArguments().getInt("position");
        if (!TextUtils.isEmpty(mSearchTxt)) {
            isSearch = true;
            mViewModel.setSearchParams(mSearchTxt);
        } else {
            isSearch = false;
        }
        mAdapter = new StuttererMinerInfoListAdapter();
        mAdapter.setType(mType);
        mAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(layoutManager);
        mBindingView.listRv.setNestedScrollingEnabled(true);
        mBindingView.listRv.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_line));
        mBindingView.listRv.addItemDecoration(itemDecoration);

        // Only load more is offered; first-page reloads come from the parent through loadData or
        // the reload methods.
        mBindingView.childRefreshLayout.setEnableRefresh(false);
        mBindingView.childRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ((StuttererShowMinerViewModel) mViewModel).isSingleRequest(false);
            loadMoreData();
            // Ends the spinner at once instead of waiting; the load-status observer also finishes
            // it when the request completes.
            refreshLayout.finishLoadMore();
            if (((StuttererShowMinerViewModel) mViewModel).isWatch()) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaPullUp);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaPullUp);
            }
        });
        // Models 2 and 3 start with group id "-2" in the request parameters, until a fresh-data
        // message brings a non-empty group id.
        if (mViewModel.getModel().getValue() == 2 || mViewModel.getModel().getValue() == 3) {
            mViewModel.setGroupIdParams("-2");
        }
    }

    private boolean isEditModel;

    /**
     * The value is applied only once the adapter exists; calls made before initViewConfig are
     * dropped.
     */
    public void isEditModel(boolean value) {
        if (mAdapter != null) {
            isEditModel = value;
            mAdapter.setEditModel(value);
        }
    }

    @Override
    protected void getData() {
        super.getData();
        mViewModel.isSingleRequest(addTopRequest);
        // The first automatic load runs without a spinner; the top request is included only if
        // setAddTopReqeust(true) was called before.
        mViewModel.loadMinerFirstPageList(false);
    }

    @Override
    protected void onViewListener() {
        mAdapter.setOnItemClickListener((binding, position) -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaDetail);
            // The detail screen receives the worker id of the tapped row and the model, so it can
            // request the same kind of data.
            ARouter.getInstance().build("/miner/stuttererDetail").withString("id", binding.getUserWorkerId()).withInt("model",mViewModel.getModel().getValue()).navigation();

        });
    }

    /**
     * Set by the parent through setCurrentPage; reloads show the loading spinner only while this
     * is true.
     */
    private boolean isCurrentPage;


    public void loadData(boolean showLoading) {
        if (mViewModel != null) {
            mViewModel.isSingleRequest(addTopRequest);
            if (showLoading)
                showLoading();
            // Clears any "no more data" footer before loading, because the first page may again
            // have further pages.
            resetNomoreData();
            mViewModel.loadMinerFirstPageList(showLoading);
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        if (mViewModel != null)
            mViewModel.loadMoreList();
    }

    public void resetNomoreData() {
        if (mBindingView != null) {
            mBindingView.childRefreshLayout.resetNoMoreData();
        }
    }

    /**
     * Affects only later calls to getData and loadData; a load already running is not changed.
     */
    public void setAddTopReqeust(boolean addTopReqeust) {
        this.addTopRequest = addTopReqeust;
    }


    public void getMinerSortList(int index) {
        mViewModel.selectListMenu(index);
        mViewModel.resetListData();
        // loadData sets this flag again from addTopRequest, so the request that follows uses
        // addTopRequest, not false.
        mViewModel.isSingleRequest(false);
        loadData(isCurrentPage);

    }

    public void getMinerFreshData(MinerChildMessage message) {
        // An empty group id in the message keeps the current group filter instead of clearing it.
        if (!TextUtils.isEmpty(message.groupId)) {
            mViewModel.setGroupIdParams(message.groupId);
        }
        if (isSearch) {
            mViewModel.setSearchParams(message.searchTxt);
        }
        mViewModel.isSingleRequest(false);
        boolean temp = false;

        // A spinner is shown only if this is the current page and the parent's parent is visible;
        // if there is no parent or no grandparent, visibility counts as true.
        if (getParentFragment() != null) {
            StuttererMinerFragment parentFragment = (StuttererMinerFragment) getParentFragment();
            if (parentFragment != null) {
                if (parentFragment.getParentFragment() != null) {
                    temp = parentFragment.getParentFragment().isVisible();
                } else {
                    temp = true;
                }
            }
        } else {
            temp = true;
        }
        loadData(isCurrentPage && temp);
    }

    public void showMinerNameDialog(String str){
        ConfirmPopupView showMessageDialog = new XPopup.Builder(getContext())
                .asConfirm(getString(R.string.miner_menu_name),str,"",getString(R.string.pool_tip_known), () -> {
                },null,true);
        // The common dialog layout is bound before show, so the dialog uses that layout and not
        // the library default.
        showMessageDialog.bindLayout(R.layout.dialog_common_layout);
        showMessageDialog.show();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_stutterer_show_miner;
    }

    public StuttererMinerInfoListAdapter getMinerAdapter() {
        return mAdapter;
    }

    public String getType() {
        return mType;
    }

    public void setCurrentPage(boolean value) {
        isCurrentPage = value;
    }

    public int getMinerTotal() {
        int temp = 0;
        // Taken from the view model, which holds the total from its last loaded result.
        temp = mViewModel.getMinerTotal();
        return temp;
    }
}
