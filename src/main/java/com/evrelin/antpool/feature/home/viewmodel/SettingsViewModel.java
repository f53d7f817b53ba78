package com.evrelin.antpool.feature.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.model.MessageModel;
import com.evrelin.antpool.feature.home.bean.PushSwitchBean;
import com.evrelin.antpool.feature.home.bean.PushSwitchDTO;
import com.evrelin.antpool.feature.home.model.SettingApiModel;
import com.evrelin.antpool.feature.home.vo.SettingVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Holds the settings screen state as one shared SettingVO and re-publishes it to settingData after
 * every change, so observers always see the same instance.
 */
public class SettingsViewModel extends BaseViewModel {

    public final MutableLiveData<SettingVO> settingData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isRead = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMessageRead = new MutableLiveData<>();
    private MutableLiveData<PushSwitchBean> setPushSwitchBean = new MutableLiveData<>(); // 设置开关

    /**
     * Setting isRead to true switches to the live data from getPushSwitch; false gives an empty
     * MutableLiveData that never emits, so observers get nothing rather than a stale result.
     */
    public LiveData<Resource<PushSwitchDTO>> pushSwitchLiveData = Transformations.switchMap(isRead, isReadValue -> {
        if (isReadValue) {
            return this.mApi.getPushSwitch();
        } else {
            return new MutableLiveData<>();
        }
    });
    /**
     * Each new PushSwitchBean posted to setPushSwitchBean starts a new setPushSwitch request;
     * posting null switches to an empty source that never emits.
     */
    public LiveData<Resource<String>> setPushSwitchLiveData = Transformations.switchMap(setPushSwitchBean, pushSwitchBean -> {
        if (pushSwitchBean != null) {
            return this.mApi.setPushSwitch(pushSwitchBean);
        } else {
            return new MutableLiveData<>();
        }
    });

    private SettingVO settingVO = new SettingVO();
    private SettingApiModel mApi = new SettingApiModel();
    private MessageModel messageModel = new MessageModel();

    public SettingsViewModel(Application application) {
        super(application);
    }

    /**
     * Shows or hides rows by login state and publishes the whole VO at the end; when logged in it
     * also sets isRead, which starts the push switch fetch.
     */
    public void refreshData() {
        if (LoginManager.getInstance().isLogin()) {
            // 已登录
            settingVO.setAlarmSettingContent(getApplication().getString(R.string.alarm_settings));
            settingVO.setAlarmNoticeContent(getApplication().getString(R.string.alarm_notice));
            settingVO.setChildAccountManagerContent(getApplication().getString(R.string.child_account_manager_txt));
            settingVO.setChildAccountManagerVisible(true);
            settingVO.setPushVisible(true);
            settingVO.setAlarmSettingVisible(true);
            settingVO.setAlarmNoticeVisible(true);
            // This fires pushSwitchLiveData's switchMap at once, before the VO is published to
            // settingData below.
            isRead.setValue(true);
            settingVO.setLoginVisible(false);
        } else {
            // 未登录
            settingVO.setAlarmSettingVisible(false);
            settingVO.setAlarmNoticeVisible(false);
            // Logged out, the alarm notice row text is reused for the watch address entry, though
            // the row itself is hidden just above.
            settingVO.setAlarmNoticeContent(getApplication().getString(R.string.setting_watch_address));
            settingVO.setLoginVisible(true);
            settingVO.setPushVisible(false);
            settingVO.setChildAccountManagerVisible(false);
        }

        // Fields not set in the branch taken keep their earlier values, since settingVO lives as
        // long as the view model.
        settingData.setValue(settingVO);
    }

    public void setLanguage(String language) {
        // settingVO is set at construction and never reassigned, so this check always passes.
        if (settingVO != null) {
            settingVO.setLanguage(language);
            settingData.setValue(settingVO);
        }
    }

    public void setCurrency(String currency) {
        if (settingVO != null) {
            settingVO.setCurrency(currency);
            settingData.setValue(settingVO);
        }
    }

    public void setPushStatus(String pushStatus) {
        if (settingVO != null) {
            settingVO.setPushStatus(pushStatus);
            settingData.setValue(settingVO);
        }
    }

    /**
     * 获取是否有未读数据
     */
    public void getUnReadData() {
        // Does nothing when logged out, so isMessageRead keeps its last value.
        if (LoginManager.getInstance().isLogin()) {
            messageModel.getUnReadData(new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Resource<?> resource) {
                    if (resource.isSuccess()) {
                        // The unread count comes back as a string; a value that is not an integer
                        // makes parseInt throw inside onNext.
                        String data = (String) resource.getData();
                        if (!TextUtils.isEmpty(data) && Integer.parseInt(data) > 0) {
                            isMessageRead.setValue(true);
                        } else {
                            isMessageRead.setValue(false);
                        }
                    } else {
                        isMessageRead.setValue(false);
                    }
                }

                // Errors are ignored, so isMessageRead keeps its last value after a failed
                // request.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public MutableLiveData<PushSwitchBean> getSetPushSwitchBean() {
        return setPushSwitchBean;
    }

    public MutableLiveData<Boolean> getIsMessageRead() {
        return isMessageRead;
    }

    public void setIsMessageRead(boolean isRead) {
        isMessageRead.setValue(isRead);
    }
}
