/*
 * Paged list of income records shown as a child of IncomeFragment. The model number from
 * initFragment is passed through the arguments into the view model by handleArguments. getData and
 * refreshData load the first page, which replaces the list through the getIncomeList observer; the
 * load-more footer calls getMoreData, whose pages are appended through getIncomeMoreList. A
 * LoadStatusVO stream controls the loading dialog, error toasts and the end of a load-more.
 * Whether the first page is empty sets the parent's scroll flag and the empty view, and tapping a
 * record opens a popup with its details.
 */
package com.evrelin.antpool.feature.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentShowIncomeRecvListBinding;
import com.evrelin.antpool.feature.home.adapter.IncomeListAdapter;
import com.evrelin.antpool.feature.home.dialog.IncomeDetailsDialog;
import com.evrelin.antpool.feature.home.viewmodel.ShowIncomeRecordViewModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.IncomeFragment;
import com.evrelin.antpool.feature.income.bean.IncomeListDataBinding;
import com.evrelin.antpool.feature.income.bean.IncomeListDataVo;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ShowIncomeRecordFragment extends BaseMvvmFragment<ShowIncomeRecordViewModel, FragmentShowIncomeRecvListBinding> {
    IncomeListAdapter mAdapter;

    public static ShowIncomeRecordFragment initFragment(int model) {
        ShowIncomeRecordFragment fragment = new ShowIncomeRecordFragment();
        Bundle args = new Bundle();
        args.putInt("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments the view model's model stays as it was; a missing key reads as 0.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            int model = getArguments().getInt("model", 0);
            mViewModel.setModel(model);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_income_recv_list;
    }

    @Override
    protected void onViewBinding() {
        // First page: the list is replaced, and the footer is either marked as having no more data
        // or reset, so a reload after reaching the end allows loading more again.
        mViewModel.getIncomeList().observe(this, (IncomeListDataVo vo) -> {
            mBindingView.setIncomeList(vo.list);

            if(!vo.hasMorePage()){
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.childRefreshLayout.resetNoMoreData();
            }

            IncomeFragment parentFragment = (IncomeFragment) getParentFragment();

            // The parent may scroll only when there are records; an empty first page turns
            // scrolling off and shows the "no result" text.
            if (vo.list.isEmpty()) {
                if (parentFragment != null) {
                    parentFragment.setScrollFlag(false);
                }

                mBindingView.empty.emptyLl.setVisibility(View.VISIBLE);
                mBindingView.empty.emptyText.setText(getResources().getString(R.string.miner_no_result));
            } else {
                if (parentFragment != null) {
                    parentFragment.setScrollFlag(true);
                }

                mBindingView.empty.emptyLl.setVisibility(View.GONE);
            }
        });

        // Appended pages can only mark the end of the data; clearing that mark is left to a
        // first-page reload or resetNomoreData.
        mViewModel.getIncomeMoreList().observe(this, (IncomeListDataVo vo) -> {
            mBindingView.setIncomeMoreList(vo.list);

            if(!vo.hasMorePage()){
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(@Nullable LoadStatusVO statusVO) {
                // The flags are checked separately, so one status can both dismiss and then show
                // the loading dialog.
                if (statusVO.isFinishLoading())
                    dismissLoading();
                if (statusVO.isInitLoading())
                    showLoading();

                // Errors are toasted only while the parent is visible, so a hidden page failing in
                // the background shows no toast; with no parent the toast is always shown.
                boolean isChildFrgHide = false;
                if (getParentFragment() != null) {
                    isChildFrgHide = getParentFragment().isHidden();
                }

                if (!TextUtils.isEmpty(statusVO.getShowErrorToast()) && !isChildFrgHide) {
                    ToastUtils.show(statusVO.getShowErrorToast());
                }

                if (statusVO.isFinishLoadMore())
                    mBindingView.childRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void initViewConfig() {
        // The model number is given to the view model each time the view is set up, before the
        // adapter and list are built.
        handleArguments();

        mAdapter = new IncomeListAdapter();
        // Stable ids let RecyclerView match items by id across full data changes instead of
        // treating every row as new.
        mAdapter.setHasStableIds(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(manager);
        mBindingView.listRv.setNestedScrollingEnabled(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_15));
        mBindingView.listRv.addItemDecoration(dividerItemDecoration);
        mBindingView.listRv.setAdapter(mAdapter);

        // Pull-to-refresh is turned off; a reload comes only from outside through refreshData.
        mBindingView.childRefreshLayout.setEnableRefresh(false);
    }


    @Override
    protected void onViewListener() {
        // The statistics event depends on the parent's watch mode; with no parent no event is
        // sent, but the dialog still opens.
        mAdapter.setOnItemClickListener((IncomeListDataBinding binding) -> {

            IncomeFragment parentFragment = (IncomeFragment) getParentFragment();
            if (parentFragment != null) {
                if (parentFragment.isWatchModel()) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaIncomeRecord);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaIncomeRecord);
                }
            }

            new XPopup.Builder(getContext())
                    .asCustom(new IncomeDetailsDialog(getContext(), binding.getDetails()))
                    .show();
        });

        mBindingView.childRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMoreData();
                // The footer closes after 10000 ms at most, even if no status arrives; a status
                // with isFinishLoadMore set closes it sooner.
                refreshLayout.finishLoadMore(10000);

                // Here watch mode is read from the view model, whereas the click handler reads it
                // from the parent.
                if(mViewModel.isWatch()){
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPullUp);
                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullUp);
                }
            }
        });
    }


    /**
     * Hides the empty view and re-enables load-more; before the view exists it does nothing.
     */
    public void resetNomoreData() {
        if (mBindingView != null) {
            mBindingView.empty.emptyLl.setVisibility(View.GONE);
            mBindingView.childRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    protected void getData() {
        refreshData();
    }

    /**
     * The empty view is hidden before loading so that an old empty state does not show while the
     * first page is being fetched.
     */
    public void refreshData() {
        if (mViewModel != null) {
            mBindingView.empty.emptyLl.setVisibility(View.GONE);
            mViewModel.loadIncomeList();
        }
    }

    /**
     * Asks the view model for the next page; the results arrive through the getIncomeMoreList
     * observer.
     */
    public void getMoreData() {
        if (mViewModel != null) {
            mViewModel.loadMoreData();
        }
    }
}
