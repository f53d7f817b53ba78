/*
 * Shows the messages of one type as a paged list with pull to refresh and load more, backed by
 * MessageListViewModel. mType and mTitle must be set before initViewConfig, because it passes
 * mType to the view model and falls back to a string resource when the title is empty. A tap on an
 * item marks it read and a delete button removes it. Clear all and read all send position -1 for
 * every message. The adapter is updated at once, without waiting for the view model. Results come
 * back through LiveData observers that switch the empty view, replace or append items and end the
 * refresh and load-more states.
 */
package com.evrelin.antpool.feature.alarm.fragment;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityMessageListBinding;
import com.evrelin.antpool.feature.alarm.adapter.AlarmMessageAdapter;
import com.evrelin.antpool.feature.alarm.eventbus.AlarmCountMessage;
import com.evrelin.antpool.feature.alarm.viewmodel.MessageListViewModel;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.antpool.feature.miner.dialog.MinerTipsDialog;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表页
 */
public class MessageListActivity extends BaseMvvmActivity<MessageListViewModel, ActivityMessageListBinding> {
    /**
     * These status strings go both to the adapter and to the view model's setMessageStatus, so one
     * action updates the screen and the stored state alike.
     */
    public static final String STATUS_DELETE = "delete";
    public static final String STATUS_READ = "read";
    private AlarmMessageAdapter adapter;
    public String mType;
    public String mTitle;

    public static MessageListActivity initFragment() {
        return new MessageListActivity();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Registered here and unregistered in onDestroy. EventBus register needs at least one
        // @Subscribe method, which updataUnAlarmRead supplies.
        EventBus.getDefault().register(this);
        if (!TextUtils.isEmpty(mTitle)) {
            mBindingView.titleTv.setText(mTitle);
        } else {
            mBindingView.titleTv.setText(getString(R.string.message));
        }

        // The type must reach the view model before any page request; getData and the refresh
        // listeners also pass mType with each call.
        mViewModel.setType(mType);

        adapter = new AlarmMessageAdapter(new AlarmMessageAdapter.OnItemListener() {
            // Marks the message read in the adapter right away, then asks the view model to mark
            // the same position read.
            @Override
            public void onItemClick(String name, int position, AlarmMessageVO messageVO) {
                //点击已读消息
                adapter.setStatus(position, STATUS_READ);
                mViewModel.setMessageStatus(mType, position, MessageListActivity.STATUS_READ);
            }

            @Override
            public void delItemClick(int position, AlarmMessageVO messageVO) {
                // Only indices 0 to size-1 of the view model's list are sent. With 3 loaded
                // messages, position 3 is ignored.
                if (position < mViewModel.getList().size()) {
                    //点击删除消息
                    adapter.setStatus(position, STATUS_DELETE);
                    mViewModel.setMessageStatus(mType, position, MessageListActivity.STATUS_DELETE);
                }
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.announcement_recyclerview_line));

        mBindingView.messageRv.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.messageRv.addItemDecoration(dividerItemDecoration);
        mBindingView.messageRv.setNestedScrollingEnabled(false);
        // Must come before setAdapter, because RecyclerView throws IllegalStateException if stable
        // ids change while the adapter has observers.
        adapter.setHasStableIds(true);
        mBindingView.messageRv.setAdapter(adapter);

        mBindingView.emptyLayout.emptyText.setText(getString(R.string.no_message));

        chanageBarTheme(R.color.color_F6F6F6);
    }


    @Override
    protected void onViewListener() {
        super.onViewListener();
        // Clearing asks for confirmation through a MinerTipsDialog. Read all, below, does not.
        mBindingView.clearAll.setOnClickListener(v -> {
            //点击清空消息

            MinerTipsDialog minerTipsDialog = new MinerTipsDialog(
                    this, 2, new SpannableString(getString(R.string.alarm_message_del)));

            minerTipsDialog.setConfirmListener(() -> {
                minerTipsDialog.dismiss();
                // Position -1 stands for every message of this type. The adapter is cleared
                // locally at the same time.
                mViewModel.setMessageStatus(mType, -1, STATUS_DELETE);
                adapter.setAllStatus(STATUS_DELETE);
            });

            new XPopup.Builder(this).asCustom(minerTipsDialog).show();
        });

        mBindingView.readTv.setOnClickListener(v -> {
            //点击已读
            showLoading();
            mViewModel.setMessageStatus(mType, -1, STATUS_READ);
            adapter.setAllStatus(STATUS_READ);
        });

        mBindingView.backIv.setOnClickListener(v -> finish());

        // A pull reloads from the first page, and the messageListData observer then replaces the
        // list.
        mBindingView.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getFirstPageData(mType);
        });

        mBindingView.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Loading more appends the next page through the messageMoreListData observer.
            mViewModel.getMorePageData(mType);
        });
    }

    @Override
    protected void onViewBinding() {
        // The checks are independent, not else-if, so a single status can act several times. A
        // status with finishLoading and finishRefresh hides the spinner and also ends the refresh.
        mViewModel.getLoadStatus().observe(this, status -> {
            if (status.isFinishLoading()) {
                dismissLoading();
            }
            if (!TextUtils.isEmpty(status.getShowErrorToast())) {
                ToastUtils.show(status.getShowErrorToast());
            }
            if (status.isInitLoading()) {
                showLoading();
            }
            if (status.isFinishRefresh()) {
                mBindingView.refreshLayout.finishRefresh();
            }
            if (status.isFinishLoadMore()) {
                mBindingView.refreshLayout.finishLoadMore();
            }
        });

        mViewModel.getMessageListData().observe(this, messageVO -> {
            // Empty means the list is null or has 0 items; then the empty layout shows and the
            // bound content hides.
            boolean hasData = null != messageVO.list && messageVO.list.size() > 0;
            mBindingView.emptyLayout.emptyLl.setVisibility(hasData ? View.GONE : View.VISIBLE);
            mBindingView.setVisible(hasData);
            // A null list leaves the adapter's earlier items in place, though the empty layout is
            // shown.
            if (messageVO.list != null) {
                adapter.setData(messageVO.list);
            }

            // resetNoMoreData is needed after a refresh, or a footer left at no more data would
            // block further load more.
            if (!messageVO.hasMorePage()) {
                mBindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.refreshLayout.resetNoMoreData();
            }

            // The refresh ends here too, in case no status with finishRefresh arrives.
            mBindingView.refreshLayout.finishRefresh();
        });


        mViewModel.getMessageMoreListData().observe(this, messageVO -> {
            // New items are added after the current ones. The load-more footer then ends either
            // normally or as no more data.
            adapter.addData(messageVO.list);

            if (!messageVO.hasMorePage()) {
                mBindingView.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mBindingView.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void getData() {
        super.getData();
        // The first load shows the spinner until a status with finishLoading arrives.
        showLoading();
        mViewModel.getFirstPageData(mType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUnAlarmRead(AlarmCountMessage alarmCountMessage) {
    }
}
