/*
 * Shows the message list with pull-to-refresh. The view model's load-status LiveData drives the
 * loading dialog, error toasts and the end of the refresh animation, while its message-list
 * LiveData feeds the adapter. Data is fetched in getData and again on later resumes, and tapping
 * an item opens the page described by its skip bean through SkipUtil.
 */
package com.evrelin.antpool.feature.alarm.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAlarmMessageBinding;
import com.evrelin.antpool.feature.alarm.adapter.MessageCenterAdapter;
import com.evrelin.antpool.feature.alarm.viewmodel.MessageCenterViewModel;
import com.evrelin.antpool.utils.SkipUtil;
import com.hjq.toast.ToastUtils;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseMvvmActivity<MessageCenterViewModel, ActivityAlarmMessageBinding> {
    /**
     * Created in initView; initViewConfig and onViewListener configure it and attach listeners.
     */
    private MessageCenterAdapter mAdapter;
    /**
     * True until getData has run, so onResume adds no extra request while it is set.
     */
    private boolean isFirstEnter;

    @Override
    public void initView() {
        super.initView();
        mAdapter = new MessageCenterAdapter();
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        isFirstEnter = true;
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
        // Stable ids let the list keep item views across updates; this needs the adapter's item
        // ids to be unique.
        mAdapter.setHasStableIds(true);
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decor.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_68));
        mBindingView.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBindingView.listRv.addItemDecoration(decor);
        mBindingView.listRv.setAdapter(mAdapter);
    }

    @Override
    protected void onViewBinding() {
        // Each flag is checked on its own, so one status can close loading, show a toast and
        // finish the refresh together.
        mViewModel.getLoadStatus().observe(this, (vo) -> {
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
        });

        mViewModel.getMessageListData().observe(this, (data) -> {
            mAdapter.setData(data);
        });
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        // A pull reloads everything; the refresh animation stops when a status with
        // isFinishRefresh arrives.
        mBindingView.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getData());
        mBindingView.backIv.setOnClickListener((v) -> finish());
        mAdapter.setOnItemListener((item) -> SkipUtil.SkipPage(item.getSkipBean()));
    }

    @Override
    protected void getData() {
        super.getData();
        // The dialog is shown before the request and closed by a status with isFinishLoading.
        showLoading();
        mViewModel.getData();
        isFirstEnter = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload the list so it is current after returning from another page.
        if (!isFirstEnter) {
            mViewModel.getData();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm_message;
    }
}
