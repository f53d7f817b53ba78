/*
 * Displays the alarm accounts in a pull-to-refresh list. Each onResume and each pull on
 * refreshLayout calls mViewModel.getAccountList(), and the observer registered in getData turns
 * the accountData resource states into refresh-header changes and adapter updates. The adapter is
 * built in initView and receives data only in the SUCCESS branch.
 */
package com.evrelin.antpool.feature.alarm.activity;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAlarmAccountBinding;
import com.evrelin.antpool.feature.alarm.adapter.AlarmAccountAdapter;
import com.evrelin.antpool.feature.alarm.bean.UserInfo;
import com.evrelin.antpool.feature.alarm.viewmodel.AlarmAccountViewModel;

import java.util.List;

public class AlarmAccountActivity extends BaseMvvmActivity<AlarmAccountViewModel, ActivityAlarmAccountBinding> {

    private AlarmAccountAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm_account;
    }

    @Override
    public void initView() {
        super.initView();
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.list_item_divider_f3f3f3_15);
        decoration.setDrawable(drawable);
        mBindingView.alarmAccountRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AlarmAccountAdapter();
        // Stable ids must be switched on before setAdapter, because RecyclerView refuses to change
        // this once the adapter has registered observers.
        adapter.setHasStableIds(true);
        mBindingView.alarmAccountRv.setAdapter(adapter);
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();

        mBindingView.backIv.setOnClickListener(view -> finish());

        mBindingView.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getAccountList());
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getAccountList();
    }

    @Override
    protected void getData() {
        super.getData();
        mViewModel.accountData.observe(this,userIdResource -> {
            if(userIdResource == null) return;
            switch (userIdResource.getStatus()){
                case LOADING:
                    // Plays only the header animation and does not fire the refresh listener, so a
                    // LOADING state cannot trigger another getAccountList call.
                    mBindingView.refreshLayout.autoRefreshAnimationOnly();
                    break;
                case SUCCESS:
                    mBindingView.refreshLayout.finishRefresh();
                    // The SUCCESS resource is expected to carry data, and the user list is handed
                    // to the adapter without a null check.
                    List<UserInfo> userInfos = userIdResource.getData().getUserIdList();
                    adapter.setData(userInfos);
                    break;
                case ERROR:
                    // On ERROR only the refresh indicator stops, and the list keeps whatever the
                    // last successful load put there.
                    mBindingView.refreshLayout.finishRefresh();
                    break;
            }
        });
    }
}
