/*
 * A data-binding model for the settings screen, covering visibility switches, display texts,
 * language, currency, push status and the version label. It extends BaseObservable, but only the
 * language, currency, versionName and pushStatus setters call notifyPropertyChanged. A bound view
 * refreshes only for those four fields. Changes made through the other setters reach the view only
 * when something else triggers a rebind.
 */
package com.evrelin.antpool.feature.home.vo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;

public class SettingVO extends BaseObservable {

    private boolean alarmSettingVisible;
    private boolean alarmNoticeVisible;
    private boolean pushVisible;
    private boolean isLoginVisible;


    private String versionName;
    private String pushStatus;

    private String alarmSettingContent;
    private String alarmNoticeContent;

    private String language;
    private String currency;

    private String childAccountManagerContent;
    private boolean childAccountManagerVisible;

    /**
     * The three alarm and push rows start visible and their content texts start empty rather than
     * null. Language, currency and pushStatus start null, and the child-account and login flags
     * start false.
     */
    public SettingVO() {
        alarmSettingVisible = true;
        alarmNoticeVisible = true;
        pushVisible = true;
        alarmSettingContent = "";
        alarmNoticeContent = "";
        childAccountManagerContent = "";
        // This goes through the setter, so the value is stored raw and formatted only on read.
        setVersionName("5.3.2");
    }

    @Bindable
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        notifyPropertyChanged(BR.language);
    }

    @Bindable
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        notifyPropertyChanged(BR.currency);
    }

    /**
     * The getter does not return the stored value as is. It formats R.string.version with
     * versionName as the argument, so the view receives the full label built from that resource.
     */
    @Bindable
    public String getVersionName() {
        return AppApplication.getInstance().getString(R.string.version, versionName);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(BR.versionName);
    }

    @Bindable
    public String getPushStatus() {
        return pushStatus;
    }

    /**
     * A push status set here reaches a bound view at once through BR.pushStatus.
     */
    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
        notifyPropertyChanged(BR.pushStatus);
    }

    @Bindable
    public boolean isAlarmSettingVisible() {
        return alarmSettingVisible;
    }

    /**
     * This setter only assigns the field. A bound view keeps showing the old visibility until it
     * rebinds, and the same holds for every setter below.
     */
    public void setAlarmSettingVisible(boolean alarmSettingVisible) {
        this.alarmSettingVisible = alarmSettingVisible;
    }

    @Bindable
    public boolean isAlarmNoticeVisible() {
        return alarmNoticeVisible;
    }

    public void setAlarmNoticeVisible(boolean alarmNoticeVisible) {
        this.alarmNoticeVisible = alarmNoticeVisible;
    }

    @Bindable
    public boolean isPushVisible() {
        return pushVisible;
    }

    public void setPushVisible(boolean pushVisible) {
        this.pushVisible = pushVisible;
    }

    @Bindable
    public String getAlarmSettingContent() {
        return alarmSettingContent;
    }

    public void setAlarmSettingContent(String alarmSettingContent) {
        this.alarmSettingContent = alarmSettingContent;
    }

    @Bindable
    public String getAlarmNoticeContent() {
        return alarmNoticeContent;
    }

    public void setAlarmNoticeContent(String alarmNoticeContent) {
        this.alarmNoticeContent = alarmNoticeContent;
    }

    @Bindable
    public String getChildAccountManagerContent() {
        return childAccountManagerContent;
    }

    public void setChildAccountManagerContent(String childAccountManagerContent) {
        this.childAccountManagerContent = childAccountManagerContent;
    }

    @Bindable
    public boolean isChildAccountManagerVisible() {
        return childAccountManagerVisible;
    }

    public void setChildAccountManagerVisible(boolean childAccountManagerVisible) {
        this.childAccountManagerVisible = childAccountManagerVisible;
    }

    public boolean isLoginVisible() {
        return isLoginVisible;
    }

    public void setLoginVisible(boolean loginVisible) {
        isLoginVisible = loginVisible;
    }
}
