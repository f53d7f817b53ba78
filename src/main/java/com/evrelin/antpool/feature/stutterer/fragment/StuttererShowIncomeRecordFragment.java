/*
 * Shows a paged list of income records whose content depends on the "model" argument. The view
 * model loads the data, and this fragment reacts to three LiveData streams: the first page,
 * appended pages and load status. Refresh is turned off, so new pages come only from the load-more
 * gesture. That gesture and the status stream together drive the footer state of
 * childRefreshLayout. Tapping a row opens the income detail route with that row as serialized
 * "data".
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentStuttererShowIncomeRecvListBinding;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererIncomeListAdapter;
import com.evrelin.antpool.feature.stutterer.viewmodel.StuttererShowIncomeRecordViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;

public class StuttererShowIncomeRecordFragment extends BaseMvvmFragment<StuttererShowIncomeRecordViewModel, FragmentStuttererShowIncomeRecvListBinding> {
    StuttererIncomeListAdapter mAdapter;

    public static StuttererShowIncomeRecordFragment initFragment(int model) {
        StuttererShowIncomeRecordFragment fragment = new StuttererShowIncomeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewBinding() {
        // A first-page result replaces the bound list; the footer ends as "no more data" when
        // there is no next page and is reset otherwise.
        mViewModel.getIncomeList().observe(this, incomeListDataVo -> {
            mBindingView.setIncomeList(incomeListDataVo.list);
            // Is undone by resetNoMoreData below whenever more pages exist, so the net footer
            // state follows hasMorePage.
            mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            if (!incomeListDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.childRefreshLayout.resetNoMoreData();
            }
        });
        mViewModel.getIncomeMoreList().observe(this, incomeListDataVo -> {
            // Pages after the first go to a separate binding property, and only the end of data is
            // marked here; the footer is reset only by a first-page result or resetNomoreData.
            mBindingView.setIncomeMoreList(incomeListDataVo.list);
            if (!incomeListDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(LoadStatusVO loadStatusVO) {
                if (loadStatusVO.isFinishLoading()) {
                    dismissLoading();
                }
                if (loadStatusVO.isInitLoading()) {
                    showLoading();
                }
                // When the parent fragment is hidden, error toasts are suppressed so a list behind
                // another screen does not show messages; a fragment without a parent always shows
                // them.
                boolean isParentHidden = false;
                if (getParentFragment() != null) {
                    isParentHidden = getParentFragment().isHidden();
                }
                if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isParentHidden) {
                    ToastUtils.show(loadStatusVO.getShowErrorToast());
                }
                // This is the normal way the load-more spinner ends; the 10-second timeout set in
                // the load-more listener is only a fallback.
                if (loadStatusVO.isFinishLoadMore()) {
                    mBindingView.childRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initViewConfig() {
        handleArguments();
        mAdapter = new StuttererIncomeListAdapter();
        // Stable ids let RecyclerView keep item views across updates; this only works if the
        // adapter returns a stable id per row.
        mAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(layoutManager);
        mBindingView.listRv.setNestedScrollingEnabled(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_line));
        mBindingView.listRv.addItemDecoration(itemDecoration);
        mBindingView.listRv.setAdapter(mAdapter);

        // Only load more is possible; a full reload goes through refreshData from outside.
        mBindingView.childRefreshLayout.setEnableRefresh(false);
    }

    private void handleArguments() {
        if (getArguments() != null) {
            int temp = getArguments().getInt("model", 0);
            // Must run before any load, since the view model uses the model to choose what to
            // request; without arguments the view model keeps its own default.
            mViewModel.setModel(temp);
        }
    }

    @Override
    protected void onViewListener() {
        mAdapter.setOnItemClickListener(binding -> {
            // The cast requires the parent, when present, to be a StuttererIncomeFragment.
            StuttererIncomeFragment parentFragment = (StuttererIncomeFragment) getParentFragment();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaIncomeRecord);
            ARouter.getInstance().build("/income/detail").withSerializable("data", binding).navigation();
        });
        mBindingView.childRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMoreData();
            // Asks the layout to end the spinner after 10 000 ms if no finish-load-more status
            // arrives first.
            refreshLayout.finishLoadMore(10 * 1000);
            // The pull-up event is logged under the anonymous (watch) or the logged-in profit
            // page, depending on the view model.
            if (mViewModel.isWatch()) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPullUp);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullUp);
            }
        });
    }

    /**
     * Clears the "no more data" footer so pull-up works again, for example before a reload from
     * outside; it does nothing before the view is bound.
     */
    public void resetNomoreData() {
        if (mBindingView != null) {
            mBindingView.childRefreshLayout.resetNoMoreData();
        }
    }


    @Override
    protected void getData() {
        refreshData();
    }

    /**
     * Reloads from the first page; the null check allows calls from outside before the view model
     * exists.
     */
    public void refreshData() {
        if (mViewModel != null)
            mViewModel.loadIncomeList();
    }

    public void getMoreData() {
        if (mViewModel != null)
            mViewModel.loadMoreData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_stutterer_show_income_recv_list;
    }
}
