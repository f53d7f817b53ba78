/*
 * Shows paged payment records as one tab inside a parent IncomeFragment. handleArguments passes
 * the model to the view model, initViewConfig builds the list, and getData loads the first page
 * through onRefreshData. Observers on the view model replace or append rows, switch the empty view
 * and load-more footer, drive the loading overlay, and show error toasts only while the parent is
 * not hidden. Tapping a record opens a details popup, and pulling up requests the next page.
 */
package com.evrelin.antpool.feature.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentShowPayRecvListBinding;
import com.evrelin.antpool.feature.home.adapter.IncomePayListAdapter;
import com.evrelin.antpool.feature.home.dialog.IncomePayDetailsDialog;
import com.evrelin.antpool.feature.home.viewmodel.ShowPayRecordViewModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.IncomeFragment;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

public class ShowPayRecordFragment extends BaseMvvmFragment<ShowPayRecordViewModel, FragmentShowPayRecvListBinding> {

    /**
     * Bundle key for the type; the model is stored under the literal "model" key.
     */
    public static final String INTENT_KEY_TYPE = "type";

    private String mType;
    IncomePayListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Model defaults to 0 when absent; setModel needs the view model to exist already.
     */
    private void handleArguments() {
        if (getArguments() != null) {
            mType = getArguments().getString(INTENT_KEY_TYPE);
            int model = getArguments().getInt("model", 0);

            mViewModel.setModel(model);
        }
    }

    /**
     * Stores type and model in a Bundle that handleArguments reads back after the fragment is
     * created.
     */
    public static ShowPayRecordFragment initFragment(String type, int model) {
        ShowPayRecordFragment fragment = new ShowPayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_TYPE, type);
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_pay_recv_list;
    }

    @Override
    protected void onViewBinding() {
        // A first page replaces the bound list, resets or ends the load-more footer, and shows the
        // empty view when no records come back.
        mViewModel.getPayList().observe(this, payListDataVo -> {

            mBindingView.setPayList(payListDataVo.list);

            if (!payListDataVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.childRefreshLayout.resetNoMoreData();
            }
            IncomeFragment incomeFragment = (IncomeFragment) this.getParentFragment();

            if (payListDataVo.list.isEmpty()) {
                mBindingView.empty.emptyLl.setVisibility(View.VISIBLE);
                mBindingView.empty.emptyText.setText(getResources().getString(R.string.miner_no_result));
            } else {
                mBindingView.empty.emptyLl.setVisibility(View.GONE);
            }

        });

        // Further pages are appended through the binding; the footer only changes here when the
        // last page arrives.
        mViewModel.getPayMoreList().observe(this, moreListVo -> {

            mBindingView.setPayMoreList(moreListVo.list);

            if (!moreListVo.hasMorePage()) {
                mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        });


        // Unlike the miner tab, this view model can also ask for the overlay itself. finishLoading
        // is checked before initLoading, so a status carrying both ends with the overlay shown.
        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(LoadStatusVO status) {
                if (status.isFinishLoading()) {
                    dismissLoading();
                }
                if (status.isInitLoading()) {
                    showLoading();
                }

                if (status.isFinishLoadMore()) {
                    mBindingView.childRefreshLayout.finishLoadMore();
                }

                /**
                 *  当用户不在当前tab的时候，屏蔽错误toast
                 */
                boolean isFragmentHidden = false;
                if (getParentFragment() != null) {
                    isFragmentHidden = getParentFragment().isHidden();
                }
                if (!TextUtils.isEmpty(status.getShowErrorToast()) && !isFragmentHidden) {
                    ToastUtils.show(status.getShowErrorToast());
                }
            }
        });
    }


    @Override
    protected void initViewConfig() {

        handleArguments();

        // The adapter uses stable ids, and the divider uses the _15 drawable.
        mAdapter = new IncomePayListAdapter();
        mAdapter.setHasStableIds(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(layoutManager);
        mBindingView.listRv.setNestedScrollingEnabled(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_15));
        mBindingView.listRv.addItemDecoration(itemDecoration);
        mBindingView.listRv.setAdapter(mAdapter);

        // Only pull-up is active; first pages come from getData or onRefreshData.
        mBindingView.childRefreshLayout.setEnableRefresh(false);
    }


    @Override
    protected void onViewListener() {

        // Logs a watch-mode or normal analytics event, then opens a details popup for the tapped
        // record with the parent's watch-mode flag.
        mAdapter.setOnItemClickListener((binding) -> {
            IncomeFragment incomeFragment = (IncomeFragment) getParentFragment();

            if (incomeFragment != null) {
                if (incomeFragment.isWatchModel()) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPayRecord);

                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPayRecord);

                }
            }

            new XPopup.Builder(getContext()).
                    asCustom(new IncomePayDetailsDialog(getContext(), binding, incomeFragment.isWatchModel()))
                    .show();
        });

        // The footer finish is delayed by 10000 rather than immediate, so normally the status
        // observer's finishLoadMore closes it when the page arrives.
        mBindingView.childRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            LoadMoreData();
            refreshLayout.finishLoadMore(10000);

            if (mViewModel.isWatch()){
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPullUp);

            }else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullUp);
            }

        });

    }

    /**
     * 重置加载更多常规状态
     */
    public void resetNomoreData() {
        // Does nothing before the binding exists.
        if (mBindingView != null)
            mBindingView.childRefreshLayout.resetNoMoreData();
    }


    /**
     * The initial load and later refreshes share the same path through onRefreshData.
     */
    @Override
    protected void getData() {
        onRefreshData();
    }


    /**
     * 加载单个tab内容列表
     */
    public void onRefreshData() {

        // Does nothing before the view model exists; the result arrives through the pay-list
        // observer.
        if (mViewModel != null) {
            mViewModel.loadPayList();
        }
    }

    /**
     * 加载更多
     */
    public void LoadMoreData() {

        // Does nothing before the view model exists; the result arrives through the load-more
        // observer.
        if (mViewModel != null) {
            mViewModel.loadMorePayList();
        }
    }


    /**
     * Forwards the selected coin type to the view model.
     */
    public void loadAuxCoin(String currentCoinType) {

        mViewModel.loadAuxCoin(currentCoinType);
    }

}
