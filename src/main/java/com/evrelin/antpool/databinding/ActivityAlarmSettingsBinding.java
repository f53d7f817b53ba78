/*
 * Declares the binding for the alarm settings layout: final references to its views and to two
 * bindings of the included input-unit layout, plus one bindable AlarmStatusVO whose setter a
 * subclass supplies. The constructor stores each reference and registers both included bindings as
 * contained by this one. The static inflate and bind methods inflate activity_alarm_settings, or
 * attach to views already inflated from it, and return this binding type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.feature.alarm.vo.AlarmStatusVO;

public abstract class ActivityAlarmSettingsBinding extends ViewDataBinding {

        /**
         * Holds the last value handed to the subclass's setStatusVo and is returned as is by
         * getStatusVo; it stays null until set.
         */
        @Bindable
        protected AlarmStatusVO mStatusVo;
    @NonNull
    public final android.widget.TextView alarmSettingsCoin;
    @NonNull
    public final com.evrelin.widget.SingleDisplayLayout alarmSettingsContact;
    @NonNull
    public final com.evrelin.widget.SingleSwitchLayout alarmSettingsHsLayout;
    @NonNull
    public final android.view.View alarmSettingsHsLayoutLine;
    @NonNull
    public final android.widget.FrameLayout alarmSettingsHsTipFl;
    @NonNull
    public final android.support.constraint.ConstraintLayout alarmSettingsMinerLayout;
    @NonNull
    public final android.widget.TextView alarmSettingsMinerText;
    @NonNull
    public final android.widget.TextView alarmSettingsMinerTips;
    @NonNull
    public final com.evrelin.widget.SingleSwitchLayout alarmSettingsNumLayout;
    @NonNull
    public final android.view.View alarmSettingsNumLayoutLine;
    @NonNull
    public final com.evrelin.widget.SingleSwitchLayout alarmSettingsOfflineLayout;
    @NonNull
    public final android.widget.LinearLayout alarmSettingsOfflineLl;
    @NonNull
    public final android.widget.TextView alarmSettingsPowerTips;
    @NonNull
    public final android.support.design.widget.TabLayout alarmSettingsTab;
    @NonNull
    public final com.evrelin.widget.SingleDisplayLayout alarmSettingsTime;
    @NonNull
    public final android.view.View alarmSettingsTimeLine;
    /**
     * This is the binding of an included layout rather than a plain view: the include's own
     * variables are set through it, and it is registered as contained in the constructor.
     */
    @NonNull
    public final com.evrelin.antpool.databinding.IncludeInputUnitBinding alarmUnitLayout;
    /**
     * Same included layout as alarmUnitLayout, so both share one binding class but hold separate
     * view trees and values.
     */
    @NonNull
    public final com.evrelin.antpool.databinding.IncludeInputUnitBinding alarmWorkerLayout;
    @NonNull
    public final android.widget.ImageView backIv;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.TextView confirmBtn;
    @NonNull
    public final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout keyboardLayout;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Parameters follow the field order, which is alphabetical by name. Adding a view shifts the
     * position of every argument after it in the subclass call.
     */
    protected ActivityAlarmSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alarmSettingsCoin
        , com.evrelin.widget.SingleDisplayLayout alarmSettingsContact
        , com.evrelin.widget.SingleSwitchLayout alarmSettingsHsLayout
        , android.view.View alarmSettingsHsLayoutLine
        , android.widget.FrameLayout alarmSettingsHsTipFl
        , android.support.constraint.ConstraintLayout alarmSettingsMinerLayout
        , android.widget.TextView alarmSettingsMinerText
        , android.widget.TextView alarmSettingsMinerTips
        , com.evrelin.widget.SingleSwitchLayout alarmSettingsNumLayout
        , android.view.View alarmSettingsNumLayoutLine
        , com.evrelin.widget.SingleSwitchLayout alarmSettingsOfflineLayout
        , android.widget.LinearLayout alarmSettingsOfflineLl
        , android.widget.TextView alarmSettingsPowerTips
        , android.support.design.widget.TabLayout alarmSettingsTab
        , com.evrelin.widget.SingleDisplayLayout alarmSettingsTime
        , android.view.View alarmSettingsTimeLine
        , com.evrelin.antpool.databinding.IncludeInputUnitBinding alarmUnitLayout
        , com.evrelin.antpool.databinding.IncludeInputUnitBinding alarmWorkerLayout
        , android.widget.ImageView backIv
        , android.widget.TextView cancelBtn
        , android.widget.TextView confirmBtn
        , android.support.constraint.ConstraintLayout constraintLayout
        , android.support.constraint.ConstraintLayout keyboardLayout
        , android.widget.TextView textView6
        , android.widget.TextView titleTv
        , android.support.v7.widget.Toolbar toolbar
    ) {
        // The parent receives the component, the root view and the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSettingsCoin = alarmSettingsCoin;
        this.alarmSettingsContact = alarmSettingsContact;
        this.alarmSettingsHsLayout = alarmSettingsHsLayout;
        this.alarmSettingsHsLayoutLine = alarmSettingsHsLayoutLine;
        this.alarmSettingsHsTipFl = alarmSettingsHsTipFl;
        this.alarmSettingsMinerLayout = alarmSettingsMinerLayout;
        this.alarmSettingsMinerText = alarmSettingsMinerText;
        this.alarmSettingsMinerTips = alarmSettingsMinerTips;
        this.alarmSettingsNumLayout = alarmSettingsNumLayout;
        this.alarmSettingsNumLayoutLine = alarmSettingsNumLayoutLine;
        this.alarmSettingsOfflineLayout = alarmSettingsOfflineLayout;
        this.alarmSettingsOfflineLl = alarmSettingsOfflineLl;
        this.alarmSettingsPowerTips = alarmSettingsPowerTips;
        this.alarmSettingsTab = alarmSettingsTab;
        this.alarmSettingsTime = alarmSettingsTime;
        this.alarmSettingsTimeLine = alarmSettingsTimeLine;
        this.alarmUnitLayout = alarmUnitLayout;
        // Registers the include as held by this binding, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.alarmUnitLayout);
        this.alarmWorkerLayout = alarmWorkerLayout;
        // Needs the same registration as alarmUnitLayout; without it this include would schedule
        // its rebinds on its own.
        setContainedBinding(this.alarmWorkerLayout);
        this.backIv = backIv;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.constraintLayout = constraintLayout;
        this.keyboardLayout = keyboardLayout;
        this.textView6 = textView6;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }
    /**
     * Implemented by the subclass; getStatusVo reads back mStatusVo.
     */
    public abstract void setStatusVo(@Nullable AlarmStatusVO StatusVo);
    @Nullable
    public AlarmStatusVO getStatusVo() {
        return mStatusVo;
    }

    /**
     * Inflates activity_alarm_settings into root, attaching it only when attachToRoot is true,
     * with the default component.
     */
    @NonNull
    public static ActivityAlarmSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component typed as Object; the non-deprecated overloads delegate here with
     * the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityAlarmSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlarmSettingsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.activity_alarm_settings, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so nothing is attached and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityAlarmSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAlarmSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAlarmSettingsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.evrelin.antpool.R.layout.activity_alarm_settings, null, false, bindingComponent);
    }
    /**
     * Returns the binding for views already inflated from activity_alarm_settings, using the
     * default component.
     */
    @NonNull
    public static ActivityAlarmSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAlarmSettingsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id argument selects which binding bind creates, and the result is cast to
        // this type.
        return (ActivityAlarmSettingsBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.activity_alarm_settings);
    }
}
