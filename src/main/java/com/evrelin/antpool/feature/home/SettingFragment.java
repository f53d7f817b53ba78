/*
 * Drives the settings screen. It reads the stored language, currency and push preferences into the
 * view model, builds three option pickers that write a choice back to storage and the view model,
 * and wires each row to a route, a web page or an activity. View model LiveData for settings, the
 * unread flag, the per-type push switches and the result of changing one switch is observed in
 * onViewBinding. EventBus login, logout and alarm-count events refresh that data. The fragment
 * registers on EventBus in initViewConfig and unregisters in onDestroy, and the click handlers and
 * onResume use the pickers and adapter that initViewConfig assigns.
 */
package com.evrelin.antpool.feature.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.FragmentSettingBinding;
import com.evrelin.antpool.feature.alarm.eventbus.AlarmCountMessage;
import com.evrelin.antpool.feature.home.adapter.PushSwitchAdapter;
import com.evrelin.antpool.feature.home.bean.CurrencyBean;
import com.evrelin.antpool.feature.home.bean.LanguageBean;
import com.evrelin.antpool.feature.home.bean.PushSettingBean;
import com.evrelin.antpool.feature.home.bean.PushSwitchBean;
import com.evrelin.antpool.feature.home.bean.PushSwitchDTO;
import com.evrelin.antpool.feature.home.viewmodel.SettingsViewModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.feature.pool.eventbus.PoolElectricityFeesEventBus;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.patternlocker.pager.SafeSettingActivity;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.NotificationUtils;
import com.evrelin.util.language.Language;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 设置页
 */
public class SettingFragment extends BaseMvvmFragment<SettingsViewModel, FragmentSettingBinding> {

    /**
     * 语言弹窗
     */
    private OptionsPickerView<LanguageBean> languagePicker;
    /**
     * 计价币种
     */
    private OptionsPickerView<CurrencyBean> currencyPicker;
    /**
     * 推送设置
     */
    private OptionsPickerView<PushSettingBean> pushPicker;

    /**
     * Counts taps on the logo. It is only ever incremented and never reset.
     */
    int times;

    /**
     * Created in initPushSwitch. handleNotificationSetting dereferences it, so initPushSwitch must
     * have run before a logged-in onResume.
     */
    private PushSwitchAdapter pushSwitchAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_setting;
    }

    public static SettingFragment initFragment() {
        return new SettingFragment();
    }

    /**
     * Order matters here. The three set* calls copy stored preferences into the view model, the
     * init*Data calls build the pickers that the row click handlers show, and initPushSwitch
     * creates the adapter that onResume later reads. When logged in, the cached unread alarm count
     * goes through the same handler that EventBus calls. refreshData then asks the view model for
     * fresh settings.
     */
    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Pairs with the unregister in onDestroy. Without it, the logout, login and alarm-count
        // subscribers below never run.
        EventBus.getDefault().register(this);
        setLanguage();
        setCurrency();
        setPushEnable();
        mBindingView.childAccountManagerView.setDescVisible(View.GONE);
        initLanguageData();
        initCurrencyData();
        initPushData();
        setPageName("设置页");
        chanageBarTheme(R.color.color_F5F5F5);
        initPushSwitch();
        if (LoginManager.getInstance().isLogin()) {
            AlarmCountMessage message = new AlarmCountMessage();
            message.count = RepositoryManager.getInstance().getUnReadAlarmMessageCount();
            updataUnAlarmRead(message);
        }
        mViewModel.refreshData();
    }

    /**
     * Shows the per-type push switches as a vertical list. Nested scrolling is off so the list
     * moves with the surrounding page. A toggled switch is stored as the view model's
     * setPushSwitchBean, and the failure observer in onViewBinding reads that same value to know
     * which switch to revert.
     */
    private void initPushSwitch() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBindingView.pushSwitchRv.setLayoutManager(layoutManager);
        mBindingView.pushSwitchRv.setNestedScrollingEnabled(false);
        pushSwitchAdapter = new PushSwitchAdapter();
        pushSwitchAdapter.setListener(pushSwitchBean -> {
            mViewModel.getSetPushSwitchBean().setValue(pushSwitchBean);
        });
        mBindingView.pushSwitchRv.setAdapter(pushSwitchAdapter);
    }

    /**
     * Both steps run only when logged in. The system notification state is read again on every
     * resume, so a change made through the system-settings link is shown when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().isLogin()) {
            handleNotificationSetting();
            mViewModel.getUnReadData();
        }
    }

    /**
     * When system notifications are off, the title shows the off text, the link to system settings
     * becomes visible and the adapter is told to show its layer; when they are on, the reverse
     * happens. The link's click listener is set on every call, whatever the state.
     */
    private void handleNotificationSetting() {
        if (NotificationUtils.isNotificationEnabled(getContext())) {
            mBindingView.pushOsSwitchTv.setText(getString(R.string.setting_push_os_switch_title_on));
            mBindingView.pushOsSwitchSettingTv.setVisibility(View.GONE);
            pushSwitchAdapter.setIsShowsLayer(false);
        } else {
            mBindingView.pushOsSwitchTv.setText(getString(R.string.setting_push_os_switch_title_off));
            mBindingView.pushOsSwitchSettingTv.setVisibility(View.VISIBLE);
            pushSwitchAdapter.setIsShowsLayer(true);
        }
        mBindingView.pushOsSwitchSettingTv.setOnClickListener(v -> NotificationUtils.gotoSetNotification(getContext()));
    }

    /**
     * Only a stored status equal to OPEN's status value resumes JPush and shows the open text. Any
     * other stored value stops push and shows the closed text.
     */
    private void setPushEnable() {
        if (RepositoryManager.getInstance().getPushStatus().equals(PushSettingBean.PushStatusEnum.OPEN.getStatus())) {
            mViewModel.setPushStatus(getString(R.string.setting_push_open));
            JPushInterface.resumePush(getContext());
        } else {
            mViewModel.setPushStatus(getString(R.string.setting_push_close));
            JPushInterface.stopPush(getContext());
        }
    }

    /**
     * Only Chinese and English have display text. Any other language leaves the view model's
     * language text unchanged.
     */
    private void setLanguage() {
        switch (LanguageSettings.getInstance().language) {
            case ZH_CN:
                mViewModel.setLanguage(getString(R.string.language_zh));
                break;
            case EN_US:
                mViewModel.setLanguage(getString(R.string.language_en));
                break;
            default:
                break;
        }
    }

    /**
     * Only CNY and Usd map to display text. Any other currency leaves the view model's currency
     * text as it was.
     */
    private void setCurrency() {
        switch (CurrencySetting.getInstance().getCurrency(getContext())) {

            case CNY:
                mViewModel.setCurrency(getString(R.string.Set_Valuation_CNY));
                break;
            case Usd:
                mViewModel.setCurrency(getString(R.string.Set_Valuation_USD));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        mViewModel.settingData.observe(this, settingVO -> {
            mBindingView.setSettingVo(settingVO);
        });
        mViewModel.getIsMessageRead().observe(this, aBoolean -> {

            mBindingView.setIsUnread(aBoolean);
        });
        // Overrides onChanged to handle the status itself. SUCCESS binds the switch list. ERROR
        // shows the message as a toast only when it is non-empty, then calls onFail. A null
        // resource or any other status is ignored.
        mViewModel.pushSwitchLiveData.observe(this, new AbsObserver<PushSwitchDTO>() {
            @Override
            public void onChanged(Resource<PushSwitchDTO> resource) {
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS:
                            onSuccess(resource.getData());
                            break;
                        case ERROR:
                            if (!TextUtils.isEmpty(resource.getMessage())) {
                                Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            onFail();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            protected void onSuccess(PushSwitchDTO pushSwitchDTO) {
                mBindingView.setPushSwitchData(pushSwitchDTO);
            }
        });
        // Tracks the result of changing a single switch. Nothing is done on success; onFail undoes
        // the toggle in the bound list.
        mViewModel.setPushSwitchLiveData.observe(this, new AbsObserver() {
            @Override
            protected void onSuccess(Object data) {

            }

            // Finds items in the current switch list whose pushType equals the toggled bean's, and
            // gives each the opposite of the bean's pushSwitch. A bean with 0 restores 1, and any
            // other value restores 0. For example, switching an item to 0 and failing sets it back
            // to 1, then rebinds the list.
            @Override
            protected void onFail() {
                // 设置失败时把对应开关恢复为原来的状态
                PushSwitchBean pushSwitchBean = mViewModel.getSetPushSwitchBean().getValue();
                Resource<PushSwitchDTO> value = mViewModel.pushSwitchLiveData.getValue();

                // The loop does not stop at the first match, so every item sharing that pushType
                // is flipped, and the list is rebound once per match.
                for (int i = 0; i < value.getData().items.size(); i++) {
                    if (value.getData().items.get(i).pushType.equals(pushSwitchBean.pushType)) {
                        if (pushSwitchBean.pushSwitch == 0) {
                            value.getData().items.get(i).setPushSwitch(1);
                        } else {
                            value.getData().items.get(i).setPushSwitch(0);
                        }
                        mBindingView.setPushSwitchData(mViewModel.pushSwitchLiveData.getValue().getData());
                    }
                }
            }
        });
    }

    @Override
    protected void onViewListener() {
        super.onViewListener();
        // The language and currency rows show pickers built in initLanguageData and
        // initCurrencyData, so those must have run before the first tap.
        mBindingView.languageLl.setOnClickListener(v -> {
            languagePicker.show();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaLanguage);
        });
        mBindingView.setCurrencyLl.setOnClickListener(v -> {
            currencyPicker.show();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaCurrency);
        });
        mBindingView.pushLl.setOnClickListener(v -> {

        });
        mBindingView.aboutLl.setOnClickListener(v -> {
            //关于我们
            ARouter.getInstance().build("/setting/about").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaAboutus);
        });
        // Opens the logout route when logged in and the login route otherwise, logging the event
        // first in both cases.
        mBindingView.accountIv.setOnClickListener(v -> {
            //登陆帐号
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaLoginaccount);
            if (LoginManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/login/logout").navigation();
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
        mBindingView.announcementIv.setOnClickListener(v -> {
            //公告中心
            ARouter.getInstance().build("/message/center").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaAlarmMessage);
        });

        mBindingView.logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                times++;
                // The test is >= rather than ==, so the 30th tap and every later tap each show the
                // toast.
                if (times >= 30) ToastUtils.show("channel=antpool-web");
            }
        });

        // Does nothing when logged out. Only a logged-in tap navigates and logs the event.
        mBindingView.alarmSettingsView.setOnClickListener(v -> {
            //告警通知
            if (LoginManager.getInstance().isLogin()) {
                ARouter.getInstance().build("/alarm/account").navigation();
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaAlarm);
            }
        });

        mBindingView.loginSl.setOnClickListener(v -> {
            //未登录，跳转登录页面
            ARouter.getInstance().build("/login/login").navigation();
        });

        // Uses the same login route as loginSl but passes tab=1 as an int extra.
        mBindingView.addressSl.setOnClickListener(v -> {
            //未登录，跳转登录页面
            ARouter.getInstance().build("/login/login")
                    .withInt("tab", 1)
                    .navigation();
        });

        mBindingView.messageCenterLl.setOnClickListener(v -> {
            //公告中心
            ARouter.getInstance().build("/message/center").navigation();
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageSetting_areaAlarmMessage);
        });
        mBindingView.feedbackLl.setOnClickListener(v -> {
            ARouter.getInstance().build("/feed/back").navigation();
        });
        // Does nothing when logged out. Otherwise the web route receives web_type 2, a title, and
        // Env's account-management URL with the login token and the current language code appended
        // as tokenId and lang query parameters.
        mBindingView.childAccountManagerView.setOnClickListener(view -> {
            if (LoginManager.getInstance().isLogin()) {
                String token = LoginManager.getInstance().getLoginInfo().token;
                String url = Env.ANT_POOL_API_ACCOUNT_MANGAGE_URL + "?tokenId=" + token + "&lang=" + LanguageSettings.getInstance().language.getLanguage();
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 2)
                        .withString("web_input_title", getString(R.string.child_account_manager_txt))
                        .withString("web_url", url)
                        .navigation();
            }
        });
        //安全设置
        mBindingView.safeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the safety settings activity with an explicit intent rather than through
                // ARouter.
                Intent intent = new Intent();
                intent.setClass(getContext(), SafeSettingActivity.class);
                startActivity(intent);
            }
        });
        //帮助中心
        mBindingView.helpLl.setOnClickListener(v -> {
            // Opens the help URL from LoginManager in the web route with web_type 0 and no title
            // extra.
            ARouter.getInstance().build("/main/coin/web")
                    .withInt("web_type", 0)
                    .withString("web_url", LoginManager.getInstance().getStaticHelpBaseUrl())
                    .navigation();
       });

    }


    /**
     * Builds a two-entry picker; options1 indexes the list in the order Chinese, English. Choosing
     * the current language only closes the picker. Choosing another one saves it through
     * LanguageSettings, and reloadAllActivity broadcasts the change. The custom layout's finish
     * button calls returnData, which passes the current selection to the select callback.
     */
    private void initLanguageData() {
        List<LanguageBean> languageBeanList = new ArrayList<>();
        languageBeanList.add(new LanguageBean((getString(R.string.language_zh)), Language.ZH_CN));
        languageBeanList.add(new LanguageBean(getString(R.string.language_en), Language.EN_US));
        languagePicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            LanguageBean languageBean = languageBeanList.get(options1);
            if (languageBean.getCode() != LanguageSettings.getInstance().language) {
                LanguageSettings.getInstance().onChangeLanguage(getContext(), languageBean.getCode());
                reloadAllActivity();
            }
            languagePicker.dismiss();
        })
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                languagePicker.returnData();
                            }
                        });
                    }
                })
                .build();
        languagePicker.setPicker(languageBeanList);
    }

    private void initCurrencyData() {
        List<CurrencyBean> currencyBeanList = new ArrayList<>();
        currencyBeanList.add(new CurrencyBean(CurrencySetting.Currency.CNY, getString(R.string.Set_Valuation_CNY)));
        currencyBeanList.add(new CurrencyBean(CurrencySetting.Currency.Usd, getString(R.string.Set_Valuation_USD)));


        // On a change of currency, the choice is saved and shown, and a fees string is derived. It
        // starts as "0.35", and only Usd replaces it with "0.07", so CNY yields "0.35". The string
        // is stored through setLastPower and posted on EventBus in a PoolElectricityFeesEventBus,
        // so any subscriber receives it without holding this fragment. Picking the current
        // currency only closes the picker.
        currencyPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            CurrencyBean currencyBean = currencyBeanList.get(options1);

            if (currencyBean.getCurrency() != CurrencySetting.getInstance().getCurrency(getContext())) {  //选择的币种与当前币种不一致
                CurrencySetting.getInstance().setCurrency(getContext(), currencyBean.getCurrency());
                mViewModel.setCurrency(currencyBean.getShowTxt());
                String feesKw = "0.35";

                switch (currencyBean.getCurrency()) {

                    case Usd:
                        feesKw = "0.07";
                        break;
                    default:
                        break;
                }

                LoginManager.getInstance().setLastPower(feesKw);
                PoolElectricityFeesEventBus electricityFeesEventBus = new PoolElectricityFeesEventBus();
                electricityFeesEventBus.setFees(feesKw);
                EventBus.getDefault().post(electricityFeesEventBus);
            }
            currencyPicker.dismiss();
        })
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                currencyPicker.returnData();
                            }
                        });
                    }
                })
                .build();
        currencyPicker.setPicker(currencyBeanList);
    }

    /**
     * Works like setPushEnable but driven by the picker. The chosen status string is compared with
     * the stored one. On a change, the new status is saved, its text shown, and JPush is resumed
     * for OPEN or stopped for CLOSE. Picking the current status only closes the picker.
     */
    private void initPushData() {
        List<PushSettingBean> unitBeanList = new ArrayList<>();

        unitBeanList.add(new PushSettingBean(PushSettingBean.PushStatusEnum.OPEN, getString(R.string.setting_push_open)));
        unitBeanList.add(new PushSettingBean(PushSettingBean.PushStatusEnum.CLOSE, getString(R.string.setting_push_close)));

        pushPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            PushSettingBean pushSettingBean = unitBeanList.get(options1);

            if (!RepositoryManager.getInstance().getPushStatus().equals(pushSettingBean.getPush().getStatus())) {
                RepositoryManager.getInstance().setPushStatus(pushSettingBean.getPush().getStatus());
                mViewModel.setPushStatus(pushSettingBean.getShowTxt());
                if (pushSettingBean.getPush() == PushSettingBean.PushStatusEnum.OPEN) {
                    JPushInterface.resumePush(getContext());
                } else {
                    JPushInterface.stopPush(getContext());
                }
            }
            pushPicker.dismiss();
        })
                .setSubCalSize(16)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pushPicker.returnData();
                            }
                        });
                    }
                })
                .build();
        pushPicker.setPicker(unitBeanList);
    }


    /**
     * 发送语言切换广播，刷新页面
     */
    private void reloadAllActivity() {
        // The broadcast needs a context, so it is skipped while the fragment is detached. The
        // reload itself is left to whatever receives this action.
        if (isAdded() && getContext() != null) {
            Intent intent = new Intent("antpool.intent.action.language.LANGUAGE");
            getContext().sendBroadcast(intent);
        }
    }

    /**
     * Reapplies the same bar colour that initViewConfig sets. The isAdded guard makes a call while
     * detached a no-op.
     */
    public void changeStatusBar() {
        if (isAdded()) chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, matching the registration in initViewConfig. Without
        // it, EventBus would keep this fragment referenced and keep delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread after logout. It reloads settings and forces the unread flag to
     * false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutMessage message) {
        mViewModel.refreshData();
        mViewModel.setIsMessageRead(false);
    }


    /**
     * Called both by EventBus on the main thread and directly from initViewConfig with the cached
     * count. It reads the count only while logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUnAlarmRead(AlarmCountMessage message) {
        if (LoginManager.getInstance().isLogin()) {
            int alarmCount = message.count;

        }
    }

    /**
     * After login, reloads the settings and the unread data, the same unread request that onResume
     * makes when logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessMessage(LoginSuccessMessage message) {
        mViewModel.refreshData();
        mViewModel.getUnReadData();
    }


}
