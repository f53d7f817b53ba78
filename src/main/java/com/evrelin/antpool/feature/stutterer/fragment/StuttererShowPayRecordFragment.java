/*
 * Shows a paged list of payment records and opens a details dialog when a row is tapped. The view
 * model sends the first page through getPayList and each later page through getPayMoreList, and
 * the fragment passes each page's list to the binding. After each page it sets the footer's
 * no-more-data state from hasMorePage. Pull-to-refresh is turned off, so new pages come only from
 * the load-more gesture or from outside calls to onRefreshData, LoadMoreData and resetNomoreData.
 * The "model" argument from initFragment is read in initViewConfig and passed to the view model.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentShowPayRecvListBinding;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.income.bean.PayListDataVo;
import com.evrelin.antpool.feature.stutterer.adapter.StuttererIncomePayListAdapter;
import com.evrelin.antpool.feature.stutterer.dialog.StuttererIncomePayDetailsDialog;
import com.evrelin.antpool.feature.stutterer.model.StuttererShowPayRecordViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class StuttererShowPayRecordFragment extends BaseMvvmFragment<StuttererShowPayRecordViewModel, FragmentShowPayRecvListBinding> {
    @Override
    protected void onViewBinding() {
        // A first page replaces the list. When more pages exist, resetNoMoreData turns load-more
        // back on, because a short earlier result may have switched it off.
        mViewModel.getPayList().observe(this, new Observer<PayListDataVo>() {
            @Override
            public void onChanged(PayListDataVo payListDataVo) {
                mBindingView.setPayList(payListDataVo.list);
                if (!payListDataVo.hasMorePage()) {
                    mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mBindingView.childRefreshLayout.resetNoMoreData();
                }
            }
        });
        // Later pages go to setPayMoreList. This observer never calls resetNoMoreData, so after
        // the last page load-more stays off until a new first page reports that more pages exist.
        mViewModel.getPayMoreList().observe(this, new Observer<PayListDataVo>() {
            @Override
            public void onChanged(PayListDataVo payListDataVo) {
                mBindingView.setPayMoreList(payListDataVo.list);
                if (!payListDataVo.hasMorePage()) {
                    mBindingView.childRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        mViewModel.getLoadStatusVO().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(@Nullable LoadStatusVO loadStatusVO) {
                // Each flag is checked on its own. A status with both finish and init set
                // dismisses the loading view and then shows it again, so it ends up showing.
                if (loadStatusVO.isFinishLoading()) {
                    dismissLoading();
                }
                if (loadStatusVO.isInitLoading()) {
                    showLoading();
                }
                // This closes the footer spinner that onLoadMore started, sooner than the
                // 10-second fallback set there.
                if (loadStatusVO.isFinishLoadMore()) {
                    mBindingView.childRefreshLayout.finishLoadMore();
                }
                boolean isHideCurrentFragment = false;
                if (getParentFragment() != null) {
                    isHideCurrentFragment = getParentFragment().isHidden();
                }
                // The error toast is shown only when the parent fragment is not hidden. With no parent
                // fragment the flag stays false, so the toast appears.
                if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && (!isHideCurrentFragment)) {
                    ToastUtils.show(loadStatusVO.getShowErrorToast());
                }
            }
        });
    }

    @Override
    protected void initViewConfig() {
        handleArguments();
        // The cast throws ClassCastException unless the list's layout params are
        // SmartRefreshLayout.LayoutParams. Zeroing both side margins lets the list span the full
        // width.
        SmartRefreshLayout.LayoutParams params = (SmartRefreshLayout.LayoutParams) mBindingView.listRv.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        mBindingView.listRv.setLayoutParams(params);
        // onViewListener dereferences mAdapter, so this must run before it.
        mAdapter = new StuttererIncomePayListAdapter();
        // RecyclerView throws if stable ids are changed once the adapter has observers, so this
        // comes before setAdapter.
        mAdapter.setHasStableIds(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(linearLayoutManager);
        mBindingView.listRv.setNestedScrollingEnabled(true);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.recyclerview_line));
        mBindingView.listRv.addItemDecoration(divider);
        mBindingView.listRv.setAdapter(mAdapter);
        mBindingView.childRefreshLayout.setEnableRefresh(false);
    }

    StuttererIncomePayListAdapter mAdapter;

    public StuttererShowPayRecordFragment() {

    }

    /**
     * Stores the mode under "model", the key handleArguments reads back. A fragment built without
     * this factory gets no arguments, and setModel is never called.
     */
    public static StuttererShowPayRecordFragment initFragment(int model) {
        StuttererShowPayRecordFragment fragment = new StuttererShowPayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleArguments() {
        if (getArguments() != null) {
            int model = getArguments().getInt("model", 0);
            mViewModel.setModel(model);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewListener() {
        // Each tap logs a statistics event, then shows a new dialog for the tapped item.
        mAdapter.setOnItemClickListener(bingding -> {

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPayRecord);

            new XPopup.Builder(getContext())
                    .asCustom(new StuttererIncomePayDetailsDialog(getContext(), bingding))
                    .show();
        });
        mBindingView.childRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                LoadMoreData();
                // The number is a delay in milliseconds, so the footer closes after 10 seconds
                // even if no finish-load-more status arrives.
                refreshlayout.finishLoadMore(10000);
                // The event reported depends on the view model's watch flag.
                if (mViewModel.isWatch()) {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaPullUp);

                } else {
                    AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaPullUp);

                }

            }
        });
    }

    /**
     * mBindingView is checked because outside callers may reach this before the view is bound.
     */
    public void resetNomoreData() {
        if (mBindingView != null) {

            mBindingView.childRefreshLayout.resetNoMoreData();
        }
    }

    @Override
    protected void getData() {
        onRefreshData();
    }

    public void onRefreshData() {
        // The null check lets outside callers call this before the view model exists; in that case
        // nothing loads.
        if (mViewModel != null) {
            mViewModel.loadPayList();
        }
    }

    public void LoadMoreData() {
        if (mViewModel != null) {
            mViewModel.loadMorePayList();
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_show_pay_recv_list;
    }


}
