/*
 * Shows a paged, pull-to-refresh list of announcements backed by AnnouncementViewModel. getData
 * and pull-down both call loadData, whose result arrives through getList and replaces the list;
 * pull-up calls loadMoreData, and that page arrives through getmoreDataList. A page of fewer than
 * 10 items closes load-more. Load status events drive the loading dialog, error toasts and the end
 * of the refresh and load-more animations. Item clicks and the mark-all button go through
 * AnnouncementListAdapter, which calls back here for logged-in users so the view model can record
 * read status.
 */
package com.evrelin.antpool.feature.announcement;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAnnouncementListLayoutBinding;
import com.evrelin.antpool.feature.announcement.adapter.AnnouncementListAdapter;
import com.evrelin.antpool.feature.announcement.bean.AnnouncementDataBingding;
import com.evrelin.antpool.feature.announcement.viewmodel.AnnouncementViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class AnnouncementListActivity extends BaseMvvmActivity<AnnouncementViewModel, ActivityAnnouncementListLayoutBinding> {

    /**
     * Created in initViewConfig and then dereferenced by onViewListener and the notify observer.
     */
    AnnouncementListAdapter mAdapter;

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        mAdapter = new AnnouncementListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBindingView.announcementListRv.setLayoutManager(layoutManager);
        mBindingView.announcementListRv.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.announcement_recyclerview_line));
        mBindingView.announcementListRv.addItemDecoration(dividerItemDecoration);
        mBindingView.announcementListRv.setAdapter(mAdapter);
        mBindingView.refreshLayout.setEnableRefresh(true);
        mBindingView.refreshLayout.setEnableLoadMore(true);
        setPageName("公告列表页");
        chanageBarTheme(R.color.color_F5F5F5);
    }


    @Override
    protected void getData() {
        super.getData();
        // The dialog stays up until a load status reports isFinishLoading.
        showLoading();
        mViewModel.loadData();
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        mViewModel.getList().observe(this, announcementDataBingdings -> {
            mBindingView.setAnnouncementList(announcementDataBingdings);
            // Fewer than 10 items counts as the last page: a first load of 7 closes load-more, and
            // only the resetNoMoreData call in onRefresh reopens it.
            if (announcementDataBingdings.size() < 10) {
                mBindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        mViewModel.getmoreDataList().observe(this, announcementDataBingdings -> {
            mBindingView.setAnnouncementMoreList(announcementDataBingdings);
            // The same last-page rule applies to appended pages, so a later page of 4 items stops
            // further pulls.
            if (announcementDataBingdings.size() < 10) {
                mBindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // a non-negative value refreshes a single item, otherwise the whole list
        mViewModel.getmNotifyData().observe(this, integer -> {
            if (integer >= 0) {
                mAdapter.notifyItemChanged(integer);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        });

        // Each flag is checked on its own, so one status can dismiss the dialog, show a toast and
        // end both animations. Because the checks run in this order, a status with both
        // isFinishLoading and isInitLoading set leaves the dialog showing.
        mViewModel.getLoadStatus().observe(this, vo -> {
            if (vo.isFinishLoading()) {
                dismissLoading();
            }

            if (!TextUtils.isEmpty(vo.getShowErrorToast())) {
                ToastUtils.show(vo.getShowErrorToast());
            }

            if (vo.isInitLoading()) {
                showLoading();
            }

            if (vo.isFinishRefresh()) {
                mBindingView.refreshLayout.finishRefresh();
            }
            if (vo.isFinishLoadMore()) {
                mBindingView.refreshLayout.finishLoadMore();
            }
        });


    }

    @Override
    protected void onViewListener() {
        mBindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMoreData();
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_areaAnnouncement_areaPullrefresh);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by a short page, so load-more works again
                // after the reload.
                mBindingView.refreshLayout.resetNoMoreData();
                mViewModel.loadData();
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_areaAnnouncement_areaPullUp);
            }
        });

        mAdapter.setOnItemClickListener(new AnnouncementListAdapter.OnItemClickListener() {
            @Override
            public void onClick(AnnouncementDataBingding announcementDataBingding, int p) {
                // Reached only for logged-in users: the view model gets the bound position before
                // the web page at the item's url opens.
                mViewModel.setMessageStatus(p,"read");
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 1)
                        .withString("web_url", announcementDataBingding.url)
                        .navigation();

            }

            @Override
            public void onClickAllRead() {
                // Passes -1 instead of an item position for the mark-all request.
                mViewModel.setMessageStatus(-1,"read");
            }
        });


        mBindingView.backIv.setOnClickListener(view -> {
            finish();
        });

        mBindingView.announcementIv.setOnClickListener(view -> {
            // The adapter picks the path: a callback to onClickAllRead when logged in, local
            // storage otherwise.
            mAdapter.setReadAll();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnnouncement_areaAllread);
        });

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_announcement_list_layout;
    }

}
