/*
 * Lets a user view and change alarm settings per coin. Loading the coin list creates one tab per
 * coin, and selecting a tab stores its coin type and asks the view model for that coin's alarm
 * status. Switch clicks, threshold edits and picker choices go to the view model, and getData
 * observes its result LiveData to show loading, keep a change through synchronizedData or undo it
 * through rollbackData. The view model's alarmVoLiveData is bound to the layout, so the screen
 * follows that state. userId and coinType go with every status and settings request.
 */
package com.evrelin.antpool.feature.alarm.activity;

import android.arch.lifecycle.Observer;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityAlarmSettingsBinding;
import com.evrelin.antpool.feature.IncomeUnitBean;
import com.evrelin.antpool.feature.alarm.bean.AlarmCoins;
import com.evrelin.antpool.feature.alarm.bean.AlarmTimes;
import com.evrelin.antpool.feature.alarm.dto.AlarmStatusDTO;
import com.evrelin.antpool.feature.alarm.viewmodel.AlarmSettingsViewModel;
import com.evrelin.antpool.feature.alarm.vo.AlarmCoinsVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmStatusVO;
import com.evrelin.antpool.net.Status;
import com.evrelin.antpool.utils.EdittextdecimalFilter;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * 告警设置
 */
public class AlarmSettingsActivity extends BaseMvvmActivity<AlarmSettingsViewModel, ActivityAlarmSettingsBinding> {
    /**
     * Read from the "userId" intent extra in initView, shown as the title, and passed with every
     * request and to the contact route.
     */
    private String userId;
    /**
     * Set only in onTabSelected from the tab's tag, so it stays null until a tab is selected.
     */
    private String coinType;
    /**
     * Rows come from unitData; picking a row makes the hashrate field editable and passes the row
     * index to the view model.
     */
    private OptionsPickerView<IncomeUnitBean> unitPicker;
    /**
     * Rows are replaced with the alarm times of each successful status load.
     */
    private OptionsPickerView<AlarmTimes> timePicker;


    @Override
    protected void onViewListener() {
        super.onViewListener();
        // 返回
        mBindingView.backIv.setOnClickListener(v -> finish());
        // 联系方式
        mBindingView.alarmSettingsContact.setOnClickListener(v ->
                ARouter.getInstance().build("/alarm/contact")
                        .withString("userId", userId)
                        .withString("coinType", coinType)
                        .navigation()
        );
        // 选择单位
        mBindingView.alarmUnitLayout.unitLayout.setOnClickListener(v -> {
            // The keyboard is hidden first so it does not stay up over the picker; the picker is
            // built in initView, which must have run before this click.
            KeyboardUtil.hideSystemKeyboard(this, v);
            unitPicker.show();
        });

        // 选择时间
        mBindingView.alarmSettingsTime.setOnClickListener(v -> {
            KeyboardUtil.hideSystemKeyboard(this, v);
            timePicker.show();
        });

        // 离线开关
        mBindingView.alarmSettingsOfflineLayout.getSwitchView().setOnClickListener(v -> {
            boolean isOpen = mBindingView.alarmSettingsOfflineLayout.getSwitchView().isChecked();
            // The view model gets the switch's state as read after the click; the request's
            // outcome arrives in setOfflineResult, where a failure rolls the state back.
            mViewModel.setOfflineOpen(isOpen);
        });
        // hashrate开关
        mBindingView.alarmSettingsHsLayout.getSwitchView().setOnClickListener(v -> {
            boolean isOpen = mBindingView.alarmSettingsHsLayout.getSwitchView().isChecked();
            mViewModel.setHsIsOpen(isOpen);
        });
        // worker num 开关
        mBindingView.alarmSettingsNumLayout.getSwitchView().setOnClickListener(v -> {
            boolean isOpen = mBindingView.alarmSettingsNumLayout.getSwitchView().isChecked();
            mViewModel.setWorkerNumOpen(isOpen);
        });

        // Gaining focus makes the hashrate threshold editable in the view model; losing focus
        // sends the typed text through setHsValue.
        mBindingView.alarmUnitLayout.editText. setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewModel.setHsEditable(true);
            } else {
                setHsValue();
            }
        });
        // Same focus rule as the hashrate field, for the worker-count threshold.
        mBindingView.alarmWorkerLayout.editText. setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mViewModel.setWorkerNumEditable(true);
            } else {
                setWorkerNumValue();
            }
        });
        // The Done key sends the value and returns true to consume the action; any other action
        // returns false and is left to default handling.
        mBindingView.alarmUnitLayout.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setHsValue();
                return true;
            }
            return false;
        });

        mBindingView.alarmWorkerLayout.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setWorkerNumValue();
                return true;
            }
            return false;
        });

        // Only a field that still has focus is sent and the keyboard hidden; a field that already
        // lost focus was sent by its focus listener.
        mBindingView.confirmBtn.setOnClickListener(v -> {
            if (mBindingView.alarmUnitLayout.editText.hasFocus()) {
                setHsValue();
                KeyboardUtil.hideSystemKeyboard(this, v);
            }
            if (mBindingView.alarmWorkerLayout.editText.hasFocus()) {
                setWorkerNumValue();
                KeyboardUtil.hideSystemKeyboard(this, v);
            }
        });


        // keyboardLayout is visible only while the soft keyboard is shown.
        KeyboardUtil.setListener(this, new KeyboardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mBindingView.keyboardLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                mBindingView.keyboardLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, if KeyboardUtil decides the touch should close the keyboard for the
        // focused view, the keyboard is hidden and that field's value is sent, matched by view id.
        // The event always continues to super, so the touch is still delivered.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(view, ev)) {
                KeyboardUtil.hideSystemKeyboard(this, view);
                if (view.getId() == mBindingView.alarmUnitLayout.editText.getId()) {
                    setHsValue();
                }
                if (view.getId() == mBindingView.alarmWorkerLayout.editText.getId()) {
                    setWorkerNumValue();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        super.initView();

        userId = getIntent().getStringExtra("userId");
        mBindingView.titleTv.setText(userId);
        // hs
        mBindingView.alarmUnitLayout.editText.setFilters(new InputFilter[]{new EdittextdecimalFilter(2)});
        // worker num
        mBindingView.alarmWorkerLayout.editText.setInputType(InputType.TYPE_CLASS_NUMBER);


        mBindingView.alarmSettingsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the coin type stored in createTabItem; every selection reloads the
                // alarm status, whose result arrives in statusData.
                coinType = (String) tab.getTag();
                mViewModel.getAlarmStatus(userId, coinType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // options1 is the chosen row index. The lambda reads unitPicker, which is only assigned
        // after build(), so it can only run after this statement completes.
        unitPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            unitPicker.dismiss();
            mViewModel.setHsEditable(true);
            mViewModel.setSelectUnit(options1);

        }).setSubCalSize(16)//确定和取消文字大小
                .setLineSpacingMultiplier(2.8f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The custom layout's finish button calls returnData, which fires
                                // the select callback above with the current row.
                                unitPicker.returnData();
                            }
                        });

                    }
                })
                .build();
        // The chosen row index becomes the alert interval; the outcome arrives in
        // setIntervalResult.
        timePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            timePicker.dismiss();
            mViewModel.setSelectInterval(options1);

        }).setSubCalSize(16)//确定和取消文字大小
                .setLineSpacingMultiplier(2.8f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.returnData();
                            }
                        });

                    }
                })
                .build();
        chanageBarTheme(R.color.color_F5F5F5);
    }

    /**
     * Updates the contact count from the local broadcast; an intent without "alarm_count_key"
     * gives 0.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if ("antpool.intent.action.alarm.NUM".equals(intent.getAction())) {
                    int num = intent.getIntExtra("alarm_count_key", 0);
                    mViewModel.setContactNum(num);
                }
            }
        }
    };
    /**
     * Set in registerBroadcast; onDestroy uses it to unregister the receiver.
     */
    private LocalBroadcastManager localBroadcastManager;

    private void registerBroadcast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("antpool.intent.action.alarm.NUM");
        localBroadcastManager.registerReceiver(reloadReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(reloadReceiver);
    }

    @Override
    protected void getData() {
        super.getData();
        // Registered before any request so count updates are received from the start.
        registerBroadcast();
        // 初次加载，获取币种信息，在币种信息回调获取默认tab的告警信息
        mViewModel.getCoinsData(userId);
        // 获取币种
        mViewModel.coinsData.observe(this, resource -> {
            // Only SUCCESS with data is handled; loading and errors create no tabs.
            if (resource != null && resource.getStatus() == Status.SUCCESS) {
                AlarmCoinsVO vo = resource.getData();
                if (vo != null) {
                    createTabItem(vo.getAlarmCoins());
                }
            }
        });
        // 获取告警信息
        mViewModel.statusData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        AlarmStatusDTO dto = resource.getData();
                        // On success the VO is rebuilt from the DTO, the unit list is loaded for
                        // its basic hashrate unit, and the time picker gets the DTO's alarm times.
                        mViewModel.initAlarmVO(userId, coinType, dto);
                        mViewModel.getUnitList(dto.getHsThreshold().getHsBasicUnit());
                        timePicker.setPicker(dto.getAlarmTimes());
                        break;
                    case ERROR:
                        dismissLoading();
                        // 即使出错也要初始化一下数据用于显示
                        mViewModel.initAlarmVO(userId, coinType, new AlarmStatusDTO());
                        break;
                }
            }
        });
        //获取告警信息-用于更新其他字段
        mViewModel.statusDataUpdate.observe(this, new AbsObserver<AlarmStatusDTO>() {
            @Override
            protected void onSuccess(AlarmStatusDTO dto) {
                if (dto != null) {
                    mViewModel.updateAlarmVo(dto);
                }
            }
        });

        // 离线设置结果
        mViewModel.setOfflineResult.observe(this, new AbsObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // synchronizedData keeps the new state; the toast appears only when the alarm was
                // switched on, not off.
                mViewModel.synchronizedData();
                if (mViewModel.alarmVO.isWorkerOfflineOpen()) {
                    ToastUtils.show(R.string.alarm_offline_success);
                }
            }

            @Override
            protected void onFail() {
                // rollbackData undoes the state changed before the request.
                mViewModel.rollbackData();
            }
        });

        // hs 设置结果
        mViewModel.setHsResult.observe(this, resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        // Same keep-and-toast pattern as the offline result, for the hashrate
                        // threshold.
                        mViewModel.synchronizedData();
                        if (mViewModel.alarmVO.isHsOpen()) {
                            ToastUtils.show(R.string.alarm_hs_success);
                        }
                        break;
                    case ERROR:
                        dismissLoading();
                        // After undoing the change, the error code is passed to
                        // getAlarmStatusByCode together with the current user and coin.
                        mViewModel.rollbackData();
                        String code = resource.getCode();
                        mViewModel.getAlarmStatusByCode(userId, coinType, code);
                        break;
                }
            }
        });
        // worker num 设置结果
        mViewModel.setWorkerResult.observe(this, resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        // Same handling as the hashrate result, for the worker-count threshold.
                        mViewModel.synchronizedData();
                        if (mViewModel.alarmVO.isWorkerNumOpen()) {
                            ToastUtils.show(R.string.alarm_worker_num_success);
                        }
                        break;
                    case ERROR:
                        dismissLoading();
                        mViewModel.rollbackData();
                        String code = resource.getCode();
                        mViewModel.getAlarmStatusByCode(userId, coinType, code);
                        break;
                }
            }
        });

        // The interval result only keeps or undoes state; no toast either way.
        mViewModel.setIntervalResult.observe(this, new AbsObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                mViewModel.synchronizedData();
            }

            @Override
            protected void onFail() {
                mViewModel.rollbackData();
            }
        });


        // Each new unit list replaces the unit picker's rows.
        mViewModel.unitData.observe(this, options -> unitPicker.setPicker(options));

        mViewModel.alarmVoLiveData.observe(this, new Observer<AlarmStatusVO>() {
            @Override
            public void onChanged(AlarmStatusVO alarmStatusVO) {
                // Binding the VO to the layout updates every bound view at once.
                mBindingView.setStatusVo(alarmStatusVO);
            }
        });
    }


    /**
     * Tabs are added in list order and only the entry at index 0 is added as selected; for example
     * two coins give two tabs with the first selected, which fires onTabSelected. Null entries are
     * skipped but still count in the index, so a null first entry leaves no tab selected and no
     * status requested.
     */
    private void createTabItem(List<AlarmCoins> coinsList) {
        if (coinsList != null) {
            for (int i = 0; i < coinsList.size(); i++) {
                AlarmCoins coin = coinsList.get(i);
                if (coin != null) {
                    TabLayout.Tab tab = mBindingView.alarmSettingsTab.newTab();
                    tab.setCustomView(R.layout.item_alarm_tab);
                    // The custom view exists here because setCustomView was just given the layout.
                    AppCompatTextView tabTv = tab.getCustomView().findViewById(R.id.tab_tv);
                    tabTv.setText(coin.getCoinName());
                    tab.setTag(coin.getCoinType());
                    mBindingView.alarmSettingsTab.addTab(tab, i == 0);
                }
            }
        }
    }

    /**
     * The text is sent as typed, including an empty string; only a null Editable is skipped.
     */
    private void setHsValue() {
        Editable editable = mBindingView.alarmUnitLayout.editText.getText();
        if (editable != null) {
            mViewModel.setHsValue(editable.toString());
        }
    }

    /**
     * Same as setHsValue, for the worker-count field.
     */
    private void setWorkerNumValue() {
        Editable editable = mBindingView.alarmWorkerLayout.editText.getText();
        if (editable != null) {
            mViewModel.setWorkerNumValue(editable.toString());
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_alarm_settings;
    }
}
